/*
 * Declares the typed binding for the view_radio_row layout, exposing only the EditText for a
 * custom answer and a bindable QuestionRowViewModel slot. Static factories inflate or bind through
 * ViewDataBinding, keyed by the view_radio_row layout id, and the subclass implements
 * setViewModel.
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

public abstract class ViewRadioRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText customText;

  /**
   * Returned by getViewModel, and null until setViewModel stores one.
   */
  @Bindable
  protected cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel mViewModel;

  protected ViewRadioRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText customText) {
    // Only customText is published here. The count covers the observable slots the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.customText = customText;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewRadioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRadioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRadioRowBinding>inflateInternal(inflater, R.layout.view_radio_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRadioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Created detached with no parent, so the caller must add the root view.
    return ViewDataBinding.<ViewRadioRowBinding>inflateInternal(inflater, R.layout.view_radio_row, null, false, component);
  }

  public static ViewRadioRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRadioRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by view_radio_row, so view must be the root of that layout.
    return (ViewRadioRowBinding)bind(component, view, R.layout.view_radio_row);
  }
}
