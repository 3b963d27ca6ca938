/*
 * Base binding for the logo_double_text_item_common layout. It exposes the headline and name text
 * views and the image view as final fields, and holds a LogoDoubleTextViewModel in mViewModel. The
 * concrete subclass implements setViewModel, and getViewModel only returns the stored field. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.logo_double_text_item_common. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;

public abstract class LogoDoubleTextItemCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headline;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel mViewModel;

  /**
   * Only assigns the views handed in by the subclass, and passes the local field count on to size
   * the observable slots.
   */
  protected LogoDoubleTextItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView headline
      , android.widget.ImageView image
      , android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.image = image;
    this.name = name;
  }

  /**
   * Implemented by the concrete binding, and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel viewModel);

  @Nullable
  public cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LogoDoubleTextItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoDoubleTextItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false applies the parent's layout params without adding the
    // view to it.
    return ViewDataBinding.<LogoDoubleTextItemCommonBinding>inflateInternal(inflater, R.layout.logo_double_text_item_common, root, attachToRoot, component);
  }

  @NonNull
  public static LogoDoubleTextItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoDoubleTextItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LogoDoubleTextItemCommonBinding>inflateInternal(inflater, R.layout.logo_double_text_item_common, null, false, component);
  }

  public static LogoDoubleTextItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoDoubleTextItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a logo_double_text_item_common layout, or the cast fails.
    return (LogoDoubleTextItemCommonBinding)bind(component, view, R.layout.logo_double_text_item_common);
  }
}
