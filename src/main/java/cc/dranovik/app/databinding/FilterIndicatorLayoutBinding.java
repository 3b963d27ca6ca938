/*
 * Binds the filter_indicator_layout layout, whose one held view is a TracksFilterIndicatorView, to
 * a FilterIndicator model. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.filter_indicator_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing the model and requesting a rebind are left to a
 * subclass through the abstract setViewModel.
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
import cc.dranovik.app.ui.views.TracksFilterIndicatorView;
import cc.dranovik.common.viewmodels.filtertags.FilterIndicator;

public abstract class FilterIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TracksFilterIndicatorView filterIndicator;

  @Bindable
  protected FilterIndicator mViewModel;

  protected FilterIndicatorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TracksFilterIndicatorView filterIndicator) {
    // _localFieldCount sets how many observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIndicator = filterIndicator;
  }

  public abstract void setViewModel(@Nullable FilterIndicator viewModel);

  @Nullable
  public FilterIndicator getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterIndicatorLayoutBinding>inflateInternal(inflater, R.layout.filter_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is returned detached, with no parent to resolve its layout params.
    return ViewDataBinding.<FilterIndicatorLayoutBinding>inflateInternal(inflater, R.layout.filter_indicator_layout, null, false, component);
  }

  public static FilterIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterIndicatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a filter_indicator_layout layout, and the result is cast to
    // this type.
    return (FilterIndicatorLayoutBinding)bind(component, view, R.layout.filter_indicator_layout);
  }
}
