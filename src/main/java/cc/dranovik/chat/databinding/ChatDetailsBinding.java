/*
 * Abstract binding for the chat_details layout that exposes the layout's RecyclerView and its
 * included type-message binding as final fields, and keeps the current ChatDetailsViewModel in
 * mViewModel for a subclass's setViewModel to fill. The inflate overloads inflate
 * R.layout.chat_details through inflateInternal, and bind attaches to an already inflated view.
 * Both paths hand the layout id to the data binding mapper, which in this module constructs
 * ChatDetailsBindingImpl when the root's tag is "layout/chat_details_0". The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package cc.dranovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.chat.R;
import cc.dranovik.chat.conversation.ChatDetailsViewModel;

public abstract class ChatDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChatTypeMessageBinding typeMessageView;

  @Bindable
  protected ChatDetailsViewModel mViewModel;

  protected ChatDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ChatTypeMessageBinding typeMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.typeMessageView = typeMessageView;
  }

  public abstract void setViewModel(@Nullable ChatDetailsViewModel viewModel);

  @Nullable
  public ChatDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatDetailsBinding>inflateInternal(inflater, R.layout.chat_details, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent.
    return ViewDataBinding.<ChatDetailsBinding>inflateInternal(inflater, R.layout.chat_details, null, false, component);
  }

  public static ChatDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag is null or is not "layout/chat_details_0".
    return (ChatDetailsBinding)bind(component, view, R.layout.chat_details);
  }
}
