/*
 * Holds the conversation screen's two included layout bindings and its ChatDetailsViewModel, with
 * static helpers that inflate activity_single_conversation or bind an existing view of it. Every
 * overload without a component uses DataBindingUtil's default component, and a subclass supplies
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

import cc.dranovik.chat.conversation.ChatDetailsViewModel;
import cc.dranovik.chat.databinding.ChatDetailsBinding;

public abstract class ActivitySingleConversationBinding extends ViewDataBinding {
  /**
   * Binding of an included layout that comes from the chat module.
   */
  @NonNull
  public final ChatDetailsBinding chatLayout;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Stays null until a subclass's setViewModel stores a view model.
   */
  @Bindable
  protected ChatDetailsViewModel mViewModel;

  /**
   * Both included bindings are already created when this runs; _localFieldCount goes straight to
   * the base class.
   */
  protected ActivitySingleConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatDetailsBinding chatLayout, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChatDetailsViewModel viewModel);

  @Nullable
  public ChatDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySingleConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivitySingleConversationBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.activity_single_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent.
    return ViewDataBinding.<ActivitySingleConversationBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.activity_single_conversation, null, false, component);
  }

  @NonNull
  public static ActivitySingleConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from the activity_single_conversation layout.
    return (ActivitySingleConversationBinding)bind(component, view, cc.dranovik.app.R.layout.activity_single_conversation);
  }
}
