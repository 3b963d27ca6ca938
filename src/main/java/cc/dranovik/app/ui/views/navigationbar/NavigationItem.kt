/*
 * Models one entry of the event navigation menu: a localized display name, a sort position and a
 * tab Type. Each Type ties together a screen fragment class, a title string resource, a statistics
 * key, optional fragment arguments and a visibility flag. Instances are mapped from JSON by Gson
 * through the SerializedName keys, and are passed between Android components as Parcelables, with
 * writeToParcel and CREATOR using the same field order. The companion helpers choose the title to
 * show: the name text for the app's current language first, then the tab's string resource when
 * that text is null or blank.
 */
package cc.dranovik.app.ui.views.navigationbar

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerFragment
import cc.dranovik.app.model.BaseModel
import cc.dranovik.app.onlinemeetings.OnlineMeetingsFragment
import cc.dranovik.app.ui.activities.VenueGalleryFragment
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment
import cc.dranovik.app.ui.fragments.EventHomeFragment
import cc.dranovik.app.ui.fragments.NewsFragment
import cc.dranovik.app.ui.fragments.SocialStreamFragment
import cc.dranovik.app.ui.fragments.SurveysListFragment
import cc.dranovik.app.ui.fragments.activities.EventActivitiesListFragment
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaContainerFragment
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragment
import cc.dranovik.app.ui.fragments.partners.PartnersFragment
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragment
import cc.dranovik.app.ui.qrspot.QrSpotListFragment
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel
import cc.dranovik.app.ultimateagenda.GridScheduleFragment
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.bundle.BundleBuilder
import cc.dranovik.common.utils.Utils
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * name starts as an empty Name and tab as null; callers read the tab through getTab, which turns
 * null into UNKNOWN.
 */
data class NavigationItem(private var name: Name? = Name(), @JvmField var sort: Int = 0, private var tab: NavigationItem.Type? = null) : BaseModel(), Parcelable {
    /**
     * Writes the same text into the English, Polish, Japanese and Portuguese fields, creating a
     * Name first when none is set, so those locales all show this text.
     */
    fun setText(text: String) {
        if (name == null) {
            name = Name(text, text, text, text)
        } else {
            name!!.english = text
            name!!.polish = text
            name!!.japanese = text
            name!!.portuguese = text
        }
    }

    fun getTab(): NavigationItem.Type {
        return tab ?: NavigationItem.Type.UNKNOWN
    }

    fun setTab(tab: NavigationItem.Type?) {
        this.tab = tab
    }

    /**
     * Every field is a var on a shared enum constant, so a change to fragmentClass, data or
     * visible is seen by every later reader in the process.
     */
    enum class Type(@JvmField var fragmentClass: Class<*>? = null,
                    @JvmField var stringRes: Int,
                    var statistics: String,
                    @JvmField var data: Bundle? = null,
                    @JvmField var visible: Boolean = true) {

        @SerializedName("home")
        HOME(EventHomeFragment::class.java, R.string.HOME, "event_menu_home"),

        @SerializedName("schedule")
        SCHEDULE(null, R.string.schedule, "event_menu_schedule"),

        @SerializedName("attendees")
        ATTENDEES(AttendeesFragment::class.java, R.string.event_attendees_title, "event_menu_attendees", BundleBuilder()
                .putInt("PAGE_TYPE", AttendeesFragment.TYPE_ALL)
                .build()),

        /**
         * Gson has no SerializedName key for this constant or for those from NAV_ATTENDEES_FRIENDS
         * onwards, so it matches them by their constant names.
         */
        MORE(null, R.string.more, ""),

        @SerializedName("online_meetings_enabled")
        ONLINE_MEETINGS(OnlineMeetingsFragment::class.java, R.string.online_meetings, "event_menu_online_meetings"),

        @SerializedName("activities")
        ACTIVITIES(EventActivitiesListFragment::class.java, R.string.event_activities_list_screen_title, "event_menu_activities"),

        @SerializedName("user_schedule")
        USER_SCHEDULE(MyScheduleAltAgendaContainerFragment::class.java, R.string.my_schedule, "event_menu_myschedule", BundleBuilder()
                .putBoolean("isMyScheduleFlag", true)
                .build()),

        @SerializedName("meetings")
        MEETINGS(MeetingListFragment::class.java, R.string.meeting_list_screen_title, "event_menu_meetings"),

        @SerializedName("venue_maps")
        VENUE_MAPS(VenueGalleryFragment::class.java, R.string.floor_plan, "event_menu_floorplan"),

        @SerializedName("social_stream")
        SOCIAL_STREAM(SocialStreamFragment::class.java, R.string.socialStream, "event_menu_socialstream"),

        @SerializedName("qr_spots")
        QR_SPOT_LIST(QrSpotListFragment::class.java, R.string.qrSpotList, "event_menu_qrspots"),

        @SerializedName("voting")
        VOTINGS(SurveysListFragment::class.java, R.string.event_votings_title, "event_menu_voting", createBundleSurveysListFragment(SurveysListFragmentViewModel.VOTING_SCREEN_TYPE)),

        @SerializedName("surveys")
        SURVEYS(SurveysListFragment::class.java, R.string.event_surveys_title, "event_menu_surveys", createBundleSurveysListFragment(SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE)),

        @SerializedName("partners")
        PARTNERS(PartnersFragment::class.java, R.string.event_partners_title, "event_menu_partners"),

        @SerializedName("exhibitors")
        EXHIBITORS(ExhibitorsAndNotesFragment::class.java, R.string.exhibitors, "event_menu_exhibitors"),

        @SerializedName("speakers")
        SPEAKERS(SpeakersListFragment::class.java, R.string.speakers, "event_menu_speakers"),
        @SerializedName("news")
        NEWS(NewsFragment::class.java, R.string.event_news_title, "event_menu_news"),
        /**
         * This is a hidden variant of ATTENDEES with the same title and statistics key; only its
         * PAGE_TYPE argument differs, set to TYPE_FRIENDS instead of TYPE_ALL.
         */
        NAV_ATTENDEES_FRIENDS(AttendeesFragment::class.java, R.string.event_attendees_title,
                "event_menu_attendees", BundleBuilder()
                .putInt("PAGE_TYPE", AttendeesFragment.TYPE_FRIENDS)
                .build(), false),
        /**
         * ULTIMATE_AGENDA and ALT_AGENDA reuse SCHEDULE's title and statistics key but name
         * concrete fragments, and both are left out of the visible count.
         */
        ULTIMATE_AGENDA(GridScheduleFragment::class.java, R.string.schedule, "event_menu_schedule", null, false),
        ALT_AGENDA(AltAgendaContainerFragment::class.java, R.string.schedule, "event_menu_schedule", null, false),

        /**
         * This is the fallback returned by getTab for a null tab; it has no fragment and an empty
         * title.
         */
        UNKNOWN(null, R.string.empty_text, "", null, false);


        companion object {
            @JvmStatic
            fun getByOrder(navigationId: Int): NavigationItem.Type {
                NavigationItem.Type.values()
                        .filter { it.ordinal == navigationId }
                        .forEach { return it }
                return HOME
            }

            @JvmStatic
            val standardMenuSize: Int get() = NavigationItem.Type.values().count { it.visible }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This compares the same three fields that hashCode mixes, so equal items always hash equally;
     * Name is compared through its own data-class equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationItem) return false

        if (name != other.name) return false
        if (sort != other.sort) return false
        if (tab != other.tab) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + sort.hashCode()
        result = 31 * result + (tab?.hashCode() ?: 0)
        return result
    }

    /**
     * The write order (name, sort, a 0/1 flag for tab, then the tab's name) must match the read
     * order in createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(name)
        dest.writeInt(sort)

        if (tab == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The tab is stored by its constant name, so renaming a constant makes valueOf throw
            // for parcels that were written under the old name.
            dest.writeString(tab!!.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationItem> = object : Parcelable.Creator<NavigationItem> {
            override fun createFromParcel(source: Parcel): NavigationItem {
                return NavigationItem(source.readSerializable() as Name?,
                        source.readInt(),
                        if (source.readInt() == 0) null else NavigationItem.Type.valueOf(source.readString()!!))
            }

            override fun newArray(size: Int): Array<NavigationItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The first item in featureTabs with a matching tab supplies the title. With no list or no
         * match, the title comes from the tab's string resource through the application context
         * rather than through stringsResource.
         */
        @JvmStatic fun getFeatureTabsTitle(stringsResource: StringsResource, tab: Type, featureTabs: List<NavigationItem>?): String {
            if (featureTabs != null) {
                for (item in featureTabs) {
                    if (item.tab === tab) {
                        return getName(stringsResource, item)
                    }
                }
            }
            return ApplicationController.getInstance().getString(tab.stringRes)
        }

        @JvmStatic fun getName(stringsResource: StringsResource, navigationItem: NavigationItem): String {
            var name = getName(navigationItem)
            // For example, in a Polish app with name.polish null but english set, the result is
            // the tab's resource string, not the English text.
            if (name == null || name.isBlank()) {
                name = stringsResource.getString(navigationItem.getTab().stringRes)
            }
            return name
        }

        @JvmStatic fun getNameForMenu(stringsResource: StringsResource, navigationItem: NavigationItem): String {
            val name = getName(stringsResource, navigationItem)
            // The menu label is uppercased using the device default locale, which can differ from
            // the app locale that picked the text.
            return name.uppercase(Locale.getDefault())
        }

        /**
         * The locale checks run in order (Polish, Japanese, Portuguese, Spanish) and anything else
         * gets English. The first matching check wins, and a missing text in that language is
         * returned as null.
         */
        private fun getName(item: NavigationItem): String? {
            return when {
                Utils.isPlLocaleInApp -> item.name?.polish
                Utils.isJaLocaleInApp -> item.name?.japanese
                Utils.isPtLocaleInApp -> item.name?.portuguese
                Utils.isEsLocaleInApp -> item.name?.spanish
                else -> item.name?.english
            }
        }

    }

    /**
     * The JSON keys are the short language codes, so an object like {"en":"Home","pl":"Start"}
     * fills english and polish and leaves the others null.
     */
    data class Name(@SerializedName("en") @JvmField var english: String? = null,
                    @SerializedName("pl") @JvmField var polish: String? = null,
                    @SerializedName("ja") @JvmField var japanese: String? = null,
                    @SerializedName("pt") var portuguese: String? = null,
                    @SerializedName("es") var spanish: String? = null) : BaseModel()
}

/**
 * This runs while VOTINGS and SURVEYS are initialized, so each of them holds one Bundle, built
 * once and shared by every reader of its data field.
 */
private fun createBundleSurveysListFragment(screenType: Int): Bundle {
    return Bundle().apply { putInt("key#screenType#SurveysListFragment", screenType) }
}
