/*
 * Socket listener that logs each event's arguments with a connect-error prefix.
 */
package unnamed

import io.socket.emitter.Emitter

object ConnectErrorListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        AppLogger.log("EVENT_CONNECT_ERROR = " + args.contentToString())
    }
}
