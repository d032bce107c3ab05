package unnamed

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient

/** Thrown when a connection is asked for while the device is offline. */
class NoNetworkException : Exception("No network")

/** Builds the OkHttp client that the market-data socket uses for its calls and its web socket. */
class SocketOptionsFactory private constructor() {
    fun createOptions(networkMonitor: NetworkMonitor, cache: Cache, context: Context): OkHttpClient {
        if (!networkMonitor.isOnline) throw NoNetworkException()
        return OkHttpClient.Builder().cache(cache).build()
    }

    companion object {
        val instance = SocketOptionsFactory()
    }
}
