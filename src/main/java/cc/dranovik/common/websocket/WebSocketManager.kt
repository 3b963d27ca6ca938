/*
 * Opens one OkHttp web socket per subscription and turns its callbacks into a Flowable of
 * WebSocketObject values, each carrying a status and, for open and message events, a Gson-parsed
 * payload. createFlowable builds the wss URL and headers. The listener then emits OPEN objects on
 * connect and on each text message, a CLOSED object and completion on close, and a CLOSED object
 * and an error on failure. Cancelling the subscription closes the socket. The companion adds a
 * retry policy that resubscribes after network errors, with a growing delay capped at 30 seconds.
 */
package cc.dranovik.common.websocket

import android.net.Uri
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.utils.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import timber.log.Timber
import java.io.EOFException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The GsonBuilder is shared across calls, so a type adapter registered by one subscription stays
 * on the builder for later ones.
 */
open class WebSocketManager(private var gsonBuilder: GsonBuilder, var locale: String, var okHttpClient: OkHttpClient, private val appId: String) {

    init {
        Timber.d("Init manager")
    }

    /**
     * Nothing connects until subscription, and each subscriber gets its own socket, set up on the
     * io scheduler. When castErrorOnErrorMessage is true, a message with a non-blank error field
     * ends the stream with ApiError; otherwise that message is parsed like any other.
     */
    open fun <T : Any> createFlowable(deserialization: JsonDeserializer<T>?, clazz: Class<T>, path: String, queries: Map<String, String>, authority: String, versionCode: Int, apiKey: String?, castErrorOnErrorMessage: Boolean = true): Flowable<WebSocketObject<T>> {
        return Flowable
                .create(FlowableOnSubscribe<WebSocketObject<T>> { emitter ->
                    if (deserialization != null) {
                        gsonBuilder.registerTypeAdapter(clazz, deserialization)
                    }

                    // Built after the registration above so the reader includes that adapter.
                    val readerGson: Gson = gsonBuilder.create()

                    // appendEncodedPath keeps slashes in path as segment separators, while
                    // appendQueryParameter encodes each query value.
                    val builder: Uri.Builder = Uri.Builder().scheme("wss").authority(authority).appendEncodedPath(path)

                    for (key in queries.keys) {
                        builder.appendQueryParameter(key, queries[key])
                    }

                    // A null apiKey sends an empty X-Api-Key header; versionCode 42 gives
                    // X-App-Version "android - 42".
                    okHttpClient.newWebSocket(Request.Builder()
                            .header("X-Locale", locale)
                            .header("X-APP-ID", appId)
                            .header("X-Api-Key", apiKey ?: "")
                            .header("X-App-Version", String.format(Locale.US, "android - %d", versionCode))
                            .url(builder.toString())
                            .build(),
                            object : WebSocketListener() {
                                override fun onOpen(webSocket: WebSocket, response: Response) {
                                    super.onOpen(webSocket, response)
                                    try {
                                        val body = response.body
                                        val objectToEmit = WebSocketObject<T>(webSocket)
                                        objectToEmit.status = WebSocketObject.Status.OPEN
                                        // An empty body still emits OPEN with no response set, but
                                        // a null body fails the stream.
                                        if (body != null) {
                                            // The body can only be read once
                                            val bodyString = body.string()
                                            if (!Utils.isEmpty(bodyString)) {
                                                objectToEmit.response = readerGson.fromJson(bodyString, clazz)
                                            }
                                            emitter.onNext(objectToEmit)
                                        } else {
                                            emitter.onError(Exception("No response."))
                                        }
                                    } catch (e: IOException) {
                                        // body.string() can throw IOException, which fails the
                                        // stream.
                                        emitter.onError(e)
                                    }
                                }

                                override fun onMessage(webSocket: WebSocket, text: String) {
                                    super.onMessage(webSocket, text)
                                    val objectToEmit = WebSocketObject<T>(webSocket)
                                    objectToEmit.status = WebSocketObject.Status.OPEN
                                    // Empty text still emits an OPEN object with no response.
                                    if (!Utils.isEmpty(text)) {
                                        try {
                                            // Text that is not a JSON object makes JSONObject
                                            // throw, and the catch below falls back to parsing the
                                            // whole text with Gson.
                                            val json = JSONObject(text)
                                            if (json.has("error")) {
                                                if (!json.getString("error").isBlank()) {
                                                    if (castErrorOnErrorMessage) {
                                                        // The emitter terminates here, so the onNext below
                                                        // is dropped for this message.
                                                        emitter.onError(ApiError(json.getString("error")))
                                                    } else {
                                                        objectToEmit.response = readerGson.fromJson(text, clazz)
                                                    }
                                                } else {
                                                    objectToEmit.response = readerGson.fromJson(text, clazz)
                                                }
                                            } else {
                                                objectToEmit.response = readerGson.fromJson(text, clazz)
                                            }
                                        } catch (e: Exception) {
                                            objectToEmit.response = readerGson.fromJson(text, clazz)
                                        }
                                    }

                                    emitter.onNext(objectToEmit)
                                }

                                // Binary frames emit nothing.
                                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                                    super.onMessage(webSocket, bytes)
                                }

                                // Nothing is emitted while closing; subscribers hear about it only
                                // in onClosed.
                                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                                    super.onClosing(webSocket, code, reason)
                                }

                                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                                    super.onClosed(webSocket, code, reason)
                                    val objectToEmit = WebSocketObject<T>(webSocket)
                                    objectToEmit.status = WebSocketObject.Status.CLOSED
                                    emitter.onNext(objectToEmit)
                                    // The CLOSED object goes out before completion so subscribers
                                    // see the final status.
                                    emitter.onComplete()
                                }

                                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                                    super.onFailure(webSocket, t, response)
                                    val objectToEmit = WebSocketObject<T>(webSocket)
                                    objectToEmit.status = WebSocketObject.Status.CLOSED
                                    emitter.onNext(objectToEmit)
                                    // Subscribers get the CLOSED object first; the error then
                                    // reaches any retry policy.
                                    emitter.onError(t)
                                }
                            }).run {
                        // Disposing the subscription sends a normal close, code 1000, with an
                        // empty reason.
                        emitter.setCancellable {
                            close(1000, "")
                        }
                    }
                }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
    }

    companion object {

        /**
         * The unit for the retry delays below, so a delay of 5 means five seconds.
         */
        internal val TIME_UNIT_DELAY_WEB_SOCKET_RETRY = TimeUnit.SECONDS

        /**
         * With refreshing true the stream is returned unchanged and any error ends it. Otherwise
         * network errors resubscribe, which opens a new socket.
         */
        fun <T : Any> createWebSocketWithRetryPolicy(webSocket: Flowable<WebSocketObject<T>>, key: String, refreshing: Boolean): Flowable<WebSocketObject<T>> {
            return webSocket.let {
                if (!refreshing) {
                    return@let it.retryWhen(retryPolicy(key))
                }
                return@let it
            }
        }

        fun retryPolicy(key: String): Function<Flowable<out Throwable>, Flowable<Long>> {
            // delayCount is created once per retryWhen subscription, so it grows across every
            // retry of one stream and is not reset after a successful reconnect.
            return Function { errors ->
                var delayCount = 0.toLong()
                errors.flatMap { err ->
                    when {
                        err.isWebSocketNetworkError() -> {
                            Timber.d("Tried again %s.", key)
                            delayCount += 5
                            // Successive delays are 5, 10, 15, 20, 25 and 30 seconds, then 30
                            // seconds for each further network error.
                            Flowable.timer(minOf(30, delayCount), TIME_UNIT_DELAY_WEB_SOCKET_RETRY)
                        }
                        else -> {
                            // Any other error is passed on, ending the stream without a retry.
                            Flowable.error(err)
                        }
                    }
                }
            }
        }

        @Deprecated(message = "")
        fun isEORException(error: Throwable): Boolean {
            // Only the error itself and its direct cause are checked; an EOFException nested
            // deeper does not match.
            return error is EOFException ||
                    (error.cause != null && (error.cause is EOFException))
        }
    }
}
