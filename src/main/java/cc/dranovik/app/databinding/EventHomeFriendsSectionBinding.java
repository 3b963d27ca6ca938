/*
 * Declares the binding type for the event_home_friends_section layout. It holds the two views
 * found in that layout and a slot for the EventHomeFragmentViewModel, which a concrete subclass
 * fills through setViewModel. The inflate overloads add the default binding component from
 * DataBindingUtil and pass the layout id to ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that was already inflated from this layout. Because the class is abstract, every
 * factory returns an instance of a concrete subclass.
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
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;
import cc.dranovik.app.ui.views.AvatarsListView;

public abstract class EventHomeFriendsSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendingFriendsTextView;

  @NonNull
  public final AvatarsListView avatarsListView;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as is, so it is null
   * until a model has been set.
   */
  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  protected EventHomeFriendsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendingFriendsTextView, AvatarsListView avatarsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendingFriendsTextView = attendingFriendsTextView;
    this.avatarsListView = avatarsListView;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With a null root, the caller must
   * attach the view and supply layout params itself.
   */
  @NonNull
  public static EventHomeFriendsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventHomeFriendsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that the inflated hierarchy is matched to this binding type.
    return ViewDataBinding.<EventHomeFriendsSectionBinding>inflateInternal(inflater, R.layout.event_home_friends_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static EventHomeFriendsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventHomeFriendsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventHomeFriendsSectionBinding>inflateInternal(inflater, R.layout.event_home_friends_section, null, false, component);
  }

  /**
   * The view must be the root of an event_home_friends_section layout, because the lookup goes by
   * that layout id.
   */
  public static EventHomeFriendsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EventHomeFriendsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventHomeFriendsSectionBinding)bind(component, view, R.layout.event_home_friends_section);
  }
}
