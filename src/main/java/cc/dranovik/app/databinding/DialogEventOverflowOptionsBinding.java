/*
 * Abstract binding for the dialog_event_overflow_options layout that exposes its root LinearLayout
 * and two buttons as final fields. The static inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated view. In each
 * pair, the overload without a component argument substitutes
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so the binding only
 * provides view lookup.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class DialogEventOverflowOptionsBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete binding passes its first mapped view here.
   */
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button otherButton;

  @NonNull
  public final Button recommendEvent;

  /**
   * Parameter order differs from the mapped view order in the concrete class, so a subclass has to
   * match views to these parameters by position and type rather than by layout order.
   */
  protected DialogEventOverflowOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonPanel, Button otherButton,
      Button recommendEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.otherButton = otherButton;
    this.recommendEvent = recommendEvent;
  }

  @NonNull
  public static DialogEventOverflowOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventOverflowOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEventOverflowOptionsBinding>inflateInternal(inflater, R.layout.dialog_event_overflow_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventOverflowOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventOverflowOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEventOverflowOptionsBinding>inflateInternal(inflater, R.layout.dialog_event_overflow_options, null, false, component);
  }

  public static DialogEventOverflowOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventOverflowOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogEventOverflowOptionsBinding)bind(component, view, R.layout.dialog_event_overflow_options);
  }
}
