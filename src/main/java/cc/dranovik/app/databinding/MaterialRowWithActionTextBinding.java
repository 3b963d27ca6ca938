/*
 * Declares the views of the material row with action text layout (a main text, a photo image and a
 * sub text) and the UserRowViewModel they show. Static factories inflate that layout or bind an
 * existing view. The overloads without a component pass the default binding component on to the
 * deprecated ones, which go to R.layout.material_row_with_action_text. The subclass implements
 * setViewModel.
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

public abstract class MaterialRowWithActionTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mainText;

  @NonNull
  public final android.widget.ImageView photo;

  @NonNull
  public final android.widget.TextView subText;

  @Bindable
  protected cc.dranovik.app.ui.fragments.userrow.UserRowViewModel mViewModel;

  protected MaterialRowWithActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView mainText
      , android.widget.ImageView photo
      , android.widget.TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainText = mainText;
    this.photo = photo;
    this.subText = subText;
  }

  /**
   * The subclass stores the view model, marks it changed and requests a rebind.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.fragments.userrow.UserRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.fragments.userrow.UserRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MaterialRowWithActionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialRowWithActionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the view itself.
    return ViewDataBinding.<MaterialRowWithActionTextBinding>inflateInternal(inflater, R.layout.material_row_with_action_text, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialRowWithActionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialRowWithActionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<MaterialRowWithActionTextBinding>inflateInternal(inflater, R.layout.material_row_with_action_text, null, false, component);
  }

  public static MaterialRowWithActionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialRowWithActionTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this binding type to hold.
    return (MaterialRowWithActionTextBinding)bind(component, view, R.layout.material_row_with_action_text);
  }
}
