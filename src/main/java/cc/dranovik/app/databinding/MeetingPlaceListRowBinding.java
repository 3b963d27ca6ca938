/*
 * Declares the typed binding for the meeting_place_list_row layout, carrying a
 * MeetingListRowViewModel for one meeting row. It exposes no view fields, so a subclass keeps the
 * bound views privately. The inflate overloads create and bind the layout in one call, and the
 * bind overloads attach to an existing view of that layout. Overloads lacking a component argument
 * forward DataBindingUtil's default component.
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

public abstract class MeetingPlaceListRowBinding extends ViewDataBinding {
  /**
   * Held here for getViewModel. The subclass's setViewModel assigns it and requests a rebind.
   */
  @Bindable
  protected cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel mViewModel;

  /**
   * With no view fields, the constructor only forwards the component, the root and the observer
   * count.
   */
  protected MeetingPlaceListRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingPlaceListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingPlaceListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingPlaceListRowBinding>inflateInternal(inflater, R.layout.meeting_place_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingPlaceListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingPlaceListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the row's root view unattached.
    return ViewDataBinding.<MeetingPlaceListRowBinding>inflateInternal(inflater, R.layout.meeting_place_list_row, null, false, component);
  }

  public static MeetingPlaceListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingPlaceListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingPlaceListRowBinding)bind(component, view, R.layout.meeting_place_list_row);
  }
}
