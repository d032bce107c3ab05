package com.symphonyfintech.xts.data.models.tradeBook

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class TradeBook : HashMap<String, Any?>()
class TradeBookResponse : HashMap<String, Any?>()
