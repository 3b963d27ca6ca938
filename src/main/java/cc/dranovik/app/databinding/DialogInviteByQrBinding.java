/*
 * Abstract binding for the dialog_invite_by_qr layout that exposes the root RelativeLayout, an
 * image view and a progress bar as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that omit a component fill in
 * DataBindingUtil.getDefaultComponent(). There is no bindable variable, so callers drive the image
 * and progress bar directly through the fields.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class DialogInviteByQrBinding extends ViewDataBinding {
  /**
   * Named content, but the concrete binding fills it with the layout's root view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Fields are assigned once here and never changed afterwards.
   */
  protected DialogInviteByQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, ImageView ivImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogInviteByQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteByQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteByQrBinding>inflateInternal(inflater, R.layout.dialog_invite_by_qr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteByQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteByQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is not added to any hierarchy.
    return ViewDataBinding.<DialogInviteByQrBinding>inflateInternal(inflater, R.layout.dialog_invite_by_qr, null, false, component);
  }

  public static DialogInviteByQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteByQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteByQrBinding)bind(component, view, R.layout.dialog_invite_by_qr);
  }
}
