/*
 * Abstract binding for the conversations layout: it holds the new-conversation floating action
 * button, the included list-layout and toolbar bindings, and the bindable ConversationsViewModel,
 * leaving setViewModel to the subclass. The static inflate and bind factories all resolve to
 * activity_conversations, and the overloads without a component use the default binding component.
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
import cc.dranovik.app.ui.activities.conversation.ConversationsViewModel;
import cc.dranovik.common.databinding.BaseListLayoutBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityConversationsBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton buttonStartNewConversation;

  @NonNull
  public final BaseListLayoutBinding endlessRecyclerView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Read back by getViewModel; null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected ConversationsViewModel mViewModel;

  protected ActivityConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FloatingActionButton buttonStartNewConversation,
                                         BaseListLayoutBinding endlessRecyclerView,
                                         ViewToolbarBinding toolbar) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartNewConversation = buttonStartNewConversation;
    this.endlessRecyclerView = endlessRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConversationsViewModel viewModel);

  @Nullable
  public ConversationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationsBinding>inflateInternal(inflater, R.layout.activity_conversations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated root comes back unattached to any
    // parent.
    return ViewDataBinding.<ActivityConversationsBinding>inflateInternal(inflater, R.layout.activity_conversations, null, false, component);
  }

  public static ActivityConversationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_conversations instead of inflating a new one.
    return (ActivityConversationsBinding)bind(component, view, R.layout.activity_conversations);
  }
}
