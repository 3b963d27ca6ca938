/*
 * Abstract binding for the row_event_chat_message_out layout that holds one bindable MessageRow.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setViewModel, so getViewModel returns whatever that setter last
 * stored.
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

public abstract class RowEventChatMessageOutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; null until a model is set or after null is
   * passed.
   */
  @Bindable
  protected cc.dranovik.chat.conversation.MessageRow mViewModel;

  protected RowEventChatMessageOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cc.dranovik.chat.conversation.MessageRow viewModel);

  @Nullable
  public cc.dranovik.chat.conversation.MessageRow getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowEventChatMessageOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventChatMessageOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class that inflateInternal creates and returns.
    return ViewDataBinding.<RowEventChatMessageOutBinding>inflateInternal(inflater, R.layout.row_event_chat_message_out, root, attachToRoot, component);
  }

  @NonNull
  public static RowEventChatMessageOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventChatMessageOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // row's root.
    return ViewDataBinding.<RowEventChatMessageOutBinding>inflateInternal(inflater, R.layout.row_event_chat_message_out, null, false, component);
  }

  public static RowEventChatMessageOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEventChatMessageOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_event_chat_message_out, because the layout
    // id decides which binding class is built.
    return (RowEventChatMessageOutBinding)bind(component, view, R.layout.row_event_chat_message_out);
  }
}
