/*
 * An abstract binding type for the progress_button layout. It exposes the Button found there and
 * holds a ProgressButtonViewModel for a concrete subclass to bind. The static inflate methods
 * build the layout and the bind methods attach to an existing view; the overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.views.progressindicators.ProgressButtonViewModel;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass found in the layout.
   */
  @NonNull
  public final Button progressButton;

  @Bindable
  protected ProgressButtonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register.
   */
  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button progressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ProgressButtonViewModel viewModel);

  @Nullable
  public ProgressButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so the result is not attached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, null, false, bindingComponent);
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding that is created for the progress_button layout id being of
    // this type.
    return (ProgressButtonBinding)bind(bindingComponent, view, R.layout.progress_button);
  }
}
