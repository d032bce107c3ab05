package com.symphonyfintech.xts.data.models.subscription

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class MarketDataQuotes : HashMap<String, Any?>()
class MarketDataQuotesResponseStr : HashMap<String, Any?>()
class SeparateMarketDataQuotes : HashMap<String, Any?>()
class Subscribe : HashMap<String, Any?>()
class SubscribeMarketData : HashMap<String, Any?>()
class SubscribeResult : HashMap<String, Any?>()
class UnSubscribe : HashMap<String, Any?>()
class UnSubscribeMarketData : HashMap<String, Any?>()
class UnSubscribeResponse : HashMap<String, Any?>()
