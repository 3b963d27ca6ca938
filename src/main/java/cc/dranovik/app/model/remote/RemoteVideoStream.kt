/*
 * Models an event's video stream as Gson reads it, mapping snake_case keys such as event_id and
 * is_deleted.
 */
package cc.dranovik.app.model.remote

import cc.dranovik.app.model.agenda.VirtualMeetingService
import com.google.gson.annotations.SerializedName

data class RemoteVideoStream(
	val id: Long,
	@SerializedName("event_id")
	val eventId: Long,
	val name: String,
	@SerializedName("is_deleted")
	val deleted: Boolean,
	val service: VirtualMeetingService,
	val configs: List<Config>
) {
	/**
	 * One stream configuration, with its own deleted flag and a url that may be absent.
	 */
	data class Config(
		val id: Long,
		@SerializedName("is_deleted")
		val deleted: Boolean,
		val url: String?
	)
}
