package com.symphonyfintech.xts.data.models.message

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class ExchangeMessage : HashMap<String, Any?>()
class ExchangeMessageResponse : HashMap<String, Any?>()
