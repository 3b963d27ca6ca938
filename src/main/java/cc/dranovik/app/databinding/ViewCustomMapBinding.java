/*
 * Abstract binding for the view_custom_map layout. It holds six views passed in by a subclass: an
 * error layout with its message text and button, a frame layout, an image and a plain View, plus
 * the bindable view model field. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and return the result as this type. The overloads without a component argument
 * use DataBindingUtil's default component. Subclasses must implement setViewModel, and
 * getViewModel returns only what that setter stored in mViewModel.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.views.custom_map.CustomMapViewModel;

public abstract class ViewCustomMapBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMapError;

  @NonNull
  public final LinearLayout layoutMapError;

  @NonNull
  public final View mapClickInterceptorView;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ImageView mapViewLocation;

  @NonNull
  public final TextView textViewMapError;

  @Bindable
  protected CustomMapViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots; each view
   * argument is stored unchanged in its final field.
   */
  protected ViewCustomMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMapError, LinearLayout layoutMapError, View mapClickInterceptorView,
      FrameLayout mapLayout, ImageView mapViewLocation, TextView textViewMapError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMapError = buttonMapError;
    this.layoutMapError = layoutMapError;
    this.mapClickInterceptorView = mapClickInterceptorView;
    this.mapLayout = mapLayout;
    this.mapViewLocation = mapViewLocation;
    this.textViewMapError = textViewMapError;
  }

  public abstract void setViewModel(@Nullable CustomMapViewModel viewModel);

  @Nullable
  public CustomMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCustomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_custom_map into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ViewCustomMapBinding>inflateInternal(inflater, R.layout.view_custom_map, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ViewCustomMapBinding>inflateInternal(inflater, R.layout.view_custom_map, null, false, component);
  }

  public static ViewCustomMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated and casts the result to this type.
    return (ViewCustomMapBinding)bind(component, view, R.layout.view_custom_map);
  }
}
