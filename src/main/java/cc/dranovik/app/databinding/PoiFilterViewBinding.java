/*
 * Gives typed access to the button container of the poi_filter_view layout and holds the
 * PoiFilterViewModel that a concrete subclass draws into the view. An inflate overload inflates
 * the layout, and bind wraps a view that was already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding. The model is supplied later through the abstract setViewModel.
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

public abstract class PoiFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout poiButtonsView;

  @Bindable
  protected cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel mViewModel;

  protected PoiFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout poiButtonsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiButtonsView = poiButtonsView;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiFilterViewBinding>inflateInternal(inflater, R.layout.poi_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static PoiFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false are passed, so the view comes back unattached.
    return ViewDataBinding.<PoiFilterViewBinding>inflateInternal(inflater, R.layout.poi_filter_view, null, false, component);
  }

  public static PoiFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from poi_filter_view, whose layout id is passed so
    // that the matching binding class is built.
    return (PoiFilterViewBinding)bind(component, view, R.layout.poi_filter_view);
  }
}
