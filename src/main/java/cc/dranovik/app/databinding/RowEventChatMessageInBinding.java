/*
 * Binds row_event_chat_message_in to a holder that exposes one TextView, nameView, and a
 * MessageRow variable named viewModel whose setter is left abstract for the implementing class.
 * The inflate overloads create a new row tree and the bind overloads wrap an existing one. The
 * short overloads use DataBindingUtil's default component and forward to the long ones, all
 * passing the same layout id.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.chat.conversation.MessageRow;

public abstract class RowEventChatMessageInBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always refers to the name view of this binding's
   * own tree.
   */
  @NonNull
  public final TextView nameView;

  /**
   * The variable is a MessageRow, not a view-model class; it changes only through setViewModel and
   * is null until set.
   */
  @Bindable
  protected MessageRow mViewModel;

  protected RowEventChatMessageInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  /**
   * The implementation stores the row and decides when the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable MessageRow viewModel);

  @Nullable
  public MessageRow getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowEventChatMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowEventChatMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<RowEventChatMessageInBinding>inflateInternal(inflater, R.layout.row_event_chat_message_in, root, attachToRoot, component);
  }

  @NonNull
  public static RowEventChatMessageInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowEventChatMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached row that the caller must add to a
    // parent.
    return ViewDataBinding.<RowEventChatMessageInBinding>inflateInternal(inflater, R.layout.row_event_chat_message_in, null, false, component);
  }

  public static RowEventChatMessageInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowEventChatMessageInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built; view is expected to be the root of a
    // row_event_chat_message_in tree.
    return (RowEventChatMessageInBinding)bind(component, view, R.layout.row_event_chat_message_in);
  }
}
