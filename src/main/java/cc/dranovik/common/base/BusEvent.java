/*
 * Message handed to ReceiverNotification.didReceiveNotification: an Event id plus a positional
 * payload in a public, mutable Object array.
 */
package cc.dranovik.common.base;

public class BusEvent {
    public Event id;
    public Object[] objects;

    public BusEvent(Event id, Object... objects) {
        this.id = id;
        // Varargs give an empty array, not null, when only an id is passed; receivers read the
        // payload by index, such as objects[0].
        this.objects = objects;
    }

    public enum Event {
        NETWORK_ERROR,
        NETWORK_CONNECTED,
        REFRESH_DATA,
        REFRESH_MY_SCHEDULE,
        UPDATE_FRIENDS_COUNTER_EVENT,
        UPDATE_FRIENDS_REQUEST_COUNTER_EVENT,
        INCREMENT_FRIENDS_COUNTER_EVENT,
        UPDATE_ATTENDEES_COUNTER,
        RECEIVED_MESSAGE,
        EVENT_UPDATED,
        UPDATE_ATTENDEES_FRIENDS_COUNTERS,
        REFRESH_NOTIFICATIONS,
        EVENT_DELETED,
        REFRESH_RECOMMENDATION,
        FRIENDSHIP_REQUEST_ACCEPTED_EVENT,
        FRIENDSHIP_REQUEST_REJECT_EVENT,
        FRIENDSHIP_REQUEST_RECEIVED_EVENT,
        NAVIGATION_EVENT,
        ANNOUNCEMENT_RECEIVED_EVENT,

        /**
         * A separate constant from EVENT_UPDATED above.
         */
        EVENT_UPDATED_EVENT,
        REFRESH_MEETING,
        MEETING_SEND_INVITATION,
        COLLECTED_BEACONS_FOR_JOIN_EVENT}
}
