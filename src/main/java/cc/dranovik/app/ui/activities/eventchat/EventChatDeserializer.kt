package cc.dranovik.app.ui.activities.eventchat

import cc.dranovik.app.ui.activities.eventchat.model.EventChatModel
import cc.dranovik.app.ui.activities.eventchat.model.Message
import cc.dranovik.common.utils.Utils
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Keys are checked in this order: "id" gives a single message, "messages" gives history, a
 * non-empty "error" gives an error, and anything else gives a status.
 */
class EventChatDeserializer(val gson: GsonBuilder) : JsonDeserializer<EventChatModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventChatModel {
        val jsonObject1 = json.asJsonObject

        return if (jsonObject1.has("id")) {
            val message = gson.create().fromJson(json.toString(), Message::class.java)
            val uuid = getUUID(jsonObject1)
            EventChatModel(EventChatModel.Type.SingleMessage(message, uuid))
        } else if (jsonObject1.has("messages")) {
            val message = gson.create().fromJson(json.toString(), EventChatModel.Type.History::class.java)
            EventChatModel(message)
        } else if(jsonObject1.has("error")){
            val error = jsonObject1.get("error").asString
            // An empty "error" string falls through to status parsing.
            if(!Utils.isEmpty(error)) {
                val uuid = getUUID(jsonObject1)
                EventChatModel(EventChatModel.Type.Error(error, uuid))
            }else{
                // Status parsing requires "type". If the key is absent, get returns null and
                // asString throws.
                val type = jsonObject1.get("type").asString
                // Status keeps "" for a missing uuid, while the message and error types keep null.
                val uuid = getUUID(jsonObject1) ?: ""
                // A missing "is_enabled" means disabled.
                val enabled = jsonObject1.get("is_enabled")?.asBoolean ?: false
                EventChatModel(EventChatModel.Type.Status(type, uuid, enabled))
            }
        }else {
            val type = jsonObject1.get("type").asString
            val uuid = getUUID(jsonObject1) ?: ""
            val enabled = jsonObject1.get("is_enabled")?.asBoolean ?: false
            EventChatModel(EventChatModel.Type.Status(type, uuid, enabled))
        }
    }

    private fun getUUID(jsonObject1: JsonObject): String? = if(jsonObject1.has("uuid")) jsonObject1.get("uuid").asString else null

}
