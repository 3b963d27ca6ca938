/*
 * Points of interest with a central latitude and longitude, plus items that each carry their own
 * coordinates, featured flag, place id and numeric type.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

import java.util.List;

public class PoiList extends BaseModel {

    public float latitude;
    public float longitude;
    public List<PoiListItem> items;

    public static class PoiListItem extends BaseModel {
        public float latitude;
        public float longitude;
        public boolean is_featured;
        public String place_id;
        public int type;
    }

}
