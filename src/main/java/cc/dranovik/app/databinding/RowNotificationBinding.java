/*
 * Declares the binding type for the notification row. It exposes the indicator view, the photo
 * ImageView and two text views as final fields, and holds the NotificationRowViewModel slot. Its
 * static factories either inflate the row_notification layout or wrap a view already inflated from
 * it. A subclass supplies the found views through the constructor and implements setViewModel.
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

import cc.dranovik.app.ui.activities.notifications.NotificationRowViewModel;

public abstract class RowNotificationBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers reach only View methods through this field.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Set only by the subclass's setViewModel, so getViewModel returns null before that.
   */
  @Bindable
  protected NotificationRowViewModel mViewModel;

  /**
   * Views are stored exactly as passed, so the caller's argument order decides which view each
   * field holds.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, ImageView photo, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.photo = photo;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable NotificationRowViewModel ViewModel);

  @Nullable
  public NotificationRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false the row comes back detached, but it
    // still gets layout parameters from root if root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.row_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.row_notification, null, false, component);
  }

  public static RowNotificationBinding bind(@NonNull View view) {
    // Expects a view inflated from row_notification and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationBinding)bind(component, view, cc.dranovik.app.R.layout.row_notification);
  }
}
