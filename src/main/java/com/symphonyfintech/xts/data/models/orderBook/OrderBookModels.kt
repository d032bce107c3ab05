package com.symphonyfintech.xts.data.models.orderBook

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class OrderBook : HashMap<String, Any?>()
class OrderBookResponse : HashMap<String, Any?>()
