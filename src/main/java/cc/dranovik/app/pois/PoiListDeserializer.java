/*
 * Lets Gson turn a JSON object with an "items" array into a PoiList, with one PoiListItem per
 * array element. Each element's "type" text becomes an integer code through the static mappings
 * table, which the static block fills once when the class loads.
 */
package cc.dranovik.app.pois;

import cc.dranovik.app.backend.models.PoiList;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PoiListDeserializer implements JsonDeserializer<PoiList> {

    /**
     * This map is public and mutable, so any code can add or change name-to-code pairs, and
     * deserialize reads whatever the map holds when it is called.
     */
    public static Map<String, Integer> mappings = new HashMap<>();
    public static final int POI_TYPE_RESTAURANTS = 0;
    public static final int POI_TYPE_HEALTHCARE = 1;
    public static final int POI_TYPE_SHOPS = 2;
    public static final int POI_TYPE_ATMS = 3;
    public static final int POI_TYPE_ACCOMODATIONS = 4;
    public static final int POI_TYPE_TRANSPORT = 5;
    

    static {
        mappings.put("restaurants", POI_TYPE_RESTAURANTS);
        mappings.put("healthcare", POI_TYPE_HEALTHCARE);
        mappings.put("shops", POI_TYPE_SHOPS);
        mappings.put("atms", POI_TYPE_ATMS);
        mappings.put("accomodations", POI_TYPE_ACCOMODATIONS);
        mappings.put("transport", POI_TYPE_TRANSPORT);
    }

    @Override
    public PoiList deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) throws JsonParseException {
        PoiList poiList = new PoiList();
        poiList.items = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonObject().getAsJsonArray("items");
        for (JsonElement jsonElement : jsonArray) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            PoiList.PoiListItem poiListItem = new PoiList.PoiListItem();
            // Each element must contain latitude, longitude, type, is_featured and place_id. For a
            // missing key, get returns null and the chained getAs call throws a
            // NullPointerException.
            poiListItem.latitude = jsonObject.get("latitude").getAsFloat();
            poiListItem.longitude = jsonObject.get("longitude").getAsFloat();
            // Matching is exact and case-sensitive, so "Restaurants" or "parks" both give null.
            // The assignment is then skipped, and type keeps whatever value a new PoiListItem
            // starts with.
            Integer typeId = mappings.get(jsonObject.get("type").getAsString());
            if (typeId != null)
                poiListItem.type = typeId;
            poiListItem.is_featured = jsonObject.get("is_featured").getAsBoolean();
            poiListItem.place_id = jsonObject.get("place_id").getAsString();
            poiList.items.add(poiListItem);
        }
        return poiList;
    }
}
