/*
 * Supplies a custom map marker info window that shows the marker's snippet in one bound layout.
 * The layout is inflated once in the constructor and reused for every marker. release unbinds it
 * and drops the reference, so the adapter must not be used afterwards.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewEventInfoWindowBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class EventInfoWindow implements GoogleMap.InfoWindowAdapter {
    private ViewEventInfoWindowBinding viewEventInfoWindowBinding;

    public EventInfoWindow(Context context) {
        viewEventInfoWindowBinding = (ViewEventInfoWindowBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_event_info_window, null, false);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The same view serves every marker and only its text changes, so a null snippet shows
        // empty text.
        viewEventInfoWindowBinding.infoTextView.setText(marker.getSnippet());
        return viewEventInfoWindowBinding.container;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Not consulted while getInfoWindow returns a view, since the map falls back to contents
        // only when that returns null.
        return null;
    }

    public void release(){
        viewEventInfoWindowBinding.unbind();
        viewEventInfoWindowBinding = null;
    }
}
