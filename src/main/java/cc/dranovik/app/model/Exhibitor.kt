/*
 * Holds one exhibitor as stored locally and builds it from the remote ExhibitorModel. Nested map
 * and photo data are kept as Gson JSON strings. The categories and note fields are marked @Ignore
 * so Room skips them, and callers attach them separately.
 */
package cc.dranovik.app.model

import androidx.room.Ignore
import cc.dranovik.app.ModelUtils
import cc.dranovik.app.model.remote.ExhibitorModel

data class Exhibitor(
    val id: Long,
    val name: String?,
    val eventId: Long,
    val logo: String?,
    val sort: Int,
    val email: String? = null,
    val description: String? = null,
    val facebookUrl: String? = null,
    val twitterUrl: String? = null,
    val linkedinUrl: String? = null,
    val website: String? = null,
    val exhibitorPhotoModels: String? = null,
    val map: String? = null,
    val phone: String? = null,
    val mapX: Float? = null,
    val mapY: Float? = null,
    val position: String? = null,
    val pointId: String? = null,
    val videoUrl: String? = null,
    val meetingFormEnabled: Boolean? = false,
    val boothEnabled: Boolean = false,
    val booth: Booth? = null,
    val materialsUrl: String? = null
) {

    @Ignore
    var categories: List<ExhibitorCategory>? = null

    @Ignore
    var note: ExhibitorNote? = null

    companion object {
        /**
         * Placeholder with id -1, empty name and logo, and sort 0; every optional field keeps its
         * default.
         */
        fun default(eventId: Long) = Exhibitor(-1, "", eventId, "", 0)

        /**
         * Copies the remote fields one by one. pointId is never set here and stays null, and
         * categories stay null until a caller fills them.
         */
        fun from(exhibitorModel: ExhibitorModel) = Exhibitor(
            id = exhibitorModel.id,
            name = exhibitorModel.name,
            eventId = exhibitorModel.eventId,
            logo = exhibitorModel.logo,
            description = exhibitorModel.description,
            sort = exhibitorModel.sort,
            phone = exhibitorModel.phone,
            facebookUrl = exhibitorModel.facebookUrl,
            twitterUrl = exhibitorModel.twitterUrl,
            linkedinUrl = exhibitorModel.linkedinUrl,
            map = exhibitorModel.map?.let { ModelUtils.provideGson().toJson(it) },
            exhibitorPhotoModels = exhibitorModel.exhibitorPhotoModels?.let {
                ModelUtils.provideGson().toJson(it)
            },
            email = exhibitorModel.email,
            website = exhibitorModel.website,
            mapX = exhibitorModel.mapX,
            mapY = exhibitorModel.mapY,
            position = exhibitorModel.position,
            meetingFormEnabled = exhibitorModel.meetingFormEnabled,
            boothEnabled = exhibitorModel.virtualBoothEnabled,
            booth = exhibitorModel.booth?.toBooth(),
            materialsUrl = exhibitorModel.materialsUrl,
            videoUrl = exhibitorModel.videoUrl
        ).apply {
            // The note is assigned after construction because it is an @Ignore property declared
            // outside the constructor.
            this.note = ExhibitorNote.from(exhibitorModel.note)
        }

    }
}
