package unnamed

import android.content.Context

/** The app's live-market-data switch, and number text made plain for parsing. */
object FeatureFlags {
    private const val FILE_NAME = "feature_flags"
    private const val LIVE_MARKET_DATA = "live_market_data"

    /** On unless the switch has been set off in the flags' own preferences file. */
    fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(LIVE_MARKET_DATA, true)

    /** Blank gives "0"; zeros after the point are dropped, so "12.50" gives "12.5" and "7.00" gives "7". */
    fun normalizeNumber(text: String): String {
        val value = text.trim()
        if (!value.contains('.')) return value.ifEmpty { "0" }
        return value.trimEnd('0').trimEnd('.').ifEmpty { "0" }
    }
}
