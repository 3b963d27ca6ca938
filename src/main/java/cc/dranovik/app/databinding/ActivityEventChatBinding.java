/*
 * Gives typed access to the activity_event_chat layout: a pinned-message scroll area, a message
 * list, and three included sub-layouts that are exposed as their own binding objects rather than
 * as plain views. One @Bindable model of type ChatWithPinnedMessage is stored by the subclass
 * setter and read back through getViewModel. The inflate and bind factories all resolve to
 * R.layout.activity_event_chat, and the overloads without a component fill in the default one.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.eventchat.ChatWithPinnedMessage;
import cc.dranovik.chat.databinding.ChatTypeMessageBinding;
import cc.dranovik.common.databinding.SmallBannerViewBinding;

public abstract class ActivityEventChatBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView pinnedMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * statusBanner, toolbar and typeMessageView hold nested bindings, so their inner views are
   * reached through those objects and not as View references.
   */
  @NonNull
  public final SmallBannerViewBinding statusBanner;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final ChatTypeMessageBinding typeMessageView;

  /**
   * Starts out null; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected ChatWithPinnedMessage mViewModel;

  /**
   * The super call must come first; after it, the five references are stored unchanged.
   */
  protected ActivityEventChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView pinnedMessage, RecyclerView recyclerView,
      SmallBannerViewBinding statusBanner, ViewToolbarBinding toolbar,
      ChatTypeMessageBinding typeMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinnedMessage = pinnedMessage;
    this.recyclerView = recyclerView;
    this.statusBanner = statusBanner;
    this.toolbar = toolbar;
    this.typeMessageView = typeMessageView;
  }

  public abstract void setViewModel(@Nullable ChatWithPinnedMessage viewModel);

  @Nullable
  public ChatWithPinnedMessage getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static ActivityEventChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEventChatBinding) ViewDataBinding.<ActivityEventChatBinding>inflateInternal(inflater, R.layout.activity_event_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new view tree is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityEventChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEventChatBinding) ViewDataBinding.<ActivityEventChatBinding>inflateInternal(inflater, R.layout.activity_event_chat, null, false, component);
  }

  /**
   * Expects a view inflated from activity_event_chat, because that layout id is what bind
   * receives.
   */
  public static ActivityEventChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventChatBinding)bind(component, view, R.layout.activity_event_chat);
  }
}
