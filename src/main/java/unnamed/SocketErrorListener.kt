/*
 * Socket listener that logs each event's arguments with an error prefix.
 */
package unnamed

import io.socket.emitter.Emitter

object SocketErrorListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        AppLogger.log("EVENT_ERROR = " + args.contentToString())
    }
}
