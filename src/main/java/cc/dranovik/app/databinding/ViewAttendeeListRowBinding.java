/*
 * Typed binding for the view_attendee_list_row layout, exposing the mainText and subText TextViews
 * and the photo ImageView, and holding one bindable AttendeesRowViewModel. Callers get an instance
 * from the inflate or bind factories and then call setViewModel. The concrete setViewModel records
 * the model and schedules a rebind that copies the model's values into the three views.
 * getViewModel returns the stored field, which is null until a model is set.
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

public abstract class ViewAttendeeListRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mainText;

  @NonNull
  public final android.widget.ImageView photo;

  @NonNull
  public final android.widget.TextView subText;

  /**
   * Protected so the concrete subclass can assign it in setViewModel and read it during
   * executeBindings.
   */
  @Bindable
  protected cc.dranovik.app.ui.fragments.attendees.AttendeesRowViewModel mViewModel;

  protected ViewAttendeeListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView mainText
      , android.widget.ImageView photo
      , android.widget.TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainText = mainText;
    this.photo = photo;
    this.subText = subText;
  }

  /**
   * Implementations store the model and request a rebind; passing null makes the next bind write
   * null text and a null photo.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.fragments.attendees.AttendeesRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.fragments.attendees.AttendeesRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the row
   * where it is needed.
   */
  @NonNull
  public static ViewAttendeeListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttendeeListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAttendeeListRowBinding>inflateInternal(inflater, R.layout.view_attendee_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttendeeListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttendeeListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAttendeeListRowBinding>inflateInternal(inflater, R.layout.view_attendee_list_row, null, false, component);
  }

  /**
   * Attaches to a view already inflated from view_attendee_list_row without inflating again.
   */
  public static ViewAttendeeListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttendeeListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAttendeeListRowBinding)bind(component, view, R.layout.view_attendee_list_row);
  }
}
