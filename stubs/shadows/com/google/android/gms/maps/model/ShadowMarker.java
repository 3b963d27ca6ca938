// A stand-in for the Maps renderer of Google Play services behind Marker (a Robolectric shadow): a marker keeps the
// position its options give it, and removing it takes it off its map.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzaj;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

@Implements(Marker.class)
public class ShadowMarker {
    @RealObject
    private Marker marker;
    private List<Marker> map;
    private LatLng position;

    @Implementation
    protected void __constructor__(zzaj delegate) {
    }

    /** Puts the marker on the map, as its options say. */
    public void place(MarkerOptions options, List<Marker> map) {
        this.map = map;
        position = options.getPosition();
    }

    @Implementation
    protected LatLng getPosition() {
        return position;
    }

    @Implementation
    protected void showInfoWindow() {
    }

    @Implementation
    protected void remove() {
        map.remove(marker);
    }

    @Implementation
    public boolean equals(Object other) {
        return other == marker;
    }

    @Implementation
    public int hashCode() {
        return System.identityHashCode(marker);
    }
}
