/*
 * Models an event as mapped by Gson from snake_case JSON keys, together with top-level helpers
 * that work out which navigation tabs the event offers and how its hashtags are labelled. The
 * class turns raw address, date, cover and splash fields into display values. Location text is
 * built in two ways: realLocationText gives a multi-line full address, and getRealPlaceText gives
 * a short city, state and country line. getFullPlaceText wraps either form with a virtual-location
 * label when is_virtual is set. hasSplashScreen and hasTags report whether the values behind
 * splashScreenBig, splashScreenSmall and filterableItems are present.
 */
package cc.dranovik.app.backend.models

import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.utils.Utils
import android.os.Parcelable
import android.text.TextUtils
import android.util.DisplayMetrics
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.FilterableItem
import cc.dranovik.app.model.BaseModel
import cc.dranovik.app.model.remote.GroupChatRoom
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.joinText
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * Returns true when featureTabs is null or empty, so events with no tab list count as having
 * meetings; otherwise a MEETINGS entry is required.
 */
fun Event.hasMeetingTab(): Boolean = featureTabs.isNullOrEmpty() || featureTabs!!.any { it.getTab() == NavigationItem.Type.MEETINGS }

/**
 * Identical hashtags collapse to one bare value, so "#conf" for both gives "#conf", while
 * different tags give two labelled lines and a single tag gives one labelled line.
 */
val Event.hashTagTitle: String
    get() {
        val twitter = twitterHashTag
        val instagram = instagramHashTag
        return when {
            !Utils.isEmpty(twitter) && !Utils.isEmpty(instagram) -> when (twitter) {
                instagram -> twitter ?: ""
                else -> String.format("Twitter: %s\nInstagram: %s", twitter, instagram)
            }
            !Utils.isEmpty(twitter) -> String.format("Twitter: %s", twitter)
            !Utils.isEmpty(instagram) -> String.format("Instagram: %s", instagram)
            else -> ""
        }
    }

/**
 * Maps tab variants onto the type stored in featureTabs before matching: ALT_AGENDA and
 * ULTIMATE_AGENDA count as SCHEDULE, and NAV_ATTENDEES_FRIENDS counts as ATTENDEES. Unlike
 * hasMeetingTab, a null list gives false.
 */
fun Event.hasCustomTab(tab: NavigationItem.Type): Boolean {
    var checkedTab = tab
    if (checkedTab == NavigationItem.Type.ALT_AGENDA || checkedTab == NavigationItem.Type.ULTIMATE_AGENDA) {
        checkedTab = NavigationItem.Type.SCHEDULE
    }
    if (checkedTab == NavigationItem.Type.NAV_ATTENDEES_FRIENDS) {
        checkedTab = NavigationItem.Type.ATTENDEES
    }
    // Compares enum ordinals rather than the constants themselves.
    return featureTabs?.any { it.getTab().ordinal == checkedTab.ordinal } ?: false
}

fun Event.hasFeaturedTabs(): Boolean = !featureTabs.isNullOrEmpty()

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 * Fields missing from the JSON then keep these defaults.
 */
data class Event(
    var id: Long = 0,
    var name: String? = null,
    @SerializedName("start_date")
    var startDate: Date? = null,
    @SerializedName("end_date")
    var endDate: Date? = null,
    var logo: String? = null,
    @SerializedName("cover_photo")
    var coverPhoto: CoverPhoto? = null,
    @SerializedName("timezone")
    var timezoneText: String? = null,
    @SerializedName("facebook_url")
    var facebookUrl: String? = null,
    @SerializedName("place_name")
    var placeName: String? = null,
    @SerializedName("website_url")
    var websiteUrl: String? = null,
    @SerializedName("dranovik_website_url")
    var dranovikWebsiteUrl: String? = null,
    @SerializedName("address_2")
    var address_2: String? = null,
    @SerializedName("fb_share_text")
    var fb_share_text: String? = null,
    @SerializedName("place_reference")
    var place_reference: String? = null,
    @SerializedName("postal_code")
    var postal_code: String? = null,
    var address_state: String? = null,
    var city: String? = null,
    @SerializedName("twitter_url")
    var twitterUrl: String? = null,
    @SerializedName("linkedin_url")
    var linkedinUrl: String? = null,
    @SerializedName("is_operator_chat_enabled")
    var operatorChatEnabled: Boolean = false,
    @SerializedName("country_name")
    var countryName: String? = null,
    var slug: String? = null,
    var about: String? = null,
    @SerializedName("landing_about")
    var eventSpaceAbout: String? = null,
    var twitter_share_text: String? = null,
    var country: String? = null,
    var address_1: String? = null,
    var created_at: String? = null,
    var updated_at: Date? = null,
    var default_currency_id: Long = 0,
    var creator_id: Long = 0,
    var latitude: Float? = null,
    var longitude: Float? = null,
    var attending_friends_count: Int = 0,
    @SerializedName("is_attendee")
    var isAttendee: Boolean = false,
    var enable_qrcode: Boolean = false,
    var is_virtual: Boolean = false,
    var is_poll_sent: Boolean = false,
    var is_active: Boolean = false,
    var is_available: Boolean = false,
    var has_polls: Boolean = false,
    @SerializedName("has_votings")
    var hasVotings: Boolean = false,
    var is_free: Boolean = false,
    @SerializedName("is_agenda_available")
    var agendaAvailable: Boolean = false,
    @SerializedName("speakers_enabled")
    var speakersEnabled: Boolean = false,
    @SerializedName("has_activities")
    var hasActivities: Boolean = false,
    var has_maps: Boolean = false,
    var is_private: Boolean = false,
    @SerializedName("has_partners")
    var hasPartners: Boolean = false,
    var is_demo: Boolean = false,
    var is_recommended: Boolean = false,
    var is_featured: Boolean = false,
    @SerializedName("is_offline")
    var offline: Boolean = false,
    @SerializedName("has_assigned_speakers")
    var hasAssignedSpeakers: Boolean = false,
    @SerializedName("is_deleted")
    var deleted: Boolean = false,
    @SerializedName("is_invited")
    var invited: Boolean = false,
    @SerializedName("is_exhibitors_enabled")
    var isExhibitorsEnabled: Boolean = false,
    @SerializedName("is_socialstream_enabled")
    var socialStreamEnabled: Boolean = false,
    var operators_ids: List<Long>? = null,
    var tags: List<TagModel>? = null,
    @SerializedName("splash_screen")
    private var splashScreen: SplashScreen? = null,
    @SerializedName("twitter_hashtag")
    var twitterHashTag: String? = null,
    @SerializedName("instagram_hashtag")
    var instagramHashTag: String? = null,
    @SerializedName("attending_friends")
    var attendingFriends: List<User>? = null,
    var organization: Organization? = null,
    @SerializedName("has_qrspots")
    var hasQrSpots: Boolean = false,
    @SerializedName("contact_email")
    var contactEmail: String? = null,
    @SerializedName("feature_tabs")
    var featureTabs: List<NavigationItem>? = null,
    @SerializedName("live_qa_enabled")
    var isLiveQaEnabled: Boolean = false,
    @SerializedName("is_profile_wizard_enabled")
    var isProfileWizardEnabled: Boolean = false,
    @SerializedName("mobile_agenda")
    val mobileAgendaTypes: List<String>? = null,
    @SerializedName("is_ticketed")
    var ticketed: Boolean = false,

    @SerializedName("enable_passcode")
    val passcodeEnabled: Boolean = false,

    @SerializedName("enable_ticket")
    val enableTicket: Boolean = false,

    @SerializedName("online_meetings_enabled")
    val onlineMeetingsEnabled: Boolean = false,

    @SerializedName("has_live_streams")
    val hasLiveStreams: Boolean = false,

    @SerializedName("custom_registration")
    val customRegistration: Boolean = false,

    @SerializedName("purchase_button")
    val ticketsButtonTextType: String? = null,

    @SerializedName("registration_config")
    val registrationConfig: SimpleRegistrationConfig? = null,

    @SerializedName("attendee_description_enabled")
    val attendeeDescriptionEnabled: Boolean? = null,

    @SerializedName("group_chat_enabled")
    val groupChatEnabled: Boolean? = null,

    @SerializedName("group_chat_room_id")
    val eventChatId: Long? = null,

    @SerializedName("is_operator")
    val isOperator: Boolean? = null,

    @SerializedName("group_chat_room")
    val groupChatRoom: GroupChatRoom? = null,

    @SerializedName("exhibitor_languages")
    val exhibitorLanguages: List<String>? = emptyList(),

    @SerializedName("jailbreak_detection")
    val jailbreakDetection: Boolean? = null,

    @SerializedName("jailbreak_detection_user_decide")
    val jailbreakDetectionUserDecide: Boolean? = null
) : BaseModel() {

    // Static counterpart of the hashTagTitle extension that follows the same rules but reads the
    // fields of the event passed in.
    companion object {

        fun getHashTagTitle(event: Event): String {
            return when {
                // The trailing ?: "" turns a null result from the equal-tags branch into an empty
                // string.
                !Utils.isEmpty(event.twitterHashTag) && !Utils.isEmpty(event.instagramHashTag) -> if (event.twitterHashTag == event.instagramHashTag) {
                    event.twitterHashTag
                } else String.format(
                    "Twitter: %s\nInstagram: %s",
                    event.twitterHashTag, event.instagramHashTag
                )

                !Utils.isEmpty(event.twitterHashTag) -> String.format("Twitter: %s",
                    event.twitterHashTag)

                !Utils.isEmpty(event.instagramHashTag) -> String.format("Instagram: %s",
                    event.instagramHashTag)

                else -> ""
            } ?: ""
        }
    }

    // An event without a start date counts as a default event.
    val isDefault: Boolean
        get() = startDate == null

    // Uses the full multi-line address, whereas getFullPlaceText(Resource) uses the short city,
    // state and country form.
    fun getLocationData(stringsResource: StringsResource): String =
        getFullPlaceText(stringsResource, longRealLocationText)

    val longRealLocationText: String
        get() = realLocationText()

    // Both splash getters throw NullPointerException when splashScreen is null; hasSplashScreen
    // reports whether it is set.
    val splashScreenBig: String?
        get() = splashScreen!!.big

    val splashScreenSmall: String?
        get() = splashScreen!!.small

    // Each organization getter returns null when organization is null.
    val organizationAddressCity: String?
        get() = if (organization == null) null else organization!!.addressCity

    val organizationAddressState: String?
        get() = if (organization == null) null else organization!!.addressState

    val organizationAddressPostalCode: String?
        get() = if (organization == null) null else organization!!.addressPostalCode

    val organizationAddress2: String?
        get() = if (organization == null) null else organization!!.address2

    val organizationAddress1: String?
        get() = if (organization == null) null else organization!!.address1

    val organizationAddressCountry: String?
        get() = if (organization == null) null else organization!!.addressCountry

    val organizationName: String?
        get() = if (organization == null) null else organization!!.name

    val organizationWebsiteUrl: String?
        get() = if (organization == null) null else organization!!.websiteUrl


    // With date text D and place text P, the result is "D, P", or D and P on separate lines when
    // newLineAfterDate is true; an empty place text yields D alone.
    fun getDateAndPlace(resource: Resource, newLineAfterDate: Boolean = false): String =
        getFullPlaceText(resource).let { placeText ->
            dateText.let { dateText ->
                if (placeText.isEmpty()) dateText
                else String.format("%s%s%s",
                    dateText,
                    if (newLineAfterDate) '\n' else ", ",
                    placeText)
            }
        }


    // Formats the range in the device's default time zone, not in the event's timezone property.
    @Suppress("DEPRECATION")
    val dateText: String
        get() = DateManager.getFormattedStartToEndDate(startDate, endDate,
            TimeZone.getDefault(), true, false)

    // Copies tags into a new list and throws when tags is null; hasTags reports whether it is set.
    val filterableItems: List<FilterableItem>
        get() = ArrayList(tags!!)

    // When about is null or empty, returns a localized empty-state string obtained from the
    // application instance.
    val description: String
        get() = if (TextUtils.isEmpty(about))
            ApplicationController.getInstance().getString(R.string.event_description_empty_state)
        else about ?: ""


    // Produces up to three lines separated by newlines: the place name, the two address lines, and
    // the postal code with city, state and country joined by ", ". The state is blanked when it
    // equals the city.
    private fun realLocationText(): String =
        joinText(arrayOf(placeName,
            joinText(arrayOf(address_1, address_2)),
            joinText(arrayOf(joinText(arrayOf(postal_code, city)),
                if (address_state == city) "" else address_state,
                countryName), ", ")), "\n")

    fun hasSplashScreen(): Boolean = splashScreen != null

    fun hasTags(): Boolean = tags != null && !tags!!.isEmpty()

    // A missing timezoneText logs an error and falls back to the device zone; an unrecognized ID
    // gives GMT, as TimeZone.getTimeZone does.
    val timezone: TimeZone
        get() = if (timezoneText == null) {
            Timber.e("Time zone shouldn't be null")
            TimeZone.getDefault()
        } else {
            TimeZone.getTimeZone(timezoneText)
        }


    fun hasPosition(): Boolean = latitude != null && longitude != null

    // Casts resource to StringsResource, so a Resource that does not implement it causes a
    // ClassCastException.
    fun getFullPlaceText(resource: Resource) = getFullPlaceText(resource as StringsResource,
        getRealPlaceText(resource))

    // For virtual events, a blank place gives the virtual label alone, and any other place is
    // combined with that label in one formatted string. Non-virtual events return the place text
    // unchanged, even if it is empty.
    private fun getFullPlaceText(stringsResource: StringsResource,
                                 realPlaceText: String) =
        if (is_virtual) when {
            realPlaceText.isBlank() ->
                stringsResource.getString(R.string.virtual_location_text)
            else -> stringsResource.getString(R.string.virtual_and_real_location_text,
                realPlaceText,
                stringsResource.getString(R.string.virtual_location_text))
        } else realPlaceText


    // Appends the city, the state when it differs from the city, and the country name from
    // Utils.getCountryName, adding ", " only when something is already present. For example, city
    // "X", state "X" and a country give "X, " followed by the country name.
    fun getRealPlaceText(resource: Resource) =
        StringBuilder().let { locationTextBuilder ->
            city?.let {
                if (!Utils.isTextEmpty(city)) locationTextBuilder.append(city)
            }
            address_state?.let {
                if (!Utils.isTextEmpty(address_state) && address_state != city) {
                    if (locationTextBuilder.isNotEmpty()) locationTextBuilder.append(", ")
                    // The state is lowercased using the resource's locale.
                    locationTextBuilder.append(address_state?.lowercase(resource.getLocale()))
                }
            }
            country?.let {
                if (!Utils.isTextEmpty(country)) {
                    if (locationTextBuilder.isNotEmpty()) locationTextBuilder.append(", ")
                    locationTextBuilder.append(Utils.getCountryName(resource, country))
                }
            }
            locationTextBuilder.toString()
        }

    @Parcelize
    data class CoverPhoto(
        var size_3x1_small: String? = null,
        var size_3x1_big: String? = null,
        var size_default: String? = null,
        var size_2x1_small: String? = null,
        var size_2x1_big: String? = null
    ) : BaseModel(), Parcelable {

        /**
         * Picks the big 3x1 image only above DENSITY_HIGH (240 dpi) and only if it is set;
         * otherwise the small 3x1 image, else the default. So 320 dpi with big set gives big, and
         * 240 dpi gives small.
         */
        fun getMatchingCover(densityDpi: Int): String? = when {
            !Utils.isTextEmpty(size_3x1_big) && densityDpi > DisplayMetrics.DENSITY_HIGH ->
                size_3x1_big
            !Utils.isTextEmpty(size_3x1_small) -> size_3x1_small
            else -> size_default
        }

        /**
         * Applies the same density rule to the 2x1 images.
         */
        fun getMatchingCoverX2(densityDpi: Int): String? = when {
            !Utils.isTextEmpty(size_2x1_big) && densityDpi > DisplayMetrics.DENSITY_HIGH ->
                size_2x1_big
            !Utils.isTextEmpty(size_2x1_small) -> size_2x1_small
            else -> size_default
        }


    }

    // small is read from the size_2x3 key and big from the size_9x16 key.
    @Parcelize
    data class SplashScreen(
        @SerializedName("size_2x3")
        var small: String? = null,
        @SerializedName("size_9x16")
        var big: String? = null
    ) : BaseModel(), Parcelable


}
