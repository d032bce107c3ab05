// The README's run: the app started in its host (Robolectric creates TradingApplication from the manifest) beside the
// market-data stand-in, with a session stored as sign-in stores it. The stand-in sends the messages of the file that
// -Dmarket.data names, and what the app's observables deliver is printed.
package unnamed.stubs

import com.symphonyfintech.xts.data.models.marketData.MarketData
import com.symphonyfintech.xts.data.models.marketData.OpenInterest
import com.symphonyfintech.xts.data.models.marketData.Touchline
import com.symphonyfintech.xts.data.models.search.InstrumentLiveData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.TradingApplication
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MarketDataRun {
    @Test
    fun run() {
        val lines = File(System.getProperty("market.data", "stubs/market-data.txt")).readLines()
            .map { it.trim().split(Regex("\\s+")) }.filter { it[0].isNotEmpty() && !it[0].startsWith("#") }
        val server = MarketDataServer()
        System.setProperty("trading.socketUrl", server.url)
        val app = RuntimeEnvironment.getApplication() as TradingApplication
        val service = app.marketDataService
        val delivered = CountDownLatch(lines.size)
        service.marketDataObservable().subscribe { println("market data: $it"); delivered.countDown() }
        service.openInterestObservable().subscribe { println("open interest: $it"); delivered.countDown() }
        service.instrumentObservable().subscribe { println("instrument: $it"); delivered.countDown() }

        app.preferences.setUserId("DEMO01")
        app.preferences.setAccessToken("run-token")
        app.connectMarketData()
        check(server.awaitClient()) { "the app did not connect to the stand-in at ${server.url}" }
        println("connected to the market-data stand-in at ${server.url}")

        val marketData = ArrayList<MarketData>()
        val openInterest = ArrayList<OpenInterest>()
        for (line in lines) {
            val segment = line[1].toInt()
            val values = line.drop(3).map { it.toDouble() }
            when (line[0]) {
                "1502" -> marketData += MarketData(segment, line[2], Touchline(
                    lastTradedPrice = values[0], open = values[1], high = values[2], low = values[3], close = values[4]))
                "1510" -> openInterest += OpenInterest(segment, line[2], values[0].toLong())
                "1105" -> server.sendInstrument(InstrumentLiveData(segment, line[2], mapOf(
                    "highPrice" to values[0], "lowPrice" to values[1], "fiftyTwoWeekHigh" to values[2])), true)
                else -> error("unknown message code ${line[0]}")
            }
        }
        server.sendMarketData(marketData, openInterest)
        val all = delivered.await(10, TimeUnit.SECONDS)
        println(if (all) "all ${lines.size} messages delivered" else "${delivered.count} of ${lines.size} not delivered")
        service.disconnectSocket()
        server.stop()
    }
}
