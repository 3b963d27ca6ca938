package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.qrscanner.QrScannerViewModel;
import cc.dranovik.common.views.ScannerView;

/**
 * Binding for R.layout.activity_qr_scanner. It exposes the scanner view and the included toolbar
 * binding, and keeps a bindable view-model slot that subclasses set.
 */
public abstract class ActivityQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final ScannerView scanner;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Only setViewModel in a subclass writes this field, so getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  protected QrScannerViewModel mViewModel;

  protected ActivityQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScannerView scanner, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanner = scanner;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable QrScannerViewModel viewModel);

  @Nullable
  public QrScannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so both overloads inflate the same layout
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of Data Binding
   * Library.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrScannerBinding>inflateInternal(inflater, R.layout.activity_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of Data Binding
   * Library.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is never attached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityQrScannerBinding>inflateInternal(inflater, R.layout.activity_qr_scanner, null, false, component);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of Data Binding
   * Library.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_qr_scanner layout.
    return (ActivityQrScannerBinding)bind(component, view, R.layout.activity_qr_scanner);
  }
}
