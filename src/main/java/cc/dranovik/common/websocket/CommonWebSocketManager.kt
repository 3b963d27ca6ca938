package cc.dranovik.common.websocket

import cc.dranovik.common.utils.NetworkUtils

/**
 * Returns true if the error is a missing internet connection, a timeout or an EOF exception.
 */
fun Throwable.isWebSocketNetworkError(): Boolean {
    // Only these errors are retried by retryPolicy; any other error ends the stream.
    return NetworkUtils.isNoInternetExceptionOrTimeout(this) || WebSocketManager.isEORException(this)
}
