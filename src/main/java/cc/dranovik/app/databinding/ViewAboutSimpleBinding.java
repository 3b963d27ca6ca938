/*
 * Typed binding for the view_about_simple layout, exposing its single aboutTitle TextView and
 * static factories that inflate the layout or attach to an existing view. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * forms. Those forms pass R.layout.view_about_simple to ViewDataBinding.inflateInternal or bind.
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

public abstract class ViewAboutSimpleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutTitle;

  /**
   * The subclass supplies aboutTitle after finding it in the inflated tree.
   */
  protected ViewAboutSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView aboutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTitle = aboutTitle;
  }

  /**
   * root is used for layout parameters, and it receives the inflated view only when attachToRoot
   * is true.
   */
  @NonNull
  public static ViewAboutSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAboutSimpleBinding>inflateInternal(inflater, R.layout.view_about_simple, root, attachToRoot, component);
  }

  /**
   * Returns a detached root: no parent is given and attachToRoot is false.
   */
  @NonNull
  public static ViewAboutSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAboutSimpleBinding>inflateInternal(inflater, R.layout.view_about_simple, null, false, component);
  }

  /**
   * Expects a view inflated from view_about_simple and does not inflate anything.
   */
  public static ViewAboutSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAboutSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAboutSimpleBinding)bind(component, view, R.layout.view_about_simple);
  }
}
