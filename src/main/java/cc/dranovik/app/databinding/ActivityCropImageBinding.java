/*
 * Gives typed access to the crop screen's views: a buttons row with cancel and crop buttons, and a
 * CropImageView from the cropper library. R.layout.activity_crop_image is inflated or bound
 * through ViewDataBinding, and the concrete subclass it yields fills the four final fields through
 * the protected constructor. No bindable variable is declared, so the binding offers only view
 * references.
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

public abstract class ActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonsLayout;

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button cropButton;

  @NonNull
  public final com.edmodo.cropper.CropImageView cropImageView;

  /**
   * The four views arrive already located by the subclass; _localFieldCount is forwarded so
   * ViewDataBinding can size its observer table.
   */
  protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout buttonsLayout
      , android.widget.Button cancelButton
      , android.widget.Button cropButton
      , com.edmodo.cropper.CropImageView cropImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.cropButton = cropButton;
    this.cropImageView = cropImageView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so ordinary callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether root receives the inflated view depends on attachToRoot, as with LayoutInflater; the
    // result class is chosen from the layout id.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  public static ActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ActivityCropImageBinding)bind(component, view, R.layout.activity_crop_image);
  }
}
