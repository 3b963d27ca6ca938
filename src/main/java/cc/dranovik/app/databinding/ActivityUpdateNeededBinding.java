/*
 * Declares the typed data-binding class for the activity_update_needed layout. It holds the update
 * button view and the bindable UpdateNeededViewModel, leaves setViewModel to a concrete subclass,
 * and offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which build the binding
 * through inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.UpdateNeededViewModel;

public abstract class ActivityUpdateNeededBinding extends ViewDataBinding {
  @NonNull
  public final Button updateButton;

  /**
   * getViewModel returns this field directly, so it is null until it is assigned.
   */
  @Bindable
  protected UpdateNeededViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observer slots a subclass may
   * register.
   */
  protected ActivityUpdateNeededBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
  }

  public abstract void setViewModel(@Nullable UpdateNeededViewModel viewModel);

  @Nullable
  public UpdateNeededViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return (ActivityUpdateNeededBinding)ViewDataBinding.<ActivityUpdateNeededBinding>inflateInternal(inflater, R.layout.activity_update_needed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated without being attached to anything.
    return (ActivityUpdateNeededBinding)ViewDataBinding.<ActivityUpdateNeededBinding>inflateInternal(inflater, R.layout.activity_update_needed, null, false, component);
  }

  public static ActivityUpdateNeededBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNeededBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateNeededBinding)bind(component, view, R.layout.activity_update_needed);
  }
}
