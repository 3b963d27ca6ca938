/*
 * Declares the binding for the launcher_screen layout and exposes its logo image and logo text as
 * final fields. Static factories inflate the layout or bind an existing view. It has no bindable
 * variables, and the shorter overloads add DataBindingUtil's default component before forwarding
 * to the deprecated ones.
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

public abstract class LauncherScreenBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view found for the logo id, then never reassigned.
   */
  @NonNull
  public final android.widget.ImageView logoView;

  @NonNull
  public final android.widget.TextView logoViewText;

  protected LauncherScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView logoView
      , android.widget.TextView logoViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.logoViewText = logoViewText;
  }

  @NonNull
  public static LauncherScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root; with false, root supplies only layout
    // parameters and the caller attaches the returned root view.
    return ViewDataBinding.<LauncherScreenBinding>inflateInternal(inflater, R.layout.launcher_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<LauncherScreenBinding>inflateInternal(inflater, R.layout.launcher_screen, null, false, component);
  }

  public static LauncherScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (LauncherScreenBinding)bind(component, view, R.layout.launcher_screen);
  }
}
