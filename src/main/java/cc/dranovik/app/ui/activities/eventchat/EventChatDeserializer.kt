/*
 * Turns one incoming chat JSON object into an EventChatModel by checking its keys in a fixed
 * order. "id" gives a single Message, "messages" gives a History, and a non-empty "error" gives an
 * Error. Anything else gives a Status built from "type" and "is_enabled". The first match wins, so
 * an object holding both "id" and "error" becomes a message.
 */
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

class EventChatDeserializer(val gson: GsonBuilder) : JsonDeserializer<EventChatModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventChatModel {
        val jsonObject = json.asJsonObject

        return if (jsonObject.has("id")) {
            // Each call builds a fresh Gson from the supplied builder and parses the object's text
            // again into the target class.
            val message = gson.create().fromJson(json.toString(), Message::class.java)
            val uuid = getUUID(jsonObject)
            EventChatModel(EventChatModel.Type.SingleMessage(message, uuid))
        } else if (jsonObject.has("messages")) {
            val message = gson.create().fromJson(json.toString(), EventChatModel.Type.History::class.java)
            EventChatModel(message)
        } else if(jsonObject.has("error")){
            val error = jsonObject.get("error").asString
            // An "error" key with an empty value does not count as an error and falls through to
            // the same Status parsing as the final branch.
            if(!Utils.isEmpty(error)) {
                val uuid = getUUID(jsonObject)
                EventChatModel(EventChatModel.Type.Error(error, uuid))
            }else{
                // "type" must be present here; a missing key gives null and asString then throws.
                val type = jsonObject.get("type").asString
                val uuid = getUUID(jsonObject) ?: ""
                // A missing "is_enabled" defaults to false.
                val enabled = jsonObject.get("is_enabled")?.asBoolean ?: false
                EventChatModel(EventChatModel.Type.Status(type, uuid, enabled))
            }
        }else {
            val type = jsonObject.get("type").asString
            val uuid = getUUID(jsonObject) ?: ""
            val enabled = jsonObject.get("is_enabled")?.asBoolean ?: false
            EventChatModel(EventChatModel.Type.Status(type, uuid, enabled))
        }
    }

    /**
     * Null when "uuid" is absent; Status callers replace that null with an empty string.
     */
    private fun getUUID(jsonObject: JsonObject): String? = if(jsonObject.has("uuid")) jsonObject.get("uuid").asString else null

}
