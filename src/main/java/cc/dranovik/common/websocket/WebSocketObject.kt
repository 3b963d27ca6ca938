package cc.dranovik.common.websocket

import okhttp3.WebSocket

/**
 * One emission of a socket flowable: the socket, its state and the last message read, if any.
 */
class WebSocketObject<T>(val webSocket: WebSocket) {

    enum class Status {
        OPEN,
        CLOSED
    }

    var status: Status = Status.CLOSED

    var response: T? = null
}
