/*
 * Declares the HTTP endpoints of a trading back end as a Retrofit service interface, from which
 * Retrofit builds the implementation at runtime. Each method binds one call to an HTTP verb and
 * path. Its params object becomes the request body through the converter registered on the
 * building Retrofit instance, and the session token goes in the authorization header wherever one
 * is declared. Every method returns an RxJava Observable wrapping a BaseResponse envelope, so that
 * Retrofit instance must carry an RxJava call adapter, and the request is made only when the
 * Observable is subscribed. Paths with a leading slash resolve from the host root and the rest
 * resolve relative to the base URL's path, while the {dynamicPath} methods insert a caller-chosen
 * segment in front of shared routes.
 */
package unnamed

import com.symphonyfintech.xts.data.models.BaseResponse
import com.symphonyfintech.xts.data.models.alert.AlertsResponse
import com.symphonyfintech.xts.data.models.alert.RequestDeleteAlert
import com.symphonyfintech.xts.data.models.alert.RequestGetALLAlert
import com.symphonyfintech.xts.data.models.alert.SetIndexAlert
import com.symphonyfintech.xts.data.models.alert.SetSecurityAlert
import com.symphonyfintech.xts.data.models.auth.AllImagesResponse
import com.symphonyfintech.xts.data.models.auth.AllQuestionsResponse
import com.symphonyfintech.xts.data.models.auth.ChangePassword
import com.symphonyfintech.xts.data.models.auth.ChangePasswordResponse
import com.symphonyfintech.xts.data.models.auth.ChangePin
import com.symphonyfintech.xts.data.models.auth.CreateGuest
import com.symphonyfintech.xts.data.models.auth.ForgotPasswordMember
import com.symphonyfintech.xts.data.models.auth.ForgotPasswordResponse
import com.symphonyfintech.xts.data.models.auth.GuestResponse
import com.symphonyfintech.xts.data.models.auth.LoginWithFingerPrint
import com.symphonyfintech.xts.data.models.auth.LoginWithPinMember
import com.symphonyfintech.xts.data.models.auth.RequestAllImagesMember
import com.symphonyfintech.xts.data.models.auth.RequestAllQuestionsMember
import com.symphonyfintech.xts.data.models.auth.RequestDeleteSession
import com.symphonyfintech.xts.data.models.auth.RequestUser2FAQuestions
import com.symphonyfintech.xts.data.models.auth.SaveAnswersMember
import com.symphonyfintech.xts.data.models.auth.SaveAnswersResponse
import com.symphonyfintech.xts.data.models.auth.SaveImagesMember
import com.symphonyfintech.xts.data.models.auth.SaveImagesResponse
import com.symphonyfintech.xts.data.models.auth.SetPinMember
import com.symphonyfintech.xts.data.models.auth.SetPinResponse
import com.symphonyfintech.xts.data.models.auth.User2FAAnswers
import com.symphonyfintech.xts.data.models.auth.User2FAAnswersResponse
import com.symphonyfintech.xts.data.models.auth.User2FAQuestionsResponse
import com.symphonyfintech.xts.data.models.auth.ValidateAnswerResponse
import com.symphonyfintech.xts.data.models.auth.ValidateMemberAnswer
import com.symphonyfintech.xts.data.models.auth.ValidateMemberPassword
import com.symphonyfintech.xts.data.models.auth.ValidateMemberUser
import com.symphonyfintech.xts.data.models.auth.ValidatePasswordResponse
import com.symphonyfintech.xts.data.models.auth.ValidateUserResponse
import com.symphonyfintech.xts.data.models.balances.Balance
import com.symphonyfintech.xts.data.models.balances.BalanceListResponse
import com.symphonyfintech.xts.data.models.brokerSubscription.BrokerSubscriptionRequest
import com.symphonyfintech.xts.data.models.brokerSubscription.BrokerSubscriptionResponse
import com.symphonyfintech.xts.data.models.group.AddGroup
import com.symphonyfintech.xts.data.models.group.AddGroupSymbol
import com.symphonyfintech.xts.data.models.group.DefaultGroup
import com.symphonyfintech.xts.data.models.group.DefaultGroupResponse
import com.symphonyfintech.xts.data.models.group.DeleteGroup
import com.symphonyfintech.xts.data.models.group.DeleteGroupSymbol
import com.symphonyfintech.xts.data.models.group.GetGroupLive
import com.symphonyfintech.xts.data.models.group.GroupLiveResponse
import com.symphonyfintech.xts.data.models.group.GroupResponse
import com.symphonyfintech.xts.data.models.group.GroupSymbolResponse
import com.symphonyfintech.xts.data.models.group.GuestGroupResponse
import com.symphonyfintech.xts.data.models.group.GuestGroupSymbol
import com.symphonyfintech.xts.data.models.group.GuestGroupSymbolResponse
import com.symphonyfintech.xts.data.models.group.IndexListResponse
import com.symphonyfintech.xts.data.models.group.RequestGetGuestGroup
import com.symphonyfintech.xts.data.models.group.RequestIndexList
import com.symphonyfintech.xts.data.models.group.SymbolLive
import com.symphonyfintech.xts.data.models.group.SymbolLiveResponse
import com.symphonyfintech.xts.data.models.holdings.Acknowledgement
import com.symphonyfintech.xts.data.models.holdings.Holding
import com.symphonyfintech.xts.data.models.holdings.HoldingResponse
import com.symphonyfintech.xts.data.models.holiday.HolidayResponse
import com.symphonyfintech.xts.data.models.holiday.RequestHolidays
import com.symphonyfintech.xts.data.models.instruments.OHLCQuery
import com.symphonyfintech.xts.data.models.instruments.OHLCResponse
import com.symphonyfintech.xts.data.models.instruments.TickOHLCQuery
import com.symphonyfintech.xts.data.models.instruments.TickOHLCResponse
import com.symphonyfintech.xts.data.models.marketMover.MarketMoverByValueResponse
import com.symphonyfintech.xts.data.models.marketMover.MarketMoverByVolumeResponse
import com.symphonyfintech.xts.data.models.marketMover.TopGainersResponse
import com.symphonyfintech.xts.data.models.marketMover.TopLoserResponse
import com.symphonyfintech.xts.data.models.marketMover.YearlyHighResponse
import com.symphonyfintech.xts.data.models.marketMover.YearlyLowResponse
import com.symphonyfintech.xts.data.models.message.ExchangeMessage
import com.symphonyfintech.xts.data.models.message.ExchangeMessageResponse
import com.symphonyfintech.xts.data.models.news.NewsByCategoryResponse
import com.symphonyfintech.xts.data.models.news.NewsResponse
import com.symphonyfintech.xts.data.models.news.RequestNewsByCategory
import com.symphonyfintech.xts.data.models.news.RequestNewsByCategoryOld
import com.symphonyfintech.xts.data.models.notification.NotificationItem
import com.symphonyfintech.xts.data.models.notification.NotificationToken
import com.symphonyfintech.xts.data.models.notification.UserID
import com.symphonyfintech.xts.data.models.order.BracketOrder
import com.symphonyfintech.xts.data.models.order.BracketOrderResponse
import com.symphonyfintech.xts.data.models.order.CancelBracketOrder
import com.symphonyfintech.xts.data.models.order.CancelGTTOrder
import com.symphonyfintech.xts.data.models.order.CancelOrder
import com.symphonyfintech.xts.data.models.order.ExitCoverOrder
import com.symphonyfintech.xts.data.models.order.ExitCoverOrderResponse
import com.symphonyfintech.xts.data.models.order.ModifyBracketOrder
import com.symphonyfintech.xts.data.models.order.ModifyGTTOrder
import com.symphonyfintech.xts.data.models.order.ModifyOrder
import com.symphonyfintech.xts.data.models.order.ModifyOrderTrans
import com.symphonyfintech.xts.data.models.order.OrderHistoryQuery
import com.symphonyfintech.xts.data.models.order.OrderHistoryResponse
import com.symphonyfintech.xts.data.models.order.OrderLogs
import com.symphonyfintech.xts.data.models.order.OrderLogsResponse
import com.symphonyfintech.xts.data.models.order.OrderResponse
import com.symphonyfintech.xts.data.models.order.PlaceCoverOrder
import com.symphonyfintech.xts.data.models.order.PlaceCoverOrderReponse
import com.symphonyfintech.xts.data.models.order.PlaceCoverOrderTrans
import com.symphonyfintech.xts.data.models.order.PlaceGTTOrder
import com.symphonyfintech.xts.data.models.order.PlaceOrder
import com.symphonyfintech.xts.data.models.order.PlaceOrderTrans
import com.symphonyfintech.xts.data.models.order.PlaceSIPOrderRequest
import com.symphonyfintech.xts.data.models.order.RequestAllSPIOrder
import com.symphonyfintech.xts.data.models.order.SIPOrderResponse
import com.symphonyfintech.xts.data.models.order.TradeLogs
import com.symphonyfintech.xts.data.models.order.TradeLogsResponse
import com.symphonyfintech.xts.data.models.orderBook.OrderBook
import com.symphonyfintech.xts.data.models.orderBook.OrderBookResponse
import com.symphonyfintech.xts.data.models.others.EnumsResponse
import com.symphonyfintech.xts.data.models.others.MenusResponse
import com.symphonyfintech.xts.data.models.others.RequestEnums
import com.symphonyfintech.xts.data.models.others.RequestMenus
import com.symphonyfintech.xts.data.models.payment.ClientDetailRequest
import com.symphonyfintech.xts.data.models.payment.ClientDetailResponse
import com.symphonyfintech.xts.data.models.payment.PaymentHistoryRequest
import com.symphonyfintech.xts.data.models.payment.PaymentHistoryResponse
import com.symphonyfintech.xts.data.models.payment.PayoutRequest
import com.symphonyfintech.xts.data.models.payment.PayoutResponse
import com.symphonyfintech.xts.data.models.position.ConvertPositionRequest
import com.symphonyfintech.xts.data.models.position.DayAndNetPosition
import com.symphonyfintech.xts.data.models.position.DayAndNetPositionResponse
import com.symphonyfintech.xts.data.models.position.SquareOffAllPosition
import com.symphonyfintech.xts.data.models.position.SquareOffAllPositionTrans
import com.symphonyfintech.xts.data.models.position.SquareOffPosition
import com.symphonyfintech.xts.data.models.position.SquareOffPositionResponse
import com.symphonyfintech.xts.data.models.position.SquareOffPositionTrans
import com.symphonyfintech.xts.data.models.referAndEarn.ReferAndEarn
import com.symphonyfintech.xts.data.models.referAndEarn.ReferAndEarnStatusResponse
import com.symphonyfintech.xts.data.models.referAndEarn.RequestAllReferAndEarn
import com.symphonyfintech.xts.data.models.scanner.RequestScannerTypeDetails
import com.symphonyfintech.xts.data.models.scanner.ScannerGroupRequest
import com.symphonyfintech.xts.data.models.scanner.ScannerTypeResponse
import com.symphonyfintech.xts.data.models.search.COInstrumentResponse
import com.symphonyfintech.xts.data.models.search.Instrument
import com.symphonyfintech.xts.data.models.search.InstrumentByISIN
import com.symphonyfintech.xts.data.models.search.InstrumentById
import com.symphonyfintech.xts.data.models.search.InstrumentByIdResponse
import com.symphonyfintech.xts.data.models.search.MarketInstrumentById
import com.symphonyfintech.xts.data.models.search.RequestSearchInstruments
import com.symphonyfintech.xts.data.models.search.RequestSearchInstrumentsMarket
import com.symphonyfintech.xts.data.models.search.SearchInstrumentResponse
import com.symphonyfintech.xts.data.models.status.ExchangeStatusResponse
import com.symphonyfintech.xts.data.models.status.RequestStatusExchange
import com.symphonyfintech.xts.data.models.subscription.MarketDataQuotes
import com.symphonyfintech.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.symphonyfintech.xts.data.models.subscription.SeparateMarketDataQuotes
import com.symphonyfintech.xts.data.models.subscription.Subscribe
import com.symphonyfintech.xts.data.models.subscription.SubscribeMarketData
import com.symphonyfintech.xts.data.models.subscription.SubscribeResult
import com.symphonyfintech.xts.data.models.subscription.UnSubscribe
import com.symphonyfintech.xts.data.models.subscription.UnSubscribeMarketData
import com.symphonyfintech.xts.data.models.subscription.UnSubscribeResponse
import com.symphonyfintech.xts.data.models.tradeBook.TradeBook
import com.symphonyfintech.xts.data.models.tradeBook.TradeBookResponse
import com.symphonyfintech.xts.data.models.users.BackOfficeURLResponse
import com.symphonyfintech.xts.data.models.users.ProfileData
import com.symphonyfintech.xts.data.models.users.ProfileDataResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods split by how they authenticate. Some declare no header at all: guest creation, the
 * password, PIN and unblock calls, the question and image flows, index list, holidays, menus, old
 * news, scanner types and the market-mover GETs. Most take an authorization value typed Any, which
 * Retrofit turns into header text with toString. A later set types it as String. Several pairs
 * share one verb and path and differ only in body and response types, so a route change must be
 * made on both members of each pair.
 */
interface TradingApi  {


    /**
     * Sends no authorization header, so it can run before any session exists. The path has no
     * leading slash, so it is appended to the base URL's path, unlike the slash-prefixed /auth/
     * routes that resolve from the host root. Example: with a base path of api/, this call goes to
     * api/auth/guest, while requestPasswordReset goes to /auth/forgotpassword.
     */
    @POST("auth/guest")
    fun createGuest(@Body params: CreateGuest): Observable<BaseResponse<GuestResponse>>

    /**
     * Unauthenticated reset request whose ForgotPasswordMember body and ForgotPasswordResponse
     * type are reused by requestPinReset and unblockUser, which differ only in path. Retrofit
     * applies the declared Content-Type to the serialized body instead of the media type the
     * converter would set.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/forgotpassword")
    fun requestPasswordReset(
            @Body params: ForgotPasswordMember
    ): Observable<BaseResponse<ForgotPasswordResponse>>

    /**
     * Fetches the image choices without a token; the leading slash makes it resolve from the host
     * root whatever path the base URL carries.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/allimages")
    fun getAllImages(@Body params: RequestAllImagesMember
    ): Observable<BaseResponse<AllImagesResponse>>

    /**
     * Lists the available security questions; no authorization header is declared, so no session
     * token is sent with this request.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/allquestions")
    fun getAllQuestions(@Body params: RequestAllQuestionsMember
    ): Observable<BaseResponse<AllQuestionsResponse>>

    /**
     * Saves the chosen answers without a declared authorization header, on the same root-relative
     * /auth/ prefix as its neighbours.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/saveanswers")
    fun saveAnswers(@Body params: SaveAnswersMember
    ): Observable<BaseResponse<SaveAnswersResponse>>

    /**
     * Stores the chosen image. The path is the singular saveimage while the method and its model
     * types use the plural.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/saveimage")
    fun saveImages(@Body params: SaveImagesMember
    ): Observable<BaseResponse<SaveImagesResponse>>

    /**
     * Like createGuest, and unlike the other pre-login auth calls, this path has no leading slash.
     * It is therefore appended to the base URL's path, so changing that path moves this call but
     * not its slash-prefixed siblings.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/validateanswer")
    fun validateMemberAnswer(@Body params: ValidateMemberAnswer
    ): Observable<BaseResponse<ValidateAnswerResponse>>

    /**
     * Checks a password without a token and returns its own ValidatePasswordResponse model,
     * separate from the one used for answer validation.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/validatepassword")
    fun validateMemberPassword(@Body params: ValidateMemberPassword
    ): Observable<BaseResponse<ValidatePasswordResponse>>

    /**
     * Validates the user identifier with no authorization header, on a root-relative path.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/validateuser")
    fun validateMemberUser(@Body params: ValidateMemberUser
    ): Observable<BaseResponse<ValidateUserResponse>>

    /**
     * Fetches the index list without authorization; the path is relative to the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("group/indexlist")
    fun getIndexList(
            @Body params: RequestIndexList
    ): Observable<BaseResponse<IndexListResponse>>

    /**
     * Declares neither an authorization header nor a Content-Type, so the body goes out with
     * whatever media type the converter assigns.
     */
    @POST("common/holiday")
    fun getHolidays(
            @Body params: RequestHolidays
    ): Observable<BaseResponse<HolidayResponse>>


    /**
     * Posts to news with the RequestNewsByCategoryOld body and parses NewsResponse. getDynamicNews
     * reaches a news route under a caller-chosen segment, with a different body and response
     * model.
     */
    @Headers("Content-Type: application/json")
    @POST("news")
    fun getNewsOld(@Body params: RequestNewsByCategoryOld
    ): Observable<BaseResponse<NewsResponse>>

    /**
     * Menus request that, like getHolidays, declares neither an authorization header nor a
     * Content-Type.
     */
    @POST("common/menus")
    fun getMenus(
            @Body params: RequestMenus
    ): Observable<BaseResponse<MenusResponse>>

    /**
     * Retrofit keeps the trailing slash, so the request goes to marketdata/scanner/ exactly.
     * getScannerGroup uses the scannerGroup sub-path under the same prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("marketdata/scanner/")
    fun getScannerTypeDetails(
            @Body params: RequestScannerTypeDetails
    ): Observable<BaseResponse<ScannerTypeResponse>>


    /**
     * authToken is typed Any, and Retrofit converts it to the authorization header's text with
     * toString. Whatever object is passed must therefore render the exact header value from
     * toString.
     */
    @POST("auth/changepassword")
    fun changePassword(
            @Header("authorization") authToken: Any,
            @Body params: ChangePassword
    ): Observable<BaseResponse<ChangePasswordResponse>>

    /**
     * Uses POST on auth/session with a RequestDeleteSession body. The payload is typed Any, so no
     * model type is bound to it.
     */
    @POST("auth/session")
    fun deleteSession(
            @Header("authorization") authToken: Any,
            @Body params: RequestDeleteSession
    ): Observable<BaseResponse<Any>>

    /**
     * Retrieves the 2FA questions for the signed-in user and needs the session token, unlike
     * getAllQuestions, which sends none.
     */
    @POST("auth/user2faquestions")
    fun getUser2FAQuestions(
            @Header("authorization") authToken: Any,
            @Body params: RequestUser2FAQuestions
    ): Observable<BaseResponse<User2FAQuestionsResponse>>

    /**
     * Submits 2FA answers with PUT rather than POST; both the authorization header and the body
     * are required parameters.
     */
    @Headers("Content-Type: application/json")
    @PUT("auth/user2faanswers")
    fun submitUser2FAAnswers(
            @Header("authorization") authToken: Any,
            @Body params: User2FAAnswers
    ): Observable<BaseResponse<User2FAAnswersResponse>>


    /**
     * Balance query with no declared Content-Type, so the converter's media type is used for the
     * body.
     */
    @POST("balances/getbalance")
    fun getBalance(
            @Header("authorization") authToken: Any,
            @Body params: Balance
    ): Observable<BaseResponse<BalanceListResponse>>


    /**
     * Creates a group. GroupResponse is also what deleteGroup returns, so one model parses both
     * results.
     */
    @Headers("Content-Type: application/json")
    @POST("group")
    fun addGroup(
            @Header("authorization") authToken: Any,
            @Body params: AddGroup
    ): Observable<BaseResponse<GroupResponse>>

    /**
     * Adds a symbol to a group, sharing the GroupSymbolResponse model with deleteGroupSymbol.
     */
    @Headers("Content-Type: application/json")
    @POST("group/symbol")
    fun addGroupSymbol(
            @Header("authorization") authToken: Any,
            @Body params: AddGroupSymbol
    ): Observable<BaseResponse<GroupSymbolResponse>>

    /**
     * Marks a group as the default through its own POST route.
     */
    @Headers("Content-Type: application/json")
    @POST("group/setdefault")
    fun setDefaultGroup(
            @Header("authorization") authToken: Any,
            @Body params: DefaultGroup
    ): Observable<BaseResponse<DefaultGroupResponse>>

    /**
     * Deletion goes through POST to group/delete with a DeleteGroup body, not through an HTTP
     * DELETE.
     */
    @Headers("Content-Type: application/json")
    @POST("group/delete")
    fun deleteGroup(
            @Header("authorization") authToken: Any,
            @Body params: DeleteGroup
    ): Observable<BaseResponse<GroupResponse>>

    /**
     * The plural path segment deletes; the DeleteGroupSymbol body decides which symbols are
     * removed.
     */
    @Headers("Content-Type: application/json")
    @POST("group/symbol/deletes")
    fun deleteGroupSymbol(
            @Header("authorization") authToken: Any,
            @Body params: DeleteGroupSymbol
    ): Observable<BaseResponse<GroupSymbolResponse>>

    /**
     * Live data for groups; getSymbolsLive is the per-symbol counterpart under group/symbolslive.
     */
    @Headers("Content-Type: application/json")
    @POST("group/groupslive")
    fun getGroupLive(
            @Header("authorization") authToken: Any,
            @Body params: GetGroupLive
    ): Observable<BaseResponse<GroupLiveResponse>>

    /**
     * Even this guest route declares an authorization header, so a token value must be supplied on
     * the guest path too. createGuest is the call here that returns a GuestResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("group/symbols/guest")
    fun getGuestGroupSymbols(
            @Header("authorization") authToken: Any,
            @Body params: GuestGroupSymbol
    ): Observable<BaseResponse<GuestGroupSymbolResponse>>

    /**
     * Fetches guest groups, with the same required authorization header as getGuestGroupSymbols.
     */
    @Headers("Content-Type: application/json")
    @POST("group/guest")
    fun getGuestGroup(
            @Header("authorization") authToken: Any,
            @Body params: RequestGetGuestGroup
    ): Observable<BaseResponse<GuestGroupResponse>>

    /**
     * Unlike the other group calls, it declares no Content-Type.
     */
    @POST("group/symbolslive")
    fun getSymbolsLive(
            @Header("authorization") authToken: Any,
            @Body params: SymbolLive
    ): Observable<BaseResponse<SymbolLiveResponse>>

    /*  Holdings */
    @Headers("Content-Type: application/json")
    @POST("holdings/acknowledgement")
    fun acknowledgeHoldings(
            @Header("authorization") authToken: Any,
            @Body params: Acknowledgement
    ): Observable<BaseResponse<Any>>

    /**
     * Holdings query. acknowledgeHoldings, declared just above, posts to holdings/acknowledgement
     * and returns an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("holdings/getholdings")
    fun getHoldings(
            @Header("authorization") authToken: Any,
            @Body params: Holding
    ): Observable<BaseResponse<HoldingResponse>>

    /**
     * getOhlc and getTickOhlc post to the same instruments/ohlcweb route, and only the body and
     * response models differ. Any change to the route must be made on both.
     */
    @Headers("Content-Type: application/json")
    @POST("instruments/ohlcweb")
    fun getOhlc(
            @Header("authorization") authToken: Any,
            @Body params: OHLCQuery
    ): Observable<BaseResponse<OHLCResponse>>

    /**
     * Same route as getOhlc, carrying TickOHLCQuery and parsing TickOHLCResponse.
     * getDynamicTickOhlc reuses these models under a caller-chosen leading segment.
     */
    @Headers("Content-Type: application/json")
    @POST("instruments/ohlcweb")
    fun getTickOhlc(
            @Header("authorization") authToken: Any,
            @Body params: TickOHLCQuery
    ): Observable<BaseResponse<TickOHLCResponse>>

    /**
     * Fetches exchange messages for the token's session.
     */
    @Headers("Content-Type: application/json")
    @POST("messages/exchange")
    fun getExchangeMessages(
            @Header("authorization") authToken: Any,
            @Body params: ExchangeMessage
    ): Observable<BaseResponse<ExchangeMessageResponse>>

    /**
     * Sends a notification token; the payload is typed Any.
     */
    @Headers("Content-Type: application/json")
    @POST("dashboard/notification/tokenUpdate")
    fun updateNotificationToken(
            @Header("authorization") authToken: Any,
            @Body params: NotificationToken
    ): Observable<BaseResponse<Any>>

    /**
     * Besides the search calls, this is the only method whose payload is a List. URL paths are
     * case-sensitive, so the mixed-case segment must be kept exactly as written.
     */
    @POST("dashboard/notification/getNotificationDetailListUsingUserid")
    fun getNotificationList(
            @Header("authorization") authToken: Any,
            @Body params: UserID
    ): Observable<BaseResponse<List<NotificationItem>>>


    /*  Order */

    @POST("order/bracket")
    fun placeBracketOrder(
            @Header("authorization") authToken: Any,
            @Body params: BracketOrder
    ): Observable<BaseResponse<BracketOrderResponse>>

    /**
     * Cancels a bracket order. Every cancel and modify call in this group parses OrderResponse.
     */
    @POST("order/cancelbracket")
    fun cancelBracketOrder(
            @Header("authorization") authToken: Any,
            @Body params: CancelBracketOrder
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * GTT cancellation has its own route, order/gttcancelorder, separate from order/cancel.
     */
    @POST("order/gttcancelorder")
    fun cancelGttOrder(
            @Header("authorization") authToken: Any,
            @Body params: CancelGTTOrder
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * Plain cancel. None of the three cancel calls declares a Content-Type.
     */
    @POST("order/cancel")
    fun cancelOrder(
            @Header("authorization") authToken: Any,
            @Body params: CancelOrder
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * Exiting is a PUT on order/cover, the same path placeCoverOrder POSTs to, so the verb alone
     * separates exit from placement.
     */
    @PUT("order/cover")
    fun exitCoverOrder(
            @Header("authorization") authToken: Any,
            @Body params: ExitCoverOrder
    ): Observable<BaseResponse<ExitCoverOrderResponse>>

    /**
     * PUT on order/bracket modifies, while placeBracketOrder POSTs to the same path.
     */
    @PUT("order/bracket")
    fun modifyBracketOrder(
            @Header("authorization") authToken: Any,
            @Body params: ModifyBracketOrder
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * Modifies a GTT order via PUT on its own route.
     */
    @PUT("order/gttmodifyorder")
    fun modifyGttOrder(
            @Header("authorization") authToken: Any,
            @Body params: ModifyGTTOrder
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * modifyOrder and modifyOrderTrans both PUT to order. The body type, ModifyOrder or
     * ModifyOrderTrans, is the only difference between them.
     */
    @PUT("order")
    fun modifyOrder(
            @Header("authorization") authToken: Any,
            @Body params: ModifyOrder
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * Second PUT on order, carrying ModifyOrderTrans. The same split into a plain body and a Trans
     * body exists for cover orders, order placement and both square-off calls.
     */
    @PUT("order")
    fun modifyOrderTrans(
            @Header("authorization") authToken: Any,
            @Body params: ModifyOrderTrans
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * History for an order selected through the OrderHistoryQuery body.
     */
    @POST("order/gethistory")
    fun getOrderHistory(
            @Header("authorization") authToken: Any,
            @Body params: OrderHistoryQuery
    ): Observable<BaseResponse<OrderHistoryResponse>>

    /**
     * Order logs; getTradeLogs is the trade counterpart.
     */
    @POST("order/orderlogs")
    fun getOrderLogs(
            @Header("authorization") authToken: Any,
            @Body params: OrderLogs
    ): Observable<BaseResponse<OrderLogsResponse>>

    /**
     * POST places a cover order on the path that exitCoverOrder PUTs to.
     */
    @POST("order/cover")
    fun placeCoverOrder(
            @Header("authorization") authToken: Any,
            @Body params: PlaceCoverOrder
    ): Observable<BaseResponse<PlaceCoverOrderReponse>>

    /**
     * Trans variant of placeCoverOrder, with the same route and response model and a different
     * body.
     */
    @POST("order/cover")
    fun placeCoverOrderTrans(
            @Header("authorization") authToken: Any,
            @Body params: PlaceCoverOrderTrans
    ): Observable<BaseResponse<PlaceCoverOrderReponse>>

    /**
     * Places a GTT order. Unlike cancelGttOrder and modifyGttOrder, it declares a Content-Type.
     */
    @Headers("Content-Type: application/json")
    @POST("order/gttplaceorder")
    fun placeGttOrder(
            @Header("authorization") authToken: Any,
            @Body params: PlaceGTTOrder
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * Regular placement is a POST on order, while modifyOrder uses PUT on the same path.
     */
    @Headers("Content-Type: application/json")
    @POST("order")
    fun placeOrder(
            @Header("authorization") authToken: Any,
            @Body params: PlaceOrder
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * Trans variant, posting PlaceOrderTrans to order.
     */
    @Headers("Content-Type: application/json")
    @POST("order")
    fun placeOrderTrans(
            @Header("authorization") authToken: Any,
            @Body params: PlaceOrderTrans
    ): Observable<BaseResponse<OrderResponse>>

    /**
     * Lists SIP orders via POST to order/sip, the same verb and path placeSipOrder uses. The body
     * type, RequestAllSPIOrder versus PlaceSIPOrderRequest, is all that separates a list request
     * from a placement.
     */
    @POST("order/sip")
    fun getSipOrders(
            @Header("authorization") authToken: Any,
            @Body params: RequestAllSPIOrder
    ): Observable<BaseResponse<SIPOrderResponse>>

    /**
     * Trade logs, the counterpart of getOrderLogs.
     */
    @Headers("Content-Type: application/json")
    @POST("order/tradelogs")
    fun getTradeLogs(
            @Header("authorization") authToken: Any,
            @Body params: TradeLogs
    ): Observable<BaseResponse<TradeLogsResponse>>

    /*  Order Book */

    @POST("orderbook/getorderbook")
    fun getOrderBook(
            @Header("authorization") authToken: Any,
            @Body params: OrderBook
    ): Observable<BaseResponse<OrderBookResponse>>


    /*  Common */

    @POST("common/Enums")
    fun getEnums(
            @Header("authorization") authToken: Any,
            @Body params: RequestEnums
    ): Observable<BaseResponse<EnumsResponse>>

    /*  Positions  */

    @POST("position/conversion")
    fun convertPosition(
            @Header("authorization") authToken: Any,
            @Body params: ConvertPositionRequest
    ): Observable<BaseResponse<Any>>

    /**
     * Positions query. convertPosition, declared above without a Content-Type, returns an untyped
     * payload.
     */
    @Headers("Content-Type: application/json")
    @POST("position/getposition")
    fun getPositions(
            @Header("authorization") authToken: Any,
            @Body params: DayAndNetPosition
    ): Observable<BaseResponse<DayAndNetPositionResponse>>

    /**
     * Squares off all positions with PUT; the payload is typed Any.
     */
    @Headers("Content-Type: application/json")
    @PUT("position/squareoffall")
    fun squareOffAllPositions(
            @Header("authorization") authToken: Any,
            @Body params: SquareOffAllPosition
    ): Observable<BaseResponse<Any>>

    /**
     * Trans variant of squareOffAllPositions on the same route.
     */
    @Headers("Content-Type: application/json")
    @PUT("position/squareoffall")
    fun squareOffAllPositionsTrans(
            @Header("authorization") authToken: Any,
            @Body params: SquareOffAllPositionTrans
    ): Observable<BaseResponse<Any>>

    /**
     * Single-position square-off with PUT, parsing SquareOffPositionResponse.
     */
    @Headers("Content-Type: application/json")
    @PUT("position/squareoff")
    fun squareOffPosition(
            @Header("authorization") authToken: Any,
            @Body params: SquareOffPosition
    ): Observable<BaseResponse<SquareOffPositionResponse>>

    /**
     * Trans variant of squareOffPosition on the same route and response model.
     */
    @Headers("Content-Type: application/json")
    @PUT("position/squareoff")
    fun squareOffPositionTrans(
            @Header("authorization") authToken: Any,
            @Body params: SquareOffPositionTrans
    ): Observable<BaseResponse<SquareOffPositionResponse>>

    /*  Search  */

    @POST("instruments/copercentage")
    fun getCoInstrument(
            @Header("authorization") authToken: Any,
            @Body params: Instrument
    ): Observable<BaseResponse<COInstrumentResponse>>

    /**
     * The ISIN search lives under marketdata/search, while the id and text searches below use
     * search/ directly. All three return a List inside the envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("marketdata/search/instrumentsbyisin")
    fun searchInstrumentsByIsin(
            @Header("authorization") authToken: Any,
            @Body params: InstrumentByISIN
    ): Observable<BaseResponse<List<SearchInstrumentResponse>>>

    /**
     * Looks up instruments by id. getDynamicInstrumentsById reaches the same sub-route under a
     * caller-chosen segment, with a MarketInstrumentById body.
     */
    @Headers("Content-Type: application/json")
    @POST("search/instrumentsbyid")
    fun getInstrumentsById(
            @Header("authorization") authToken: Any,
            @Body params: InstrumentById
    ): Observable<BaseResponse<List<InstrumentByIdResponse>>>

    /**
     * Text search; searchDynamicInstruments is its counterpart with a
     * RequestSearchInstrumentsMarket body.
     */
    @Headers("Content-Type: application/json")
    @POST("search/instrumentssearch")
    fun searchInstruments(
            @Header("authorization") authToken: Any,
            @Body params: RequestSearchInstruments
    ): Observable<BaseResponse<List<SearchInstrumentResponse>>>

    /*  Status */

    @Headers("Content-Type: application/json")
    @POST("status/exchange")
    fun getExchangeStatus(
            @Header("authorization") authToken: Any,
            @Body params: RequestStatusExchange
    ): Observable<BaseResponse<ExchangeStatusResponse>>

    /*  Quotes and Subscription */
    @Headers("Content-Type: application/json")
    @POST("instruments/quotes")
    fun getMarketDataQuotes(
            @Header("authorization") authToken: Any,
            @Body params: MarketDataQuotes
    ): Observable<BaseResponse<MarketDataQuotesResponseStr>>

    /**
     * POST on instruments/subscription subscribes and unsubscribe PUTs to the same path, so the
     * verb is what distinguishes the two actions.
     */
    @Headers("Content-Type: application/json")
    @POST("instruments/subscription")
    fun subscribe(
            @Header("authorization") authToken: Any,
            @Body params: Subscribe
    ): Observable<BaseResponse<SubscribeResult>>

    /**
     * Unsubscribe via PUT. The dynamic pair subscribeDynamic and unsubscribeDynamic keeps the same
     * POST and PUT split.
     */
    @Headers("Content-Type: application/json")
    @PUT("instruments/subscription")
    fun unsubscribe(
            @Header("authorization") authToken: Any,
            @Body params: UnSubscribe
    ): Observable<BaseResponse<UnSubscribeResponse>>

    /*  Tradebook */

    @Headers("Content-Type: application/json")
    @POST("tradebook/gettradebook")
    fun getTradeBook(
            @Header("authorization") authToken: Any,
            @Body params: TradeBook
    ): Observable<BaseResponse<TradeBookResponse>>

    /*  Users */

    @Headers("Content-Type: application/json")
    @POST("users/profile")
    fun getProfile(
            @Header("authorization") authToken: Any,
            @Body params: ProfileData
    ): Observable<BaseResponse<ProfileDataResponse>>


    /**
     * Market-mover GET with no authorization header. Both values go into the query string in
     * declaration order, with exchangeSegment rendered through toString because it is typed Any.
     * Example: exchangeSegment 1 and source web give
     * marketmover/toplosers?exchangeSegment=1&source=web, with values URL-encoded.
     */
    @GET("marketmover/toplosers")
    fun getTopLosers(
            @Query("exchangeSegment") exchangeSegment: Any,
            @Query("source") source: String
    ): Observable<BaseResponse<TopLoserResponse>>

    /**
     * Takes only the header and no body parameter, so Retrofit sends the POST with an empty body.
     * Here the token is typed String rather than Any, so only string values are accepted.
     */
    @POST("/common/backoffice")
    fun getBackOfficeUrl(
            @Header("authorization") authToken: String
    ): Observable<BaseResponse<BackOfficeURLResponse>>

    /**
     * Deletes an alert through POST to /alert/delete. Like every alert route here, the path is
     * root-relative.
     */
    @POST("/alert/delete")
    fun deleteAlert(
            @Header("authorization") authToken: String,
            @Body params: RequestDeleteAlert
    ): Observable<BaseResponse<Any>>

    /**
     * Lists alerts, parsing AlertsResponse.
     */
    @POST("/alert/list")
    fun getAlerts(
            @Header("authorization") authToken: String,
            @Body params: RequestGetALLAlert
    ): Observable<BaseResponse<AlertsResponse>>

    /**
     * setIndexAlert uses PUT on /alert while setSecurityAlert uses POST. postIndexAlert and
     * updateSecurityAlert further down swap those verbs for the same bodies, so the caller's
     * choice of method sets the verb sent.
     */
    @PUT("/alert")
    fun setIndexAlert(
            @Header("authorization") authToken: String,
            @Body params: SetIndexAlert
    ): Observable<BaseResponse<Any>>

    /**
     * POST on /alert with a SetSecurityAlert body; updateSecurityAlert is its PUT twin.
     */
    @POST("/alert")
    fun setSecurityAlert(
            @Header("authorization") authToken: String,
            @Body params: SetSecurityAlert
    ): Observable<BaseResponse<Any>>

    /**
     * Changes the PIN, sharing the SetPinResponse model with setPin.
     */
    @POST("/auth/changePin")
    fun changePin(
            @Header("authorization") authToken: String,
            @Body params: ChangePin
    ): Observable<BaseResponse<SetPinResponse>>

    /**
     * Validates a fingerprint login and returns ValidateAnswerResponse, the same model as
     * validateMemberAnswer and loginWithPin.
     */
    @POST("/auth/validatefingerprint")
    fun loginWithFingerprint(
            @Header("authorization") authToken: String,
            @Body params: LoginWithFingerPrint
    ): Observable<BaseResponse<ValidateAnswerResponse>>

    /**
     * PIN login. Unlike the pre-login password validation, it requires an authorization value.
     */
    @POST("/auth/loginwithpin")
    fun loginWithPin(
            @Header("authorization") authToken: String,
            @Body params: LoginWithPinMember
    ): Observable<BaseResponse<ValidateAnswerResponse>>

    /**
     * Sets a PIN with the session token, parsing SetPinResponse.
     */
    @POST("/auth/setpin")
    fun setPin(
            @Header("authorization") authToken: String,
            @Body params: SetPinMember
    ): Observable<BaseResponse<SetPinResponse>>

    /**
     * Subscribes to a broker package with an untyped payload. getBrokerSubscription fetches
     * BrokerSubscriptionResponse with a header-only POST.
     */
    @POST("/brokersubscription/subscribepackage")
    fun subscribeBrokerPackage(
            @Header("authorization") authToken: String,
            @Body params: BrokerSubscriptionRequest
    ): Observable<BaseResponse<Any>>

    /**
     * Deletes a SIP order by posting to order/sip/delete, taking the same PlaceSIPOrderRequest
     * body as placeSipOrder.
     */
    @POST("order/sip/delete")
    fun deleteSipOrder(
            @Header("authorization") authToken: String,
            @Body params: PlaceSIPOrderRequest
    ): Observable<BaseResponse<Any>>

    /**
     * Client details. The three payment calls share the payment/ prefix relative to the base URL.
     */
    @POST("payment/clientdetails")
    fun getClientDetails(
            @Header("authorization") authToken: String,
            @Body params: ClientDetailRequest
    ): Observable<BaseResponse<ClientDetailResponse>>

    /**
     * Payment history query, parsing PaymentHistoryResponse.
     */
    @POST("payment/history")
    fun getPaymentHistory(
            @Header("authorization") authToken: String,
            @Body params: PaymentHistoryRequest
    ): Observable<BaseResponse<PaymentHistoryResponse>>

    /**
     * Payout request, parsing PayoutResponse.
     */
    @POST("payment/payout")
    fun requestPayout(
            @Header("authorization") authToken: String,
            @Body params: PayoutRequest
    ): Observable<BaseResponse<PayoutResponse>>

    /**
     * Root-relative refer-and-earn submission whose payload is typed Any.
     */
    @POST("/referandearn")
    fun referAndEarn(
            @Header("authorization") authToken: String,
            @Body params: ReferAndEarn
    ): Observable<BaseResponse<Any>>

    /**
     * Status query on the root-relative /referandearn prefix shared with referAndEarn.
     */
    @POST("/referandearn/status")
    fun getReferAndEarnStatus(
            @Header("authorization") authToken: String,
            @Body params: RequestAllReferAndEarn
    ): Observable<BaseResponse<ReferAndEarnStatusResponse>>

    /*DYNAMIC URL */

    @Headers("Content-Type: application/json")
    @POST("{dynamicPath}/instruments/ohlcweb")
    fun getDynamicTickOhlc(
            @Path("dynamicPath") dynamicPath: String,
            @Header("authorization") authToken: Any,
            @Body params: TickOHLCQuery
    ): Observable<BaseResponse<TickOHLCResponse>>

    /**
     * {dynamicPath} is substituted before the path is resolved against the base URL. Retrofit
     * URL-encodes the value by default, so a slash inside it becomes %2F and the value must be a
     * single segment. Example: a base path of api/ and dynamicPath md give api/md/news.
     */
    @Headers("Content-Type: application/json")
    @POST("{dynamicPath}/news")
    fun getDynamicNews(
            @Path("dynamicPath") dynamicPath: String,
            @Header("authorization") authToken: Any,
            @Body params: RequestNewsByCategory
    ): Observable<BaseResponse<NewsByCategoryResponse>>

    /**
     * Dynamic counterpart of getInstrumentsById with a MarketInstrumentById body. The path value
     * comes first, then the token.
     */
    @Headers("Content-Type: application/json")
    @POST("{dynamicPath}/search/instrumentsbyid")
    fun getDynamicInstrumentsById(
            @Path("dynamicPath") dynamicPath: String,
            @Header("authorization") authToken: Any,
            @Body params: MarketInstrumentById
    ): Observable<BaseResponse<List<InstrumentByIdResponse>>>

    /**
     * Dynamic text search returning a List of SearchInstrumentResponse, the same model as
     * searchInstruments.
     */
    @Headers("Content-Type: application/json")
    @POST("{dynamicPath}/search/instrumentssearch")
    fun searchDynamicInstruments(
            @Path("dynamicPath") dynamicPath: String,
            @Header("authorization") authToken: Any,
            @Body params: RequestSearchInstrumentsMarket
    ): Observable<BaseResponse<List<SearchInstrumentResponse>>>

    /**
     * Dynamic quotes with a SeparateMarketDataQuotes body, parsed into MarketDataQuotesResponseStr
     * like getMarketDataQuotes.
     */
    @Headers("Content-Type: application/json")
    @POST("{dynamicPath}/instruments/quotes")
    fun getDynamicMarketDataQuotes(
            @Path("dynamicPath") dynamicPath: String,
            @Header("authorization") authToken: Any,
            @Body params: SeparateMarketDataQuotes
    ): Observable<BaseResponse<MarketDataQuotesResponseStr>>

    /**
     * Dynamic subscribe: POST on {dynamicPath}/instruments/subscription with a SubscribeMarketData
     * body.
     */
    @Headers("Content-Type: application/json")
    @POST("{dynamicPath}/instruments/subscription")
    fun subscribeDynamic(
            @Path("dynamicPath") dynamicPath: String,
            @Header("authorization") authToken: Any,
            @Body params: SubscribeMarketData
    ): Observable<BaseResponse<SubscribeResult>>

    /**
     * Dynamic unsubscribe: PUT on the same dynamic route with an UnSubscribeMarketData body.
     */
    @Headers("Content-Type: application/json")
    @PUT("{dynamicPath}/instruments/subscription")
    fun unsubscribeDynamic(
            @Path("dynamicPath") dynamicPath: String,
            @Header("authorization") authToken: Any,
            @Body params: UnSubscribeMarketData
    ): Observable<BaseResponse<UnSubscribeResponse>>

    /**
     * Combines header, query and body. source and userID go into the query string in that order,
     * ScannerGroupRequest goes into the body, and the payload inside the envelope is typed String.
     */
    @POST("marketdata/scanner/scannerGroup")
    fun getScannerGroup(
            @Header("authorization") authToken: String,
            @Query("source") source: String,
            @Query("userID") userID: String,
            @Body params: ScannerGroupRequest
    ): Observable<BaseResponse<String>>

    /**
     * PIN reset without a token, reusing the password-reset body and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/forgotpin")
    fun requestPinReset(
            @Body params: ForgotPasswordMember
    ): Observable<BaseResponse<ForgotPasswordResponse>>

    /**
     * The GTT order book reuses the OrderBook body and OrderBookResponse model of getOrderBook, on
     * its own route.
     */
    @Headers("Content-Type: application/json")
    @POST("orderbook/gttorderbook")
    fun getGttOrderBook(
            @Header("authorization") authToken: Any,
            @Body params: OrderBook
    ): Observable<BaseResponse<OrderBookResponse>>

    /**
     * Yearly-high market mover, with the same query shape and lack of authorization header as
     * getTopLosers.
     */
    @GET("marketmover/yearlyhigh")
    fun getYearlyHigh(
            @Query("exchangeSegment") exchangeSegment: Any,
            @Query("source") source: String
    ): Observable<BaseResponse<YearlyHighResponse>>

    /**
     * POST twin of setIndexAlert on /alert with the same SetIndexAlert body.
     */
    @POST("/alert")
    fun postIndexAlert(
            @Header("authorization") authToken: String,
            @Body params: SetIndexAlert
    ): Observable<BaseResponse<Any>>

    /**
     * PUT twin of setSecurityAlert on /alert with the same SetSecurityAlert body.
     */
    @PUT("/alert")
    fun updateSecurityAlert(
            @Header("authorization") authToken: String,
            @Body params: SetSecurityAlert
    ): Observable<BaseResponse<Any>>

    /**
     * Places a SIP order through POST to order/sip, a verb and path shared with getSipOrders.
     */
    @POST("order/sip")
    fun placeSipOrder(
            @Header("authorization") authToken: String,
            @Body params: PlaceSIPOrderRequest
    ): Observable<BaseResponse<Any>>

    /**
     * Unblock request without a token, using the same body and response types as
     * requestPasswordReset.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/unblockuser")
    fun unblockUser(
            @Body params: ForgotPasswordMember
    ): Observable<BaseResponse<ForgotPasswordResponse>>

    /**
     * Most-active-by-volume GET, sent without an authorization header.
     */
    @GET("marketmover/activebyvolume")
    fun getMostActiveByVolume(
            @Query("exchangeSegment") exchangeSegment: Any,
            @Query("source") source: String
    ): Observable<BaseResponse<MarketMoverByVolumeResponse>>

    /**
     * Top gainers, with the same query shape as the other market movers.
     */
    @GET("marketmover/topgainers")
    fun getTopGainers(
            @Query("exchangeSegment") exchangeSegment: Any,
            @Query("source") source: String
    ): Observable<BaseResponse<TopGainersResponse>>

    /**
     * Header-only POST, so Retrofit sends an empty body.
     */
    @POST("/brokersubscription")
    fun getBrokerSubscription(
            @Header("authorization") authToken: String
    ): Observable<BaseResponse<BrokerSubscriptionResponse>>

    /**
     * Most-active-by-value GET without an authorization header.
     */
    @GET("marketmover/activebyvalue")
    fun getMostActiveByValue(
        @Query("exchangeSegment") exchangeSegment: Any,
        @Query("source") source: String
    ): Observable<BaseResponse<MarketMoverByValueResponse>>

    /**
     * Yearly low. All six market-mover GETs share the exchangeSegment and source query pair and
     * send no token.
     */
    @GET("marketmover/yearlylow")
    fun getYearlyLow(
        @Query("exchangeSegment") exchangeSegment: Any,
        @Query("source") source: String
    ): Observable<BaseResponse<YearlyLowResponse>>


}
