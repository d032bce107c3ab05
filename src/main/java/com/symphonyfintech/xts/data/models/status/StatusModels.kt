package com.symphonyfintech.xts.data.models.status

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class ExchangeStatusResponse : HashMap<String, Any?>()
class RequestStatusExchange : HashMap<String, Any?>()
