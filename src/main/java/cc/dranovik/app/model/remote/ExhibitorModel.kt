/*
 * Converts exhibitor data between three forms: server JSON through Gson field names, the local
 * Exhibitor entity through from(), and an Android Parcel through writeToParcel and CREATOR.
 * writeToParcel and createFromParcel share one positional layout. Any field added, removed or
 * reordered must change in both, and the ExhibitorBooth and ExhibitorPhotoModel layouts are
 * written inline inside it. clone, equals and hashCode each list every field by hand, so a new
 * field must be added to all of them too. The match extension supports text search over name and
 * position.
 */
package cc.dranovik.app.model.remote

import cc.dranovik.app.model.Booth
import cc.dranovik.common.utils.removeDiacriticsSigns

import java.util.Locale
import android.os.Parcel
import android.os.Parcelable
import cc.dranovik.app.ModelUtils
import cc.dranovik.app.model.Exhibitor
import cc.dranovik.app.model.ListMapper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Always wraps startDate and endDate in a new TimeRange, so a booth converted from a Booth never
 * has a null timerange and is parcelled with its presence flag set to 1.
 */
internal fun Booth.toBooth(): ExhibitorBooth {
    return ExhibitorBooth(exhibitorId, eventId, url, isActive, TimeRange(startDate, endDate))
}

/**
 * Normalizes name and position with removeDiacriticsSigns and a default-locale lowercase, then
 * tests for a substring. The query is used as given, so callers must normalize it the same way;
 * for example a name "Nord Hall" becomes "nord hall", which contains "nord" but not "Nord". A null
 * name or position is no match for that field, and both null gives false.
 */
fun ExhibitorModel.match(lastSearchQuery: String): Boolean =
        (name?.removeDiacriticsSigns()?.lowercase(Locale.getDefault())?.contains(lastSearchQuery) == true)
                || (position?.removeDiacriticsSigns()?.lowercase(Locale.getDefault())?.contains(lastSearchQuery) == true)

data class ExhibitorModel(
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("html_description")
    var description: String? = null,
    var email: String? = null,
    @SerializedName("event_id")
    var eventId: Long = 0L,
    @SerializedName("facebook_url")
    var facebookUrl: String? = null,
    var id: Long = 0L,
    var logo: String? = null,
    @SerializedName("map_id")
    var mapId: Long = 0L,
    @SerializedName("map_x")
    var mapX: Float? = null,
    @SerializedName("map_y")
    var mapY: Float? = null,
    var mapName: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var position: String? = null,
    var sort: Int = 0,
    @SerializedName("twitter_url")
    var twitterUrl: String? = null,
    @SerializedName("linkedin_url")
    var linkedinUrl: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("upload_id")
    var uploadId: Long = 0L,
    var website: String? = null,
    var categories: List<ExhibitorCategoryModel>? = null,
    @SerializedName("categories_ids")
    var categoryIds: ArrayList<Long>? = null,
    var map: ExhibitorMap? = null,
    @Expose
    var note: ExhibitorNoteModel? = null,
    @Expose
    var exhibitorPhotoModels: MutableList<ExhibitorPhotoModel>? = null,

    @SerializedName("meeting_form_enabled")
    var meetingFormEnabled: Boolean = false,

    @SerializedName("virtual_booth_enabled")
    var virtualBoothEnabled: Boolean = false,

    var booth: ExhibitorBooth? = null,

    @SerializedName("materials_url")
    var materialsUrl: String? = null,

    @SerializedName("video_url")
    var videoUrl: String? = null,
) : Cloneable, Parcelable {

    // Creates the photo list lazily on the first add, so a model with no photos keeps
    // exhibitorPhotoModels null rather than empty, which the parcel format records as a 0 flag. If
    // the list is shared with a clone, the photo appears in both.
    fun addPhoto(photo: ExhibitorPhotoModel) {
        if (exhibitorPhotoModels == null) {
            exhibitorPhotoModels = mutableListOf()
        }
        exhibitorPhotoModels?.add(photo)
    }

    // Makes a shallow copy. Scalars and strings are copied, but categories, categoryIds,
    // exhibitorPhotoModels, map, note and booth are the same instances as in the source, so a
    // change to one of them, for example through addPhoto, shows through both models.
    public override fun clone(): ExhibitorModel {
        return ExhibitorModel().apply {
            logo = this@ExhibitorModel.logo
            name = this@ExhibitorModel.name
            email = this@ExhibitorModel.email
            description = this@ExhibitorModel.description
            id = this@ExhibitorModel.id
            phone = this@ExhibitorModel.phone
            position = this@ExhibitorModel.position
            twitterUrl = this@ExhibitorModel.twitterUrl
            updatedAt = this@ExhibitorModel.updatedAt
            createdAt = this@ExhibitorModel.createdAt
            uploadId = this@ExhibitorModel.uploadId
            website = this@ExhibitorModel.website
            categoryIds = this@ExhibitorModel.categoryIds
            exhibitorPhotoModels = this@ExhibitorModel.exhibitorPhotoModels
            map = this@ExhibitorModel.map
            categories = this@ExhibitorModel.categories
            linkedinUrl = this@ExhibitorModel.linkedinUrl
            materialsUrl = this@ExhibitorModel.materialsUrl
            videoUrl = this@ExhibitorModel.videoUrl
            eventId = this@ExhibitorModel.eventId
            facebookUrl = this@ExhibitorModel.facebookUrl
            mapId = this@ExhibitorModel.mapId
            mapX = this@ExhibitorModel.mapX
            mapY = this@ExhibitorModel.mapY
            mapName = this@ExhibitorModel.mapName
            sort = this@ExhibitorModel.sort
            note = this@ExhibitorModel.note
            meetingFormEnabled = this@ExhibitorModel.meetingFormEnabled
            virtualBoothEnabled = this@ExhibitorModel.virtualBoothEnabled
            booth = this@ExhibitorModel.booth
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Compares all thirty properties, the same set the constructor declares. Lists compare element
    // by element in order, so two models with equal photo lists in the same order are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExhibitorModel) return false

        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (email != other.email) return false
        if (eventId != other.eventId) return false
        if (facebookUrl != other.facebookUrl) return false
        if (id != other.id) return false
        if (logo != other.logo) return false
        if (mapId != other.mapId) return false
        if (mapX != other.mapX) return false
        if (mapY != other.mapY) return false
        if (mapName != other.mapName) return false
        if (name != other.name) return false
        if (phone != other.phone) return false
        if (position != other.position) return false
        if (sort != other.sort) return false
        if (twitterUrl != other.twitterUrl) return false
        if (linkedinUrl != other.linkedinUrl) return false
        if (updatedAt != other.updatedAt) return false
        if (uploadId != other.uploadId) return false
        if (website != other.website) return false
        if (categories != other.categories) return false
        if (categoryIds != other.categoryIds) return false
        if (map != other.map) return false
        if (note != other.note) return false
        if (exhibitorPhotoModels != other.exhibitorPhotoModels) return false
        if (meetingFormEnabled != other.meetingFormEnabled) return false
        if (virtualBoothEnabled != other.virtualBoothEnabled) return false
        if (booth != other.booth) return false
        if (materialsUrl != other.materialsUrl) return false
        if (videoUrl != other.videoUrl) return false

        return true
    }

    // Combines the same properties as equals with the usual multiply-by-31 scheme, where null adds
    // 0 and a boolean adds 1 or 0, so equal models give equal hashes. Because every property is a
    // var, a model changed after it was stored as a hash key will hash differently there.
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + eventId.hashCode()
        result = 31 * result + (facebookUrl?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + mapId.hashCode()
        result = 31 * result + (mapX?.hashCode() ?: 0)
        result = 31 * result + (mapY?.hashCode() ?: 0)
        result = 31 * result + (mapName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + sort.hashCode()
        result = 31 * result + (twitterUrl?.hashCode() ?: 0)
        result = 31 * result + (linkedinUrl?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + uploadId.hashCode()
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (categoryIds?.hashCode() ?: 0)
        result = 31 * result + (map?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (exhibitorPhotoModels?.hashCode() ?: 0)
        result = 31 * result + (if (meetingFormEnabled) 1 else 0)
        result = 31 * result + (if (virtualBoothEnabled) 1 else 0)
        result = 31 * result + (booth?.hashCode() ?: 0)
        result = 31 * result + (materialsUrl?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorModel> =
            object : Parcelable.Creator<ExhibitorModel> {
                // Reads fields in exactly the order writeToParcel wrote them. Each nullable float,
                // list and booth is preceded by an int presence flag; 0 means null, and nothing
                // more is read for that field.
                override fun createFromParcel(parcel: Parcel): ExhibitorModel {
                    return ExhibitorModel(
                        createdAt = parcel.readString(),
                        description = parcel.readString(),
                        email = parcel.readString(),
                        eventId = parcel.readLong(),
                        facebookUrl = parcel.readString(),
                        id = parcel.readLong(),
                        logo = parcel.readString(),
                        mapId = parcel.readLong(),
                        mapX = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        mapY = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        mapName = parcel.readString(),
                        name = parcel.readString(),
                        phone = parcel.readString(),
                        position = parcel.readString(),
                        sort = parcel.readInt(),
                        twitterUrl = parcel.readString(),
                        linkedinUrl = parcel.readString(),
                        updatedAt = parcel.readString(),
                        uploadId = parcel.readLong(),
                        website = parcel.readString(),
                        categories = if (parcel.readInt() == 0) null else {
                            // Category layout: a size, then that many entries written by
                            // writeParcelable, each read back using this class's class loader.
                            val size = parcel.readInt()
                            val list = ArrayList<ExhibitorCategoryModel>(size)
                            repeat(size) {
                                list.add(parcel.readParcelable(ExhibitorModel::class.java.classLoader))
                            }
                            list
                        },
                        categoryIds = if (parcel.readInt() == 0) null else {
                            // Category ids are raw longs after the size, with no header per
                            // element.
                            val size = parcel.readInt()
                            val list = ArrayList<Long>(size)
                            repeat(size) {
                                list.add(parcel.readLong())
                            }
                            list
                        },
                        map = parcel.readSerializable() as ExhibitorMap?,
                        note = parcel.readParcelable(ExhibitorModel::class.java.classLoader),
                        exhibitorPhotoModels = if (parcel.readInt() == 0) null else {
                            // Photos are written with writeToParcel directly rather than
                            // writeParcelable, so no class name precedes them, and they must be
                            // read with ExhibitorPhotoModel.CREATOR, not readParcelable.
                            val size = parcel.readInt()
                            val list = ArrayList<ExhibitorPhotoModel>(size)
                            repeat(size) {
                                list.add(ExhibitorPhotoModel.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        meetingFormEnabled = parcel.readInt() != 0,
                        virtualBoothEnabled = parcel.readInt() != 0,
                        booth = if (parcel.readInt() == 0) null else ExhibitorBooth.CREATOR.createFromParcel(parcel),
                        materialsUrl = parcel.readString(),
                        videoUrl = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ExhibitorModel?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Builds a model from the local Exhibitor entity. createdAt, updatedAt, uploadId, mapId,
         * mapName and categoryIds are not set and keep their constructor defaults.
         */
        fun from(item: Exhibitor): ExhibitorModel {
            return ExhibitorModel().apply {
                id = item.id
                name = item.name
                eventId = item.eventId
                logo = item.logo
                sort = item.sort
                email = item.email
                description = item.description
                facebookUrl = item.facebookUrl
                twitterUrl = item.twitterUrl
                linkedinUrl = item.linkedinUrl
                website = item.website
                phone = item.phone
                mapX = item.mapX
                mapY = item.mapY
                position = item.position
                // A null meetingFormEnabled on the entity becomes false.
                meetingFormEnabled = item.meetingFormEnabled ?: false
                materialsUrl = item.materialsUrl
                videoUrl = item.videoUrl
                virtualBoothEnabled = item.boothEnabled
                // A present booth goes through toBooth, which always attaches a TimeRange.
                booth = item.booth?.let { it.toBooth() }
                if (item.note != null) {
                    note = ExhibitorNoteModel.from(item.note!!)
                }
                if (item.categories != null) {
                    categories =
                        item.categories?.let { categories ->
                            ListMapper.map(
                                categories
                            ) { ExhibitorCategoryModel.from(it) }
                        }
                }
                if (item.map != null) {
                    // item.map is parsed as JSON into an ExhibitorMap with the Gson instance from
                    // ModelUtils.
                    map = ModelUtils.provideGson().fromJson(item.map, ExhibitorMap::class.java)
                }
                if (item.exhibitorPhotoModels != null) {
                    // The anonymous TypeToken subclass captures List<ExhibitorPhotoModel> as a
                    // runtime type, which Gson needs because the generic argument is erased. The
                    // parsed list is then copied into a MutableList so that addPhoto can append to
                    // it.
                    var clazz = object : TypeToken<List<ExhibitorPhotoModel>>() {}.type
                    exhibitorPhotoModels = ModelUtils.provideGson()
                        .fromJson<List<ExhibitorPhotoModel>>(item.exhibitorPhotoModels, clazz)
                        .toMutableList()
                }
            }
        }
    }

    // The layout must match createFromParcel field for field, using the presence-flag and size
    // conventions described there. For example, mapX = null and mapY = 2.5 write the int 0, then
    // the int 1 and the float 2.5.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(description)
        parcel.writeString(email)
        parcel.writeLong(eventId)
        parcel.writeString(facebookUrl)
        parcel.writeLong(id)
        parcel.writeString(logo)
        parcel.writeLong(mapId)
        if (mapX == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(mapX!!)
        }
        if (mapY == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(mapY!!)
        }
        parcel.writeString(mapName)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(position)
        parcel.writeInt(sort)
        parcel.writeString(twitterUrl)
        parcel.writeString(linkedinUrl)
        parcel.writeString(updatedAt)
        parcel.writeLong(uploadId)
        parcel.writeString(website)
        if (categories == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(categories!!.size)
            categories!!.forEach { parcel.writeParcelable(it, flags) }
        }
        if (categoryIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(categoryIds!!.size)
            categoryIds!!.forEach { parcel.writeLong(it) }
        }
        // map goes through Java serialization and note through writeParcelable, and each of these
        // writes its own null marker, so no presence flag is added for them.
        parcel.writeSerializable(map)
        parcel.writeParcelable(note, flags)
        if (exhibitorPhotoModels == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(exhibitorPhotoModels!!.size)
            exhibitorPhotoModels!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (meetingFormEnabled) 1 else 0)
        parcel.writeInt(if (virtualBoothEnabled) 1 else 0)
        // The booth's own fields follow the 1 flag inline, in the order
        // ExhibitorBooth.writeToParcel uses.
        if (booth == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            booth!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(materialsUrl)
        parcel.writeString(videoUrl)
    }
}
