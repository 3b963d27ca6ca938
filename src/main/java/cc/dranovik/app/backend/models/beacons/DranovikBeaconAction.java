/*
 * Model for an action triggered by a beacon: its content, its time window, its day and the event
 * it belongs to. Equality and hash use id alone, so two instances with the same id but different
 * content count as one in sets and maps.
 */
package cc.dranovik.app.backend.models.beacons;

import cc.dranovik.app.backend.models.agenda.RemoteDay;
import cc.dranovik.app.model.BaseModel;

import java.util.Date;

public class DranovikBeaconAction extends BaseModel {
    /**
     * Values the type field is compared against.
     */
    public static final String TYPE_BOOTH = "booth";
    public static final String TYPE_TRACK = "track";

    public String id;
    public String type;
    public String title;
    public String content;
    public String picture;
    public String website;
    public Long content_id;
    public int number_of_triggers;
    public Date start;
    public Date end;
    public RemoteDay day;
    public long event_id;
    public String event_name;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DranovikBeaconAction that = (DranovikBeaconAction) o;

        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
