package com.symphonyfintech.xts.data.models.holdings

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class Acknowledgement : HashMap<String, Any?>()
class Holding : HashMap<String, Any?>()
class HoldingResponse : HashMap<String, Any?>()
