/*
 * Declares the binding type for the view_meeting_participat layout. The included participant row
 * appears as its own nested binding, and a MeetingParticipantViewModel is held for a subclass to
 * apply in setViewModel. All the static inflate and bind overloads reach ViewDataBinding with this
 * layout id; those without a component argument pass DataBindingUtil's default component.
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

public abstract class ViewMeetingParticipatBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.databinding.ParticipantRowViewBinding participantRowLayout;

  /**
   * Null until assigned; getViewModel returns it as is.
   */
  @Bindable
  protected cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantViewModel mViewModel;

  protected ViewMeetingParticipatBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.databinding.ParticipantRowViewBinding participantRowLayout) {
    // _localFieldCount is the number of observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.participantRowLayout = participantRowLayout;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMeetingParticipatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeetingParticipatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ViewMeetingParticipatBinding>inflateInternal(inflater, R.layout.view_meeting_participat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMeetingParticipatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeetingParticipatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated with a null root and left unattached.
    return ViewDataBinding.<ViewMeetingParticipatBinding>inflateInternal(inflater, R.layout.view_meeting_participat, null, false, component);
  }

  public static ViewMeetingParticipatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMeetingParticipatBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for this layout id, cast here to the
    // concrete type.
    return (ViewMeetingParticipatBinding)bind(component, view, R.layout.view_meeting_participat);
  }
}
