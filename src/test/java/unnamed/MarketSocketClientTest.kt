/*
 * Robolectric tests that drive the app's MarketDataService against a MarketDataServer, which each
 * test starts locally and whose URL it puts in trading.socketUrl. A test first subscribes RxJava
 * test observers, then signs in by storing a session and calling connectMarketData. It then makes
 * the server send text or binary messages and asserts what each observable emits. Tests also cover
 * the live-data switch, disconnect, reconnect after a drop, connection errors in the log, and
 * offline connects.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.symphonyfintech.xts.data.models.marketData.AskInfo
import com.symphonyfintech.xts.data.models.marketData.BidInfo
import com.symphonyfintech.xts.data.models.marketData.MarketData
import com.symphonyfintech.xts.data.models.marketData.OpenInterest
import com.symphonyfintech.xts.data.models.marketData.Touchline
import com.symphonyfintech.xts.data.models.others.QueryLiveData
import com.symphonyfintech.xts.data.models.search.InstrumentLiveData
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.stubs.MarketDataServer
import kotlin.concurrent.thread

/** The app's market-data service against the market-data stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketSocketClientTest {
    /**
     * A new server is started for each test in setUp.
     */
    private lateinit var server: MarketDataServer
    /**
     * These are getters, so each read uses the application Robolectric built for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TradingApplication
    private val service get() = app.marketDataService

    /**
     * Every field is non-default and each bid and ask level differs, so a value read into the
     * wrong field breaks equality. For example, bid level 0 is (100, 2450.0, 3) and level 4 is
     * (104, 2446.0, 7).
     */
    private val marketData = MarketData(
        1, "2885",
        Touchline(2450.5, 10, 1300000000, 2448.25, 150000, 5000, 6000, 1.25, 2400.0, 2460.0, 2395.5, 2420.0, 1300000001),
        MutableList(5) { BidInfo(100 + it, 2450.0 - it, 3 + it) },
        MutableList(5) { AskInfo(200 + it, 2451.0 + it, 7 + it) }
    )
    private val openInterest = OpenInterest(2, "35001", 123456789)
    private fun instrument(id: String) =
        InstrumentLiveData(1, id, mapOf("highPrice" to 2460.0, "lowPrice" to 2395.5, "fiftyTwoWeekHigh" to 2800.75))

    @Before
    fun setUp() {
        System.setProperty("trading.socketVersion", "marketdata")
        server = MarketDataServer()
        // The URL exists only once the server has started, so it is set after the server is
        // created.
        System.setProperty("trading.socketUrl", server.url)
    }

    @After
    fun tearDown() {
        service.disconnectSocket()
        thread { server.stop() } // netty's graceful shutdown takes seconds
    }

    /** Stores the session as sign-in does and connects through the app's start. */
    private fun signIn() {
        app.preferences.setUserId("user1")
        app.preferences.setAccessToken("token1")
        app.connectMarketData()
        // Fails the test if the server sees no client in time.
        assertTrue(server.awaitClient())
    }

    // Connect

    @Test
    fun connectsAndEmitsOnTheSecondJoined() {
        // Subscribing before signIn means nothing emitted while connecting is missed.
        val joined = service.joinedObservable().test()
        signIn()
        server.sendText("joined", "again")
        // After one more joined is sent, exactly one value, true, is expected.
        joined.awaitCount(1).assertValues(true)
    }

    // Binary market data and instrument data

    @Test
    fun marketDataAndOpenInterestBlocksOfOnePacketComeOut() {
        val data = service.marketDataObservable().test()
        val interest = service.openInterestObservable().test()
        signIn()
        server.sendMarketData(listOf(marketData), listOf(openInterest))
        data.awaitCount(1).assertValues(marketData)
        interest.awaitCount(1).assertValues(openInterest)
    }

    @Test
    fun aBlockWhoseBodyEndsEarlyIsSkippedAndTheNextComesOut() {
        val data = service.marketDataObservable().test()
        val interest = service.openInterestObservable().test()
        signIn()
        // 14 bytes: 2 for the type, 4 for the segment and 8 for the id. The body stops before the
        // touchline, so the parser hits the end of input and gives null for this block.
        val shortMarketData = server.bytes(14) { putShort(1502).putInt(1).putLong(2885) } // no touchline
        val fullOpenInterest = server.openInterestMessage(openInterest)
        // The leading 1 is the compression flag, the same byte that is 0 in the uncompressed test.
        val packet = byteArrayOf(1) + server.block(shortMarketData) + server.block(fullOpenInterest)
        server.sendBinary("xts-binary-packet", packet)
        // The open-interest block after the short one still comes out, so a short block does not
        // stop the packet.
        interest.awaitCount(1).assertValues(openInterest)
        data.assertNoValues()
    }

    @Test
    fun anUncompressedPacketComesOut() {
        val interest = service.openInterestObservable().test()
        signIn()
        // Flag 0 sends the message bytes as they are, without compression.
        server.sendBinary("xts-binary-packet", byteArrayOf(0) + server.openInterestMessage(openInterest))
        interest.awaitCount(1).assertValues(openInterest)
    }

    @Test
    fun instrumentDataComesOutCompressedAndPlain() {
        val instruments = service.instrumentObservable().test()
        signIn()
        server.sendInstrument(instrument("11"), compressed = true)
        server.sendInstrument(instrument("12"), compressed = false)
        instruments.awaitCount(2).assertValues(instrument("11"), instrument("12"))
    }

    @Test
    fun instrumentPayloadUnderTenBytesIsDropped() {
        // An instrument body is 4 + 8 + 3 × 8 = 36 bytes, the size the short payload inflates to.
        val instruments = service.instrumentObservable().test()
        signIn()
        // compressed, inflating to 36 zero bytes: a whole body if it were read
        server.sendBinary("1105", byteArrayOf(1, 0, 0, 0, 0, 36, 0, 0, 0))
        // The plain instrument is the only value emitted, so the nine-byte payload, fewer than
        // ten, gave nothing and did not stop later messages.
        server.sendInstrument(instrument("12"), compressed = false)
        instruments.awaitCount(1).assertValues(instrument("12"))
    }

    // Events and the switch

    @Test
    fun openInterestTextEventComesOutAsItArrived() {
        val events = service.eventObservable().test()
        signIn()
        server.sendText("1510-json-partial", "{\"t\":\"1_35001\",\"oi\":123}")
        // The text comes out byte for byte as sent, without parsing.
        events.awaitCount(1).assertValues("{\"t\":\"1_35001\",\"oi\":123}")
    }

    @Test
    fun nothingIsHandedOnWithTheSwitchOff() {
        // commit() writes synchronously, so the switch is off before signIn connects.
        app.getSharedPreferences("feature_flags", Context.MODE_PRIVATE).edit()
            .putBoolean("live_market_data", false).commit()
        val data = service.marketDataObservable().test()
        val interest = service.openInterestObservable().test()
        val instruments = service.instrumentObservable().test()
        val events = service.eventObservable().test()
        val joined = service.joinedObservable().test()
        signIn()
        server.sendMarketData(listOf(marketData), listOf(openInterest))
        server.sendInstrument(instrument("11"), compressed = true)
        server.sendText("1510-json-partial", "{}")
        server.sendText("joined", "again") // arrives after the others
        // joined still comes out with the switch off; waiting for it, sent last, lets the earlier
        // messages be handled before their observers are checked empty.
        joined.awaitCount(1).assertValues(true)
        listOf(data, interest, instruments, events).forEach { it.assertNoValues() }
    }

    // Connection lifecycle

    @Test
    fun disconnectSocketClosesTheSocket() {
        signIn()
        service.disconnectSocket()
        assertTrue(server.awaitDisconnect())
    }

    @Test
    fun reconnectsAfterTheServerDropsTheClient() {
        signIn()
        // Subscribing after sign-in means only a joined from the reconnect is counted.
        val joined = service.joinedObservable().test()
        server.dropClients()
        assertTrue(server.awaitClient(15)) // the reconnect timer starts after 5 s
        joined.awaitCount(1).assertValues(true)
    }

    @Test
    fun aFailedConnectionGoesToTheLog() {
        // With the server stopped, connecting fails, and a line starting EVENT_CONNECT_ERROR must
        // reach the TradingApp log tag.
        server.stop()
        app.preferences.setUserId("user1")
        app.preferences.setAccessToken("token1")
        app.connectMarketData()
        // The error arrives asynchronously, so the log is polled every 50 ms for up to 10 s.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowLog.getLogsForTag("TradingApp").none { it.msg.startsWith("EVENT_CONNECT_ERROR") } &&
            System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(ShadowLog.getLogsForTag("TradingApp").any { it.msg.startsWith("EVENT_CONNECT_ERROR") })
    }

    @Test
    fun connectWhileOfflineCreatesNoSocket() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network makes NetworkMonitor.isOnline false, and connect must then return null
        // without throwing.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertNull(service.connect(QueryLiveData("user1", "token1")))
    }
}
