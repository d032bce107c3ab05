/*
 * Holds live quotes as MarketDataParser reads them from the socket's binary messages. It fills one
 * MarketData with a Touchline and five bid and five ask levels. Data-class equality compares every
 * field, nested lists included.
 */
package com.symphonyfintech.xts.data.models.marketData

/** Live market data of one instrument, as the market-data socket delivers it. */
data class MarketData(
    var exchangeSegment: Int = 0,
    var exchangeInstrumentID: String = "",
    var touchline: Touchline = Touchline(),
    val bids: MutableList<BidInfo> = ArrayList(),
    val asks: MutableList<AskInfo> = ArrayList()
)

/**
 * The parser passes all 13 values by position, so reordering these fields changes which wire value
 * lands in which field.
 */
data class Touchline(
    var lastTradedPrice: Double = 0.0,
    var lastTradedQunatity: Long = 0,
    var lastTradedTime: Long = 0,
    var averageTradedPrice: Double = 0.0,
    var totalTradedQuantity: Long = 0,
    var totalBuyQuantity: Long = 0,
    var totalSellQuantity: Long = 0,
    var percentChange: Double = 0.0,
    var open: Double = 0.0,
    var high: Double = 0.0,
    var low: Double = 0.0,
    var close: Double = 0.0,
    var lastUpdateTime: Long = 0
)

/**
 * MarketDataParser adds five of these per side, in the order they arrive.
 */
data class BidInfo(var size: Int, var price: Double, var totalOrders: Int)

data class AskInfo(var size: Int, var price: Double, var totalOrders: Int)

/**
 * Also built by position, from segment, id and open interest in wire order.
 */
data class OpenInterest(val exchangeSegment: Int, val exchangeInstrumentID: String, val openInterest: Long)
