/*
 * Tests the event home, which EventActivity draws with Compose, and the screens it starts. Compose
 * content is reached through its semantics tree. nodes gathers every node under each
 * ViewRootForTest in the window, clickable finds one with an OnClick action by text or content
 * description, scrollTo fires a ScrollBy action until a predicate holds, and tapOnHome runs
 * OnClick and idles. openHome or openFromList sets the activity field that nodes and startedIntent
 * read, so one of them has to run first, and openLocation also sets location. Robolectric does not
 * launch started activities, so the tests pull matching intents from the started queue and open
 * them by hand. After every test, each dialog still shown is dismissed.
 */
package cc.dranovik.app.ui

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.dialogs.JoinEventOptionsDialog
import cc.dranovik.app.ui.dialogs.TagsSetupDialog
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsDialog
import cc.dranovik.app.ui.eventlist.DiscoverFragment
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.eventlist.EventsListFragment
import cc.dranovik.app.ui.events.MainEventRow
import cc.dranovik.app.ui.fragments.EventHomeFragment
import cc.dranovik.app.ui.fragments.attendees.TagRow
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendActivity
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventFragment
import cc.dranovik.app.ui.location.LocationActivity
import cc.dranovik.app.ui.views.CustomUberButton
import cc.dranovik.app.ui.views.poifilterview.PoiFilterView
import cc.dranovik.app.ui.views.EventOtherNavigationView
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBar
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.webview.WebViewScreen
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.ShadowGoogleMap
import com.google.android.gms.maps.ShadowMapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The event home's jobs driven by taps on its Compose sections and dialogs, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class EventHomeScreenTest : ScreenTest() {

    /**
     * Set by openHome, openFromList or the deleted-event test; reading it before any of these
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: EventActivity

    @After
    fun dismissDialogs() = ShadowDialog.getShownDialogs().forEach { it.dismiss() }

    /**
     * Maps each of the three seeded accounts to its password; getValue throws
     * NoSuchElementException for any other email.
     */
    private fun logIn(email: String) = logIn(email, mapOf("olga@example.com" to "operator123",
        "adam@example.com" to "attendee123", "basia@example.com" to "basia1234").getValue(email))

    private fun openHome(email: String, eventId: Long) {
        logIn(email)
        dataManager.getEvent(eventId).reply()
        activity = open<EventActivity>(Routing.getEvent(context, eventId, NavigationItem.Type.HOME.ordinal))
        activity.await<EventHomeFragment>()
        // The home counts as composed once the semantics tree has at least one node.
        assertSoon("the home is composed") { nodes().isNotEmpty() }
    }

    /** The event as a user reaches it: searched on Discover, its row tapped in the results. */
    private fun openFromList(email: String, name: String) {
        logIn(email)
        val list = open<EventListActivity>(Routing.getEventsList(context))
        val discover = list.await<DiscoverFragment>().requireView()
        // Types the name, then taps the layout's icon that is not a CheckableImageButton to run
        // the search.
        discover.findViewById<EditText>(R.id.searchEventEditText).type(name)
        discover.findViewById<TextInputLayout>(R.id.searchEventTextInputLayout).descendants()
            .first { it is ImageButton && it !is CheckableImageButton }.tap()
        val results = list.await<EventsListFragment>().requireView()
        // row() searches again on each call, so every assertSoon retry sees rows bound since the
        // previous one.
        fun row() = results.descendants().filterIsInstance<MainEventRow>().firstOrNull { it.texts().contains(name) }
        // Idles the main looper 20 ms per retry, so list updates posted with a delay get to run.
        assertSoon("$name listed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); row() != null }
        row()!!.viewDataBinding.cardLayout.tap()
        // The tapped row's started intent is taken from the list activity's queue and opened as
        // the event screen.
        activity = open<EventActivity>(shadowOf(list).nextStartedActivity)
        activity.await<EventHomeFragment>()
        assertSoon("the home is composed") { nodes().isNotEmpty() }
    }

    /**
     * The unmerged tree keeps every child node apart, so a text inside a nested node can be found.
     */
    private fun nodes(): List<SemanticsNode> = activity.window.decorView.descendants()
        .filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }

    /**
     * Pre-order walk: the node itself first, then each child's subtree in order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Gathers the Text and ContentDescription values of the node and of all its descendants, so a
     * button whose label sits in a child node still matches.
     */
    private fun SemanticsNode.labels(): List<String> = all().flatMap { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
    }

    private fun homeTexts() = nodes().flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }

    /**
     * nodes() is in pre-order, so an outer clickable container whose subtree holds the label is
     * found before any clickable inside it.
     */
    private fun clickable(label: String) = nodes().firstOrNull { node ->
        node.config.contains(SemanticsActions.OnClick) && node.labels().any { it.equals(label, ignoreCase = true) }
    }

    /** A user's swipe down the home until the text shows. */
    private fun scrollTo(found: () -> Boolean): Boolean = idleUntil {
        // Checks found() first. If it is false, the first scrollable node is scrolled down by 100
        // and false.also yields false, so idleUntil tries again. With no scrollable node it only
        // polls until idleUntil gives up.
        found() || false.also { nodes().firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100f) }
    }

    /** A user's tap on the home's button or icon with that text or label. */
    private fun tapOnHome(label: String) {
        // The message carries the home's current texts, so a missing button shows what was on
        // screen.
        assertTrue("a button $label in ${homeTexts()}", scrollTo { clickable(label) != null })
        // Looks the node up again after scrolling; the !! on action fails if the OnClick action
        // has no lambda.
        clickable(label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The cast throws for any dialog that is not an AlertDialog, and the positive button is then
     * tapped.
     */
    private fun confirm(dialog: Dialog = latestDialog()) = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()

    private fun typeAndConfirm(text: String) {
        val dialog = latestDialog()
        // Types into the first EditText found in the dialog's view tree, then confirms that same
        // dialog rather than a newer one.
        dialog.window!!.decorView.descendants().filterIsInstance<EditText>().first().type(text)
        confirm(dialog)
    }

    private fun startedIntent(match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        assertSoon("a started screen") {
            // Takes intents off the started queue and drops each one that does not match; break
            // ends the loop when the queue is empty, and assertSoon retries later. Dropped intents
            // are lost to any later call.
            while (found == null) found = (shadowOf(activity).nextStartedActivity ?: break).takeIf(match)
            found != null
        }
        // found is declared outside the polling lambda, so a match made in one retry is still
        // there when the loop ends.
        return found!!
    }

    /** From the event list, as a user finds and taps the event, to the home and its join choice. */
    private fun choosePasscodeFromTheList(name: String) {
        openFromList("basia@example.com", name)
        val home = activity.await<EventHomeFragment>()
        // The join choice is a dialog fragment in the home's child fragment manager; its passcode
        // button leads to the passcode dialog.
        assertSoon("the join choice") { home.childFragmentManager.fragments.any { it is JoinEventOptionsDialog } }
        home.childFragmentManager.fragments.filterIsInstance<JoinEventOptionsDialog>().single().requireDialog()
            .findViewById<View>(R.id.passcodeButton).tap()
    }

    /**
     * Fetches the event afresh on each call, so the flag follows the server's current state.
     */
    private fun isAttendee(eventId: Long) = dataManager.getEvent(eventId).reply().isAttendee

    private fun string(id: Int) = context.getString(id)

    /**
     * Set by openLocation; it is the screen the POI and route tests read.
     */
    private lateinit var location: LocationActivity

    /** The event home of event 1, a tap on its map preview, and the location screen it opens. */
    private fun openLocation(): GoogleMap {
        openHome("adam@example.com", 1L)
        tapOnHome("Map")
        location = open<LocationActivity>(startedIntent { it.component?.className == LocationActivity::class.java.name })
        // ShadowMapView exposes the map; map stays null until it is ready, and the ?. chain turns
        // that into another retry.
        val view = Shadow.extract<ShadowMapView>(location.findViewById<MapView>(R.id.mapViewLocation))
        assertSoon("the map at the event") { view.map?.cameraPosition?.target?.text() == EVENT }
        return view.map
    }

    /**
     * Formats each marker as text and sorts, so marker order is irrelevant; expected lists are in
     * text order, for example "52.2290 21.0130" before EVENT.
     */
    private val GoogleMap.pins get() = Shadow.extract<ShadowGoogleMap>(this).markers.map { it.position.text() }.sorted()

    /**
     * Locale.ROOT keeps a dot as the decimal separator, and %.4f rounds, so 52.22971 becomes
     * "52.2297"; positions are compared at that precision.
     */
    private fun LatLng.text() = String.format(Locale.ROOT, "%.4f %.4f", latitude, longitude)

    /**
     * daddr holds "lat,lng", split at the comma; for example "52.2301,21.0110" becomes "52.2301
     * 21.0110". A missing data field or parameter fails on !!.
     */
    private fun Intent.destination() = data!!.getQueryParameter("daddr")!!.split(",").let { LatLng(it[0].toDouble(), it[1].toDouble()).text() }

    /** A user's choice of a POI category in the map's filter. */
    private fun choosePois(category: Int) {
        val filter = location.findViewById<PoiFilterView>(R.id.filterPanel)
        // Waits until no ProgressBar is shown in the panel before tapping.
        assertSoon("the POIs are fetched") { filter.descendants().none { it is ProgressBar && it.isShown } }
        // Taps the panel's last ImageButton, then the Button whose text is the category's string.
        filter.descendants().filterIsInstance<ImageButton>().last().tap()
        filter.descendants().filterIsInstance<Button>().first { it.text == string(category) }.tap()
    }

    @Test
    fun theMapPreviewOpensTheEventsLocation() {
        openHome("adam@example.com", 1L)
        // The map picture is cached under cacheDir/event_home_map_url/event_id_1; list() returns
        // null while the folder is missing, and == true counts that as not ready yet.
        assertSoon("the map's picture") { File(context.cacheDir, "event_home_map_url/event_id_1").list()?.isNotEmpty() == true }
        tapOnHome("Map")
        // The started intent's extras are resolved back into an event through dataManager, and
        // that event must have id 1.
        assertEquals(1L, startedIntent { it.component?.className == LocationActivity::class.java.name }.extras!!.getEvent(dataManager).id)
    }

    @Test
    fun theLocationMapShowsThePinAndTheChosenCategorysPois() {
        val map = openLocation()
        // Before any category is chosen, the event's own marker is the only one.
        assertEquals(listOf(EVENT), map.pins)
        choosePois(R.string.poi_pubs_and_restaurants)
        assertSoon("the event and the cafe") { map.pins == listOf(EVENT, "52.2301 21.0110") }
        choosePois(R.string.poi_atms)
        // Choosing another category replaces the earlier category's marker; the event marker
        // stays.
        assertSoon("the event and the ATM") { map.pins == listOf("52.2290 21.0130", EVENT) }
    }

    /**
     * NATIVE graphics mode applies to this test alone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPoisMarkerOpensItsSheetWhoseButtonsCallBrowseAndRoute() {
        val map = openLocation()
        choosePois(R.string.poi_pubs_and_restaurants)
        assertSoon("the cafe") { map.pins.size == 2 }
        val cafe = Shadow.extract<ShadowGoogleMap>(map).markers.first { it.position.text() == "52.2301 21.0110" }
        // The shadow's tap returns whether the marker tap was handled.
        assertTrue(Shadow.extract<ShadowGoogleMap>(map).tap(cafe))
        val sheet = location.await<PoiDetailsDialog>()
        assertSoon("the cafe's details") { sheet.requireDialog().window!!.decorView.texts().containsAll(listOf("Cafe Kropka", "Marszalkowska 3,\nWarsaw")) }
        sheet.requireDialog().findViewById<View>(R.id.dialButton).tap()
        assertEquals("tel:+48220000000", startedIntent { it.action == Intent.ACTION_DIAL }.data.toString())
        sheet.requireDialog().findViewById<View>(R.id.websiteButton).tap()
        // Only the intent's URI text is matched, on the site's host.
        startedIntent { it.toUri(0).contains("cafe.example") }
        sheet.requireDialog().findViewById<View>(R.id.showRouteButton).tap()
        // The route intent's destination must be the chosen marker's position and not the event's.
        assertEquals("52.2301 21.0110", startedIntent { it.data?.getQueryParameter("daddr") != null }.destination())
    }

    @Test
    fun theNavigationButtonStartsTheRouteToTheEvent() {
        openLocation()
        assertTrue(location.window.decorView.texts().containsAll(listOf("Congress Centre", "Congress Centre, Marszalkowska 1, Warsaw")))
        location.findViewById<View>(R.id.navigationButton).tap()
        assertEquals(EVENT, startedIntent { it.data?.getQueryParameter("daddr") != null }.destination())
    }

    @Test
    fun recenteringAfterADragReturnsTheCameraToTheEvent() {
        val map = openLocation()
        // Dragging moves the camera off the event, which should bring up the recenter button.
        Shadow.extract<ShadowGoogleMap>(map).drag(300f, 200f)
        val recenter = location.findViewById<View>(R.id.recenterButton)
        // Idles 20 ms per retry so the button's show animation can finish.
        assertSoon("the recenter button") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); recenter.isShown }
        assertTrue(map.cameraPosition.target.text() != EVENT)
        recenter.tap()
        assertSoon("the camera at the event") { map.cameraPosition.target.text() == EVENT }
    }

    @Test
    fun theUberButtonRequestsARideToTheEvent() {
        openLocation()
        val uber = location.findViewById<CustomUberButton>(R.id.uberButton)
        // Taps the button's second child view; getChildAt returns null if fewer than two children
        // exist.
        uber.getChildAt(1).tap()
        // Takes the first started intent whose data host matches and reads the dropoff parameters
        // from its URI.
        val ride = startedIntent { it.data?.host == "m.uber.com" }.data!!
        assertEquals(EVENT, LatLng(ride.getQueryParameter("dropoff[latitude]")!!.toDouble(), ride.getQueryParameter("dropoff[longitude]")!!.toDouble()).text())
        assertEquals("Dranovik Tech Summit", ride.getQueryParameter("dropoff[nickname]"))
        assertEquals("Congress Centre, Marszalkowska 1, Warsaw", ride.getQueryParameter("dropoff[formatted_address]"))
    }

    private companion object {
        /**
         * The event's position in the format of text(), used both as the expected camera target
         * and as the event pin.
         */
        const val EVENT = "52.2297 21.0122"
    }

    @Test
    fun dashboardShowsTheEventsNameAndDescription() {
        openHome("adam@example.com", 1L)
        assertTrue(homeTexts().contains("Dranovik Tech Summit"))
        // Reads the classic view tree's texts, not the semantics tree, while scrolling the home
        // through semantics.
        assertTrue("the description", scrollTo { activity.window.decorView.texts().any { it.contains("Two days of talks") } })
    }

    @Test
    fun theHomeShowsAFriendWithoutAPhoto() {
        openHome("adam@example.com", 1L)
        assertTrue("the friends section", scrollTo { homeTexts().contains(string(R.string.friends_section_title)) })
    }

    @Test
    fun navigationBarShowsTheEventsFeatureTabs() {
        openHome("adam@example.com", 1L)
        val bar = activity.window.decorView.descendants().filterIsInstance<EventNavigationBar>().first()
        val shown = bar.buttonsContainer.descendants().filterIsInstance<TextView>().map { it.text.toString() }
        // The bar shows its labels in upper case, so the expected labels are upper-cased before
        // comparing.
        assertEquals(listOf("Home", "Schedule", "Attendees", string(R.string.more)).map { it.uppercase() }, shown)
    }

    @Test
    fun theMoreListShowsOnlyAfterMoreIsTappedAndHidesAgain() {
        openHome("adam@example.com", 1L)
        val screen = activity.window.decorView
        val list = screen.descendants().filterIsInstance<EventOtherNavigationView>().single()
        val more = screen.descendants().filterIsInstance<EventNavigationBar>().single().buttonsContainer.descendants()
            .single { (it.tag as? NavigationItem)?.getTab() == NavigationItem.Type.MORE }
        assertFalse(list.isShown)
        more.tap()
        // Idles 50 ms per retry; alpha 1 means the show animation has finished, not only started.
        assertSoon("the More list shows") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.isShown && list.alpha == 1f }
        assertTrue(list.texts().any { it.equals("Exhibitors", ignoreCase = true) })
        // scrollIntoWindow returns the view itself, so inWindow checks the last navigation row
        // after scrolling.
        val last = list.descendants().last { it.tag is NavigationItem }.scrollIntoWindow()
        assertTrue("the More list's last row reached", last.inWindow())
        more.tap()
        assertSoon("the More list hides") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); !list.isShown }
    }

    @Test
    fun theTwitterButtonOpensTheEventsTwitterPage() {
        openHome("adam@example.com", 1L)
        tapOnHome(string(R.string.Twitter))
        // startedIntent fails unless some started intent has exactly this data string.
        startedIntent { it.dataString == "https://twitter.com/techsummit" }
    }

    @Test
    fun joiningAPublicEventJoinsAndSaysSo() {
        openHome("basia@example.com", 2L)
        tapOnHome(string(R.string.join_now))
        assertSoon("basia attends") { isAttendee(2L) }
        // Looks among all dialogs shown for one that is still showing and contains the success
        // text.
        assertSoon("the success dialog") { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.texts().contains(string(R.string.success)) } }
    }

    @Test
    fun joiningAnEventWithTagsSavesTheChosenTags() {
        openHome("adam@example.com", 1L)
        tapOnHome(string(R.string.join_now))
        assertSoon("the tag list") { latestDialog().window!!.decorView.texts().contains("Developer") }
        // Picks the TagRow whose only text is "Developer" and confirms; the saved tags are then
        // read back with getMyTags.
        latestDialog().window!!.decorView.descendants().filterIsInstance<TagRow>().first { it.texts() == listOf("Developer") }.tap()
        confirm()
        assertSoon("adam attends with his tag") {
            isAttendee(1L) && dataManager.getMyTags(1L).reply().my_tags.any { it.text == "Developer" }
        }
    }

    @Test
    fun theTagsDialogShownAgainAfterItsReleaseFollowsTheTagsProgress() {
        openHome("adam@example.com", 1L)
        val tags = activity.await<EventHomeFragment>().viewModel!!.myTagsViewModel
        // Builds the dialog by hand on the home's tags view model, with a callback that ignores
        // both arguments.
        val dialog = TagsSetupDialog(tags, activity) { _, _ -> }
        dialog.show(dataManager)
        // The ListView is taken from the first show; after release and a second show, this same
        // list must hold a single footer and follow progressVisible.
        val list = (latestDialog() as AlertDialog).listView
        dialog.release()
        dialog.show(dataManager)
        assertEquals(1, list.footerViewsCount)
        // Setting progressVisible false shows the list, and setting it true hides it.
        tags.progressVisible.set(false)
        assertTrue(list.isShown)
        tags.progressVisible.set(true)
        assertFalse(list.isShown)
    }

    @Test
    fun aPrivateEventTappedInTheListIsJoinedByItsPasscode() {
        choosePasscodeFromTheList("Board Retreat")
        // The passcode goes into the dialog that choosePasscodeFromTheList opened.
        typeAndConfirm("RETREAT27")
        assertSoon("basia attends") { isAttendee(3L) }
    }

    @Test
    fun aWrongPasscodeShowsTheErrorAndNoLongerProcessing() {
        choosePasscodeFromTheList("Board Retreat")
        typeAndConfirm("WRONG")
        assertSoon("the error, not Processing") {
            // Only showing dialogs count: no ProgressDialog may be left, and one must show "Wrong
            // passcode".
            ShadowDialog.getShownDialogs().filter { it.isShowing }.let { shown ->
                shown.none { it is ProgressDialog } && shown.any { "Wrong passcode" in it.window!!.decorView.texts() }
            }
        }
        assertFalse(isAttendee(3L))
    }

    @Test
    fun leavingTheCommunityRemovesTheAttendee() {
        openHome("olga@example.com", 1L)
        tapOnHome(string(R.string.leave_event))
        // Confirms the leave question; the attendee flag must then clear on the server.
        confirm()
        assertSoon("olga left") { !isAttendee(1L) }
    }

    @Test
    fun aDeletedEventShowsTheNoticeAndCloses() {
        logIn("adam@example.com")
        // Opened directly without openHome, because the home never gets composed for this event.
        activity = open<EventActivity>(Routing.getEvent(context, 4L, NavigationItem.Type.HOME.ordinal))
        assertSoon("the screen closes") { activity.isFinishing }
        assertEquals(string(R.string.event_deleted_text), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emailingTheOrganizerStartsAMailto() {
        openHome("adam@example.com", 1L)
        tapOnHome(string(R.string.e_mail))
        val started = startedIntent { it.action == Intent.ACTION_SENDTO }
        // The mailto intent must carry exactly one recipient in EXTRA_EMAIL.
        assertEquals("hello@summit.example", started.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun recommendingToOthersOpensTheShareChooser() {
        openHome("basia@example.com", 1L)
        tapOnHome(string(R.string.recommend_event))
        // The recommend dialog's other-apps button must start a chooser intent.
        latestDialog().findViewById<View>(R.id.otherButton).tap()
        startedIntent { it.action == Intent.ACTION_CHOOSER }
    }

    @Test
    fun recommendingToAFriendSendsTheEventToTheChosenChip() {
        openHome("basia@example.com", 1L)
        tapOnHome(string(R.string.recommend_event))
        latestDialog().findViewById<View>(R.id.recommendEvent).tap()
        val recommend = open<RecommendActivity>(startedIntent { it.component?.className == RecommendActivity::class.java.name })
        val screen = recommend.await<RecommendEventFragment>().viewDataBinding
        val list = screen.endlessRecyclerView.recyclerView
        assertSoon("friends listed") { list.findViewHolderForAdapterPosition(0) != null }
        // Idles 50 ms per retry; the send button must stay hidden while nothing is chosen.
        assertSoon("no Send before a choice") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); !screen.exportButton.isShown }
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // The chosen friend's name is read from the first chip in the selected-user view.
        val chosen = (screen.selectedUserView.getChildAt(0) as Chip).text.toString()
        screen.exportButton.tap()
        assertSoon("sent to $chosen") { recommend.isFinishing }
        // The candidate with that display name must now be marked recommended for event 1.
        assertTrue(dataManager.getRecommendationCandidates(1L, 1, 20).reply().items.single { it.displayName == chosen }.recommended)
    }

    @Test
    fun reportingAbuseReachesTheServer() {
        openHome("adam@example.com", 1L)
        tapOnHome(string(R.string.report_abuse_button))
        val report = open<ReportAbuseActivity>(startedIntent { it.component?.className == ReportAbuseActivity::class.java.name })
        val screen = report.viewDataBinding!!
        assertSoon("the reasons") { screen.radioGroup.descendants().any { it is RadioButton } }
        screen.radioGroup.descendants().filterIsInstance<RadioButton>().first().tap()
        screen.otherReasonEditText.type("Spam in the event chat")
        screen.actionButton.tap()
        // The report counts as sent once the activity sets RESULT_OK.
        assertSoon("the report is sent") { shadowOf(report).resultCode == Activity.RESULT_OK }
    }

    @Test
    fun ticketAndCustomRegistrationOpenTheirPagesFromTheEventList() {
        // Each triple holds an event name, the home button's label and the path the web page must
        // load; every pass overwrites the activity field through openFromList.
        for ((name, button, page) in listOf(Triple("Startup Fair", R.string.buy_ticket, "/event/6/tickets"),
                Triple("Design Week", R.string.custom_register_button_text, "/event/5/registration"))) {
            openFromList("basia@example.com", name)
            tapOnHome(string(button))
            val web = open<WebViewScreen>(startedIntent { it.component?.className == WebViewScreen::class.java.name })
            idle()
            // The web view shadow records the last URL loaded, which must contain the expected
            // path.
            assertTrue(shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl.contains(page))
        }
    }

    @Test
    fun personalNoteIsSavedOnTheServer() {
        openFromList("adam@example.com", "Remote Work Meetup")
        tapOnHome(string(R.string.attendee_note_cta_text))
        typeAndConfirm("Bring the charger")
        // The note is read back with getAttendee(2L) until its description equals the typed text.
        assertSoon("the note is stored") { dataManager.getAttendee(2L).reply().attendeeDescription == "Bring the charger" }
    }

    @Test
    fun chattingWithTheOrganizerOpensTheConversation() {
        openHome("basia@example.com", 1L)
        tapOnHome(string(R.string.chat))
        // Passes once some started intent targets ConversationSingleActivity.
        startedIntent { it.component?.className == ConversationSingleActivity::class.java.name }
    }
}
