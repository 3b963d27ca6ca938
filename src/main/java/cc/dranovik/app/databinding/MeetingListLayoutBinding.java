/*
 * Declares the typed binding for the meeting_list_layout layout. It exposes the layout's
 * RecyclerView and holds a MeetingListUpcomingFragmentViewModel that a concrete subclass applies
 * to the views. The inflate overloads inflate the layout and build its binding in one call. The
 * bind overloads attach to a view already inflated from that layout. Overloads without a component
 * argument forward DataBindingUtil's default component to the ones that take it.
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

public abstract class MeetingListLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass finds under R.id.recyclerView, and
   * final afterwards.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel, which also marks the
   * binding dirty and requests a rebind.
   */
  @Bindable
  protected cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel mViewModel;

  protected MeetingListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate. When attachToRoot is true, the
    // inflated hierarchy is added to root, as with LayoutInflater.
    return ViewDataBinding.<MeetingListLayoutBinding>inflateInternal(inflater, R.layout.meeting_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root view unattached.
    return ViewDataBinding.<MeetingListLayoutBinding>inflateInternal(inflater, R.layout.meeting_list_layout, null, false, component);
  }

  public static MeetingListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingListLayoutBinding)bind(component, view, R.layout.meeting_list_layout);
  }
}
