/*
 * Gives typed access to the five views of the row_material_logo_double_text layout and holds the
 * MaterialRowViewModel they show. Each static factory either inflates that layout or wraps a view
 * already inflated from it, through ViewDataBinding. The instance returned is of a subclass, which
 * must supply setViewModel.
 */
package cc.dranovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.chat.R;

public abstract class RowMaterialLogoDoubleTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headline;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linearLayout2;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView textView2;

  /**
   * Holds the model last stored by the subclass; getViewModel returns it as is, so it stays null
   * until a model is set.
   */
  @Bindable
  protected cc.dranovik.chat.conversationslist.MaterialRowViewModel mViewModel;

  protected RowMaterialLogoDoubleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView headline
      , android.widget.ImageView image
      , androidx.constraintlayout.widget.ConstraintLayout linearLayout2
      , android.widget.TextView name
      , android.widget.TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.image = image;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.chat.conversationslist.MaterialRowViewModel viewModel);

  @Nullable
  public cc.dranovik.chat.conversationslist.MaterialRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the inflated row is
   * added to root; otherwise root only supplies its layout parameters.
   */
  @NonNull
  public static RowMaterialLogoDoubleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMaterialLogoDoubleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMaterialLogoDoubleTextBinding>inflateInternal(inflater, R.layout.row_material_logo_double_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until a container adds it.
   */
  @NonNull
  public static RowMaterialLogoDoubleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMaterialLogoDoubleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowMaterialLogoDoubleTextBinding>inflateInternal(inflater, R.layout.row_material_logo_double_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_material_logo_double_text instead of inflating a new
   * one, using the default binding component.
   */
  public static RowMaterialLogoDoubleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMaterialLogoDoubleTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMaterialLogoDoubleTextBinding)bind(component, view, R.layout.row_material_logo_double_text);
  }
}
