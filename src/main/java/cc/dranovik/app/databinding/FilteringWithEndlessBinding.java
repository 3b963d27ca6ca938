/*
 * Binds the filtering_with_endless layout to a FilterTagsViewModel. The layout's views and nested
 * bindings are exposed as final fields. These are a DrawerLayout, a ConstraintLayout, and bindings
 * for the base filter drawer, an endless recycler view, a filter action button and a filter
 * indicator. Static factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.filtering_with_endless. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). Storing the model is left to a subclass through the
 * abstract setViewModel.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cc.dranovik.app.R;
import cc.dranovik.common.viewmodels.filtertags.FilterTagsViewModel;

public abstract class FilteringWithEndlessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseFilterBinding drawer;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final EndlessRecyclerViewBinding endlessRecyclerView;

  @NonNull
  public final FilterActionButtonLayoutBinding filterActionButtonLayout;

  @NonNull
  public final DrawerLayout filterDrawer;

  @NonNull
  public final FilterIndicatorLayoutBinding filterIndicator;

  @Bindable
  protected FilterTagsViewModel mViewModel;

  protected FilteringWithEndlessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseFilterBinding drawer, ConstraintLayout drawerLayout,
      EndlessRecyclerViewBinding endlessRecyclerView,
      FilterActionButtonLayoutBinding filterActionButtonLayout, DrawerLayout filterDrawer,
      FilterIndicatorLayoutBinding filterIndicator) {
    // _localFieldCount sets how many observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.endlessRecyclerView = endlessRecyclerView;
    this.filterActionButtonLayout = filterActionButtonLayout;
    this.filterDrawer = filterDrawer;
    this.filterIndicator = filterIndicator;
  }

  public abstract void setViewModel(@Nullable FilterTagsViewModel viewModel);

  @Nullable
  public FilterTagsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilteringWithEndlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteringWithEndlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilteringWithEndlessBinding>inflateInternal(inflater, R.layout.filtering_with_endless, root, attachToRoot, component);
  }

  @NonNull
  public static FilteringWithEndlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteringWithEndlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is returned detached, with no parent to resolve its XML layout
    // params.
    return ViewDataBinding.<FilteringWithEndlessBinding>inflateInternal(inflater, R.layout.filtering_with_endless, null, false, component);
  }

  public static FilteringWithEndlessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteringWithEndlessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a filtering_with_endless layout, and the result is cast from
    // the base ViewDataBinding type.
    return (FilteringWithEndlessBinding)bind(component, view, R.layout.filtering_with_endless);
  }
}
