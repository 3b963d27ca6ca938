/*
 * Abstract binding for the event map card. It holds a single CustomMapView and the bindable view
 * model, with static inflate and bind helpers tied to fragment_event_home_map. The overloads that
 * take no component pass DataBindingUtil's default component on to the deprecated overloads, which
 * do the inflation or binding.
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
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;
import cc.dranovik.app.ui.views.custom_map.CustomMapView;

public abstract class FragmentEventHomeMapBinding extends ViewDataBinding {
  @NonNull
  public final CustomMapView customMapView;

  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers.
   */
  protected FragmentEventHomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMapView customMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMapView = customMapView;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component into the given parent, and attaches only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventHomeMapBinding>inflateInternal(inflater, R.layout.fragment_event_home_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached.
    return ViewDataBinding.<FragmentEventHomeMapBinding>inflateInternal(inflater, R.layout.fragment_event_home_map, null, false, component);
  }

  public static FragmentEventHomeMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventHomeMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from this layout, then casts the result to this type.
    return (FragmentEventHomeMapBinding)bind(component, view, R.layout.fragment_event_home_map);
  }
}
