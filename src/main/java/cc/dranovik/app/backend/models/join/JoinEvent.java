/*
 * Event join response with status, message, an error list and the event id read from the JSON key
 * event_id.
 */
package cc.dranovik.app.backend.models.join;

import cc.dranovik.app.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JoinEvent extends BaseModel {
    public String status;
    public String message;
    public List<String> errors;
    @SerializedName("event_id")
    public Long eventId;
}
