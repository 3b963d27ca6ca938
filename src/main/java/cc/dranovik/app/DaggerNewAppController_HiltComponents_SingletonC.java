/*
 * Builds the app's dependency graph as nested components: one singleton component made by Builder,
 * retained components under it, activity components under those, and fragment, view, view-model
 * and service components below. Each child keeps references to its parents and reaches up to them
 * for longer-lived objects, above all the one DataManager held by the singleton component.
 * Long-lived bindings sit in cached providers. Each is backed by a per-component SwitchingProvider
 * that chooses what to construct from an integer id. Many view models and helpers are instead
 * built anew on each request by private factory methods. Inject methods put the built objects into
 * a target's fields through member injectors and return that same instance.
 */
package cc.dranovik.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;
import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.altagenda.myschedule.MyAltAgendaPageFragment;
import cc.dranovik.app.altagenda.myschedule.MyAltAgendaPageFragment_MembersInjector;
import cc.dranovik.app.altagenda.myschedule.MyAltAgendaPagerAdapter;
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerFragment;
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerFragment_MembersInjector;
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerViewModel;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.agenda.TrackItem;
import cc.dranovik.app.backend.retrofit.DranovikApi;
import cc.dranovik.app.base.toast.ImageApi;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsers;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsersFragment;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsersFragment_MembersInjector;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsersViewModel;
import cc.dranovik.app.deeplinks.DeepLinkHandlerActivity;
import cc.dranovik.app.deeplinks.DeepLinkHandlerActivity_MembersInjector;
import cc.dranovik.app.di.ActivityModule_ProvideUserFactory;
import cc.dranovik.app.di.ActivityModule_ProvideUserIFactory;
import cc.dranovik.app.di.ApiModule;
import cc.dranovik.app.di.ApiModule_ProvideDranovikApiFactory;
import cc.dranovik.app.di.ApiModule_ProvideWebSocketManagerFactory;
import cc.dranovik.app.di.DBFactoryImpl;
import cc.dranovik.app.di.DataManagerModule;
import cc.dranovik.app.di.DataManagerModule_ProvideCustomTabsLinkHandlerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideFacebookLoginHelperFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideInsetViewHelperFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideLinkedinLoginHelperFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideResourceFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideResourceManagerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideSecurityManagerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideStringResourceFactory;
import cc.dranovik.app.di.DatabaseModule;
import cc.dranovik.app.di.DatabaseModule_ProvideDbChatFactory;
import cc.dranovik.app.di.DatabaseModule_ProvideDbFactory;
import cc.dranovik.app.di.FragmentModule_ProvideAdapterFragmentFactory;
import cc.dranovik.app.di.FragmentModule_ProvideEventFactory;
import cc.dranovik.app.di.FragmentModule_ProvideSwitchScheduleFactory;
import cc.dranovik.app.di.ImageApiModule;
import cc.dranovik.app.di.ImageApiModule_ProvideImageApiFactory;
import cc.dranovik.app.di.StorageModule;
import cc.dranovik.app.di.StorageModule_ProvidePdfStorageExecutorFactory;
import cc.dranovik.app.di.StorageModule_ProvideSmartLockFactory;
import cc.dranovik.app.di.TimeModule;
import cc.dranovik.app.di.TimeModule_ProvideDateAndTimeFormatterFactory;
import cc.dranovik.app.di.TimeModule_ProvideTimeManagerFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideChatDetailsScreenFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideChatTypeMessageViewModelFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideCollapseUserWithTagsToolbarViewModelFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideLocalViewModelProviderFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideParticipantRowViewModelFactory;
import cc.dranovik.app.di.ViewModelModule_ProvidePhoneInputDialogViewModelFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideViewModelFactoryFactory;
import cc.dranovik.app.gallerypinch.GalleryPinchPageFragment;
import cc.dranovik.app.gallerypinch.GalleryPinchPageFragment_MembersInjector;
import cc.dranovik.app.gallerypinch.VenuePagerAdapter;
import cc.dranovik.app.model.Meeting;
import cc.dranovik.app.onlinemeetings.IncomingOnlineMeetingPageFragment;
import cc.dranovik.app.onlinemeetings.IncomingOnlineMeetingPageFragment_MembersInjector;
import cc.dranovik.app.onlinemeetings.OnlineMeetingPageViewModel;
import cc.dranovik.app.onlinemeetings.OnlineMeetingsActivityViewModel;
import cc.dranovik.app.onlinemeetings.OnlineMeetingsFragment;
import cc.dranovik.app.onlinemeetings.OnlineMeetingsFragment_MembersInjector;
import cc.dranovik.app.onlinemeetings.PastOnlineMeetingPageFragment;
import cc.dranovik.app.onlinemeetings.PastOnlineMeetingPageFragment_MembersInjector;
import cc.dranovik.app.onlinemeetings.home.AttendeeDescriptionViewModel;
import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel;
import cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel;
import cc.dranovik.app.services.ReplyService;
import cc.dranovik.app.services.ReplyService_MembersInjector;
import cc.dranovik.app.store.SavePDFExecutor;
import cc.dranovik.app.ui.activities.AboutActivity;
import cc.dranovik.app.ui.activities.CollapseToolbarViewModel;
import cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel;
import cc.dranovik.app.ui.activities.DranovikActivity;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.activities.EventActivity_MembersInjector;
import cc.dranovik.app.ui.activities.ExhibitorLocationGalleryFragment;
import cc.dranovik.app.ui.activities.ExhibitorLocationGalleryFragment_MembersInjector;
import cc.dranovik.app.ui.activities.ExhibitorLocationGalleryPinchPageViewModel;
import cc.dranovik.app.ui.activities.GuestBlockedScreenViewModel;
import cc.dranovik.app.ui.activities.MyEventsActivity;
import cc.dranovik.app.ui.activities.UpdateNeededActivity;
import cc.dranovik.app.ui.activities.UpdateNeededActivity_MembersInjector;
import cc.dranovik.app.ui.activities.UpdateNeededViewModel;
import cc.dranovik.app.ui.activities.VenueGalleryFragment;
import cc.dranovik.app.ui.activities.VenueGalleryFragment_MembersInjector;
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsViewModel;
import cc.dranovik.app.ui.activities.attendedetails.UserFriendshipDelegateImp;
import cc.dranovik.app.ui.activities.blockedusers.BaseBottomSheetDialogFragment;
import cc.dranovik.app.ui.activities.blockedusers.BaseBottomSheetDialogFragment_MembersInjector;
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity;
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity_MembersInjector;
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersViewModel;
import cc.dranovik.app.ui.activities.blockedusers.ReportOrBlockUserBottomSheet;
import cc.dranovik.app.ui.activities.blockedusers.ReportOrBlockUserViewModel;
import cc.dranovik.app.ui.activities.blockedusers.reportabuse.ReportUserActivity;
import cc.dranovik.app.ui.activities.blockedusers.reportabuse.ReportUserActivity_MembersInjector;
import cc.dranovik.app.ui.activities.blockedusers.reportabuse.ReportUserViewModel;
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity;
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.conversation.ConversationsViewModel;
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity;
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel;
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialog;
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel;
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialog_MembersInjector;
import cc.dranovik.app.ui.activities.editprofile.ChoosePhotoBottomSheet;
import cc.dranovik.app.ui.activities.editprofile.ChoosePhotoBottomSheet_MembersInjector;
import cc.dranovik.app.ui.activities.editprofile.CountryAdapter;
import cc.dranovik.app.ui.activities.editprofile.EditUserPhotoHelper;
import cc.dranovik.app.ui.activities.editprofile.GenderAdapter;
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity;
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity_MembersInjector;
import cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel;
import cc.dranovik.app.ui.activities.editprofile.YearOfBirthAdapter;
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity;
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity_MembersInjector;
import cc.dranovik.app.ui.activities.eventchat.EventChatViewModel;
import cc.dranovik.app.ui.activities.launcher.EmailValidator;
import cc.dranovik.app.ui.activities.launcher.LastNameValidator;
import cc.dranovik.app.ui.activities.launcher.NameValidator;
import cc.dranovik.app.ui.activities.launcher.PasswordValidator;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.ToolbarAnimator;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageFragment;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel;
import cc.dranovik.app.ui.activities.launcher.loginpage.ResetPasswordViewModel;
import cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel;
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageFragment;
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageFragment;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepFragment;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel;
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment;
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageViewModel;
import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor;
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserViewModel;
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity;
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel;
import cc.dranovik.app.ui.activities.lecturedetails.OnlineMeetingDelegation;
import cc.dranovik.app.ui.activities.lecturedetails.SpeakersView;
import cc.dranovik.app.ui.activities.lecturedetails.SpeakersView_MembersInjector;
import cc.dranovik.app.ui.activities.liveqa.IncognitoImp;
import cc.dranovik.app.ui.activities.liveqa.IncognitoStateStore;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionAdapter;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivityViewModel;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.liveqa.WebSocketListImp;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivityViewModel;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.mytickets.TicketListAdapter;
import cc.dranovik.app.ui.activities.mytickets.TicketListFragment;
import cc.dranovik.app.ui.activities.mytickets.TicketListFragment_MembersInjector;
import cc.dranovik.app.ui.activities.mytickets.TicketListViewModel;
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity;
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity_MembersInjector;
import cc.dranovik.app.ui.activities.newconversation.NewConversationViewModel;
import cc.dranovik.app.ui.activities.newconversation.NewConversationViewModel_Factory;
import cc.dranovik.app.ui.activities.notifications.NotificationsActivity;
import cc.dranovik.app.ui.activities.notifications.NotificationsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.notifications.NotificationsViewModel;
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity;
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity_MembersInjector;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity_MembersInjector;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseViewModel;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersActivity;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersActivity_MembersInjector;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersViewModel;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity_MembersInjector;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleViewModel;
import cc.dranovik.app.ui.activities.singleconversation.MessageDetailsDialogFragmentDranovik;
import cc.dranovik.app.ui.activities.singleconversation.MessageDetailsDialogFragmentDranovik_MembersInjector;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel;
import cc.dranovik.app.ui.dialogs.JoinEventOptionsDialog;
import cc.dranovik.app.ui.dialogs.JoinEventOptionsDialog_MembersInjector;
import cc.dranovik.app.ui.dialogs.JointEventDialogViewModel;
import cc.dranovik.app.ui.dialogs.QrCodeDialog;
import cc.dranovik.app.ui.dialogs.QrCodeDialog_MembersInjector;
import cc.dranovik.app.ui.dialogs.QrOptionsDialog;
import cc.dranovik.app.ui.dialogs.QrOptionsDialog_MembersInjector;
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsDialog;
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsDialog_MembersInjector;
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel;
import cc.dranovik.app.ui.eventlist.DiscoverFragment;
import cc.dranovik.app.ui.eventlist.DiscoverFragment_MembersInjector;
import cc.dranovik.app.ui.eventlist.DiscoverViewModel;
import cc.dranovik.app.ui.eventlist.EventListActivity;
import cc.dranovik.app.ui.eventlist.EventListActivityViewModel;
import cc.dranovik.app.ui.eventlist.EventListActivity_MembersInjector;
import cc.dranovik.app.ui.eventlist.EventsListFragment;
import cc.dranovik.app.ui.eventlist.EventsListFragment_MembersInjector;
import cc.dranovik.app.ui.events.myevents.EventsViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesAdapter;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotoGalleryFragment;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotoGalleryFragmentViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotoGalleryFragment_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotosActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment;
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesViewModel_Factory;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoriesFragment;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoriesFragment_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoriesViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel_Factory;
import cc.dranovik.app.ui.exhibitors.ExhibitorsLocationActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel_Factory;
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity;
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel;
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingActivity;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel;
import cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePicker;
import cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePickerViewModel;
import cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePicker_MembersInjector;
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsActivity;
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsActivity_MembersInjector;
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsViewModel;
import cc.dranovik.app.ui.fragments.AboutFragment;
import cc.dranovik.app.ui.fragments.BaseDialog;
import cc.dranovik.app.ui.fragments.BaseDialog_MembersInjector;
import cc.dranovik.app.ui.fragments.DranovikFragment;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.EventHomeFragment;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;
import cc.dranovik.app.ui.fragments.EventHomeFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.EventStatusViewModel;
import cc.dranovik.app.ui.fragments.MainEventRowViewModelNoLabel;
import cc.dranovik.app.ui.fragments.NewsFragment;
import cc.dranovik.app.ui.fragments.NewsFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.RecommendAppChooserBroadcastReceiver;
import cc.dranovik.app.ui.fragments.RecommendAppChooserBroadcastReceiver_MembersInjector;
import cc.dranovik.app.ui.fragments.SurveysListFragment;
import cc.dranovik.app.ui.fragments.SurveysListFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.activities.ActivitiesViewModel;
import cc.dranovik.app.ui.fragments.activities.EventActivitiesListFragment;
import cc.dranovik.app.ui.fragments.activities.EventActivitiesListFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.activities.EventActivitiesPagerAdapter;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaContainerFragment;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaContainerFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter;
import cc.dranovik.app.ui.fragments.altagenda.BaseAltAgendaContainerFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.EventActivitiesPageFragment;
import cc.dranovik.app.ui.fragments.altagenda.EventActivitiesPageFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.ListAltAgendaPageFragment;
import cc.dranovik.app.ui.fragments.altagenda.ListAltAgendaPageFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.SwitchMySchedule;
import cc.dranovik.app.ui.fragments.altagenda.SwitchMyScheduleDelegate;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragment;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragment;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragmentViewModel;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragment;
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragmentViewModel;
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.attendees.AttendeesPageAdapter;
import cc.dranovik.app.ui.fragments.attendees.SetupProfileCardViewModel;
import cc.dranovik.app.ui.fragments.partners.PartnersFragment;
import cc.dranovik.app.ui.fragments.partners.PartnersFragmentViewModel;
import cc.dranovik.app.ui.fragments.partners.PartnersFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendActivity;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventFragment;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel;
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment;
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragmentViewModel;
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.userrow.UserRowI;
import cc.dranovik.app.ui.friends.FriendsActivity;
import cc.dranovik.app.ui.friends.FriendsActivityViewModel;
import cc.dranovik.app.ui.friends.UserFriendsFragment;
import cc.dranovik.app.ui.friends.UserFriendsFragment_MembersInjector;
import cc.dranovik.app.ui.friends.friends.FriendsFragment;
import cc.dranovik.app.ui.friends.friends.FriendsFragment_MembersInjector;
import cc.dranovik.app.ui.friends.friends.FriendsViewModel;
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsFragment;
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsFragment_MembersInjector;
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsViewModel;
import cc.dranovik.app.ui.location.LocationActivity;
import cc.dranovik.app.ui.location.LocationFragment;
import cc.dranovik.app.ui.location.LocationFragmentAnimationHelper;
import cc.dranovik.app.ui.location.LocationFragmentViewModel;
import cc.dranovik.app.ui.location.LocationFragment_MembersInjector;
import cc.dranovik.app.ui.meeting.SetUpPhoneViewModel;
import cc.dranovik.app.ui.meeting.UserProfilePhoneNumberBottomSheet;
import cc.dranovik.app.ui.meeting.UserProfilePhoneNumberBottomSheet_MembersInjector;
import cc.dranovik.app.ui.meeting.UserProfilePhoneNumberViewModel;
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity;
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity_MembersInjector;
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantViewModel;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity_MembersInjector;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingPlaceDelegate;
import cc.dranovik.app.ui.meeting.createinvitation.SetDateDelegate;
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity;
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel;
import cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRowViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragment;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragment_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragment;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListPagerAdapter;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragment;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListFragment;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListFragment_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragment;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragment_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragment;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragment_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListViewModel;
import cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel;
import cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel;
import cc.dranovik.app.ui.notifications.NotificationChannelManager;
import cc.dranovik.app.ui.passwordstrength.PasswordStrengthViewModel;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragment;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragment_MembersInjector;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragment;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragment_MembersInjector;
import cc.dranovik.app.ui.recommendations.RecommendationsActivity;
import cc.dranovik.app.ui.recommendations.RecommendationsFragment;
import cc.dranovik.app.ui.recommendations.RecommendationsFragment_MembersInjector;
import cc.dranovik.app.ui.recommendations.RecommendationsViewModel;
import cc.dranovik.app.ui.survay.SurveyActivity;
import cc.dranovik.app.ui.survay.SurveyFragment;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.app.ui.survay.SurveyFragment_MembersInjector;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragment;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragment_MembersInjector;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragment;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragment_MembersInjector;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragment;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragment_MembersInjector;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragment;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragment_MembersInjector;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionSingleChoiceDropDown;
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel;
import cc.dranovik.app.ui.views.EventOtherNavigationView;
import cc.dranovik.app.ui.views.EventOtherNavigationView_MembersInjector;
import cc.dranovik.app.ui.views.ExpandableTextView;
import cc.dranovik.app.ui.views.ExpandableTextView_MembersInjector;
import cc.dranovik.app.ui.views.LectureRateViewModel;
import cc.dranovik.app.ui.views.LectureRowView;
import cc.dranovik.app.ui.views.LectureRowView_MembersInjector;
import cc.dranovik.app.ui.views.LoadingView;
import cc.dranovik.app.ui.views.LoadingView_MembersInjector;
import cc.dranovik.app.ui.views.SpeakerLectureView;
import cc.dranovik.app.ui.views.SpeakerLectureView_MembersInjector;
import cc.dranovik.app.ui.views.custom_map.CustomMapViewModel;
import cc.dranovik.app.ui.views.drawer.ProfileInfoView;
import cc.dranovik.app.ui.views.drawer.ProfileInfoView_MembersInjector;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBar;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBarViewModel;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBar_MembersInjector;
import cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel;
import cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel;
import cc.dranovik.app.ultimateagenda.GridPageFragment;
import cc.dranovik.app.ultimateagenda.GridPageFragment_MembersInjector;
import cc.dranovik.app.ultimateagenda.GridPageViewModel;
import cc.dranovik.app.ultimateagenda.GridScheduleFragment;
import cc.dranovik.app.ultimateagenda.GridScheduleFragment_MembersInjector;
import cc.dranovik.app.ultimateagenda.SchedulePagerAdapter;
import cc.dranovik.app.viewmodels.EventActivityViewModel;
import cc.dranovik.app.viewmodels.MyTagsViewModel;
import cc.dranovik.app.viewmodels.NewsViewModel;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;
import cc.dranovik.app.viewmodels.QrCodeViewModel;
import cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;
import cc.dranovik.app.viewmodels.TotalNotificationCountViewModel;
import cc.dranovik.chat.conversation.ChatDetailsScreen;
import cc.dranovik.chat_model.RoomDataBaseHelper;
import cc.dranovik.common.architecture.LocalViewModelProvider;
import cc.dranovik.common.architecture.StringsResource;
import cc.dranovik.common.architecture.ViewModelProvider;
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel;
import cc.dranovik.common.lists.ListAdapter;
import cc.dranovik.common.loginhelper.FacebookLoginHelper;
import cc.dranovik.common.managers.Resource;
import cc.dranovik.common.managers.ResourcesManager;
import cc.dranovik.common.managers.SmartLock;
import cc.dranovik.common.utils.CustomTabsLinkHandler;
import cc.dranovik.common.utils.DateTimeFormatter;
import cc.dranovik.common.views.loadingview.LoadingViewViewModel;
import cc.dranovik.common.websocket.WebSocketManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Outer holder for every component class. It cannot be instantiated, and its only public entry
 * points are the static builder() method and the Builder type, so every graph starts from a
 * Builder.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNewAppController_HiltComponents_SingletonC {
  // Private, so no instance of the holder can exist; all work happens in the nested component
  // classes reached through builder().
  private DaggerNewAppController_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Nothing is shared between builders, so two builders that
  // are each built give two independent singleton graphs, each with its own DataManager, database
  // and API objects.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single View needed for a view component attached under a fragment. The singleton,
  // retained, activity and fragment parents are fixed when
  // FragmentCImpl.viewWithFragmentComponentBuilder creates the builder; the caller supplies only
  // the view.
  private static final class ViewWithFragmentCBuilder implements NewAppController_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view() is called; build() checks it and refuses to go on without it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Preconditions.checkNotNull throws NullPointerException for a null View, so the mistake
      // surfaces at the setter rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called, so a component cannot come into
      // being without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each call makes a new component; calling build() twice on one builder yields two distinct
      // components that share the same view and parents.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Leaf component for views hosted by a fragment. It holds its full parent chain but declares no
  // inject methods or bindings of its own in this class.
  private static final class ViewWithFragmentCImpl extends NewAppController_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Only stores the parent references; it creates no providers, so constructing it costs nothing
     * beyond four field writes.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Collects the View for a view component attached directly to an activity. The parent components
  // come from ActivityCImpl.viewComponentBuilder, so only the view is supplied here.
  private static final class ViewCBuilder implements NewAppController_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view() sets it; build() rejects a missing value.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Fails with NullPointerException at once if a null View is passed.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was skipped, before any component is made.
      Preconditions.checkBuilderRequirement(view, View.class);
      // A new ViewCImpl is made for every build() call; the parents it receives are the same
      // objects that created the builder.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Injects custom views that live under an activity. Every view type handled here receives the
  // singleton DataManager, and ProfileInfoView additionally gets a view model built for it. Each
  // public inject method hands off to a private variant ending in 2 that does the field writes and
  // returns the instance.
  private static final class ViewCImpl extends NewAppController_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Keeps the three parents; all the inject methods below read only singletonCImpl, through its
     * cached DataManager provider.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The interface method returns nothing, so the instance returned by the private variant is
     * simply dropped here.
     */
    @Override
    public void injectSpeakersView(SpeakersView speakersView) {
      injectSpeakersView2(speakersView);
    }

    /**
     * Delegates to the private variant, which sets only the DataManager.
     */
    @Override
    public void injectEventOtherNavigationView(EventOtherNavigationView eventOtherNavigationView) {
      injectEventOtherNavigationView2(eventOtherNavigationView);
    }

    /**
     * Same one-field injection as the other simple views: the shared DataManager only.
     */
    @Override
    public void injectExpandableTextView(ExpandableTextView expandableTextView) {
      injectExpandableTextView2(expandableTextView);
    }

    /**
     * Delegates; the row view gets the DataManager and nothing else.
     */
    @Override
    public void injectLectureRowView(LectureRowView lectureRowView) {
      injectLectureRowView2(lectureRowView);
    }

    /**
     * Delegates to the variant that sets only the DataManager.
     */
    @Override
    public void injectLoadingView(LoadingView loadingView) {
      injectLoadingView2(loadingView);
    }

    /**
     * Delegates; only the DataManager is injected into this view.
     */
    @Override
    public void injectSpeakerLectureView(SpeakerLectureView speakerLectureView) {
      injectSpeakerLectureView2(speakerLectureView);
    }

    /**
     * Delegates to the one view injector here that sets two fields.
     */
    @Override
    public void injectProfileInfoView(ProfileInfoView profileInfoView) {
      injectProfileInfoView2(profileInfoView);
    }

    /**
     * Delegates; the navigation bar gets the DataManager only.
     */
    @Override
    public void injectEventNavigationBar(EventNavigationBar eventNavigationBar) {
      injectEventNavigationBar2(eventNavigationBar);
    }

    /**
     * Writes the cached singleton DataManager into the view and hands the same view back; repeated
     * injection of one view writes the same DataManager object again.
     */
    private SpeakersView injectSpeakersView2(SpeakersView instance) {
      SpeakersView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Same pattern as the other single-field view injectors: fetch the cached DataManager, write
     * it, return the instance.
     */
    private EventOtherNavigationView injectEventOtherNavigationView2(
        EventOtherNavigationView instance) {
      EventOtherNavigationView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * One field, the DataManager, from the singleton's DoubleCheck provider.
     */
    private ExpandableTextView injectExpandableTextView2(ExpandableTextView instance) {
      ExpandableTextView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Injects the shared DataManager; the view holds no view model from this component.
     */
    private LectureRowView injectLectureRowView2(LectureRowView instance) {
      LectureRowView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Injects only the DataManager into the loading view.
     */
    private LoadingView injectLoadingView2(LoadingView instance) {
      LoadingView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Injects only the DataManager into this lecture view.
     */
    private SpeakerLectureView injectSpeakerLectureView2(SpeakerLectureView instance) {
      SpeakerLectureView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Sets the DataManager first and then a view model from profileInfoViewModel(). Both end up
     * pointing at the same DataManager object, because the singleton provider caches it.
     */
    private ProfileInfoView injectProfileInfoView2(ProfileInfoView instance) {
      ProfileInfoView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ProfileInfoView_MembersInjector.injectViewModel(instance, profileInfoViewModel());
      return instance;
    }

    /**
     * Injects only the DataManager into the navigation bar.
     */
    private EventNavigationBar injectEventNavigationBar2(EventNavigationBar instance) {
      EventNavigationBar_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new ProfileInfoViewModel on each call, so every injected ProfileInfoView gets its
     * own view model instance rather than a shared one.
     */
    private ProfileInfoViewModel profileInfoViewModel() {
      return new ProfileInfoViewModel(singletonCImpl.dataManagerProvider.get());
    }
  }

  // Collects the SavedStateHandle and ViewModelLifecycle for a view-model component. Both are
  // required, and build() fails if either setter was not called.
  private static final class ViewModelCBuilder implements NewAppController_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called; checked in build().
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle() is called; checked in build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here instead of reaching build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects a null lifecycle at once through Preconditions.checkNotNull.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ViewModelC build() {
      // The two requirement checks run in order, so a builder missing both fields reports the
      // SavedStateHandle first, with IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Makes a fresh component on each call from the retained parent and the two inputs.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // View-model component for this graph. It holds references to the singleton and retained
  // components and exposes no keyed view models.
  private static final class ViewModelCImpl extends NewAppController_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Returns an empty map, so no view model is found by key through this component; the view
      // models in this graph are built directly by the activity and fragment components instead.
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  // Root component for application-lifetime objects. Its fields are the three modules it was built
  // with plus one cached provider per long-lived binding; initialize() fills the providers inside
  // the constructor, so they exist before any method can read them. Child builders receive this
  // instance, so all children see the same cached objects.
  private static final class SingletonCImpl extends NewAppController_HiltComponents.SingletonC {
    /**
     * Source of the application Context, which many SwitchingProvider cases and helper methods
     * pass to the modules.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Read by SwitchingProvider case 11 to build the ImageApi; never null, because Builder
     * supplies a default module.
     */
    private final ImageApiModule imageApiModule;

    /**
     * Read by cases 7 and 12 to build the TimeManager and the DateTimeFormatter; Builder fills in
     * a default when none is given.
     */
    private final TimeModule timeModule;

    /**
     * Self-reference handed to each SwitchingProvider, so lazily built objects can reach sibling
     * providers through it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * DoubleCheck-cached, so DataManager, the API client, SyncManager, GlobalExceptionHandler,
     * IncognitoStateStore and preferenceManager() callers all share one PreferencesManager.
     */
    private Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * One ResourcesManager shared by the API client, web socket manager, string resource, Resource
     * binding, DataManager and SyncManager.
     */
    private Provider<ResourcesManager> provideResourceManagerProvider;

    /**
     * One API client per graph, used by DataManager and SyncManager.
     */
    private Provider<DranovikApi> provideDranovikApiProvider;

    /**
     * The one singleton-level binding wrapped in SingleCheck. Unlike DoubleCheck it takes no lock,
     * so two threads making the first call together may each build a factory.
     */
    private Provider<DBFactoryImpl.DBFactory> dBFactoryProvider;

    /**
     * The database helper, built through DatabaseModule from the Context and the DBFactory.
     */
    private Provider<DatabaseHelper> provideDbProvider;

    /**
     * One WebSocketManager shared by DataManager and SyncManager.
     */
    private Provider<WebSocketManager> provideWebSocketManagerProvider;

    /**
     * TimeManager from TimeModule, consumed only by DataManager in this component.
     */
    private Provider<TimeManager> provideTimeManagerProvider;

    /**
     * Shared string resource, used by the Facebook helper, several view models and
     * MyTagsViewModel.
     */
    private Provider<StringsResource> provideStringResourceProvider;

    /**
     * The object nearly all of the graph depends on. DoubleCheck guarantees at most one
     * DataManager per singleton component, even if two threads ask for it first at the same
     * moment.
     */
    private Provider<DataManager> dataManagerProvider;

    /**
     * Link handler returned by getLinkHandler(); built without any inputs.
     */
    private Provider<CustomTabsLinkHandler> provideCustomTabsLinkHandlerProvider;

    /**
     * Chat database returned by chatDatabase(); built from the Context only.
     */
    private Provider<RoomDataBaseHelper> provideDbChatProvider;

    /**
     * ImageApi returned by getImageApi(), built from the ImageApiModule.
     */
    private Provider<ImageApi> provideImageApiProvider;

    /**
     * Date and time formatter shared by getDateAndTimeFormatter() and EventHomeFragmentViewModel.
     */
    private Provider<DateTimeFormatter> provideDateAndTimeFormatterProvider;

    /**
     * Written with its full package because the simple name SecurityManager would clash with
     * java.lang.SecurityManager, which is visible without an import.
     */
    private Provider<cc.dranovik.common.security.SecurityManager> provideSecurityManagerProvider;

    /**
     * Resource binding derived from the ResourcesManager; used by ticket lists and the agenda
     * container view models.
     */
    private Provider<Resource> provideResourceProvider;

    /**
     * Stores the modules, then calls initialize(). The providers created there capture only
     * singletonCImpl and read these module fields inside get(), so the fields are set before any
     * provider can run.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ImageApiModule imageApiModuleParam, TimeModule timeModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.imageApiModule = imageApiModuleParam;
      this.timeModule = timeModuleParam;
      // Providers are only wrapped here, never invoked, so no DataManager, database or network
      // object exists until something first calls get().
      initialize(applicationContextModuleParam, imageApiModuleParam, timeModuleParam);

    }

    /**
     * Not cached: each call builds a new SyncManager from the cached database, API, resources,
     * preferences and web socket providers. Its only caller is SwitchingProvider case 0, which
     * DoubleCheck runs once per singleton component, so one SyncManager is made in practice.
     */
    private SyncManager syncManager() {
      return new SyncManager(provideDbProvider.get(), provideDranovikApiProvider.get(), provideResourceManagerProvider.get(), preferencesManagerProvider.get(), provideWebSocketManagerProvider.get());
    }

    /**
     * Built anew on each call. DataManager (case 0) and LauncherActivity both call this, so they
     * hold two distinct Facebook helper objects built from the same Context and string resource.
     */
    private FacebookLoginHelper facebookLoginHelper() {
      return DataManagerModule_ProvideFacebookLoginHelperFactory.provideFacebookLoginHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideStringResourceProvider.get());
    }

    /**
     * Wraps each SwitchingProvider id in a caching provider. The ids index the switch in
     * SwitchingProvider.get(), not positions in this list, which is why they appear out of order
     * (2, 3, 1, 5, ...). Fields may name providers that are assigned later in the method, because
     * nothing calls get() until the method has finished.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ImageApiModule imageApiModuleParam, final TimeModule timeModuleParam) {
      // Id 2 has no inputs from other providers, only the Context.
      this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 2));
      this.provideResourceManagerProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesManager>(singletonCImpl, 3));
      // Id 1 depends on ids 2 and 3, so the first API request also builds preferences and
      // resources if they are not built yet.
      this.provideDranovikApiProvider = DoubleCheck.provider(new SwitchingProvider<DranovikApi>(singletonCImpl, 1));
      this.dBFactoryProvider = SingleCheck.provider(new SwitchingProvider<DBFactoryImpl.DBFactory>(singletonCImpl, 5));
      // Id 4 depends on id 5, the DBFactory, and the Context.
      this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelper>(singletonCImpl, 4));
      this.provideWebSocketManagerProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketManager>(singletonCImpl, 6));
      this.provideTimeManagerProvider = DoubleCheck.provider(new SwitchingProvider<TimeManager>(singletonCImpl, 7));
      this.provideStringResourceProvider = DoubleCheck.provider(new SwitchingProvider<StringsResource>(singletonCImpl, 8));
      // Id 0 builds the DataManager. Its first request pulls in ids 1 through 8 (API, preferences,
      // resources, database and its factory, web socket, time manager, string resource) and also
      // creates a NotificationChannelManager, a SyncManager and a Facebook helper.
      this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 0));
      this.provideCustomTabsLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CustomTabsLinkHandler>(singletonCImpl, 9));
      this.provideDbChatProvider = DoubleCheck.provider(new SwitchingProvider<RoomDataBaseHelper>(singletonCImpl, 10));
      this.provideImageApiProvider = DoubleCheck.provider(new SwitchingProvider<ImageApi>(singletonCImpl, 11));
      this.provideDateAndTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider<DateTimeFormatter>(singletonCImpl, 12));
      this.provideSecurityManagerProvider = DoubleCheck.provider(new SwitchingProvider<cc.dranovik.common.security.SecurityManager>(singletonCImpl, 13));
      // Id 14 reads the ResourcesManager, so the Resource binding is built on top of it.
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<Resource>(singletonCImpl, 14));
    }

    /**
     * Has no body, so injecting the application object sets no fields.
     */
    @Override
    public void injectNewAppController(NewAppController newAppController) {
    }

    /**
     * Hands the object to the private variant, which sets its DataManager.
     */
    @Override
    public void injectSyncOnConnectionAvailable(SyncOnConnectionAvailable syncOnConnectionAvailable) {
      injectSyncOnConnectionAvailable2(syncOnConnectionAvailable);
    }

    /**
     * Like the other accessors backed by a cached provider, repeated calls return the same object.
     */
    @Override
    public CustomTabsLinkHandler getLinkHandler() {
      return provideCustomTabsLinkHandlerProvider.get();
    }

    /**
     * Public way out for the shared DataManager; the first call triggers construction of most of
     * this component's objects.
     */
    @Override
    public DataManager getDataManager() {
      return dataManagerProvider.get();
    }

    /**
     * Returns the one cached chat database for this graph.
     */
    @Override
    public RoomDataBaseHelper chatDatabase() {
      return provideDbChatProvider.get();
    }

    /**
     * Returns the shared PreferencesManager, the same object DataManager holds.
     */
    @Override
    public PreferencesManager preferenceManager() {
      return preferencesManagerProvider.get();
    }

    /**
     * Returns the shared ResourcesManager.
     */
    @Override
    public ResourcesManager resourceManager() {
      return provideResourceManagerProvider.get();
    }

    /**
     * Unlike its neighbours this is not cached: each call makes a new NotificationChannelManager
     * over the application Context. Case 0 calls it once while building DataManager, and outside
     * callers get further instances.
     */
    @Override
    public NotificationChannelManager provideNotificationManager() {
      return new NotificationChannelManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Returns the cached ImageApi.
     */
    @Override
    public ImageApi getImageApi() {
      return provideImageApiProvider.get();
    }

    /**
     * Builds a new GlobalExceptionHandler on every call; only the PreferencesManager inside it is
     * shared.
     */
    @Override
    public GlobalExceptionHandler getGlobalExceptionHandler() {
      return new GlobalExceptionHandler(preferencesManagerProvider.get());
    }

    /**
     * Returns the cached formatter built from TimeModule and the Context.
     */
    @Override
    public DateTimeFormatter getDateAndTimeFormatter() {
      return provideDateAndTimeFormatterProvider.get();
    }

    /**
     * Hands off to the variant that sets the service's single injected field.
     */
    @Override
    public void injectReplyService(ReplyService replyService) {
      injectReplyService2(replyService);
    }

    /**
     * Hands off to the variant that writes the DataManager into the receiver.
     */
    @Override
    public void injectRecommendAppChooserBroadcastReceiver(
        RecommendAppChooserBroadcastReceiver recommendAppChooserBroadcastReceiver) {
      injectRecommendAppChooserBroadcastReceiver2(recommendAppChooserBroadcastReceiver);
    }

    /**
     * Returns an empty set, so no value is supplied for this setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new builder bound to this singleton; the retained components it builds
     * share this component's cached objects.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new service builder tied to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Writes the shared DataManager and returns the same object.
     */
    private SyncOnConnectionAvailable injectSyncOnConnectionAvailable2(
        SyncOnConnectionAvailable instance) {
      SyncOnConnectionAvailable_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      return instance;
    }

    /**
     * The service's field is filled with the singleton DataManager, the same object every other
     * injector uses.
     */
    private ReplyService injectReplyService2(ReplyService instance) {
      ReplyService_MembersInjector.injectChatRepositoryManager(instance, dataManagerProvider.get());
      return instance;
    }

    /**
     * One field, the DataManager, written into the broadcast receiver.
     */
    private RecommendAppChooserBroadcastReceiver injectRecommendAppChooserBroadcastReceiver2(
        RecommendAppChooserBroadcastReceiver instance) {
      RecommendAppChooserBroadcastReceiver_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      return instance;
    }

    /**
     * A single class that stands in for the provider of each singleton-level binding: the id given
     * at construction selects which object get() builds. It builds a new object on every call;
     * caching comes only from the DoubleCheck or SingleCheck wrapper placed around it in
     * initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Index into the switch in get(); the cases run 0 to 14, and any other value throws
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case reads sibling providers through singletonCImpl, so getting one binding may
        // cascade into building several others.
        switch (id) {
          case 0:
          // Reads nine inputs. Six come from cached providers, while the notification manager,
          // SyncManager and Facebook helper are built by uncached methods, so they are made again
          // whenever this case runs.
          return (T) new DataManager(singletonCImpl.provideDranovikApiProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.provideDbProvider.get(), singletonCImpl.provideNotificationManager(), singletonCImpl.provideWebSocketManagerProvider.get(), singletonCImpl.syncManager(), singletonCImpl.provideTimeManagerProvider.get(), singletonCImpl.facebookLoginHelper());

          case 1:
          // The API client needs the Context, preferences and resources manager; getting it builds
          // those two providers' objects if they do not exist yet.
          return (T) ApiModule_ProvideDranovikApiFactory.provideDranovikApi(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.provideResourceManagerProvider.get());

          case 2:
          // PreferencesManager takes only the Context, so it is one of the few bindings with no
          // provider dependencies.
          return (T) new PreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          // Resources come from DataManagerModule and the Context alone.
          return (T) DataManagerModule_ProvideResourceManagerFactory.provideResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // The database needs the DBFactory from case 5 as well as the Context.
          return (T) DatabaseModule_ProvideDbFactory.provideDb(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dBFactoryProvider.get());

          case 5:
          // Returns an anonymous DBFactory whose create(id) makes a new DBFactoryImpl for the
          // given long id on each call; nothing is cached per id, so asking twice for the same id
          // gives two objects.
          return (T) new DBFactoryImpl.DBFactory() {
            @Override
            public DBFactoryImpl create(long id) {
              return new DBFactoryImpl(id);
            }
          }
          ;

          case 6:
          // The web socket manager depends only on the resources manager.
          return (T) ApiModule_ProvideWebSocketManagerFactory.provideWebSocketManager(singletonCImpl.provideResourceManagerProvider.get());

          case 7:
          // Uses only the TimeModule held by the component; Builder defaults it to a new
          // TimeModule when none was given.
          return (T) TimeModule_ProvideTimeManagerFactory.provideTimeManager(singletonCImpl.timeModule);

          case 8:
          // Derives the string resource from the cached ResourcesManager.
          return (T) DataManagerModule_ProvideStringResourceFactory.provideStringResource(singletonCImpl.provideResourceManagerProvider.get());

          case 9:
          // Needs no inputs at all.
          return (T) DataManagerModule_ProvideCustomTabsLinkHandlerFactory.provideCustomTabsLinkHandler();

          case 10:
          // The chat database takes only the Context; it is separate from the main database built
          // in case 4.
          return (T) DatabaseModule_ProvideDbChatFactory.provideDbChat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          // Built from the ImageApiModule field, which Builder guarantees is set.
          return (T) ImageApiModule_ProvideImageApiFactory.provideImageApi(singletonCImpl.imageApiModule);

          case 12:
          // Combines TimeModule with the Context to make the formatter.
          return (T) TimeModule_ProvideDateAndTimeFormatterFactory.provideDateAndTimeFormatter(singletonCImpl.timeModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13:
          // The security manager takes only the Context.
          return (T) DataManagerModule_ProvideSecurityManagerFactory.provideSecurityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          // Derives the Resource binding from the cached ResourcesManager.
          return (T) DataManagerModule_ProvideResourceFactory.provideResource(singletonCImpl.provideResourceManagerProvider.get());

          // Reached only if a provider was made with an id outside 0 to 14; the AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component whose one job is putting the singleton DataManager into
  // GcmIntentService.
  private static final class ServiceCImpl extends NewAppController_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Keeps only the singleton parent; no providers are created for a service component.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Delegates to the private variant that writes the DataManager.
     */
    @Override
    public void injectGcmIntentService(GcmIntentService gcmIntentService) {
      injectGcmIntentService2(gcmIntentService);
    }

    /**
     * Fills the service's DataManager field from the singleton provider and returns the service.
     */
    private GcmIntentService injectGcmIntentService2(GcmIntentService instance) {
      GcmIntentService_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }
  }

  // Collects the Service before a service component can be made; the singleton parent comes from
  // serviceComponentBuilder().
  private static final class ServiceCBuilder implements NewAppController_HiltComponents.ServiceC.Builder {
    /**
     * Null until service() is called; build() checks it.
     */
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service throws NullPointerException here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new component per build() call.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for one fragment. It stores the fragment, which the FragmentManager and Event
  // lookups need, and reaches into its activity component for view models shared across that
  // activity's fragments. Objects made by its private methods are new on each call unless they
  // come from a cached provider.
  private static final class FragmentCImpl extends NewAppController_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to FragmentModule to derive the fragment-scoped FragmentManager and the Event for
     * this fragment.
     */
    private final Fragment fragment;

    /**
     * The four factory providers in this class are SingleCheck-cached per fragment component; the
     * numeric suffixes only tell apart nested types that share the name DranovikViewModelFactory.
     */
    private Provider<MyAltAgendaPagerAdapter.DranovikViewModelFactory> dranovikViewModelFactoryProvider;

    private Provider<EventActivitiesPagerAdapter.DranovikViewModelFactory> dranovikViewModelFactoryProvider2;

    /**
     * Factory for OpenPdfExecutor, shared by the login and registration pages injected through
     * this component.
     */
    private Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> assistedFactoryOpenPdfExecutorProvider;

    private Provider<AltAgendaPagerAdapter.DranovikViewModelFactory> dranovikViewModelFactoryProvider3;

    /**
     * Assigns every parent and the fragment before initialize() runs, so the providers made there
     * see a complete component when first used.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;

      initialize(fragmentParam);

    }

    /**
     * Not cached here: each call goes back to FragmentModule, which takes the DataManager. The
     * three container fragment injectors each call it.
     */
    private SwitchMySchedule switchMySchedule() {
      return FragmentModule_ProvideSwitchScheduleFactory.provideSwitchSchedule(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Built on each injection from the DataManager and the string resource.
     */
    private CreateChatWithManyUsersViewModel createChatWithManyUsersViewModel() {
      return new CreateChatWithManyUsersViewModel(singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideStringResourceProvider.get());
    }

    /**
     * Asks FragmentModule for the FragmentManager tied to this component's fragment; each pager
     * adapter built here goes through it.
     */
    private FragmentManager fragmentManagerQualifierFragmentManager() {
      return FragmentModule_ProvideAdapterFragmentFactory.provideAdapterFragment(fragment);
    }

    /**
     * Each call makes a new VenuePagerAdapter, so the three gallery view models that take one
     * never share an adapter.
     */
    private VenuePagerAdapter venuePagerAdapter() {
      return new VenuePagerAdapter(fragmentManagerQualifierFragmentManager());
    }

    /**
     * Combines the DataManager, a new VenuePagerAdapter and a new ProgressActionDecorator from the
     * activity component.
     */
    private ExhibitorLocationGalleryPinchPageViewModel exhibitorLocationGalleryPinchPageViewModel(
        ) {
      return new ExhibitorLocationGalleryPinchPageViewModel(singletonCImpl.dataManagerProvider.get(), venuePagerAdapter(), activityCImpl.progressActionDecorator());
    }

    /**
     * The view model is a nested class of VenueGalleryFragment; it is built from the same three
     * kinds of input as the exhibitor gallery view model above.
     */
    private VenueGalleryFragment.VenueGalleryFragmentViewModel venueGalleryFragmentViewModel() {
      return new VenueGalleryFragment.VenueGalleryFragmentViewModel(singletonCImpl.dataManagerProvider.get(), venuePagerAdapter(), activityCImpl.progressActionDecorator());
    }

    /**
     * The password strength view model comes from the activity component but is built anew there,
     * not cached.
     */
    private ChangePasswordDialogViewModel changePasswordDialogViewModel() {
      return new ChangePasswordDialogViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.passwordStrengthViewModel());
    }

    /**
     * Takes four cached activity view models (launcher, login page, register email, register
     * name), so the start page and the pages injected with those view models observe the same
     * objects. The terms-of-use view model is new on each call.
     */
    private LoginStartPageViewModel loginStartPageViewModel() {
      return new LoginStartPageViewModel(activityCImpl.termsOfUserViewModel(), activityCImpl.launcherActivityViewModelProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.loginPageViewModelProvider.get(), activityCImpl.registerEmailStepPageViewModelProvider.get(), activityCImpl.registerNameStepViewModelProvider.get());
    }

    /**
     * Receives a new MyTicketsActivityViewModel rather than a cached one, so it does not share
     * state with the view model MyTicketsActivity is injected with. A new
     * GuestBlockedScreenViewModel is built as well.
     */
    private TicketListViewModel ticketListViewModel() {
      return new TicketListViewModel(singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideResourceProvider.get(), activityCImpl.myTicketsActivityViewModel(), new GuestBlockedScreenViewModel());
    }

    /**
     * New per injection, so each POI details dialog has its own view model.
     */
    private PoiDetailsViewModel poiDetailsViewModel() {
      return new PoiDetailsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * New per injection, built from the DataManager only.
     */
    private DiscoverViewModel discoverViewModel() {
      return new DiscoverViewModel(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * New per injection, built from the DataManager only.
     */
    private EventsViewModel eventsViewModel() {
      return new EventsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ExhibitorPhotoGalleryFragmentViewModel exhibitorPhotoGalleryFragmentViewModel() {
      // Same construction as the other gallery view models: DataManager, a new pager adapter and a
      // new progress decorator.
      return new ExhibitorPhotoGalleryFragmentViewModel(singletonCImpl.dataManagerProvider.get(), venuePagerAdapter(), activityCImpl.progressActionDecorator());
    }

    private ExhibitorsCategoriesViewModel exhibitorsCategoriesViewModel() {
      // Built anew on each call; exhibitorsAndNotesViewModel() calls it too.
      return new ExhibitorsCategoriesViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ExhibitorsAndNotesViewModel exhibitorsAndNotesViewModel() {
      // Wraps a newly built categories view model, so ExhibitorsAndNotesFragment holds a
      // categories instance separate from the one an ExhibitorsCategoriesFragment receives.
      return ExhibitorsAndNotesViewModel_Factory.newInstance(exhibitorsCategoriesViewModel());
    }

    private ExhibitorsNotesViewModel exhibitorsNotesViewModel() {
      // Built through its factory class from the DataManager alone.
      return ExhibitorsNotesViewModel_Factory.newInstance(singletonCImpl.dataManagerProvider.get());
    }

    private OnlineMeetingsEventHomeViewModel onlineMeetingsEventHomeViewModel() {
      // The row factory is cached per activity, so every home screen in the same activity creates
      // its rows through one factory object.
      return new OnlineMeetingsEventHomeViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.assistedFactoryLectureOnlineMeetingRowViewModelProvider.get());
    }

    private EventStatusViewModel eventStatusViewModel() {
      return new EventStatusViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private CustomMapViewModel customMapViewModel() {
      // Built from the DataManager and the string resource, new on each call.
      return new CustomMapViewModel(singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideStringResourceProvider.get());
    }

    private SocialStreamItemsHomeViewModel socialStreamItemsHomeViewModel() {
      return new SocialStreamItemsHomeViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private MainEventRowViewModelNoLabel mainEventRowViewModelNoLabel() {
      return new MainEventRowViewModelNoLabel(singletonCImpl.dataManagerProvider.get());
    }

    private AttendeeDescriptionViewModel attendeeDescriptionViewModel() {
      return new AttendeeDescriptionViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private EventHomeFragmentViewModel eventHomeFragmentViewModel() {
      // Assembles eleven collaborators. MyTagsViewModel and JointEventDialogViewModel come from
      // cached activity providers, so they are shared with EventActivityViewModel and
      // JoinEventOptionsDialog respectively; the formatter and string resource are singletons; the
      // rest are built new here.
      return new EventHomeFragmentViewModel(singletonCImpl.dataManagerProvider.get(), onlineMeetingsEventHomeViewModel(), eventStatusViewModel(), activityCImpl.myTagsViewModelProvider.get(), customMapViewModel(), socialStreamItemsHomeViewModel(), mainEventRowViewModelNoLabel(), activityCImpl.jointEventDialogViewModelProvider.get(), attendeeDescriptionViewModel(), singletonCImpl.provideDateAndTimeFormatterProvider.get(), singletonCImpl.provideStringResourceProvider.get());
    }

    private Event fragmentEventQualifierEvent() {
      // Asks FragmentModule for the Event from the DataManager and this fragment. It is called
      // again for each view model that needs it instead of being cached.
      return FragmentModule_ProvideEventFactory.provideEvent(singletonCImpl.dataManagerProvider.get(), fragment);
    }

    private NewsViewModel newsViewModel() {
      // Takes the DataManager and the Event resolved for this fragment.
      return new NewsViewModel(singletonCImpl.dataManagerProvider.get(), fragmentEventQualifierEvent());
    }

    private SurveysListFragmentViewModel surveysListFragmentViewModel() {
      // Resolves the Event again for the surveys list; the lookup is not shared with other view
      // models.
      return new SurveysListFragmentViewModel(singletonCImpl.dataManagerProvider.get(), fragmentEventQualifierEvent());
    }

    private SetupProfileCardViewModel setupProfileCardViewModel() {
      // Built anew and passed into the attendees fragment view model.
      return new SetupProfileCardViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private AttendeesFragmentViewModel attendeesFragmentViewModel() {
      // Wraps a new setup-profile card view model.
      return new AttendeesFragmentViewModel(singletonCImpl.dataManagerProvider.get(), setupProfileCardViewModel());
    }

    private AttendeesPageAdapter attendeesPageAdapter() {
      // Receives the same cached list and friends-list view models that AttendeesFragment,
      // AttendeesListFragment and AttendeesFriendsListFragment are given, so the pager and its
      // pages share state.
      return new AttendeesPageAdapter(singletonCImpl.dataManagerProvider.get(), fragmentManagerQualifierFragmentManager(), activityCImpl.attendeesListFragmentViewModelProvider.get(), activityCImpl.attendeesFriendsListFragmentViewModelProvider.get());
    }

    private PartnersFragmentViewModel partnersFragmentViewModel() {
      // Takes the DataManager and this fragment's Event.
      return new PartnersFragmentViewModel(singletonCImpl.dataManagerProvider.get(), fragmentEventQualifierEvent());
    }

    private RecommendEventViewModel recommendEventViewModel() {
      // Takes the DataManager and this fragment's Event.
      return new RecommendEventViewModel(singletonCImpl.dataManagerProvider.get(), fragmentEventQualifierEvent());
    }

    private SpeakersListFragmentViewModel speakersListFragmentViewModel() {
      // Same two inputs as the neighbours, passed in reverse order: Event first, then DataManager.
      return new SpeakersListFragmentViewModel(fragmentEventQualifierEvent(), singletonCImpl.dataManagerProvider.get());
    }

    private FriendsViewModel friendsViewModel() {
      return new FriendsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private FriendsActivityViewModel friendsActivityViewModel() {
      // Wraps its own new FriendsViewModel, so a FriendsFragment injected separately gets a
      // different FriendsViewModel.
      return new FriendsActivityViewModel(singletonCImpl.dataManagerProvider.get(), friendsViewModel());
    }

    private FriendsInvitationsViewModel friendsInvitationsViewModel() {
      return new FriendsInvitationsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private PoiFilterViewModel poiFilterViewModel() {
      // Built anew for each LocationFragmentViewModel.
      return new PoiFilterViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private LocationFragmentViewModel locationFragmentViewModel() {
      // Takes the DataManager and a new POI filter view model.
      return new LocationFragmentViewModel(singletonCImpl.dataManagerProvider.get(), poiFilterViewModel());
    }

    private LocationFragmentAnimationHelper locationFragmentAnimationHelper() {
      // New per LocationFragment injection.
      return new LocationFragmentAnimationHelper(singletonCImpl.dataManagerProvider.get());
    }

    private MeetingListPagerAdapter meetingListPagerAdapter() {
      // New adapter per call, over this fragment's FragmentManager.
      return new MeetingListPagerAdapter(fragmentManagerQualifierFragmentManager(), singletonCImpl.dataManagerProvider.get());
    }

    private UserMeetingListViewModel userMeetingListViewModel() {
      // Takes the cached activity-level upcoming and other view models, the same instances
      // injected into UserMeetingListUpcomingFragment and UserMeetingListOtherFragment, plus a new
      // SwipeRefreshViewModel.
      return new UserMeetingListViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.userMeetingListUpcomingFragmentViewModelProvider.get(), activityCImpl.userMeetingListOtherFragmentViewModelProvider.get(), new SwipeRefreshViewModel());
    }

    private ProfileWizardFinalStepFragmentViewModel profileWizardFinalStepFragmentViewModel() {
      // The photo helper is built anew by the activity component for each call.
      return new ProfileWizardFinalStepFragmentViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.editUserPhotoHelper());
    }

    private ProfileWizardFragmentViewModel profileWizardFragmentViewModel() {
      return new ProfileWizardFragmentViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private RecommendationsViewModel recommendationsViewModel() {
      return new RecommendationsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private SwitchMyScheduleDelegate switchMyScheduleDelegate() {
      // Unlike switchMySchedule(), this builds SwitchMyScheduleDelegate directly from the
      // DataManager; only GridScheduleFragment is given it.
      return new SwitchMyScheduleDelegate(singletonCImpl.dataManagerProvider.get());
    }

    private SchedulePagerAdapter schedulePagerAdapter() {
      // A new schedule pager adapter per call, over this fragment's FragmentManager.
      return new SchedulePagerAdapter(fragmentManagerQualifierFragmentManager(), singletonCImpl.dataManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      this.dranovikViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<MyAltAgendaPagerAdapter.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.assistedFactoryOpenPdfExecutorProvider = SingleCheck.provider(new SwitchingProvider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.dranovikViewModelFactoryProvider2 = SingleCheck.provider(new SwitchingProvider<EventActivitiesPagerAdapter.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.dranovikViewModelFactoryProvider3 = SingleCheck.provider(new SwitchingProvider<AltAgendaPagerAdapter.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments use the same view model factory setup as
      // their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call starts a new builder whose components hang under this fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectMyAltAgendaPageFragment(MyAltAgendaPageFragment instance) {
      // Each public inject method in this class delegates to a private variant ending in 2 that
      // performs the writes.
      injectMyAltAgendaPageFragment2(instance);
    }

    @Override
    public void injectMyScheduleAltAgendaContainerFragment(MyScheduleAltAgendaContainerFragment instance) {
      injectMyScheduleAltAgendaContainerFragment2(instance);
    }

    @Override
    public void injectCreateChatWithManyUsersFragment(CreateChatWithManyUsersFragment instance) {
      injectCreateChatWithManyUsersFragment2(instance);
    }

    @Override
    public void injectGalleryPinchPageFragment(GalleryPinchPageFragment instance) {
      injectGalleryPinchPageFragment2(instance);
    }

    @Override
    public void injectIncomingOnlineMeetingPageFragment(IncomingOnlineMeetingPageFragment instance) {
      injectIncomingOnlineMeetingPageFragment2(instance);
    }

    @Override
    public void injectOnlineMeetingsFragment(OnlineMeetingsFragment instance) {
      injectOnlineMeetingsFragment2(instance);
    }

    @Override
    public void injectPastOnlineMeetingPageFragment(PastOnlineMeetingPageFragment instance) {
      injectPastOnlineMeetingPageFragment2(instance);
    }

    @Override
    public void injectExhibitorLocationGalleryFragment(ExhibitorLocationGalleryFragment instance) {
      injectExhibitorLocationGalleryFragment2(instance);
    }

    @Override
    public void injectVenueGalleryFragment(VenueGalleryFragment instance) {
      injectVenueGalleryFragment2(instance);
    }

    @Override
    public void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment instance) {
      injectBaseBottomSheetDialogFragment2(instance);
    }

    @Override
    public void injectReportOrBlockUserBottomSheet(ReportOrBlockUserBottomSheet instance) {
      injectReportOrBlockUserBottomSheet2(instance);
    }

    @Override
    public void injectChangePasswordDialog(ChangePasswordDialog instance) {
      injectChangePasswordDialog2(instance);
    }

    @Override
    public void injectChoosePhotoBottomSheet(ChoosePhotoBottomSheet instance) {
      injectChoosePhotoBottomSheet2(instance);
    }

    @Override
    public void injectLoginPageFragment(LoginPageFragment instance) {
      injectLoginPageFragment2(instance);
    }

    @Override
    public void injectRegisterAdditionalInfoStepPageFragment(RegisterAdditionalInfoStepPageFragment instance) {
      injectRegisterAdditionalInfoStepPageFragment2(instance);
    }

    @Override
    public void injectRegisterEmailStepPageFragment(RegisterEmailStepPageFragment instance) {
      injectRegisterEmailStepPageFragment2(instance);
    }

    @Override
    public void injectRegisterNameStepFragment(RegisterNameStepFragment instance) {
      injectRegisterNameStepFragment2(instance);
    }

    @Override
    public void injectLoginStartPageFragment(LoginStartPageFragment instance) {
      injectLoginStartPageFragment2(instance);
    }

    @Override
    public void injectTicketListFragment(TicketListFragment instance) {
      injectTicketListFragment2(instance);
    }

    @Override
    public void injectMessageDetailsDialogFragmentDranovik(MessageDetailsDialogFragmentDranovik instance) {
      injectMessageDetailsDialogFragmentDranovik2(instance);
    }

    @Override
    public void injectJoinEventOptionsDialog(JoinEventOptionsDialog instance) {
      injectJoinEventOptionsDialog2(instance);
    }

    @Override
    public void injectQrCodeDialog(QrCodeDialog instance) {
      injectQrCodeDialog2(instance);
    }

    @Override
    public void injectQrOptionsDialog(QrOptionsDialog instance) {
      injectQrOptionsDialog2(instance);
    }

    @Override
    public void injectPoiDetailsDialog(PoiDetailsDialog instance) {
      injectPoiDetailsDialog2(instance);
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment instance) {
      injectDiscoverFragment2(instance);
    }

    @Override
    public void injectEventsListFragment(EventsListFragment instance) {
      injectEventsListFragment2(instance);
    }

    @Override
    public void injectExhibitorPhotoGalleryFragment(ExhibitorPhotoGalleryFragment instance) {
      injectExhibitorPhotoGalleryFragment2(instance);
    }

    @Override
    public void injectExhibitorsAndNotesFragment(ExhibitorsAndNotesFragment instance) {
      injectExhibitorsAndNotesFragment2(instance);
    }

    @Override
    public void injectExhibitorsCategoriesFragment(ExhibitorsCategoriesFragment instance) {
      injectExhibitorsCategoriesFragment2(instance);
    }

    @Override
    public void injectAboutFragment(AboutFragment instance) {
      injectAboutFragment2(instance);
    }

    @Override
    public void injectBaseDialog(BaseDialog instance) {
      injectBaseDialog2(instance);
    }

    @Override
    public void injectEventHomeFragment(EventHomeFragment instance) {
      injectEventHomeFragment2(instance);
    }

    @Override
    public void injectDranovikFragment(DranovikFragment instance) {
      injectDranovikFragment2(instance);
    }

    @Override
    public void injectNewsFragment(NewsFragment instance) {
      injectNewsFragment2(instance);
    }

    @Override
    public void injectSurveysListFragment(SurveysListFragment instance) {
      injectSurveysListFragment2(instance);
    }

    @Override
    public void injectEventActivitiesListFragment(EventActivitiesListFragment instance) {
      injectEventActivitiesListFragment2(instance);
    }

    @Override
    public void injectAltAgendaContainerFragment(AltAgendaContainerFragment instance) {
      injectAltAgendaContainerFragment2(instance);
    }

    @Override
    public void injectEventActivitiesPageFragment(EventActivitiesPageFragment instance) {
      injectEventActivitiesPageFragment2(instance);
    }

    /**
     * The page's view model is the activity-cached container view model, so every
     * MyAltAgendaPageFragment in the activity shares it with MyScheduleAltAgendaContainerFragment.
     */
    private MyAltAgendaPageFragment injectMyAltAgendaPageFragment2(MyAltAgendaPageFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      MyAltAgendaPageFragment_MembersInjector.injectVm(instance, activityCImpl.myScheduleAltAgendaContainerViewModelProvider.get());
      return instance;
    }

    /**
     * Every inject method returns the instance it was given, already populated. Members are set in
     * class-hierarchy order: DranovikFragment first, then BaseAltAgendaContainerFragment, then the
     * concrete class. A subclass injector that reads an inherited field therefore finds it already
     * set.
     */
    private MyScheduleAltAgendaContainerFragment injectMyScheduleAltAgendaContainerFragment2(
        MyScheduleAltAgendaContainerFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMySchedule());
      MyScheduleAltAgendaContainerFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.myScheduleAltAgendaContainerViewModelProvider.get());
      // The adapter factory is cached for this fragment component, so repeated calls on the same
      // component hand over the same factory object.
      MyScheduleAltAgendaContainerFragment_MembersInjector.injectAdapterFactory(instance, dranovikViewModelFactoryProvider.get());
      return instance;
    }

    private CreateChatWithManyUsersFragment injectCreateChatWithManyUsersFragment2(
        CreateChatWithManyUsersFragment instance) {
      // Only the view model is set; this method writes no DataManager field into the fragment.
      CreateChatWithManyUsersFragment_MembersInjector.injectVm(instance, createChatWithManyUsersViewModel());
      return instance;
    }

    private GalleryPinchPageFragment injectGalleryPinchPageFragment2(
        GalleryPinchPageFragment instance) {
      // GalleryPinchPageFragment sets its data manager through its own injector rather than
      // through DranovikFragment_MembersInjector.
      GalleryPinchPageFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private IncomingOnlineMeetingPageFragment injectIncomingOnlineMeetingPageFragment2(
        IncomingOnlineMeetingPageFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The three online meeting fragments all receive the same activity-cached
      // OnlineMeetingsActivityViewModel, so state set through one is seen by the others.
      IncomingOnlineMeetingPageFragment_MembersInjector.injectVm(instance, activityCImpl.onlineMeetingsActivityViewModelProvider.get());
      return instance;
    }

    private OnlineMeetingsFragment injectOnlineMeetingsFragment2(OnlineMeetingsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares the activity-cached online meetings view model with the incoming and past page
      // fragments.
      OnlineMeetingsFragment_MembersInjector.injectVm(instance, activityCImpl.onlineMeetingsActivityViewModelProvider.get());
      return instance;
    }

    private PastOnlineMeetingPageFragment injectPastOnlineMeetingPageFragment2(
        PastOnlineMeetingPageFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Same cached view model as the other two online meeting fragments.
      PastOnlineMeetingPageFragment_MembersInjector.injectVm(instance, activityCImpl.onlineMeetingsActivityViewModelProvider.get());
      return instance;
    }

    private ExhibitorLocationGalleryFragment injectExhibitorLocationGalleryFragment2(
        ExhibitorLocationGalleryFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The gallery view model is new per injection, with its own pager adapter.
      ExhibitorLocationGalleryFragment_MembersInjector.injectVm(instance, exhibitorLocationGalleryPinchPageViewModel());
      return instance;
    }

    private VenueGalleryFragment injectVenueGalleryFragment2(VenueGalleryFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection, as for the exhibitor gallery.
      VenueGalleryFragment_MembersInjector.injectVm(instance, venueGalleryFragmentViewModel());
      return instance;
    }

    private BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment2(
        BaseBottomSheetDialogFragment instance) {
      // Bottom sheets extending the base class receive the DataManager through the base bottom
      // sheet injector.
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ReportOrBlockUserBottomSheet injectReportOrBlockUserBottomSheet2(
        ReportOrBlockUserBottomSheet instance) {
      // Only the base class injector runs here; no member declared by ReportOrBlockUserBottomSheet
      // is set.
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ChangePasswordDialog injectChangePasswordDialog2(ChangePasswordDialog instance) {
      // Dialogs extending BaseDialog get the DataManager through BaseDialog's injector rather than
      // the fragment one.
      BaseDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new view model per dialog, holding a new password strength view model.
      ChangePasswordDialog_MembersInjector.injectVm(instance, changePasswordDialogViewModel());
      return instance;
    }

    private ChoosePhotoBottomSheet injectChoosePhotoBottomSheet2(ChoosePhotoBottomSheet instance) {
      // The photo bottom sheet sets its DataManager through its own injector.
      ChoosePhotoBottomSheet_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private LoginPageFragment injectLoginPageFragment2(LoginPageFragment instance) {
      // The login page shares its cached view model with LoginStartPageViewModel.
      LoginPageFragment_MembersInjector.injectVm(instance, activityCImpl.loginPageViewModelProvider.get());
      // The PDF executor factory is the one cached for this fragment component.
      LoginPageFragment_MembersInjector.injectExecutorFactory(instance, assistedFactoryOpenPdfExecutorProvider.get());
      return instance;
    }

    private RegisterAdditionalInfoStepPageFragment injectRegisterAdditionalInfoStepPageFragment2(
        RegisterAdditionalInfoStepPageFragment instance) {
      // Shares the activity-cached view model with the registration flow.
      RegisterAdditionalInfoStepPageFragment_MembersInjector.injectVm(instance, activityCImpl.registerAdditionalInfoStepPageViewModelProvider.get());
      return instance;
    }

    private RegisterEmailStepPageFragment injectRegisterEmailStepPageFragment2(
        RegisterEmailStepPageFragment instance) {
      RegisterEmailStepPageFragment_MembersInjector.injectVm(instance, activityCImpl.registerEmailStepPageViewModelProvider.get());
      // Uses the same cached PDF executor factory as the login and name pages.
      RegisterEmailStepPageFragment_MembersInjector.injectExecutorFactory(instance, assistedFactoryOpenPdfExecutorProvider.get());
      return instance;
    }

    private RegisterNameStepFragment injectRegisterNameStepFragment2(RegisterNameStepFragment instance) {
      RegisterNameStepFragment_MembersInjector.injectVm(instance, activityCImpl.registerNameStepViewModelProvider.get());
      // Registration name page gets the cached view model and the cached executor factory.
      RegisterNameStepFragment_MembersInjector.injectExecutorFactory(instance, assistedFactoryOpenPdfExecutorProvider.get());
      return instance;
    }

    private LoginStartPageFragment injectLoginStartPageFragment2(LoginStartPageFragment instance) {
      // A new LoginStartPageViewModel on each injection, although the page view models inside it
      // are the shared activity instances.
      LoginStartPageFragment_MembersInjector.injectVm(instance, loginStartPageViewModel());
      LoginStartPageFragment_MembersInjector.injectExecutorFactory(instance, assistedFactoryOpenPdfExecutorProvider.get());
      return instance;
    }

    private TicketListFragment injectTicketListFragment2(TicketListFragment instance) {
      // Sets the view model before the DataManager, unlike most injectors in this class.
      TicketListFragment_MembersInjector.injectVm(instance, ticketListViewModel());
      TicketListFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new SavePDFExecutor per call, built from the activity's StorageModule and the
      // Application.
      TicketListFragment_MembersInjector.injectSavePDFExecutor(instance, activityCImpl.savePDFExecutor());
      return instance;
    }

    private MessageDetailsDialogFragmentDranovik injectMessageDetailsDialogFragmentDranovik2(
        MessageDetailsDialogFragmentDranovik instance) {
      MessageDetailsDialogFragmentDranovik_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private JoinEventOptionsDialog injectJoinEventOptionsDialog2(JoinEventOptionsDialog instance) {
      // Shares the cached JointEventDialogViewModel with EventHomeFragmentViewModel in the same
      // activity.
      JoinEventOptionsDialog_MembersInjector.injectVm(instance, activityCImpl.jointEventDialogViewModelProvider.get());
      return instance;
    }

    private QrCodeDialog injectQrCodeDialog2(QrCodeDialog instance) {
      // DataManager is written through the QR dialog's own injector.
      QrCodeDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private QrOptionsDialog injectQrOptionsDialog2(QrOptionsDialog instance) {
      // DataManager is written through the options dialog's own injector.
      QrOptionsDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private PoiDetailsDialog injectPoiDetailsDialog2(PoiDetailsDialog instance) {
      PoiDetailsDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The view model is built new for each dialog.
      PoiDetailsDialog_MembersInjector.injectVm(instance, poiDetailsViewModel());
      return instance;
    }

    private DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Discover view model is new per injection.
      DiscoverFragment_MembersInjector.injectVm(instance, discoverViewModel());
      return instance;
    }

    private EventsListFragment injectEventsListFragment2(EventsListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Events view model is new per injection.
      EventsListFragment_MembersInjector.injectVm(instance, eventsViewModel());
      return instance;
    }

    private ExhibitorPhotoGalleryFragment injectExhibitorPhotoGalleryFragment2(
        ExhibitorPhotoGalleryFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // View model is new per injection, with its own pager adapter.
      ExhibitorPhotoGalleryFragment_MembersInjector.injectVm(instance, exhibitorPhotoGalleryFragmentViewModel());
      return instance;
    }

    private ExhibitorsAndNotesFragment injectExhibitorsAndNotesFragment2(
        ExhibitorsAndNotesFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Two view models are set: a combined exhibitors one, then a separate notes one, each built
      // anew.
      ExhibitorsAndNotesFragment_MembersInjector.injectVm(instance, exhibitorsAndNotesViewModel());
      ExhibitorsAndNotesFragment_MembersInjector.injectNotesViewModel(instance, exhibitorsNotesViewModel());
      // Sets the data manager field declared by ExhibitorsAndNotesFragment, after the
      // DranovikFragment field has already been set above. Both values come from the same
      // singleton provider.
      ExhibitorsAndNotesFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ExhibitorsCategoriesFragment injectExhibitorsCategoriesFragment2(
        ExhibitorsCategoriesFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new SaveRecyclerViewStateDelegate per injection, so each fragment instance has its own
      // delegate.
      ExhibitorsCategoriesFragment_MembersInjector.injectDelegate(instance, new SaveRecyclerViewStateDelegate());
      // Set after the delegate; the categories view model is new per injection.
      ExhibitorsCategoriesFragment_MembersInjector.injectVm(instance, exhibitorsCategoriesViewModel());
      return instance;
    }

    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      // Only the DataManager is injected into the about fragment.
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private BaseDialog injectBaseDialog2(BaseDialog instance) {
      BaseDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private EventHomeFragment injectEventHomeFragment2(EventHomeFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The home view model is assembled fresh on every injection, though it holds shared pieces.
      EventHomeFragment_MembersInjector.injectVm(instance, eventHomeFragmentViewModel());
      // A new PDF executor per injection, from the activity's module.
      EventHomeFragment_MembersInjector.injectSavePDFExecutor(instance, activityCImpl.savePDFExecutor());
      return instance;
    }

    /**
     * Used when the fragment's own type is exactly DranovikFragment. Subclasses have their own
     * methods, each repeating this data manager injection.
     */
    private DranovikFragment injectDranovikFragment2(DranovikFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // News view model gets the DataManager and the Event resolved for this fragment.
      NewsFragment_MembersInjector.injectVm(instance, newsViewModel());
      return instance;
    }

    private SurveysListFragment injectSurveysListFragment2(SurveysListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Surveys list view model gets the DataManager and this fragment's Event.
      SurveysListFragment_MembersInjector.injectVm(instance, surveysListFragmentViewModel());
      return instance;
    }

    private EventActivitiesListFragment injectEventActivitiesListFragment2(
        EventActivitiesListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Each of the three base-container injectors calls switchMySchedule() anew for this field.
      BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMySchedule());
      // Shares the activity-cached ActivitiesViewModel with EventActivitiesPageFragment.
      EventActivitiesListFragment_MembersInjector.injectActivitiesViewModel(instance, activityCImpl.activitiesViewModelProvider.get());
      // Uses the fragment-cached factory for EventActivitiesPagerAdapter.
      EventActivitiesListFragment_MembersInjector.injectAdapterFactory(instance, dranovikViewModelFactoryProvider2.get());
      return instance;
    }

    private AltAgendaContainerFragment injectAltAgendaContainerFragment2(
        AltAgendaContainerFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMySchedule());
      // The container view model comes from the activity cache and is the same one
      // ListAltAgendaPageFragment pages receive.
      AltAgendaContainerFragment_MembersInjector.injectVmContainer(instance, activityCImpl.altAgendaContainerViewModelProvider.get());
      // The fragment-cached factory that creates AltAgendaPagerAdapter instances.
      AltAgendaContainerFragment_MembersInjector.injectAdapterFactory(instance, dranovikViewModelFactoryProvider3.get());
      return instance;
    }

    private EventActivitiesPageFragment injectEventActivitiesPageFragment2(
        EventActivitiesPageFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares ActivitiesViewModel with EventActivitiesListFragment in the same activity.
      EventActivitiesPageFragment_MembersInjector.injectVm(instance, activityCImpl.activitiesViewModelProvider.get());
      return instance;
    }

    @Override
    public void injectListAltAgendaPageFragment(ListAltAgendaPageFragment instance) {
      // The remaining public inject methods below follow the same pattern as those above: delegate
      // to a private variant.
      injectListAltAgendaPageFragment2(instance);
    }

    @Override
    public void injectAttendeesFragment(AttendeesFragment instance) {
      injectAttendeesFragment2(instance);
    }

    @Override
    public void injectAttendeesFriendsListFragment(AttendeesFriendsListFragment instance) {
      injectAttendeesFriendsListFragment2(instance);
    }

    @Override
    public void injectAttendeesListFragment(AttendeesListFragment instance) {
      injectAttendeesListFragment2(instance);
    }

    @Override
    public void injectPartnersFragment(PartnersFragment instance) {
      injectPartnersFragment2(instance);
    }

    @Override
    public void injectRecommendEventFragment(RecommendEventFragment instance) {
      injectRecommendEventFragment2(instance);
    }

    @Override
    public void injectSpeakersListFragment(SpeakersListFragment instance) {
      injectSpeakersListFragment2(instance);
    }

    @Override
    public void injectUserFriendsFragment(UserFriendsFragment instance) {
      injectUserFriendsFragment2(instance);
    }

    @Override
    public void injectFriendsFragment(FriendsFragment instance) {
      injectFriendsFragment2(instance);
    }

    @Override
    public void injectFriendsInvitationsFragment(FriendsInvitationsFragment instance) {
      injectFriendsInvitationsFragment2(instance);
    }

    @Override
    public void injectLocationFragment(LocationFragment instance) {
      injectLocationFragment2(instance);
    }

    @Override
    public void injectUserProfilePhoneNumberBottomSheet(UserProfilePhoneNumberBottomSheet instance) {
      injectUserProfilePhoneNumberBottomSheet2(instance);
    }

    @Override
    public void injectMeetingListFragment(MeetingListFragment instance) {
      injectMeetingListFragment2(instance);
    }

    @Override
    public void injectMeetingListOtherFragment(MeetingListOtherFragment instance) {
      injectMeetingListOtherFragment2(instance);
    }

    @Override
    public void injectMeetingListUpcomingFragment(MeetingListUpcomingFragment instance) {
      injectMeetingListUpcomingFragment2(instance);
    }

    @Override
    public void injectUserMeetingListFragment(UserMeetingListFragment instance) {
      injectUserMeetingListFragment2(instance);
    }

    @Override
    public void injectUserMeetingListOtherFragment(UserMeetingListOtherFragment instance) {
      injectUserMeetingListOtherFragment2(instance);
    }

    @Override
    public void injectUserMeetingListUpcomingFragment(
        UserMeetingListUpcomingFragment instance) {
      injectUserMeetingListUpcomingFragment2(instance);
    }

    @Override
    public void injectProfileWizardFinalStepFragment(ProfileWizardFinalStepFragment instance) {
      injectProfileWizardFinalStepFragment2(instance);
    }

    @Override
    public void injectProfileWizardFragment(ProfileWizardFragment instance) {
      injectProfileWizardFragment2(instance);
    }

    @Override
    public void injectRecommendationsFragment(RecommendationsFragment instance) {
      injectRecommendationsFragment2(instance);
    }

    @Override
    public void injectSurveyFragment(SurveyFragment instance) {
      injectSurveyFragment2(instance);
    }

    @Override
    public void injectPollExtraScreenFragment(PollExtraScreenFragment instance) {
      injectPollExtraScreenFragment2(instance);
    }

    @Override
    public void injectQuestionRateFragment(QuestionRateFragment instance) {
      injectQuestionRateFragment2(instance);
    }

    @Override
    public void injectQuestionRegularFragment(QuestionRegularFragment instance) {
      injectQuestionRegularFragment2(instance);
    }

    @Override
    public void injectQuestionMultipleFragment(QuestionMultipleFragment instance) {
      injectQuestionMultipleFragment2(instance);
    }

    @Override
    public void injectGridPageFragment(GridPageFragment instance) {
      injectGridPageFragment2(instance);
    }

    @Override
    public void injectGridScheduleFragment(GridScheduleFragment instance) {
      injectGridScheduleFragment2(instance);
    }

    private ListAltAgendaPageFragment injectListAltAgendaPageFragment2(
        ListAltAgendaPageFragment instance) {
      // Every injector here that uses DranovikFragment_MembersInjector sets the DataManager first
      // and the subclass's own members after it. Keep that order when adding members.
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Pages share the activity-cached container view model with AltAgendaContainerFragment.
      ListAltAgendaPageFragment_MembersInjector.injectVm(instance, activityCImpl.altAgendaContainerViewModelProvider.get());
      return instance;
    }

    private AttendeesFragment injectAttendeesFragment2(AttendeesFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The attendees view model is new per injection and wraps a new setup-profile card view
      // model.
      AttendeesFragment_MembersInjector.injectVm(instance, attendeesFragmentViewModel());
      // The list and friends-list view models are fetched from the activity cache here and again
      // inside attendeesPageAdapter(); DoubleCheck returns the same instances each time, so
      // fragment and adapter agree.
      AttendeesFragment_MembersInjector.injectAttendeesListFragmentViewModel(instance, activityCImpl.attendeesListFragmentViewModelProvider.get());
      AttendeesFragment_MembersInjector.injectAttendeesFriendsListFragmentViewModel(instance, activityCImpl.attendeesFriendsListFragmentViewModelProvider.get());
      // A new pager adapter per injection.
      AttendeesFragment_MembersInjector.injectAttendeesPagerAdapter(instance, attendeesPageAdapter());
      return instance;
    }

    private AttendeesFriendsListFragment injectAttendeesFriendsListFragment2(
        AttendeesFriendsListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares the friends-list view model with AttendeesFragment.
      AttendeesFriendsListFragment_MembersInjector.injectVm(instance, activityCImpl.attendeesFriendsListFragmentViewModelProvider.get());
      return instance;
    }

    private AttendeesListFragment injectAttendeesListFragment2(AttendeesListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares the list view model with AttendeesFragment.
      AttendeesListFragment_MembersInjector.injectVm(instance, activityCImpl.attendeesListFragmentViewModelProvider.get());
      return instance;
    }

    private PartnersFragment injectPartnersFragment2(PartnersFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The field is set through injectViewModel, not injectVm as most fragments use.
      PartnersFragment_MembersInjector.injectViewModel(instance, partnersFragmentViewModel());
      return instance;
    }

    private RecommendEventFragment injectRecommendEventFragment2(RecommendEventFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model with the DataManager and this fragment's Event.
      RecommendEventFragment_MembersInjector.injectVm(instance, recommendEventViewModel());
      return instance;
    }

    private SpeakersListFragment injectSpeakersListFragment2(SpeakersListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new delegate per speakers list fragment.
      SpeakersListFragment_MembersInjector.injectDelegate(instance, new SaveRecyclerViewStateDelegate());
      SpeakersListFragment_MembersInjector.injectVm(instance, speakersListFragmentViewModel());
      return instance;
    }

    private UserFriendsFragment injectUserFriendsFragment2(UserFriendsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new FriendsActivityViewModel per injection, holding its own FriendsViewModel.
      UserFriendsFragment_MembersInjector.injectFriendsActivityViewModel(instance, friendsActivityViewModel());
      return instance;
    }

    private FriendsFragment injectFriendsFragment2(FriendsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection, not shared with UserFriendsFragment's.
      FriendsFragment_MembersInjector.injectVm(instance, friendsViewModel());
      return instance;
    }

    private FriendsInvitationsFragment injectFriendsInvitationsFragment2(
        FriendsInvitationsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      FriendsInvitationsFragment_MembersInjector.injectVm(instance, friendsInvitationsViewModel());
      return instance;
    }

    private LocationFragment injectLocationFragment2(LocationFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection, holding a new POI filter view model.
      LocationFragment_MembersInjector.injectVm(instance, locationFragmentViewModel());
      // A new animation helper per injection.
      LocationFragment_MembersInjector.injectAnimationHelper(instance, locationFragmentAnimationHelper());
      return instance;
    }

    private UserProfilePhoneNumberBottomSheet injectUserProfilePhoneNumberBottomSheet2(
        UserProfilePhoneNumberBottomSheet instance) {
      // This bottom sheet is the only type here that is not given a DataManager through
      // DranovikFragment_MembersInjector. Only its view model is set.
      UserProfilePhoneNumberBottomSheet_MembersInjector.injectVm(instance, activityCImpl.userProfilePhoneNumberViewModelProvider.get());
      return instance;
    }

    private MeetingListFragment injectMeetingListFragment2(MeetingListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new pager adapter per injection.
      MeetingListFragment_MembersInjector.injectMeetingListPagerAdapter(instance, meetingListPagerAdapter());
      return instance;
    }

    private MeetingListOtherFragment injectMeetingListOtherFragment2(
        MeetingListOtherFragment instance) {
      // Only the DataManager; no view model is injected into this list page.
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private MeetingListUpcomingFragment injectMeetingListUpcomingFragment2(
        MeetingListUpcomingFragment instance) {
      // Only the DataManager; no view model is injected into this list page.
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private UserMeetingListFragment injectUserMeetingListFragment2(UserMeetingListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The pager adapter is set through MeetingListFragment's injector, and only then is the
      // subclass's own view model (injectUserMeetingListViewModel) set. This mirrors
      // injectMeetingListFragment2, plus one extra member.
      MeetingListFragment_MembersInjector.injectMeetingListPagerAdapter(instance, meetingListPagerAdapter());
      UserMeetingListFragment_MembersInjector.injectUserMeetingListViewModel(instance, userMeetingListViewModel());
      return instance;
    }

    private UserMeetingListOtherFragment injectUserMeetingListOtherFragment2(
        UserMeetingListOtherFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares the cached view model with UserMeetingListViewModel built for
      // UserMeetingListFragment.
      UserMeetingListOtherFragment_MembersInjector.injectUserMeetingListOtherFragmentViewModel(instance, activityCImpl.userMeetingListOtherFragmentViewModelProvider.get());
      return instance;
    }

    private UserMeetingListUpcomingFragment injectUserMeetingListUpcomingFragment2(
        UserMeetingListUpcomingFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares the cached view model with UserMeetingListViewModel.
      UserMeetingListUpcomingFragment_MembersInjector.injectUserMeetingListUpcomingFragmentViewModel(instance, activityCImpl.userMeetingListUpcomingFragmentViewModelProvider.get());
      return instance;
    }

    private ProfileWizardFinalStepFragment injectProfileWizardFinalStepFragment2(
        ProfileWizardFinalStepFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection, with a new photo helper.
      ProfileWizardFinalStepFragment_MembersInjector.injectVm(instance, profileWizardFinalStepFragmentViewModel());
      return instance;
    }

    private ProfileWizardFragment injectProfileWizardFragment2(ProfileWizardFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      ProfileWizardFragment_MembersInjector.injectVm(instance, profileWizardFragmentViewModel());
      return instance;
    }

    private RecommendationsFragment injectRecommendationsFragment2(
        RecommendationsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      RecommendationsFragment_MembersInjector.injectVm(instance, recommendationsViewModel());
      return instance;
    }

    private SurveyFragment injectSurveyFragment2(SurveyFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // SurveyFragment and each poll question fragment receive the same activity-cached
      // SurveyFragmentViewModel.
      SurveyFragment_MembersInjector.injectSurveyFragmentViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private PollExtraScreenFragment injectPollExtraScreenFragment2(PollExtraScreenFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares the cached survey view model with SurveyFragment.
      PollExtraScreenFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private QuestionRateFragment injectQuestionRateFragment2(QuestionRateFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares the cached survey view model with SurveyFragment.
      QuestionRateFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private QuestionRegularFragment injectQuestionRegularFragment2(QuestionRegularFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares the cached survey view model with SurveyFragment.
      QuestionRegularFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private QuestionMultipleFragment injectQuestionMultipleFragment2(
        QuestionMultipleFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Shares the cached survey view model with SurveyFragment.
      QuestionMultipleFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private GridPageFragment injectGridPageFragment2(GridPageFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Grid pages share the activity-cached AgendaGridFragmentViewModel with
      // GridScheduleFragment.
      GridPageFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.agendaGridFragmentViewModelProvider.get());
      return instance;
    }

    private GridScheduleFragment injectGridScheduleFragment2(GridScheduleFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Same cached grid view model as the grid pages.
      GridScheduleFragment_MembersInjector.injectAgendaGridFragmentViewModel(instance, activityCImpl.agendaGridFragmentViewModelProvider.get());
      GridScheduleFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMyScheduleDelegate());
      // A new schedule pager adapter per injection.
      GridScheduleFragment_MembersInjector.injectAdapter(instance, schedulePagerAdapter());
      // localViewModelProvider() is not cached; the activity component builds it again from its
      // cached view model factories.
      GridScheduleFragment_MembersInjector.injectLocalViewModelProvider(instance, activityCImpl.localViewModelProvider());
      return instance;
    }

    /**
     * Fragment-level counterpart of the singleton switch, with ids 0 to 3. Each case returns an
     * anonymous factory; the DataManager the factory needs is fetched when its create method is
     * called, not when the factory is made.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id outside 0 to 3 falls to the default branch.
        switch (id) {
          case 0: // cc.dranovik.app.altagenda.myschedule.MyAltAgendaPagerAdapter.DranovikViewModelFactory 
          return (T) new MyAltAgendaPagerAdapter.DranovikViewModelFactory() {
            @Override
            public MyAltAgendaPagerAdapter createAltAgendaPagerAdapter(
                FragmentManager childFragmentManager, Event event, boolean mySchedule,
                List<? extends AltAgendaPageViewModel> days, boolean activitiesOnly) {
              // Passes the caller's arguments through in the order the adapter constructor expects
              // and appends the DataManager last; a new adapter is made per call.
              return new MyAltAgendaPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly, singletonCImpl.dataManagerProvider.get());
            }
          };

          case 1: // cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor.AssistedFactoryOpenPdfExecutor 
          return (T) new OpenPdfExecutor.AssistedFactoryOpenPdfExecutor() {
            @Override
            public OpenPdfExecutor create(Fragment hostFragment) {
              // Takes the host fragment at call time, so one factory can serve any fragment that
              // needs an OpenPdfExecutor.
              return new OpenPdfExecutor(hostFragment, singletonCImpl.dataManagerProvider.get());
            }
          };

          case 2: // cc.dranovik.app.ui.fragments.activities.EventActivitiesPagerAdapter.DranovikViewModelFactory 
          return (T) new EventActivitiesPagerAdapter.DranovikViewModelFactory() {
            @Override
            public EventActivitiesPagerAdapter createAltAgendaPagerAdapter(
                FragmentManager childFragmentManager, Event event, boolean mySchedule,
                List<? extends AltAgendaPageViewModel> days, boolean activitiesOnly) {
              // Same argument pass-through as case 0, producing an EventActivitiesPagerAdapter.
              return new EventActivitiesPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly, singletonCImpl.dataManagerProvider.get());
            }
          };

          case 3: // cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter.DranovikViewModelFactory 
          return (T) new AltAgendaPagerAdapter.DranovikViewModelFactory() {
            @Override
            public AltAgendaPagerAdapter createAltAgendaPagerAdapter(
                FragmentManager childFragmentManager, Event event, boolean mySchedule,
                List<? extends AltAgendaPageViewModel> days, boolean activitiesOnly) {
              // Same argument pass-through as case 0, producing an AltAgendaPagerAdapter.
              return new AltAgendaPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly, singletonCImpl.dataManagerProvider.get());
            }
          };

          // Thrown only for an id outside 0 to 3; the error carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects modules before the singleton component is built. Only applicationContextModule is
  // required; imageApiModule and timeModule get default instances when absent, and the three
  // deprecated setters only null-check their argument.
  public static final class Builder {
    /**
     * Required; build() fails if this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private ImageApiModule imageApiModule;

    private TimeModule timeModule;

    private Builder() {
    }

    /**
     * The module is null-checked and then dropped; the graph reads no ApiModule instance.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // A null argument still throws NullPointerException even though the value is not kept.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The only required module; it supplies the Context and Application everywhere in the graph.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder dataManagerModule(DataManagerModule dataManagerModule) {
      // Null-checked only; no field receives the argument.
      Preconditions.checkNotNull(dataManagerModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // Null-checked only; no field receives the argument.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder imageApiModule(ImageApiModule imageApiModule) {
      // Optional; a caller-supplied module replaces the default made in build().
      this.imageApiModule = Preconditions.checkNotNull(imageApiModule);
      return this;
    }

    public Builder timeModule(TimeModule timeModule) {
      // Optional; a caller-supplied module replaces the default made in build().
      this.timeModule = Preconditions.checkNotNull(timeModule);
      return this;
    }

    public NewAppController_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are written back into the builder fields, so a second build() reuses the same
      // default modules.
      if (imageApiModule == null) {
        this.imageApiModule = new ImageApiModule();
      }
      if (timeModule == null) {
        this.timeModule = new TimeModule();
      }
      // Each build() makes a new SingletonCImpl, so two builds give two independent graphs.
      return new SingletonCImpl(applicationContextModule, imageApiModule, timeModule);
    }
  }

  // Needs no inputs; the singleton parent comes from retainedComponentBuilder().
  private static final class ActivityRetainedCBuilder implements NewAppController_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public NewAppController_HiltComponents.ActivityRetainedC build() {
      // A new retained component per build() call.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Sits between the singleton and activity components. Its one binding is the
  // ActivityRetainedLifecycle, cached with DoubleCheck for this component's lifetime.
  private static final class ActivityRetainedCImpl extends NewAppController_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Wraps the lifecycle provider; nothing is built until getActivityRetainedLifecycle() is
      // called.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in this component's switch.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a new activity builder tied to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switch with a single case, id 0, for the retained lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a module with no inputs.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Thrown only for an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the Fragment for a fragment component; the three parents come from
  // ActivityCImpl.fragmentComponentBuilder().
  private static final class FragmentCBuilder implements NewAppController_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is called; build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException here.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new fragment component per build() call, with its own cached factories.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Component for one activity. It owns a StorageModule and the Activity, caches view models that
  // several fragments or view models of the activity share, and builds the rest anew through
  // private methods. Fragment and view components reach into it for the shared objects, so those
  // objects live as long as this component.
  private static final class ActivityCImpl extends NewAppController_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * A new StorageModule per activity component, supplied by ActivityCBuilder.build(); read by
     * savePDFExecutor() and smartLock().
     */
    private final StorageModule storageModule;

    /**
     * Six factories for page and question view models, gathered into one ViewModelProvider.Factory
     * by viewModelProviderFactory().
     */
    private Provider<PollExtraScreenFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider;

    private Provider<AltAgendaPageViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider2;

    private Provider<GridPageViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider3;

    private Provider<QuestionRegularFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider4;

    private Provider<QuestionMultipleFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider5;

    private Provider<QuestionRateFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider6;

    /**
     * Cached per activity, so each SetUpPhoneViewModel built here and the phone number bottom
     * sheet get the same instance.
     */
    private Provider<UserProfilePhoneNumberViewModel> userProfilePhoneNumberViewModelProvider;

    private LiveQuestionsActivityViewModel liveQuestionsActivityViewModel() {
      // A new question adapter and a new WebSocketListImp on every call.
      return new LiveQuestionsActivityViewModel(new LiveQuestionAdapter(), singletonCImpl.dataManagerProvider.get(), webSocketListImp());
    }

    private MyTicketsActivityViewModel myTicketsActivityViewModel() {
      // Built anew on each call; MyTicketsActivity and each TicketListViewModel get separate
      // instances.
      return new MyTicketsActivityViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private NewConversationViewModel newConversationViewModel() {
      // Built through its factory class from the DataManager alone.
      return NewConversationViewModel_Factory.newInstance(singletonCImpl.dataManagerProvider.get());
    }

    private NotificationsViewModel notificationsViewModel() {
      return new NotificationsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ConversationSingleViewModel conversationSingleViewModel() {
      return new ConversationSingleViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ChatDetailsScreen chatDetailsScreen() {
      // Provided by ViewModelModule from the DataManager, not cached.
      return ViewModelModule_ProvideChatDetailsScreenFactory.provideChatDetailsScreen(singletonCImpl.dataManagerProvider.get());
    }

    private CollapseUserWithTagsToolbarViewModel collapseUserWithTagsToolbarViewModel() {
      return ViewModelModule_ProvideCollapseUserWithTagsToolbarViewModelFactory.provideCollapseUserWithTagsToolbarViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private SpeakerDetailsViewModel speakerDetailsViewModel() {
      // Wraps a new toolbar view model from ViewModelModule.
      return new SpeakerDetailsViewModel(singletonCImpl.dataManagerProvider.get(), collapseUserWithTagsToolbarViewModel());
    }

    private EventListActivityViewModel eventListActivityViewModel() {
      // Four collaborators, each built new on this call.
      return new EventListActivityViewModel(singletonCImpl.dataManagerProvider.get(), qrCodeViewModel(), navigationDrawerViewModel(), totalNotificationCountViewModel());
    }

    private ExhibitorListAllCategoriesViewModel exhibitorListAllCategoriesViewModel() {
      // Combines a new decorator, a new swipe refresh view model and a new adapter.
      return new ExhibitorListAllCategoriesViewModel(singletonCImpl.dataManagerProvider.get(), progressActionDecorator(), new SwipeRefreshViewModel(), new ExhibitorListAllCategoriesAdapter());
    }

    private ExhibitorsCategoryListViewModel exhibitorsCategoryListViewModel() {
      // A new swipe refresh view model and a new decorator per call.
      return new ExhibitorsCategoryListViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), progressActionDecorator());
    }

    private ExhibitorsDetailsViewModel exhibitorsDetailsViewModel() {
      // Built through its factory class from the DataManager alone.
      return ExhibitorsDetailsViewModel_Factory.newInstance(singletonCImpl.dataManagerProvider.get());
    }

    private NoteDetailsViewModel noteDetailsViewModel() {
      return new NoteDetailsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private CreateMeetingPlaceDelegate createMeetingPlaceDelegate() {
      return new CreateMeetingPlaceDelegate(singletonCImpl.dataManagerProvider.get());
    }

    private SetDateDelegate setDateDelegate() {
      return new SetDateDelegate(singletonCImpl.dataManagerProvider.get());
    }

    private RequestMeetingViewModel requestMeetingViewModel() {
      // The place and date delegates are built new for each view model, so request and invitation
      // screens never share them.
      return new RequestMeetingViewModel(singletonCImpl.dataManagerProvider.get(), createMeetingPlaceDelegate(), setDateDelegate());
    }

    private TimeZonePickerViewModel timeZonePickerViewModel() {
      // New per TimeZonePicker injection.
      return new TimeZonePickerViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private FacebookFriendsViewModel facebookFriendsViewModel() {
      return new FacebookFriendsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private PhoneInputDialogViewModel phoneInputDialogViewModel() {
      // ViewModelModule builds this from the DataManager; not cached.
      return ViewModelModule_ProvidePhoneInputDialogViewModelFactory.providePhoneInputDialogViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private SetUpPhoneViewModel setUpPhoneViewModel() {
      // Combines the cached phone number view model with a new phone input dialog view model.
      return new SetUpPhoneViewModel(singletonCImpl.dataManagerProvider.get(), userProfilePhoneNumberViewModelProvider.get(), phoneInputDialogViewModel());
    }

    private CreateMeetingInvitationViewModel createMeetingInvitationViewModel() {
      // A new SetUpPhoneViewModel and new place and date delegates per call.
      return new CreateMeetingInvitationViewModel(singletonCImpl.dataManagerProvider.get(), setUpPhoneViewModel(), createMeetingPlaceDelegate(), setDateDelegate());
    }

    private ParticipantRowViewModel participantRowViewModel() {
      // From ViewModelModule, not cached.
      return ViewModelModule_ProvideParticipantRowViewModelFactory.provideParticipantRowViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private MeetingInvitationViewModel meetingInvitationViewModel() {
      // setUpPhoneViewModel() is called twice, so the two constructor slots get distinct
      // SetUpPhoneViewModel objects, though both wrap the same cached
      // UserProfilePhoneNumberViewModel.
      return new MeetingInvitationViewModel(singletonCImpl.dataManagerProvider.get(), participantRowViewModel(), setUpPhoneViewModel(), setUpPhoneViewModel(), progressActionDecorator(), userFriendshipDelegateImp());
    }

    private QuestionSingleChoiceDropDown questionSingleChoiceDropDown() {
      // A new drop-down helper per call; case 21 calls it for each question view model.
      return new QuestionSingleChoiceDropDown(singletonCImpl.dataManagerProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Gathers the six cached factories into one factory. The combined factory is rebuilt on each
      // call, but the factories inside it are the same cached objects.
      return ViewModelModule_ProvideViewModelFactoryFactory.provideViewModelFactory(dranovikViewModelFactoryProvider.get(), dranovikViewModelFactoryProvider2.get(), dranovikViewModelFactoryProvider3.get(), dranovikViewModelFactoryProvider4.get(), dranovikViewModelFactoryProvider5.get(), dranovikViewModelFactoryProvider6.get());
    }

    private LocalViewModelProvider localViewModelProvider() {
      // Not cached here; each call goes through the module again. Cases 16, 26, 27, 32 and 33 and
      // GridScheduleFragment all call it.
      return ViewModelModule_ProvideLocalViewModelProviderFactory.provideLocalViewModelProvider(viewModelProviderFactory());
    }

    private OnlineMeetingPageViewModel onlineMeetingPageViewModel() {
      // Case 23 calls this twice and so gets two separate page view models.
      return new OnlineMeetingPageViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private SavePDFExecutor savePDFExecutor() {
      // Is given the Application, not this activity, together with the per-activity StorageModule.
      return StorageModule_ProvidePdfStorageExecutorFactory.providePdfStorageExecutor(storageModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Assigns the activity before initialize(), so it is set before SwitchingProvider case 2 can
     * read it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        StorageModule storageModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.storageModule = storageModuleParam;
      this.activity = activityParam;
      initialize(storageModuleParam, activityParam);

    }

    private EmailValidator emailValidator() {
      // Built anew on each use, so LoginPageViewModel, RegisterEmailStepPageViewModel,
      // ResetPasswordViewModel and AccountSettingsActivityViewModel each hold their own
      // EmailValidator.
      return new EmailValidator(singletonCImpl.dataManagerProvider.get());
    }

    private NameValidator nameValidator() {
      // New per call; case 4 builds one for each RegisterNameStepViewModel.
      return new NameValidator(singletonCImpl.dataManagerProvider.get());
    }

    private LastNameValidator lastNameValidator() {
      return new LastNameValidator(singletonCImpl.dataManagerProvider.get());
    }

    private PasswordValidator passwordValidator() {
      // New per call; case 6 builds one for each LoginPageViewModel.
      return new PasswordValidator(singletonCImpl.dataManagerProvider.get());
    }

    private PasswordStrengthViewModel passwordStrengthViewModel() {
      // Not cached; ChangePasswordDialogViewModel and RegisterEmailStepPageViewModel each get
      // their own.
      return new PasswordStrengthViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private TermsOfUserViewModel termsOfUserViewModel() {
      // Uncached, so the login start, login page, register name and register email view models
      // each get a separate terms view model.
      return new TermsOfUserViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ResetPasswordViewModel resetPasswordViewModel() {
      // Built with its own new EmailValidator.
      return new ResetPasswordViewModel(singletonCImpl.dataManagerProvider.get(), emailValidator());
    }

    private AccountSettingsActivityViewModel accountSettingsActivityViewModel() {
      return new AccountSettingsActivityViewModel(singletonCImpl.dataManagerProvider.get(), emailValidator());
    }

    private BlockedUsersViewModel blockedUsersViewModel() {
      return new BlockedUsersViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ConversationsViewModel conversationsViewModel() {
      return new ConversationsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private EditUserPhotoHelper editUserPhotoHelper() {
      return new EditUserPhotoHelper(singletonCImpl.dataManagerProvider.get());
    }

    private GenderAdapter genderAdapter() {
      return new GenderAdapter(singletonCImpl.dataManagerProvider.get());
    }

    private YearOfBirthAdapter yearOfBirthAdapter() {
      return new YearOfBirthAdapter(singletonCImpl.dataManagerProvider.get());
    }

    private CountryAdapter countryAdapter() {
      return new CountryAdapter(singletonCImpl.dataManagerProvider.get());
    }

    private ProfileEditViewModel profileEditViewModel() {
      // Combines a new photo helper and three new adapters for gender, year of birth and country.
      return new ProfileEditViewModel(singletonCImpl.dataManagerProvider.get(), editUserPhotoHelper(), genderAdapter(), yearOfBirthAdapter(), countryAdapter());
    }

    private IncognitoStateStore incognitoStateStore() {
      // Backed by the shared PreferencesManager rather than the DataManager.
      return new IncognitoStateStore(singletonCImpl.preferencesManagerProvider.get());
    }

    private IncognitoImp incognitoImp() {
      // Combines the DataManager with a new incognito state store.
      return new IncognitoImp(singletonCImpl.dataManagerProvider.get(), incognitoStateStore());
    }

    private WebSocketListImp webSocketListImp() {
      // Composed from a new IncognitoImp, a chat message view model from ViewModelModule and a new
      // LoadingViewViewModel. Both the live questions and the event chat view models call this,
      // each getting its own instance.
      return new WebSocketListImp(singletonCImpl.dataManagerProvider.get(), incognitoImp(), ViewModelModule_ProvideChatTypeMessageViewModelFactory.provideChatTypeMessageViewModel(singletonCImpl.dataManagerProvider.get()), new LoadingViewViewModel());
    }

    private EventChatViewModel eventChatViewModel() {
      return new EventChatViewModel(singletonCImpl.dataManagerProvider.get(), webSocketListImp());
    }

    private EventNavigationBarViewModel eventNavigationBarViewModel() {
      return new EventNavigationBarViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private OnlineMeetingDelegation onlineMeetingDelegation() {
      return new OnlineMeetingDelegation(singletonCImpl.dataManagerProvider.get());
    }

    private LectureRateViewModel lectureRateViewModel() {
      return new LectureRateViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private LectureDetailsViewModel lectureDetailsViewModel() {
      // The row factory is the activity-cached one; the delegation and rate view models are new.
      return new LectureDetailsViewModel(singletonCImpl.dataManagerProvider.get(), onlineMeetingDelegation(), assistedFactoryLectureOnlineMeetingRowViewModelProvider.get(), lectureRateViewModel());
    }

    private NavigationDrawerViewModel navigationDrawerViewModel() {
      return new NavigationDrawerViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ProgressActionDecorator progressActionDecorator() {
      // New per call; several view models and case 0 each get their own decorator.
      return new ProgressActionDecorator(singletonCImpl.dataManagerProvider.get());
    }

    private QrCodeViewModel qrCodeViewModel() {
      return new QrCodeViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ReportAbuseViewModel reportAbuseViewModel() {
      return new ReportAbuseViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ReportUserViewModel reportUserViewModel() {
      return new ReportUserViewModel(singletonCImpl.dataManagerProvider.get(), reportAbuseViewModel());
    }

    private SmartLock smartLock() {
      // Takes the four cached launcher-flow view models, so SmartLock and the launcher pages see
      // the same instances.
      return StorageModule_ProvideSmartLockFactory.provideSmartLock(storageModule, singletonCImpl.dataManagerProvider.get(), launcherActivityViewModelProvider.get(), registerNameStepViewModelProvider.get(), loginPageViewModelProvider.get(), registerEmailStepPageViewModelProvider.get());
    }

    private ToolbarAnimator toolbarAnimator() {
      return new ToolbarAnimator(singletonCImpl.dataManagerProvider.get());
    }

    private TotalNotificationCountViewModel totalNotificationCountViewModel() {
      return new TotalNotificationCountViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private UpdateNeededViewModel updateNeededViewModel() {
      return new UpdateNeededViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private IUserDetails iUserDetails() {
      // Derived from the cached FragmentActivity. userRowI() and reportOrBlockUserViewModel() each
      // call it, so the module is asked twice per UserDetailsViewModel.
      return ActivityModule_ProvideUserFactory.provideUser(provideFragmentActivityProvider.get());
    }

    private UserRowI userRowI() {
      // Builds on iUserDetails(), so each call triggers a new lookup through the module.
      return ActivityModule_ProvideUserIFactory.provideUserI(iUserDetails());
    }

    private CollapseToolbarViewModel collapseToolbarViewModel() {
      return new CollapseToolbarViewModel(userRowI());
    }

    private ReportOrBlockUserViewModel reportOrBlockUserViewModel() {
      return new ReportOrBlockUserViewModel(singletonCImpl.dataManagerProvider.get(), iUserDetails());
    }

    private UserFriendshipDelegateImp userFriendshipDelegateImp() {
      return new UserFriendshipDelegateImp(singletonCImpl.dataManagerProvider.get());
    }

    private UserDetailsViewModel userDetailsViewModel() {
      // Four collaborators, each new on this call.
      return new UserDetailsViewModel(collapseToolbarViewModel(), reportOrBlockUserViewModel(), singletonCImpl.dataManagerProvider.get(), userFriendshipDelegateImp());
    }

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Shared between EventActivityViewModel (case 0) and EventHomeFragmentViewModel in the same
     * activity.
     */
    private Provider<MyTagsViewModel> myTagsViewModelProvider;

    private Provider<EventActivityViewModel> eventActivityViewModelProvider;

    /**
     * SingleCheck-wrapped view of this activity as a FragmentActivity, used by the ticket adapter
     * factory and the user detail lookups.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Shared by every launcher-flow view model and by SmartLock and LauncherActivity.
     */
    private Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

    private Provider<LoginWithOtherAccountViewModel> loginWithOtherAccountViewModelProvider;

    private Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider;

    private Provider<LoginPageViewModel> loginPageViewModelProvider;

    private Provider<RegisterEmailStepPageViewModel> registerEmailStepPageViewModelProvider;

    /**
     * One row factory per activity, shared by the online meeting and lecture details view models.
     */
    private Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> assistedFactoryLectureOnlineMeetingRowViewModelProvider;

    /**
     * Factory handed to MyTicketsActivity; each create(eventId) makes a new adapter.
     */
    private Provider<TicketListAdapter.AdapterFactory> adapterFactoryProvider;

    private Provider<ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel> assistedFactoryScheduledUsersViewModelProvider;

    private Provider<ChooseMeetingParticipantViewModel.AssistedFactoryViewModel> assistedFactoryViewModelProvider;

    /**
     * One meeting row factory shared by the four meeting list view models.
     */
    private Provider<MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel> assistedFactoryMeetingListRowViewModelProvider;

    private Provider<MeetingListUpcomingFragmentViewModel> meetingListUpcomingFragmentViewModelProvider;

    private Provider<MeetingListOtherFragmentViewModel> meetingListOtherFragmentViewModelProvider;

    private Provider<MyScheduleAltAgendaContainerViewModel> myScheduleAltAgendaContainerViewModelProvider;

    private Provider<OnlineMeetingsActivityViewModel> onlineMeetingsActivityViewModelProvider;

    private Provider<RegisterAdditionalInfoStepPageViewModel> registerAdditionalInfoStepPageViewModelProvider;

    private Provider<JointEventDialogViewModel> jointEventDialogViewModelProvider;

    private Provider<ActivitiesViewModel> activitiesViewModelProvider;

    private Provider<AltAgendaContainerViewModel> altAgendaContainerViewModelProvider;

    private Provider<AttendeesListFragmentViewModel> attendeesListFragmentViewModelProvider;

    private Provider<AttendeesFriendsListFragmentViewModel> attendeesFriendsListFragmentViewModelProvider;

    private Provider<UserMeetingListUpcomingFragmentViewModel> userMeetingListUpcomingFragmentViewModelProvider;

    private Provider<UserMeetingListOtherFragmentViewModel> userMeetingListOtherFragmentViewModelProvider;

    private Provider<SurveyFragmentViewModel> surveyFragmentViewModelProvider;

    private Provider<AgendaGridFragmentViewModel> agendaGridFragmentViewModelProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final StorageModule storageModuleParam, final Activity activityParam) {
      this.myTagsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MyTagsViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.eventActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider<EventActivityViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.launcherActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider<LauncherActivityViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.loginWithOtherAccountViewModelProvider = DoubleCheck.provider(new SwitchingProvider<LoginWithOtherAccountViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.registerNameStepViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RegisterNameStepViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.loginPageViewModelProvider = DoubleCheck.provider(new SwitchingProvider<LoginPageViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.registerEmailStepPageViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RegisterEmailStepPageViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.assistedFactoryLectureOnlineMeetingRowViewModelProvider = SingleCheck.provider(new SwitchingProvider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.adapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<TicketListAdapter.AdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.assistedFactoryScheduledUsersViewModelProvider = SingleCheck.provider(new SwitchingProvider<ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.assistedFactoryViewModelProvider = SingleCheck.provider(new SwitchingProvider<ChooseMeetingParticipantViewModel.AssistedFactoryViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      // Id 12 builds a view model with no inputs, cached so the phone-related screens share it.
      this.userProfilePhoneNumberViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserProfilePhoneNumberViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
      this.assistedFactoryMeetingListRowViewModelProvider = SingleCheck.provider(new SwitchingProvider<MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 14));
      // Ids 13 and 14 are swapped relative to these lines: id 14 is the row factory above, and id
      // 13 is this upcoming-list view model.
      this.meetingListUpcomingFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MeetingListUpcomingFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13));
      this.meetingListOtherFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MeetingListOtherFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
      // Six DranovikViewModelFactory types from different classes share one simple name. The
      // numeric suffix on the field (none, 2 to 6) is the only thing telling them apart, so match
      // on the generic type when editing.
      this.dranovikViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<PollExtraScreenFragmentViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 17));
      this.dranovikViewModelFactoryProvider2 = SingleCheck.provider(new SwitchingProvider<AltAgendaPageViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 18));
      this.dranovikViewModelFactoryProvider3 = SingleCheck.provider(new SwitchingProvider<GridPageViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 19));
      this.dranovikViewModelFactoryProvider4 = SingleCheck.provider(new SwitchingProvider<QuestionRegularFragmentViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20));
      this.dranovikViewModelFactoryProvider5 = SingleCheck.provider(new SwitchingProvider<QuestionMultipleFragmentViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 21));
      this.dranovikViewModelFactoryProvider6 = SingleCheck.provider(new SwitchingProvider<QuestionRateFragmentViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 22));
      // Id 16; its switch case reads localViewModelProvider(), which in turn reads the six factory
      // providers just assigned.
      this.myScheduleAltAgendaContainerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MyScheduleAltAgendaContainerViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 16));
      this.onlineMeetingsActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider<OnlineMeetingsActivityViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 23));
      this.registerAdditionalInfoStepPageViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RegisterAdditionalInfoStepPageViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 24));
      this.jointEventDialogViewModelProvider = DoubleCheck.provider(new SwitchingProvider<JointEventDialogViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 25));
      this.activitiesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ActivitiesViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 26));
      this.altAgendaContainerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AltAgendaContainerViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 27));
      this.attendeesListFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AttendeesListFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 28));
      this.attendeesFriendsListFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AttendeesFriendsListFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 29));
      this.userMeetingListUpcomingFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserMeetingListUpcomingFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 30));
      this.userMeetingListOtherFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserMeetingListOtherFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 31));
      this.surveyFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SurveyFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 32));
      this.agendaGridFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AgendaGridFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 33));
    }

    @Override
    public void injectCreateChatWithManyUsers(CreateChatWithManyUsers createChatWithManyUsers) {
      // Each public inject method below delegates to a private variant ending in 2.
      injectCreateChatWithManyUsers2(createChatWithManyUsers);
    }

    @Override
    public void injectDeepLinkHandlerActivity(
        DeepLinkHandlerActivity deepLinkHandlerActivity) {
      injectDeepLinkHandlerActivity2(deepLinkHandlerActivity);
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectEventActivity(EventActivity eventActivity) {
      injectEventActivity2(eventActivity);
    }

    @Override
    public void injectDranovikActivity(DranovikActivity dranovikActivity) {
      injectDranovikActivity2(dranovikActivity);
    }

    @Override
    public void injectMyEventsActivity(MyEventsActivity myEventsActivity) {
      injectMyEventsActivity2(myEventsActivity);
    }

    @Override
    public void injectUpdateNeededActivity(UpdateNeededActivity updateNeededActivity) {
      injectUpdateNeededActivity2(updateNeededActivity);
    }

    @Override
    public void injectUserDetailsActivity(UserDetailsActivity userDetailsActivity) {
      injectUserDetailsActivity2(userDetailsActivity);
    }

    @Override
    public void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity) {
      injectBlockedUsersActivity2(blockedUsersActivity);
    }

    @Override
    public void injectReportUserActivity(ReportUserActivity reportUserActivity) {
      injectReportUserActivity2(reportUserActivity);
    }

    @Override
    public void injectConversationsActivity(
        ConversationsActivity conversationsActivity) {
      injectConversationsActivity2(conversationsActivity);
    }

    @Override
    public void injectAccountSettingsActivity(
        AccountSettingsActivity accountSettingsActivity) {
      injectAccountSettingsActivity2(accountSettingsActivity);
    }

    @Override
    public void injectProfileEditActivity(ProfileEditActivity profileEditActivity) {
      injectProfileEditActivity2(profileEditActivity);
    }

    @Override
    public void injectEventChatActivity(EventChatActivity eventChatActivity) {
      injectEventChatActivity2(eventChatActivity);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      injectLauncherActivity2(launcherActivity);
    }

    @Override
    public void injectLectureDetailsActivity(LectureDetailsActivity lectureDetailsActivity) {
      injectLectureDetailsActivity2(lectureDetailsActivity);
    }

    @Override
    public void injectLiveQuestionsActivity(LiveQuestionsActivity liveQuestionsActivity) {
      injectLiveQuestionsActivity2(liveQuestionsActivity);
    }

    @Override
    public void injectMyTicketsActivity(MyTicketsActivity myTicketsActivity) {
      injectMyTicketsActivity2(myTicketsActivity);
    }

    @Override
    public void injectNewConversationActivity(
        NewConversationActivity newConversationActivity) {
      injectNewConversationActivity2(newConversationActivity);
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
      injectNotificationsActivity2(notificationsActivity);
    }

    @Override
    public void injectQrScannerActivity(QrScannerActivity qrScannerActivity) {
      injectQrScannerActivity2(qrScannerActivity);
    }

    @Override
    public void injectReportAbuseActivity(ReportAbuseActivity reportAbuseActivity) {
      injectReportAbuseActivity2(reportAbuseActivity);
    }

    @Override
    public void injectScheduledUsersActivity(
        ScheduledUsersActivity scheduledUsersActivity) {
      injectScheduledUsersActivity2(scheduledUsersActivity);
    }

    @Override
    public void injectConversationSingleActivity(
        ConversationSingleActivity conversationSingleActivity) {
      injectConversationSingleActivity2(conversationSingleActivity);
    }

    @Override
    public void injectSpeakerDetailsActivity(SpeakerDetailsActivity speakerDetailsActivity) {
      injectSpeakerDetailsActivity2(speakerDetailsActivity);
    }

    @Override
    public void injectEventListActivity(EventListActivity eventListActivity) {
      injectEventListActivity2(eventListActivity);
    }

    @Override
    public void injectExhibitorListAllCategoriesActivity(
        ExhibitorListAllCategoriesActivity exhibitorListAllCategoriesActivity) {
      injectExhibitorListAllCategoriesActivity2(exhibitorListAllCategoriesActivity);
    }

    @Override
    public void injectExhibitorPhotosActivity(
        ExhibitorPhotosActivity exhibitorPhotosActivity) {
      injectExhibitorPhotosActivity2(exhibitorPhotosActivity);
    }

    @Override
    public void injectExhibitorsCategoryListActivity(
        ExhibitorsCategoryListActivity exhibitorsCategoryListActivity) {
      injectExhibitorsCategoryListActivity2(exhibitorsCategoryListActivity);
    }

    @Override
    public void injectExhibitorsDetailsActivity(
        ExhibitorsDetailsActivity exhibitorsDetailsActivity) {
      injectExhibitorsDetailsActivity2(exhibitorsDetailsActivity);
    }

    @Override
    public void injectExhibitorsLocationActivity(
        ExhibitorsLocationActivity exhibitorsLocationActivity) {
      injectExhibitorsLocationActivity2(exhibitorsLocationActivity);
    }

    @Override
    public void injectNoteDetailsActivity(NoteDetailsActivity noteDetailsActivity) {
      injectNoteDetailsActivity2(noteDetailsActivity);
    }

    @Override
    public void injectRequestMeetingActivity(
        RequestMeetingActivity requestMeetingActivity) {
      injectRequestMeetingActivity2(requestMeetingActivity);
    }

    @Override
    public void injectTimeZonePicker(TimeZonePicker timeZonePicker) {
      injectTimeZonePicker2(timeZonePicker);
    }

    @Override
    public void injectFacebookFriendsActivity(FacebookFriendsActivity facebookFriendsActivity) {
      injectFacebookFriendsActivity2(facebookFriendsActivity);
    }

    @Override
    public void injectRecommendActivity(RecommendActivity recommendActivity) {
      injectRecommendActivity2(recommendActivity);
    }

    @Override
    public void injectFriendsActivity(FriendsActivity friendsActivity) {
      injectFriendsActivity2(friendsActivity);
    }

    @Override
    public void injectLocationActivity(LocationActivity locationActivity) {
      injectLocationActivity2(locationActivity);
    }

    @Override
    public void injectChooseMeetingParticipantActivity(
        ChooseMeetingParticipantActivity chooseMeetingParticipantActivity) {
      injectChooseMeetingParticipantActivity2(chooseMeetingParticipantActivity);
    }

    @Override
    public void injectCreateMeetingInvitationActivity(
        CreateMeetingInvitationActivity createMeetingInvitationActivity) {
      injectCreateMeetingInvitationActivity2(createMeetingInvitationActivity);
    }

    @Override
    public void injectMeetingInvitationActivity(
        MeetingInvitationActivity meetingInvitationActivity) {
      injectMeetingInvitationActivity2(meetingInvitationActivity);
    }

    @Override
    public MeetingListFragmentViewModel getMeetingListFragmentViewModel() {
      // Not cached: each call returns a new MeetingListFragmentViewModel, but it wraps the cached
      // upcoming and other view models that the two getters below return directly.
      return new MeetingListFragmentViewModel(singletonCImpl.dataManagerProvider.get(), meetingListUpcomingFragmentViewModelProvider.get(), meetingListOtherFragmentViewModelProvider.get(), new SwipeRefreshViewModel());
    }

    @Override
    public MeetingListOtherFragmentViewModel getMeetingListOtherFragmentViewModel() {
      // Returns the cached instance, the one MeetingListFragmentViewModel also holds.
      return meetingListOtherFragmentViewModelProvider.get();
    }

    @Override
    public MeetingListUpcomingFragmentViewModel getMeetingListUpcomingFragmentViewModel() {
      // Returns the cached instance shared with MeetingListFragmentViewModel.
      return meetingListUpcomingFragmentViewModelProvider.get();
    }

    @Override
    public void injectUserMeetingListActivity(UserMeetingListActivity userMeetingListActivity) {
      injectUserMeetingListActivity2(userMeetingListActivity);
    }

    @Override
    public void injectRecommendationsActivity(RecommendationsActivity recommendationsActivity) {
      injectRecommendationsActivity2(recommendationsActivity);
    }

    @Override
    public void injectSurveyActivity(SurveyActivity surveyActivity) {
      injectSurveyActivity2(surveyActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Passes an empty key set and a fresh ViewModelCBuilder; the empty set matches
      // getViewModelKeys() and the empty map in ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptySet(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty, so no keyed view models are declared for this activity.
      return Collections.<String>emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new view model component builder per call.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call makes a new fragment builder that hangs under this activity component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call makes a new view builder that hangs under this activity component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private CreateChatWithManyUsers injectCreateChatWithManyUsers2(
        CreateChatWithManyUsers instance) {
      // Only the data manager is set, through the DranovikActivity injector. No screen-specific
      // fields are injected here.
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity2(DeepLinkHandlerActivity instance) {
      // Uses the DeepLinkHandlerActivity injector for the data manager, not the DranovikActivity
      // one.
      DeepLinkHandlerActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private AboutActivity injectAboutActivity2(AboutActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private EventActivity injectEventActivity2(EventActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The view model comes from the activity cache, so injecting again through the same
      // component gives the same object.
      EventActivity_MembersInjector.injectVm(instance, eventActivityViewModelProvider.get());
      return instance;
    }

    private DranovikActivity injectDranovikActivity2(DranovikActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private MyEventsActivity injectMyEventsActivity2(MyEventsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private UpdateNeededActivity injectUpdateNeededActivity2(UpdateNeededActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new update view model per injection.
      UpdateNeededActivity_MembersInjector.injectVm(instance, updateNeededViewModel());
      return instance;
    }

    private UserDetailsActivity injectUserDetailsActivity2(UserDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new user details view model, assembled from four fresh pieces.
      UserDetailsActivity_MembersInjector.injectViewModel(instance, userDetailsViewModel());
      return instance;
    }

    private BlockedUsersActivity injectBlockedUsersActivity2(BlockedUsersActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      BlockedUsersActivity_MembersInjector.injectVm(instance, blockedUsersViewModel());
      // The inset helper comes from DataManagerModule with no inputs.
      BlockedUsersActivity_MembersInjector.injectInsetViewHelper(instance, DataManagerModule_ProvideInsetViewHelperFactory.provideInsetViewHelper());
      return instance;
    }

    private ReportUserActivity injectReportUserActivity2(ReportUserActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Sets the inherited report-abuse view model first, then the activity's own
      // ReportUserViewModel, which wraps a second, separate ReportAbuseViewModel.
      ReportAbuseActivity_MembersInjector.injectVm(instance, reportAbuseViewModel());
      ReportUserActivity_MembersInjector.injectReportUserViewModel(instance, reportUserViewModel());
      return instance;
    }

    private ConversationsActivity injectConversationsActivity2(ConversationsActivity instance) {
      // Sets the view model before the DataManager, both through the activity's own injector.
      ConversationsActivity_MembersInjector.injectVm(instance, conversationsViewModel());
      ConversationsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private AccountSettingsActivity injectAccountSettingsActivity2(AccountSettingsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Gets a view model holding its own email validator.
      AccountSettingsActivity_MembersInjector.injectVm(instance, accountSettingsActivityViewModel());
      return instance;
    }

    private ProfileEditActivity injectProfileEditActivity2(ProfileEditActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Gets a view model built from five fresh collaborators.
      ProfileEditActivity_MembersInjector.injectVm(instance, profileEditViewModel());
      return instance;
    }

    private EventChatActivity injectEventChatActivity2(EventChatActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New chat view model per injection, with its own web socket list.
      EventChatActivity_MembersInjector.injectVm(instance, eventChatViewModel());
      return instance;
    }

    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      // All six members go through LauncherActivity's own injector, none through the
      // DranovikActivity one. The LinkedIn helper comes from the module with no inputs, and the
      // Facebook helper is a new instance from the singleton component.
      LauncherActivity_MembersInjector.injectLinkedInLoginHelper(instance, DataManagerModule_ProvideLinkedinLoginHelperFactory.provideLinkedinLoginHelper());
      LauncherActivity_MembersInjector.injectFacebookLoginHelper(instance, singletonCImpl.facebookLoginHelper());
      LauncherActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Uses the launcher view model shared with SmartLock and the launcher pages.
      LauncherActivity_MembersInjector.injectVm(instance, launcherActivityViewModelProvider.get());
      LauncherActivity_MembersInjector.injectSmartLockManager(instance, smartLock());
      LauncherActivity_MembersInjector.injectToolbarAnimator(instance, toolbarAnimator());
      return instance;
    }

    private LectureDetailsActivity injectLectureDetailsActivity2(LectureDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      LectureDetailsActivity_MembersInjector.injectVm(instance, lectureDetailsViewModel());
      return instance;
    }

    private LiveQuestionsActivity injectLiveQuestionsActivity2(LiveQuestionsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      LiveQuestionsActivity_MembersInjector.injectVm(instance, liveQuestionsActivityViewModel());
      return instance;
    }

    private MyTicketsActivity injectMyTicketsActivity2(MyTicketsActivity instance) {
      // This activity is given a view model, a ResourcesManager and an adapter factory, but this
      // method writes no DataManager field.
      MyTicketsActivity_MembersInjector.injectVm(instance, myTicketsActivityViewModel());
      MyTicketsActivity_MembersInjector.injectResourcesManager(instance, singletonCImpl.provideResourceManagerProvider.get());
      MyTicketsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactoryProvider.get());
      return instance;
    }

    private NewConversationActivity injectNewConversationActivity2(NewConversationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      NewConversationActivity_MembersInjector.injectVm(instance, newConversationViewModel());
      return instance;
    }

    private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Uses injectViewModel rather than injectVm.
      NotificationsActivity_MembersInjector.injectViewModel(instance, notificationsViewModel());
      return instance;
    }

    private QrScannerActivity injectQrScannerActivity2(QrScannerActivity instance) {
      // The DataManager goes through the scanner's own injector.
      QrScannerActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ReportAbuseActivity injectReportAbuseActivity2(ReportAbuseActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      ReportAbuseActivity_MembersInjector.injectVm(instance, reportAbuseViewModel());
      return instance;
    }

    private ScheduledUsersActivity injectScheduledUsersActivity2(ScheduledUsersActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Injects the assisted factory, not a built view model; the factory's create(Event) has to
      // be called to get a view model.
      ScheduledUsersActivity_MembersInjector.injectVm(instance, assistedFactoryScheduledUsersViewModelProvider.get());
      return instance;
    }

    private ConversationSingleActivity injectConversationSingleActivity2(
        ConversationSingleActivity instance) {
      // Three fields through the activity's own injector, the view model first.
      ConversationSingleActivity_MembersInjector.injectVm(instance, conversationSingleViewModel());
      ConversationSingleActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Chat details screen from ViewModelModule, not cached.
      ConversationSingleActivity_MembersInjector.injectChatDetailsScreen(instance, chatDetailsScreen());
      return instance;
    }

    private SpeakerDetailsActivity injectSpeakerDetailsActivity2(SpeakerDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      SpeakerDetailsActivity_MembersInjector.injectSpeakerDetailsViewModel(instance, speakerDetailsViewModel());
      return instance;
    }

    private EventListActivity injectEventListActivity2(EventListActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      EventListActivity_MembersInjector.injectVm(instance, eventListActivityViewModel());
      return instance;
    }

    private ExhibitorListAllCategoriesActivity injectExhibitorListAllCategoriesActivity2(
        ExhibitorListAllCategoriesActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      ExhibitorListAllCategoriesActivity_MembersInjector.injectVm(instance, exhibitorListAllCategoriesViewModel());
      return instance;
    }

    private ExhibitorPhotosActivity injectExhibitorPhotosActivity2(
        ExhibitorPhotosActivity instance) {
      // Only the DataManager; no view model.
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ExhibitorsCategoryListActivity injectExhibitorsCategoryListActivity2(
        ExhibitorsCategoryListActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      ExhibitorsCategoryListActivity_MembersInjector.injectVm(instance, exhibitorsCategoryListViewModel());
      // A new delegate per activity instance.
      ExhibitorsCategoryListActivity_MembersInjector.injectRecyclerViewState(instance, new SaveRecyclerViewStateDelegate());
      return instance;
    }

    private ExhibitorsDetailsActivity injectExhibitorsDetailsActivity2(
        ExhibitorsDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      ExhibitorsDetailsActivity_MembersInjector.injectVm(instance, exhibitorsDetailsViewModel());
      return instance;
    }

    /**
     * Read only by SwitchingProvider case 2; it sits among the methods but is assigned in the
     * constructor before initialize().
     */
    private final Activity activity;

    /**
     * Supertype members (DranovikActivity's data manager) are injected before the subclass
     * members. Activities with no members of their own get only that one call. The same instance
     * is returned to the caller.
     */
    private ExhibitorsLocationActivity injectExhibitorsLocationActivity2(
        ExhibitorsLocationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Data manager is set twice, once through the DranovikActivity members and once through
     * NoteDetailsActivity's own. Each call asks the provider separately.
     */
    private NoteDetailsActivity injectNoteDetailsActivity2(NoteDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      NoteDetailsActivity_MembersInjector.injectVm(instance, noteDetailsViewModel());
      NoteDetailsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private RequestMeetingActivity injectRequestMeetingActivity2(RequestMeetingActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model with its own place and date delegates.
      RequestMeetingActivity_MembersInjector.injectVm(instance, requestMeetingViewModel());
      return instance;
    }

    private TimeZonePicker injectTimeZonePicker2(TimeZonePicker instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      TimeZonePicker_MembersInjector.injectVm(instance, timeZonePickerViewModel());
      return instance;
    }

    private FacebookFriendsActivity injectFacebookFriendsActivity2(
        FacebookFriendsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      FacebookFriendsActivity_MembersInjector.injectVm(instance, facebookFriendsViewModel());
      return instance;
    }

    private RecommendActivity injectRecommendActivity2(RecommendActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private FriendsActivity injectFriendsActivity2(FriendsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private LocationActivity injectLocationActivity2(LocationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ChooseMeetingParticipantActivity injectChooseMeetingParticipantActivity2(
        ChooseMeetingParticipantActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Injects the assisted factory; the view model is made later through create(Event).
      ChooseMeetingParticipantActivity_MembersInjector.injectFactory(instance, assistedFactoryViewModelProvider.get());
      return instance;
    }

    private CreateMeetingInvitationActivity injectCreateMeetingInvitationActivity2(
        CreateMeetingInvitationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      CreateMeetingInvitationActivity_MembersInjector.injectVm(instance, createMeetingInvitationViewModel());
      return instance;
    }

    private MeetingInvitationActivity injectMeetingInvitationActivity2(
        MeetingInvitationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // New view model per injection.
      MeetingInvitationActivity_MembersInjector.injectVm(instance, meetingInvitationViewModel());
      return instance;
    }

    private UserMeetingListActivity injectUserMeetingListActivity2(UserMeetingListActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private RecommendationsActivity injectRecommendationsActivity2(
        RecommendationsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private SurveyActivity injectSurveyActivity2(SurveyActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Activity-level switch over ids 0 to 33. Plain cases build view models; cases 8 to 11, 14 and
     * 17 to 22 return anonymous factories whose create methods build a new object per call and
     * fetch their dependencies at that time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // cc.dranovik.app.viewmodels.EventActivityViewModel 
          // Shares the cached MyTagsViewModel; the other view models passed here are built new for
          // this one EventActivityViewModel.
          return (T) new EventActivityViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.totalNotificationCountViewModel(), activityCImpl.navigationDrawerViewModel(), activityCImpl.myTagsViewModelProvider.get(), activityCImpl.progressActionDecorator(), activityCImpl.qrCodeViewModel(), singletonCImpl.provideSecurityManagerProvider.get(), activityCImpl.eventNavigationBarViewModel());

          case 1: // cc.dranovik.app.viewmodels.MyTagsViewModel 
          return (T) new MyTagsViewModel(singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideStringResourceProvider.get());

          case 2: // androidx.fragment.app.FragmentActivity 
          // Adapts the stored Activity to FragmentActivity through the module; this is the only
          // case that reads activityCImpl.activity.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          case 3: // cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel 
          // The base of the launcher flow; several other cases depend on this cached object.
          return (T) new LauncherActivityViewModel(singletonCImpl.dataManagerProvider.get());

          case 4: // cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel 
          // Depends on the cached launcher (id 3) and login-with-other-account (id 5) view models,
          // so asking for id 4 first also builds those.
          return (T) new RegisterNameStepViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.termsOfUserViewModel(), activityCImpl.launcherActivityViewModelProvider.get(), activityCImpl.loginWithOtherAccountViewModelProvider.get(), activityCImpl.lastNameValidator(), activityCImpl.nameValidator());

          case 5: // cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel 
          // Reads the cached launcher view model, so it shares it with the other launcher pages.
          return (T) new LoginWithOtherAccountViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.launcherActivityViewModelProvider.get());

          case 6: // cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel 
          // Shares launcher and login-with-other-account with the other pages; its reset-password,
          // password and email validators are new.
          return (T) new LoginPageViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.termsOfUserViewModel(), activityCImpl.launcherActivityViewModelProvider.get(), activityCImpl.loginWithOtherAccountViewModelProvider.get(), activityCImpl.resetPasswordViewModel(), activityCImpl.passwordValidator(), activityCImpl.emailValidator());

          case 7: // cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel 
          // Holds the cached RegisterNameStepViewModel, so the email and name steps share that
          // state.
          return (T) new RegisterEmailStepPageViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.termsOfUserViewModel(), activityCImpl.launcherActivityViewModelProvider.get(), activityCImpl.registerNameStepViewModelProvider.get(), activityCImpl.passwordStrengthViewModel(), activityCImpl.emailValidator());

          case 8: // cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel 
          return (T) new LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel() {
            @Override
            public LectureOnlineMeetingRowViewModel create(Event event, TrackItem item,
                ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onItemClicked,
                ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onJoinLiveNowClicked) {
              // Passes the caller's event, item and both click listeners through, with the
              // DataManager first.
              return new LectureOnlineMeetingRowViewModel(singletonCImpl.dataManagerProvider.get(), event, item, onItemClicked, onJoinLiveNowClicked);
            }
          };

          case 9: // cc.dranovik.app.ui.activities.mytickets.TicketListAdapter.AdapterFactory 
          return (T) new TicketListAdapter.AdapterFactory() {
            @Override
            public TicketListAdapter create(long eventId) {
              // Uses the cached FragmentActivity and the caller's eventId; a new adapter per call.
              return new TicketListAdapter(activityCImpl.provideFragmentActivityProvider.get(), eventId);
            }
          };

          case 10: // cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel 
          return (T) new ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel() {
            @Override
            public ScheduledUsersViewModel create(Event event2) {
              // A new ScheduledUsersViewModel per call for the given event.
              return new ScheduledUsersViewModel(singletonCImpl.dataManagerProvider.get(), event2);
            }
          };

          case 11: // cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantViewModel.AssistedFactoryViewModel 
          return (T) new ChooseMeetingParticipantViewModel.AssistedFactoryViewModel() {
            @Override
            public ChooseMeetingParticipantViewModel create(Event event3) {
              // A new view model per call for the given event.
              return new ChooseMeetingParticipantViewModel(singletonCImpl.dataManagerProvider.get(), event3);
            }
          };

          case 12: // cc.dranovik.app.ui.meeting.UserProfilePhoneNumberViewModel 
          // No dependencies; cached so the phone screens in this activity share one instance.
          return (T) new UserProfilePhoneNumberViewModel();

          case 13: // cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel 
          // The upcoming and other lists each get a new SwipeRefreshViewModel but share the row
          // factory from id 14.
          return (T) new MeetingListUpcomingFragmentViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), activityCImpl.assistedFactoryMeetingListRowViewModelProvider.get());

          case 14: // cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel 
          return (T) new MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel() {
            @Override
            public MeetingListRowViewModel create(Meeting model, long userId, boolean isHeader,
                String headerText, Event event4, boolean myScheduleRow) {
              // Passes all six arguments through and appends the DataManager last.
              return new MeetingListRowViewModel(model, userId, isHeader, headerText, event4, myScheduleRow, singletonCImpl.dataManagerProvider.get());
            }
          };

          case 15: // cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel 
          return (T) new MeetingListOtherFragmentViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), activityCImpl.assistedFactoryMeetingListRowViewModelProvider.get());

          case 16: // cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerViewModel 
          // Each agenda container (ids 16, 26, 27) gets its own LocalViewModelProvider when it is
          // built.
          return (T) new MyScheduleAltAgendaContainerViewModel(singletonCImpl.provideResourceProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.localViewModelProvider());

          case 17: // cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel.DranovikViewModelFactory 
          return (T) new PollExtraScreenFragmentViewModel.DranovikViewModelFactory() {
            @Override
            public PollExtraScreenFragmentViewModel createPollExtraScreenFragmentViewModel() {
              // Each create call makes a new poll view model.
              return new PollExtraScreenFragmentViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 18: // cc.dranovik.app.altagenda.AltAgendaPageViewModel.DranovikViewModelFactory 
          return (T) new AltAgendaPageViewModel.DranovikViewModelFactory() {
            @Override
            public AltAgendaPageViewModel createAltAgendaPageViewModel() {
              // Each create call makes a new agenda page view model.
              return new AltAgendaPageViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 19: // cc.dranovik.app.ultimateagenda.GridPageViewModel.DranovikViewModelFactory 
          return (T) new GridPageViewModel.DranovikViewModelFactory() {
            @Override
            public GridPageViewModel createGridPageViewModel() {
              // Each create call makes a new grid page view model.
              return new GridPageViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 20: // cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel.DranovikViewModelFactory 
          return (T) new QuestionRegularFragmentViewModel.DranovikViewModelFactory() {
            @Override
            public QuestionRegularFragmentViewModel createQuestionRegularFragmentViewModel() {
              // Each create call makes a new regular question view model.
              return new QuestionRegularFragmentViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 21: // cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel.DranovikViewModelFactory 
          return (T) new QuestionMultipleFragmentViewModel.DranovikViewModelFactory() {
            @Override
            public QuestionMultipleFragmentViewModel createQuestionMultipleFragmentViewModel() {
              // Each create call also makes a new QuestionSingleChoiceDropDown for the view model.
              return new QuestionMultipleFragmentViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.questionSingleChoiceDropDown());
            }
          };

          case 22: // cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel.DranovikViewModelFactory 
          return (T) new QuestionRateFragmentViewModel.DranovikViewModelFactory() {
            @Override
            public QuestionRateFragmentViewModel createQuestionRateFragmentViewModel() {
              // Each create call makes a new rate question view model.
              return new QuestionRateFragmentViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 23: // cc.dranovik.app.onlinemeetings.OnlineMeetingsActivityViewModel 
          // The two page view model slots are filled by separate calls, so they hold distinct
          // objects.
          return (T) new OnlineMeetingsActivityViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.onlineMeetingPageViewModel(), activityCImpl.onlineMeetingPageViewModel(), activityCImpl.assistedFactoryLectureOnlineMeetingRowViewModelProvider.get());

          case 24: // cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel 
          // Shares the cached launcher view model.
          return (T) new RegisterAdditionalInfoStepPageViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.launcherActivityViewModelProvider.get());

          case 25: // cc.dranovik.app.ui.dialogs.JointEventDialogViewModel 
          // No dependencies; cached so the dialog and the home view model share it.
          return (T) new JointEventDialogViewModel();

          case 26: // cc.dranovik.app.ui.fragments.activities.ActivitiesViewModel 
          return (T) new ActivitiesViewModel(singletonCImpl.provideResourceProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.localViewModelProvider());

          case 27: // cc.dranovik.app.altagenda.AltAgendaContainerViewModel 
          return (T) new AltAgendaContainerViewModel(singletonCImpl.provideResourceProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.localViewModelProvider());

          case 28: // cc.dranovik.app.ui.fragments.attendees.AttendeesListFragmentViewModel 
          return (T) new AttendeesListFragmentViewModel(singletonCImpl.dataManagerProvider.get());

          case 29: // cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragmentViewModel 
          return (T) new AttendeesFriendsListFragmentViewModel(singletonCImpl.dataManagerProvider.get());

          case 30: // cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragmentViewModel 
          return (T) new UserMeetingListUpcomingFragmentViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), activityCImpl.assistedFactoryMeetingListRowViewModelProvider.get());

          case 31: // cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragmentViewModel 
          return (T) new UserMeetingListOtherFragmentViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), activityCImpl.assistedFactoryMeetingListRowViewModelProvider.get());

          case 32: // cc.dranovik.app.ui.survay.SurveyFragmentViewModel 
          return (T) new SurveyFragmentViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.localViewModelProvider());

          case 33: // cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel 
          // The grid view model gets a new progress decorator and a new local view model provider.
          return (T) new AgendaGridFragmentViewModel(singletonCImpl.provideResourceProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.progressActionDecorator(), activityCImpl.localViewModelProvider());

          // Thrown only for an id outside 0 to 33; the error carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the Activity for an activity component; the singleton and retained parents come from
  // activityComponentBuilder().
  private static final class ActivityCBuilder implements NewAppController_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called; build() checks it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws NullPointerException here.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new StorageModule is made for each activity component, so the module is never shared
      // between activities.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new StorageModule(), activity);
    }
  }
}
