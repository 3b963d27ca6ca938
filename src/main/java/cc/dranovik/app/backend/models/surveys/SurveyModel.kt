/*
 * Holds a survey's settings, texts and dates, filled from JSON by Gson using field names or their
 * SerializedName, and parcels them field by field. isActive, isFuture and isPast compare a given
 * time against start and end. writeToParcel and CREATOR must keep the same field order and
 * encoding, with booleans as ints 1 or 0 and dates as Serializable.
 */
package cc.dranovik.app.backend.models.surveys

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

open class SurveyModel(
        @SerializedName("is_posted")
        @JvmField var posted: Boolean = false,
        @JvmField var end: Date,
        @JvmField var title: String? = null,
        var event_id: Long = 0,
        var created_at: String? = null,
        @JvmField var welcome: SurveyExtra? = null,
        var updated_at: Date? = null,
        @JvmField var start: Date,
        @JvmField var show_start: Boolean = false,
        var question_count: Int = 0,
        @JvmField var goodbye: SurveyExtra? = null,
        @JvmField var id: Long = 0,
        @JvmField var show_expiration: Boolean = false,
        @JvmField var anonymous: Boolean = false,
        var thanks: SurveyExtra? = null,
        var isTitle: Boolean = false,
        var isEmpty: Boolean = false,
        var isPast: Boolean = false,
) : Parcelable {

    /** When set, the survey counts as active regardless of its start and end dates. */
    @SerializedName("is_active")
    private var active: Boolean = false

    /**
     * Both bounds are strict, so a time exactly equal to start or end gives false unless active is
     * set. && binds tighter than ||, so active alone is enough to make this true.
     */
    fun isActive(current: Date) = active || current.after(start) && current.before(end)

    fun isFuture(current: Date) = current.before(start)

    /**
     * This is an overload beside the stored isPast property: the property returns a flag, while
     * this method computes the answer from end.
     */
    fun isPast(current: Date) = current.after(end)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (posted) 1 else 0))
        dest.writeSerializable(end)
        dest.writeString(title)
        dest.writeLong(event_id)
        dest.writeString(created_at)
        dest.writeParcelable(welcome, flags)
        dest.writeSerializable(updated_at)
        dest.writeSerializable(start)
        dest.writeInt((if (show_start) 1 else 0))
        dest.writeInt(question_count)
        dest.writeParcelable(goodbye, flags)
        dest.writeLong(id)
        dest.writeInt((if (show_expiration) 1 else 0))
        dest.writeInt((if (anonymous) 1 else 0))
        dest.writeParcelable(thanks, flags)
        dest.writeInt((if (isTitle) 1 else 0))
        dest.writeInt((if (isEmpty) 1 else 0))
        dest.writeInt((if (isPast) 1 else 0))
        // active is written last because it is not a constructor parameter; CREATOR reads it last
        // and assigns it after construction.
        dest.writeInt((if (active) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyModel> {
            override fun createFromParcel(source: Parcel): SurveyModel {
                val posted = source.readInt() != 0
                // The casts to non-null Date hold because end and start are non-null fields, so
                // the values written for them are never null.
                val end = source.readSerializable() as Date
                val title = source.readString()
                val eventId = source.readLong()
                val createdAt = source.readString()
                // The nested SurveyExtra values are read with this class's loader and may be null,
                // matching their nullable fields.
                val welcome: SurveyExtra? = source.readParcelable(SurveyModel::class.java.classLoader)
                val updatedAt: Date? = source.readSerializable() as Date?
                val start = source.readSerializable() as Date
                val showStart = source.readInt() != 0
                val questionCount = source.readInt()
                val goodbye: SurveyExtra? = source.readParcelable(SurveyModel::class.java.classLoader)
                val id = source.readLong()
                val showExpiration = source.readInt() != 0
                val anonymous = source.readInt() != 0
                val thanks: SurveyExtra? = source.readParcelable(SurveyModel::class.java.classLoader)
                val isTitle = source.readInt() != 0
                val isEmpty = source.readInt() != 0
                val isPast = source.readInt() != 0
                val active = source.readInt() != 0

                return SurveyModel(posted, end, title, eventId, createdAt, welcome, updatedAt, start, showStart,
                        questionCount, goodbye, id, showExpiration, anonymous, thanks, isTitle, isEmpty, isPast)
                        .also { it.active = active }
            }

            override fun newArray(size: Int): Array<SurveyModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
