/*
 * Speaker model that Gson fills from the backend, and that the extension functions below also
 * build from stored Room speakers. It serves as both a user row and a logo-with-two-texts view
 * model. The row getters supply the name, headline and photo, and the view-model getters reuse
 * them: the main text is the display name and the sub text is the headline. Lectures can be null
 * after deserialization. items() swaps in an empty list and keeps it on the object.
 */
package cc.dranovik.app.backend.models.agenda

import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.toTrackItem
import cc.dranovik.app.backend.models.speakeragenda.SpeakerItem
import cc.dranovik.app.ui.fragments.userrow.UserRowI
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel
import cc.dranovik.app.viewmodels.getHeadlineText
import cc.dranovik.common.utils.Utils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Prelegent (
        var id: Long = 0,
        var first_name: String = "",
        var last_name: String = "",
        var current_company: String = "",
        var current_position: String = "",
        @SerializedName("photo")
        val photoUrl: String? = null,
        @SerializedName("html_bio")
        var bio: String = "",
        var sort: Long = 0,
        @SerializedName("facebook_url")
        var facebookUrl: String? = null,
        @SerializedName("twitter_url")
        var twitterUrl: String? = null,
        @SerializedName("linkedin_url")
        var linkedinUrl: String? = null,
        @SerializedName("instagram_url")
        var instagramUrl: String? = null,
        @SerializedName("items")
        var lectures: MutableList<SpeakerItem>? = null,
        @SerializedName("categories")
        val categories: List<PrelegentCategory> = emptyList(),
        var kanji: String? = null
): UserRowI, Serializable, LogoDoubleTextViewModel<Prelegent> {

    /**
     * Returns the lectures, first storing a new empty list when they are null, so later calls and
     * additions all work on that same stored list.
     */
    fun items(): MutableList<SpeakerItem>{
        return lectures?:let {
            ArrayList<SpeakerItem>().also{
                lectures = it
            }
        }
    }

    override fun isBlocked() = false

    override fun getUserId()= id

    /**
     * Joins the names with one space and does no trimming, so "" and "Doe" give " Doe".
     */
    override fun getDisplayName() = "$first_name $last_name"

    /**
     * Uses an empty string when no kanji name is set.
     */
    override fun getKanjiName() = kanji ?: ""

    override fun getHeadline() = getHeadlineText(current_company,current_position)

    /**
     * Gives null when the photo URL is null or blank, so "  " also gives null.
     */
    override fun getImageUrl() = photoUrl?.takeIf({!it.isNullOrBlank()})

    /**
     * Returns the same value as getImageUrl, read through Kotlin property syntax.
     */
    override fun getPhoto() = imageUrl

    // region Implementation of method LogoDoubleTextViewModel
    override fun setDataManager(dataManager: DataManager) {
        //empty
    }

    /**
     * Same string as the user row's display name.
     */
    override fun getMainText() = displayName

    override fun getModel() = this

    override fun getSubText() = headline

    /**
     * Hides the sub text when Utils.isTextEmpty treats the headline as empty, and shows it
     * otherwise.
     */
    override fun getSubTextVisibility() = when(Utils.isTextEmpty(headline)){
        true -> View.GONE
        else-> View.VISIBLE
    }

    /**
     * There is no second main line: its text is empty and getMain2Visibility always hides it.
     */
    override fun getMain2Text() = ""

    override fun getTextStyle()=0

    override fun getMain2Visibility() = View.GONE
    // endregion
}

/**
 * The stored speaker (Room) as the app's speaker model, with its categories.
 */
fun cc.dranovik.app.model.agenda.Prelegent.toPrelegent(): Prelegent = Prelegent(
    id = id,
    first_name = firstName,
    last_name = lastName,
    current_company = currentCompany,
    current_position = currentPosition,
    photoUrl = photo,
    bio = bio,
    sort = sort,
    facebookUrl = facebookUrl,
    twitterUrl = twitterUrl,
    linkedinUrl = linkedinUrl,
    instagramUrl = instagramUrl,
    categories = categories.map { PrelegentCategory(it.id, it.name ?: "", it.color ?: "", it.sort) }
)

/**
 * The stored speaker with the lectures he gives (as the speaker screen lists them) and his
 * categories.
 */
fun cc.dranovik.app.model.agenda.PrelegentWithLecture.toPrelegent(): Prelegent =
    prelegent!!.toPrelegent().copy(
        categories = joins.flatMap { it.joins }.map { PrelegentCategory(it.id, it.name ?: "", it.color ?: "", it.sort) }
    ).also { speaker ->
        speaker.lectures = lectures.flatMap { it.lectures }
            .mapNotNull { it.lecture?.toTrackItem() }
            .map { cc.dranovik.app.backend.models.speakeragenda.SpeakerItem(it) }
            .toMutableList()
    }
