/*
 * Declares the typed handle for the meeting-invitation layout. It exposes public final fields for
 * the toolbar, creator and meeting-place child bindings and for the key views, plus the bindable
 * view model field. Every inflate and bind method ends in the library's inflateInternal or bind
 * with R.layout.activity_meeting_invitation. setViewModel is left to the subclass, which decides
 * what a new view model refreshes.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ActivityMeetingInvitationBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.databinding.ViewMeetingParticipatBinding creatorLayout;

  @NonNull
  public final android.widget.TextView invitationMessageText;

  @NonNull
  public final cc.dranovik.app.ui.views.LoadingView loadingView;

  @NonNull
  public final cc.dranovik.app.databinding.ActivityMeetingInvitationPlaceSectionBinding meetingPlaceLayout;

  @NonNull
  public final cc.dranovik.common.sectionlistview.SectionListView participantsSectionListView;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final cc.dranovik.app.databinding.ViewToolbarBinding toolbar;

  @Bindable
  protected cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 2.
   */
  protected ActivityMeetingInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.databinding.ViewMeetingParticipatBinding creatorLayout
      , android.widget.TextView invitationMessageText
      , cc.dranovik.app.ui.views.LoadingView loadingView
      , cc.dranovik.app.databinding.ActivityMeetingInvitationPlaceSectionBinding meetingPlaceLayout
      , cc.dranovik.common.sectionlistview.SectionListView participantsSectionListView
      , android.widget.ScrollView scrollView
      , cc.dranovik.app.databinding.ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creatorLayout = creatorLayout;
    this.invitationMessageText = invitationMessageText;
    this.loadingView = loadingView;
    this.meetingPlaceLayout = meetingPlaceLayout;
    this.participantsSectionListView = participantsSectionListView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMeetingInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingInvitationBinding>inflateInternal(inflater, R.layout.activity_meeting_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so no layout params from a container are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingInvitationBinding>inflateInternal(inflater, R.layout.activity_meeting_invitation, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityMeetingInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_meeting_invitation; the layout id is
    // passed so that the matching binding is produced.
    return (ActivityMeetingInvitationBinding)bind(component, view, R.layout.activity_meeting_invitation);
  }
}
