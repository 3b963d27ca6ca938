/*
 * Abstract binding for the dialog_event_chat_message_options layout whose only state is a
 * MessageOptionsDialog held in a bindable field. Callers get an instance through the static
 * inflate or bind methods. These forward the layout id to ViewDataBinding with either an explicit
 * component or DataBindingUtil.getDefaultComponent(). Callers then supply the dialog through
 * setViewModel, which a concrete subclass implements. No view references are exposed, so the
 * layout is reached only through the bound variable.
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
import cc.dranovik.app.ui.activities.eventchat.message.optiondialog.MessageOptionsDialog;

public abstract class DialogEventChatMessageOptionsBinding extends ViewDataBinding {
  @Bindable
  protected MessageOptionsDialog mViewModel;

  protected DialogEventChatMessageOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the effect of setting the dialog depends on the concrete subclass; getViewModel
   * only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable MessageOptionsDialog viewModel);

  @Nullable
  public MessageOptionsDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEventChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEventChatMessageOptionsBinding>inflateInternal(inflater, R.layout.dialog_event_chat_message_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the root view
    // is returned detached.
    return ViewDataBinding.<DialogEventChatMessageOptionsBinding>inflateInternal(inflater, R.layout.dialog_event_chat_message_options, null, false, component);
  }

  public static DialogEventChatMessageOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventChatMessageOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogEventChatMessageOptionsBinding)bind(component, view, R.layout.dialog_event_chat_message_options);
  }
}
