package com.symphonyfintech.xts.data.models.search

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class COInstrumentResponse : HashMap<String, Any?>()
class Instrument : HashMap<String, Any?>()
class InstrumentByISIN : HashMap<String, Any?>()
class InstrumentById : HashMap<String, Any?>()
class InstrumentByIdResponse : HashMap<String, Any?>()
class MarketInstrumentById : HashMap<String, Any?>()
class RequestSearchInstruments : HashMap<String, Any?>()
class RequestSearchInstrumentsMarket : HashMap<String, Any?>()
class SearchInstrumentResponse : HashMap<String, Any?>()
