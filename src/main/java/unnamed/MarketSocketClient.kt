/*
 * Wraps a Socket.IO client that connects to a market-data server and republishes decoded feed
 * events through RxJava PublishSubjects. connect builds the socket with OkHttp-backed options and
 * calls registerConnectionListeners. The connect handler there then calls registerMarketListeners
 * to subscribe to the binary and JSON feed events. Binary packets are optionally zlib-inflated and
 * handed to parser classes, while JSON partial updates are merged into copies of entries held in
 * MarketDataCache. Library reconnection is turned off, so the disconnect handler and a daemon
 * Timer retry connect with the stored query, and the socketConnected and disconnected flags decide
 * whether to retry.
 */
package unnamed

import android.content.Context

import com.symphonyfintech.xts.data.models.marketData.AskInfo
import com.symphonyfintech.xts.data.models.marketData.BidInfo
import com.symphonyfintech.xts.data.models.marketData.MarketData
import com.symphonyfintech.xts.data.models.marketData.OpenInterest
import com.symphonyfintech.xts.data.models.others.QueryLiveData
import com.symphonyfintech.xts.data.models.search.InstrumentLiveData
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import okhttp3.Cache

import java.io.ByteArrayInputStream
import java.net.URI
import java.net.URISyntaxException
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.zip.Inflater

/**
 * Holds at most one socket at a time, which connect replaces and disconnectSocket clears.
 * networkMonitor and cache are lateinit and must be assigned before connect or any reconnect path
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
class MarketSocketClient(private val context: Context) : MarketDataService {
    /**
     * Last query passed to connect. onSocketConnected reuses it with !!, so that path depends on
     * connect having run at least once; the timer task checks it for null instead.
     */
    var query: QueryLiveData? = null

    val isDisconnected: Boolean
        get() = disconnected

    /**
     * Set true by onSocketDisconnected and false by onSocketConnected; while it is true, the
     * disconnect listener does not start the retry timer.
     */
    private var disconnected: Boolean = false

    lateinit var networkMonitor: NetworkMonitor

    /**
     * Passed to SocketOptionsFactory on every connect call.
     */
    lateinit var cache: Cache

    /**
     * Current socket or null; connect assigns it and disconnectSocket sets it back to null.
     */
    private var socket: Socket? = null

    /**
     * Written by the socket's connect and disconnect listeners and read by the retry timer to
     * decide whether another rebuild is needed.
     */
    private var socketConnected: Boolean = false

    /**
     * Nothing in this class resets it, so after the first join event every later join event pushes
     * true to connectionSubject and the first one pushes nothing.
     */
    private var joined: Boolean = false

    private val joinEvent = "joined"

    override fun marketDataObservable() = marketDataSubject

    /**
     * Returns the new socket, or the currently held reference if building it throws; the
     * exceptions are logged and swallowed, not rethrown.
     */
    override fun connect(queryLiveData: QueryLiveData): Socket? {
        query = queryLiveData
        try {


            // Only a socket that is already connected is closed here; otherwise the reference is
            // simply overwritten by the assignment further down.
            if (socket != null) {
                if (socketConnected) {
                    AppLogger.log("in isSocketConnected " + socket?.id())
                    socket?.close()
                    socket = null
                }
            }

            // The object returned by createOptions serves both as the call factory and as the
            // WebSocket factory, set as library-wide defaults and on these options.
            val okHttpClient = SocketOptionsFactory.instance.createOptions(networkMonitor, cache, context)
            IO.setDefaultOkHttpWebSocketFactory(okHttpClient)
            IO.setDefaultOkHttpCallFactory(okHttpClient)
            val options = IO.Options()
            // The path is prefixed by the configured version, so a version value x yields the path
            // /x/socket.io.
            options.path = "/" + AppConfig.socketVersion() + "/socket.io"
            // Library reconnection is off; recovery relies on the disconnect listener and
            // startReconnect instead.
            options.reconnection = false
            options.callFactory = okHttpClient
            options.webSocketFactory = okHttpClient
            // The query string is rebuilt from queryLiveData on every call and carries userID,
            // token and a fixed source value.
            options.query =
                "userID=" + queryLiveData.userID + "&token=" + queryLiveData.token + "&source=MobileAndroid"
            // Only the WebSocket transport is used and upgrade is off, so there is no HTTP
            // long-polling phase.
            options.transports = arrayOf("websocket")
            options.upgrade = false
            options.secure = false
            socket = IO.socket(URI(AppConfig.socketUrl()), options)
            AppLogger.log("Socket object created")
            // registerConnectionListeners also starts the connection, so the returned socket is
            // already connecting.
            registerConnectionListeners()
            return socket

        } catch (e: NoNetworkException) {
            e.printStackTrace()
            AppLogger.log("Error creating socket NoNetworkException ", e)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            AppLogger.log("Error creating socket URISyntaxException", e)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return socket
    }

    /**
     * Cancels the current retry timer before tearing down, so a pending tick cannot rebuild a
     * socket that is being discarded. A cancelled Timer cannot schedule again, which is why
     * startReconnect creates a new one each time.
     */
    override fun disconnectSocket() {
        this.reconnectTimer.cancel()
        this.reconnectTimer.purge()
        // off() removes every listener, so none of the handlers registered on this socket run for
        // it after this point.
        socket?.off()
        socket?.close()
        socket?.disconnect()
        socket = null
    }

    /**
     * Acts only when a socket exists and reports not connected: it clears disconnected, tears the
     * socket down, then reconnects at once with the stored query if online or starts the retry
     * timer if offline. A connected socket is left as it is.
     */
    override fun onSocketConnected() {
        socket?.let {
            if (!it.connected()) {
                AppLogger.log("Socket market connected ====  ")
                this.disconnected = false
                disconnectSocket()
                if (this@MarketSocketClient.networkMonitor.isOnline)
                    // query!! throws NullPointerException if connect has never been called.
                    connect(query!!)
                else
                    startReconnect()
            }
        }
    }

    /**
     * Sets disconnected before disconnecting, so the resulting disconnect event skips
     * startReconnect. Does nothing when there is no socket or it is not connected.
     */
    override fun onSocketDisconnected() {
        socket?.let {
            if (it.connected()) {
                AppLogger.log("Socket market disconnected ====  ")
                this.disconnected = true
                socket?.disconnect()
            }
        }
    }

    // *********************************************************** //
    // ************* PRIVATE FUNCTIONS *************************** //
    // *********************************************************** //

    /**
     * - ESTABLISH CONNECTION
     * - HANDLE CONNECTION ERRORS
     * - HANDLE RECONNECTION
     */
    private fun registerConnectionListeners() {
        // The connection is started before the handlers below are attached.
        socket?.let { socket ->

            // CONNECTION EVENTS
            socket.connect()

            with(socket) {
                // Market handlers are attached on each connect event, so a socket that emits
                // connect more than once gets its market handlers added again.
                on("connect", object : Emitter.Listener {
                    override fun call(vararg args: Any?) {
                        socketConnected = true
                        registerMarketListeners()
                    }
                });

                on("error", SocketErrorListener);
                on("connect_error", ConnectErrorListener);
                on("message", SocketMessageListener);
                // A drop not preceded by onSocketDisconnected starts the retry timer.
                on("disconnect", object : Emitter.Listener {
                    override fun call(vararg args: Any?) {
                        socketConnected = false
                        if (!isDisconnected)
                            startReconnect()
                    }
                });
            }
        }
    }

    /**
     * Replaced by a new Timer on every startReconnect call; disconnectSocket cancels whichever
     * instance is current at that moment.
     */
    var reconnectTimer = Timer()

    private fun startReconnect() {
        try {
            // Daemon timer, so it does not keep the JVM alive on its own.
            reconnectTimer = Timer("Socket Re-Connection", true)
            val timerTask = object : TimerTask() {
                override fun run() {
                    // While offline each tick does nothing, so the timer keeps running until the
                    // network comes back.
                    if (this@MarketSocketClient.networkMonitor.isOnline) {
                        // When online and still disconnected, the tick rebuilds the socket;
                        // disconnectSocket cancels this same timer, so each timer performs at most
                        // one rebuild.
                        if (!socketConnected && query != null) {
                            disconnectSocket()
                            connect(query!!)
                        } else {
                            // Once connected, or when no query is stored, the timer stops itself.
                            reconnectTimer.cancel()
                            reconnectTimer.purge()
                        }
                    }
                }
            }
            // First tick after 5000 ms, then every 3000 ms at a fixed rate; with the network
            // offline for 12 s, ticks at 5, 8 and 11 s do nothing and the tick at 14 s retries.
            reconnectTimer.scheduleAtFixedRate(timerTask, 5000, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * - REGISTER EVENT HANDLERS
     */
    private fun registerMarketListeners() {

        socket?.let {
            // Decodes one binary frame that holds either a single uncompressed message or a
            // sequence of compressed blocks, chosen by a leading flag.
            it.on("xts-binary-packet", object : Emitter.Listener {
                override fun call(vararg args: Any?) {
                    // When FeatureFlags.isEnabled returns false, the frame is ignored entirely.
                    if (FeatureFlags.isEnabled(context)) {
                        // args[0] must be a ByteArray; any other payload throws ClassCastException
                        // inside the listener.
                        val byteArray = args[0] as ByteArray
                        var mainBinaryReader = ByteReader(ByteArrayInputStream(byteArray))

                        // binaryReader starts one byte in, matching skippedLength's starting value
                        // of 1, and is used as is only in uncompressed mode.
                        var binaryReader = ByteReader(ByteArrayInputStream(byteArray, 1, byteArray.size - 1))
                        // A flag of 1 selects compressed blocks; any other value treats the frame
                        // as uncompressed.
                        val compressionFlag = mainBinaryReader.readShort()
                        var parsedLength = 0
                        var compressionLength = 0
                        var skippedLength = 1
                        // In compressed mode each pass handles one block: an int for the
                        // compressed length, an int for the uncompressed length, 8 bytes together,
                        // then the deflated bytes.
                        while (skippedLength < byteArray.size) {
                            var packetLength = byteArray.size
                            var packetStart = skippedLength
                            if (compressionFlag == (1).toShort()) {
                                // Fewer than 8 bytes left cannot hold both length fields, so
                                // trailing bytes end the loop.
                                if (skippedLength + 8 > byteArray.size) break
                                val subArray =
                                    byteArray.copyOfRange(skippedLength, byteArray.size)
                                mainBinaryReader = ByteReader(ByteArrayInputStream(subArray))

                                compressionLength = mainBinaryReader.readInt()
                                skippedLength += 4
                                val uncompressedLength = mainBinaryReader.readInt()
                                // Example: a block at offset 1 with compressed length 20 has its
                                // lengths at offsets 1 and 5 and its data at 9 to 28, so the next
                                // block starts at 29.
                                packetStart = skippedLength + 4
                                // Negative lengths, or a compressed length that runs past the
                                // frame end, stop decoding the rest of the frame; blocks already
                                // emitted stay emitted.
                                if (compressionLength < 0 || uncompressedLength < 0 ||
                                    compressionLength > byteArray.size - packetStart
                                ) break

                                val decompresser = Inflater()
                                val compressedArray = byteArray.copyOfRange(
                                    packetStart,
                                    packetStart + compressionLength
                                )
                                val uncompressedArray = ByteArray(uncompressedLength)
                                decompresser.setInput(
                                    compressedArray,
                                    0,
                                    compressedArray.size
                                )
                                // packetLength becomes the count of inflated bytes, at most
                                // uncompressedLength, and gates parsing through the packetLength >
                                // 9 check below.
                                packetLength = decompresser.inflate(uncompressedArray)
                                // end() frees the native zlib memory held by this Inflater.
                                decompresser.end()
                                binaryReader = ByteReader(ByteArrayInputStream(uncompressedArray))
                                // parsing inside the decompressed packet starts from the last parsed length
                                skippedLength = parsedLength
                            }
                            when {
                                // In uncompressed mode packetLength is the whole frame size, so
                                // frames of 9 bytes or fewer are skipped without parsing.
                                packetLength > 9 -> {

                                    // Type 1502 goes to MarketDataParser and 1510 to
                                    // OpenInterestParser; each parser gets skippedLength as its
                                    // start and reports how far it parsed.
                                    when (binaryReader.readMessageType().toInt()) {

                                        1502 -> {

                                            val result =
                                                MarketDataParser(skippedLength).parse(binaryReader)
                                            // parsedLength carries this position into the next
                                            // compressed block, where it becomes the parser's
                                            // start.
                                            parsedLength = result.second
                                            result.first?.let {
                                                // Only non-null parser results reach subscribers.
                                                marketDataSubject.onNext(it)
                                            }
                                        }
                                        1510 -> {
                                            val result = OpenInterestParser(skippedLength).parse(
                                                binaryReader
                                            )
                                            parsedLength = result.second
                                            result.first?.let {
                                                openInterestSubject.onNext(it)
                                            }
                                        }
                                        else -> parsedLength = skippedLength
                                    }


                                }
                                else -> parsedLength = skippedLength
                            }
                            // an uncompressed packet holds one message
                            skippedLength = if (compressionFlag == (1).toShort())
                                packetStart + compressionLength else byteArray.size
                        }
                    }
                }
            })

        }

        // The frame holds a flag, a skipped int and the uncompressed length, with the payload from
        // byte 9; frames shorter than 10 bytes are dropped.
        socket?.on("1105", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                if (FeatureFlags.isEnabled(context)) {
                    var readerOffset = 0
                    val byteArray = args[0] as ByteArray
                    if (byteArray.size < 10) return
                    var mainBinaryReader = ByteReader(ByteArrayInputStream(byteArray))

                    val compressionFlag = mainBinaryReader.readShort()
                    mainBinaryReader.readInt()
                    val uncompressedLength = mainBinaryReader.readInt()
                    // With flag 1 everything from byte 9 on is inflated and the result is parsed
                    // from offset 0; otherwise the raw frame is parsed with offset 9.
                    if (compressionFlag == (1).toShort()) {
                        // A negative size would make the ByteArray allocation throw
                        // NegativeArraySizeException, so such frames are dropped first.
                        if (uncompressedLength < 0) return
                        val subArray =
                            byteArray.copyOfRange(9, byteArray.size)
                        val decompresser = Inflater()
                        decompresser.setInput(
                            subArray,
                            0,
                            subArray.size
                        )
                        val uncompressedArray = ByteArray(uncompressedLength)
                        decompresser.inflate(uncompressedArray)
                        decompresser.end()
                        mainBinaryReader = ByteReader(ByteArrayInputStream(uncompressedArray))
                    } else {
                        readerOffset = 9
                    }
                    // Nothing is emitted when InstrumentParser returns null.
                    InstrumentParser(readerOffset).parse(mainBinaryReader)?.let { instrumentSubject.onNext(it) }
                }
            }
        });


        // Subscribers to joinedObservable therefore see rejoins after a reconnect, not the initial
        // join.
        socket?.on(joinEvent, object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                AppLogger.log("Market Socket join successfully" + socket?.id())
                if (joined) {
                    connectionSubject.onNext(true)
                }
                joined = true
            }
        });

        // The try covers only the listener registration; exceptions thrown later inside these
        // handlers are not caught here.
        try {
            socket?.on("1105-json-partial", object : Emitter.Listener {
                override fun call(vararg args: Any?) {
                    if (FeatureFlags.isEnabled(context)) {
                        val json = args[0] as String
                        // Binary 1105 frames and these JSON partials share instrumentSubject, so
                        // subscribers cannot tell which form delivered an update.
                        parseInstrumentLiveData(json)?.let { instrumentSubject.onNext(it) }
                    }
                }
            });


            socket?.on("1502-json-partial", object : Emitter.Listener {
                override fun call(vararg args: Any?) {
                    if (FeatureFlags.isEnabled(context)) {
                        val json = args[0] as String
                        // 1502 partials go to marketDataSubject, while 1501 partials below are
                        // parsed the same way but go to quoteSubject.
                        parseMarketData(json)?.let { marketDataSubject.onNext(it) }
                    }
                }
            });

            socket?.on("1501-json-partial", object : Emitter.Listener {
                override fun call(vararg args: Any?) {
                    if (FeatureFlags.isEnabled(context)) {
                        val json = args[0] as String
                        parseMarketData(json)?.let { quoteSubject.onNext(it) }
                    }
                }
            });

            socket?.on("1510-json-partial", object : Emitter.Listener {
                override fun call(vararg args: Any?) {
                    if (FeatureFlags.isEnabled(context)) {
                        // 1510 partials are passed on as raw text, unparsed.
                        val json = args[0]!!.toString()
                        eventSubject.onNext(json)
                    }
                }
            });
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * PublishSubject does not replay, so subscribers only see events emitted after they subscribe.
     */
    private val connectionSubject = PublishSubject.create<Boolean>()

    override fun joinedObservable() = this.connectionSubject

    /**
     * Fed by both binary 1502 packets and 1502 JSON partials.
     */
    private val marketDataSubject = PublishSubject.create<MarketData>()

    private val quoteSubject = PublishSubject.create<MarketData>()

    override fun quoteObservable() = quoteSubject

    private val instrumentSubject = PublishSubject.create<InstrumentLiveData>()

    override fun instrumentObservable() = instrumentSubject

    private val openInterestSubject = PublishSubject.create<OpenInterest>()

    /**
     * Carries raw 1510 JSON text, while openInterestSubject carries parsed binary 1510 data.
     */
    private val eventSubject = PublishSubject.create<String>()

    override fun eventObservable() = eventSubject

    override fun openInterestObservable() = openInterestSubject

    /**
     * Merges a comma-separated key:value partial update into a copy of the cached MarketData and
     * writes the result back to MarketDataCache. Returns null when the cache has no entry for the
     * instrument found in the first pass, or when any field fails to parse. An item with no colon
     * makes keyAndValue[1] throw; in the first loop, which is outside the try, that exception
     * leaves the method.
     */
    private fun parseMarketData(data: String): MarketData? {
        var marketData = MarketData()
        var localData = MarketData()
        val items = data.split(",")
        var exchangeSegment = "0"
        var exchangeInstrumentID = "0"
        for (item in items) {
            val keyAndValue = item.split(":")
            val key = keyAndValue[0]
            val value = keyAndValue[1]
            when (key) {
                "" -> {
                    val segmentAndInstrument = value.split(*charArrayOf())
                    exchangeSegment = segmentAndInstrument[0]
                    exchangeInstrumentID = segmentAndInstrument[1]
                    localData =
                        MarketDataCache.instance.get(exchangeSegment.toInt(), exchangeInstrumentID)
                            ?: return null
                    // Copies touchline and every bid and ask as well, so the writes below do not
                    // change the cached instance, which is kept in localData for the stale-update
                    // case.
                    marketData = localData.copy(
                        touchline = localData.touchline.copy(),
                        bids = localData.bids.mapTo(ArrayList()) { it.copy() },
                        asks = localData.asks.mapTo(ArrayList()) { it.copy() }
                    )
                    // Stops at the first matching item; later ones are ignored.
                    break
                }
            }
        }

        // Five zeroed levels are added when the copy has none, giving depth updates slots 0 to 4;
        // an index of 5 or more then throws inside the try and the method returns null.
        if (marketData.asks.isEmpty()) {
            marketData.asks.add(AskInfo(0, 0.0, 0))
            marketData.asks.add(AskInfo(0, 0.0, 0))
            marketData.asks.add(AskInfo(0, 0.0, 0))
            marketData.asks.add(AskInfo(0, 0.0, 0))
            marketData.asks.add(AskInfo(0, 0.0, 0))
        }

        if (marketData.bids.isEmpty()) {
            marketData.bids.add(BidInfo(0, 0.0, 0))
            marketData.bids.add(BidInfo(0, 0.0, 0))
            marketData.bids.add(BidInfo(0, 0.0, 0))
            marketData.bids.add(BidInfo(0, 0.0, 0))
            marketData.bids.add(BidInfo(0, 0.0, 0))
        }
        try {
            var updateTime: Long = 0
            // Applies every field to the copy; a value that fails normalizeNumber or number
            // conversion aborts the whole update through the catch, which returns null before the
            // cache is written.
            for (item in items) {
                val keyAndValue = item.split(":")
                val key = keyAndValue[0]
                val value = keyAndValue[1]
                // keys are matched on their hash code first, then on their value
                when (key.hashCode()) {
                    107496 -> if (key == "") {
                        marketData.touchline.lastTradedPrice =
                            FeatureFlags.normalizeNumber(value).toDouble()
                    }
                    107497 -> if (key == "") {
                        marketData.touchline.lastTradedQunatity =
                            FeatureFlags.normalizeNumber(value).toLong()
                    }
                    107500 -> if (key == "") {
                        marketData.touchline.lastTradedTime =
                            FeatureFlags.normalizeNumber(value).toLong()
                    }

                    3119 -> if (key == "") {
                        marketData.touchline.averageTradedPrice =
                            FeatureFlags.normalizeNumber(value).toDouble()
                    }
                    118 -> if (key == "") {
                        marketData.touchline.totalTradedQuantity =
                            FeatureFlags.normalizeNumber(value).toLong()
                    }
                    3694 -> if (key == "") {
                        marketData.touchline.totalBuyQuantity =
                            FeatureFlags.normalizeNumber(value).toLong()
                    }
                    3711 -> if (key == "") {
                        marketData.touchline.totalSellQuantity =
                            FeatureFlags.normalizeNumber(value).toLong()
                    }
                    3571 -> if (key == "") {
                        marketData.touchline.percentChange =
                            FeatureFlags.normalizeNumber(value).toDouble()
                    }
                    111 -> if (key == "") {
                        marketData.touchline.open =
                            FeatureFlags.normalizeNumber(value).toDouble()
                    }
                    104 -> if (key == "") {
                        marketData.touchline.high =
                            FeatureFlags.normalizeNumber(value).toDouble()
                    }
                    108 -> if (key == "") {
                        marketData.touchline.low =
                            FeatureFlags.normalizeNumber(value).toDouble()
                    }
                    99 -> if (key == "") {
                        marketData.touchline.close =
                            FeatureFlags.normalizeNumber(value).toDouble()
                    }
                    107531 -> if (key == "") {
                        updateTime = FeatureFlags.normalizeNumber(value).toLong()
                    }
                    // Depth values are read in groups of four: level index, size, price, total
                    // orders, and an empty field leaves that attribute unchanged. For example the
                    // group 0, 100, 10.5, 3 sets bids[0] to size 100, price 10.5 and 3 orders. A
                    // trailing group of fewer than four entries throws and the update is
                    // discarded.
                    3143 -> if (key == "") {
                        val arraySplit = value.split(*charArrayOf())
                        var i = 0
                        while (i < arraySplit.size) {
                            val arrayIndex = arraySplit[i].toInt()
                            val size = arraySplit[i + 1]
                            val price = arraySplit[i + 2]
                            val totalOrders = arraySplit[i + 3]
                            if (!marketData.bids.isEmpty()) {
                                if (size != "") marketData.bids[arrayIndex].size = size.toInt()
                                if (price != "") marketData.bids[arrayIndex].price =
                                    FeatureFlags.normalizeNumber(price).toDouble()
                                if (totalOrders != "") marketData.bids[arrayIndex].totalOrders =
                                    totalOrders.toInt()
                            }
                            i += 4
                        }
                    }
                    // Asks use the same four-field grouping as bids.
                    3112 -> if (key == "") {
                        val arraySplit = value.split(*charArrayOf())
                        var i = 0
                        while (i < arraySplit.size) {
                            val arrayIndex = arraySplit[i].toInt()
                            val size = arraySplit[i + 1]
                            val price = arraySplit[i + 2]
                            val totalOrders = arraySplit[i + 3]
                            if (!marketData.asks.isEmpty()) {
                                if (size != "") marketData.asks[arrayIndex].size = size.toInt()
                                if (price != "") marketData.asks[arrayIndex].price =
                                    FeatureFlags.normalizeNumber(price).toDouble()
                                if (totalOrders != "") marketData.asks[arrayIndex].totalOrders =
                                    totalOrders.toInt()
                            }
                            i += 4
                        }
                    }
                }
            }
            // lastUpdateTime is still the copied cached value, since nothing above changes it.
            // With a cached 100, an update time of 100 or more is accepted and 99 is not. Without
            // an update-time item updateTime stays 0, so the update is accepted only if the cached
            // time is 0 or less.
            if (updateTime >= marketData.touchline.lastUpdateTime) {
                marketData.touchline.lastUpdateTime = updateTime
                MarketDataCache.instance.put(
                    exchangeSegment.toInt(),
                    exchangeInstrumentID,
                    marketData
                )
                return marketData
            } else {
                // The stale update is dropped: the untouched cached object is put back and
                // returned, so subscribers receive the previous state again.
                MarketDataCache.instance.put(
                    exchangeSegment.toInt(),
                    exchangeInstrumentID,
                    localData
                )
                return localData
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Finds the instrument in a first pass and fills params from selected fields in a second. A
     * segment that fails toInt throws out of the method, because the first loop is outside the
     * try; a bad value in the second pass returns null.
     */
    private fun parseInstrumentLiveData(data: String): InstrumentLiveData? {
        var exchangeInstrumentID = ""
        var exchangeSegment = 0
        // Only the four keys matched below are stored; all other keys are ignored.
        val params = HashMap<String, Double>()
        val items = data.split(",")
        for (item in items) {
            val keyAndValue = item.split(":")
            val key = keyAndValue[0]
            val value = keyAndValue[1]

            when (key) {
                "" -> {
                    val segmentAndInstrument = value.split(*charArrayOf())
                    exchangeSegment = segmentAndInstrument[0].toInt()
                    exchangeInstrumentID = segmentAndInstrument[1]
                    break
                }
            }
        }

        try {
            for (item in items) {
                val keyAndValue = item.split(":")
                val key = keyAndValue[0]
                val value = keyAndValue[1]
                when (key) {
                    "61" -> params["fiftyTwoWeekHigh"] =
                        FeatureFlags.normalizeNumber(value).toDouble()
                    "62" -> params[""] =
                        FeatureFlags.normalizeNumber(value).toDouble()

                    "88" -> params["highPrice"] =
                        FeatureFlags.normalizeNumber(value).toDouble()

                    "87" -> params["lowPrice"] =
                        FeatureFlags.normalizeNumber(value).toDouble()
                }
            }
        } catch (e: Exception) {
            return null
        }
        // Segment 0 and an empty ID are the starting values, so input whose first pass found
        // nothing is rejected here.
        if (exchangeSegment != 0 && exchangeInstrumentID != "")
            return InstrumentLiveData(exchangeSegment, exchangeInstrumentID, params)

        return null
    }


}
