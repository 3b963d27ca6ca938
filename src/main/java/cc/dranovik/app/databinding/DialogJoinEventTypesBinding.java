/*
 * Abstract binding for the dialog_join_event_types layout, exposing the button panel, a title and
 * three CustomButtonWithSvgIcon options as final fields, plus a bindable
 * JointEventDialogViewModel. Callers inflate or bind through the static methods, which forward the
 * layout id to ViewDataBinding with either an explicit or the default component. They then pass
 * the view model to setViewModel. The concrete subclass implements that setter and uses the view
 * model to set the three buttons' visibility and route their clicks.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.dialogs.JointEventDialogViewModel;
import cc.dranovik.app.ui.views.CustomButtonWithSvgIcon;

public abstract class DialogJoinEventTypesBinding extends ViewDataBinding {
  @Bindable
  protected JointEventDialogViewModel mViewModel;

  @NonNull
  public final LinearLayout buttonPanel;

  /**
   * The three option buttons are custom views, so the concrete binding sets their visibility and
   * click listeners through ordinary View methods.
   */
  @NonNull
  public final CustomButtonWithSvgIcon joinQrButton;

  @NonNull
  public final CustomButtonWithSvgIcon passcodeButton;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final CustomButtonWithSvgIcon ticketNumber;

  /**
   * Fields are assigned in parameter order, which differs from the layout's slot order used by the
   * concrete class.
   */
  protected DialogJoinEventTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonPanel, CustomButtonWithSvgIcon joinQrButton,
      CustomButtonWithSvgIcon passcodeButton, TextView textViewTitle,
      CustomButtonWithSvgIcon ticketNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.joinQrButton = joinQrButton;
    this.passcodeButton = passcodeButton;
    this.textViewTitle = textViewTitle;
    this.ticketNumber = ticketNumber;
  }

  /**
   * The subclass decides how a new view model is observed and when views refresh.
   */
  public abstract void setViewModel(@Nullable JointEventDialogViewModel viewModel);

  @Nullable
  public JointEventDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogJoinEventTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinEventTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJoinEventTypesBinding>inflateInternal(inflater, R.layout.dialog_join_event_types, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinEventTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinEventTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJoinEventTypesBinding>inflateInternal(inflater, R.layout.dialog_join_event_types, null, false, component);
  }

  public static DialogJoinEventTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinEventTypesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogJoinEventTypesBinding)bind(component, view, R.layout.dialog_join_event_types);
  }
}
