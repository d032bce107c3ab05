// A stand-in for the market-data server, for the tests and the README's run: a Socket.IO server on localhost, at
// the path that AppConfig gives, that answers a connection with "joined" and sends the events of shared/WIRE.md.
package unnamed.stubs

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.symphonyfintech.xts.data.models.marketData.MarketData
import com.symphonyfintech.xts.data.models.marketData.OpenInterest
import com.symphonyfintech.xts.data.models.search.InstrumentLiveData
import unnamed.AppConfig
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.zip.DeflaterOutputStream

class MarketDataServer(val port: Int = ServerSocket(0).use { it.localPort }) {
    val url = "http://localhost:$port"

    private val joins = Semaphore(0)

    private val leaves = Semaphore(0)

    private val server = SocketIOServer(Configuration().also {
        it.hostname = "localhost"
        it.port = port
        it.context = "/" + AppConfig.socketVersion() + "/socket.io"
    })

    init {
        server.addConnectListener { client ->
            val handshake = client.handshakeData
            if (handshake.getSingleUrlParam("userID").isNullOrEmpty() ||
                handshake.getSingleUrlParam("token").isNullOrEmpty()
            ) {
                client.disconnect()
            } else {
                client.sendEvent("joined")
                joins.release()
            }
        }
        server.addDisconnectListener { leaves.release() }
        server.start()
    }

    /** Waits until a client has been answered with "joined"; events sent after that reach its listeners. */
    fun awaitClient(seconds: Long = 10): Boolean = joins.tryAcquire(seconds, TimeUnit.SECONDS)

    /** Waits until a client has gone. */
    fun awaitDisconnect(seconds: Long = 10): Boolean = leaves.tryAcquire(seconds, TimeUnit.SECONDS)

    /** One binary packet: a compressed 1502 block for each market data, then a 1510 block for each open interest. */
    fun sendMarketData(marketData: List<MarketData>, openInterest: List<OpenInterest> = emptyList()) {
        val packet = ByteArrayOutputStream()
        packet.write(1)
        marketData.forEach { packet.write(block(marketDataMessage(it))) }
        openInterest.forEach { packet.write(block(openInterestMessage(it))) }
        sendBinary("xts-binary-packet", packet.toByteArray())
    }

    /** Event "1105": the instrument's highPrice, lowPrice and fiftyTwoWeekHigh, compressed or plain. */
    fun sendInstrument(data: InstrumentLiveData, compressed: Boolean) {
        val body = bytes(36) {
            putInt(data.exchangeSegment)
            putLong(data.exchangeInstrumentID.toLong())
            listOf("highPrice", "lowPrice", "fiftyTwoWeekHigh").forEach { putDouble(data.params[it] ?: 0.0) }
        }
        val payload = if (compressed) compress(body) else body
        sendBinary("1105", bytes(9 + payload.size) {
            put((if (compressed) 1 else 0).toByte())
            putInt(payload.size)
            putInt(body.size)
            put(payload)
        })
    }

    fun sendBinary(event: String, bytes: ByteArray) = server.broadcastOperations.sendEvent(event, bytes)

    fun sendText(event: String, text: String) = server.broadcastOperations.sendEvent(event, text)

    fun dropClients() = server.allClients.forEach { it.disconnect() }

    fun stop() = server.stop()

    private fun marketDataMessage(data: MarketData) = bytes(2 + 12 + 13 * 8 + 10 * 16) {
        putShort(1502)
        putInt(data.exchangeSegment)
        putLong(data.exchangeInstrumentID.toLong())
        with(data.touchline) {
            putDouble(lastTradedPrice).putLong(lastTradedQunatity).putLong(lastTradedTime)
            putDouble(averageTradedPrice).putLong(totalTradedQuantity).putLong(totalBuyQuantity)
            putLong(totalSellQuantity).putDouble(percentChange).putDouble(open).putDouble(high)
            putDouble(low).putDouble(close).putLong(lastUpdateTime)
        }
        // 5 bids, then 5 asks: size int32, price double, totalOrders int32 (missing levels stay zero)
        val bidsAt = position()
        data.bids.take(5).forEach { putInt(it.size).putDouble(it.price).putInt(it.totalOrders) }
        position(bidsAt + 5 * 16)
        data.asks.take(5).forEach { putInt(it.size).putDouble(it.price).putInt(it.totalOrders) }
    }

    fun openInterestMessage(data: OpenInterest) = bytes(2 + 20) {
        putShort(1510).putInt(data.exchangeSegment).putLong(data.exchangeInstrumentID.toLong()).putLong(data.openInterest)
    }

    /** [compressedLength int32][uncompressedLength int32][zlib data] */
    fun block(message: ByteArray): ByteArray {
        val compressed = compress(message)
        return bytes(8 + compressed.size) { putInt(compressed.size).putInt(message.size).put(compressed) }
    }

    private fun compress(data: ByteArray): ByteArray =
        ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(data) } }.toByteArray()

    fun bytes(size: Int, write: ByteBuffer.() -> Unit): ByteArray =
        ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN).apply(write).array()
}
