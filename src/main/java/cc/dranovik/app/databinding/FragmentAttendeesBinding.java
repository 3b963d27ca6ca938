/*
 * Typed handle for the attendees fragment layout. It exposes the layout's drawer layout, filter
 * button, tab strip and pager, plus two nested layout bindings, as final fields, and it holds the
 * view model that a subclass binds through setViewModel. The static inflate and bind methods pass
 * the layout resource and a binding component to ViewDataBinding. ViewDataBinding returns the
 * subclass instance whose constructor fills these fields.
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

public abstract class FragmentAttendeesBinding extends ViewDataBinding {
  /**
   * A nested binding for the included filter layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final cc.dranovik.app.databinding.FilterAttendeesBinding drawer;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout filterDrawer;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton filterFab;

  @NonNull
  public final cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout slidingTabLayout;

  /**
   * Nested binding for the included profile card; the subclass writes its text, icons and click
   * listeners and observes its edits.
   */
  @NonNull
  public final cc.dranovik.app.databinding.ProfileWizardFragmentBinding userProfileCard;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Written only through setViewModel and may be null, in which case getViewModel returns null.
   */
  @Bindable
  protected cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel mViewModel;

  /**
   * The views arrive already looked up, so each field is final and assigned once here.
   */
  protected FragmentAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.databinding.FilterAttendeesBinding drawer
      , androidx.drawerlayout.widget.DrawerLayout filterDrawer
      , com.google.android.material.floatingactionbutton.FloatingActionButton filterFab
      , cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout slidingTabLayout
      , cc.dranovik.app.databinding.ProfileWizardFragmentBinding userProfileCard
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.filterDrawer = filterDrawer;
    this.filterFab = filterFab;
    this.slidingTabLayout = slidingTabLayout;
    this.userProfileCard = userProfileCard;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendeesBinding>inflateInternal(inflater, R.layout.fragment_attendees, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached for the caller to
    // add.
    return ViewDataBinding.<FragmentAttendeesBinding>inflateInternal(inflater, R.layout.fragment_attendees, null, false, component);
  }

  public static FragmentAttendeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating; the layout id tells ViewDataBinding
    // which binding to build for it.
    return (FragmentAttendeesBinding)bind(component, view, R.layout.fragment_attendees);
  }
}
