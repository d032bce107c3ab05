package unnamed

import com.symphonyfintech.xts.data.models.marketData.MarketData

/**
 * The latest market data of each instrument, by exchange segment and instrument id, so that a
 * partial update can be laid over what came before.
 */
class MarketDataCache private constructor() {
    private val marketData = HashMap<String, MarketData>()

    fun get(exchangeSegment: Int, exchangeInstrumentID: String): MarketData? =
        synchronized(marketData) { marketData[key(exchangeSegment, exchangeInstrumentID)] }

    fun put(exchangeSegment: Int, exchangeInstrumentID: String, data: MarketData) {
        synchronized(marketData) { marketData[key(exchangeSegment, exchangeInstrumentID)] = data }
    }

    private fun key(exchangeSegment: Int, exchangeInstrumentID: String) =
        "$exchangeSegment:$exchangeInstrumentID"

    /** The kind of user signed in; the backend calls signed-in users "Member". */
    enum class UserType(val value: Int) {
        USER_TYPE_GUEST(0),
        USER_TYPE_MEMBER(1)
    }

    companion object {
        val instance = MarketDataCache()
    }
}
