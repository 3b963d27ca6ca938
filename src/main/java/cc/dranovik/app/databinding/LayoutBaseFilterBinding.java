/*
 * Declares the binding for the layout_base_filter layout. It exposes a tag-list RecyclerView as a
 * final field and holds a bindable TagsInterface model whose setter subclasses implement. Static
 * factories inflate the layout or bind an existing view. The shorter overloads fill in
 * DataBindingUtil's default component before forwarding.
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

public abstract class LayoutBaseFilterBinding extends ViewDataBinding {
  /**
   * Receives its adapter from the model on each rebind and is also reachable directly through this
   * field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTags;

  /**
   * Typed as the TagsInterface interface, so any implementation that supplies a tags view model
   * and the two button handlers can be bound.
   */
  @Bindable
  protected cc.dranovik.app.ui.fragments.attendees.TagsInterface mViewModel;

  protected LayoutBaseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerViewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTags = recyclerViewTags;
  }

  /**
   * Implementations store the model, watch it for changes and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.fragments.attendees.TagsInterface viewModel);

  @Nullable
  public cc.dranovik.app.ui.fragments.attendees.TagsInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBaseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseFilterBinding>inflateInternal(inflater, R.layout.layout_base_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseFilterBinding>inflateInternal(inflater, R.layout.layout_base_filter, null, false, component);
  }

  public static LayoutBaseFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_base_filter.
    return (LayoutBaseFilterBinding)bind(component, view, R.layout.layout_base_filter);
  }
}
