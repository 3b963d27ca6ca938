/*
 * Gives typed access to the fragment_exhibitors_and_notes layout: a SlidingTabLayout and a
 * ViewPager, plus a bindable ExhibitorsAndNotesViewModel slot. Static inflate and bind overloads
 * that take no component use DataBindingUtil's default component. Each ends in inflateInternal or
 * ViewDataBinding.bind with this layout's id, and that call returns the concrete binding.
 * setViewModel is left abstract for that subclass, while getViewModel just returns mViewModel.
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

public abstract class FragmentExhibitorsAndNotesBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout slidingTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel. It may hold null.
   */
  @Bindable
  protected cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesViewModel mViewModel;

  /**
   * The two views come from the mapped view array and are stored as given. _localFieldCount sizes
   * the base class's observable slots.
   */
  protected FragmentExhibitorsAndNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout slidingTabLayout
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExhibitorsAndNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhibitorsAndNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters. With
    // true, the inflated view is also added to it.
    return ViewDataBinding.<FragmentExhibitorsAndNotesBinding>inflateInternal(inflater, R.layout.fragment_exhibitors_and_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExhibitorsAndNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhibitorsAndNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentExhibitorsAndNotesBinding>inflateInternal(inflater, R.layout.fragment_exhibitors_and_notes, null, false, component);
  }

  public static FragmentExhibitorsAndNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExhibitorsAndNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. It returns that view's binding cast to this
    // type.
    return (FragmentExhibitorsAndNotesBinding)bind(component, view, R.layout.fragment_exhibitors_and_notes);
  }
}
