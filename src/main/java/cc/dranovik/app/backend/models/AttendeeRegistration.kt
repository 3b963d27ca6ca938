/*
 * Holds one attendee's registration for an event, as mapped by Gson, and exposes it through
 * IUserDetails. Most profile queries read the optional nested user and fall back to an empty
 * string, -1, false or UNKNOWN when it is absent. The registration can be written to and read from
 * an Android Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and each nullable list is stored as a presence flag, then a count, then the
 * elements. Equality and hashing depend on id alone.
 */
package cc.dranovik.app.backend.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails
import com.google.gson.annotations.SerializedName

data class AttendeeRegistration(
    val id: Long,
    val event_id: Long,
    val first_name: String,
    val last_name: String,
    val photo: String,
    var user: User? = null,
    var tags: List<TagModel>? = null,
    var created_at: String? = null,
    @SerializedName("meeting_invitations_count") var meetingInvitationsCount: Int = 0,
    @SerializedName("total_meetings_count") var totalMeetingsCount: Int = 0,
    @SerializedName("description") val attendeeDescription: String? = "",
    @SerializedName("code") val qrCode: String? = "",
    @SerializedName("participation_types") val type: List<Type>? = null
) : IUserDetails, Parcelable {

    /**
     * Gson maps the wire strings to these constants through SerializedName, while parcels store
     * the constant name instead.
     */
    enum class Type {
        @SerializedName("online")
        Online,

        @SerializedName("in-person")
        InPerson,

        @SerializedName("hybrid")
        Hybrid
    }

    /**
     * Only the first entry is checked, so [Online, InPerson] gives false, and a null or empty list
     * also gives false.
     */
    val isInPerson: Boolean get() = type?.getOrNull(0) == Type.InPerson

    override fun isBlocked(): Boolean = user?.isBlocked ?: false
    override fun isFriend(): Boolean = user?.isFriend ?: false

    /**
     * When user is null nothing is stored, so the change is dropped rather than kept on the
     * registration.
     */
    override fun setFriend(friend: Boolean) {
        user?.setFriend(friend)
    }

    /**
     * Always joins with a space, so an empty last_name yields a trailing space.
     */
    override fun getDisplayName(): String = "$first_name $last_name"
    override fun getKanjiName(): String = user?.kanji ?: ""
    override fun getHeadline(): String = user?.headline ?: ""
    /**
     * -1 marks a registration with no linked user; getAttendeeId returns the registration's own id
     * instead.
     */
    override fun getUserId(): Long = user?.id ?: -1
    override fun getAttendeeId(): Long = id
    /**
     * An empty photo string is reported as null.
     */
    override fun getImageUrl(): String? = if (TextUtils.isEmpty(photo)) null else photo
    override fun getCurrentPosition(): String = user?.current_position ?: ""
    override fun getCurrentCompany(): String = user?.current_company ?: ""
    override fun getDescription(): String = user?.description ?: ""
    override fun getEventTags(): List<TagModel>? = tags
    override fun getFriendshipStatus(): User.FriendshipStatus = user?.friendship_status ?: User.FriendshipStatus.UNKNOWN
    /**
     * Keeps the status and the friend flag in step: only FRIEND sets the flag to true, and every
     * other status clears it; nothing happens when user is null.
     */
    override fun setFriendshipStatus(friendshipStatus: User.FriendshipStatus) {
        user?.apply {
            this.friendship_status = friendshipStatus
            setFriend(friendshipStatus == User.FriendshipStatus.FRIEND)
        }
    }

    override fun getEventId(): Long = event_id

    override fun getLinkedinProfileUrl(): String = user?.linkedin_profile_url ?: ""
    override fun getInstagramProfileUrl(): String = user?.instagram_profile_url ?: ""
    override fun getFacebookProfileUrl(): String = user?.facebook_profile_url ?: ""
    override fun getTwitterProfile(): String = user?.twitter_profile_url ?: ""
    override fun getPhoneNumber(): String = user?.phone ?: ""

    override fun getUserModel(): User? = user

    /**
     * Replaces the data-class equality, so two registrations with the same id are equal even if
     * every other field differs, and sets or maps keep only one of them.
     */
    override fun equals(other: Any?) = (other is AttendeeRegistration) && other.id == id
    override fun hashCode() = id.hashCode()

    /**
     * Reads in the same order that writeToParcel writes; reordering either side shifts every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as User?,
        parcel.readInt().let {
            // A zero flag means the list was null; otherwise the next int is the count. For
            // example, 1, 2 and two serialized TagModel objects rebuild a two-element list.
            if (it != 0) {
                ArrayList<TagModel>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable() as TagModel)
                    }
                }
            } else null
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Uses the same flag-and-count layout, but each element is a constant name restored
            // with valueOf, which throws on a name that is not a Type constant.
            if (it != 0) {
                ArrayList<Type>().apply {
                    repeat(parcel.readInt()) {
                        add(Type.valueOf(parcel.readString()!!))
                    }
                }
            } else null
        }
    )

    override fun describeContents(): Int = 0

    /**
     * Field order must mirror the Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(event_id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(photo)
        parcel.writeSerializable(user)
        // Writes 0 for null, otherwise 1 followed by the size. An empty list writes 1 then 0, so
        // it comes back as an empty list, not null.
        tags.let {
            if (null == it) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { model ->
                    parcel.writeSerializable(model)
                }
            }
        }
        parcel.writeString(created_at)
        parcel.writeInt(meetingInvitationsCount)
        parcel.writeInt(totalMeetingsCount)
        parcel.writeString(attendeeDescription)
        parcel.writeString(qrCode)
        // Writes the constant name, such as "InPerson", not the Gson wire value "in-person".
        type.let {
            if (null == it) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { value ->
                    parcel.writeString(value.name)
                }
            }
        }
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so both depend on the same field
     * order.
     */
    companion object CREATOR : Parcelable.Creator<AttendeeRegistration> {
        override fun createFromParcel(parcel: Parcel): AttendeeRegistration {
            return AttendeeRegistration(parcel)
        }

        override fun newArray(size: Int): Array<AttendeeRegistration?> {
            return arrayOfNulls(size)
        }
    }
}
