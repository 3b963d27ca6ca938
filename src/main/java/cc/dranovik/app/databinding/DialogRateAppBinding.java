/*
 * Holds typed references to the three buttons and their panel in the dialog_rate_app layout, with
 * no view model or variables. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete binding, and cast the result back to this type.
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

public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotInterested;

  @NonNull
  public final Button btnRateNow;

  @NonNull
  public final Button btnRemindLater;

  @NonNull
  public final LinearLayout buttonPanel;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is forwarded unchanged.
   */
  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNotInterested, Button btnRateNow, Button btnRemindLater, LinearLayout buttonPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotInterested = btnNotInterested;
    this.btnRateNow = btnRateNow;
    this.btnRemindLater = btnRemindLater;
    this.buttonPanel = buttonPanel;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view tree.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
  }

  public static DialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_rate_app; bind returns the binding the library maps to
    // that layout id.
    return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
  }
}
