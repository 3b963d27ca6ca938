/*
 * Gives typed access to the fragment_exhibitors_notes layout: the binding of an included endless
 * list layout, an export FloatingActionButton, and a bindable ExhibitorsNotesViewModel slot.
 * Static inflate and bind overloads that take no component use DataBindingUtil's default
 * component. Each ends in inflateInternal or ViewDataBinding.bind with this layout's id, and that
 * call returns the concrete binding. setViewModel is abstract, while getViewModel just returns
 * mViewModel.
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

public abstract class FragmentExhibitorsNotesBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding rather than a view, so its views are reached through
   * its fields.
   */
  @NonNull
  public final cc.dranovik.app.databinding.EndlessRecyclerViewBinding endlessRecyclerView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton exportButton;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel. It may hold null.
   */
  @Bindable
  protected cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel mViewModel;

  /**
   * The arguments come from the mapped bindings array and are stored as given. _localFieldCount
   * sizes the base class's observable slots.
   */
  protected FragmentExhibitorsNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.databinding.EndlessRecyclerViewBinding endlessRecyclerView
      , com.google.android.material.floatingactionbutton.FloatingActionButton exportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endlessRecyclerView = endlessRecyclerView;
    this.exportButton = exportButton;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExhibitorsNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhibitorsNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters. With
    // true, the view is also added to it.
    return ViewDataBinding.<FragmentExhibitorsNotesBinding>inflateInternal(inflater, R.layout.fragment_exhibitors_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExhibitorsNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhibitorsNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentExhibitorsNotesBinding>inflateInternal(inflater, R.layout.fragment_exhibitors_notes, null, false, component);
  }

  public static FragmentExhibitorsNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExhibitorsNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. It returns that view's binding cast to this
    // type.
    return (FragmentExhibitorsNotesBinding)bind(component, view, R.layout.fragment_exhibitors_notes);
  }
}
