/*
 * Gives typed access to the activity_exhibitor_list_all_categories layout, a list with an included
 * toolbar binding, along with one @Bindable ListViewModel. The static inflate overloads build it
 * from that layout resource and the bind overloads wrap an existing tree. All of them go through
 * ViewDataBinding and cast the result, and the overloads without a component use the default one.
 * A subclass stores the model through the abstract setter, and getViewModel returns it.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.viewmodels.ListViewModel;

public abstract class ActivityExhibitorListAllCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Null until the subclass setter stores a model; the annotation lets callers clear it with null.
   */
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * Initialises ViewDataBinding with the component, the root and the local field count, then keeps
   * the list and toolbar references.
   */
  protected ActivityExhibitorListAllCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityExhibitorListAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorListAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExhibitorListAllCategoriesBinding) ViewDataBinding.<ActivityExhibitorListAllCategoriesBinding>inflateInternal(inflater, R.layout.activity_exhibitor_list_all_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorListAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the inflated tree stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitorListAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExhibitorListAllCategoriesBinding) ViewDataBinding.<ActivityExhibitorListAllCategoriesBinding>inflateInternal(inflater, R.layout.activity_exhibitor_list_all_categories, null, false, component);
  }

  public static ActivityExhibitorListAllCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_exhibitor_list_all_categories,
   * the layout id passed to bind.
   */
  @Deprecated
  public static ActivityExhibitorListAllCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExhibitorListAllCategoriesBinding)bind(component, view, R.layout.activity_exhibitor_list_all_categories);
  }
}
