/*
 * Typed handle for the report and block bottom sheet layout, exposing its block and report buttons
 * as final fields. The layout declares no variables, so there is no view-model accessor. The
 * inflate and bind factories pass fragment_bottom_sheet_report_block_user to ViewDataBinding,
 * which creates the concrete instance through the protected constructor.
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

public abstract class FragmentBottomSheetReportBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button blockButton;

  @NonNull
  public final android.widget.Button reportButton;

  /**
   * Both buttons are looked up before this runs. Nothing is bound to them here, so callers attach
   * their own listeners.
   */
  protected FragmentBottomSheetReportBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button blockButton
      , android.widget.Button reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButton = blockButton;
    this.reportButton = reportButton;
  }

  @NonNull
  public static FragmentBottomSheetReportBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetReportBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetReportBlockUserBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_report_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetReportBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetReportBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached root.
    return ViewDataBinding.<FragmentBottomSheetReportBlockUserBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_report_block_user, null, false, component);
  }

  public static FragmentBottomSheetReportBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetReportBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (FragmentBottomSheetReportBlockUserBinding)bind(component, view, R.layout.fragment_bottom_sheet_report_block_user);
  }
}
