/*
 * Gives typed access to the views of the social_stream_items_layout layout, a RecyclerView and a
 * scroll-up FloatingActionButton, and holds the SocialStreamViewModel bound to it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.social_stream_items_layout. The
 * bind overloads wrap a view that was already inflated. A concrete subclass supplies setViewModel
 * and the binding logic, and getViewModel reads back the protected field that the subclass writes.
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

public abstract class SocialStreamItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton scrollUpButton;

  /**
   * Written only by the subclass's setViewModel, which also notifies BR.viewModel; it stays null
   * until a model is set, so getViewModel returns null before then.
   */
  @Bindable
  protected cc.dranovik.app.ui.social_stream.SocialStreamViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks (2 in the implementation),
   * and the two views arrive already located in the inflated tree.
   */
  protected SocialStreamItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.google.android.material.floatingactionbutton.FloatingActionButton scrollUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollUpButton = scrollUpButton;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.social_stream.SocialStreamViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.social_stream.SocialStreamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SocialStreamItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component and delegate
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialStreamItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SocialStreamItemsLayoutBinding>inflateInternal(inflater, R.layout.social_stream_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SocialStreamItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialStreamItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<SocialStreamItemsLayoutBinding>inflateInternal(inflater, R.layout.social_stream_items_layout, null, false, component);
  }

  public static SocialStreamItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialStreamItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view must be the root of a
    // social_stream_items_layout inflation for the cast to hold.
    return (SocialStreamItemsLayoutBinding)bind(component, view, R.layout.social_stream_items_layout);
  }
}
