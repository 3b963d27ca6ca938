/*
 * Declares the binding contract for the category_layout layout: a holder that exposes its single
 * text view and a category header view model. Static factories either inflate the layout or attach
 * to a view already inflated from it. After getting an instance through inflate or bind, callers
 * hand it a view model through setViewModel, which a concrete subclass implements.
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

public abstract class CategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  /**
   * Holds the view model handed in through the subclass's setViewModel; getViewModel returns it,
   * or null before any has been set.
   */
  @Bindable
  protected cc.dranovik.app.ui.exhibitors.CategoryHeaderViewModel mViewModel;

  protected CategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.CategoryHeaderViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.exhibitors.CategoryHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so any binding adapters registered there
    // also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryLayoutBinding>inflateInternal(inflater, R.layout.category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned layout is detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<CategoryLayoutBinding>inflateInternal(inflater, R.layout.category_layout, null, false, component);
  }

  public static CategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryLayoutBinding)bind(component, view, R.layout.category_layout);
  }
}
