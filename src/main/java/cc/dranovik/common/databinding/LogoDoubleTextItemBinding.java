/*
 * Declares the binding type for the logo_double_text_item layout. It holds final references to two
 * text views and an image view, plus a bindable LogoDoubleTextViewModel that a concrete subclass
 * applies to those views through setViewModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and each bind overload wraps an already
 * inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel;

public abstract class LogoDoubleTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @Bindable
  protected LogoDoubleTextViewModel mViewModel;

  protected LogoDoubleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headline, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.image = image;
    this.name = name;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable LogoDoubleTextViewModel viewModel);

  @Nullable
  public LogoDoubleTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LogoDoubleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoDoubleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoDoubleTextItemBinding>inflateInternal(inflater, R.layout.logo_double_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static LogoDoubleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoDoubleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached view tree that the caller
    // must add itself.
    return ViewDataBinding.<LogoDoubleTextItemBinding>inflateInternal(inflater, R.layout.logo_double_text_item, null, false, component);
  }

  public static LogoDoubleTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoDoubleTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from logo_double_text_item and returns the binding for it, cast to
    // this type.
    return (LogoDoubleTextItemBinding)bind(component, view, R.layout.logo_double_text_item);
  }
}
