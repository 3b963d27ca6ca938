/*
 * Drives event screens, a profile and the friends screen by taps, starting from where the app
 * opens them, and checks what each tap reaches. openEvent builds the event screen's intent through
 * Routing from an event taken off the first page of the event list. tapMenu then walks that
 * screen's navigation menu, opening MORE when an item is not on the bar. Each test logs in first,
 * because what the menu and the screens offer depends on the signed-in account.
 */
package cc.dranovik.app.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsActivity
import cc.dranovik.app.ui.fragments.SocialStreamFragment
import cc.dranovik.app.ui.fragments.SurveysListFragment
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragment
import cc.dranovik.app.ui.fragments.attendees.AttendeesRowViewModel
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity
import cc.dranovik.app.ui.profilewizard.ProfileWizardActivity
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast

/**
 * Jobs the seed's data makes reachable: each is driven by taps from the screen that routes on the server's flag.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ReachabilityScreensTest : ScreenTest() {

    /** The event screen as a row of the event list opens it. */
    private fun openEvent(id: Long): EventActivity =
        open(Routing.getEvent(context, dataManager.getEventList(1).reply().items.first { it.id == id }, dataManager))

    /** A tap on the event menu's item, through MORE when it is not on the bar. */
    private fun EventActivity.tapMenu(type: NavigationItem.Type) {
        // Only a shown view whose tag is a NavigationItem for that tab matches, so an item that
        // exists but is hidden reads as absent.
        fun item(type: NavigationItem.Type) = window.decorView.descendants().firstOrNull { (it.tag as? NavigationItem)?.getTab() == type && it.isShown }
        // The HOME item is taken as the sign that the menu has been built; without this wait, the
        // next line could find no item and tap MORE needlessly, or fail on its !!.
        assertSoon("menu shown") { item(NavigationItem.Type.HOME) != null }
        // An item that is not on the bar is reached through MORE; if MORE is missing as well, the
        // !! throws NullPointerException.
        if (item(type) == null) item(NavigationItem.Type.MORE)!!.tap()
        assertSoon("$type in the menu") { item(type) != null }
        // scrollIntoWindow runs first, so the tap lands on an item that may sit outside the
        // visible part of the opened menu.
        item(type)!!.scrollIntoWindow().tap()
    }

    @Test
    fun speakersOpenFromTheEventMenu() {
        logIn("basia@example.com", "basia1234")
        // openEvent's first throws NoSuchElementException when the id is not on page 1 of the
        // event list.
        val activity = openEvent(1L)
        activity.tapMenu(NavigationItem.Type.SPEAKERS)
        val speakers = activity.await<SpeakersListFragment>().viewModel
        assertSoon("speakers listed") { speakers.adapter.items.isNotEmpty() }
    }

    @Test
    fun meetingsButtonOfAProfileOpensTheMeetingsWithThatUser() {
        logIn("basia@example.com", "basia1234")
        val event = openEvent(1L)
        event.tapMenu(NavigationItem.Type.ATTENDEES)
        event.await<AttendeesListFragment>()
        // Rows are matched by the view model stored under R.attr.itemModel, so the check reads the
        // model's first_name rather than the drawn text.
        fun olga() = event.window.decorView.descendants().firstOrNull {
            (it.getTag(R.attr.itemModel) as? AttendeesRowViewModel)?.model?.first_name == "Olga"
        }
        // idleUntil gives the attendee list up to 30 000 ms to show the row and returns whether it
        // appeared; assertTrue then checks that result.
        assertTrue("Olga listed", idleUntil(30_000) { olga() != null })
        olga()!!.tap()
        // The profile is opened from the last started intent for UserDetailsActivity, which is the
        // one the row's tap produced.
        val profile = open<UserDetailsActivity>(started().last { it.component?.className == UserDetailsActivity::class.java.name })
        val meetings = context.getString(R.string.meetings)
        // The label is compared ignoring case, so a button that shows it in capitals still
        // matches.
        fun button() = profile.window.decorView.descendants().firstOrNull { it is Button && it.isShown && it.text.toString().equals(meetings, true) }
        assertSoon("meetings button") { button() != null }
        button()!!.tap()
        assertTrue(started().any { it.component?.className == UserMeetingListActivity::class.java.name })
    }

    @Test
    fun offlineEventClosesWithTheNotice() {
        logIn("basia@example.com", "basia1234")
        val activity = openEvent(7L)
        // Event 7 is expected to be refused: the screen shows the offline notice as a toast and
        // finishes itself.
        assertSoon("offline notice") { ShadowToast.getTextOfLatestToast() == context.getString(R.string.this_event_was_set_offline) }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun attendeesTabOffersTheProfileWizardToAnAttendeeWithoutJobInfo() {
        logIn("gosia@example.com", "gosia1234")
        val activity = openEvent(5L)
        activity.tapMenu(NavigationItem.Type.ATTENDEES)
        // For this account and event, opening ATTENDEES is expected to start the profile wizard
        // rather than show the list.
        assertSoon("wizard opened") { started().any { it.component?.className == ProfileWizardActivity::class.java.name } }
    }

    @Test
    fun socialStreamAndVotingsOpenFromTheEventMenu() {
        logIn("basia@example.com", "basia1234")
        val activity = openEvent(1L)
        activity.tapMenu(NavigationItem.Type.SOCIAL_STREAM)
        activity.await<SocialStreamFragment>()
        // The second menu tap runs on the same activity, after the social stream fragment has been
        // shown.
        activity.tapMenu(NavigationItem.Type.VOTINGS)
        activity.await<SurveysListFragment>()
    }

    @Test
    fun friendsPhotoIsLoadedFromTheServer() {
        logIn("filip@example.com", "filip1234")
        // The friend suggestions are fetched first and passed in through getStartBundle, so the
        // screen starts with the server's list already in its extras.
        val activity = open<FacebookFriendsActivity>(Intent(context, FacebookFriendsActivity::class.java)
            .putExtras(FacebookFriendsActivity.getStartBundle(dataManager.suggestFacebookFriends.reply())))
        assertSoon("Gosia's photo shown") {
            // A BitmapDrawable in a shown ImageView is taken as a photo that has loaded, as
            // opposed to an image view with nothing in it.
            activity.window.decorView.descendants().any { it is ImageView && it.isShown && it.drawable is BitmapDrawable }
        }
    }
}
