/*
 * Pairs an event id with an array of item ids. hasBeacons is true only when that array is non-null
 * and non-empty.
 */
package cc.dranovik.app.backend.models.beacons;

import cc.dranovik.app.model.BaseModel;

import java.util.Arrays;
import java.util.Objects;

public class DranovikEventsWithBeacons extends BaseModel {
    public long id;
    public long items[];

    public boolean hasBeacons() {
        return items != null && items.length > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DranovikEventsWithBeacons that = (DranovikEventsWithBeacons) o;

        // Arrays.equals compares contents, so two instances holding separate arrays {1, 2} are
        // equal, and Arrays.hashCode keeps hashCode consistent with that.
        return id == that.id && Arrays.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(id);
        result = 31 * result + Arrays.hashCode(items);
        return result;
    }
}
