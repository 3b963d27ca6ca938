/*
 * Declares the typed binding for a button with a foreground icon: an ImageButton and an indicator
 * ImageView taken from the layout by id. It has no variables. The static inflate and bind
 * factories create or wrap a view of button_with_foreground_icon, and overloads without a
 * component pass DataBindingUtil's default component on.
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

public abstract class ButtonWithForegroundIconBinding extends ViewDataBinding {
  /**
   * Both fields are set once in the constructor from mapped slots, so callers can configure the
   * views directly.
   */
  @NonNull
  public final android.widget.ImageButton button;

  @NonNull
  public final android.widget.ImageView indicator;

  protected ButtonWithForegroundIconBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageButton button
      , android.widget.ImageView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.indicator = indicator;
  }

  @NonNull
  public static ButtonWithForegroundIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonWithForegroundIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ButtonWithForegroundIconBinding>inflateInternal(inflater, R.layout.button_with_foreground_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonWithForegroundIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonWithForegroundIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root; the caller decides where to add it.
    return ViewDataBinding.<ButtonWithForegroundIconBinding>inflateInternal(inflater, R.layout.button_with_foreground_icon, null, false, component);
  }

  public static ButtonWithForegroundIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonWithForegroundIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from button_with_foreground_icon instead of creating a new
    // one.
    return (ButtonWithForegroundIconBinding)bind(component, view, R.layout.button_with_foreground_icon);
  }
}
