/*
 * Base type for the material spinner layout binding. It declares no view fields and no variables,
 * only static inflate and bind factories that use the default component and
 * R.layout.material_spinner.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class MaterialSpinnerBinding extends ViewDataBinding {
  /**
   * No child views are passed; the base class holds only the root.
   */
  protected MaterialSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the inflated view itself.
    return ViewDataBinding.<MaterialSpinnerBinding>inflateInternal(inflater, R.layout.material_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<MaterialSpinnerBinding>inflateInternal(inflater, R.layout.material_spinner, null, false, component);
  }

  public static MaterialSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the material spinner layout for this cast to hold.
    return (MaterialSpinnerBinding)bind(component, view, R.layout.material_spinner);
  }
}
