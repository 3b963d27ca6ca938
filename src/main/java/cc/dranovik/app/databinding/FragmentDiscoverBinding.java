/*
 * Declares the typed view handles and the single bindable DiscoverViewModel variable for the
 * fragment_discover layout, plus static inflate and bind entry points. The constructor stores the
 * views it is given, and getViewModel returns whatever the subclass setter last stored in
 * mViewModel. Every inflate and bind overload ends in the framework's inflateInternal or bind with
 * the same layout resource, and the overloads without a component argument supply the default
 * component.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.eventlist.DiscoverViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView currentEventView;

  @NonNull
  public final ImageButton hideDiscoverButton;

  /**
   * pageView is a nested binding for an included layout, not a view, so its contents are reached
   * through that binding's own fields.
   */
  @NonNull
  public final DiscoverSearchSceneBinding pageView;

  @NonNull
  public final TabLayout tabView;

  /**
   * Backs getViewModel; it stays null until the subclass setter assigns it.
   */
  @Bindable
  protected DiscoverViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the views
   * are stored exactly as given.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView currentEventView, ImageButton hideDiscoverButton,
      DiscoverSearchSceneBinding pageView, TabLayout tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.currentEventView = currentEventView;
    this.hideDiscoverButton = hideDiscoverButton;
    this.pageView = pageView;
    this.tabView = tabView;
  }

  public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);

  @Nullable
  public DiscoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, following the usual
    // LayoutInflater rule.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching, so no parent's layout params
    // are applied to the root view.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_discover tree.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
