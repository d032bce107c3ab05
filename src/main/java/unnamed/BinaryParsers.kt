package unnamed

import com.symphonyfintech.xts.data.models.marketData.AskInfo
import com.symphonyfintech.xts.data.models.marketData.BidInfo
import com.symphonyfintech.xts.data.models.marketData.MarketData
import com.symphonyfintech.xts.data.models.marketData.OpenInterest
import com.symphonyfintech.xts.data.models.marketData.Touchline
import com.symphonyfintech.xts.data.models.search.InstrumentLiveData
import java.io.DataInputStream
import java.io.EOFException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

// The market-data socket's binary messages (shared/WIRE.md): a little-endian reader and the parsers of the
// 1502 (market data), 1510 (open interest) and 1105 (instrument) bodies.

/** Reads little-endian numbers; throws java.io.EOFException when the stream ends early. */
class ByteReader(input: InputStream) {
    private val input = DataInputStream(input)

    /** Bytes read so far. */
    var position = 0
        private set

    /** The one-byte compression flag. */
    fun readShort(): Short = next(1).get().toShort()

    fun readMessageType(): Short = next(2).short

    fun readInt(): Int = next(4).int

    fun readLong(): Long = next(8).long

    fun readDouble(): Double = next(8).double

    private fun next(size: Int): ByteBuffer {
        val bytes = ByteArray(size)
        input.readFully(bytes)
        position += size
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}

/** Reads with [read]: the result, or null when the body ends early, and offset + the bytes read. */
private fun <T> ByteReader.measure(offset: Int, read: ByteReader.() -> T): Pair<T?, Int> {
    val start = position
    val result = try {
        read()
    } catch (e: EOFException) {
        null
    }
    return Pair(result, offset + position - start)
}

class MarketDataParser(private val offset: Int) {
    fun parse(reader: ByteReader): Pair<MarketData?, Int> = reader.measure(offset) {
        val data = MarketData(readInt(), readLong().toString())
        data.touchline = Touchline(
            readDouble(), readLong(), readLong(), readDouble(), readLong(), readLong(), readLong(),
            readDouble(), readDouble(), readDouble(), readDouble(), readDouble(), readLong()
        )
        repeat(5) { data.bids.add(BidInfo(readInt(), readDouble(), readInt())) }
        repeat(5) { data.asks.add(AskInfo(readInt(), readDouble(), readInt())) }
        data
    }
}

class OpenInterestParser(private val offset: Int) {
    fun parse(reader: ByteReader): Pair<OpenInterest?, Int> = reader.measure(offset) {
        OpenInterest(readInt(), readLong().toString(), readLong())
    }
}

/** [offset] is where the body starts in the packet; the reader already stands there. */
class InstrumentParser(private val offset: Int) {
    fun parse(reader: ByteReader): InstrumentLiveData? = reader.measure(offset) {
        val exchangeSegment = readInt()
        val exchangeInstrumentID = readLong().toString()
        val params = HashMap<String, Double>()
        params["highPrice"] = readDouble()
        params["lowPrice"] = readDouble()
        params["fiftyTwoWeekHigh"] = readDouble()
        InstrumentLiveData(exchangeSegment, exchangeInstrumentID, params)
    }.first
}
