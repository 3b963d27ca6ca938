/*
 * Typed binding for view_checkbox_row, exposing the customText EditText and one bindable
 * QuestionRowViewModel. The static factories inflate the layout or attach to an existing view,
 * filling in the default component when none is given. The concrete subclass then uses the model
 * to fill the row's checkbox and text field, and writes typed text back into the model.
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

public abstract class ViewCheckboxRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText customText;

  /**
   * Protected so the concrete subclass can assign it in setViewModel and read it in
   * executeBindings and the inverse text listener.
   */
  @Bindable
  protected cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel mViewModel;

  protected ViewCheckboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText customText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customText = customText;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted;
   * the next bind then writes null text and hint and an unchecked box.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel viewModel);

  /**
   * Returns the stored model, or null before setViewModel has been called.
   */
  @Nullable
  public cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root is used for layout parameters, and it receives the row only when attachToRoot is true.
   */
  @NonNull
  public static ViewCheckboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCheckboxRowBinding>inflateInternal(inflater, R.layout.view_checkbox_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal; the undeprecated overload supplies the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ViewCheckboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCheckboxRowBinding>inflateInternal(inflater, R.layout.view_checkbox_row, null, false, component);
  }

  /**
   * Requires a view that was inflated from view_checkbox_row.
   */
  public static ViewCheckboxRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCheckboxRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCheckboxRowBinding)bind(component, view, R.layout.view_checkbox_row);
  }
}
