/*
 * Declares the binding type for R.layout.fragment_qr_spot_list, exposing the binding of an
 * included endless recycler view, the scan button and a bindable view model. inflate creates a new
 * view tree from that layout, and bind attaches to an existing one. The short overloads pass
 * DataBindingUtil's default component to the deprecated versions, which do the work. The subclass
 * supplies setViewModel.
 */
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

public abstract class FragmentQrSpotListBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.databinding.EndlessRecyclerViewBinding endlessRecyclerView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton scanButton;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected cc.dranovik.app.ui.qrspot.QrSpotListFragmentViewModel mViewModel;

  /**
   * No observable fields are used by this layout, so the subclass passes 0 as _localFieldCount.
   */
  protected FragmentQrSpotListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.databinding.EndlessRecyclerViewBinding endlessRecyclerView
      , com.google.android.material.floatingactionbutton.FloatingActionButton scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endlessRecyclerView = endlessRecyclerView;
    this.scanButton = scanButton;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.qrspot.QrSpotListFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.qrspot.QrSpotListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQrSpotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrSpotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate.
    return ViewDataBinding.<FragmentQrSpotListBinding>inflateInternal(inflater, R.layout.fragment_qr_spot_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrSpotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrSpotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<FragmentQrSpotListBinding>inflateInternal(inflater, R.layout.fragment_qr_spot_list, null, false, component);
  }

  public static FragmentQrSpotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrSpotListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view built from fragment_qr_spot_list, since the result is cast.
    return (FragmentQrSpotListBinding)bind(component, view, R.layout.fragment_qr_spot_list);
  }
}
