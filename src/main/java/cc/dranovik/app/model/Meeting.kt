/*
 * Room entity for the meeting table whose fields also carry Gson SerializedName keys; it
 * implements RangeItem through id, startDate and endDate. The creator, place and participants
 * fields are marked Ignore, so Room never stores or loads them and they must be set separately.
 */
package cc.dranovik.app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import cc.dranovik.app.model.remote.UserRemote
import cc.dranovik.common.comparators.RangeItem
import com.google.gson.annotations.SerializedName
import org.jetbrains.annotations.NotNull
import java.util.Date

@Entity(tableName = "meeting")
data class Meeting(
        @PrimaryKey
        override var id: Long = -1,
        @ColumnInfo(name = "event_id")
        @SerializedName("event_id")
        var eventId: Long = -1,
        var type: MeetingType? = MeetingType.UNKNOWN,
        var message: String? = "",
        @ColumnInfo(name = "is_cancelled")
        @SerializedName("is_cancelled")
        var isCancelled: Boolean = false,
        @ColumnInfo(name = "place_id")
        @SerializedName("place_id")
        var placeId: Long = -1,
        @ColumnInfo(name = "place_other")
        @SerializedName("place_other")
        var placeOther: String? = "",
        @ColumnInfo(name = "start")
        @SerializedName("start")
        override var startDate: Date = Date(),
        @ColumnInfo(name = "end")
        @SerializedName("end")
        override var endDate: Date = Date(),
        @ColumnInfo(name = "creator_id")
        @SerializedName("creator_id")
        var creatorId: Long = -1,
        @ColumnInfo(name = "online_meeting")
        @SerializedName("online_meeting")
        var onlineMeeting: Boolean = false) : RangeItem {

    /**
     * Falls back to UNKNOWN when type is null, giving callers a non-null type.
     */
    val meetingType: MeetingType
        @NotNull
        get() = type ?: MeetingType.UNKNOWN


    @Ignore
    var creator: UserRemote? = null

    @Ignore
    var place: MeetingPlace? = null

    /**
     * Starts as an empty list rather than null, so it can be iterated before participants are
     * attached.
     */
    @Ignore
    var participants: List<Participant> = emptyList()
}
