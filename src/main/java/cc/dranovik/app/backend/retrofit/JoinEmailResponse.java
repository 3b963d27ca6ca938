/*
 * Email join result with a message, the event and a was_attendee flag mapped to wasAttendee.
 */
package cc.dranovik.app.backend.retrofit;

import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class JoinEmailResponse extends BaseModel {
    public String message;

    @SerializedName("was_attendee")
    public boolean wasAttendee;

    public Event event;
}
