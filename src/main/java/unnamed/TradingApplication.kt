package unnamed

import android.app.Application
import com.symphonyfintech.xts.data.models.others.QueryLiveData
import okhttp3.Cache
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * The app's start: creates the data layer's classes and, with a stored session, connects the
 * market data.
 */
class TradingApplication : Application() {
    lateinit var preferences: PreferenceStore

    lateinit var marketDataService: MarketDataService

    lateinit var tradingApi: TradingApi

    override fun onCreate() {
        super.onCreate()
        preferences = AppPreferences(this, PREF_FILE_NAME)
        marketDataService = MarketSocketClient(this).also {
            it.networkMonitor = NetworkMonitor(this)
            it.cache = Cache(File(cacheDir, "market-data"), CACHE_SIZE)
        }
        tradingApi = Retrofit.Builder()
            .baseUrl(AppConfig.apiUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TradingApi::class.java)
        connectMarketData()
    }

    /**
     * Connects the market data with the stored user id and access token, when there is a token.
     * Sign-in calls it again once it has stored the session.
     */
    fun connectMarketData() {
        val token = preferences.getAccessToken()
        if (token.isNotEmpty()) {
            marketDataService.connect(QueryLiveData(preferences.getUserId(), token))
        }
    }

    companion object {
        private const val PREF_FILE_NAME = "trading_prefs"
        private const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
