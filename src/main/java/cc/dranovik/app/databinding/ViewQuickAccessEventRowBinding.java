/*
 * Declares the typed binding for the view_quick_access_event_row layout, exposing the card
 * container and its two TextViews alongside a bindable QuickEventRowViewModel slot. Static
 * factories inflate that layout or bind an existing view, and all of them route to ViewDataBinding
 * with the same layout id. The subclass implements setViewModel and the view updates.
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

public abstract class ViewQuickAccessEventRowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardLayout;

  @NonNull
  public final android.widget.TextView eventName;

  @NonNull
  public final android.widget.TextView timeLabel;

  /**
   * Returned by getViewModel; it stays null until setViewModel stores a value.
   */
  @Bindable
  protected cc.dranovik.app.viewmodels.QuickEventRowViewModel mViewModel;

  /**
   * The three views are kept in final fields, so they stay the views of the layout this binding
   * was built for. _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  protected ViewQuickAccessEventRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardLayout
      , android.widget.TextView eventName
      , android.widget.TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.eventName = eventName;
    this.timeLabel = timeLabel;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.viewmodels.QuickEventRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.viewmodels.QuickEventRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewQuickAccessEventRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuickAccessEventRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is created and which binding type inflateInternal
    // returns.
    return ViewDataBinding.<ViewQuickAccessEventRowBinding>inflateInternal(inflater, R.layout.view_quick_access_event_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuickAccessEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuickAccessEventRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ViewQuickAccessEventRowBinding>inflateInternal(inflater, R.layout.view_quick_access_event_row, null, false, component);
  }

  public static ViewQuickAccessEventRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuickAccessEventRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through the view_quick_access_event_row
    // layout id.
    return (ViewQuickAccessEventRowBinding)bind(component, view, R.layout.view_quick_access_event_row);
  }
}
