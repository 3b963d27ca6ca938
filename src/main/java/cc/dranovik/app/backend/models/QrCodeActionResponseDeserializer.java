/*
 * Gson deserializer that builds a QrCodeActionResponse. It decodes the context object into a User,
 * QrSpot or Event chosen by qrcode_type, using its own plain Gson instance for that nested object.
 */
package cc.dranovik.app.backend.models;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class QrCodeActionResponseDeserializer implements JsonDeserializer<QrCodeActionResponse>{
    Gson gson = new Gson();
    @Override
    public QrCodeActionResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        QrCodeActionResponse res = new QrCodeActionResponse();
        JsonObject object = json.getAsJsonObject();
        // qrcode_type is required: a missing key makes get return null, and the getAsString call
        // then throws.
        String qrcode_type = object.get("qrcode_type").getAsString();
        JsonElement context_el = object.get("context");
        String status = "";
        String message = "";
        // Any other type code matches no case, so the response then holds only the empty status
        // and message plus the type.
        switch (qrcode_type){
            case "f":
                status = object.get("status").getAsString();
                // Takes the first entry of messages, or empty text when the array is empty or its
                // first entry is JSON null.
                message = object.get("messages").getAsJsonArray().size() > 0 && !object.get("messages").getAsJsonArray().get(0).isJsonNull() ? object.get("messages").getAsJsonArray().get(0).getAsString() : "";
                User user = gson.fromJson(context_el,User.class);
                res.setUser(user);
                break;
            case "s":
                // Spot codes set no status or message, so both stay empty.
                QrSpot qrSpot = gson.fromJson(context_el,QrSpot.class);
                res.setQrSpot(qrSpot);
                break;
            case "e":
                status = object.get("status").getAsString();
                message = object.get("message").getAsString();
                Event event = gson.fromJson(context_el,Event.class);
                res.setEvent(event);
                break;
        }
        res.setMessage(message);
        res.setStatus(status);
        res.setQrCodeType(qrcode_type);
        // was_attendee is optional and is set only when the key exists.
        if(object.has("was_attendee")){
            res.setWasAttendee(object.get("was_attendee").getAsBoolean());
        }
        return res;
    }
}
