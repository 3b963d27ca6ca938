/*
 * Parcelable venue model implementing ImagePage, with a mapper from VenueRemote.
 */
package cc.dranovik.app.backend.models

import android.graphics.PointF
import android.os.Parcelable
import cc.dranovik.app.model.remote.VenueRemote
import kotlinx.parcelize.Parcelize

@Parcelize
data class Venue(
    var picture: Picture? = null,
    var about: String? = null,
    var id: Long = 0,
) : ImagePage, Parcelable, Cloneable {

    @Parcelize
    data class Picture(var url: String? = null, var alt: String? = null): Parcelable

    /**
     * Shallow copy: the Picture instance is shared between original and clone.
     */
    public override fun clone(): Venue {
        return super.clone() as Venue
    }

    override fun getUrl(): String? = picture?.url

    override fun getLocation(): PointF? = null

    /**
     * Stores an empty string back into a null about.
     */
    override fun getTitle(): String = (about ?: "").also { about = it }
}

/**
 * Always builds a Picture; url and alt stay null when the remote picture is null.
 */
fun VenueRemote.toVenue() = Venue(
    about = about,
    id = id,
    picture = Venue.Picture(url = picture?.url, alt = picture?.alt)
)
