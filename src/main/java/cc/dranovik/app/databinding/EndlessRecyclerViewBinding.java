/*
 * Declares the handles for the endless recycler layout (a container FrameLayout and its
 * RecyclerView) and holds an EndlessRecyclerViewModel. The static inflate and bind overloads all
 * resolve to R.layout.endless_recycler_view, with the component-less ones supplying
 * DataBindingUtil.getDefaultComponent(). Storing the model is left to the abstract setter.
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

public abstract class EndlessRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout recyclerContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected cc.dranovik.app.EndlessRecyclerViewModel mEndlessRecyclerViewModel;

  /**
   * Both views are resolved by the subclass and fixed here for the binding's lifetime. The local
   * field count sizes the base class's table of observed fields.
   */
  protected EndlessRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout recyclerContainer
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass; getEndlessRecyclerViewModel only returns
   * mEndlessRecyclerViewModel, so it shows what that implementation stores.
   */
  public abstract void setEndlessRecyclerViewModel(@Nullable cc.dranovik.app.EndlessRecyclerViewModel endlessRecyclerViewModel);

  @Nullable
  public cc.dranovik.app.EndlessRecyclerViewModel getEndlessRecyclerViewModel() {
    return mEndlessRecyclerViewModel;
  }

  @NonNull
  public static EndlessRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndlessRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndlessRecyclerViewBinding>inflateInternal(inflater, R.layout.endless_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static EndlessRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndlessRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<EndlessRecyclerViewBinding>inflateInternal(inflater, R.layout.endless_recycler_view, null, false, component);
  }

  public static EndlessRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndlessRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EndlessRecyclerViewBinding)bind(component, view, R.layout.endless_recycler_view);
  }
}
