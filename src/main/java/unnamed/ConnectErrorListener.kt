package unnamed

import io.socket.emitter.Emitter

object ConnectErrorListener : Emitter.Listener {
    override fun call(vararg os: Any?) {
        AppLogger.log("EVENT_CONNECT_ERROR = " + os.contentToString())
    }
}
