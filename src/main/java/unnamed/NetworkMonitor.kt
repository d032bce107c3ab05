/*
 * Reports whether the device has an active, connected network.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a connected network. */
class NetworkMonitor(private val context: Context) {
    /**
     * activeNetworkInfo is deprecated in newer Android versions.
     */
    @Suppress("DEPRECATION")
    val isOnline: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network this is null, which counts as offline.
            return manager.activeNetworkInfo?.isConnected == true
        }
}
