/*
 * Wraps the meeting list found under the JSON "items" key of a response.
 */
package cc.dranovik.app.model.remote

import com.google.gson.annotations.SerializedName

data class Meetings (
        @SerializedName("items")
        val meetings: List<MeetingRemote>)
