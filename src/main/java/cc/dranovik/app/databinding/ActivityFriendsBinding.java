/*
 * Declares the friends screen's view fields and view model slot, plus static factories that
 * inflate activity_friends or attach to a view already inflated from it. Each inflate and bind
 * overload without a component argument passes the default binding component to the overload that
 * takes one.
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

public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout slidingTabLayout;

  @NonNull
  public final cc.dranovik.app.ui.views.CustomToolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Null until a view model has been set.
   */
  @Bindable
  protected cc.dranovik.app.ui.friends.FriendsActivityViewModel mViewModel;

  /**
   * Takes views already located in the inflated tree; the local field count tells the base class
   * how many observed objects the subclass may register.
   */
  protected ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout slidingTabLayout
      , cc.dranovik.app.ui.views.CustomToolbar toolbar
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.friends.FriendsActivityViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.friends.FriendsActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  public static ActivityFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view inflated from activity_friends and casts it to
    // this type.
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
