/*
 * Holds the typed view reference and view-model slot for the view_exhibitor_category_row layout
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component argument supply DataBindingUtil's default component
 * and delegate to the component-taking variants, which pass the layout id to ViewDataBinding's
 * internal inflate or bind. The concrete subclass must implement setViewModel and write
 * mViewModel, which getViewModel returns unchanged.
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

public abstract class ViewExhibitorCategoryRowBinding extends ViewDataBinding {
  /**
   * TextView with the name id, handed in by the subclass constructor from the mapped bindings
   * array.
   */
  @NonNull
  public final android.widget.TextView name;

  /**
   * Marked bindable so notifyPropertyChanged(BR.viewModel) in the subclass signals observers of
   * this binding when the model is replaced.
   */
  @Bindable
  protected cc.dranovik.app.ui.exhibitors.categories.CategoryRowViewModel mViewModel;

  protected ViewExhibitorCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.categories.CategoryRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.exhibitors.categories.CategoryRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewExhibitorCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExhibitorCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ViewExhibitorCategoryRowBinding>inflateInternal(inflater, R.layout.view_exhibitor_category_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExhibitorCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExhibitorCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false mean the row is inflated without a parent, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<ViewExhibitorCategoryRowBinding>inflateInternal(inflater, R.layout.view_exhibitor_category_row, null, false, component);
  }

  public static ViewExhibitorCategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExhibitorCategoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_exhibitor_category_row.
    return (ViewExhibitorCategoryRowBinding)bind(component, view, R.layout.view_exhibitor_category_row);
  }
}
