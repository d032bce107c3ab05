/*
 * Writes debug and error lines to Android's log under one tag, which tests filter on.
 */
package unnamed

import android.util.Log

/** The app's log, over android.util.Log. */
object AppLogger {
    private const val TAG = "TradingApp"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun log(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}
