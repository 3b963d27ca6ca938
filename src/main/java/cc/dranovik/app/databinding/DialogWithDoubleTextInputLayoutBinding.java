/*
 * Holds typed references to the views of the dialog_with_double_text_input_layout layout: two text
 * fields with their input layouts, a message, a title, a progress bar and their container, plus a
 * slot for a DoubleMessageWithTextInputLayoutDialogViewModel. The static factories pass the layout
 * id to ViewDataBinding and cast the binding it builds, and the subclass it picks supplies the
 * views to the protected constructor. The model is set through the abstract setViewModel and read
 * back through getViewModel.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.doubleinput.DoubleMessageWithTextInputLayoutDialogViewModel;
import cc.dranovik.app.ui.views.FixedTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogWithDoubleTextInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FixedTextInputLayout textInputLayout;

  @NonNull
  public final FixedTextInputLayout textInputLayout2;

  @NonNull
  public final TextView title;

  @Bindable
  protected DoubleMessageWithTextInputLayoutDialogViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the views are stored once and stay fixed for
   * the life of the binding.
   */
  protected DialogWithDoubleTextInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextInputEditText editText,
      TextInputEditText editText2, TextView messageView, ProgressBar progressBar,
      FixedTextInputLayout textInputLayout, FixedTextInputLayout textInputLayout2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText = editText;
    this.editText2 = editText2;
    this.messageView = messageView;
    this.progressBar = progressBar;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.title = title;
  }

  /**
   * Left to the concrete subclass; the annotation permits null.
   */
  public abstract void setViewModel(@Nullable DoubleMessageWithTextInputLayoutDialogViewModel viewModel);

  @Nullable
  public DoubleMessageWithTextInputLayoutDialogViewModel getViewModel() {
    // Returns the stored field directly, so it is null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static DialogWithDoubleTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the global default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDoubleTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogWithDoubleTextInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_with_double_text_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithDoubleTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDoubleTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view tree is detached.
    return ViewDataBinding.<DialogWithDoubleTextInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_with_double_text_input_layout, null, false, component);
  }

  public static DialogWithDoubleTextInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithDoubleTextInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_with_double_text_input_layout for the cast to hold.
    return (DialogWithDoubleTextInputLayoutBinding)bind(component, view, R.layout.dialog_with_double_text_input_layout);
  }
}
