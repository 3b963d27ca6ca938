/*
 * Declares the binding for the fragment_date_and_time_picker layout: ten views held as final
 * fields, with no variables. Each inflate and bind overload reaches the library's inflateInternal
 * or bind call with this layout id, and the overloads without a component pass the default one.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.fragments.ScrollPickerView;

public abstract class FragmentDateAndTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ScrollPickerView clockPeriodView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ScrollPickerView dayView;

  @NonNull
  public final ScrollPickerView hourView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollPickerView minuteView;

  @NonNull
  public final Button setButton;

  @NonNull
  public final TextView titleView;

  /**
   * Only stores the views. The implementation passes 0 as _localFieldCount because nothing in this
   * layout is observed.
   */
  protected FragmentDateAndTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ScrollPickerView clockPeriodView,
      ConstraintLayout content, TextView dateTextView, ScrollPickerView dayView,
      ScrollPickerView hourView, TextView messageView, ScrollPickerView minuteView,
      Button setButton, TextView titleView) {
    // All view fields are assigned after the base constructor, so none of them can be read before
    // it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clockPeriodView = clockPeriodView;
    this.content = content;
    this.dateTextView = dateTextView;
    this.dayView = dayView;
    this.hourView = hourView;
    this.messageView = messageView;
    this.minuteView = minuteView;
    this.setButton = setButton;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the picker layout is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and the other overloads pass DataBindingUtil's default.
    return ViewDataBinding.<FragmentDateAndTimePickerBinding>inflateInternal(inflater, R.layout.fragment_date_and_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the caller is responsible for adding the returned root view.
    return ViewDataBinding.<FragmentDateAndTimePickerBinding>inflateInternal(inflater, R.layout.fragment_date_and_time_picker, null, false, component);
  }

  public static FragmentDateAndTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateAndTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_date_and_time_picker.
    return (FragmentDateAndTimePickerBinding)bind(component, view, R.layout.fragment_date_and_time_picker);
  }
}
