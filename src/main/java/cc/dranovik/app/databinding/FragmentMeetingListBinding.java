/*
 * Declares the binding type for R.layout.fragment_meeting_list, exposing the empty-state view, the
 * binding of an included tab screen, and a bindable view model. The inflate overloads create a new
 * view tree from that layout, and bind attaches to an existing one. The short overloads pass
 * DataBindingUtil's default component to the deprecated versions that do the work. The subclass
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

public abstract class FragmentMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.ui.views.FabButtonWithEmptyViewLayout emptyView;

  @NonNull
  public final cc.dranovik.app.databinding.ScreenWithTabBinding tabScreen;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel mViewModel;

  /**
   * tabScreen is a nested binding for an included layout rather than a View, so the subclass must
   * forward invalidation, lifecycle and execution calls to it.
   */
  protected FragmentMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.ui.views.FabButtonWithEmptyViewLayout emptyView
      , cc.dranovik.app.databinding.ScreenWithTabBinding tabScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.tabScreen = tabScreen;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMeetingListBinding>inflateInternal(inflater, R.layout.fragment_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentMeetingListBinding>inflateInternal(inflater, R.layout.fragment_meeting_list, null, false, component);
  }

  public static FragmentMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_meeting_list for the cast to hold.
    return (FragmentMeetingListBinding)bind(component, view, R.layout.fragment_meeting_list);
  }
}
