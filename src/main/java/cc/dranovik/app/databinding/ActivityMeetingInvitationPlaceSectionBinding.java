/*
 * Holds typed references to the four views of the meeting-place section layout and to the view
 * model bound to it, and offers static ways to inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind path ends in the data binding library, which creates
 * the concrete subclass and passes the found views to the protected constructor. The subclass
 * supplies setViewModel.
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

public abstract class ActivityMeetingInvitationPlaceSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView meetingPlaceIcon;

  @NonNull
  public final android.widget.TextView meetingPlaceLabel;

  @NonNull
  public final android.widget.TextView meetingPlaceText;

  @NonNull
  public final com.google.android.material.button.MaterialButton videoCallButton;

  /**
   * Returned by getViewModel. Only the subclass's setViewModel assigns it, so it stays null until
   * a view model is set.
   */
  @Bindable
  protected cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel mViewModel;

  /**
   * The concrete subclass calls this with the views it located in the inflated layout, and they
   * are kept in the final fields above.
   */
  protected ActivityMeetingInvitationPlaceSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView meetingPlaceIcon
      , android.widget.TextView meetingPlaceLabel
      , android.widget.TextView meetingPlaceText
      , com.google.android.material.button.MaterialButton videoCallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingPlaceIcon = meetingPlaceIcon;
    this.meetingPlaceLabel = meetingPlaceLabel;
    this.meetingPlaceText = meetingPlaceText;
    this.videoCallButton = videoCallButton;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityMeetingInvitationPlaceSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingInvitationPlaceSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingInvitationPlaceSectionBinding>inflateInternal(inflater, R.layout.activity_meeting_invitation_place_section, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityMeetingInvitationPlaceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingInvitationPlaceSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingInvitationPlaceSectionBinding>inflateInternal(inflater, R.layout.activity_meeting_invitation_place_section, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated, which must come from
   * activity_meeting_invitation_place_section, instead of inflating a new one.
   */
  public static ActivityMeetingInvitationPlaceSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingInvitationPlaceSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeetingInvitationPlaceSectionBinding)bind(component, view, R.layout.activity_meeting_invitation_place_section);
  }
}
