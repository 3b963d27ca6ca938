package cc.dranovik.app.backend.models

import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.utils.Utils

/**
 * When no tabs are configured, the event counts as having meetings. Only a non-empty list without
 * MEETINGS hides the tab.
 */
fun Event.hasMeetingTab(): Boolean = featureTabs.isNullOrEmpty() || featureTabs.any { it.tab == NavigationItem.Type.MEETINGS }

val Event.hashTagTitle: String
    get() {
        val twitter = twitterHashTag
        val instagram = instagramHashTag
        return when {
            !Utils.isEmpty(twitter) && !Utils.isEmpty(instagram) -> when (twitter) {
                // The same tag on both networks is shown once, with no prefix.
                instagram -> twitter ?: ""
                else -> String.format("Twitter: %s\nInstagram: %s", twitter, instagram)
            }
            !Utils.isEmpty(twitter) -> String.format("Twitter: %s", twitter)
            !Utils.isEmpty(instagram) -> String.format("Instagram: %s", instagram)
            else -> ""
        }
    }

fun Event.hasCustomTab(tab: NavigationItem.Type): Boolean {
    var tab2 = tab
    // Agenda variants are checked as SCHEDULE, and the friends list as ATTENDEES.
    if (tab2 == NavigationItem.Type.ALT_AGENDA || tab2 == NavigationItem.Type.ULTIMATE_AGENDA) {
        tab2 = NavigationItem.Type.SCHEDULE
    }
    if (tab2 == NavigationItem.Type.NAV_ATTENDEES_FRIENDS) {
        tab2 = NavigationItem.Type.ATTENDEES
    }
    // A null list means no custom tab, unlike hasMeetingTab.
    return featureTabs?.any { it.tab.ordinal == tab2.ordinal } ?: false
}

fun Event.hasFeaturedTabs(): Boolean = !featureTabs.isNullOrEmpty()
