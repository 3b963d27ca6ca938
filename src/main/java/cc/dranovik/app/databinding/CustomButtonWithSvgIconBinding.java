/*
 * Gives typed access to the views of the custom_button_with_svg_icon layout. Each static inflate
 * or bind entry point hands that layout id to ViewDataBinding, which builds the concrete binding
 * and passes the icon and text views it finds to the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking form. As a result, every path ends in one of two ViewDataBinding calls.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class CustomButtonWithSvgIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the two views once; both fields are final, so a binding always refers to the views it
   * was built with.
   */
  protected CustomButtonWithSvgIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  @NonNull
  public static CustomButtonWithSvgIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonWithSvgIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomButtonWithSvgIconBinding>inflateInternal(inflater, R.layout.custom_button_with_svg_icon, root, attachToRoot, component);
  }

  @NonNull
  public static CustomButtonWithSvgIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonWithSvgIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<CustomButtonWithSvgIconBinding>inflateInternal(inflater, R.layout.custom_button_with_svg_icon, null, false, component);
  }

  public static CustomButtonWithSvgIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomButtonWithSvgIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (CustomButtonWithSvgIconBinding)bind(component, view, R.layout.custom_button_with_svg_icon);
  }
}
