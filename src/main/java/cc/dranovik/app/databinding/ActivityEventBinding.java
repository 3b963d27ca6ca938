/*
 * Gives typed access to the views of the activity_event layout and holds the three view models
 * that the layout binds against. The static inflate overloads build a new binding from
 * R.layout.activity_event, and the bind overloads attach one to a view tree that already exists.
 * Both paths go through ViewDataBinding and cast the result to this type. A concrete subclass
 * passes the view references in through the constructor and implements the three abstract setters,
 * which store the models in the protected fields that the getters read back.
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
import cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel;
import cc.dranovik.app.ui.views.CustomToolbar;
import cc.dranovik.app.ui.views.EventOtherNavigationView;
import cc.dranovik.app.ui.views.LoadingView;
import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBar;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBarViewModel;
import cc.dranovik.app.viewmodels.EventActivityViewModel;

public abstract class ActivityEventBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference read from the
   * binding stays the same view for the binding's whole life.
   */
  @NonNull
  public final View blackOverlay;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TranslateAwareRelativeLayout mainContainer;

  @NonNull
  public final EventNavigationBar navigationBar;

  @NonNull
  public final EventOtherNavigationView otherNavigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected EventActivityViewModel mViewModel;

  @Bindable
  protected NavigationDrawerViewModel mViewModelNavigationDrawer;

  @Bindable
  protected EventNavigationBarViewModel mNavigationViewModel;

  /**
   * Hands the component, the root view and the count of observed local fields to ViewDataBinding
   * first, then stores the ten view references; the caller must pass views whose types match the
   * parameters.
   */
  protected ActivityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackOverlay, FrameLayout containerFragment, CoordinatorLayout coordinatorLayout,
      DrawerLayout drawer, LoadingView loadingView, TranslateAwareRelativeLayout mainContainer,
      EventNavigationBar navigationBar, EventOtherNavigationView otherNavigationView,
      RecyclerView recyclerView, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackOverlay = blackOverlay;
    this.containerFragment = containerFragment;
    this.coordinatorLayout = coordinatorLayout;
    this.drawer = drawer;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
    this.navigationBar = navigationBar;
    this.otherNavigationView = otherNavigationView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The annotation permits null; what storing a model triggers is left to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable EventActivityViewModel viewModel);

  @Nullable
  public EventActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModelNavigationDrawer(
      @Nullable NavigationDrawerViewModel viewModelNavigationDrawer);

  @Nullable
  public NavigationDrawerViewModel getViewModelNavigationDrawer() {
    return mViewModelNavigationDrawer;
  }

  public abstract void setNavigationViewModel(
      @Nullable EventNavigationBarViewModel navigationViewModel);

  @Nullable
  public EventNavigationBarViewModel getNavigationViewModel() {
    return mNavigationViewModel;
  }

  /**
   * Uses the library's default component. With attachToRoot true the inflated layout is added to
   * root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; inflateInternal inflates activity_event and builds the binding that
   * the cast returns.
   */
  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEventBinding) ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no parent
   * layout parameters.
   */
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEventBinding) ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_event, since R.layout.activity_event is
   * the layout id passed to bind.
   */
  public static ActivityEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventBinding)bind(component, view, R.layout.activity_event);
  }
}
