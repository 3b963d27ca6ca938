/*
 * Declares the typed holder for one qr_spot_list_row item: five views plus a
 * QrSpotListRowViewModel variable whose setter is left abstract for the implementing class, which
 * registers for changes and schedules a rebind. Instances come from the inflate overloads, which
 * create the row tree, or the bind overloads, which wrap an existing one. The short overloads
 * supply the default binding component and forward to the long ones. getViewModel just returns
 * what setViewModel last stored, which may be null.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.qrspot.QrSpotListRowViewModel;
import cc.dranovik.app.ui.views.FixedRatioImageView;

public abstract class QrSpotListRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final FixedRatioImageView logoView;

  /**
   * Its visibility follows the view model's scannedVisibility value on each binding pass.
   */
  @NonNull
  public final TextView textViewAttendingLabel;

  @NonNull
  public final TextView titleView;

  /**
   * Changes only through setViewModel; assigning it directly would skip the change registration
   * and the rebind request.
   */
  @Bindable
  protected QrSpotListRowViewModel mViewModel;

  protected QrSpotListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerView, TextView contentView, FixedRatioImageView logoView,
      TextView textViewAttendingLabel, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.contentView = contentView;
    this.logoView = logoView;
    this.textViewAttendingLabel = textViewAttendingLabel;
    this.titleView = titleView;
  }

  /**
   * Views are not touched during this call; they are updated on the next binding pass after the
   * rebind it requests.
   */
  public abstract void setViewModel(@Nullable QrSpotListRowViewModel viewModel);

  @Nullable
  public QrSpotListRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QrSpotListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QrSpotListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters for
    // the row's outer view and the row stays detached.
    return ViewDataBinding.<QrSpotListRowBinding>inflateInternal(inflater, R.layout.qr_spot_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static QrSpotListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QrSpotListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the row's outer view gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<QrSpotListRowBinding>inflateInternal(inflater, R.layout.qr_spot_list_row, null, false, component);
  }

  public static QrSpotListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QrSpotListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built; view is expected to be the root of a
    // qr_spot_list_row tree.
    return (QrSpotListRowBinding)bind(component, view, R.layout.qr_spot_list_row);
  }
}
