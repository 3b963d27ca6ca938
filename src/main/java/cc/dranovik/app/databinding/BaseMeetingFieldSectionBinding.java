/*
 * Declares the typed binding for a meeting field section, which exposes no view fields and holds a
 * MeetingFieldsViewModel. The static inflate and bind factories create or wrap a view of
 * base_meeting_field_section. Overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. The concrete subclass decides which views read the
 * model.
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

public abstract class BaseMeetingFieldSectionBinding extends ViewDataBinding {
  @Bindable
  protected cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch; the implementation
   * passes 1 for the text field.
   */
  protected BaseMeetingFieldSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseMeetingFieldSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMeetingFieldSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<BaseMeetingFieldSectionBinding>inflateInternal(inflater, R.layout.base_meeting_field_section, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMeetingFieldSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMeetingFieldSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so layout params from a container are not applied until the caller
    // attaches it.
    return ViewDataBinding.<BaseMeetingFieldSectionBinding>inflateInternal(inflater, R.layout.base_meeting_field_section, null, false, component);
  }

  public static BaseMeetingFieldSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMeetingFieldSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from base_meeting_field_section instead of creating a new
    // one.
    return (BaseMeetingFieldSectionBinding)bind(component, view, R.layout.base_meeting_field_section);
  }
}
