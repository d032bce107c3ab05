package unnamed

import io.socket.emitter.Emitter

object SocketErrorListener : Emitter.Listener {
    override fun call(vararg os: Any?) {
        AppLogger.log("EVENT_ERROR = " + os.contentToString())
    }
}
