/*
 * Holds one map point for the maps-utils clustering library: a position built from float
 * coordinates, plus an integer type, a featured flag and an id that callers can read back.
 */
package cc.dranovik.app.pois;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class CustomMarker implements ClusterItem {

    private int type;
    private LatLng pos;
    private boolean featured;
    private String poiId;


    public CustomMarker(float latitude, float longitude, int type, boolean featured, String poiId) {
        this.type = type;
        this.pos = new LatLng(latitude, longitude);
        this.featured = featured;
        this.poiId = poiId;
    }

    public boolean isFeatured() {
        return featured;
    }

    public int getType() {
        return type;
    }

    public String getPoiId() {
        return poiId;
    }

    @Override
    public LatLng getPosition() {
        return pos;
    }

    /**
     * No title, snippet or z-index is supplied; each of these three overrides returns null.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public Float getZIndex() {
        return null;
    }
}
