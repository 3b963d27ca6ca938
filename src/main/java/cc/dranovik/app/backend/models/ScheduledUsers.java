/*
 * Holds a list of AttendeeRegistration entries together with a Meta object, both filled by Gson.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;
import cc.dranovik.common.models.Meta;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduledUsers extends BaseModel {

	/**
	 * Gson reads the list from the JSON key items rather than from the field name.
	 */
	@SerializedName("items")
	private List<AttendeeRegistration> scheduledUserList;
	private Meta meta;

	public List<AttendeeRegistration> getScheduledUserList() {
		return scheduledUserList;
	}

	public void setScheduledUserList(List<AttendeeRegistration> scheduledUserList) {
		this.scheduledUserList = scheduledUserList;
	}

	public Meta getMeta() {
		return meta;
	}

	public void setMeta(Meta meta) {
		this.meta = meta;
	}
}
