/*
 * Body listing announcement ids to mark read, copied from the set into a list in the set's
 * iteration order.
 */
package cc.dranovik.app.backend.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AnnouncementMarkRead {

    List<Long> announcements;

    public AnnouncementMarkRead(Set<Long> idsRead) {
        announcements = new ArrayList<>();
        announcements.addAll(idsRead);
    }

}
