/*
 * Abstract binding for the view_loading_common layout. It exposes the action button, info text and
 * progress bar as final fields and holds a LoadingAction view model. The static inflate and bind
 * methods resolve that layout through ViewDataBinding; overloads without a component use
 * DataBindingUtil's default. ViewItemPlaceholderBindingImpl includes this layout and passes its
 * own view model down through setViewModel.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.views.loadingview.GoneButton;
import cc.dranovik.common.views.loadingview.LoadingAction;

public abstract class ViewLoadingCommonBinding extends ViewDataBinding {
  @NonNull
  public final GoneButton action;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected LoadingAction mViewModel;

  /**
   * The three views come from the subclass constructor, which casts them out of the array built by
   * mapBindings.
   */
  protected ViewLoadingCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoneButton action, TextView infoText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.infoText = infoText;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable LoadingAction viewModel);

  @Nullable
  public LoadingAction getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLoadingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewLoadingCommonBinding>inflateInternal(inflater, R.layout.view_loading_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ViewLoadingCommonBinding>inflateInternal(inflater, R.layout.view_loading_common, null, false, component);
  }

  @NonNull
  public static ViewLoadingCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding; the view is expected to be inflated from
    // view_loading_common.
    return (ViewLoadingCommonBinding)bind(component, view, R.layout.view_loading_common);
  }
}
