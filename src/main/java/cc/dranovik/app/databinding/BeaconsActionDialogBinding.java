/*
 * Abstract binding for the beacons_action_dialog layout that exposes its text view and image view
 * and holds the bound BeaconActionDialogViewModel. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins, which
 * hand the layout id to ViewDataBinding. The subclass supplies setViewModel and the rebinding.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.dialogs.BeaconActionDialogViewModel;

public abstract class BeaconsActionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @Bindable
  protected BeaconActionDialogViewModel mViewModel;

  /**
   * The content and image views arrive ready from the subclass, which takes them from its binding
   * array.
   */
  protected BeaconsActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
  }

  public abstract void setViewModel(@Nullable BeaconActionDialogViewModel viewModel);

  @Nullable
  public BeaconActionDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BeaconsActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeaconsActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeaconsActionDialogBinding>inflateInternal(inflater, R.layout.beacons_action_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BeaconsActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeaconsActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<BeaconsActionDialogBinding>inflateInternal(inflater, R.layout.beacons_action_dialog, null, false, component);
  }

  @NonNull
  public static BeaconsActionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeaconsActionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding for this layout is a BeaconsActionDialogBinding.
    return (BeaconsActionDialogBinding)bind(component, view, R.layout.beacons_action_dialog);
  }
}
