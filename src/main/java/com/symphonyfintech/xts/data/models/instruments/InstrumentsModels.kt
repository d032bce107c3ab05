package com.symphonyfintech.xts.data.models.instruments

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class OHLCQuery : HashMap<String, Any?>()
class OHLCResponse : HashMap<String, Any?>()
class TickOHLCQuery : HashMap<String, Any?>()
class TickOHLCResponse : HashMap<String, Any?>()
