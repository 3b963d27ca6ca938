/*
 * Groups the beacon list of one event with that event's id and name.
 */
package cc.dranovik.app.backend.models.beacons;

import cc.dranovik.app.model.BaseModel;

import java.util.List;

public class DranovikBeacons extends BaseModel {
    public long event_id;
    public String event_name;
    public List<DranovikBeacon> beacons;
}
