/*
 * Holds an optional message and dates that Gson maps to the keys start and end.
 */
package cc.dranovik.app.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UpdateMeeting(
	val message: String? = null,
	@SerializedName("start")
	val startDate: Date? = null,
	@SerializedName("end")
	val endDate: Date? = null,
)
