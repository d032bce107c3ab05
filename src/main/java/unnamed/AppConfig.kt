package unnamed

/**
 * Where the app finds its servers. Each address is read from a system property, so that a run can
 * point the app elsewhere; the defaults are on this machine.
 */
object AppConfig {
    fun apiUrl(): String = System.getProperty("trading.apiUrl", "http://localhost:8080/api/")

    fun socketUrl(): String = System.getProperty("trading.socketUrl", "http://localhost:3000")

    fun socketVersion(): String = System.getProperty("trading.socketVersion", "marketdata")
}
