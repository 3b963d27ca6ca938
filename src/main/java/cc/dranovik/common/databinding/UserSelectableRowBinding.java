/*
 * Declares the typed view handles and the view-model slot of the user_selectable_row layout, plus
 * static inflate and bind entry points that all lead into ViewDataBinding with that layout id,
 * while the concrete subclass does the observing and binding. Each overload without a component
 * argument passes DataBindingUtil's default component, so callers normally use those and never
 * need the deprecated ones.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.views.materialrow.LogoDoubleTextItemRow;
import cc.dranovik.common.views.usershare.RecommendEventRowViewModel;

/**
 * Binding for user_selectable_row: a LogoDoubleTextItemRow, a check box and a bottom text
 * view, driven by a RecommendEventRowViewModel.
 */
public abstract class UserSelectableRowBinding extends ViewDataBinding {
  /**
   * The three child views are set once in the constructor and marked non-null, so the layout must
   * contain each of them.
   */
  @NonNull
  public final TextView bottomView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LogoDoubleTextItemRow logoDoubleTextItemRow;

  /**
   * Read by getViewModel and by the layout's expressions; only the subclass's setViewModel writes
   * it, which keeps the field and the observed object in step.
   */
  @Bindable
  protected RecommendEventRowViewModel mViewModel;

  protected UserSelectableRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomView, CheckBox checkBox,
      LogoDoubleTextItemRow logoDoubleTextItemRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.checkBox = checkBox;
    this.logoDoubleTextItemRow = logoDoubleTextItemRow;
  }

  /**
   * Implementations must register the model for change events and schedule a rebind, not only
   * store it.
   */
  public abstract void setViewModel(@Nullable RecommendEventRowViewModel viewModel);

  @Nullable
  public RecommendEventRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserSelectableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSelectableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSelectableRowBinding>inflateInternal(inflater, R.layout.user_selectable_row, root, attachToRoot, component);
  }

  @NonNull
  public static UserSelectableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSelectableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserSelectableRowBinding>inflateInternal(inflater, R.layout.user_selectable_row, null, false, component);
  }

  @NonNull
  public static UserSelectableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSelectableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_selectable_row layout for this cast to hold.
    return (UserSelectableRowBinding)bind(component, view, R.layout.user_selectable_row);
  }
}
