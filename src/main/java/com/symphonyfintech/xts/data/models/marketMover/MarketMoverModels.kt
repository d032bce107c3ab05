package com.symphonyfintech.xts.data.models.marketMover

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class MarketMoverByValueResponse : HashMap<String, Any?>()
class MarketMoverByVolumeResponse : HashMap<String, Any?>()
class TopGainersResponse : HashMap<String, Any?>()
class TopLoserResponse : HashMap<String, Any?>()
class YearlyHighResponse : HashMap<String, Any?>()
class YearlyLowResponse : HashMap<String, Any?>()
