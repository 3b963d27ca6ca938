/*
 * Abstract binding for the dialog_with_text_input_layout layout. It holds final references to the
 * container, input field, message view, input layout and title view, plus a
 * MessageWithTextInputLayoutDialogViewModel. The subclass fixes the view references through this
 * constructor after collecting the views, while the model changes only through the abstract
 * setViewModel. The static inflate and bind methods all pass the same layout id to ViewDataBinding
 * helpers, using either the default binding component or one the caller gives.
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

public abstract class DialogWithTextInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editText;

  @NonNull
  public final android.widget.TextView messageView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Protected so that the subclass's setViewModel can assign it; it stays null until then.
   */
  @Bindable
  protected cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel mViewModel;

  protected DialogWithTextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout container
      , com.google.android.material.textfield.TextInputEditText editText
      , android.widget.TextView messageView
      , com.google.android.material.textfield.TextInputLayout textInputLayout
      , android.widget.TextView title) {
    // The base class receives the root and the number of observable slots the subclass uses; the
    // view fields are assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText = editText;
    this.messageView = messageView;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static DialogWithTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to the data binding helper, so the returned object matches the
    // layout inflated here.
    return ViewDataBinding.<DialogWithTextInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_with_text_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout, inflated with no parent and not attached.
    return ViewDataBinding.<DialogWithTextInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_with_text_input_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; nothing new is inflated.
   */
  public static DialogWithTextInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithTextInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithTextInputLayoutBinding)bind(component, view, R.layout.dialog_with_text_input_layout);
  }
}
