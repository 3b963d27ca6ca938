/*
 * Declares the binding for the progress_image_button layout, holding the floating action button
 * and the ProgressButtonViewModel. Its static inflate and bind factories pass that layout id to
 * the ViewDataBinding helpers, using DataBindingUtil's default component when none is given. A
 * subclass supplies setViewModel and the update logic.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.views.progressindicators.ProgressButtonViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProgressImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton progressButton;

  /**
   * Assigned by the subclass's setViewModel and returned as is by getViewModel, so it may be null.
   */
  @Bindable
  protected ProgressButtonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch.
   */
  protected ProgressImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton progressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
  }

  public abstract void setViewModel(@Nullable ProgressButtonViewModel viewModel);

  @Nullable
  public ProgressButtonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new views are not added
   * to it.
   */
  @NonNull
  public static ProgressImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressImageButtonBinding>inflateInternal(inflater, R.layout.progress_image_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ProgressImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressImageButtonBinding>inflateInternal(inflater, R.layout.progress_image_button, null, false, component);
  }

  /**
   * Binds views already inflated from progress_image_button instead of inflating new ones.
   */
  public static ProgressImageButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressImageButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressImageButtonBinding)bind(component, view, R.layout.progress_image_button);
  }
}
