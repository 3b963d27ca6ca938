/*
 * Copies selected fields of view models, activities, a delegate and a helper into an Android
 * Bundle and reads them back, so their state survives the instance-state save and restore cycle.
 * Each host type has a saveSis overload that writes its fields under string keys, and a matching
 * restoreSis overload that reads the same keys back into that host's setters or holder objects.
 * The compile-time type of the host argument picks the overload. Keys follow the pattern
 * "key#field#Type", so different hosts or fields never clash within one shared Bundle. A restore
 * only gets real values from a Bundle that the matching save filled.
 */
package com.evvalia.sis.DranovikApp;

import android.os.Bundle;

import cc.dranovik.app.backend.models.AttendeeRegistration;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.ScheduledUsers;
import cc.dranovik.app.model.MeetingPlace;
import cc.dranovik.app.onlinemeetings.home.AttendeeDescriptionViewModel;
import cc.dranovik.app.ui.activities.JoinEventWithEmailActivity;
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel;
import cc.dranovik.app.ui.activities.editprofile.EditUserPhotoHelper;
import cc.dranovik.app.ui.activities.eventchat.EventChatViewModel;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel;
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsData;
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel;
import cc.dranovik.app.ui.eventlist.DiscoverFragment;
import cc.dranovik.app.ui.eventlist.DiscoverViewModel;
import cc.dranovik.app.ui.eventlist.EventListActivity;
import cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;
import cc.dranovik.app.ui.fragments.home.HomeAdapter;
import cc.dranovik.app.ui.location.LocationFragment;
import cc.dranovik.app.ui.location.LocationFragmentViewModel;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingPlaceDelegate;
import cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel;
import cc.dranovik.app.ui.social_stream.SocialStreamViewModel;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;
import cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel;
import cc.dranovik.app.viewmodels.EventActivityViewModel;
import cc.dranovik.app.viewmodels.MyTagsViewModel;

import java.util.Date;

/**
 * Holds only static methods and no state. Each save/restore pair must agree on key strings and
 * value types. If a key is renamed in one method but not the other, restore silently reads the
 * Bundle default (null, 0, 0L, false or 0.0f) instead of the saved value. Storing a value under a
 * key with a different type than restore expects breaks that restore.
 */
public final class SisFactoryDranovikApp {
    /**
     * Stores the photo path as a string, so a null path is saved as null and restored as null.
     */
    public static void saveSis(EditUserPhotoHelper host, Bundle outState) {
        outState.putString("key#photoPath#EditUserPhotoHelper", host.getPhotoPath());

    }

    /**
     * A missing key yields null, and that null is passed straight to setPhotoPath.
     */
    public static void restoreSis(EditUserPhotoHelper host, Bundle savedInstanceState) {
        host.setPhotoPath(savedInstanceState.getString("key#photoPath#EditUserPhotoHelper"));

    }

    /**
     * Reads all four values through holder objects via get(). The discover state goes in as a
     * Serializable so that restore can cast it back to DiscoverFragment.DiscoverState. The tab
     * position is stored as a primitive int.
     */
    public static void saveSis(DiscoverViewModel host, Bundle outState) {
        outState.putSerializable("key#currentDiscoverState#DiscoverViewModel", host.getCurrentDiscoverState().get());
        outState.putString("key#searchEventText#DiscoverViewModel", host.getSearchEventText().get());
        outState.putInt("key#selectedTabPosition#DiscoverViewModel", host.getSelectedTabPosition().get());
        outState.putString("key#codeText#DiscoverViewModel", host.getCodeText().get());

    }

    /**
     * Restore order does not have to match save order, because each value is looked up by its own
     * key. Example: for a Bundle without "key#selectedTabPosition#DiscoverViewModel", getInt
     * returns 0, so the position holder is set to 0. A missing state key gives null, and the cast
     * passes that null to the holder.
     */
    public static void restoreSis(DiscoverViewModel host, Bundle savedInstanceState) {
        host.getCurrentDiscoverState().set((DiscoverFragment.DiscoverState) savedInstanceState.getSerializable("key#currentDiscoverState#DiscoverViewModel"));
        host.getSearchEventText().set(savedInstanceState.getString("key#searchEventText#DiscoverViewModel"));
        host.getSelectedTabPosition().set(savedInstanceState.getInt("key#selectedTabPosition#DiscoverViewModel"));
        host.getCodeText().set(savedInstanceState.getString("key#codeText#DiscoverViewModel"));

    }

    /**
     * Writes nothing, so outState is left as it was for this host type.
     */
    public static void saveSis(DiscoverFragment host, Bundle outState) {

    }

    /**
     * Reads nothing, which mirrors the empty save above.
     */
    public static void restoreSis(DiscoverFragment host, Bundle savedInstanceState) {

    }

    /**
     * Writes nothing for the adapter. Callers can still use the same save call for it as for the
     * other host types.
     */
    public static void saveSis(HomeAdapter host, Bundle outState) {

    }

    /**
     * Reads nothing, which matches the empty save for the adapter.
     */
    public static void restoreSis(HomeAdapter host, Bundle savedInstanceState) {

    }

    /**
     * Stores the speaker id as a primitive long.
     */
    public static void saveSis(SpeakerDetailsViewModel host, Bundle outState) {
        outState.putLong("key#prelegentId#SpeakerDetailsViewModel", host.getPrelegentId());

    }

    /**
     * If the key is absent, getLong returns 0L, so the id is set to 0.
     */
    public static void restoreSis(SpeakerDetailsViewModel host, Bundle savedInstanceState) {
        host.setPrelegentId(savedInstanceState.getLong("key#prelegentId#SpeakerDetailsViewModel"));

    }

    /**
     * Stores the two time values as longs under separate keys, so each can be restored on its own.
     */
    public static void saveSis(SocialStreamViewModel host, Bundle outState) {
        outState.putLong("key#newestItemTime#SocialStreamViewModel", host.getNewestItemTime());
        outState.putLong("key#socialStreamTimeStamp#SocialStreamViewModel", host.getSocialStreamTimeStamp());

    }

    /**
     * Restores both longs independently. If one key is missing, only that field falls back to 0L
     * and the other keeps its saved value.
     */
    public static void restoreSis(SocialStreamViewModel host, Bundle savedInstanceState) {
        host.setNewestItemTime(savedInstanceState.getLong("key#newestItemTime#SocialStreamViewModel"));
        host.setSocialStreamTimeStamp(savedInstanceState.getLong("key#socialStreamTimeStamp#SocialStreamViewModel"));

    }

    /**
     * Keeps the two strings under separate keys, so restore can put each back through its own
     * setter.
     */
    public static void saveSis(AttendeeDescriptionViewModel host, Bundle outState) {
        outState.putString("key#text#AttendeeDescriptionViewModel", host.getText());
        outState.putString("key#dataToSave#AttendeeDescriptionViewModel", host.getDataToSave());

    }

    /**
     * Sets each string back as saved, or null when its key is absent.
     */
    public static void restoreSis(AttendeeDescriptionViewModel host, Bundle savedInstanceState) {
        host.setText(savedInstanceState.getString("key#text#AttendeeDescriptionViewModel"));
        host.setDataToSave(savedInstanceState.getString("key#dataToSave#AttendeeDescriptionViewModel"));

    }

    /**
     * Saves seven values. The agenda flag and the zoom-in and zoom-out enabled states come from
     * plain getters. The item-visibility flag and the zoom, view pager and tab layout visibilities
     * come from holders via get(). Visibility values are stored as raw ints with no mapping.
     */
    public static void saveSis(AgendaGridFragmentViewModel host, Bundle outState) {
        outState.putBoolean("key#myAgenda#AgendaGridFragmentViewModel", host.getMyAgenda());
        outState.putBoolean("key#changeAgendaItemVisibility#AgendaGridFragmentViewModel", host.getChangeAgendaItemVisibility().get());
        outState.putInt("key#zoomVisibility#AgendaGridFragmentViewModel", host.getZoomVisibility().get());
        outState.putBoolean("key#zoomInEnabledState#AgendaGridFragmentViewModel", host.getZoomInEnabledState());
        outState.putInt("key#viewPagerVisibility#AgendaGridFragmentViewModel", host.getViewPagerVisibility().get());
        outState.putInt("key#slidingTabLayoutVisibility#AgendaGridFragmentViewModel", host.getSlidingTabLayoutVisibility().get());
        outState.putBoolean("key#zoomOutEnabledState#AgendaGridFragmentViewModel", host.getZoomOutEnabledState());

    }

    /**
     * Each value goes back the same way it came out: plain getters pair with setters, and holder
     * get() pairs with holder set(). If a Bundle lacks the visibility keys, all three visibility
     * holders and the zoom holder receive 0.
     */
    public static void restoreSis(AgendaGridFragmentViewModel host, Bundle savedInstanceState) {
        host.setMyAgenda(savedInstanceState.getBoolean("key#myAgenda#AgendaGridFragmentViewModel"));
        host.getChangeAgendaItemVisibility().set(savedInstanceState.getBoolean("key#changeAgendaItemVisibility#AgendaGridFragmentViewModel"));
        host.getZoomVisibility().set(savedInstanceState.getInt("key#zoomVisibility#AgendaGridFragmentViewModel"));
        host.setZoomInEnabledState(savedInstanceState.getBoolean("key#zoomInEnabledState#AgendaGridFragmentViewModel"));
        host.getViewPagerVisibility().set(savedInstanceState.getInt("key#viewPagerVisibility#AgendaGridFragmentViewModel"));
        host.getSlidingTabLayoutVisibility().set(savedInstanceState.getInt("key#slidingTabLayoutVisibility#AgendaGridFragmentViewModel"));
        host.setZoomOutEnabledState(savedInstanceState.getBoolean("key#zoomOutEnabledState#AgendaGridFragmentViewModel"));

    }

    /**
     * The lecture data is written as a Parcelable and the scheduled users as a Serializable. Each
     * must be read back with the matching Bundle call, or restore gets the wrong type.
     */
    public static void saveSis(LectureDetailsViewModel host, Bundle outState) {
        outState.putParcelable("key#data#LectureDetailsViewModel", host.getData());
        outState.putBoolean("key#showDay#LectureDetailsViewModel", host.getShowDay());
        outState.putSerializable("key#scheduledUsers#LectureDetailsViewModel", host.getScheduledUsers());

    }

    /**
     * The explicit type argument on getParcelable returns LectureDetailsData without a cast. The
     * scheduled users need an explicit cast from Serializable.
     */
    public static void restoreSis(LectureDetailsViewModel host, Bundle savedInstanceState) {
        host.setData(savedInstanceState.<LectureDetailsData>getParcelable("key#data#LectureDetailsViewModel"));
        host.setShowDay(savedInstanceState.getBoolean("key#showDay#LectureDetailsViewModel"));
        host.setScheduledUsers((ScheduledUsers) savedInstanceState.getSerializable("key#scheduledUsers#LectureDetailsViewModel"));

    }

    /**
     * Reads the two progress flags from holders and the loaded-data flag from a plain getter.
     */
    public static void saveSis(MyTagsViewModel host, Bundle outState) {
        outState.putBoolean("key#actionProgressVisible#MyTagsViewModel", host.getActionProgressVisible().get());
        outState.putBoolean("key#progressVisible#MyTagsViewModel", host.getProgressVisible().get());
        outState.putBoolean("key#loadedData#MyTagsViewModel", host.getLoadedData());

    }

    /**
     * If the Bundle lacks these keys, all three flags restore as false.
     */
    public static void restoreSis(MyTagsViewModel host, Bundle savedInstanceState) {
        host.getActionProgressVisible().set(savedInstanceState.getBoolean("key#actionProgressVisible#MyTagsViewModel"));
        host.getProgressVisible().set(savedInstanceState.getBoolean("key#progressVisible#MyTagsViewModel"));
        host.setLoadedData(savedInstanceState.getBoolean("key#loadedData#MyTagsViewModel"));

    }

    /**
     * Stores the error text and both password fields as strings taken from their holders.
     */
    public static void saveSis(ChangePasswordDialogViewModel host, Bundle outState) {
        outState.putString("key#errorLoginText#ChangePasswordDialogViewModel", host.getErrorLoginText().get());
        outState.putString("key#oldPassword#ChangePasswordDialogViewModel", host.getOldPassword().get());
        outState.putString("key#newPassword#ChangePasswordDialogViewModel", host.getNewPassword().get());

    }

    /**
     * Sets each holder back to its saved string, or to null when the key is absent.
     */
    public static void restoreSis(ChangePasswordDialogViewModel host, Bundle savedInstanceState) {
        host.getErrorLoginText().set(savedInstanceState.getString("key#errorLoginText#ChangePasswordDialogViewModel"));
        host.getOldPassword().set(savedInstanceState.getString("key#oldPassword#ChangePasswordDialogViewModel"));
        host.getNewPassword().set(savedInstanceState.getString("key#newPassword#ChangePasswordDialogViewModel"));

    }

    /**
     * Writes the meeting place and the event as Serializable, the place text as a string and the
     * online flag as a boolean.
     */
    public static void saveSis(CreateMeetingPlaceDelegate host, Bundle outState) {
        outState.putSerializable("key#meetingPlace#CreateMeetingPlaceDelegate", host.getMeetingPlace().get());
        outState.putBoolean("key#onlineMeeting#CreateMeetingPlaceDelegate", host.getOnlineMeeting());
        outState.putString("key#meetingPlaceText#CreateMeetingPlaceDelegate", host.getMeetingPlaceText().get());
        outState.putSerializable("key#event#CreateMeetingPlaceDelegate", host.getEvent());

    }

    /**
     * Casts the meeting place and the event back to their types. A null saved value passes through
     * the cast as null.
     */
    public static void restoreSis(CreateMeetingPlaceDelegate host, Bundle savedInstanceState) {
        host.getMeetingPlace().set((MeetingPlace) savedInstanceState.getSerializable("key#meetingPlace#CreateMeetingPlaceDelegate"));
        host.setOnlineMeeting(savedInstanceState.getBoolean("key#onlineMeeting#CreateMeetingPlaceDelegate"));
        host.getMeetingPlaceText().set(savedInstanceState.getString("key#meetingPlaceText#CreateMeetingPlaceDelegate"));
        host.setEvent((Event) savedInstanceState.getSerializable("key#event#CreateMeetingPlaceDelegate"));

    }

    /**
     * Saves six values: the scroll index, alpha and scroll offset as ints, and three flags as
     * booleans. Only hasTickets uses a plain getter; the other five come from holders via get().
     */
    public static void saveSis(EventHomeFragmentViewModel host, Bundle outState) {
        outState.putInt("key#scrollYIndex#EventHomeFragmentViewModel", host.getScrollYIndex().get());
        outState.putBoolean("key#expandedDescription#EventHomeFragmentViewModel", host.getExpandedDescription().get());
        outState.putBoolean("key#onlineMeetingsSectionVisible#EventHomeFragmentViewModel", host.getOnlineMeetingsSectionVisible().get());
        outState.putBoolean("key#hasTickets#EventHomeFragmentViewModel", host.getHasTickets());
        outState.putInt("key#alpha#EventHomeFragmentViewModel", host.getAlpha().get());
        outState.putInt("key#scrollY#EventHomeFragmentViewModel", host.getScrollY().get());

    }

    /**
     * Restores every value into the same holder or setter it was read from. Missing int keys give
     * 0 and missing boolean keys give false.
     */
    public static void restoreSis(EventHomeFragmentViewModel host, Bundle savedInstanceState) {
        host.getScrollYIndex().set(savedInstanceState.getInt("key#scrollYIndex#EventHomeFragmentViewModel"));
        host.getExpandedDescription().set(savedInstanceState.getBoolean("key#expandedDescription#EventHomeFragmentViewModel"));
        host.getOnlineMeetingsSectionVisible().set(savedInstanceState.getBoolean("key#onlineMeetingsSectionVisible#EventHomeFragmentViewModel"));
        host.setHasTickets(savedInstanceState.getBoolean("key#hasTickets#EventHomeFragmentViewModel"));
        host.getAlpha().set(savedInstanceState.getInt("key#alpha#EventHomeFragmentViewModel"));
        host.getScrollY().set(savedInstanceState.getInt("key#scrollY#EventHomeFragmentViewModel"));

    }

    /**
     * Stores the first and last name texts from their holders as separate strings.
     */
    public static void saveSis(RegisterNameStepViewModel host, Bundle outState) {
        outState.putString("key#firstNameText#RegisterNameStepViewModel", host.getFirstNameText().get());
        outState.putString("key#lastNameText#RegisterNameStepViewModel", host.getLastNameText().get());

    }

    /**
     * Puts each name back into its holder. An absent key sets that holder to null.
     */
    public static void restoreSis(RegisterNameStepViewModel host, Bundle savedInstanceState) {
        host.getFirstNameText().set(savedInstanceState.getString("key#firstNameText#RegisterNameStepViewModel"));
        host.getLastNameText().set(savedInstanceState.getString("key#lastNameText#RegisterNameStepViewModel"));

    }

    /**
     * Stores both email fields, the entered one and the repeated one, as separate strings.
     */
    public static void saveSis(RegisterEmailStepPageViewModel host, Bundle outState) {
        outState.putString("key#emailRegisterText#RegisterEmailStepPageViewModel", host.getEmailRegisterText().get());
        outState.putString("key#repeatEmailRegisterText#RegisterEmailStepPageViewModel", host.getRepeatEmailRegisterText().get());

    }

    /**
     * Restores both email holders independently from their own keys.
     */
    public static void restoreSis(RegisterEmailStepPageViewModel host, Bundle savedInstanceState) {
        host.getEmailRegisterText().set(savedInstanceState.getString("key#emailRegisterText#RegisterEmailStepPageViewModel"));
        host.getRepeatEmailRegisterText().set(savedInstanceState.getString("key#repeatEmailRegisterText#RegisterEmailStepPageViewModel"));

    }

    /**
     * Stores a single flag read from a plain getter.
     */
    public static void saveSis(EventChatViewModel host, Bundle outState) {
        outState.putBoolean("key#loadedMessages#EventChatViewModel", host.getLoadedMessages());

    }

    /**
     * If the Bundle lacks the key, the flag restores as false.
     */
    public static void restoreSis(EventChatViewModel host, Bundle savedInstanceState) {
        host.setLoadedMessages(savedInstanceState.getBoolean("key#loadedMessages#EventChatViewModel"));

    }

    /**
     * Reads the toolbar flag directly from the activity instance.
     */
    public static void saveSis(EventListActivity host, Bundle outState) {
        outState.putBoolean("key#toolbarVisible#EventListActivity", host.getToolbarVisible());

    }

    /**
     * Sets the toolbar flag through the activity's setter, or false when the key is absent.
     */
    public static void restoreSis(EventListActivity host, Bundle savedInstanceState) {
        host.setToolbarVisible(savedInstanceState.getBoolean("key#toolbarVisible#EventListActivity"));

    }

    /**
     * Stores the poll id as a long, the pending action as a Serializable and two flags as
     * booleans.
     */
    public static void saveSis(EventActivityViewModel host, Bundle outState) {
        outState.putLong("key#lastPollId#EventActivityViewModel", host.getLastPollId());
        outState.putBoolean("key#showedTagsDialog#EventActivityViewModel", host.getShowedTagsDialog());
        outState.putSerializable("key#pendingAction#EventActivityViewModel", host.getPendingAction());
        outState.putBoolean("key#wasUser#EventActivityViewModel", host.getWasUser());

    }

    /**
     * The pending action is cast back to NavigationItem.Type, and a missing key yields null. A
     * missing poll id key yields 0L.
     */
    public static void restoreSis(EventActivityViewModel host, Bundle savedInstanceState) {
        host.setLastPollId(savedInstanceState.getLong("key#lastPollId#EventActivityViewModel"));
        host.setShowedTagsDialog(savedInstanceState.getBoolean("key#showedTagsDialog#EventActivityViewModel"));
        host.setPendingAction((NavigationItem.Type) savedInstanceState.getSerializable("key#pendingAction#EventActivityViewModel"));
        host.setWasUser(savedInstanceState.getBoolean("key#wasUser#EventActivityViewModel"));

    }

    /**
     * Stores the event and meeting ids as longs, and the host, participant and token as strings.
     */
    public static void saveSis(JoinEventWithEmailActivity host, Bundle outState) {
        outState.putLong("key#eventId#JoinEventWithEmailActivity", host.getEventId());
        outState.putString("key#host#JoinEventWithEmailActivity", host.getHost());
        outState.putString("key#meetingParticipant#JoinEventWithEmailActivity", host.getMeetingParticipant());
        outState.putLong("key#meetingId#JoinEventWithEmailActivity", host.getMeetingId());
        outState.putString("key#token#JoinEventWithEmailActivity", host.getToken());

    }

    /**
     * Each long falls back to 0L and each string to null when its key is absent. The setters are
     * called in a fixed sequence, but the values do not depend on one another.
     */
    public static void restoreSis(JoinEventWithEmailActivity host, Bundle savedInstanceState) {
        host.setEventId(savedInstanceState.getLong("key#eventId#JoinEventWithEmailActivity"));
        host.setHost(savedInstanceState.getString("key#host#JoinEventWithEmailActivity"));
        host.setMeetingParticipant(savedInstanceState.getString("key#meetingParticipant#JoinEventWithEmailActivity"));
        host.setMeetingId(savedInstanceState.getLong("key#meetingId#JoinEventWithEmailActivity"));
        host.setToken(savedInstanceState.getString("key#token#JoinEventWithEmailActivity"));

    }

    /**
     * Writes the invitation step and both dates as Serializable, the message as a string and the
     * user as a Parcelable.
     */
    public static void saveSis(CreateMeetingInvitationViewModel host, Bundle outState) {
        outState.putSerializable("key#createInvitationStep#CreateMeetingInvitationViewModel", host.getCreateInvitationStep().get());
        outState.putSerializable("key#endDate#CreateMeetingInvitationViewModel", host.getEndDate().get());
        outState.putString("key#invitationMessage#CreateMeetingInvitationViewModel", host.getInvitationMessage().get());
        outState.putParcelable("key#user#CreateMeetingInvitationViewModel", host.getUser());
        outState.putSerializable("key#startDate#CreateMeetingInvitationViewModel", host.getStartDate().get());

    }

    /**
     * Casts each Serializable back to its type: the step to InvitationStep and both dates to Date.
     * The user is read with a typed getParcelable for AttendeeRegistration.
     */
    public static void restoreSis(CreateMeetingInvitationViewModel host, Bundle savedInstanceState) {
        host.getCreateInvitationStep().set((CreateMeetingInvitationViewModel.InvitationStep) savedInstanceState.getSerializable("key#createInvitationStep#CreateMeetingInvitationViewModel"));
        host.getEndDate().set((Date) savedInstanceState.getSerializable("key#endDate#CreateMeetingInvitationViewModel"));
        host.getInvitationMessage().set(savedInstanceState.getString("key#invitationMessage#CreateMeetingInvitationViewModel"));
        host.setUser(savedInstanceState.<AttendeeRegistration>getParcelable("key#user#CreateMeetingInvitationViewModel"));
        host.getStartDate().set((Date) savedInstanceState.getSerializable("key#startDate#CreateMeetingInvitationViewModel"));

    }

    /**
     * Stores the note title and content from their holders as two strings.
     */
    public static void saveSis(NoteDetailsViewModel host, Bundle outState) {
        outState.putString("key#noteTitle#NoteDetailsViewModel", host.getNoteTitle().get());
        outState.putString("key#noteContent#NoteDetailsViewModel", host.getNoteContent().get());

    }

    /**
     * Restores both note holders. Either one becomes null if its key is missing.
     */
    public static void restoreSis(NoteDetailsViewModel host, Bundle savedInstanceState) {
        host.getNoteTitle().set(savedInstanceState.getString("key#noteTitle#NoteDetailsViewModel"));
        host.getNoteContent().set(savedInstanceState.getString("key#noteContent#NoteDetailsViewModel"));

    }

    /**
     * Reads the current step from a plain getter as an int and the progress text from a holder.
     */
    public static void saveSis(MeetingInvitationProgressViewModel host, Bundle outState) {
        outState.putInt("key#currentStep#MeetingInvitationProgressViewModel", host.getCurrentStep());
        outState.putString("key#progressText#MeetingInvitationProgressViewModel", host.getProgressText().get());

    }

    /**
     * If the key is absent, the step falls back to 0. The text is restored into its holder, or
     * null when absent.
     */
    public static void restoreSis(MeetingInvitationProgressViewModel host, Bundle savedInstanceState) {
        host.setCurrentStep(savedInstanceState.getInt("key#currentStep#MeetingInvitationProgressViewModel"));
        host.getProgressText().set(savedInstanceState.getString("key#progressText#MeetingInvitationProgressViewModel"));

    }

    /**
     * Stores the two logo scale factors and the text alpha as floats.
     */
    public static void saveSis(LauncherActivity host, Bundle outState) {
        outState.putFloat("key#scaleLogoY#LauncherActivity", host.getScaleLogoY());
        outState.putFloat("key#textLogoAlpha#LauncherActivity", host.getTextLogoAlpha());
        outState.putFloat("key#scaleLogoX#LauncherActivity", host.getScaleLogoX());

    }

    /**
     * A missing key gives 0.0f for that value, and each setter receives its value independently.
     */
    public static void restoreSis(LauncherActivity host, Bundle savedInstanceState) {
        host.setScaleLogoY(savedInstanceState.getFloat("key#scaleLogoY#LauncherActivity"));
        host.setTextLogoAlpha(savedInstanceState.getFloat("key#textLogoAlpha#LauncherActivity"));
        host.setScaleLogoX(savedInstanceState.getFloat("key#scaleLogoX#LauncherActivity"));

    }

    /**
     * Stores one visibility value from a holder as an int.
     */
    public static void saveSis(LocationFragmentViewModel host, Bundle outState) {
        outState.putInt("key#uberButtonVisibility#LocationFragmentViewModel", host.getUberButtonVisibility().get());

    }

    /**
     * Sets the holder to the saved int, or 0 when the key is absent.
     */
    public static void restoreSis(LocationFragmentViewModel host, Bundle savedInstanceState) {
        host.getUberButtonVisibility().set(savedInstanceState.getInt("key#uberButtonVisibility#LocationFragmentViewModel"));

    }

    /**
     * Writes nothing for this fragment.
     */
    public static void saveSis(LocationFragment host, Bundle outState) {

    }

    /**
     * Reads nothing, which matches the empty save for the same fragment type.
     */
    public static void restoreSis(LocationFragment host, Bundle savedInstanceState) {

    }
}
