package com.symphonyfintech.xts.data.models.search

/** Live values of one instrument (high, low, 52-week high...), by name. */
data class InstrumentLiveData(
    val exchangeSegment: Int,
    val exchangeInstrumentID: String,
    val params: Map<String, Double>
)
