/*
 * Declares the typed binding for the user-profile phone number bottom sheet, which exposes no view
 * fields and holds a UserProfilePhoneNumberViewModel. The static inflate and bind factories create
 * or wrap a view of bottom_sheet_user_profile_phone_number. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart, and the concrete
 * subclass implements setViewModel.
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

public abstract class BottomSheetUserProfilePhoneNumberBinding extends ViewDataBinding {
  @Bindable
  protected cc.dranovik.app.ui.meeting.UserProfilePhoneNumberViewModel mViewModel;

  /**
   * The implementation passes 0 here because it watches no observable fields.
   */
  protected BottomSheetUserProfilePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.UserProfilePhoneNumberViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.UserProfilePhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetUserProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetUserProfilePhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_profile_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUserProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the caller must add the returned root to a container.
    return ViewDataBinding.<BottomSheetUserProfilePhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_profile_phone_number, null, false, component);
  }

  public static BottomSheetUserProfilePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUserProfilePhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that must be inflated from bottom_sheet_user_profile_phone_number for
    // the cast to succeed.
    return (BottomSheetUserProfilePhoneNumberBinding)bind(component, view, R.layout.bottom_sheet_user_profile_phone_number);
  }
}
