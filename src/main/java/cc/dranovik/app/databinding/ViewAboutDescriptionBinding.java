/*
 * Declares the typed binding for the view_about_description layout, holding its two TextViews and
 * offering static factories that either inflate the layout or wrap a view that is already
 * inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling. The component-taking overloads hand
 * R.layout.view_about_description to ViewDataBinding's inflateInternal or bind.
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

public abstract class ViewAboutDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutDescription;

  @NonNull
  public final android.widget.TextView aboutTitle;

  /**
   * The subclass passes in the views it found in the inflated hierarchy; because the fields are
   * final, a binding refers to the same two TextViews for its whole lifetime.
   */
  protected ViewAboutDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView aboutDescription
      , android.widget.TextView aboutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDescription = aboutDescription;
    this.aboutTitle = aboutTitle;
  }

  /**
   * The layout goes into root only when attachToRoot is true; when it is false, root serves only
   * to size the layout parameters, and root may be null.
   */
  @NonNull
  public static ViewAboutDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAboutDescriptionBinding>inflateInternal(inflater, R.layout.view_about_description, root, attachToRoot, component);
  }

  /**
   * This form has no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static ViewAboutDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAboutDescriptionBinding>inflateInternal(inflater, R.layout.view_about_description, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_about_description instead of inflating a new
   * one.
   */
  public static ViewAboutDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAboutDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAboutDescriptionBinding)bind(component, view, R.layout.view_about_description);
  }
}
