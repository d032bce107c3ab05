/*
 * Robolectric tests of the app's preference store, which TradingApplication creates over the
 * trading_prefs file. They check four things: clearSession resets the session keys but keeps
 * settings; each accessor has the expected default; every setter's value comes back from its
 * getter without overwriting another; and the raw file holds no value as readable text. Expected
 * and actual values are compared as lists, so one assertion covers many accessors and a failure
 * shows all of them at once.
 */
package unnamed

import android.content.Context.MODE_PRIVATE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MarketDataCache.UserType.USER_TYPE_GUEST
import unnamed.MarketDataCache.UserType.USER_TYPE_MEMBER

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    /**
     * Robolectric builds a fresh application per test and runs its onCreate, so preferences exists
     * and starts empty.
     */
    private val app = RuntimeEnvironment.getApplication() as TradingApplication
    private val prefs = app.preferences

    @Test
    fun sessionIsStoredAndClearSessionResetsOnlyItsKeys() = with(prefs) {
        // Sets every session value, then reads each one back.
        setAccessToken("tok"); setUserId("U1"); setClientId("C1"); setAccountId("A1"); setMemberId("M1")
        setParticipationCode("PC"); setTranPassword("pw"); setDisplayName("Name"); setUserType(USER_TYPE_MEMBER)
        setIdealTime(1234L); setLastLoginTime("10:00")
        // getUserType returns the enum's Int value, here USER_TYPE_MEMBER.value, not the enum
        // itself.
        assertEquals(
            listOf("tok", "U1", "C1", "A1", "M1", "PC", "pw", "Name", USER_TYPE_MEMBER.value, 1234L, "10:00"),
            listOf(getAccessToken(), getUserId(), getClientId(), getAccountId(), getMemberId(), getParticipationCode(),
                getTranPassword(), getDisplayName(), getUserType(), getIdealTime(), getLastLoginTime()))

        // Settings are moved off their defaults so that any reset done by clearSession would show
        // in the later assertions.
        setAllFilterEnabled(false); setNewsFilterEnabled(false); setLadderProductType("MIS"); setLadderOrderQty("5")
        setMaxScripPerSession(50); setPin(true); setBoid("B1"); setPoaEnabled(true)
        setLastUserId("LU"); setLoginUserId("LG"); setIndicesList("IDX"); setTipFilterEnabled(false)
        setNsefoProductTypeDefault("MIS"); setLastLaunchCheck(true); setLadderShowcase(true)
        clearSession()

        // After clearSession, seven strings read empty, the user type is back to guest (0) and the
        // idle time is 0. These settings return to their defaults: filters true, ladder product
        // NRML, quantity "0", max scrip 30, pin and POA false, boid empty.
        assertEquals(
            List(7) { "" } + listOf(USER_TYPE_GUEST.value, 0L, "", true, true, "NRML", "0", 30, false, "", false),
            listOf(getAccessToken(), getUserId(), getClientId(), getAccountId(), getMemberId(), getParticipationCode(),
                getTranPassword(), getUserType(), getIdealTime(), getLastLoginTime(), isAllFilterEnabled(),
                isNewsFilterEnabled(), getLadderProductType(), getLadderOrderQty(), getMaxScripPerSession(), isPin(),
                getBoid(), isPoaEnabled()))
        // These kept their values through clearSession, the display name among them even though it
        // was set with the session.
        assertEquals(
            listOf("Name", "LU", "LG", "IDX", false, "MIS", true, true),
            listOf(getDisplayName(), getLastUserId(), getLoginUserId(), getIndicesList(), isTipFilterEnabled(),
                getNsefoProductTypeDefault(), isLastLaunchCheck(), isLadderShowcase()))
    }

    @Test
    fun settingsHaveTheirOwnDefaults() = with(prefs) {
        // The first two product-type getters default to empty and the other six to NRML.
        assertEquals(listOf("", "", "NRML", "NRML", "NRML", "NRML", "NRML", "NRML"),
            listOf(getNsecmProductTypeDefault(), getBsecmProductTypeDefault(), getNsecdProductTypeDefault(),
                getBsecdProductTypeDefault(), getNsefoProductTypeDefault(), getBsefoProductTypeDefault(),
                getMcxfoProductTypeDefault(), getNcdexProductTypeDefault()))
        // All eight order types default to Limit; the first is read through
        // getNsecmOrderTypeDefaultSetting.
        assertEquals(List(8) { "Limit" },
            listOf(getNsecmOrderTypeDefaultSetting(), getBsecmOrderTypeDefault(), getNsecdOrderTypeDefault(),
                getBsecdOrderTypeDefault(), getNsefoOrderTypeDefault(), getBsefoOrderTypeDefault(),
                getMcxfoOrderTypeDefault(), getNcdexOrderTypeDefault()))
        assertEquals(listOf("List", "0", "NRML", 30, "", ""),
            listOf(getWatchlistViewType(), getLadderOrderQty(), getLadderProductType(), getMaxScripPerSession(),
                getSortedWatchlistArray(), getBoid()))
        // The six filter flags default on and the seven other flags off.
        assertEquals(List(6) { true } + List(7) { false },
            listOf(isAllFilterEnabled(), isTradeFilterEnabled(), isOrderFilterEnabled(), isNewsFilterEnabled(),
                isTipFilterEnabled(), isGeneralFilterEnabled(), isPin(), isChangePin(), isPoaEnabled(),
                isLastLaunchCheck(), isLadderShowcase(), isChangePassPinFa(), isTransactionPasswordReset()))
    }

    @Test
    fun settingsAreReadBackAndClearSortedWatchlistDropsOnlyIt() {
        val p = prefs
        // Each setter is paired with its getter. Every value is "v-" plus the getter's name, for
        // example "v-getBoid", so no two keys get the same text and a shared key would surface as
        // a mismatch.
        val strings = listOf(
            p::setIndicesList to p::getIndicesList, p::setSortedWatchlistArray to p::getSortedWatchlistArray,
            p::setWatchlistViewType to p::getWatchlistViewType, p::setLadderOrderQty to p::getLadderOrderQty,
            p::setLadderOrderQtyList to p::getLadderOrderQtyList, p::setLadderProductType to p::getLadderProductType,
            p::setLoginUserId to p::getLoginUserId, p::setAppMenus to p::getAppMenus,
            p::setEnumResponse to p::getEnumResponse, p::setUserIdText to p::getUserIdText, p::setBoid to p::getBoid,
            p::setNotificationClearanceDate to p::getNotificationClearanceDate,
            p::setNsecmProductTypeDefault to p::getNsecmProductTypeDefault,
            p::setBsecmProductTypeDefault to p::getBsecmProductTypeDefault,
            p::setNsecdProductTypeDefault to p::getNsecdProductTypeDefault,
            p::setBsecdProductTypeDefault to p::getBsecdProductTypeDefault,
            p::setNsefoProductTypeDefault to p::getNsefoProductTypeDefault,
            p::setBsefoProductTypeDefault to p::getBsefoProductTypeDefault,
            p::setMcxfoProductTypeDefault to p::getMcxfoProductTypeDefault,
            p::setNcdexProductTypeDefault to p::getNcdexProductTypeDefault,
            p::setNsecmOrderTypeDefault to p::getNsecmOrderTypeDefaultSetting,
            p::setBsecmOrderTypeDefault to p::getBsecmOrderTypeDefault,
            p::setNsecdOrderTypeDefault to p::getNsecdOrderTypeDefault,
            p::setBsecdOrderTypeDefault to p::getBsecdOrderTypeDefault,
            p::setNsefoOrderTypeDefault to p::getNsefoOrderTypeDefault,
            p::setBsefoOrderTypeDefault to p::getBsefoOrderTypeDefault,
            p::setMcxfoOrderTypeDefault to p::getMcxfoOrderTypeDefault,
            p::setNcdexOrderTypeDefault to p::getNcdexOrderTypeDefault)
        val flags = listOf(
            p::setAllFilterEnabled to p::isAllFilterEnabled, p::setTradeFilterEnabled to p::isTradeFilterEnabled,
            p::setOrderFilterEnabled to p::isOrderFilterEnabled, p::setNewsFilterEnabled to p::isNewsFilterEnabled,
            p::setTipFilterEnabled to p::isTipFilterEnabled, p::setGeneralFilterEnabled to p::isGeneralFilterEnabled,
            p::setPin to p::isPin, p::setChangePin to p::isChangePin, p::setPoaEnabled to p::isPoaEnabled,
            p::setLastLaunchCheck to p::isLastLaunchCheck, p::setLadderShowcase to p::isLadderShowcase,
            p::setChangePassPinFa to p::isChangePassPinFa,
            p::setTransactionPasswordReset to p::isTransactionPasswordReset)
        // Each flag is written as the opposite of its default, so a setter that stored nothing
        // would fail the check.
        val flipped = flags.map { !it.second() }
        // All set before any is read: two accessors sharing a key would show.
        strings.forEach { (set, get) -> set("v-${get.name}") }
        flags.zip(flipped).forEach { (flag, value) -> flag.first(value) }
        p.setMaxScripPerSession(77)

        // cleared names the one getter expected to read "" afterwards; null expects every value as
        // stored.
        fun assertStored(cleared: String?) {
            strings.forEach { (_, get) -> assertEquals(if (get.name == cleared) "" else "v-${get.name}", get()) }
            assertEquals(flipped, flags.map { it.second() })
            assertEquals(77, p.getMaxScripPerSession())
        }
        assertStored(cleared = null)
        // clearSortedWatchlist must empty only the sorted watchlist; all other strings, the flags
        // and the max scrip still read back.
        p.clearSortedWatchlist()
        assertStored(cleared = "getSortedWatchlistArray")
    }

    @Test
    fun rawFileHoldsNoValueInPlainText() = with(prefs) {
        setAccessToken("SECRET-TOKEN-42"); setDisplayName("Zebediah"); setMaxScripPerSession(987654)
        setIdealTime(123456789L); setPin(true)
        // Opens the same file through plain SharedPreferences to see what is actually stored.
        val raw = app.getSharedPreferences("trading_prefs", MODE_PRIVATE).all
        // Keys stay readable; only the values are encrypted.
        assertTrue(raw.keys.containsAll(listOf("PREF_KEY_ACCESS_TOKEN", "PREF_KEY_Max_Scrip_Per_Session", "IS_PIN")))
        // The int, long and boolean values are stored as Strings too.
        assertTrue(raw.toString(), raw.values.all { it is String })
        // No plain value appears anywhere inside a stored string.
        listOf("SECRET-TOKEN-42", "Zebediah", "987654", "123456789").forEach { plain ->
            assertTrue(raw.toString(), raw.values.none { (it as String).contains(plain) })
        }
        // Even a boolean is not stored as the text "true".
        assertNotEquals("true", raw["IS_PIN"])
    }
}
