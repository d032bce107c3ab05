/*
 * Gives the app one socket connection and a separate RxJava stream for each kind of message
 * arriving on it.
 */
package unnamed

import com.symphonyfintech.xts.data.models.marketData.MarketData
import com.symphonyfintech.xts.data.models.marketData.OpenInterest
import com.symphonyfintech.xts.data.models.others.QueryLiveData
import com.symphonyfintech.xts.data.models.search.InstrumentLiveData
import io.reactivex.Observable
import io.socket.client.Socket

/** The live market data: the socket connection and what arrives on it. */
interface MarketDataService {
    /**
     * Returns the socket, or null when none is made; the app's client returns null while the
     * device is offline.
     */
    fun connect(queryLiveData: QueryLiveData): Socket?

    fun disconnectSocket()

    fun onSocketConnected()

    fun onSocketDisconnected()

    fun joinedObservable(): Observable<Boolean>

    fun marketDataObservable(): Observable<MarketData>

    fun quoteObservable(): Observable<MarketData>

    fun instrumentObservable(): Observable<InstrumentLiveData>

    fun openInterestObservable(): Observable<OpenInterest>

    /**
     * Text events such as 1510-json-partial, handed on as the raw string without parsing.
     */
    fun eventObservable(): Observable<String>
}
