/*
 * Turns layout resource ids and root-view tags of this module's data-bound layouts into binding
 * objects, and maps property ids back to their names. A static SparseIntArray converts each
 * R.layout id into a local index from 1 to 178. getDataBinder switches on that index, compares the
 * root view's tag with the expected "layout/<name>_0" string and constructs the matching binding
 * class. It throws when the tag is missing or wrong, and returns null for layouts it doesn't own.
 * getLayoutId runs the reverse direction, from tag to resource id; convertBrIdToString reads a
 * second table keyed by BR values; collectDependencies names three further mappers.
 */
package cc.dranovik.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cc.dranovik.app.databinding.AcitivtyOnlineMeetingsBindingImpl;
import cc.dranovik.app.databinding.ActivityAccountSettingsBindingImpl;
import cc.dranovik.app.databinding.ActivityConversationsBindingImpl;
import cc.dranovik.app.databinding.ActivityCreateMeetingInvitationBindingImpl;
import cc.dranovik.app.databinding.ActivityCropImageBindingImpl;
import cc.dranovik.app.databinding.ActivityEventBindingImpl;
import cc.dranovik.app.databinding.ActivityEventChatBindingImpl;
import cc.dranovik.app.databinding.ActivityEventsListBindingImpl;
import cc.dranovik.app.databinding.ActivityExhibitorListAllCategoriesBindingImpl;
import cc.dranovik.app.databinding.ActivityExhibitorsDetailsBindingImpl;
import cc.dranovik.app.databinding.ActivityFriendsBindingImpl;
import cc.dranovik.app.databinding.ActivityJoinEventWithEmailBindingImpl;
import cc.dranovik.app.databinding.ActivityLectureBindingImpl;
import cc.dranovik.app.databinding.ActivityLiveQuestionsBindingImpl;
import cc.dranovik.app.databinding.ActivityMeetingInvitationBindingImpl;
import cc.dranovik.app.databinding.ActivityMeetingInvitationPlaceSectionBindingImpl;
import cc.dranovik.app.databinding.ActivityMyEventsBindingImpl;
import cc.dranovik.app.databinding.ActivityMyTicketsBindingImpl;
import cc.dranovik.app.databinding.ActivityNoteDetailsBindingImpl;
import cc.dranovik.app.databinding.ActivityProfileEditBindingImpl;
import cc.dranovik.app.databinding.ActivityQrScannerBindingImpl;
import cc.dranovik.app.databinding.ActivityRecommendationBindingImpl;
import cc.dranovik.app.databinding.ActivityReportAbuseBindingImpl;
import cc.dranovik.app.databinding.ActivityRequestMeetingExhibitorBindingImpl;
import cc.dranovik.app.databinding.ActivitySingleConversationBindingImpl;
import cc.dranovik.app.databinding.ActivitySpeakerBindingImpl;
import cc.dranovik.app.databinding.ActivityUpdateNeededBindingImpl;
import cc.dranovik.app.databinding.ActivityUserDetailsBindingImpl;
import cc.dranovik.app.databinding.ActivityWithFragmentBindingImpl;
import cc.dranovik.app.databinding.ActivityWithFragmentNoToolbarShadowBindingImpl;
import cc.dranovik.app.databinding.AgendaLectureRowBindingImpl;
import cc.dranovik.app.databinding.AttendeeSelectableRowBindingImpl;
import cc.dranovik.app.databinding.BaseGalleryFragmentBindingImpl;
import cc.dranovik.app.databinding.BaseListLayoutWithToolbarBindingImpl;
import cc.dranovik.app.databinding.BaseMeetingFieldSectionBindingImpl;
import cc.dranovik.app.databinding.BeaconsActionDialogBindingImpl;
import cc.dranovik.app.databinding.BottomSheetUserProfilePhoneNumberBindingImpl;
import cc.dranovik.app.databinding.ButtonWithForegroundIconBindingImpl;
import cc.dranovik.app.databinding.CategoryLayoutBindingImpl;
import cc.dranovik.app.databinding.CenteredButtonWithIconBindingImpl;
import cc.dranovik.app.databinding.ChangePasswordDialogBindingImpl;
import cc.dranovik.app.databinding.ChoosePhotoBootmSheetBindingImpl;
import cc.dranovik.app.databinding.ConfirmationRegistrationActionBottomSheetBindingImpl;
import cc.dranovik.app.databinding.CreateMeetingPlaceSectionBindingImpl;
import cc.dranovik.app.databinding.CustomButtonWithSvgIconBindingImpl;
import cc.dranovik.app.databinding.DialogEventChatMessageOptionsBindingImpl;
import cc.dranovik.app.databinding.DialogEventOverflowOptionsBindingImpl;
import cc.dranovik.app.databinding.DialogInviteByQrBindingImpl;
import cc.dranovik.app.databinding.DialogJoinEventTypesBindingImpl;
import cc.dranovik.app.databinding.DialogPoiDetailsBindingImpl;
import cc.dranovik.app.databinding.DialogRateAppBindingImpl;
import cc.dranovik.app.databinding.DialogWithDoubleTextInputLayoutBindingImpl;
import cc.dranovik.app.databinding.DialogWithTextInputLayoutBindingImpl;
import cc.dranovik.app.databinding.DiscoverSearchSceneBindingImpl;
import cc.dranovik.app.databinding.EmptyStateViewBindingImpl;
import cc.dranovik.app.databinding.EndlessRecyclerViewBindingImpl;
import cc.dranovik.app.databinding.EndlessRecyclerViewWithToolbarBindingImpl;
import cc.dranovik.app.databinding.EventHomeCoverBindingImpl;
import cc.dranovik.app.databinding.EventHomeFriendsSectionBindingImpl;
import cc.dranovik.app.databinding.EventHomeOrganizerSectionBindingImpl;
import cc.dranovik.app.databinding.EventRowContentBindingImpl;
import cc.dranovik.app.databinding.ExhibitorRowBindingImpl;
import cc.dranovik.app.databinding.FacebookFriendRowBindingImpl;
import cc.dranovik.app.databinding.FilterActionButtonLayoutBindingImpl;
import cc.dranovik.app.databinding.FilterAttendeesBindingImpl;
import cc.dranovik.app.databinding.FilterIndicatorLayoutBindingImpl;
import cc.dranovik.app.databinding.FilterTagsLayoutBindingImpl;
import cc.dranovik.app.databinding.FilteringWithEndlessBindingImpl;
import cc.dranovik.app.databinding.FragmentAboutBindingImpl;
import cc.dranovik.app.databinding.FragmentAttendeesBindingImpl;
import cc.dranovik.app.databinding.FragmentBottomSheetReportBlockUserBindingImpl;
import cc.dranovik.app.databinding.FragmentChooseMeetingPlaceBindingImpl;
import cc.dranovik.app.databinding.FragmentCreateChatWithManyBindingImpl;
import cc.dranovik.app.databinding.FragmentDiscoverBindingImpl;
import cc.dranovik.app.databinding.FragmentEventHomeBindingImpl;
import cc.dranovik.app.databinding.FragmentEventHomeDescriptionSectionBindingImpl;
import cc.dranovik.app.databinding.FragmentEventHomeLinksBindingImpl;
import cc.dranovik.app.databinding.FragmentEventHomeMapBindingImpl;
import cc.dranovik.app.databinding.FragmentEventHomeShowAllSocialStreamBindingImpl;
import cc.dranovik.app.databinding.FragmentEventHomeTagsSectionBindingImpl;
import cc.dranovik.app.databinding.FragmentEventRecommendBindingImpl;
import cc.dranovik.app.databinding.FragmentExhibitorsAndNotesBindingImpl;
import cc.dranovik.app.databinding.FragmentExhibitorsNotesBindingImpl;
import cc.dranovik.app.databinding.FragmentLocationBindingImpl;
import cc.dranovik.app.databinding.FragmentMeetingListBindingImpl;
import cc.dranovik.app.databinding.FragmentQrSpotListBindingImpl;
import cc.dranovik.app.databinding.FragmentSurveyBindingImpl;
import cc.dranovik.app.databinding.FragmentSurveyExtraScreenBindingImpl;
import cc.dranovik.app.databinding.FragmentSurveyQuestionMultipleBindingImpl;
import cc.dranovik.app.databinding.FragmentSurveyQuestionRateBindingImpl;
import cc.dranovik.app.databinding.FragmentSurveyQuestionRegularBindingImpl;
import cc.dranovik.app.databinding.FragmentThirdPartyLicBindingImpl;
import cc.dranovik.app.databinding.FragmentTicketListBindingImpl;
import cc.dranovik.app.databinding.FragmentUltimateDayBindingImpl;
import cc.dranovik.app.databinding.FragmentUltimateScheduleBindingImpl;
import cc.dranovik.app.databinding.FriendInvitationRowBindingImpl;
import cc.dranovik.app.databinding.InvitationMessageSectionLayoutBindingImpl;
import cc.dranovik.app.databinding.LauncherScreenBindingImpl;
import cc.dranovik.app.databinding.LayoutBaseFilterBindingImpl;
import cc.dranovik.app.databinding.LiveQuestionInRowBindingImpl;
import cc.dranovik.app.databinding.LiveQuestionOutRowBindingImpl;
import cc.dranovik.app.databinding.LoginLoginPageBindingImpl;
import cc.dranovik.app.databinding.LoginRegisterAdditionalInfoStepPageBindingImpl;
import cc.dranovik.app.databinding.LoginRegisterEmailStepPageBindingImpl;
import cc.dranovik.app.databinding.LoginRegisterNameStepPageBindingImpl;
import cc.dranovik.app.databinding.LoginStartPageBindingImpl;
import cc.dranovik.app.databinding.LoginWithOtherAccountBindingImpl;
import cc.dranovik.app.databinding.LogoDoubleTextItemBindingImpl;
import cc.dranovik.app.databinding.LogoDoubleTextItemWithColorLabelBindingImpl;
import cc.dranovik.app.databinding.LogoTextItemBindingImpl;
import cc.dranovik.app.databinding.MaterialRowBindingImpl;
import cc.dranovik.app.databinding.MaterialRowWithActionTextBindingImpl;
import cc.dranovik.app.databinding.MaterialSpinnerBindingImpl;
import cc.dranovik.app.databinding.MeetingInvitationAddPhoneSectionBindingImpl;
import cc.dranovik.app.databinding.MeetingInvitationHintSectionBindingImpl;
import cc.dranovik.app.databinding.MeetingInvitationProgressViewBindingImpl;
import cc.dranovik.app.databinding.MeetingListHeaderBindingImpl;
import cc.dranovik.app.databinding.MeetingListLayoutBindingImpl;
import cc.dranovik.app.databinding.MeetingListOtherLayoutBindingImpl;
import cc.dranovik.app.databinding.MeetingPlaceListRowBindingImpl;
import cc.dranovik.app.databinding.MeetingPlaceRowBindingImpl;
import cc.dranovik.app.databinding.NewsRowLayoutBindingImpl;
import cc.dranovik.app.databinding.PageImageBindingImpl;
import cc.dranovik.app.databinding.ParticipantRowViewBindingImpl;
import cc.dranovik.app.databinding.PoiFilterViewBindingImpl;
import cc.dranovik.app.databinding.ProfileWizardFinalStepFragmentBindingImpl;
import cc.dranovik.app.databinding.ProfileWizardFragmentBindingImpl;
import cc.dranovik.app.databinding.ProfileWizardLayoutBindingImpl;
import cc.dranovik.app.databinding.QrSpotListRowBindingImpl;
import cc.dranovik.app.databinding.RecyclerViewBindingBindingImpl;
import cc.dranovik.app.databinding.ReportAbuseAndLeaveEventBindingImpl;
import cc.dranovik.app.databinding.RowAgendaGridBlockBindingImpl;
import cc.dranovik.app.databinding.RowEventChatMessageInBindingImpl;
import cc.dranovik.app.databinding.RowEventChatMessageOutBindingImpl;
import cc.dranovik.app.databinding.RowHeaderSocialStreamBindingImpl;
import cc.dranovik.app.databinding.RowHeaderSurveyBindingImpl;
import cc.dranovik.app.databinding.RowHomeHeaderSocialStreamBindingImpl;
import cc.dranovik.app.databinding.RowLectureOnlineMeetingBindingImpl;
import cc.dranovik.app.databinding.RowNotificationBindingImpl;
import cc.dranovik.app.databinding.RowSocialStreamItemBindingImpl;
import cc.dranovik.app.databinding.RowSocialStreamItemCardBindingImpl;
import cc.dranovik.app.databinding.ScreenWithTabBindingImpl;
import cc.dranovik.app.databinding.SocialStreamItemsLayoutBindingImpl;
import cc.dranovik.app.databinding.TermsOfUseBindingImpl;
import cc.dranovik.app.databinding.TextItemBindingImpl;
import cc.dranovik.app.databinding.TicketActionBottomSheetBindingImpl;
import cc.dranovik.app.databinding.TicketRowBindingImpl;
import cc.dranovik.app.databinding.ToolbarCollapseBindingImpl;
import cc.dranovik.app.databinding.ToolbarCollapseUserTagsBindingImpl;
import cc.dranovik.app.databinding.ViewAboutDescriptionBindingImpl;
import cc.dranovik.app.databinding.ViewAboutSimpleBindingImpl;
import cc.dranovik.app.databinding.ViewAttendeeListRowBindingImpl;
import cc.dranovik.app.databinding.ViewCheckboxRowBindingImpl;
import cc.dranovik.app.databinding.ViewCustomCheckboxBindingImpl;
import cc.dranovik.app.databinding.ViewCustomMapBindingImpl;
import cc.dranovik.app.databinding.ViewCustomTagBindingImpl;
import cc.dranovik.app.databinding.ViewDrawerRowBindingImpl;
import cc.dranovik.app.databinding.ViewEventInfoWindowBindingImpl;
import cc.dranovik.app.databinding.ViewEventListCardBindingImpl;
import cc.dranovik.app.databinding.ViewExhibitorCategoryRowBindingImpl;
import cc.dranovik.app.databinding.ViewExhibitorNoteRowBindingImpl;
import cc.dranovik.app.databinding.ViewHomeOnlineMeetingsBindingImpl;
import cc.dranovik.app.databinding.ViewLectureRateBindingImpl;
import cc.dranovik.app.databinding.ViewMainFilterIndicatorBindingImpl;
import cc.dranovik.app.databinding.ViewMeetingParticipatBindingImpl;
import cc.dranovik.app.databinding.ViewPartnersItemRowCardBindingImpl;
import cc.dranovik.app.databinding.ViewPartnersItemRowTitleBindingImpl;
import cc.dranovik.app.databinding.ViewProfileInfoBindingImpl;
import cc.dranovik.app.databinding.ViewQuestionHeaderRowBindingImpl;
import cc.dranovik.app.databinding.ViewQuickAccessEventRowBindingImpl;
import cc.dranovik.app.databinding.ViewRadioRowBindingImpl;
import cc.dranovik.app.databinding.ViewRatingBarWithIndicatorsLayoutBindingImpl;
import cc.dranovik.app.databinding.ViewRecommendationCardBindingImpl;
import cc.dranovik.app.databinding.ViewSpeakerLectureBindingImpl;
import cc.dranovik.app.databinding.ViewSurveysItemRowCardBindingImpl;
import cc.dranovik.app.databinding.ViewToolbarBindingImpl;
import cc.dranovik.app.databinding.ViewTracksFilterIndicatorBindingImpl;
import cc.dranovik.app.databinding.ViewUsersListCheckRowBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state. The lookup tables are static and are built when the class or its nested
 * holders initialize, so every instance shares them, including the one the androidx.databinding
 * mapper's constructor adds. The methods here only read those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not this module's layout". If this constant were 0,
   * acitivty_online_meetings would be indistinguishable from an unknown layout and would never get
   * a binding.
   */
  private static final int LAYOUT_ACITIVTYONLINEMEETINGS = 1;

  /**
   * Each index must be unique: the getDataBinder switches use these constants as case labels, and
   * duplicate labels would not compile.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYCONVERSATIONS = 3;

  private static final int LAYOUT_ACTIVITYCREATEMEETINGINVITATION = 4;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 5;

  private static final int LAYOUT_ACTIVITYEVENT = 6;

  private static final int LAYOUT_ACTIVITYEVENTCHAT = 7;

  private static final int LAYOUT_ACTIVITYEVENTSLIST = 8;

  private static final int LAYOUT_ACTIVITYEXHIBITORLISTALLCATEGORIES = 9;

  private static final int LAYOUT_ACTIVITYEXHIBITORSDETAILS = 10;

  private static final int LAYOUT_ACTIVITYFRIENDS = 11;

  private static final int LAYOUT_ACTIVITYJOINEVENTWITHEMAIL = 12;

  private static final int LAYOUT_ACTIVITYLECTURE = 13;

  private static final int LAYOUT_ACTIVITYLIVEQUESTIONS = 14;

  private static final int LAYOUT_ACTIVITYMEETINGINVITATION = 15;

  private static final int LAYOUT_ACTIVITYMEETINGINVITATIONPLACESECTION = 16;

  private static final int LAYOUT_ACTIVITYMYEVENTS = 17;

  private static final int LAYOUT_ACTIVITYMYTICKETS = 18;

  private static final int LAYOUT_ACTIVITYNOTEDETAILS = 19;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 20;

  private static final int LAYOUT_ACTIVITYQRSCANNER = 21;

  private static final int LAYOUT_ACTIVITYRECOMMENDATION = 22;

  private static final int LAYOUT_ACTIVITYREPORTABUSE = 23;

  private static final int LAYOUT_ACTIVITYREQUESTMEETINGEXHIBITOR = 24;

  private static final int LAYOUT_ACTIVITYSINGLECONVERSATION = 25;

  private static final int LAYOUT_ACTIVITYSPEAKER = 26;

  private static final int LAYOUT_ACTIVITYUPDATENEEDED = 27;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 28;

  /**
   * activity_with_fragment (29) and activity_with_fragment_no_toolbar_shadow (30) are distinct
   * layouts. A root of one is never accepted under the other's index.
   */
  private static final int LAYOUT_ACTIVITYWITHFRAGMENT = 29;

  private static final int LAYOUT_ACTIVITYWITHFRAGMENTNOTOOLBARSHADOW = 30;

  private static final int LAYOUT_AGENDALECTUREROW = 31;

  private static final int LAYOUT_ATTENDEESELECTABLEROW = 32;

  private static final int LAYOUT_BASEGALLERYFRAGMENT = 33;

  private static final int LAYOUT_BASELISTLAYOUTWITHTOOLBAR = 34;

  private static final int LAYOUT_BASEMEETINGFIELDSECTION = 35;

  private static final int LAYOUT_BEACONSACTIONDIALOG = 36;

  private static final int LAYOUT_BOTTOMSHEETUSERPROFILEPHONENUMBER = 37;

  private static final int LAYOUT_BUTTONWITHFOREGROUNDICON = 38;

  private static final int LAYOUT_CATEGORYLAYOUT = 39;

  private static final int LAYOUT_CENTEREDBUTTONWITHICON = 40;

  private static final int LAYOUT_CHANGEPASSWORDDIALOG = 41;

  private static final int LAYOUT_CHOOSEPHOTOBOOTMSHEET = 42;

  private static final int LAYOUT_CONFIRMATIONREGISTRATIONACTIONBOTTOMSHEET = 43;

  private static final int LAYOUT_CREATEMEETINGPLACESECTION = 44;

  private static final int LAYOUT_CUSTOMBUTTONWITHSVGICON = 45;

  private static final int LAYOUT_DIALOGEVENTCHATMESSAGEOPTIONS = 46;

  private static final int LAYOUT_DIALOGEVENTOVERFLOWOPTIONS = 47;

  private static final int LAYOUT_DIALOGINVITEBYQR = 48;

  private static final int LAYOUT_DIALOGJOINEVENTTYPES = 49;

  private static final int LAYOUT_DIALOGPOIDETAILS = 50;

  private static final int LAYOUT_DIALOGRATEAPP = 51;

  private static final int LAYOUT_DIALOGWITHDOUBLETEXTINPUTLAYOUT = 52;

  private static final int LAYOUT_DIALOGWITHTEXTINPUTLAYOUT = 53;

  private static final int LAYOUT_DISCOVERSEARCHSCENE = 54;

  private static final int LAYOUT_EMPTYSTATEVIEW = 55;

  private static final int LAYOUT_ENDLESSRECYCLERVIEW = 56;

  private static final int LAYOUT_ENDLESSRECYCLERVIEWWITHTOOLBAR = 57;

  private static final int LAYOUT_EVENTHOMECOVER = 58;

  private static final int LAYOUT_EVENTHOMEFRIENDSSECTION = 59;

  private static final int LAYOUT_EVENTHOMEORGANIZERSECTION = 60;

  /**
   * One of seven indexes whose binding constructors take a View array; the others are 108, 109,
   * 137, 139, 155 and 178. Only these seven have cases in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_EVENTROWCONTENT = 61;

  private static final int LAYOUT_EXHIBITORROW = 62;

  private static final int LAYOUT_FACEBOOKFRIENDROW = 63;

  private static final int LAYOUT_FILTERACTIONBUTTONLAYOUT = 64;

  private static final int LAYOUT_FILTERATTENDEES = 65;

  private static final int LAYOUT_FILTERINDICATORLAYOUT = 66;

  private static final int LAYOUT_FILTERTAGSLAYOUT = 67;

  /**
   * Here the indexes follow character order of the layout names. '_' (95) precedes 'i' (105), so
   * filter_tags_layout gets 67 and filtering_with_endless gets 68. The order has no effect on
   * lookup.
   */
  private static final int LAYOUT_FILTERINGWITHENDLESS = 68;

  private static final int LAYOUT_FRAGMENTABOUT = 69;

  private static final int LAYOUT_FRAGMENTATTENDEES = 70;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETREPORTBLOCKUSER = 71;

  private static final int LAYOUT_FRAGMENTCHOOSEMEETINGPLACE = 72;

  private static final int LAYOUT_FRAGMENTCREATECHATWITHMANY = 73;

  private static final int LAYOUT_FRAGMENTDISCOVER = 74;

  private static final int LAYOUT_FRAGMENTEVENTHOME = 75;

  private static final int LAYOUT_FRAGMENTEVENTHOMEDESCRIPTIONSECTION = 76;

  private static final int LAYOUT_FRAGMENTEVENTHOMELINKS = 77;

  private static final int LAYOUT_FRAGMENTEVENTHOMEMAP = 78;

  private static final int LAYOUT_FRAGMENTEVENTHOMESHOWALLSOCIALSTREAM = 79;

  private static final int LAYOUT_FRAGMENTEVENTHOMETAGSSECTION = 80;

  private static final int LAYOUT_FRAGMENTEVENTRECOMMEND = 81;

  private static final int LAYOUT_FRAGMENTEXHIBITORSANDNOTES = 82;

  private static final int LAYOUT_FRAGMENTEXHIBITORSNOTES = 83;

  private static final int LAYOUT_FRAGMENTLOCATION = 84;

  private static final int LAYOUT_FRAGMENTMEETINGLIST = 85;

  private static final int LAYOUT_FRAGMENTQRSPOTLIST = 86;

  private static final int LAYOUT_FRAGMENTSURVEY = 87;

  private static final int LAYOUT_FRAGMENTSURVEYEXTRASCREEN = 88;

  private static final int LAYOUT_FRAGMENTSURVEYQUESTIONMULTIPLE = 89;

  private static final int LAYOUT_FRAGMENTSURVEYQUESTIONRATE = 90;

  private static final int LAYOUT_FRAGMENTSURVEYQUESTIONREGULAR = 91;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYLIC = 92;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 93;

  private static final int LAYOUT_FRAGMENTULTIMATEDAY = 94;

  private static final int LAYOUT_FRAGMENTULTIMATESCHEDULE = 95;

  private static final int LAYOUT_FRIENDINVITATIONROW = 96;

  private static final int LAYOUT_INVITATIONMESSAGESECTIONLAYOUT = 97;

  private static final int LAYOUT_LAUNCHERSCREEN = 98;

  private static final int LAYOUT_LAYOUTBASEFILTER = 99;

  private static final int LAYOUT_LIVEQUESTIONINROW = 100;

  private static final int LAYOUT_LIVEQUESTIONOUTROW = 101;

  private static final int LAYOUT_LOGINLOGINPAGE = 102;

  private static final int LAYOUT_LOGINREGISTERADDITIONALINFOSTEPPAGE = 103;

  private static final int LAYOUT_LOGINREGISTEREMAILSTEPPAGE = 104;

  private static final int LAYOUT_LOGINREGISTERNAMESTEPPAGE = 105;

  private static final int LAYOUT_LOGINSTARTPAGE = 106;

  private static final int LAYOUT_LOGINWITHOTHERACCOUNT = 107;

  /**
   * Handled by both getDataBinder overloads. The single-view path wraps the root in a one-element
   * array before constructing the binding.
   */
  private static final int LAYOUT_LOGODOUBLETEXTITEM = 108;

  /**
   * Also array-based, like index 108. A single root reaches the same constructor wrapped as new
   * View[]{view}.
   */
  private static final int LAYOUT_LOGODOUBLETEXTITEMWITHCOLORLABEL = 109;

  private static final int LAYOUT_LOGOTEXTITEM = 110;

  private static final int LAYOUT_MATERIALROW = 111;

  private static final int LAYOUT_MATERIALROWWITHACTIONTEXT = 112;

  private static final int LAYOUT_MATERIALSPINNER = 113;

  private static final int LAYOUT_MEETINGINVITATIONADDPHONESECTION = 114;

  private static final int LAYOUT_MEETINGINVITATIONHINTSECTION = 115;

  private static final int LAYOUT_MEETINGINVITATIONPROGRESSVIEW = 116;

  private static final int LAYOUT_MEETINGLISTHEADER = 117;

  private static final int LAYOUT_MEETINGLISTLAYOUT = 118;

  private static final int LAYOUT_MEETINGLISTOTHERLAYOUT = 119;

  private static final int LAYOUT_MEETINGPLACELISTROW = 120;

  private static final int LAYOUT_MEETINGPLACEROW = 121;

  private static final int LAYOUT_NEWSROWLAYOUT = 122;

  private static final int LAYOUT_PAGEIMAGE = 123;

  private static final int LAYOUT_PARTICIPANTROWVIEW = 124;

  private static final int LAYOUT_POIFILTERVIEW = 125;

  private static final int LAYOUT_PROFILEWIZARDFINALSTEPFRAGMENT = 126;

  private static final int LAYOUT_PROFILEWIZARDFRAGMENT = 127;

  private static final int LAYOUT_PROFILEWIZARDLAYOUT = 128;

  private static final int LAYOUT_QRSPOTLISTROW = 129;

  private static final int LAYOUT_RECYCLERVIEWBINDING = 130;

  private static final int LAYOUT_REPORTABUSEANDLEAVEEVENT = 131;

  private static final int LAYOUT_ROWAGENDAGRIDBLOCK = 132;

  private static final int LAYOUT_ROWEVENTCHATMESSAGEIN = 133;

  private static final int LAYOUT_ROWEVENTCHATMESSAGEOUT = 134;

  private static final int LAYOUT_ROWHEADERSOCIALSTREAM = 135;

  private static final int LAYOUT_ROWHEADERSURVEY = 136;

  /**
   * Array-based like row_notification (139). It is separate from row_header_social_stream (135),
   * whose binding takes a plain View.
   */
  private static final int LAYOUT_ROWHOMEHEADERSOCIALSTREAM = 137;

  private static final int LAYOUT_ROWLECTUREONLINEMEETING = 138;

  /**
   * Array-based; both getDataBinder overloads can build its binding.
   */
  private static final int LAYOUT_ROWNOTIFICATION = 139;

  private static final int LAYOUT_ROWSOCIALSTREAMITEM = 140;

  private static final int LAYOUT_ROWSOCIALSTREAMITEMCARD = 141;

  private static final int LAYOUT_SCREENWITHTAB = 142;

  private static final int LAYOUT_SOCIALSTREAMITEMSLAYOUT = 143;

  private static final int LAYOUT_TERMSOFUSE = 144;

  private static final int LAYOUT_TEXTITEM = 145;

  private static final int LAYOUT_TICKETACTIONBOTTOMSHEET = 146;

  private static final int LAYOUT_TICKETROW = 147;

  private static final int LAYOUT_TOOLBARCOLLAPSE = 148;

  private static final int LAYOUT_TOOLBARCOLLAPSEUSERTAGS = 149;

  private static final int LAYOUT_VIEWABOUTDESCRIPTION = 150;

  private static final int LAYOUT_VIEWABOUTSIMPLE = 151;

  private static final int LAYOUT_VIEWATTENDEELISTROW = 152;

  private static final int LAYOUT_VIEWCHECKBOXROW = 153;

  private static final int LAYOUT_VIEWCUSTOMCHECKBOX = 154;

  /**
   * view_custom_map is the only view_-prefixed layout besides view_users_list_check_row_dranovik
   * whose binding takes a View array.
   */
  private static final int LAYOUT_VIEWCUSTOMMAP = 155;

  private static final int LAYOUT_VIEWCUSTOMTAG = 156;

  private static final int LAYOUT_VIEWDRAWERROW = 157;

  private static final int LAYOUT_VIEWEVENTINFOWINDOW = 158;

  private static final int LAYOUT_VIEWEVENTLISTCARD = 159;

  private static final int LAYOUT_VIEWEXHIBITORCATEGORYROW = 160;

  private static final int LAYOUT_VIEWEXHIBITORNOTEROW = 161;

  private static final int LAYOUT_VIEWHOMEONLINEMEETINGS = 162;

  private static final int LAYOUT_VIEWLECTURERATE = 163;

  private static final int LAYOUT_VIEWMAINFILTERINDICATOR = 164;

  private static final int LAYOUT_VIEWMEETINGPARTICIPAT = 165;

  private static final int LAYOUT_VIEWPARTNERSITEMROWCARD = 166;

  private static final int LAYOUT_VIEWPARTNERSITEMROWTITLE = 167;

  private static final int LAYOUT_VIEWPROFILEINFO = 168;

  private static final int LAYOUT_VIEWQUESTIONHEADERROW = 169;

  private static final int LAYOUT_VIEWQUICKACCESSEVENTROW = 170;

  private static final int LAYOUT_VIEWRADIOROW = 171;

  private static final int LAYOUT_VIEWRATINGBARWITHINDICATORSLAYOUT = 172;

  private static final int LAYOUT_VIEWRECOMMENDATIONCARD = 173;

  private static final int LAYOUT_VIEWSPEAKERLECTURE = 174;

  private static final int LAYOUT_VIEWSURVEYSITEMROWCARD = 175;

  private static final int LAYOUT_VIEWTOOLBAR = 176;

  private static final int LAYOUT_VIEWTRACKSFILTERINDICATOR = 177;

  /**
   * The highest index, 178, matching the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Any layout added here needs a put in the static block, a case in
   * getDataBinder and an entry in InnerLayoutIdLookup. The constant keeps the dranovik suffix of
   * the layout name, while the class built for it is ViewUsersListCheckRowBindingImpl.
   */
  private static final int LAYOUT_VIEWUSERSLISTCHECKROWDRANOVIK = 178;

  /**
   * Keyed by R.layout resource id and valued by the local index above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so get avoids boxing and stays logarithmic over
   * 178 entries. It is sized to 178 up front, one slot per put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // Each put pairs a resource id with its index. If a layout were missing here, getDataBinder
    // would return null for it even though a case for its index exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.acitivty_online_meetings, LAYOUT_ACITIVTYONLINEMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_conversations, LAYOUT_ACTIVITYCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_create_meeting_invitation, LAYOUT_ACTIVITYCREATEMEETINGINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_event_chat, LAYOUT_ACTIVITYEVENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_events_list, LAYOUT_ACTIVITYEVENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_exhibitor_list_all_categories, LAYOUT_ACTIVITYEXHIBITORLISTALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_exhibitors_details, LAYOUT_ACTIVITYEXHIBITORSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_join_event_with_email, LAYOUT_ACTIVITYJOINEVENTWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_lecture, LAYOUT_ACTIVITYLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_live_questions, LAYOUT_ACTIVITYLIVEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_meeting_invitation, LAYOUT_ACTIVITYMEETINGINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_meeting_invitation_place_section, LAYOUT_ACTIVITYMEETINGINVITATIONPLACESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_my_events, LAYOUT_ACTIVITYMYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_my_tickets, LAYOUT_ACTIVITYMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_note_details, LAYOUT_ACTIVITYNOTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_qr_scanner, LAYOUT_ACTIVITYQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_recommendation, LAYOUT_ACTIVITYRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_report_abuse, LAYOUT_ACTIVITYREPORTABUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_request_meeting_exhibitor, LAYOUT_ACTIVITYREQUESTMEETINGEXHIBITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_single_conversation, LAYOUT_ACTIVITYSINGLECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_speaker, LAYOUT_ACTIVITYSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_update_needed, LAYOUT_ACTIVITYUPDATENEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_with_fragment, LAYOUT_ACTIVITYWITHFRAGMENT);
    // Distinct keys for activity_with_fragment and its no_toolbar_shadow sibling. A SparseIntArray
    // put with an existing key would replace the earlier index rather than add a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.activity_with_fragment_no_toolbar_shadow, LAYOUT_ACTIVITYWITHFRAGMENTNOTOOLBARSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.agenda_lecture_row, LAYOUT_AGENDALECTUREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.attendee_selectable_row, LAYOUT_ATTENDEESELECTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.base_gallery_fragment, LAYOUT_BASEGALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.base_list_layout_with_toolbar, LAYOUT_BASELISTLAYOUTWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.base_meeting_field_section, LAYOUT_BASEMEETINGFIELDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.beacons_action_dialog, LAYOUT_BEACONSACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.bottom_sheet_user_profile_phone_number, LAYOUT_BOTTOMSHEETUSERPROFILEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.button_with_foreground_icon, LAYOUT_BUTTONWITHFOREGROUNDICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.category_layout, LAYOUT_CATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.centered_button_with_icon, LAYOUT_CENTEREDBUTTONWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.change_password_dialog, LAYOUT_CHANGEPASSWORDDIALOG);
    // The resource name is used exactly as spelled here. The tag string in the matching case and
    // the InnerLayoutIdLookup key repeat the same spelling, and all three must agree for the
    // layout to bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.choose_photo_bootm_sheet, LAYOUT_CHOOSEPHOTOBOOTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.confirmation_registration_action_bottom_sheet, LAYOUT_CONFIRMATIONREGISTRATIONACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.create_meeting_place_section, LAYOUT_CREATEMEETINGPLACESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.custom_button_with_svg_icon, LAYOUT_CUSTOMBUTTONWITHSVGICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.dialog_event_chat_message_options, LAYOUT_DIALOGEVENTCHATMESSAGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.dialog_event_overflow_options, LAYOUT_DIALOGEVENTOVERFLOWOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.dialog_invite_by_qr, LAYOUT_DIALOGINVITEBYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.dialog_join_event_types, LAYOUT_DIALOGJOINEVENTTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.dialog_poi_details, LAYOUT_DIALOGPOIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.dialog_with_double_text_input_layout, LAYOUT_DIALOGWITHDOUBLETEXTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.dialog_with_text_input_layout, LAYOUT_DIALOGWITHTEXTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.discover_search_scene, LAYOUT_DISCOVERSEARCHSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.empty_state_view, LAYOUT_EMPTYSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.endless_recycler_view, LAYOUT_ENDLESSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.endless_recycler_view_with_toolbar, LAYOUT_ENDLESSRECYCLERVIEWWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.event_home_cover, LAYOUT_EVENTHOMECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.event_home_friends_section, LAYOUT_EVENTHOMEFRIENDSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.event_home_organizer_section, LAYOUT_EVENTHOMEORGANIZERSECTION);
    // event_row_content maps to 61, which both getDataBinder overloads handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.event_row_content, LAYOUT_EVENTROWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.exhibitor_row, LAYOUT_EXHIBITORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.facebook_friend_row, LAYOUT_FACEBOOKFRIENDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.filter_action_button_layout, LAYOUT_FILTERACTIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.filter_attendees, LAYOUT_FILTERATTENDEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.filter_indicator_layout, LAYOUT_FILTERINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.filter_tags_layout, LAYOUT_FILTERTAGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.filtering_with_endless, LAYOUT_FILTERINGWITHENDLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_attendees, LAYOUT_FRAGMENTATTENDEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_bottom_sheet_report_block_user, LAYOUT_FRAGMENTBOTTOMSHEETREPORTBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_choose_meeting_place, LAYOUT_FRAGMENTCHOOSEMEETINGPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_create_chat_with_many, LAYOUT_FRAGMENTCREATECHATWITHMANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_event_home, LAYOUT_FRAGMENTEVENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_event_home_description_section, LAYOUT_FRAGMENTEVENTHOMEDESCRIPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_event_home_links, LAYOUT_FRAGMENTEVENTHOMELINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_event_home_map, LAYOUT_FRAGMENTEVENTHOMEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_event_home_show_all_social_stream, LAYOUT_FRAGMENTEVENTHOMESHOWALLSOCIALSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_event_home_tags_section, LAYOUT_FRAGMENTEVENTHOMETAGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_event_recommend, LAYOUT_FRAGMENTEVENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_exhibitors_and_notes, LAYOUT_FRAGMENTEXHIBITORSANDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_exhibitors_notes, LAYOUT_FRAGMENTEXHIBITORSNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_meeting_list, LAYOUT_FRAGMENTMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_qr_spot_list, LAYOUT_FRAGMENTQRSPOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_survey_extra_screen, LAYOUT_FRAGMENTSURVEYEXTRASCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_survey_question_multiple, LAYOUT_FRAGMENTSURVEYQUESTIONMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_survey_question_rate, LAYOUT_FRAGMENTSURVEYQUESTIONRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_survey_question_regular, LAYOUT_FRAGMENTSURVEYQUESTIONREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_third_party_lic, LAYOUT_FRAGMENTTHIRDPARTYLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_ultimate_day, LAYOUT_FRAGMENTULTIMATEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.fragment_ultimate_schedule, LAYOUT_FRAGMENTULTIMATESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.friend_invitation_row, LAYOUT_FRIENDINVITATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.invitation_message_section_layout, LAYOUT_INVITATIONMESSAGESECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.launcher_screen, LAYOUT_LAUNCHERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.layout_base_filter, LAYOUT_LAYOUTBASEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.live_question_in_row, LAYOUT_LIVEQUESTIONINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.live_question_out_row, LAYOUT_LIVEQUESTIONOUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.login_login_page, LAYOUT_LOGINLOGINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.login_register_additional_info_step_page, LAYOUT_LOGINREGISTERADDITIONALINFOSTEPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.login_register_email_step_page, LAYOUT_LOGINREGISTEREMAILSTEPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.login_register_name_step_page, LAYOUT_LOGINREGISTERNAMESTEPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.login_start_page, LAYOUT_LOGINSTARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.login_with_other_account, LAYOUT_LOGINWITHOTHERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.logo_double_text_item, LAYOUT_LOGODOUBLETEXTITEM);
    // logo_double_text_item_with_color_label maps to 109, next to logo_double_text_item at 108.
    // The two are separate layouts with separate tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.logo_double_text_item_with_color_label, LAYOUT_LOGODOUBLETEXTITEMWITHCOLORLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.logo_text_item, LAYOUT_LOGOTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.material_row, LAYOUT_MATERIALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.material_row_with_action_text, LAYOUT_MATERIALROWWITHACTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.material_spinner, LAYOUT_MATERIALSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.meeting_invitation_add_phone_section, LAYOUT_MEETINGINVITATIONADDPHONESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.meeting_invitation_hint_section, LAYOUT_MEETINGINVITATIONHINTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.meeting_invitation_progress_view, LAYOUT_MEETINGINVITATIONPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.meeting_list_header, LAYOUT_MEETINGLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.meeting_list_layout, LAYOUT_MEETINGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.meeting_list_other_layout, LAYOUT_MEETINGLISTOTHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.meeting_place_list_row, LAYOUT_MEETINGPLACELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.meeting_place_row, LAYOUT_MEETINGPLACEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.news_row_layout, LAYOUT_NEWSROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.page_image, LAYOUT_PAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.participant_row_view, LAYOUT_PARTICIPANTROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.poi_filter_view, LAYOUT_POIFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.profile_wizard_final_step_fragment, LAYOUT_PROFILEWIZARDFINALSTEPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.profile_wizard_fragment, LAYOUT_PROFILEWIZARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.profile_wizard_layout, LAYOUT_PROFILEWIZARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.qr_spot_list_row, LAYOUT_QRSPOTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.recycler_view_binding, LAYOUT_RECYCLERVIEWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.report_abuse_and_leave_event, LAYOUT_REPORTABUSEANDLEAVEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_agenda_grid_block, LAYOUT_ROWAGENDAGRIDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_event_chat_message_in, LAYOUT_ROWEVENTCHATMESSAGEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_event_chat_message_out, LAYOUT_ROWEVENTCHATMESSAGEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_header_social_stream, LAYOUT_ROWHEADERSOCIALSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_header_survey, LAYOUT_ROWHEADERSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_home_header_social_stream, LAYOUT_ROWHOMEHEADERSOCIALSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_lecture_online_meeting, LAYOUT_ROWLECTUREONLINEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_social_stream_item, LAYOUT_ROWSOCIALSTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.row_social_stream_item_card, LAYOUT_ROWSOCIALSTREAMITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.screen_with_tab, LAYOUT_SCREENWITHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.social_stream_items_layout, LAYOUT_SOCIALSTREAMITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.terms_of_use, LAYOUT_TERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.text_item, LAYOUT_TEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.ticket_action_bottom_sheet, LAYOUT_TICKETACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.ticket_row, LAYOUT_TICKETROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.toolbar_collapse, LAYOUT_TOOLBARCOLLAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.toolbar_collapse_user_tags, LAYOUT_TOOLBARCOLLAPSEUSERTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_about_description, LAYOUT_VIEWABOUTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_about_simple, LAYOUT_VIEWABOUTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_attendee_list_row, LAYOUT_VIEWATTENDEELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_checkbox_row, LAYOUT_VIEWCHECKBOXROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_custom_checkbox, LAYOUT_VIEWCUSTOMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_custom_map, LAYOUT_VIEWCUSTOMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_custom_tag, LAYOUT_VIEWCUSTOMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_drawer_row, LAYOUT_VIEWDRAWERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_event_info_window, LAYOUT_VIEWEVENTINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_event_list_card, LAYOUT_VIEWEVENTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_exhibitor_category_row, LAYOUT_VIEWEXHIBITORCATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_exhibitor_note_row, LAYOUT_VIEWEXHIBITORNOTEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_home_online_meetings, LAYOUT_VIEWHOMEONLINEMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_lecture_rate, LAYOUT_VIEWLECTURERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_main_filter_indicator, LAYOUT_VIEWMAINFILTERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_meeting_participat, LAYOUT_VIEWMEETINGPARTICIPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_partners_item_row_card, LAYOUT_VIEWPARTNERSITEMROWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_partners_item_row_title, LAYOUT_VIEWPARTNERSITEMROWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_profile_info, LAYOUT_VIEWPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_question_header_row, LAYOUT_VIEWQUESTIONHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_quick_access_event_row, LAYOUT_VIEWQUICKACCESSEVENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_radio_row, LAYOUT_VIEWRADIOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_rating_bar_with_indicators_layout, LAYOUT_VIEWRATINGBARWITHINDICATORSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_recommendation_card, LAYOUT_VIEWRECOMMENDATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_speaker_lecture, LAYOUT_VIEWSPEAKERLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_surveys_item_row_card, LAYOUT_VIEWSURVEYSITEMROWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_tracks_filter_indicator, LAYOUT_VIEWTRACKSFILTERINDICATOR);
    // The last of 178 puts. The layout name carries the dranovik suffix, which must match both the
    // case's tag string and the InnerLayoutIdLookup key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.app.R.layout.view_users_list_check_row_dranovik, LAYOUT_VIEWUSERSLISTCHECKROWDRANOVIK);
  }

  /**
   * Builds the binding for a single inflated root view by going from resource id to local index,
   * then through the tag check, then to the constructor. It returns null only when layoutId is
   * absent from INTERNAL_LAYOUT_ID_LOOKUP; for a registered layout it either returns a new binding
   * or throws. The component argument goes to the constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_event gives 6, while a layout id owned by another module is
    // absent and gives SparseIntArray's default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Index 0 means the layout belongs elsewhere. Skipping to the final return null lets a merged
    // mapper ask its other registered mappers instead of failing here.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so the null check below covers every registered
      // layout in one place.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be verified. This throws a
      // RuntimeException instead of returning null, which would make the layout look unowned.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indexes 1 to 178 each have a case here, so for a registered layout the switch always
      // returns or throws and never falls through to return null.
      switch(localizedLayoutId) {
        // Every case follows this shape: the tag must equal "layout/", then the layout name, then
        // "_0", compared case-sensitively by String.equals. For example, tag
        // "layout/acitivty_online_meetings_0" builds AcitivtyOnlineMeetingsBindingImpl, and tag
        // "layout/acitivty_online_meetings_1" reaches the throw below.
        case  LAYOUT_ACITIVTYONLINEMEETINGS: {
          // Calling equals on the literal lets any Object tag be compared. A non-String tag, such
          // as an Integer, is simply unequal and leads to the throw.
          if ("layout/acitivty_online_meetings_0".equals(tag)) {
            return new AcitivtyOnlineMeetingsBindingImpl(component, view);
          }
          // Reached when a registered layout's root carries some other tag; the message includes
          // the received tag. IllegalArgumentException here marks a present but mismatched tag, as
          // opposed to the RuntimeException for a missing one.
          throw new IllegalArgumentException("The tag for acitivty_online_meetings is invalid. Received: " + tag);
        }
        // Index 2. A root carrying any tag other than "layout/activity_account_settings_0" under
        // this id ends at the throw, never at a binding of the wrong class.
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          if ("layout/activity_account_settings_0".equals(tag)) {
            return new ActivityAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        // Index 3. activity_conversations and activity_single_conversation (25) are separate
        // layouts, so each checks its own tag.
        case  LAYOUT_ACTIVITYCONVERSATIONS: {
          if ("layout/activity_conversations_0".equals(tag)) {
            return new ActivityConversationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMEETINGINVITATION: {
          if ("layout/activity_create_meeting_invitation_0".equals(tag)) {
            return new ActivityCreateMeetingInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_meeting_invitation is invalid. Received: " + tag);
        }
        // Index 5. The constructor receives the same component and root view that getDataBinder
        // was given.
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, root, R.layout.activity_event) looks up index 6, tag
        // "layout/activity_event_0" matches, and new ActivityEventBindingImpl(c, root) is
        // returned.
        case  LAYOUT_ACTIVITYEVENT: {
          if ("layout/activity_event_0".equals(tag)) {
            return new ActivityEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
        }
        // activity_event_chat shares the activity_event prefix but has its own index 7 and tag. A
        // chat root passed under index 6 fails the equals there, because a prefix match is not
        // enough.
        case  LAYOUT_ACTIVITYEVENTCHAT: {
          if ("layout/activity_event_chat_0".equals(tag)) {
            return new ActivityEventChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_chat is invalid. Received: " + tag);
        }
        // Index 8. "activity_events_list" differs from "activity_event" by more than a suffix, and
        // only the exact "_0" tag is accepted.
        case  LAYOUT_ACTIVITYEVENTSLIST: {
          if ("layout/activity_events_list_0".equals(tag)) {
            return new ActivityEventsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_events_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITORLISTALLCATEGORIES: {
          if ("layout/activity_exhibitor_list_all_categories_0".equals(tag)) {
            return new ActivityExhibitorListAllCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibitor_list_all_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITORSDETAILS: {
          if ("layout/activity_exhibitors_details_0".equals(tag)) {
            return new ActivityExhibitorsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibitors_details is invalid. Received: " + tag);
        }
        // Index 11. A root tagged for facebook_friend_row (63) but passed with
        // R.layout.activity_friends gets index 11 and throws.
        case  LAYOUT_ACTIVITYFRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new ActivityFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINEVENTWITHEMAIL: {
          if ("layout/activity_join_event_with_email_0".equals(tag)) {
            return new ActivityJoinEventWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_event_with_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLECTURE: {
          if ("layout/activity_lecture_0".equals(tag)) {
            return new ActivityLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEQUESTIONS: {
          if ("layout/activity_live_questions_0".equals(tag)) {
            return new ActivityLiveQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_questions is invalid. Received: " + tag);
        }
        // activity_meeting_invitation (15) and activity_meeting_invitation_place_section (16) have
        // separate indexes and tags, so neither root is accepted for the other.
        case  LAYOUT_ACTIVITYMEETINGINVITATION: {
          if ("layout/activity_meeting_invitation_0".equals(tag)) {
            return new ActivityMeetingInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_invitation is invalid. Received: " + tag);
        }
        // Index 16. The tag string is the full section layout name;
        // "layout/activity_meeting_invitation_0" does not match here.
        case  LAYOUT_ACTIVITYMEETINGINVITATIONPLACESECTION: {
          if ("layout/activity_meeting_invitation_place_section_0".equals(tag)) {
            return new ActivityMeetingInvitationPlaceSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_invitation_place_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEVENTS: {
          if ("layout/activity_my_events_0".equals(tag)) {
            return new ActivityMyEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTICKETS: {
          if ("layout/activity_my_tickets_0".equals(tag)) {
            return new ActivityMyTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEDETAILS: {
          if ("layout/activity_note_details_0".equals(tag)) {
            return new ActivityNoteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_details is invalid. Received: " + tag);
        }
        // Index 20. Each call constructs a fresh ActivityProfileEditBindingImpl; nothing here
        // caches bindings.
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        // Index 21. If the root's tag is null, the check before the switch throws and this case is
        // never reached.
        case  LAYOUT_ACTIVITYQRSCANNER: {
          if ("layout/activity_qr_scanner_0".equals(tag)) {
            return new ActivityQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDATION: {
          if ("layout/activity_recommendation_0".equals(tag)) {
            return new ActivityRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTABUSE: {
          if ("layout/activity_report_abuse_0".equals(tag)) {
            return new ActivityReportAbuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_abuse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTMEETINGEXHIBITOR: {
          if ("layout/activity_request_meeting_exhibitor_0".equals(tag)) {
            return new ActivityRequestMeetingExhibitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_meeting_exhibitor is invalid. Received: " + tag);
        }
        // Index 25. Trace: tag "layout/activity_single_conversation_0" returns
        // ActivitySingleConversationBindingImpl, and any other tag throws with that tag in the
        // message.
        case  LAYOUT_ACTIVITYSINGLECONVERSATION: {
          if ("layout/activity_single_conversation_0".equals(tag)) {
            return new ActivitySingleConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEAKER: {
          if ("layout/activity_speaker_0".equals(tag)) {
            return new ActivitySpeakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speaker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENEEDED: {
          if ("layout/activity_update_needed_0".equals(tag)) {
            return new ActivityUpdateNeededBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_needed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if ("layout/activity_user_details_0".equals(tag)) {
            return new ActivityUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
        }
        // Trace: a root tagged "layout/activity_with_fragment_no_toolbar_shadow_0" but passed with
        // R.layout.activity_with_fragment gets index 29, fails this equals and throws.
        case  LAYOUT_ACTIVITYWITHFRAGMENT: {
          if ("layout/activity_with_fragment_0".equals(tag)) {
            return new ActivityWithFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_fragment is invalid. Received: " + tag);
        }
        // Index 30. The matching binding class is ActivityWithFragmentNoToolbarShadowBindingImpl,
        // distinct from the one built at 29.
        case  LAYOUT_ACTIVITYWITHFRAGMENTNOTOOLBARSHADOW: {
          if ("layout/activity_with_fragment_no_toolbar_shadow_0".equals(tag)) {
            return new ActivityWithFragmentNoToolbarShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_fragment_no_toolbar_shadow is invalid. Received: " + tag);
        }
        // Index 31. agenda_lecture_row and row_agenda_grid_block (132) are separate layouts, each
        // with its own binding class.
        case  LAYOUT_AGENDALECTUREROW: {
          if ("layout/agenda_lecture_row_0".equals(tag)) {
            return new AgendaLectureRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_lecture_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDEESELECTABLEROW: {
          if ("layout/attendee_selectable_row_0".equals(tag)) {
            return new AttendeeSelectableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendee_selectable_row is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGALLERYFRAGMENT: {
          if ("layout/base_gallery_fragment_0".equals(tag)) {
            return new BaseGalleryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_gallery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTLAYOUTWITHTOOLBAR: {
          if ("layout/base_list_layout_with_toolbar_0".equals(tag)) {
            return new BaseListLayoutWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list_layout_with_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEMEETINGFIELDSECTION: {
          if ("layout/base_meeting_field_section_0".equals(tag)) {
            return new BaseMeetingFieldSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_meeting_field_section is invalid. Received: " + tag);
        }
        // Index 36. The expected tag is "layout/beacons_action_dialog_0", and the view must be the
        // root that carries it.
        case  LAYOUT_BEACONSACTIONDIALOG: {
          if ("layout/beacons_action_dialog_0".equals(tag)) {
            return new BeaconsActionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beacons_action_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUSERPROFILEPHONENUMBER: {
          if ("layout/bottom_sheet_user_profile_phone_number_0".equals(tag)) {
            return new BottomSheetUserProfilePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_user_profile_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONWITHFOREGROUNDICON: {
          if ("layout/button_with_foreground_icon_0".equals(tag)) {
            return new ButtonWithForegroundIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_with_foreground_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLAYOUT: {
          if ("layout/category_layout_0".equals(tag)) {
            return new CategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CENTEREDBUTTONWITHICON: {
          if ("layout/centered_button_with_icon_0".equals(tag)) {
            return new CenteredButtonWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for centered_button_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDDIALOG: {
          if ("layout/change_password_dialog_0".equals(tag)) {
            return new ChangePasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_dialog is invalid. Received: " + tag);
        }
        // Index 42. The tag is compared with the layout name exactly as spelled,
        // "choose_photo_bootm_sheet", so the binding class name carries the same spelling.
        case  LAYOUT_CHOOSEPHOTOBOOTMSHEET: {
          if ("layout/choose_photo_bootm_sheet_0".equals(tag)) {
            return new ChoosePhotoBootmSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_photo_bootm_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONREGISTRATIONACTIONBOTTOMSHEET: {
          if ("layout/confirmation_registration_action_bottom_sheet_0".equals(tag)) {
            return new ConfirmationRegistrationActionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_registration_action_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEMEETINGPLACESECTION: {
          if ("layout/create_meeting_place_section_0".equals(tag)) {
            return new CreateMeetingPlaceSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_meeting_place_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBUTTONWITHSVGICON: {
          if ("layout/custom_button_with_svg_icon_0".equals(tag)) {
            return new CustomButtonWithSvgIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_button_with_svg_icon is invalid. Received: " + tag);
        }
        // Index 46. dialog_event_chat_message_options and dialog_event_overflow_options (47) are
        // compared as full strings, so their shared "dialog_event_" prefix never causes a false
        // match.
        case  LAYOUT_DIALOGEVENTCHATMESSAGEOPTIONS: {
          if ("layout/dialog_event_chat_message_options_0".equals(tag)) {
            return new DialogEventChatMessageOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_event_chat_message_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVENTOVERFLOWOPTIONS: {
          if ("layout/dialog_event_overflow_options_0".equals(tag)) {
            return new DialogEventOverflowOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_event_overflow_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEBYQR: {
          if ("layout/dialog_invite_by_qr_0".equals(tag)) {
            return new DialogInviteByQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_by_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJOINEVENTTYPES: {
          if ("layout/dialog_join_event_types_0".equals(tag)) {
            return new DialogJoinEventTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_event_types is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOIDETAILS: {
          if ("layout/dialog_poi_details_0".equals(tag)) {
            return new DialogPoiDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_poi_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        // dialog_with_double_text_input_layout (52) and dialog_with_text_input_layout (53) differ
        // only by "double_"; each root passes only its own case.
        case  LAYOUT_DIALOGWITHDOUBLETEXTINPUTLAYOUT: {
          if ("layout/dialog_with_double_text_input_layout_0".equals(tag)) {
            return new DialogWithDoubleTextInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_double_text_input_layout is invalid. Received: " + tag);
        }
        // Index 53. A root of the double-input dialog passed under this id fails the equals and
        // throws.
        case  LAYOUT_DIALOGWITHTEXTINPUTLAYOUT: {
          if ("layout/dialog_with_text_input_layout_0".equals(tag)) {
            return new DialogWithTextInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_text_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERSEARCHSCENE: {
          if ("layout/discover_search_scene_0".equals(tag)) {
            return new DiscoverSearchSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_search_scene is invalid. Received: " + tag);
        }
        // Index 55. Trace: getDataBinder(c, root, R.layout.empty_state_view) looks up 55 and
        // returns EmptyStateViewBindingImpl when the tag is "layout/empty_state_view_0".
        case  LAYOUT_EMPTYSTATEVIEW: {
          if ("layout/empty_state_view_0".equals(tag)) {
            return new EmptyStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state_view is invalid. Received: " + tag);
        }
        // endless_recycler_view (56) and endless_recycler_view_with_toolbar (57) are separate
        // layouts with separate binding classes.
        case  LAYOUT_ENDLESSRECYCLERVIEW: {
          if ("layout/endless_recycler_view_0".equals(tag)) {
            return new EndlessRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for endless_recycler_view is invalid. Received: " + tag);
        }
        // Index 57. The full name including "_with_toolbar" must appear in the tag.
        case  LAYOUT_ENDLESSRECYCLERVIEWWITHTOOLBAR: {
          if ("layout/endless_recycler_view_with_toolbar_0".equals(tag)) {
            return new EndlessRecyclerViewWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for endless_recycler_view_with_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTHOMECOVER: {
          if ("layout/event_home_cover_0".equals(tag)) {
            return new EventHomeCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_home_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTHOMEFRIENDSSECTION: {
          if ("layout/event_home_friends_section_0".equals(tag)) {
            return new EventHomeFriendsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_home_friends_section is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTHOMEORGANIZERSECTION: {
          if ("layout/event_home_organizer_section_0".equals(tag)) {
            return new EventHomeOrganizerSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_home_organizer_section is invalid. Received: " + tag);
        }
        // Index 61, the first array-based layout in this switch. The tag check is the same as for
        // the other cases.
        case  LAYOUT_EVENTROWCONTENT: {
          if ("layout/event_row_content_0".equals(tag)) {
            // Wrapped in a one-element array because this binding's constructor takes View[]. The
            // array passed from here always has length 1.
            return new EventRowContentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for event_row_content is invalid. Received: " + tag);
        }
        // Index 62. exhibitor_row is a separate layout from view_exhibitor_category_row (160) and
        // view_exhibitor_note_row (161).
        case  LAYOUT_EXHIBITORROW: {
          if ("layout/exhibitor_row_0".equals(tag)) {
            return new ExhibitorRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exhibitor_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FACEBOOKFRIENDROW: {
          if ("layout/facebook_friend_row_0".equals(tag)) {
            return new FacebookFriendRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facebook_friend_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERACTIONBUTTONLAYOUT: {
          if ("layout/filter_action_button_layout_0".equals(tag)) {
            return new FilterActionButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_action_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERATTENDEES: {
          if ("layout/filter_attendees_0".equals(tag)) {
            return new FilterAttendeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_attendees is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERINDICATORLAYOUT: {
          if ("layout/filter_indicator_layout_0".equals(tag)) {
            return new FilterIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_indicator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTAGSLAYOUT: {
          if ("layout/filter_tags_layout_0".equals(tag)) {
            return new FilterTagsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_tags_layout is invalid. Received: " + tag);
        }
        // Index 68. filtering_with_endless follows filter_tags_layout (67) in index order, and the
        // two tags share only the "filter" prefix.
        case  LAYOUT_FILTERINGWITHENDLESS: {
          if ("layout/filtering_with_endless_0".equals(tag)) {
            return new FilteringWithEndlessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filtering_with_endless is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDEES: {
          if ("layout/fragment_attendees_0".equals(tag)) {
            return new FragmentAttendeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendees is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETREPORTBLOCKUSER: {
          if ("layout/fragment_bottom_sheet_report_block_user_0".equals(tag)) {
            return new FragmentBottomSheetReportBlockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_report_block_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEMEETINGPLACE: {
          if ("layout/fragment_choose_meeting_place_0".equals(tag)) {
            return new FragmentChooseMeetingPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_meeting_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECHATWITHMANY: {
          if ("layout/fragment_create_chat_with_many_0".equals(tag)) {
            return new FragmentCreateChatWithManyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_chat_with_many is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        // fragment_event_home (75) is separate from the section layouts 76 to 80. Its own tag,
        // "layout/fragment_event_home_0", is the only one accepted here.
        case  LAYOUT_FRAGMENTEVENTHOME: {
          if ("layout/fragment_event_home_0".equals(tag)) {
            return new FragmentEventHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_home is invalid. Received: " + tag);
        }
        // Index 76. The "_description_section" part of the name must appear in the tag for the
        // binding to be built.
        case  LAYOUT_FRAGMENTEVENTHOMEDESCRIPTIONSECTION: {
          if ("layout/fragment_event_home_description_section_0".equals(tag)) {
            return new FragmentEventHomeDescriptionSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_home_description_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTHOMELINKS: {
          if ("layout/fragment_event_home_links_0".equals(tag)) {
            return new FragmentEventHomeLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_home_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTHOMEMAP: {
          if ("layout/fragment_event_home_map_0".equals(tag)) {
            return new FragmentEventHomeMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_home_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTHOMESHOWALLSOCIALSTREAM: {
          if ("layout/fragment_event_home_show_all_social_stream_0".equals(tag)) {
            return new FragmentEventHomeShowAllSocialStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_home_show_all_social_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTHOMETAGSSECTION: {
          if ("layout/fragment_event_home_tags_section_0".equals(tag)) {
            return new FragmentEventHomeTagsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_home_tags_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTRECOMMEND: {
          if ("layout/fragment_event_recommend_0".equals(tag)) {
            return new FragmentEventRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_recommend is invalid. Received: " + tag);
        }
        // fragment_exhibitors_and_notes (82) and fragment_exhibitors_notes (83) differ only by
        // "and_", and each accepts only its own tag.
        case  LAYOUT_FRAGMENTEXHIBITORSANDNOTES: {
          if ("layout/fragment_exhibitors_and_notes_0".equals(tag)) {
            return new FragmentExhibitorsAndNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibitors_and_notes is invalid. Received: " + tag);
        }
        // Index 83. A root of the and_notes layout passed under this id throws.
        case  LAYOUT_FRAGMENTEXHIBITORSNOTES: {
          if ("layout/fragment_exhibitors_notes_0".equals(tag)) {
            return new FragmentExhibitorsNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibitors_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGLIST: {
          if ("layout/fragment_meeting_list_0".equals(tag)) {
            return new FragmentMeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSPOTLIST: {
          if ("layout/fragment_qr_spot_list_0".equals(tag)) {
            return new FragmentQrSpotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_spot_list is invalid. Received: " + tag);
        }
        // Index 87. fragment_survey is a prefix of fragment_survey_extra_screen (88) and of the
        // three question layouts (89 to 91), but equals rejects each of those tags here.
        case  LAYOUT_FRAGMENTSURVEY: {
          if ("layout/fragment_survey_0".equals(tag)) {
            return new FragmentSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
        }
        // Index 88. The tag must be exactly "layout/fragment_survey_extra_screen_0".
        case  LAYOUT_FRAGMENTSURVEYEXTRASCREEN: {
          if ("layout/fragment_survey_extra_screen_0".equals(tag)) {
            return new FragmentSurveyExtraScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_extra_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYQUESTIONMULTIPLE: {
          if ("layout/fragment_survey_question_multiple_0".equals(tag)) {
            return new FragmentSurveyQuestionMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_question_multiple is invalid. Received: " + tag);
        }
        // Index 90. Trace: tag "layout/fragment_survey_question_rate_0" builds
        // FragmentSurveyQuestionRateBindingImpl, while a multiple-choice root (89) passed here
        // throws.
        case  LAYOUT_FRAGMENTSURVEYQUESTIONRATE: {
          if ("layout/fragment_survey_question_rate_0".equals(tag)) {
            return new FragmentSurveyQuestionRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_question_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYQUESTIONREGULAR: {
          if ("layout/fragment_survey_question_regular_0".equals(tag)) {
            return new FragmentSurveyQuestionRegularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_question_regular is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDPARTYLIC: {
          if ("layout/fragment_third_party_lic_0".equals(tag)) {
            return new FragmentThirdPartyLicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_party_lic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        // fragment_ultimate_day (94) and fragment_ultimate_schedule (95) have separate tags and
        // binding classes.
        case  LAYOUT_FRAGMENTULTIMATEDAY: {
          if ("layout/fragment_ultimate_day_0".equals(tag)) {
            return new FragmentUltimateDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ultimate_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTULTIMATESCHEDULE: {
          if ("layout/fragment_ultimate_schedule_0".equals(tag)) {
            return new FragmentUltimateScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ultimate_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDINVITATIONROW: {
          if ("layout/friend_invitation_row_0".equals(tag)) {
            return new FriendInvitationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_invitation_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITATIONMESSAGESECTIONLAYOUT: {
          if ("layout/invitation_message_section_layout_0".equals(tag)) {
            return new InvitationMessageSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitation_message_section_layout is invalid. Received: " + tag);
        }
        // Index 98. launcher_screen follows the same tag rule as the other layouts: its root must
        // carry "layout/launcher_screen_0" or the call throws.
        case  LAYOUT_LAUNCHERSCREEN: {
          if ("layout/launcher_screen_0".equals(tag)) {
            return new LauncherScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASEFILTER: {
          if ("layout/layout_base_filter_0".equals(tag)) {
            return new LayoutBaseFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_filter is invalid. Received: " + tag);
        }
        // live_question_in_row (100) and live_question_out_row (101) differ by one word, and each
        // accepts only its own tag.
        case  LAYOUT_LIVEQUESTIONINROW: {
          if ("layout/live_question_in_row_0".equals(tag)) {
            return new LiveQuestionInRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_question_in_row is invalid. Received: " + tag);
        }
        // Index 101. A row inflated from live_question_in_row but passed under this id throws,
        // naming the in-row tag.
        case  LAYOUT_LIVEQUESTIONOUTROW: {
          if ("layout/live_question_out_row_0".equals(tag)) {
            return new LiveQuestionOutRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_question_out_row is invalid. Received: " + tag);
        }
        // Index 102, the first of six login layouts (102 to 107), each with a distinct tag and
        // binding class.
        case  LAYOUT_LOGINLOGINPAGE: {
          if ("layout/login_login_page_0".equals(tag)) {
            return new LoginLoginPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_login_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERADDITIONALINFOSTEPPAGE: {
          if ("layout/login_register_additional_info_step_page_0".equals(tag)) {
            return new LoginRegisterAdditionalInfoStepPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_additional_info_step_page is invalid. Received: " + tag);
        }
        // Index 104. login_register_email_step_page sits between the additional-info (103) and
        // name (105) steps in index order, which follows the names, not any screen order.
        case  LAYOUT_LOGINREGISTEREMAILSTEPPAGE: {
          if ("layout/login_register_email_step_page_0".equals(tag)) {
            return new LoginRegisterEmailStepPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_email_step_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERNAMESTEPPAGE: {
          if ("layout/login_register_name_step_page_0".equals(tag)) {
            return new LoginRegisterNameStepPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_name_step_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSTARTPAGE: {
          if ("layout/login_start_page_0".equals(tag)) {
            return new LoginStartPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_start_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINWITHOTHERACCOUNT: {
          if ("layout/login_with_other_account_0".equals(tag)) {
            return new LoginWithOtherAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_with_other_account is invalid. Received: " + tag);
        }
        // Index 108, array-based. It is separate from logo_text_item (110), whose binding takes a
        // plain View.
        case  LAYOUT_LOGODOUBLETEXTITEM: {
          if ("layout/logo_double_text_item_0".equals(tag)) {
            // Same array wrapping as for event_row_content: a single root becomes a length-1 array
            // for LogoDoubleTextItemBindingImpl.
            return new LogoDoubleTextItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for logo_double_text_item is invalid. Received: " + tag);
        }
        // Index 109. The tag must include "_with_color_label"; the plain logo_double_text_item tag
        // throws here.
        case  LAYOUT_LOGODOUBLETEXTITEMWITHCOLORLABEL: {
          if ("layout/logo_double_text_item_with_color_label_0".equals(tag)) {
            // Also wrapped as a one-element array, because this binding's constructor takes
            // View[].
            return new LogoDoubleTextItemWithColorLabelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for logo_double_text_item_with_color_label is invalid. Received: " + tag);
        }
        // Index 110. logo_text_item passes the root directly, unlike its double-text neighbors at
        // 108 and 109.
        case  LAYOUT_LOGOTEXTITEM: {
          if ("layout/logo_text_item_0".equals(tag)) {
            return new LogoTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logo_text_item is invalid. Received: " + tag);
        }
        // material_row (111) and material_row_with_action_text (112) are separate layouts, and
        // each accepts only its own tag.
        case  LAYOUT_MATERIALROW: {
          if ("layout/material_row_0".equals(tag)) {
            return new MaterialRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for material_row is invalid. Received: " + tag);
        }
        // Index 112. A plain material_row root passed here fails the equals and throws.
        case  LAYOUT_MATERIALROWWITHACTIONTEXT: {
          if ("layout/material_row_with_action_text_0".equals(tag)) {
            return new MaterialRowWithActionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for material_row_with_action_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSPINNER: {
          if ("layout/material_spinner_0".equals(tag)) {
            return new MaterialSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for material_spinner is invalid. Received: " + tag);
        }
        // Index 114, the first of three meeting_invitation_ layouts (114 to 116) with separate
        // tags.
        case  LAYOUT_MEETINGINVITATIONADDPHONESECTION: {
          if ("layout/meeting_invitation_add_phone_section_0".equals(tag)) {
            return new MeetingInvitationAddPhoneSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_invitation_add_phone_section is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGINVITATIONHINTSECTION: {
          if ("layout/meeting_invitation_hint_section_0".equals(tag)) {
            return new MeetingInvitationHintSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_invitation_hint_section is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGINVITATIONPROGRESSVIEW: {
          if ("layout/meeting_invitation_progress_view_0".equals(tag)) {
            return new MeetingInvitationProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_invitation_progress_view is invalid. Received: " + tag);
        }
        // Index 117. meeting_list_header, meeting_list_layout (118) and meeting_list_other_layout
        // (119) are three separate layouts.
        case  LAYOUT_MEETINGLISTHEADER: {
          if ("layout/meeting_list_header_0".equals(tag)) {
            return new MeetingListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGLISTLAYOUT: {
          if ("layout/meeting_list_layout_0".equals(tag)) {
            return new MeetingListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGLISTOTHERLAYOUT: {
          if ("layout/meeting_list_other_layout_0".equals(tag)) {
            return new MeetingListOtherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_list_other_layout is invalid. Received: " + tag);
        }
        // meeting_place_list_row (120) and meeting_place_row (121) share a prefix but are matched
        // as full strings.
        case  LAYOUT_MEETINGPLACELISTROW: {
          if ("layout/meeting_place_list_row_0".equals(tag)) {
            return new MeetingPlaceListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_place_list_row is invalid. Received: " + tag);
        }
        // Index 121. A meeting_place_list_row root passed here throws with its own tag in the
        // message.
        case  LAYOUT_MEETINGPLACEROW: {
          if ("layout/meeting_place_row_0".equals(tag)) {
            return new MeetingPlaceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_place_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROWLAYOUT: {
          if ("layout/news_row_layout_0".equals(tag)) {
            return new NewsRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_row_layout is invalid. Received: " + tag);
        }
        // Index 123. Trace: tag "layout/page_image_0" returns PageImageBindingImpl, while a null
        // tag is rejected before the switch.
        case  LAYOUT_PAGEIMAGE: {
          if ("layout/page_image_0".equals(tag)) {
            return new PageImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTICIPANTROWVIEW: {
          if ("layout/participant_row_view_0".equals(tag)) {
            return new ParticipantRowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for participant_row_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POIFILTERVIEW: {
          if ("layout/poi_filter_view_0".equals(tag)) {
            return new PoiFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_filter_view is invalid. Received: " + tag);
        }
        // profile_wizard_final_step_fragment (126), profile_wizard_fragment (127) and
        // profile_wizard_layout (128) each check their own full tag.
        case  LAYOUT_PROFILEWIZARDFINALSTEPFRAGMENT: {
          if ("layout/profile_wizard_final_step_fragment_0".equals(tag)) {
            return new ProfileWizardFinalStepFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_wizard_final_step_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEWIZARDFRAGMENT: {
          if ("layout/profile_wizard_fragment_0".equals(tag)) {
            return new ProfileWizardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_wizard_fragment is invalid. Received: " + tag);
        }
        // Index 128. The "_layout" suffix is part of the expected tag.
        case  LAYOUT_PROFILEWIZARDLAYOUT: {
          if ("layout/profile_wizard_layout_0".equals(tag)) {
            return new ProfileWizardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_wizard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QRSPOTLISTROW: {
          if ("layout/qr_spot_list_row_0".equals(tag)) {
            return new QrSpotListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_spot_list_row is invalid. Received: " + tag);
        }
        // Index 130. The layout is named recycler_view_binding, so its binding class is
        // RecyclerViewBindingBindingImpl.
        case  LAYOUT_RECYCLERVIEWBINDING: {
          if ("layout/recycler_view_binding_0".equals(tag)) {
            return new RecyclerViewBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTABUSEANDLEAVEEVENT: {
          if ("layout/report_abuse_and_leave_event_0".equals(tag)) {
            return new ReportAbuseAndLeaveEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_abuse_and_leave_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAGENDAGRIDBLOCK: {
          if ("layout/row_agenda_grid_block_0".equals(tag)) {
            return new RowAgendaGridBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_agenda_grid_block is invalid. Received: " + tag);
        }
        // row_event_chat_message_in (133) and row_event_chat_message_out (134) are separate
        // layouts, and each accepts only its own tag.
        case  LAYOUT_ROWEVENTCHATMESSAGEIN: {
          if ("layout/row_event_chat_message_in_0".equals(tag)) {
            return new RowEventChatMessageInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_chat_message_in is invalid. Received: " + tag);
        }
        // Index 134. An incoming-message root passed here throws, naming the "_in_0" tag.
        case  LAYOUT_ROWEVENTCHATMESSAGEOUT: {
          if ("layout/row_event_chat_message_out_0".equals(tag)) {
            return new RowEventChatMessageOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_chat_message_out is invalid. Received: " + tag);
        }
        // Index 135. row_header_social_stream takes a plain View, unlike
        // row_home_header_social_stream (137).
        case  LAYOUT_ROWHEADERSOCIALSTREAM: {
          if ("layout/row_header_social_stream_0".equals(tag)) {
            return new RowHeaderSocialStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_social_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADERSURVEY: {
          if ("layout/row_header_survey_0".equals(tag)) {
            return new RowHeaderSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_survey is invalid. Received: " + tag);
        }
        // Index 137, array-based. The "home_" part of the name must appear in the tag.
        case  LAYOUT_ROWHOMEHEADERSOCIALSTREAM: {
          if ("layout/row_home_header_social_stream_0".equals(tag)) {
            // Wrapped as a one-element array for RowHomeHeaderSocialStreamBindingImpl, whose
            // constructor takes View[].
            return new RowHomeHeaderSocialStreamBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for row_home_header_social_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLECTUREONLINEMEETING: {
          if ("layout/row_lecture_online_meeting_0".equals(tag)) {
            return new RowLectureOnlineMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lecture_online_meeting is invalid. Received: " + tag);
        }
        // Index 139, array-based. It is one of the seven layouts the View[] overload also handles.
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            // The single root goes in as a length-1 array. The View[] overload can pass the
            // caller's whole array instead.
            return new RowNotificationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        // row_social_stream_item (140) and row_social_stream_item_card (141) differ by "_card" and
        // are matched as full strings.
        case  LAYOUT_ROWSOCIALSTREAMITEM: {
          if ("layout/row_social_stream_item_0".equals(tag)) {
            return new RowSocialStreamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_social_stream_item is invalid. Received: " + tag);
        }
        // Index 141. A plain row_social_stream_item root passed here throws.
        case  LAYOUT_ROWSOCIALSTREAMITEMCARD: {
          if ("layout/row_social_stream_item_card_0".equals(tag)) {
            return new RowSocialStreamItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_social_stream_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENWITHTAB: {
          if ("layout/screen_with_tab_0".equals(tag)) {
            return new ScreenWithTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_with_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALSTREAMITEMSLAYOUT: {
          if ("layout/social_stream_items_layout_0".equals(tag)) {
            return new SocialStreamItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_stream_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSOFUSE: {
          if ("layout/terms_of_use_0".equals(tag)) {
            return new TermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_of_use is invalid. Received: " + tag);
        }
        // Index 145. text_item is the shortest layout name here; its tag "layout/text_item_0"
        // shares no prefix problem because equals compares whole strings.
        case  LAYOUT_TEXTITEM: {
          if ("layout/text_item_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETACTIONBOTTOMSHEET: {
          if ("layout/ticket_action_bottom_sheet_0".equals(tag)) {
            return new TicketActionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_action_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETROW: {
          if ("layout/ticket_row_0".equals(tag)) {
            return new TicketRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_row is invalid. Received: " + tag);
        }
        // toolbar_collapse (148) and toolbar_collapse_user_tags (149) are separate layouts with
        // separate bindings.
        case  LAYOUT_TOOLBARCOLLAPSE: {
          if ("layout/toolbar_collapse_0".equals(tag)) {
            return new ToolbarCollapseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_collapse is invalid. Received: " + tag);
        }
        // Index 149. The "_user_tags" suffix must appear in the tag.
        case  LAYOUT_TOOLBARCOLLAPSEUSERTAGS: {
          if ("layout/toolbar_collapse_user_tags_0".equals(tag)) {
            return new ToolbarCollapseUserTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_collapse_user_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWABOUTDESCRIPTION: {
          if ("layout/view_about_description_0".equals(tag)) {
            return new ViewAboutDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_about_description is invalid. Received: " + tag);
        }
        // Index 151. view_about_simple and view_about_description (150) are separate layouts, each
        // with its own binding class.
        case  LAYOUT_VIEWABOUTSIMPLE: {
          if ("layout/view_about_simple_0".equals(tag)) {
            return new ViewAboutSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_about_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWATTENDEELISTROW: {
          if ("layout/view_attendee_list_row_0".equals(tag)) {
            return new ViewAttendeeListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_attendee_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKBOXROW: {
          if ("layout/view_checkbox_row_0".equals(tag)) {
            return new ViewCheckboxRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkbox_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMCHECKBOX: {
          if ("layout/view_custom_checkbox_0".equals(tag)) {
            return new ViewCustomCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_checkbox is invalid. Received: " + tag);
        }
        // Index 155, array-based. It is the only custom view layout here whose binding takes
        // View[].
        case  LAYOUT_VIEWCUSTOMMAP: {
          if ("layout/view_custom_map_0".equals(tag)) {
            // Wrapped as a one-element array, matching what the View[] overload would build when
            // given a single view.
            return new ViewCustomMapBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_custom_map is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTAG: {
          if ("layout/view_custom_tag_0".equals(tag)) {
            return new ViewCustomTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRAWERROW: {
          if ("layout/view_drawer_row_0".equals(tag)) {
            return new ViewDrawerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drawer_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENTINFOWINDOW: {
          if ("layout/view_event_info_window_0".equals(tag)) {
            return new ViewEventInfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_info_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENTLISTCARD: {
          if ("layout/view_event_list_card_0".equals(tag)) {
            return new ViewEventListCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXHIBITORCATEGORYROW: {
          if ("layout/view_exhibitor_category_row_0".equals(tag)) {
            return new ViewExhibitorCategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_exhibitor_category_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXHIBITORNOTEROW: {
          if ("layout/view_exhibitor_note_row_0".equals(tag)) {
            return new ViewExhibitorNoteRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_exhibitor_note_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEONLINEMEETINGS: {
          if ("layout/view_home_online_meetings_0".equals(tag)) {
            return new ViewHomeOnlineMeetingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_online_meetings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLECTURERATE: {
          if ("layout/view_lecture_rate_0".equals(tag)) {
            return new ViewLectureRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lecture_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINFILTERINDICATOR: {
          if ("layout/view_main_filter_indicator_0".equals(tag)) {
            return new ViewMainFilterIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_filter_indicator is invalid. Received: " + tag);
        }
        // Index 165. The tag is compared with the layout name exactly as spelled,
        // "view_meeting_participat", which the binding class name repeats.
        case  LAYOUT_VIEWMEETINGPARTICIPAT: {
          if ("layout/view_meeting_participat_0".equals(tag)) {
            return new ViewMeetingParticipatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meeting_participat is invalid. Received: " + tag);
        }
        // view_partners_item_row_card (166) and view_partners_item_row_title (167) are matched as
        // full strings and never accepted for each other.
        case  LAYOUT_VIEWPARTNERSITEMROWCARD: {
          if ("layout/view_partners_item_row_card_0".equals(tag)) {
            return new ViewPartnersItemRowCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_partners_item_row_card is invalid. Received: " + tag);
        }
        // Index 167. A card-row root passed here throws with "_card_0" in the message.
        case  LAYOUT_VIEWPARTNERSITEMROWTITLE: {
          if ("layout/view_partners_item_row_title_0".equals(tag)) {
            return new ViewPartnersItemRowTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_partners_item_row_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEINFO: {
          if ("layout/view_profile_info_0".equals(tag)) {
            return new ViewProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUESTIONHEADERROW: {
          if ("layout/view_question_header_row_0".equals(tag)) {
            return new ViewQuestionHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_question_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUICKACCESSEVENTROW: {
          if ("layout/view_quick_access_event_row_0".equals(tag)) {
            return new ViewQuickAccessEventRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_quick_access_event_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRADIOROW: {
          if ("layout/view_radio_row_0".equals(tag)) {
            return new ViewRadioRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_radio_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRATINGBARWITHINDICATORSLAYOUT: {
          if ("layout/view_rating_bar_with_indicators_layout_0".equals(tag)) {
            return new ViewRatingBarWithIndicatorsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rating_bar_with_indicators_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMENDATIONCARD: {
          if ("layout/view_recommendation_card_0".equals(tag)) {
            return new ViewRecommendationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recommendation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPEAKERLECTURE: {
          if ("layout/view_speaker_lecture_0".equals(tag)) {
            return new ViewSpeakerLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_speaker_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSURVEYSITEMROWCARD: {
          if ("layout/view_surveys_item_row_card_0".equals(tag)) {
            return new ViewSurveysItemRowCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_surveys_item_row_card is invalid. Received: " + tag);
        }
        // Index 176. view_toolbar follows the common tag rule with no array wrapping.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRACKSFILTERINDICATOR: {
          if ("layout/view_tracks_filter_indicator_0".equals(tag)) {
            return new ViewTracksFilterIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tracks_filter_indicator is invalid. Received: " + tag);
        }
        // Index 178, the last case. The tag keeps the dranovik suffix, while the binding class
        // built below does not.
        case  LAYOUT_VIEWUSERSLISTCHECKROWDRANOVIK: {
          if ("layout/view_users_list_check_row_dranovik_0".equals(tag)) {
            // Wrapped as a one-element array for ViewUsersListCheckRowBindingImpl, the last of the
            // seven array-based bindings.
            return new ViewUsersListCheckRowBindingImpl(component, new View[]{view});
          }
          // There is no default branch, so an index with a table entry but no case would fall out
          // of the switch and reach return null below.
          throw new IllegalArgumentException("The tag for view_users_list_check_row_dranovik is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every nonzero index has a case that
    // returns or throws. Null tells the caller this mapper doesn't own layoutId.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. Only the seven layouts whose binding
   * constructors take View[] have cases. Any other registered layout passes the tag check and then
   * falls out of the switch to return null. For example, activity_event (index 6), given a
   * non-empty array whose first view has a tag, returns null here, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload. An unowned layout gives 0 and goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Tags on views[1] onward are not checked here, so the
      // whole array is accepted on the strength of views[0] alone.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on views[0] throws. That includes registered
      // layouts that this switch has no case for, such as activity_event.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only seven cases, matching the seven array-based constructors. A tag mismatch throws only
      // for these seven.
      switch(localizedLayoutId) {
        // Index 61. Trace: views of length 2 whose first tag is "layout/event_row_content_0"
        // produce EventRowContentBindingImpl with both views.
        case  LAYOUT_EVENTROWCONTENT: {
          if ("layout/event_row_content_0".equals(tag)) {
            // The caller's array is passed on as given, length included. With a single view, this
            // matches what the other overload builds with new View[]{view}.
            return new EventRowContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for event_row_content is invalid. Received: " + tag);
        }
        // Index 108. The tag is checked on views[0] only, with the same string as in the
        // single-view overload.
        case  LAYOUT_LOGODOUBLETEXTITEM: {
          if ("layout/logo_double_text_item_0".equals(tag)) {
            return new LogoDoubleTextItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for logo_double_text_item is invalid. Received: " + tag);
        }
        // Index 109. A first view tagged for logo_double_text_item (108) throws here, just as it
        // does in the single-view path.
        case  LAYOUT_LOGODOUBLETEXTITEMWITHCOLORLABEL: {
          if ("layout/logo_double_text_item_with_color_label_0".equals(tag)) {
            return new LogoDoubleTextItemWithColorLabelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for logo_double_text_item_with_color_label is invalid. Received: " + tag);
        }
        // Index 137. Separate from row_header_social_stream (135), which has no case here and
        // would return null.
        case  LAYOUT_ROWHOMEHEADERSOCIALSTREAM: {
          if ("layout/row_home_header_social_stream_0".equals(tag)) {
            return new RowHomeHeaderSocialStreamBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for row_home_header_social_stream is invalid. Received: " + tag);
        }
        // Index 139. The tag on views[0] must be "layout/row_notification_0".
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        // Index 155. The whole views array reaches ViewCustomMapBindingImpl.
        case  LAYOUT_VIEWCUSTOMMAP: {
          if ("layout/view_custom_map_0".equals(tag)) {
            return new ViewCustomMapBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_custom_map is invalid. Received: " + tag);
        }
        // Index 178. This is the same layout and binding class as the last single-view case, with
        // the array passed through unwrapped.
        case  LAYOUT_VIEWUSERSLISTCHECKROWDRANOVIK: {
          if ("layout/view_users_list_check_row_dranovik_0".equals(tag)) {
            return new ViewUsersListCheckRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_users_list_check_row_dranovik is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unowned layouts and for registered layouts outside the seven above, such as
    // activity_event, whose binding takes a single View.
    return null;
  }

  /**
   * The reverse of the tag check. It turns a root tag such as "layout/activity_event_0" into
   * R.layout.activity_event, and answers 0 for anything it doesn't know.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing and lead to 0, so this check only short-circuits
    // the lookup.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here initializes it for the first time. Its 178 puts therefore
    // run on the first getLayoutId call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null, which becomes 0 instead of being unboxed, since unboxing null would throw
    // NullPointerException. For example, "layout/activity_event_1" is absent and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR value to its property name. Every id from 0 to 352 has an entry, so 337 returns
   * "viewModel" and 0 returns "_all". Any other int gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 353 entries. The result, including
    // null for an unknown id, is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on each call. Layouts absent from this class's
   * tables return null here and are left to mappers such as these three.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper for the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers from the cc.dranovik.chat and cc.dranovik.common packages. This class's tables hold
    // only cc.dranovik.app layouts.
    result.add(new cc.dranovik.chat.DataBinderMapperImpl());
    result.add(new cc.dranovik.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys. Until then
   * the 353 strings are not created. Each key must equal the BR constant of the same name for
   * names to round-trip.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 353 covers ids 0 through 352, one slot per put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(353);

    static {
      // Key 0 pairs with BR._all, the catch-all id.
      sKeys.put(0, "_all");
      sKeys.put(1, "abstractText");
      sKeys.put(2, "actionButtonColor");
      sKeys.put(3, "actionButtonIcon");
      sKeys.put(4, "actionButtonText");
      sKeys.put(5, "actionButtonVisibility");
      sKeys.put(6, "actionIcon");
      sKeys.put(7, "actionSendMessageVisibility");
      sKeys.put(8, "actionStatusViewVisibility");
      sKeys.put(9, "activitySignUpStatus");
      sKeys.put(10, "adapter");
      sKeys.put(11, "addFriendButtonVisibility");
      sKeys.put(12, "addInvitationMessageHintViewVisibility");
      sKeys.put(13, "addPhoneContactButtonVisibility");
      sKeys.put(14, "addPhoneHintViewVisibility");
      sKeys.put(15, "addToMyAgendaIcon");
      sKeys.put(16, "attendanceVisibility");
      sKeys.put(17, "attendeeIcon");
      sKeys.put(18, "attendeesLabel");
      sKeys.put(19, "avatarsImages");
      sKeys.put(20, "avatarsImagesTotal");
      sKeys.put(21, "avatarsVisible");
      sKeys.put(22, "backButtonVisibility");
      sKeys.put(23, "background");
      sKeys.put(24, "backgroundColor");
      sKeys.put(25, "bindingUtils");
      sKeys.put(26, "blockUserButtonVisibility");
      sKeys.put(27, "blockUserText");
      sKeys.put(28, "btnStartPollVisibility");
      sKeys.put(29, "buttonEnabled");
      sKeys.put(30, "buttonNextEnabled");
      sKeys.put(31, "buttonShrinked");
      sKeys.put(32, "buttonTextId");
      sKeys.put(33, "cancelMeetingButtonVisibility");
      sKeys.put(34, "cardViewAttendeesVisibility");
      sKeys.put(35, "categories");
      sKeys.put(36, "checkBoxVisibility");
      sKeys.put(37, "checked");
      sKeys.put(38, "chipVisible");
      sKeys.put(39, "choosePlaceButtonVisibility");
      sKeys.put(40, "clickable");
      sKeys.put(41, "companyFieldIcon");
      sKeys.put(42, "companyViewVisibility");
      sKeys.put(43, "confirmedAttendance");
      sKeys.put(44, "containerLayoutPadding");
      // The string is spelled exactly like BR.contentTetColor, so convertBrIdToString(45) returns
      // "contentTetColor".
      sKeys.put(45, "contentTetColor");
      sKeys.put(46, "contentText");
      sKeys.put(47, "contentTextLink");
      sKeys.put(48, "contentVisibility");
      sKeys.put(49, "counterColor");
      sKeys.put(50, "counterText");
      sKeys.put(51, "counterViewText");
      sKeys.put(52, "counterViewVisibility");
      sKeys.put(53, "counterVisibility");
      sKeys.put(54, "currentPosition");
      sKeys.put(55, "date");
      sKeys.put(56, "dateText");
      sKeys.put(57, "dateTextColor");
      sKeys.put(58, "dateTextStyle");
      sKeys.put(59, "dateTimeText");
      sKeys.put(60, "dateVisible");
      sKeys.put(61, "deleteButtonVisibility");
      sKeys.put(62, "description");
      sKeys.put(63, "descriptionHeader");
      sKeys.put(64, "descriptionText");
      sKeys.put(65, "descriptionVisibility");
      sKeys.put(66, "displayName");
      sKeys.put(67, "editIcon");
      sKeys.put(68, "editInvitationButtonIcon");
      sKeys.put(69, "editInvitationMessageVisibility");
      sKeys.put(70, "editMessageButtonIcon");
      sKeys.put(71, "editPhoneButtonIcon");
      sKeys.put(72, "editTextHint");
      sKeys.put(73, "emptyViewText");
      sKeys.put(74, "enabledButtonSend");
      sKeys.put(75, "enabledStateEmailButton");
      sKeys.put(76, "enabledStateFacebookButton");
      sKeys.put(77, "enabledStateLinkedinButton");
      sKeys.put(78, "enabledStateLocationButton");
      sKeys.put(79, "enabledStatePhoneButton");
      sKeys.put(80, "enabledStatePhotosButton");
      sKeys.put(81, "enabledStateTwitterButton");
      sKeys.put(82, "enabledStateWebsiteButton");
      sKeys.put(83, "endDateText");
      sKeys.put(84, "endDateViewVisibility");
      sKeys.put(85, "endlessRecyclerViewModel");
      sKeys.put(86, "errorLoginViewVisibility");
      sKeys.put(87, "event");
      sKeys.put(88, "eventTagLabelText");
      sKeys.put(89, "eventTagLabelVisibility");
      sKeys.put(90, "eventTags");
      sKeys.put(91, "eventTagsVisibility");
      sKeys.put(92, "exhibitorCategories");
      sKeys.put(93, "exhibitorName");
      sKeys.put(94, "exhibitorPosition");
      sKeys.put(95, "fabButtonVisibility");
      sKeys.put(96, "facebookButtonBackground");
      sKeys.put(97, "facebookButtonIcon");
      sKeys.put(98, "facebookButtonIndicatorIconVisibility");
      sKeys.put(99, "facebookButtonVisibility");
      sKeys.put(100, "filterEnabled");
      sKeys.put(101, "filterIndicatorSubTitle");
      sKeys.put(102, "filterViewModel");
      sKeys.put(103, "filterableItems");
      sKeys.put(104, "finishPollPanelVisibility");
      sKeys.put(105, "firstPhotoViewImage");
      sKeys.put(106, "firstPhotoViewSize");
      sKeys.put(107, "firstStepBackground");
      sKeys.put(108, "firstStepText");
      sKeys.put(109, "floatingActionButtonVisible");
      sKeys.put(110, "floatingButtonIcon");
      sKeys.put(111, "floatingButtonVisibility");
      sKeys.put(112, "floorPlanNameText");
      sKeys.put(113, "fourthPhotoViewImage");
      sKeys.put(114, "fourthPhotoViewVisibility");
      sKeys.put(115, "friendButtonText");
      sKeys.put(116, "friendsLabel");
      sKeys.put(117, "friendsPagerAdapter");
      sKeys.put(118, "friendshipButtonBackground");
      sKeys.put(119, "friendshipButtonIcon");
      sKeys.put(120, "friendshipButtonText");
      sKeys.put(121, "friendshipButtonTextColor");
      sKeys.put(122, "headerText");
      sKeys.put(123, "headerViewModel");
      sKeys.put(124, "headerVisibility");
      sKeys.put(125, "headline");
      sKeys.put(126, "headlineViewVisibility");
      sKeys.put(127, "headlineVisibility");
      sKeys.put(128, "hidePastItemOptionVisibility");
      sKeys.put(129, "hintViewVisible");
      sKeys.put(130, "imageUrl");
      sKeys.put(131, "inflatedVisibility");
      // Id 132 and instagramButtonVisibility (136) are separate entries, and each string matches
      // its own BR field.
      sKeys.put(132, "insagramButtonVisibility");
      sKeys.put(133, "instagramButtonBackground");
      sKeys.put(134, "instagramButtonIcon");
      sKeys.put(135, "instagramButtonIndicatorIconVisibility");
      sKeys.put(136, "instagramButtonVisibility");
      sKeys.put(137, "invitationLabel");
      sKeys.put(138, "invitationMessage");
      sKeys.put(139, "invitationMessageText");
      sKeys.put(140, "invitationMessageViewVisibility");
      sKeys.put(141, "inviteButtonEnabled");
      sKeys.put(142, "inviteButtonText");
      sKeys.put(143, "itemBarColor");
      sKeys.put(144, "itemClickable");
      sKeys.put(145, "joinLiveNowColor");
      sKeys.put(146, "joinLiveNowIcon");
      sKeys.put(147, "joinLiveNowText");
      sKeys.put(148, "kanjiName");
      sKeys.put(149, "kanjiNameVisibility");
      sKeys.put(150, "kanjiVisibility");
      sKeys.put(151, "labelText");
      sKeys.put(152, "layoutMargin");
      sKeys.put(153, "leaveMeetingButtonVisibility");
      sKeys.put(154, "lectureInfoLayoutBackground");
      sKeys.put(155, "lectureName");
      sKeys.put(156, "lectureRateCardVisibility");
      sKeys.put(157, "lectureRateViewModel");
      sKeys.put(158, "lectureRateViewTitleText");
      sKeys.put(159, "lectureType");
      sKeys.put(160, "likeCount");
      sKeys.put(161, "likeIcon");
      sKeys.put(162, "likeViewVisibility");
      sKeys.put(163, "linkedinButtonBackground");
      sKeys.put(164, "linkedinButtonIcon");
      sKeys.put(165, "linkedinButtonIndicatorIconVisibility");
      sKeys.put(166, "linkedinButtonVisibility");
      sKeys.put(167, "liveNowText");
      sKeys.put(168, "liveQaBackgroundColor");
      sKeys.put(169, "liveQaButtonText");
      sKeys.put(170, "liveQaCardCardVisibility");
      sKeys.put(171, "liveQaTooltipText");
      sKeys.put(172, "llPrevNextPanelVisibility");
      sKeys.put(173, "locationAddressText");
      sKeys.put(174, "locationIcon");
      sKeys.put(175, "locationNameText");
      sKeys.put(176, "logo");
      sKeys.put(177, "logoUrl");
      sKeys.put(178, "mainText");
      sKeys.put(179, "mapName");
      sKeys.put(180, "mapNameVisibility");
      sKeys.put(181, "meetingButtonText");
      sKeys.put(182, "meetingPlaceText");
      sKeys.put(183, "meetingPlaceViewVisibility");
      sKeys.put(184, "menuVisible");
      sKeys.put(185, "message");
      sKeys.put(186, "messageBackground");
      sKeys.put(187, "messageBackgroundColor");
      sKeys.put(188, "messageBackgroundDrawable");
      sKeys.put(189, "messageDateText");
      sKeys.put(190, "messageDateTextColor");
      // The trailing 2 is part of the stored name, so convertBrIdToString(191) returns
      // "messageDateTextColor2".
      sKeys.put(191, "messageDateTextColor2");
      sKeys.put(192, "messageText");
      sKeys.put(193, "messageViewVisibility");
      sKeys.put(194, "messageVisibility");
      sKeys.put(195, "model");
      sKeys.put(196, "name");
      sKeys.put(197, "nameText");
      sKeys.put(198, "nameViewVisibility");
      sKeys.put(199, "navigationViewModel");
      sKeys.put(200, "newMessageIcon");
      sKeys.put(201, "nextButtonText");
      sKeys.put(202, "note");
      sKeys.put(203, "noteErrorMessageEnabled");
      sKeys.put(204, "pagesVisibility");
      sKeys.put(205, "participantComment");
      sKeys.put(206, "participantCompany");
      sKeys.put(207, "participantDisplayName");
      sKeys.put(208, "participantNames");
      sKeys.put(209, "participantPhotoUrls");
      sKeys.put(210, "participantsViewVisibility");
      sKeys.put(211, "pendingInvitationButtonVisibility");
      sKeys.put(212, "phoneButtonBackground");
      sKeys.put(213, "phoneButtonIcon");
      sKeys.put(214, "phoneButtonIndicatorIconVisibility");
      sKeys.put(215, "phoneButtonVisibility");
      sKeys.put(216, "phoneNumberIcon");
      sKeys.put(217, "phoneNumberText");
      sKeys.put(218, "phoneViewVisibility");
      sKeys.put(219, "photo");
      sKeys.put(220, "photoUrl");
      sKeys.put(221, "pinnedItemVisibility");
      sKeys.put(222, "pinnedMessageInVisibility");
      sKeys.put(223, "pinnedMessageOutVisibility");
      sKeys.put(224, "place");
      sKeys.put(225, "pollHeaderText");
      sKeys.put(226, "position");
      sKeys.put(227, "positionFieldIcon");
      sKeys.put(228, "positionVisibility");
      sKeys.put(229, "prelegentName");
      sKeys.put(230, "prelegentNameVisible");
      sKeys.put(231, "prelegents");
      sKeys.put(232, "progressBarFirstStepColor");
      sKeys.put(233, "progressBarSecondStepColor");
      sKeys.put(234, "progressTextColor");
      sKeys.put(235, "questionVisibility");
      sKeys.put(236, "recyclerAdapter");
      sKeys.put(237, "remFromMyAgendaFabVisibility");
      sKeys.put(238, "removeFriendButtonVisibility");
      sKeys.put(239, "removeFromMyScheduleButtonText");
      sKeys.put(240, "requestMeetingButtonVisibility");
      sKeys.put(241, "rescheduleMeetingButtonVisibility");
      sKeys.put(242, "rowBackground");
      sKeys.put(243, "saveChangesButtonVisibility");
      sKeys.put(244, "saveNewMeetingTimeButtonVisibility");
      sKeys.put(245, "scanVisibility");
      sKeys.put(246, "scannedVisibility");
      sKeys.put(247, "scheduleTimeViewText");
      sKeys.put(248, "scheduleTimeViewVisibility");
      sKeys.put(249, "screenStatusViewBackground");
      sKeys.put(250, "screenStatusViewText");
      sKeys.put(251, "screenStatusViewVisibility");
      sKeys.put(252, "screenTitle");
      // Stored with the same spelling as BR.seachMeniuVisibility (253).
      sKeys.put(253, "seachMeniuVisibility");
      sKeys.put(254, "searchEventIcon");
      sKeys.put(255, "searchMenuItemVisible");
      sKeys.put(256, "secondPhotoViewImage");
      sKeys.put(257, "secondPhotoViewVisibility");
      sKeys.put(258, "secondStepBackground");
      sKeys.put(259, "secondStepText");
      sKeys.put(260, "selectedFilterableItems");
      sKeys.put(261, "sendButtonDrawable");
      sKeys.put(262, "sendMeetingInvitationButtonVisibility");
      sKeys.put(263, "sendRecommendationButtonVisibility");
      sKeys.put(264, "setUpEndDateButtonVisibility");
      sKeys.put(265, "setUpStartDateButtonVisibility");
      sKeys.put(266, "setupMeetingButtonVisibility");
      sKeys.put(267, "setupProfileCardVisibility");
      sKeys.put(268, "shareButtonVisibility");
      sKeys.put(269, "showAllButtonIcon");
      sKeys.put(270, "showAllButtonVisibility");
      sKeys.put(271, "signUpRequiredDrawableColor");
      sKeys.put(272, "signUpRequiredTextColor");
      sKeys.put(273, "signUpRequiredTextVisibility");
      sKeys.put(274, "signUpText");
      sKeys.put(275, "signUpTextVisibility");
      sKeys.put(276, "siteModeText");
      sKeys.put(277, "socialActionButtonText");
      sKeys.put(278, "socialActionButtonVisibility");
      sKeys.put(279, "speakersCardVisibility");
      sKeys.put(280, "startDate");
      sKeys.put(281, "startDateText");
      sKeys.put(282, "startDateViewVisibility");
      sKeys.put(283, "status");
      sKeys.put(284, "statusLabelBackground");
      sKeys.put(285, "statusLabelColor");
      sKeys.put(286, "statusLabelText");
      sKeys.put(287, "statusLabelTextColor");
      sKeys.put(288, "statusLabelVisibility");
      sKeys.put(289, "statusText");
      sKeys.put(290, "statusTextColor");
      sKeys.put(291, "statusViewText");
      sKeys.put(292, "statusViewVisibility");
      sKeys.put(293, "subText");
      sKeys.put(294, "subTextVisibility");
      sKeys.put(295, "surveyTextColor");
      sKeys.put(296, "surveyVisibility");
      sKeys.put(297, "tagColor");
      sKeys.put(298, "tagsFiltering");
      sKeys.put(299, "tagsPanelVisibility");
      sKeys.put(300, "text");
      sKeys.put(301, "textColor");
      sKeys.put(302, "textStyle");
      sKeys.put(303, "thirdPhotoViewImage");
      sKeys.put(304, "thirdPhotoViewVisibility");
      sKeys.put(305, "thirdStepBackground");
      sKeys.put(306, "thirdStepText");
      sKeys.put(307, "timeIcon");
      sKeys.put(308, "timeViewVisibility");
      sKeys.put(309, "title");
      sKeys.put(310, "titleErrorMessageErrorEnabled");
      // Id 311 returns "titleTetColor", matching the BR field's spelling and separate from
      // titleText at 312.
      sKeys.put(311, "titleTetColor");
      sKeys.put(312, "titleText");
      sKeys.put(313, "titleVisibility");
      sKeys.put(314, "toolbarElevation");
      sKeys.put(315, "tooltipVisibility");
      sKeys.put(316, "totalSpeakersCount");
      sKeys.put(317, "trackTags");
      sKeys.put(318, "twitterButtonBackground");
      sKeys.put(319, "twitterButtonIcon");
      sKeys.put(320, "twitterButtonIndicatorIconVisibility");
      sKeys.put(321, "twitterButtonVisibility");
      sKeys.put(322, "updatedDate");
      sKeys.put(323, "userCodeEditTextIcon");
      sKeys.put(324, "userEventsSectionVisibility");
      sKeys.put(325, "userFullName");
      sKeys.put(326, "userFullNameVisibility");
      sKeys.put(327, "userMessageViewVisibility");
      sKeys.put(328, "userPhoto");
      sKeys.put(329, "userPhotoUrl");
      sKeys.put(330, "userPhotoVisibility");
      sKeys.put(331, "userViewHeader");
      sKeys.put(332, "videoButtonVisibility");
      sKeys.put(333, "videoCallButtonEnabled");
      sKeys.put(334, "videoCallButtonVisibility");
      sKeys.put(335, "viewEditTextVisibility");
      sKeys.put(336, "viewMaterialsButtonVisibility");
      // convertBrIdToString(337) returns this entry, "viewModel".
      sKeys.put(337, "viewModel");
      sKeys.put(338, "viewModelNavigationDrawer");
      sKeys.put(339, "viewPagerVisibility");
      sKeys.put(340, "virtualBoothButtonVisibility");
      sKeys.put(341, "virtualBoothEnabled");
      sKeys.put(342, "virtualMeetingSectionButtonColor");
      sKeys.put(343, "virtualMeetingSectionButtonEnabled");
      sKeys.put(344, "virtualMeetingSectionButtonIcon");
      sKeys.put(345, "virtualMeetingSectionButtonText");
      sKeys.put(346, "virtualMeetingSectionTooltip");
      sKeys.put(347, "virtualMeetingSectionVisibility");
      sKeys.put(348, "zoomInEnabled");
      // The last name in character order. The three entries below are keyed by value, and their
      // names are out of order.
      sKeys.put(349, "zoomOutEnabled");
      // Key 350 pairs with BR.fabMainButtonVisibility. SparseArray sorts by key, so name order in
      // this block does not matter.
      sKeys.put(350, "fabMainButtonVisibility");
      sKeys.put(351, "locationText");
      // The highest key, 352, which is why the table is sized 353.
      sKeys.put(352, "tooltip");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, initialized on first use. Its keys
   * are the same strings the getDataBinder cases compare against, and its values are the R.layout
   * ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed by. A tag therefore round-trips to an id and then
   * to an index.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap with initial capacity 178 and boxed Integer values. get returns null for an unknown
     * tag, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(178);

    static {
      // Example: "layout/acitivty_online_meetings_0" maps to R.layout.acitivty_online_meetings,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to index 1.
      sKeys.put("layout/acitivty_online_meetings_0", cc.dranovik.app.R.layout.acitivty_online_meetings);
      sKeys.put("layout/activity_account_settings_0", cc.dranovik.app.R.layout.activity_account_settings);
      sKeys.put("layout/activity_conversations_0", cc.dranovik.app.R.layout.activity_conversations);
      sKeys.put("layout/activity_create_meeting_invitation_0", cc.dranovik.app.R.layout.activity_create_meeting_invitation);
      sKeys.put("layout/activity_crop_image_0", cc.dranovik.app.R.layout.activity_crop_image);
      sKeys.put("layout/activity_event_0", cc.dranovik.app.R.layout.activity_event);
      sKeys.put("layout/activity_event_chat_0", cc.dranovik.app.R.layout.activity_event_chat);
      sKeys.put("layout/activity_events_list_0", cc.dranovik.app.R.layout.activity_events_list);
      sKeys.put("layout/activity_exhibitor_list_all_categories_0", cc.dranovik.app.R.layout.activity_exhibitor_list_all_categories);
      sKeys.put("layout/activity_exhibitors_details_0", cc.dranovik.app.R.layout.activity_exhibitors_details);
      sKeys.put("layout/activity_friends_0", cc.dranovik.app.R.layout.activity_friends);
      sKeys.put("layout/activity_join_event_with_email_0", cc.dranovik.app.R.layout.activity_join_event_with_email);
      sKeys.put("layout/activity_lecture_0", cc.dranovik.app.R.layout.activity_lecture);
      sKeys.put("layout/activity_live_questions_0", cc.dranovik.app.R.layout.activity_live_questions);
      sKeys.put("layout/activity_meeting_invitation_0", cc.dranovik.app.R.layout.activity_meeting_invitation);
      sKeys.put("layout/activity_meeting_invitation_place_section_0", cc.dranovik.app.R.layout.activity_meeting_invitation_place_section);
      sKeys.put("layout/activity_my_events_0", cc.dranovik.app.R.layout.activity_my_events);
      sKeys.put("layout/activity_my_tickets_0", cc.dranovik.app.R.layout.activity_my_tickets);
      sKeys.put("layout/activity_note_details_0", cc.dranovik.app.R.layout.activity_note_details);
      sKeys.put("layout/activity_profile_edit_0", cc.dranovik.app.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_qr_scanner_0", cc.dranovik.app.R.layout.activity_qr_scanner);
      sKeys.put("layout/activity_recommendation_0", cc.dranovik.app.R.layout.activity_recommendation);
      sKeys.put("layout/activity_report_abuse_0", cc.dranovik.app.R.layout.activity_report_abuse);
      sKeys.put("layout/activity_request_meeting_exhibitor_0", cc.dranovik.app.R.layout.activity_request_meeting_exhibitor);
      sKeys.put("layout/activity_single_conversation_0", cc.dranovik.app.R.layout.activity_single_conversation);
      sKeys.put("layout/activity_speaker_0", cc.dranovik.app.R.layout.activity_speaker);
      sKeys.put("layout/activity_update_needed_0", cc.dranovik.app.R.layout.activity_update_needed);
      sKeys.put("layout/activity_user_details_0", cc.dranovik.app.R.layout.activity_user_details);
      // activity_with_fragment and activity_with_fragment_no_toolbar_shadow have distinct keys, so
      // each tag resolves to its own resource id.
      sKeys.put("layout/activity_with_fragment_0", cc.dranovik.app.R.layout.activity_with_fragment);
      sKeys.put("layout/activity_with_fragment_no_toolbar_shadow_0", cc.dranovik.app.R.layout.activity_with_fragment_no_toolbar_shadow);
      sKeys.put("layout/agenda_lecture_row_0", cc.dranovik.app.R.layout.agenda_lecture_row);
      sKeys.put("layout/attendee_selectable_row_0", cc.dranovik.app.R.layout.attendee_selectable_row);
      sKeys.put("layout/base_gallery_fragment_0", cc.dranovik.app.R.layout.base_gallery_fragment);
      sKeys.put("layout/base_list_layout_with_toolbar_0", cc.dranovik.app.R.layout.base_list_layout_with_toolbar);
      sKeys.put("layout/base_meeting_field_section_0", cc.dranovik.app.R.layout.base_meeting_field_section);
      sKeys.put("layout/beacons_action_dialog_0", cc.dranovik.app.R.layout.beacons_action_dialog);
      sKeys.put("layout/bottom_sheet_user_profile_phone_number_0", cc.dranovik.app.R.layout.bottom_sheet_user_profile_phone_number);
      sKeys.put("layout/button_with_foreground_icon_0", cc.dranovik.app.R.layout.button_with_foreground_icon);
      sKeys.put("layout/category_layout_0", cc.dranovik.app.R.layout.category_layout);
      sKeys.put("layout/centered_button_with_icon_0", cc.dranovik.app.R.layout.centered_button_with_icon);
      sKeys.put("layout/change_password_dialog_0", cc.dranovik.app.R.layout.change_password_dialog);
      sKeys.put("layout/choose_photo_bootm_sheet_0", cc.dranovik.app.R.layout.choose_photo_bootm_sheet);
      sKeys.put("layout/confirmation_registration_action_bottom_sheet_0", cc.dranovik.app.R.layout.confirmation_registration_action_bottom_sheet);
      sKeys.put("layout/create_meeting_place_section_0", cc.dranovik.app.R.layout.create_meeting_place_section);
      sKeys.put("layout/custom_button_with_svg_icon_0", cc.dranovik.app.R.layout.custom_button_with_svg_icon);
      sKeys.put("layout/dialog_event_chat_message_options_0", cc.dranovik.app.R.layout.dialog_event_chat_message_options);
      sKeys.put("layout/dialog_event_overflow_options_0", cc.dranovik.app.R.layout.dialog_event_overflow_options);
      sKeys.put("layout/dialog_invite_by_qr_0", cc.dranovik.app.R.layout.dialog_invite_by_qr);
      sKeys.put("layout/dialog_join_event_types_0", cc.dranovik.app.R.layout.dialog_join_event_types);
      sKeys.put("layout/dialog_poi_details_0", cc.dranovik.app.R.layout.dialog_poi_details);
      sKeys.put("layout/dialog_rate_app_0", cc.dranovik.app.R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_with_double_text_input_layout_0", cc.dranovik.app.R.layout.dialog_with_double_text_input_layout);
      sKeys.put("layout/dialog_with_text_input_layout_0", cc.dranovik.app.R.layout.dialog_with_text_input_layout);
      sKeys.put("layout/discover_search_scene_0", cc.dranovik.app.R.layout.discover_search_scene);
      sKeys.put("layout/empty_state_view_0", cc.dranovik.app.R.layout.empty_state_view);
      sKeys.put("layout/endless_recycler_view_0", cc.dranovik.app.R.layout.endless_recycler_view);
      sKeys.put("layout/endless_recycler_view_with_toolbar_0", cc.dranovik.app.R.layout.endless_recycler_view_with_toolbar);
      sKeys.put("layout/event_home_cover_0", cc.dranovik.app.R.layout.event_home_cover);
      sKeys.put("layout/event_home_friends_section_0", cc.dranovik.app.R.layout.event_home_friends_section);
      sKeys.put("layout/event_home_organizer_section_0", cc.dranovik.app.R.layout.event_home_organizer_section);
      // An array-based layout has a single entry here like every other layout; getLayoutId does
      // not depend on which getDataBinder overload handles it.
      sKeys.put("layout/event_row_content_0", cc.dranovik.app.R.layout.event_row_content);
      sKeys.put("layout/exhibitor_row_0", cc.dranovik.app.R.layout.exhibitor_row);
      sKeys.put("layout/facebook_friend_row_0", cc.dranovik.app.R.layout.facebook_friend_row);
      sKeys.put("layout/filter_action_button_layout_0", cc.dranovik.app.R.layout.filter_action_button_layout);
      sKeys.put("layout/filter_attendees_0", cc.dranovik.app.R.layout.filter_attendees);
      sKeys.put("layout/filter_indicator_layout_0", cc.dranovik.app.R.layout.filter_indicator_layout);
      sKeys.put("layout/filter_tags_layout_0", cc.dranovik.app.R.layout.filter_tags_layout);
      sKeys.put("layout/filtering_with_endless_0", cc.dranovik.app.R.layout.filtering_with_endless);
      sKeys.put("layout/fragment_about_0", cc.dranovik.app.R.layout.fragment_about);
      sKeys.put("layout/fragment_attendees_0", cc.dranovik.app.R.layout.fragment_attendees);
      sKeys.put("layout/fragment_bottom_sheet_report_block_user_0", cc.dranovik.app.R.layout.fragment_bottom_sheet_report_block_user);
      sKeys.put("layout/fragment_choose_meeting_place_0", cc.dranovik.app.R.layout.fragment_choose_meeting_place);
      sKeys.put("layout/fragment_create_chat_with_many_0", cc.dranovik.app.R.layout.fragment_create_chat_with_many);
      sKeys.put("layout/fragment_discover_0", cc.dranovik.app.R.layout.fragment_discover);
      sKeys.put("layout/fragment_event_home_0", cc.dranovik.app.R.layout.fragment_event_home);
      sKeys.put("layout/fragment_event_home_description_section_0", cc.dranovik.app.R.layout.fragment_event_home_description_section);
      sKeys.put("layout/fragment_event_home_links_0", cc.dranovik.app.R.layout.fragment_event_home_links);
      sKeys.put("layout/fragment_event_home_map_0", cc.dranovik.app.R.layout.fragment_event_home_map);
      sKeys.put("layout/fragment_event_home_show_all_social_stream_0", cc.dranovik.app.R.layout.fragment_event_home_show_all_social_stream);
      sKeys.put("layout/fragment_event_home_tags_section_0", cc.dranovik.app.R.layout.fragment_event_home_tags_section);
      sKeys.put("layout/fragment_event_recommend_0", cc.dranovik.app.R.layout.fragment_event_recommend);
      sKeys.put("layout/fragment_exhibitors_and_notes_0", cc.dranovik.app.R.layout.fragment_exhibitors_and_notes);
      sKeys.put("layout/fragment_exhibitors_notes_0", cc.dranovik.app.R.layout.fragment_exhibitors_notes);
      sKeys.put("layout/fragment_location_0", cc.dranovik.app.R.layout.fragment_location);
      sKeys.put("layout/fragment_meeting_list_0", cc.dranovik.app.R.layout.fragment_meeting_list);
      sKeys.put("layout/fragment_qr_spot_list_0", cc.dranovik.app.R.layout.fragment_qr_spot_list);
      sKeys.put("layout/fragment_survey_0", cc.dranovik.app.R.layout.fragment_survey);
      sKeys.put("layout/fragment_survey_extra_screen_0", cc.dranovik.app.R.layout.fragment_survey_extra_screen);
      sKeys.put("layout/fragment_survey_question_multiple_0", cc.dranovik.app.R.layout.fragment_survey_question_multiple);
      sKeys.put("layout/fragment_survey_question_rate_0", cc.dranovik.app.R.layout.fragment_survey_question_rate);
      sKeys.put("layout/fragment_survey_question_regular_0", cc.dranovik.app.R.layout.fragment_survey_question_regular);
      sKeys.put("layout/fragment_third_party_lic_0", cc.dranovik.app.R.layout.fragment_third_party_lic);
      sKeys.put("layout/fragment_ticket_list_0", cc.dranovik.app.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ultimate_day_0", cc.dranovik.app.R.layout.fragment_ultimate_day);
      sKeys.put("layout/fragment_ultimate_schedule_0", cc.dranovik.app.R.layout.fragment_ultimate_schedule);
      sKeys.put("layout/friend_invitation_row_0", cc.dranovik.app.R.layout.friend_invitation_row);
      sKeys.put("layout/invitation_message_section_layout_0", cc.dranovik.app.R.layout.invitation_message_section_layout);
      sKeys.put("layout/launcher_screen_0", cc.dranovik.app.R.layout.launcher_screen);
      sKeys.put("layout/layout_base_filter_0", cc.dranovik.app.R.layout.layout_base_filter);
      sKeys.put("layout/live_question_in_row_0", cc.dranovik.app.R.layout.live_question_in_row);
      sKeys.put("layout/live_question_out_row_0", cc.dranovik.app.R.layout.live_question_out_row);
      sKeys.put("layout/login_login_page_0", cc.dranovik.app.R.layout.login_login_page);
      sKeys.put("layout/login_register_additional_info_step_page_0", cc.dranovik.app.R.layout.login_register_additional_info_step_page);
      sKeys.put("layout/login_register_email_step_page_0", cc.dranovik.app.R.layout.login_register_email_step_page);
      sKeys.put("layout/login_register_name_step_page_0", cc.dranovik.app.R.layout.login_register_name_step_page);
      sKeys.put("layout/login_start_page_0", cc.dranovik.app.R.layout.login_start_page);
      sKeys.put("layout/login_with_other_account_0", cc.dranovik.app.R.layout.login_with_other_account);
      // "layout/logo_double_text_item_0" resolves to the id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // 108.
      sKeys.put("layout/logo_double_text_item_0", cc.dranovik.app.R.layout.logo_double_text_item);
      sKeys.put("layout/logo_double_text_item_with_color_label_0", cc.dranovik.app.R.layout.logo_double_text_item_with_color_label);
      sKeys.put("layout/logo_text_item_0", cc.dranovik.app.R.layout.logo_text_item);
      sKeys.put("layout/material_row_0", cc.dranovik.app.R.layout.material_row);
      sKeys.put("layout/material_row_with_action_text_0", cc.dranovik.app.R.layout.material_row_with_action_text);
      sKeys.put("layout/material_spinner_0", cc.dranovik.app.R.layout.material_spinner);
      sKeys.put("layout/meeting_invitation_add_phone_section_0", cc.dranovik.app.R.layout.meeting_invitation_add_phone_section);
      sKeys.put("layout/meeting_invitation_hint_section_0", cc.dranovik.app.R.layout.meeting_invitation_hint_section);
      sKeys.put("layout/meeting_invitation_progress_view_0", cc.dranovik.app.R.layout.meeting_invitation_progress_view);
      sKeys.put("layout/meeting_list_header_0", cc.dranovik.app.R.layout.meeting_list_header);
      sKeys.put("layout/meeting_list_layout_0", cc.dranovik.app.R.layout.meeting_list_layout);
      sKeys.put("layout/meeting_list_other_layout_0", cc.dranovik.app.R.layout.meeting_list_other_layout);
      sKeys.put("layout/meeting_place_list_row_0", cc.dranovik.app.R.layout.meeting_place_list_row);
      sKeys.put("layout/meeting_place_row_0", cc.dranovik.app.R.layout.meeting_place_row);
      sKeys.put("layout/news_row_layout_0", cc.dranovik.app.R.layout.news_row_layout);
      sKeys.put("layout/page_image_0", cc.dranovik.app.R.layout.page_image);
      sKeys.put("layout/participant_row_view_0", cc.dranovik.app.R.layout.participant_row_view);
      sKeys.put("layout/poi_filter_view_0", cc.dranovik.app.R.layout.poi_filter_view);
      sKeys.put("layout/profile_wizard_final_step_fragment_0", cc.dranovik.app.R.layout.profile_wizard_final_step_fragment);
      sKeys.put("layout/profile_wizard_fragment_0", cc.dranovik.app.R.layout.profile_wizard_fragment);
      sKeys.put("layout/profile_wizard_layout_0", cc.dranovik.app.R.layout.profile_wizard_layout);
      sKeys.put("layout/qr_spot_list_row_0", cc.dranovik.app.R.layout.qr_spot_list_row);
      sKeys.put("layout/recycler_view_binding_0", cc.dranovik.app.R.layout.recycler_view_binding);
      sKeys.put("layout/report_abuse_and_leave_event_0", cc.dranovik.app.R.layout.report_abuse_and_leave_event);
      sKeys.put("layout/row_agenda_grid_block_0", cc.dranovik.app.R.layout.row_agenda_grid_block);
      sKeys.put("layout/row_event_chat_message_in_0", cc.dranovik.app.R.layout.row_event_chat_message_in);
      sKeys.put("layout/row_event_chat_message_out_0", cc.dranovik.app.R.layout.row_event_chat_message_out);
      sKeys.put("layout/row_header_social_stream_0", cc.dranovik.app.R.layout.row_header_social_stream);
      sKeys.put("layout/row_header_survey_0", cc.dranovik.app.R.layout.row_header_survey);
      // The home-header tag resolves to its own id, separate from
      // "layout/row_header_social_stream_0".
      sKeys.put("layout/row_home_header_social_stream_0", cc.dranovik.app.R.layout.row_home_header_social_stream);
      sKeys.put("layout/row_lecture_online_meeting_0", cc.dranovik.app.R.layout.row_lecture_online_meeting);
      sKeys.put("layout/row_notification_0", cc.dranovik.app.R.layout.row_notification);
      sKeys.put("layout/row_social_stream_item_0", cc.dranovik.app.R.layout.row_social_stream_item);
      sKeys.put("layout/row_social_stream_item_card_0", cc.dranovik.app.R.layout.row_social_stream_item_card);
      sKeys.put("layout/screen_with_tab_0", cc.dranovik.app.R.layout.screen_with_tab);
      sKeys.put("layout/social_stream_items_layout_0", cc.dranovik.app.R.layout.social_stream_items_layout);
      sKeys.put("layout/terms_of_use_0", cc.dranovik.app.R.layout.terms_of_use);
      sKeys.put("layout/text_item_0", cc.dranovik.app.R.layout.text_item);
      sKeys.put("layout/ticket_action_bottom_sheet_0", cc.dranovik.app.R.layout.ticket_action_bottom_sheet);
      sKeys.put("layout/ticket_row_0", cc.dranovik.app.R.layout.ticket_row);
      sKeys.put("layout/toolbar_collapse_0", cc.dranovik.app.R.layout.toolbar_collapse);
      sKeys.put("layout/toolbar_collapse_user_tags_0", cc.dranovik.app.R.layout.toolbar_collapse_user_tags);
      sKeys.put("layout/view_about_description_0", cc.dranovik.app.R.layout.view_about_description);
      sKeys.put("layout/view_about_simple_0", cc.dranovik.app.R.layout.view_about_simple);
      sKeys.put("layout/view_attendee_list_row_0", cc.dranovik.app.R.layout.view_attendee_list_row);
      sKeys.put("layout/view_checkbox_row_0", cc.dranovik.app.R.layout.view_checkbox_row);
      sKeys.put("layout/view_custom_checkbox_0", cc.dranovik.app.R.layout.view_custom_checkbox);
      sKeys.put("layout/view_custom_map_0", cc.dranovik.app.R.layout.view_custom_map);
      sKeys.put("layout/view_custom_tag_0", cc.dranovik.app.R.layout.view_custom_tag);
      sKeys.put("layout/view_drawer_row_0", cc.dranovik.app.R.layout.view_drawer_row);
      sKeys.put("layout/view_event_info_window_0", cc.dranovik.app.R.layout.view_event_info_window);
      sKeys.put("layout/view_event_list_card_0", cc.dranovik.app.R.layout.view_event_list_card);
      sKeys.put("layout/view_exhibitor_category_row_0", cc.dranovik.app.R.layout.view_exhibitor_category_row);
      sKeys.put("layout/view_exhibitor_note_row_0", cc.dranovik.app.R.layout.view_exhibitor_note_row);
      sKeys.put("layout/view_home_online_meetings_0", cc.dranovik.app.R.layout.view_home_online_meetings);
      sKeys.put("layout/view_lecture_rate_0", cc.dranovik.app.R.layout.view_lecture_rate);
      sKeys.put("layout/view_main_filter_indicator_0", cc.dranovik.app.R.layout.view_main_filter_indicator);
      sKeys.put("layout/view_meeting_participat_0", cc.dranovik.app.R.layout.view_meeting_participat);
      sKeys.put("layout/view_partners_item_row_card_0", cc.dranovik.app.R.layout.view_partners_item_row_card);
      sKeys.put("layout/view_partners_item_row_title_0", cc.dranovik.app.R.layout.view_partners_item_row_title);
      sKeys.put("layout/view_profile_info_0", cc.dranovik.app.R.layout.view_profile_info);
      sKeys.put("layout/view_question_header_row_0", cc.dranovik.app.R.layout.view_question_header_row);
      sKeys.put("layout/view_quick_access_event_row_0", cc.dranovik.app.R.layout.view_quick_access_event_row);
      sKeys.put("layout/view_radio_row_0", cc.dranovik.app.R.layout.view_radio_row);
      sKeys.put("layout/view_rating_bar_with_indicators_layout_0", cc.dranovik.app.R.layout.view_rating_bar_with_indicators_layout);
      sKeys.put("layout/view_recommendation_card_0", cc.dranovik.app.R.layout.view_recommendation_card);
      sKeys.put("layout/view_speaker_lecture_0", cc.dranovik.app.R.layout.view_speaker_lecture);
      sKeys.put("layout/view_surveys_item_row_card_0", cc.dranovik.app.R.layout.view_surveys_item_row_card);
      sKeys.put("layout/view_toolbar_0", cc.dranovik.app.R.layout.view_toolbar);
      sKeys.put("layout/view_tracks_filter_indicator_0", cc.dranovik.app.R.layout.view_tracks_filter_indicator);
      // The last of 178 entries. The key repeats the dranovik suffix used in the case tag, and a
      // mismatch in either place would break the round trip.
      sKeys.put("layout/view_users_list_check_row_dranovik_0", cc.dranovik.app.R.layout.view_users_list_check_row_dranovik);
    }
  }
}
