/*
 * Abstract binding for the chat_type_message layout that exposes the newMessage EditText,
 * progressBar, sendMessage ImageButton and typeMessageView CardView as final fields. It keeps the
 * current ChatTypeMessageViewModel in mViewModel for a subclass's setViewModel to fill. The
 * inflate overloads inflate R.layout.chat_type_message through inflateInternal, and bind attaches
 * to an existing view. This module's mapper returns ChatTypeMessageBindingImpl for that layout
 * only when the root's tag is "layout/chat_type_message_0". ChatDetailsBindingImpl holds one of
 * these as its included typeMessageView and sets its view model from ChatDetailsViewModel.
 */
package cc.dranovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.chat.R;
import cc.dranovik.chat.conversation.ChatTypeMessageViewModel;

public abstract class ChatTypeMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText newMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton sendMessage;

  /**
   * This field is a CardView, whereas ChatDetailsBinding.typeMessageView of the same name holds a
   * whole binding of this class.
   */
  @NonNull
  public final CardView typeMessageView;

  @Bindable
  protected ChatTypeMessageViewModel mViewModel;

  protected ChatTypeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText newMessage, ProgressBar progressBar, ImageButton sendMessage,
      CardView typeMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newMessage = newMessage;
    this.progressBar = progressBar;
    this.sendMessage = sendMessage;
    this.typeMessageView = typeMessageView;
  }

  public abstract void setViewModel(@Nullable ChatTypeMessageViewModel viewModel);

  @Nullable
  public ChatTypeMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatTypeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, as inflate(inflater) and bind(view) also
    // do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTypeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatTypeMessageBinding>inflateInternal(inflater, R.layout.chat_type_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatTypeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTypeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root comes back with no parent.
    return ViewDataBinding.<ChatTypeMessageBinding>inflateInternal(inflater, R.layout.chat_type_message, null, false, component);
  }

  public static ChatTypeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTypeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag is null or differs from "layout/chat_type_message_0".
    return (ChatTypeMessageBinding)bind(component, view, R.layout.chat_type_message);
  }
}
