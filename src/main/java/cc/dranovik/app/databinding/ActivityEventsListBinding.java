/*
 * Gives typed access to the activity_events_list layout: a drawer, a coordinator, a fragment
 * container, a list and an included toolbar binding. The layout binds against two models, an
 * event-list model and a navigation-drawer model. They are held in protected @Bindable fields that
 * start out null, and the abstract setters that a subclass implements are the only code here that
 * writes them. The inflate overloads create the binding from R.layout.activity_events_list and the
 * bind overloads wrap an existing view tree; both cast the base class's result to this type.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.eventlist.EventListActivityViewModel;
import cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel;
import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout;

public abstract class ActivityEventsListBinding extends ViewDataBinding {
  @NonNull
  public final TranslateAwareRelativeLayout animationAwareContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar layout, not a view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Only the subclass setters write these two fields; the getters return whatever was last stored,
   * including null.
   */
  @Bindable
  protected EventListActivityViewModel mViewModel;

  @Bindable
  protected NavigationDrawerViewModel mViewModelNavigationDrawer;

  /**
   * Stores the six references after ViewDataBinding has been initialised with the component, root
   * and local field count.
   */
  protected ActivityEventsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TranslateAwareRelativeLayout animationAwareContainer, FrameLayout container,
      CoordinatorLayout coordinatorLayout, DrawerLayout drawer, RecyclerView recyclerView,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationAwareContainer = animationAwareContainer;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.drawer = drawer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EventListActivityViewModel viewModel);

  @Nullable
  public EventListActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The annotation permits null.
   */
  public abstract void setViewModelNavigationDrawer(
      @Nullable NavigationDrawerViewModel viewModelNavigationDrawer);

  @Nullable
  public NavigationDrawerViewModel getViewModelNavigationDrawer() {
    return mViewModelNavigationDrawer;
  }

  /**
   * The default component is filled in here; the attachToRoot flag decides whether root becomes
   * the parent or only supplies layout parameters.
   */
  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEventsListBinding) ViewDataBinding.<ActivityEventsListBinding>inflateInternal(inflater, R.layout.activity_events_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the new view tree detached.
   */
  @NonNull
  @Deprecated
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEventsListBinding) ViewDataBinding.<ActivityEventsListBinding>inflateInternal(inflater, R.layout.activity_events_list, null, false, component);
  }

  /**
   * The view must come from activity_events_list, the layout id handed to bind.
   */
  public static ActivityEventsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventsListBinding)bind(component, view, R.layout.activity_events_list);
  }
}
