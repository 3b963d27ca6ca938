/*
 * Exposes the close icon ImageView and the indicator RecyclerView of the
 * view_main_filter_indicator layout and holds a FilterIndicatorViewModel variable. Static
 * factories either inflate the layout or attach to an existing view. The overloads without a
 * component supply DataBindingUtil's default component and forward to the component-taking
 * variants, which pass the layout id to the base inflate or bind. A concrete subclass must
 * implement setViewModel and store the model in mViewModel, which getViewModel returns unchanged.
 * Both view fields are final and set once, in the constructor.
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

public abstract class ViewMainFilterIndicatorBinding extends ViewDataBinding {
  /**
   * Close icon handed in by the subclass constructor; this class attaches no behavior to it.
   */
  @NonNull
  public final android.widget.ImageView closeIconImageView;

  /**
   * RecyclerView for the indicators; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewIndicator;

  /**
   * Bindable so a notifyPropertyChanged(BR.viewModel) from the subclass can report a model swap.
   */
  @Bindable
  protected cc.dranovik.app.ui.views.FilterIndicatorViewModel mViewModel;

  protected ViewMainFilterIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView closeIconImageView
      , androidx.recyclerview.widget.RecyclerView recyclerViewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIconImageView = closeIconImageView;
    this.recyclerViewIndicator = recyclerViewIndicator;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.views.FilterIndicatorViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.views.FilterIndicatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMainFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null the view is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewMainFilterIndicatorBinding>inflateInternal(inflater, R.layout.view_main_filter_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and the view is not
    // attached.
    return ViewDataBinding.<ViewMainFilterIndicatorBinding>inflateInternal(inflater, R.layout.view_main_filter_indicator, null, false, component);
  }

  public static ViewMainFilterIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainFilterIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_main_filter_indicator.
    return (ViewMainFilterIndicatorBinding)bind(component, view, R.layout.view_main_filter_indicator);
  }
}
