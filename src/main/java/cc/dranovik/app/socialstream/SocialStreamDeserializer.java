/*
 * Lets Gson turn social stream JSON into a SocialStreamModel and accepts either a single object or
 * an array of objects. Each object goes through getSocialStreamItem, which copies only keys that
 * are present and not JSON null, so absent fields keep the item's defaults. hasPropertyNotNull
 * guards every key, including those of the nested user object.
 */
package cc.dranovik.app.socialstream;

import cc.dranovik.app.backend.models.SocialStreamItem;
import cc.dranovik.app.backend.models.SocialStreamModel;
import cc.dranovik.app.backend.models.SocialStreamUser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SocialStreamDeserializer implements JsonDeserializer<SocialStreamModel> {

    /**
     * Parses an ISO 8601 date string.
     */
    public static Date parseDate(String dateString) throws ParseException {
        // Parsing starts at the first character. ISO8601Utils throws ParseException when the text
        // is not a valid ISO 8601 date.
        return ISO8601Utils.parse(dateString, new ParsePosition(0));
    }

    @Override
    public SocialStreamModel deserialize(JsonElement json, Type typeOfT,
                                         JsonDeserializationContext context)
            throws JsonParseException {
        // An object gives a model with an empty item list and that single item as the second
        // argument. An array gives one item per element plus a fresh second item whose only set
        // field is its id. For example, [{"id":"a"},{"id":"b"}] gives two items plus that extra
        // item.
        if(json.isJsonObject()) {
            final SocialStreamItem socialStreamItem = getSocialStreamItem(json.getAsJsonObject());
            return new SocialStreamModel(new ArrayList<>(), socialStreamItem);
        } else {
            final List<SocialStreamItem> socialStreamItems = new ArrayList<>();
            // An element that is not a JSON object makes getAsJsonObject throw, which stops the
            // whole array from parsing.
            for (JsonElement mediaJson : json.getAsJsonArray()) {
                socialStreamItems.add(getSocialStreamItem(mediaJson.getAsJsonObject()));
            }
            final SocialStreamItem pagination = new SocialStreamItem();
            pagination.setId("");
            return new SocialStreamModel(socialStreamItems, pagination);
        }
    }

    public SocialStreamItem getSocialStreamItem(JsonObject jsonObject) {
        final SocialStreamItem socialStreamItem = new SocialStreamItem();
        if(hasPropertyNotNull(jsonObject, "timestamp")) {
            socialStreamItem.setTimeStamp(jsonObject.get("timestamp").getAsLong());
        }

        if(hasPropertyNotNull(jsonObject, "shortcode")) {
            socialStreamItem.setShortCode(jsonObject.get("shortcode").getAsString());
        }

        if(hasPropertyNotNull(jsonObject, "id")) {
            socialStreamItem.setId(jsonObject.get("id").getAsString());
        }

        if(hasPropertyNotNull(jsonObject, "type")) {
            socialStreamItem.setType(jsonObject.get("type").getAsString());
        }

        if(hasPropertyNotNull(jsonObject, "text")) {
            socialStreamItem.setText(jsonObject.get("text").getAsString());
        }

        // Only the first media entry is kept, read as a string. An empty array leaves the image
        // unset.
        if(hasPropertyNotNull(jsonObject, "media") && jsonObject.get("media").getAsJsonArray().size() > 0) {
            socialStreamItem.setImage(jsonObject.get("media").getAsJsonArray().get(0).getAsString());
        }

        // A malformed created_at is only logged, so the item is still returned without a date and
        // the whole parse does not fail.
        try {
            if(hasPropertyNotNull(jsonObject, "created_at")) {
                socialStreamItem.setCreatedAt(parseDate(jsonObject.get("created_at").getAsString()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(hasPropertyNotNull(jsonObject, "is_video")) {
            socialStreamItem.setVideo(jsonObject.get("is_video").getAsBoolean());
        }

        // The user value must be an object. The user is attached even when none of its four fields
        // is present. Note that "name" goes to the full name and "username" goes to the name.
        if(hasPropertyNotNull(jsonObject, "user")) {
            final SocialStreamUser socialStreamUser = new SocialStreamUser();
            final JsonObject userJson = jsonObject.get("user").getAsJsonObject();

            if(hasPropertyNotNull(userJson, "id")) {
                socialStreamUser.setId(userJson.get("id").getAsString());
            }

            if(hasPropertyNotNull(userJson, "name")) {
                socialStreamUser.setFullName(userJson.get("name").getAsString());
            }

            if(hasPropertyNotNull(userJson, "username")) {
                socialStreamUser.setName(userJson.get("username").getAsString());
            }

            if(hasPropertyNotNull(userJson, "profile_image_url")) {
                socialStreamUser.setProfileImage(userJson.get("profile_image_url").getAsString());
            }

            socialStreamItem.setUser(socialStreamUser);
        }
        return socialStreamItem;
    }


    public boolean hasPropertyNotNull(JsonObject jsonObject, String name) {
        // A key set to JSON null counts as missing, so {"text": null} is treated the same as
        // having no text key.
        return jsonObject.has(name) && !(jsonObject.get(name) instanceof JsonNull);
    }
}
