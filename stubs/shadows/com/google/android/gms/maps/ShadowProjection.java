// A stand-in for the Maps renderer of Google Play services behind Projection (a Robolectric shadow): the region the
// map's view shows around the camera, by the Web Mercator projection of 256 dp tiles that the renderer draws.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Projection.class)
public class ShadowProjection {
    private CameraPosition camera;
    private View view;

    @Implementation
    protected void __constructor__(IProjectionDelegate delegate) {
    }

    @Implementation
    protected VisibleRegion getVisibleRegion() {
        int w = view.getWidth();
        int h = view.getHeight();
        LatLng nearLeft = at(camera, view, 0, h);
        LatLng farRight = at(camera, view, w, 0);
        return new VisibleRegion(nearLeft, at(camera, view, w, h), at(camera, view, 0, 0), farRight,
                new LatLngBounds(nearLeft, farRight));
    }

    static Projection of(CameraPosition camera, View view) {
        Projection projection = ReflectionHelpers.callConstructor(Projection.class, ClassParameter.from(IProjectionDelegate.class, null));
        ShadowProjection shadow = Shadow.extract(projection);
        shadow.camera = camera;
        shadow.view = view;
        return projection;
    }

    /** The point of the map at x, y pixels of the view, with the camera's target at the view's centre. */
    static LatLng at(CameraPosition camera, View view, float x, float y) {
        double world = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double lat = Math.toRadians(camera.target.latitude);
        double cx = (camera.target.longitude + 180) / 360 * world + x - view.getWidth() / 2f;
        double cy = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * world + y - view.getHeight() / 2f;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * cy / world)))), cx / world * 360 - 180);
    }
}
