package cc.dranovik.app.backend.models.agenda

import cc.dranovik.app.model.remote.RemoteVideoStream
import cc.dranovik.app.model.remote.VideoStreamContainerTmp
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Deserializes the stream as a {@link RemoteVideoStream} and wraps it in a {@link VideoStreamContainerTmp}.
 */
class OnlineAttendanceDeserializer: JsonDeserializer<VideoStreamContainerTmp> {

    /**
     * The whole element is parsed as a RemoteVideoStream through the context, so adapters
     * registered for that type still apply.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): VideoStreamContainerTmp {
        return VideoStreamContainerTmp(context.deserialize<RemoteVideoStream>(json,RemoteVideoStream::class.java))
    }
}
