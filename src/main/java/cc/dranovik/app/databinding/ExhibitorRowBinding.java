/*
 * Gives typed access to the exhibitor_row layout's categoryView and holds the
 * ExhibitorRowViewModel it displays. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and return a concrete subclass. Callers then set a model through setViewModel,
 * whose implementation stores it in mViewModel and triggers a rebind.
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
import cc.dranovik.app.ui.exhibitors.ExhibitorRowViewModel;
import cc.dranovik.app.ui.views.CirclesView;

public abstract class ExhibitorRowBinding extends ViewDataBinding {
  /**
   * The one view exposed publicly; the layout's other bound views stay private to the subclass.
   */
  @NonNull
  public final CirclesView categoryView;

  /**
   * Returned by getViewModel and assigned by the subclass when setViewModel runs.
   */
  @Bindable
  protected ExhibitorRowViewModel mViewModel;

  protected ExhibitorRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclesView categoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
  }

  public abstract void setViewModel(@Nullable ExhibitorRowViewModel viewModel);

  @Nullable
  public ExhibitorRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ExhibitorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExhibitorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExhibitorRowBinding>inflateInternal(inflater, R.layout.exhibitor_row, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ExhibitorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExhibitorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExhibitorRowBinding>inflateInternal(inflater, R.layout.exhibitor_row, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast assumes it was inflated from
   * exhibitor_row.
   */
  public static ExhibitorRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExhibitorRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExhibitorRowBinding)bind(component, view, R.layout.exhibitor_row);
  }
}
