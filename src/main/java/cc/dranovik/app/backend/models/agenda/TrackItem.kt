package cc.dranovik.app.backend.models.agenda

import cc.dranovik.app.backend.models.VirtualMeeting
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.remote.agenda.RemoteQa
import cc.dranovik.app.model.remote.agenda.Type
import cc.dranovik.common.comparators.RangeItem
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.TimeUnit

data class TrackItem(
    var y: Int = 0,
    var column: Long = 0,
    //span number of columns that sessions take
    var span: Int = 1,
    var day: RemoteDay? = null,
    var xStart: Long = 0, // start of the the column (start of the session column for this agenda)
    //start end of current session
    var start: Date = Date(),
    var end: Date = Date(),

    override var id: Long = 0L,
    //name of the session
    var name: String = "",
    //description of the session
    var description: String = "",
    var type: Type = Type.UNKNOWN,
    var color: String?= null,
    var display: Boolean = true,
    var sort: Int = 0,
    var tracks: MutableList<Track> = mutableListOf(),

    var blockAlt: UltimateBlock? = null,
    var meeting: Meeting?= null,
    var prelegents: MutableList<Prelegent>?= null,
    var prelegents_ids: List<Long> =  listOf(),
    var trackInfos: MutableList<TrackInfo> = mutableListOf(),
    @Deprecated("")
    var block: UltimateBlock?= null,
    //session question properties
    var qaId: Long? = -1,
    @SerializedName("qa")
    var liveQuestion: RemoteQa? = null,

    @SerializedName("is_sign_up_required")
    var limited: Boolean = false,
    //amount of people who signed up
    @SerializedName("attendees_scheduled_count")
    var attendeesCount: Int = 0,

    //max amount of people per event
    @SerializedName("attendees_limit")
    var limit: Int = 0,
    //virtual properties
    //defines that the session should have a stream
    @SerializedName("is_stream_configured")
    var videoStreamConfigured: Boolean = false,
    //defines that stream should be visible alwayes
    @SerializedName("is_stream_always_visible")
    var videoStreamVisibleAlways: Boolean? = false,
    //defines that stream should be visible till x minutes before
    @SerializedName("stream_visible_before")
    var videoStreamVisible30minBefore: Int? = 0,

    var virtualMeeting: VirtualMeeting? = VirtualMeeting("", "", false),
    @SerializedName("show_in_activities")
    var showInActivities: Boolean = false,
    @SerializedName("hide_in_schedule")
    var hideInSchedule: Boolean = false
) : AgendaBaseTrackItem(), RangeItem {
    // The RangeItem range is the session's own start and end.
    override val startDate: Date
        get() = start

    override val endDate: Date
        get() = end

    // Declared in the body, so rate and comment are left out of the data class's equals, hashCode,
    // copy and generated toString.
    var rate: Int = 0
    var comment: String? = null

    val qaStart: Date? get() = liveQuestion?.start
    val qaEnd: Date? get() = liveQuestion?.end
    val qaName: String? get() = liveQuestion?.name
    // Each qa flag reads false when liveQuestion is null.
    val qaEnabled:Boolean get() = liveQuestion?.enabled ?: false
    val qaBeforeLecture: Boolean get() = liveQuestion?.qaBeforeLecture == true
    val qaIncognito: Boolean get() = liveQuestion?.incognito == true

    // Null when prelegents is null or empty. Because let is inline, these returns leave the getter
    // itself.
    val prelegentsNames :String? get() =prelegents?.let {
        if( it.isNotEmpty() ) {
            var tempString = StringBuilder()
            prelegents?.forEach { prelegent -> tempString.append(prelegent.displayName).append(", ")}
            // Drops the trailing ", " left by the loop, so "Ann, Bob, " becomes "Ann, Bob".
            tempString = if( tempString.length > 3 ) StringBuilder(tempString.substring(0,tempString.length-2)) else StringBuilder()
            return tempString.toString()
        }
        return null
    }

    // A null or zero lead time gives start unchanged. A value of 30 gives start minus 1,800,000
    // ms.
    val startDateIncludingBeforeMinutes: Date get() {
        return if (videoStreamVisible30minBefore ?: 0 != 0)
            Date(start.time-TimeUnit.MINUTES.toMillis(videoStreamVisible30minBefore?.toLong() ?: 0L))
        else start
    }

    override fun toString(): String {
        return "id:${id} scheduled:${isAddedToMySchedule} { column $column , span $span , xStart $xStart , y $y }"
    }

    fun isNonLectureType() = type == Type.NON_LECTURE

    fun isActivity() = type == Type.ACTIVITY
}
