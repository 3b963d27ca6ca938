/*
 * Abstract binding for the view_item_placeholder layout. It holds a LoadingAction view model and
 * offers static factories that either inflate that layout or attach to a view already built from
 * it. The overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated overloads, which hand the layout id to ViewDataBinding. The concrete
 * ViewItemPlaceholderBindingImpl supplies setViewModel and pushes the view model into the views.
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
import cc.dranovik.common.views.loadingview.LoadingAction;

public abstract class ViewItemPlaceholderBinding extends ViewDataBinding {
  @Bindable
  protected LoadingAction mViewModel;

  protected ViewItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value, observe it, and schedule a rebind so the views follow
   * it.
   */
  public abstract void setViewModel(@Nullable LoadingAction viewModel);

  @Nullable
  public LoadingAction getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ViewItemPlaceholderBinding>inflateInternal(inflater, R.layout.view_item_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ViewItemPlaceholderBinding>inflateInternal(inflater, R.layout.view_item_placeholder, null, false, component);
  }

  @NonNull
  public static ViewItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the view is expected to come
    // from view_item_placeholder.
    return (ViewItemPlaceholderBinding)bind(component, view, R.layout.view_item_placeholder);
  }
}
