/*
 * Declares the binding for the scroll_picker layout, exposing a recycler view between a top and a
 * bottom divider view, with no data variables. Its static inflate and bind factories pass that
 * layout id to the ViewDataBinding helpers, using DataBindingUtil's default component when none is
 * given.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.common.R;

public abstract class ScrollPickerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topDivider;

  /**
   * The argument order is bottomDivider, recyclerView, topDivider, and the subclass passes binding
   * indices 3, 1 and 2 in that order.
   */
  protected ScrollPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, RecyclerView recyclerView, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ScrollPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ScrollPickerBinding>inflateInternal(inflater, R.layout.scroll_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ScrollPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated views are left unattached.
    return ViewDataBinding.<ScrollPickerBinding>inflateInternal(inflater, R.layout.scroll_picker, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from scroll_picker.
   */
  public static ScrollPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScrollPickerBinding)bind(component, view, R.layout.scroll_picker);
  }
}
