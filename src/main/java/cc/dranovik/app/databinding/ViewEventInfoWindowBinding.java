/*
 * Declares the typed handle for the view_event_info_window layout, with its container LinearLayout
 * and infoTextView as public fields. The inflate overloads without a component argument fetch
 * DataBindingUtil's default one and call the overload that passes the layout id to
 * ViewDataBinding. bind wraps an already inflated view of this layout. There are no variables, so
 * callers fill the views directly.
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

public abstract class ViewEventInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView infoTextView;

  /**
   * _localFieldCount comes from the subclass, which watches no observables here and passes 0.
   */
  protected ViewEventInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout container
      , android.widget.TextView infoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoTextView = infoTextView;
  }

  @NonNull
  public static ViewEventInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEventInfoWindowBinding>inflateInternal(inflater, R.layout.view_event_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ViewEventInfoWindowBinding>inflateInternal(inflater, R.layout.view_event_info_window, null, false, component);
  }

  public static ViewEventInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_event_info_window layout.
    return (ViewEventInfoWindowBinding)bind(component, view, R.layout.view_event_info_window);
  }
}
