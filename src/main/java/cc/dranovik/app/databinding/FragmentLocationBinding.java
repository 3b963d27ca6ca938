/*
 * Declares the binding type for the R.layout.fragment_location layout, holding final references to
 * the map, filter panel, info panel and three buttons, plus a bindable view model. The static
 * inflate overloads build a new view tree from that layout and bind it, while bind attaches to a
 * view tree already built from it. Each short overload passes DataBindingUtil's default component
 * to its deprecated counterpart, which does the work. Subclasses supply setViewModel, and
 * getViewModel only reads the stored field.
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

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.ui.views.poifilterview.PoiFilterView filterPanel;

  @NonNull
  public final android.view.View locationInfoPanel;

  @NonNull
  public final com.google.android.gms.maps.MapView mapViewLocation;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton navigationButton;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton recenterButton;

  @NonNull
  public final cc.dranovik.app.ui.views.CustomUberButton uberButton;

  /**
   * Written only by a subclass's setViewModel and read by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected cc.dranovik.app.ui.location.LocationFragmentViewModel mViewModel;

  /**
   * The view fields are final and assigned once here from views the subclass has already resolved;
   * _localFieldCount tells the base class how many observable slots to track (2 for this layout's
   * implementation).
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.ui.views.poifilterview.PoiFilterView filterPanel
      , android.view.View locationInfoPanel
      , com.google.android.gms.maps.MapView mapViewLocation
      , com.google.android.material.floatingactionbutton.FloatingActionButton navigationButton
      , com.google.android.material.floatingactionbutton.FloatingActionButton recenterButton
      , cc.dranovik.app.ui.views.CustomUberButton uberButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterPanel = filterPanel;
    this.locationInfoPanel = locationInfoPanel;
    this.mapViewLocation = mapViewLocation;
    this.navigationButton = navigationButton;
    this.recenterButton = recenterButton;
    this.uberButton = uberButton;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.location.LocationFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.location.LocationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_location, because the result is cast to this binding type.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
