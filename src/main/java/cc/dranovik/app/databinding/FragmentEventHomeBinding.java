/*
 * Holds the three views of the event home layout (a Compose host, a content frame and a map), plus
 * the bindable view model that a subclass sets through setViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_event_home, and
 * the shorter ones fill in DataBindingUtil's default component.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;

import com.google.android.gms.maps.MapView;

public abstract class FragmentEventHomeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout eventHomeContent;

  @NonNull
  public final MapView mapViewLocation;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; null until one is
   * set.
   */
  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from the mapped layout and are stored unchanged.
   */
  protected FragmentEventHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, FrameLayout eventHomeContent, MapView mapViewLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.eventHomeContent = eventHomeContent;
    this.mapViewLocation = mapViewLocation;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventHomeBinding>inflateInternal(inflater, R.layout.fragment_event_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentEventHomeBinding>inflateInternal(inflater, R.layout.fragment_event_home, null, false, component);
  }

  public static FragmentEventHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_event_home.
    return (FragmentEventHomeBinding)bind(component, view, R.layout.fragment_event_home);
  }
}
