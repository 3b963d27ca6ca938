/*
 * Schedule entry sent by track item id; the response can also carry the full TrackItem under
 * trackitem.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.backend.models.agenda.TrackItem;

import com.google.gson.annotations.SerializedName;

public class MySchedule{
    public long trackitem_id;

    public MySchedule(long id){
        trackitem_id = id;
    }

    @SerializedName("trackitem") public TrackItem trackItem;
}
