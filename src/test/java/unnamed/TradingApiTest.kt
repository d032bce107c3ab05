/*
 * Checks, under Robolectric, that the tradingApi of TradingApplication turns each call into the
 * expected HTTP method, path, authorization header and JSON body, and that the BaseResponse
 * envelope it gets back is parsed into the expected result type. One MockWebServer serves the
 * whole class, and its /api/ URL is put in the trading.apiUrl property, so the API built by the
 * application talks to it. Each check goes through exchange, which enqueues one canned reply, runs
 * the call and then takes the recorded request, which expect compares field by field. The last
 * test shows an HTTP error arriving as the observable's error instead of an envelope.
 */
package unnamed

import com.google.gson.JsonParser
import com.symphonyfintech.xts.data.models.BaseResponse
import com.symphonyfintech.xts.data.models.alert.AlertsResponse
import com.symphonyfintech.xts.data.models.alert.RequestGetALLAlert
import com.symphonyfintech.xts.data.models.alert.SetIndexAlert
import com.symphonyfintech.xts.data.models.auth.ChangePassword
import com.symphonyfintech.xts.data.models.auth.ChangePasswordResponse
import com.symphonyfintech.xts.data.models.auth.ValidateMemberAnswer
import com.symphonyfintech.xts.data.models.auth.ValidateMemberUser
import com.symphonyfintech.xts.data.models.auth.ValidateUserResponse
import com.symphonyfintech.xts.data.models.group.AddGroup
import com.symphonyfintech.xts.data.models.group.GroupResponse
import com.symphonyfintech.xts.data.models.group.IndexListResponse
import com.symphonyfintech.xts.data.models.group.RequestIndexList
import com.symphonyfintech.xts.data.models.holdings.Holding
import com.symphonyfintech.xts.data.models.holdings.HoldingResponse
import com.symphonyfintech.xts.data.models.news.RequestNewsByCategory
import com.symphonyfintech.xts.data.models.notification.NotificationItem
import com.symphonyfintech.xts.data.models.notification.UserID
import com.symphonyfintech.xts.data.models.order.ModifyOrder
import com.symphonyfintech.xts.data.models.order.OrderResponse
import com.symphonyfintech.xts.data.models.order.PlaceOrder
import com.symphonyfintech.xts.data.models.orderBook.OrderBook
import com.symphonyfintech.xts.data.models.position.SquareOffAllPosition
import com.symphonyfintech.xts.data.models.referAndEarn.ReferAndEarn
import com.symphonyfintech.xts.data.models.scanner.RequestScannerTypeDetails
import com.symphonyfintech.xts.data.models.scanner.ScannerGroupRequest
import com.symphonyfintech.xts.data.models.search.RequestSearchInstruments
import com.symphonyfintech.xts.data.models.search.SearchInstrumentResponse
import com.symphonyfintech.xts.data.models.users.BackOfficeURLResponse
import io.reactivex.Observable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TradingApiTest {
    /**
     * A getter rather than a stored value, so every access reads the application of the test that
     * is running.
     */
    private val api get() = (RuntimeEnvironment.getApplication() as TradingApplication).tradingApi

    /** Answers the next call with [result] inside the envelope, runs the call, and returns the envelope and the request. */
    private fun <T> exchange(result: String, call: TradingApi.() -> Observable<BaseResponse<T>>): Pair<BaseResponse<T>, RecordedRequest> {
        // The result is pasted in as raw JSON text, so callers pass "null", "{}", an array or a
        // quoted string, and the other envelope fields are always success, s-1 and done.
        server.enqueue(MockResponse().setBody("""{"type":"success","code":"s-1","description":"done","result":$result}"""))
        // Blocks until the first emission, so the reply must be enqueued before this; an error
        // from the call is thrown here and fails the test.
        val response = api.call().blockingFirst()
        // takeRequest gives null if nothing arrived within five seconds, and the !! turns that
        // into a failure.
        return response to server.takeRequest(5, TimeUnit.SECONDS)!!
    }

    private fun RecordedRequest.expect(method: String, path: String, auth: String?, body: String) {
        assertEquals(method, this.method)
        assertEquals(path, this.path)
        // Passing null asserts that no authorization header was sent at all.
        assertEquals(auth, getHeader("authorization"))
        // Reading drains the recorded body, so it can be checked only once per request.
        val sent = this.body.readUtf8()
        // An empty expected body means nothing may be sent; otherwise both sides are parsed into
        // JSON trees, so key order and spacing do not matter.
        if (body.isEmpty()) assertEquals("", sent) else assertEquals(JsonParser.parseString(body), JsonParser.parseString(sent))
    }

    @Test
    fun signInAndSecurity() {
        val (user, userRequest) = exchange("""{"userID":"U1"}""") {
            validateMemberUser(ValidateMemberUser().apply { put("userID", "U1") })
        }
        // The request went to the host root, not under the /api/ of the base URL, and carried no
        // token.
        userRequest.expect("POST", "/auth/validateuser", null, """{"userID":"U1"}""")
        assertEquals("success", user.type)
        assertEquals("s-1", user.code)
        assertEquals("done", user.description)
        // The result is built as the declared response class and is read by key like a map.
        assertEquals(ValidateUserResponse::class.java, user.result!!.javaClass)
        assertEquals("U1", user.result!!["userID"])

        exchange("{}") { validateMemberAnswer(ValidateMemberAnswer().apply { put("answer", "blue") }) }
            .second.expect("POST", "/api/auth/validateanswer", null, """{"answer":"blue"}""")

        val (changed, changeRequest) = exchange("""{"changed":true}""") {
            changePassword("tok-1", ChangePassword().apply { put("newPassword", "p2") })
        }
        changeRequest.expect("POST", "/api/auth/changepassword", "tok-1", """{"newPassword":"p2"}""")
        assertEquals(ChangePasswordResponse::class.java, changed.result!!.javaClass)
        assertEquals(true, changed.result!!["changed"])
    }

    @Test
    fun orders() {
        val (placed, placeRequest) = exchange("""{"AppOrderID":7}""") {
            placeOrder("tok-2", PlaceOrder().apply { put("orderQuantity", 5.0) })
        }
        placeRequest.expect("POST", "/api/order", "tok-2", """{"orderQuantity":5.0}""")
        assertEquals(OrderResponse::class.java, placed.result!!.javaClass)
        // The JSON 7 comes back as the Double 7.0, so untyped numbers in these map results are
        // doubles.
        assertEquals(7.0, placed.result!!["AppOrderID"])

        exchange("{}") { modifyOrder("tok-2", ModifyOrder().apply { put("modifiedLimitPrice", 101.5) }) }
            .second.expect("PUT", "/api/order", "tok-2", """{"modifiedLimitPrice":101.5}""")

        exchange("{}") { getGttOrderBook("tok-2", OrderBook().apply { put("clientID", "C1") }) }
            .second.expect("POST", "/api/orderbook/gttorderbook", "tok-2", """{"clientID":"C1"}""")
    }

    @Test
    fun portfolioAndAccount() {
        val (holdings, holdingsRequest) = exchange("""{"RMSHoldings":{}}""") {
            getHoldings("tok-3", Holding().apply { put("clientID", "C1") })
        }
        holdingsRequest.expect("POST", "/api/holdings/getholdings", "tok-3", """{"clientID":"C1"}""")
        assertEquals(HoldingResponse::class.java, holdings.result!!.javaClass)
        // An empty JSON object inside the result becomes an empty map.
        assertEquals(emptyMap<String, Any?>(), holdings.result!!["RMSHoldings"])

        // A result of null is accepted, and only the request is checked here.
        exchange("null") { squareOffAllPositions("tok-3", SquareOffAllPosition().apply { put("squareoffMode", "DayWise") }) }
            .second.expect("PUT", "/api/position/squareoffall", "tok-3", """{"squareoffMode":"DayWise"}""")

        val (office, officeRequest) = exchange("""{"url":"http://bo"}""") { getBackOfficeUrl("tok-3") }
        // This POST takes no body argument, so an empty body is expected.
        officeRequest.expect("POST", "/common/backoffice", "tok-3", "")
        assertEquals(BackOfficeURLResponse::class.java, office.result!!.javaClass)
    }

    @Test
    fun marketInformation() {
        val (gainers, gainersRequest) = exchange("{}") { getTopGainers(1, "WEB") }
        // Both arguments become query parameters, in this order, on a GET without authorization.
        gainersRequest.expect("GET", "/api/marketmover/topgainers?exchangeSegment=1&source=WEB", null, "")
        assertEquals(emptyMap<String, Any?>(), gainers.result)

        exchange("{}") { getScannerTypeDetails(RequestScannerTypeDetails().apply { put("type", "volume") }) }
            .second.expect("POST", "/api/marketdata/scanner/", null, """{"type":"volume"}""")

        // The first argument fills a path segment and is encoded, so "a/b" becomes a%2Fb instead
        // of adding a segment.
        exchange("{}") { getDynamicNews("a/b", "tok-4", RequestNewsByCategory().apply { put("category", "x") }) }
            .second.expect("POST", "/api/a%2Fb/news", "tok-4", """{"category":"x"}""")

        val (found, searchRequest) = exchange("""[{"ExchangeInstrumentID":22}]""") {
            searchInstruments("tok-4", RequestSearchInstruments().apply { put("searchString", "ab") })
        }
        searchRequest.expect("POST", "/api/search/instrumentssearch", "tok-4", """{"searchString":"ab"}""")
        // single() also fails the test unless the array held exactly one item.
        assertEquals(SearchInstrumentResponse::class.java, found.result!!.single().javaClass)
        assertEquals(22.0, found.result!!.single()["ExchangeInstrumentID"])

        // The result here is a JSON string whose text is [1,2], not an array, and it comes back as
        // that same string.
        val (group, groupRequest) = exchange("\"[1,2]\"") {
            getScannerGroup("tok-4", "WEB", "U1", ScannerGroupRequest().apply { put("group", "g") })
        }
        // Source and user go into the query string while the request object goes into the body.
        groupRequest.expect("POST", "/api/marketdata/scanner/scannerGroup?source=WEB&userID=U1", "tok-4", """{"group":"g"}""")
        assertEquals("[1,2]", group.result)
    }

    @Test
    fun watchlists() {
        val (added, addRequest) = exchange("""{"groupName":"G"}""") {
            addGroup("tok-5", AddGroup().apply { put("groupName", "G") })
        }
        addRequest.expect("POST", "/api/group", "tok-5", """{"groupName":"G"}""")
        assertEquals(GroupResponse::class.java, added.result!!.javaClass)

        val (indices, indexRequest) = exchange("""{"indexList":[]}""") {
            getIndexList(RequestIndexList().apply { put("exchangeSegment", 1.0) })
        }
        indexRequest.expect("POST", "/api/group/indexlist", null, """{"exchangeSegment":1.0}""")
        assertEquals(IndexListResponse::class.java, indices.result!!.javaClass)
        // An empty JSON array inside the result becomes an empty list.
        assertEquals(emptyList<Any?>(), indices.result!!["indexList"])
    }

    @Test
    fun alertsNotificationsAndReferral() {
        val (alerts, alertsRequest) = exchange("""{"alerts":[]}""") {
            getAlerts("tok-6", RequestGetALLAlert().apply { put("userID", "U1") })
        }
        alertsRequest.expect("POST", "/alert/list", "tok-6", """{"userID":"U1"}""")
        assertEquals(AlertsResponse::class.java, alerts.result!!.javaClass)

        exchange("null") { setIndexAlert("tok-6", SetIndexAlert().apply { put("price", 10.0) }) }
            .second.expect("PUT", "/alert", "tok-6", """{"price":10.0}""")

        val (items, listRequest) = exchange("""[{"title":"t"}]""") { getNotificationList("tok-6", UserID().apply { put("userID", "U1") }) }
        listRequest.expect("POST", "/api/dashboard/notification/getNotificationDetailListUsingUserid", "tok-6", """{"userID":"U1"}""")
        assertEquals(NotificationItem::class.java, items.result!!.single().javaClass)

        val (referred, referRequest) = exchange("null") { referAndEarn("tok-6", ReferAndEarn().apply { put("mobile", "9") }) }
        referRequest.expect("POST", "/referandearn", "tok-6", """{"mobile":"9"}""")
        // A null result in the envelope leaves result null instead of an empty object.
        assertNull(referred.result)
    }

    @Test
    fun httpErrorComesOutAsTheObservablesError() {
        // A 500 reply: the body is never read as an envelope.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        // test() subscribes without blocking, so the error is captured by the observer instead of
        // being thrown.
        val observer = api.getBrokerSubscription("tok-7").test()
        // Waits up to five seconds for completion or error before the assertion below.
        observer.awaitTerminalEvent(5, TimeUnit.SECONDS)
        observer.assertError { it is HttpException && it.code() == 500 }
        // The request is still recorded even though the call failed, and it is checked after the
        // error.
        server.takeRequest(5, TimeUnit.SECONDS)!!.expect("POST", "/brokersubscription", "tok-7", "")
    }

    companion object {
        private val server = MockWebServer()

        // Robolectric creates the application, which reads the base URL, before any @Before method.
        @BeforeClass @JvmStatic
        fun startServer() {
            server.start()
            // url("/api/") gives the server's address with a trailing slash after api.
            System.setProperty("trading.apiUrl", server.url("/api/").toString())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            // Cleared so that later test classes do not pick up the address of a stopped server.
            System.clearProperty("trading.apiUrl")
            server.shutdown()
        }
    }
}
