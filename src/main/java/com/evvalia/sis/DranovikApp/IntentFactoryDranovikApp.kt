/*
 * Builds argument bundles for screens, view models, dialogs and a service, and copies those values
 * back onto the target objects. Each target has a createBundle function and a restoreSis function
 * that use the same string keys, in the form "key#field#Target". A caller builds the bundle first
 * and later passes it to restoreSis, which assigns each value to a public property or setter of
 * the target. LiveQuestionsActivityViewModel and ReportAbuseViewModel also get a BundleI, with an
 * extra restoreSis overload to read it. If a key's spelling changes on one side only, the value
 * silently comes back as its default or null.
 */
package com.evvalia.sis.DranovikApp

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.QrSpot
import cc.dranovik.app.backend.models.ScheduledUsers
import cc.dranovik.app.backend.models.UserList
import cc.dranovik.app.model.remote.ExhibitorCategoryModel
import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.app.onlinemeetings.OnlineMeetingPageFragment
import cc.dranovik.app.services.ReplyService
import cc.dranovik.app.ui.activities.CropImageActivity
import cc.dranovik.app.ui.activities.UpdateNeededViewModel
import cc.dranovik.app.ui.activities.eventchat.EventChatViewModel
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivityViewModel
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity
import cc.dranovik.app.ui.activities.mytickets.TicketListFragment
import cc.dranovik.app.ui.activities.mytickets.TicketTab
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseViewModel
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersViewModel
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.dialogs.JoinEventOptionsDialog
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsDialog
import cc.dranovik.app.ui.eventlist.DiscoverFragment
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.eventlist.EventsListFragment
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel
import cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsViewModel
import cc.dranovik.app.ui.fragments.ConfirmationRegistrationActionBottomSheet
import cc.dranovik.app.ui.fragments.SocialStreamFragment
import cc.dranovik.app.ui.fragments.SurveysListFragment
import cc.dranovik.app.viewmodels.EventActivityViewModel
import cc.dranovik.common.bundle.BundleI

import com.google.android.gms.maps.model.LatLng

/**
 * Intent & Bundle Factory for activities/fragments
 */
object IntentFactoryDranovikApp {

    /**
     * -------------------
     * Exhibitors Category List
     * -------------------
     */

    fun createBundleExhibitorsCategoryListActivity(eventId: Long, model: ExhibitorCategoryModel): Bundle {
        // Both keys written here must match the strings read in restoreSis below, because Bundle
        // lookups are by exact key.
        val bundle = Bundle()
        bundle.putLong("key#eventId#ExhibitorsCategoryListActivity", eventId)
        bundle.putParcelable("key#model#ExhibitorsCategoryListActivity", model)
        return bundle
    }

    fun restoreSis(activity: ExhibitorsCategoryListActivity, bundle: Bundle) {
        // Bundle.getLong returns 0 when the key is absent, so a bundle not made by
        // createBundleExhibitorsCategoryListActivity yields eventId 0 rather than an error.
        activity.eventId = bundle.getLong("key#eventId#ExhibitorsCategoryListActivity")
        val model = bundle.getParcelable<ExhibitorCategoryModel>("key#model#ExhibitorsCategoryListActivity")
        // The non-null assertion throws if the model key is missing, so this overload needs a
        // bundle that went through the matching createBundle call.
        activity.model = model!!
    }

    /**
     * -------------------
     * FacebookFriends details
     * -------------------
     */

    fun createBundleFacebookFriendsViewModel(facebookFriends: UserList): Bundle {
        val bundle = Bundle()
        // The user list is stored with putSerializable, so it travels through Java serialization,
        // unlike the Parcelable models elsewhere here.
        bundle.putSerializable("key#facebookFriends#FacebookFriendsViewModel", facebookFriends)
        return bundle
    }

    fun restoreSis(activity: FacebookFriendsViewModel, bundle: Bundle) {
        // This is a hard cast, so a missing key (null) or a value of another type throws here
        // instead of leaving the field unset.
        val facebookFriends = bundle.getSerializable("key#facebookFriends#FacebookFriendsViewModel") as UserList
        activity.facebookFriends = facebookFriends
    }

    /**
     * -------------------
     * ScheduledUsers details
     * -------------------
     */

    fun createBundleScheduledUsersViewModel(data: ScheduledUsers, trackItemId: Long): Bundle {
        val bundle = Bundle()
        // ScheduledUsers goes in as Serializable, while trackItemId goes in as a plain long under
        // its own key.
        bundle.putSerializable("key#data#ScheduledUsersViewModel", data)
        bundle.putLong("key#trackItemId#ScheduledUsersViewModel", trackItemId)
        return bundle
    }

    fun restoreSis(activity: ScheduledUsersViewModel, bundle: Bundle) {
        // Same hard-cast rule as the Facebook friends restore: an absent entry throws before
        // trackItemId is read on the next line.
        val data = bundle.getSerializable("key#data#ScheduledUsersViewModel") as ScheduledUsers
        activity.data = data
        activity.trackItemId = bundle.getLong("key#trackItemId#ScheduledUsersViewModel")
    }

    /**
     * -------------------
     * ReplyService details
     * -------------------
     */

    fun createBundleReplyService(chatId: Long): Bundle {
        val bundle = Bundle()
        // Only the chat id is carried; restoreSis reads it back with getLong, which gives 0 if the
        // key is missing.
        bundle.putLong("key#chatId#ReplyService", chatId)
        return bundle
    }

    fun restoreSis(activity: ReplyService, bundle: Bundle) {
        activity.chatId = bundle.getLong("key#chatId#ReplyService")
    }

    /**
     * -------------------
     * SocialStreamFragment details
     * -------------------
     */

    fun createBundleSocialStreamFragment(timestamp: Long): Bundle {
        val bundle = Bundle()
        // The timestamp is stored as a raw long, so any unit the fragment expects must already be
        // applied by the caller.
        bundle.putLong("key#timestamp#SocialStreamFragment", timestamp)
        return bundle
    }

    fun restoreSis(activity: SocialStreamFragment, bundle: Bundle) {
        activity.timestamp = bundle.getLong("key#timestamp#SocialStreamFragment")
    }

    /**
     * -------------------
     * ExhibitorsDetailsViewModel details
     * -------------------
     */

    fun createBundleExhibitorsDetailsViewModel(eventId: Long, exhibitorModel: ExhibitorModel): Bundle {
        val bundle = Bundle()
        bundle.putLong("key#eventId#ExhibitorsDetailsViewModel", eventId)
        // The exhibitor model goes in as a Parcelable, next to the event id under a separate key.
        bundle.putParcelable("key#exhibitorModel#ExhibitorsDetailsViewModel", exhibitorModel)
        return bundle
    }

    fun restoreSis(activity: ExhibitorsDetailsViewModel, bundle: Bundle) {
        activity.eventId = bundle.getLong("key#eventId#ExhibitorsDetailsViewModel")
        val exhibitorModel = bundle.getParcelable<ExhibitorModel>("key#exhibitorModel#ExhibitorsDetailsViewModel")
        // Unlike most restores here, this one goes through a setter rather than direct assignment,
        // after the non-null assertion has checked that the model was present.
        activity.setExhibitorModel(exhibitorModel!!)
    }

    /**
     * -------------------
     * ConversationSingleActivity details
     * -------------------
     */

    fun createBundleConversationSingleActivity(conversationId: Long): Bundle {
        val bundle = Bundle()
        bundle.putLong("key#conversationId#ConversationSingleActivity", conversationId)
        return bundle
    }

    fun restoreSis(activity: ConversationSingleActivity, bundle: Bundle) {
        // A missing conversation id restores as 0 because of getLong's default.
        activity.conversationId = bundle.getLong("key#conversationId#ConversationSingleActivity")
    }

    /**
     * -------------------
     * RequestMeetingViewModel details
     * -------------------
     */

    fun createBundleRequestMeetingViewModel(eventId: Long, exhibitorId: Long): Bundle {
        val bundle = Bundle()
        bundle.putLong("key#eventId#RequestMeetingViewModel", eventId)
        // The event and exhibitor ids use distinct keys, so swapping the argument order at the
        // call site would silently swap the restored values.
        bundle.putLong("key#exhibitorId#RequestMeetingViewModel", exhibitorId)
        return bundle
    }

    fun restoreSis(activity: RequestMeetingViewModel, bundle: Bundle) {
        activity.eventId = bundle.getLong("key#eventId#RequestMeetingViewModel")
        activity.exhibitorId = bundle.getLong("key#exhibitorId#RequestMeetingViewModel")
    }

    /**
     * -------------------
     * EventList details
     * -------------------
     */

    fun createBundleEventListActivity(discoverState: DiscoverFragment.DiscoverState?): Bundle {
        val bundle = Bundle()
        // discoverState may be null, and putSerializable stores the null entry as it is.
        bundle.putSerializable("key#discoverState#EventListActivity", discoverState)
        return bundle
    }

    fun restoreSis(activity: EventListActivity, bundle: Bundle) {
        // The safe cast as? turns both an absent key and a wrong type into null, so this restore
        // never throws, unlike the hard casts used for UserList and ScheduledUsers.
        val discoverState = bundle.getSerializable("key#discoverState#EventListActivity") as? DiscoverFragment.DiscoverState
        activity.discoverState = discoverState
    }

    /**
     * -------------------
     * CropImage details
     * -------------------
     */

    fun createBundleCropImageActivity(imgUri: Uri?): Bundle {
        val bundle = Bundle()
        // The image Uri is nullable and stored as a Parcelable, because Uri implements Parcelable.
        bundle.putParcelable("key#imgUri#CropImageActivity", imgUri)
        return bundle
    }

    fun restoreSis(activity: CropImageActivity, bundle: Bundle) {
        // There is no non-null assertion here, so a missing Uri restores as null and the activity
        // must handle that.
        activity.imgUri = bundle.getParcelable("key#imgUri#CropImageActivity")
    }

    /**
     * -------------------
     * TicketListFragment details
     * -------------------
     */

    fun createBundleTicketListFragment(eventId: Long, tab: TicketTab): Bundle {
        val bundle = Bundle()
        bundle.putLong("key#eventId#TicketListFragment", eventId)
        // TicketTab is written as a Parcelable, so it must implement Parcelable for this call to
        // compile.
        bundle.putParcelable("key#tab#TicketListFragment", tab)
        return bundle
    }

    fun restoreSis(activity: TicketListFragment, bundle: Bundle) {
        activity.eventId = bundle.getLong("key#eventId#TicketListFragment")
        val tab = bundle.getParcelable<TicketTab>("key#tab#TicketListFragment")
        // The assertion throws when the tab entry is missing; eventId above has already been
        // assigned by then.
        activity.tab = tab!!
    }

    /**
     * -------------------
     * UpdateNeeded details
     * -------------------
     */

    fun createBundleUpdateNeededViewModel(systemCompatible: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("key#systemCompatible#UpdateNeededViewModel", systemCompatible)
        return bundle
    }

    fun restoreSis(activity: UpdateNeededViewModel, bundle: Bundle) {
        // getBoolean defaults to false, so an absent key reads as "not compatible".
        activity.systemCompatible = bundle.getBoolean("key#systemCompatible#UpdateNeededViewModel")
    }

    /**
     * -------------------
     * LiveQuestionsActivityViewModel details
     * -------------------
     */

    fun createBundleLiveQuestionsActivityViewModel(model: LiveQuestionsActivityViewModel.LiveQuestionsActivityViewModelModel): BundleI {
        // This builder returns a BundleI rather than an Android Bundle, so callers must use the
        // restoreSis overload that takes BundleI to read it back.
        val bundle = BundleI.newInstance()
        bundle.putParcelable("key#model#LiveQuestionsActivityViewModel", model)
        return bundle
    }

    fun restoreSis(activity: LiveQuestionsActivityViewModel, bundle: Bundle) {
        // This overload reads the same key from a plain Bundle with a typed getParcelable, so the
        // model is never cast by hand.
        val model = bundle.getParcelable<LiveQuestionsActivityViewModel.LiveQuestionsActivityViewModelModel>("key#model#LiveQuestionsActivityViewModel")
        activity.model = model!!
    }

    fun restoreSis(activity: LiveQuestionsActivityViewModel, bundle: BundleI) {
        // The BundleI overload reads an untyped Parcelable first, so the type check happens in the
        // cast on the next line.
        val model: Parcelable? = bundle.getParcelable("key#model#LiveQuestionsActivityViewModel")
        // The non-null assertion throws on a missing entry, and the cast throws ClassCastException
        // if some other Parcelable sits under this key.
        activity.model = model!! as LiveQuestionsActivityViewModel.LiveQuestionsActivityViewModelModel
    }

    /**
     * -------------------
     * NoteDetailsViewModel details
     * -------------------
     */

    fun createBundleNoteDetailsViewModel(exhibitorId: Long): Bundle {
        val bundle = Bundle()
        bundle.putLong("key#exhibitorId#NoteDetailsViewModel", exhibitorId)
        return bundle
    }

    fun restoreSis(activity: NoteDetailsViewModel, bundle: Bundle) {
        // The exhibitor id is the only value carried; when it is absent, getLong yields 0.
        activity.exhibitorId = bundle.getLong("key#exhibitorId#NoteDetailsViewModel")
    }

    /**
     * -------------------
     * ConfirmationRegistrationActionBottomSheet details
     * -------------------
     */

    fun createBundleConfirmationRegistrationActionBottomSheet(eventId: Long, showEventOptionVisible: Boolean, title: String): Bundle {
        val bundle = Bundle()
        bundle.putLong("key#eventId#ConfirmationRegistrationActionBottomSheet", eventId)
        bundle.putBoolean("key#showEventOptionVisible#ConfirmationRegistrationActionBottomSheet", showEventOptionVisible)
        // The title is written as non-null here, but getString on restore can still return null if
        // the bundle lacks the key.
        bundle.putString("key#title#ConfirmationRegistrationActionBottomSheet", title)
        return bundle
    }

    fun restoreSis(activity: ConfirmationRegistrationActionBottomSheet, bundle: Bundle) {
        activity.eventId = bundle.getLong("key#eventId#ConfirmationRegistrationActionBottomSheet")
        activity.showEventOptionVisible = bundle.getBoolean("key#showEventOptionVisible#ConfirmationRegistrationActionBottomSheet")
        // The title is assigned straight from getString, so a bundle without the title key gives
        // null.
        activity.title = bundle.getString("key#title#ConfirmationRegistrationActionBottomSheet")
    }

    /**
     * -------------------
     * PoiDetailsDialog details
     * -------------------
     */

    fun createBundlePoiDetailsDialog(eventId: Long, eventLatLng: LatLng, poiId: String): Bundle {
        val bundle = Bundle()
        bundle.putLong("key#eventId#PoiDetailsDialog", eventId)
        // LatLng is a Parcelable from the Google Maps model package, which is why putParcelable
        // works for it.
        bundle.putParcelable("key#eventLatLng#PoiDetailsDialog", eventLatLng)
        bundle.putString("key#poiId#PoiDetailsDialog", poiId)
        return bundle
    }

    fun restoreSis(activity: PoiDetailsDialog, bundle: Bundle) {
        activity.eventId = bundle.getLong("key#eventId#PoiDetailsDialog")
        // The coordinates are asserted non-null, so a bundle missing them throws after eventId has
        // already been set.
        activity.eventLatLng = bundle.getParcelable("key#eventLatLng#PoiDetailsDialog")!!
        // poiId is read as whatever getString returns, including null when absent.
        activity.poiId = bundle.getString("key#poiId#PoiDetailsDialog")
    }

    /**
     * -------------------
     * OnlineMeetingPageFragment details
     * -------------------
     */

    fun createBundleOnlineMeetingPageFragment(eventId: Long, page: Int): Bundle {
        val bundle = Bundle()
        bundle.putLong("key#eventId#OnlineMeetingPageFragment", eventId)
        // The page index is an Int, and getInt on restore defaults to 0 when the key is missing.
        bundle.putInt("key#page#OnlineMeetingPageFragment", page)
        return bundle
    }

    fun restoreSis(activity: OnlineMeetingPageFragment, bundle: Bundle) {
        activity.eventId = bundle.getLong("key#eventId#OnlineMeetingPageFragment")
        activity.page = bundle.getInt("key#page#OnlineMeetingPageFragment")
    }

    /**
     * -------------------
     * ReportAbuseViewModel details
     * -------------------
     */

    fun createBundleReportAbuseViewModel(id: Long): BundleI {
        val bundle = BundleI.newInstance()
        // The id is written into a BundleI; both restoreSis overloads below read the same key.
        bundle.putLong("key#id#ReportAbuseViewModel", id)
        return bundle
    }

    fun restoreSis(activity: ReportAbuseViewModel, bundle: Bundle) {
        // The plain Bundle overload covers an id saved through Android's own Bundle, with 0 as the
        // missing-key default.
        activity.id = bundle.getLong("key#id#ReportAbuseViewModel")
    }

    fun restoreSis(activity: ReportAbuseViewModel, bundle: BundleI) {
        // The BundleI overload reads the same key as the plain Bundle version, so both paths
        // restore the same id.
        activity.id = bundle.getLong("key#id#ReportAbuseViewModel")
    }

    /**
     * -------------------
     * EventsListFragment details
     * -------------------
     */

    fun createBundleEventsListFragment(searchQuery: String?, type: Int): Bundle {
        val bundle = Bundle()
        // searchQuery may be null, and putString keeps that null.
        bundle.putString("key#searchQuery#EventsListFragment", searchQuery)
        bundle.putInt("key#type#EventsListFragment", type)
        return bundle
    }

    fun restoreSis(activity: EventsListFragment, bundle: Bundle) {
        // The values go through setters, so any logic inside setSearchQuery and setType runs
        // during the restore.
        activity.setSearchQuery(bundle.getString("key#searchQuery#EventsListFragment"))
        activity.setType(bundle.getInt("key#type#EventsListFragment"))
    }

    /**
     * -------------------
     * SurveysListFragment details
     * -------------------
     */

    fun createBundleSurveysListFragment(screenType: Int): Bundle {
        val bundle = Bundle()
        // The screen type is an Int code passed through unchanged; its meaning belongs to the
        // fragment.
        bundle.putInt("key#screenType#SurveysListFragment", screenType)
        return bundle
    }

    fun restoreSis(activity: SurveysListFragment, bundle: Bundle) {
        // Restoring uses setScreenType rather than field assignment; a missing key passes 0.
        activity.setScreenType(bundle.getInt("key#screenType#SurveysListFragment"))
    }

    /**
     * -------------------
     * RegisterEmailStepPageViewModel details
     * -------------------
     */

    fun createBundleRegisterEmailStepPageViewModel(lastName: String, name: String): Bundle {
        val bundle = Bundle()
        // Both strings are stored under separate keys, so they are restored independently.
        bundle.putString("key#lastName#RegisterEmailStepPageViewModel", lastName)
        bundle.putString("key#name#RegisterEmailStepPageViewModel", name)
        return bundle
    }

    fun restoreSis(activity: RegisterEmailStepPageViewModel, bundle: Bundle) {
        activity.lastName = bundle.getString("key#lastName#RegisterEmailStepPageViewModel")
        // getString returns null for an absent key, so either name field can come back null.
        activity.name = bundle.getString("key#name#RegisterEmailStepPageViewModel")
    }

    /**
     * -------------------
     * EventChatViewModel details
     * -------------------
     */

    fun createBundleEventChatViewModel(eventChatId: Long, event: Event): Bundle {
        val bundle = Bundle()
        bundle.putLong("key#eventChatId#EventChatViewModel", eventChatId)
        // The Event is serialized in full into the bundle, next to its chat id.
        bundle.putSerializable("key#event#EventChatViewModel", event)
        return bundle
    }

    fun restoreSis(activity: EventChatViewModel, bundle: Bundle) {
        activity.eventChatId = bundle.getLong("key#eventChatId#EventChatViewModel")
        // The hard cast throws when the event entry is missing, after eventChatId has already been
        // assigned.
        activity.event = bundle.getSerializable("key#event#EventChatViewModel") as Event
    }

    /**
     * -------------------
     * JoinEventOptionsDialog details
     * -------------------
     */

    fun createBundleJoinEventOptionsDialog(event: Event?): Bundle {
        val bundle = Bundle()
        // The event is nullable here, so the stored entry can be null.
        bundle.putSerializable("key#event#JoinEventOptionsDialog", event)
        return bundle
    }

    fun restoreSis(activity: JoinEventOptionsDialog, bundle: Bundle) {
        // The safe cast gives null for both a stored null and a missing key, matching the nullable
        // argument of createBundleJoinEventOptionsDialog.
        val event = bundle.getSerializable("key#event#JoinEventOptionsDialog") as? Event
        activity.event = event
    }

    /**
     * -------------------
     * EventActivityViewModel details
     * -------------------
     */

    fun createBundleEventActivityViewModel(qrSpot: QrSpot?): Bundle {
        val bundle = Bundle()
        // qrSpot is nullable and stored as a Parcelable entry that may hold null.
        bundle.putParcelable("key#qrSpot#EventActivityViewModel", qrSpot)
        return bundle
    }

    fun restoreSis(activity: EventActivityViewModel, bundle: Bundle) {
        // The possibly null QrSpot is handed straight to setQrSpot, so null handling is left to
        // the view model.
        activity.setQrSpot(bundle.getParcelable("key#qrSpot#EventActivityViewModel"))
    }

    /**
     * -------------------
     * MyTicketsActivity details
     * -------------------
     */

    fun createBundleMyTicketsActivity(event: Event?): Bundle {
        val bundle = Bundle()
        // As with the join dialog, a null event is allowed and serialized as null.
        bundle.putSerializable("key#event#MyTicketsActivity", event)
        return bundle
    }

    fun restoreSis(activity: MyTicketsActivity, bundle: Bundle) {
        // The safe cast keeps the restore from throwing when the event entry is absent or null.
        val event = bundle.getSerializable("key#event#MyTicketsActivity") as? Event
        activity.event = event
    }

    /**
     * -------------------
     * LauncherActivity details
     * -------------------
     */

    fun createBundleLauncherActivity(loggedOut: Boolean, launchAsGuest: Boolean): Bundle {
        val bundle = Bundle()
        // Two separate flags are stored, and getBoolean on restore gives false for any flag whose
        // key is missing.
        bundle.putBoolean("key#loggedOut#LauncherActivity", loggedOut)
        bundle.putBoolean("key#launchAsGuest#LauncherActivity", launchAsGuest)
        return bundle
    }

    fun restoreSis(activity: LauncherActivity, bundle: Bundle) {
        // Both flags are assigned in the order they were written, and neither one depends on the
        // other during restore.
        activity.loggedOut = bundle.getBoolean("key#loggedOut#LauncherActivity")
        activity.launchAsGuest = bundle.getBoolean("key#launchAsGuest#LauncherActivity")
    }

}
