/*
 * Holds an agenda as two lists of remote days plus a time zone, with getters and setters and value
 * equality. equals and hashCode both compare days, scheduledDays and timeZone null-safely, so two
 * agendas that differ only in sortTracksAlpha count as equal and hash alike.
 */
package cc.dranovik.app.backend.models.agenda;

import java.util.List;
import java.util.TimeZone;

public class AltAgenda {
    private List<RemoteDay> days;
    private List<RemoteDay> scheduledDays;
    private TimeZone timeZone;

    /**
     * Public flag left out of equals and hashCode, so changing it on an agenda used as a map key
     * or set member does not move that entry.
     */
    public boolean sortTracksAlpha;

    public List<RemoteDay> getDays() {
        return days;
    }

    public List<RemoteDay> getScheduledDays() {
        return scheduledDays;
    }

    public void setDays(List<RemoteDay> days) {
        this.days = days;
    }

    public void setScheduledDays(List<RemoteDay> scheduledDays) {
        this.scheduledDays = scheduledDays;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AltAgenda agenda = (AltAgenda) o;

        if (days != null ? !days.equals(agenda.days) : agenda.days != null) return false;
        if (scheduledDays != null ? !scheduledDays.equals(agenda.scheduledDays) : agenda.scheduledDays != null)
            return false;
        return timeZone != null ? timeZone.equals(agenda.timeZone) : agenda.timeZone == null;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the multiplier 31 and uses 0 for a null field; it must
        // stay in step with the fields compared in equals.
        int result = days != null ? days.hashCode() : 0;
        result = 31 * result + (scheduledDays != null ? scheduledDays.hashCode() : 0);
        result = 31 * result + (timeZone != null ? timeZone.hashCode() : 0);
        return result;
    }
}
