/*
 * Parcelable page contract giving a title, an image url and a point location.
 */
package cc.dranovik.app.backend.models;

import android.graphics.PointF;
import android.os.Parcelable;

public interface ImagePage extends Parcelable {
    String getTitle();
    String getUrl();
    PointF getLocation();
}
