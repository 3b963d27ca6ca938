/*
 * Collects the beacons currently in range as minor/major/uuid triples. Equality compares the lists
 * in order, with each JoinBeacon compared on all three fields. As a result, the same beacons added
 * in a different order make the objects unequal, and adding a beacon twice keeps both copies.
 */
package cc.dranovik.app.backend.models.join;

import cc.dranovik.app.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class JoinEventBeacon extends BaseModel {
    List<JoinBeacon> beacons_in_range = new ArrayList<>();

    /**
     * The values pass to JoinBeacon's constructor in the order minor, major, uuid.
     */
    public void addBeacon(int minar, int major, String uuid){
        beacons_in_range.add(new JoinBeacon(minar, major, uuid));
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JoinEventBeacon that = (JoinEventBeacon) o;

        return beacons_in_range != null ? beacons_in_range.equals(that.beacons_in_range) : that.beacons_in_range == null;
    }

    @Override
    public int hashCode() {
        return beacons_in_range != null ? beacons_in_range.hashCode() : 0;
    }

    /**
     * Being a non-static inner class, each JoinBeacon holds a reference to its enclosing object,
     * but equals and hashCode ignore that reference.
     */
    class JoinBeacon{
        int minor;
        int major;
        String uuid;

        JoinBeacon(int minor, int major, String uuid) {
            this.minor = minor;
            this.major = major;
            this.uuid = uuid;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            JoinBeacon that = (JoinBeacon) o;

            if (minor != that.minor) return false;
            if (major != that.major) return false;
            return uuid != null ? uuid.equals(that.uuid) : that.uuid == null;

        }

        @Override
        public int hashCode() {
            // Combines the fields with a multiplier of 31, consistent with equals. A null uuid
            // contributes 0, so two beacons that match on minor and major and both have a null
            // uuid hash alike.
            int result = minor;
            result = 31 * result + major;
            result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
            return result;
        }
    }
}
