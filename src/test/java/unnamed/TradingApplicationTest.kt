/*
 * Checks that starting TradingApplication builds its preferences, API and market-data client, and
 * that the client only connects when a user ID and token are stored.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TradingApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as TradingApplication

    @Test
    fun startCreatesTheDataLayerAndConnectsWithAStoredSession() {
        val client = app.marketDataService as MarketSocketClient
        assertEquals(AppPreferences::class.java, app.preferences.javaClass)
        // With no stored session the client never gets a query, so no connection is attempted.
        assertNull("no session, no connection", client.query)

        app.preferences.setUserId("U1")
        app.preferences.setAccessToken("T1")
        // Calling onCreate again rebuilds the market-data client, which now reads the stored
        // values.
        app.onCreate()
        val restarted = app.marketDataService as MarketSocketClient
        assertEquals("U1", restarted.query?.userID)
        assertEquals("T1", restarted.query?.token)
        assertNotNull(restarted.networkMonitor)
        assertNotNull(restarted.cache)
        assertNotNull(app.tradingApi)
        // Disconnects so the socket opened here does not outlive the test.
        restarted.disconnectSocket()
    }
}
