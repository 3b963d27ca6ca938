/*
 * Declares the typed binding for the meeting_list_other_layout layout. It exposes the layout's
 * RecyclerView and holds a MeetingListOtherFragmentViewModel that a concrete subclass applies to
 * the views. The inflate overloads create the layout and its binding together, and the bind
 * overloads attach to a view already inflated from that layout. Overloads lacking a component
 * argument forward DataBindingUtil's default component.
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

public abstract class MeetingListOtherLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view mapped under R.id.recyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel mViewModel;

  protected MeetingListOtherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implements this and also registers the view model as an observable, so the view
   * model's property changes trigger rebinding.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingListOtherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingListOtherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingListOtherLayoutBinding>inflateInternal(inflater, R.layout.meeting_list_other_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingListOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingListOtherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give an unattached root view for
    // meeting_list_other_layout.
    return ViewDataBinding.<MeetingListOtherLayoutBinding>inflateInternal(inflater, R.layout.meeting_list_other_layout, null, false, component);
  }

  public static MeetingListOtherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingListOtherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingListOtherLayoutBinding)bind(component, view, R.layout.meeting_list_other_layout);
  }
}
