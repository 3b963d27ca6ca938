/*
 * Binds recycler_view_binding to a holder exposing a FrameLayout and a RecyclerView, plus an
 * AltAgendaPageViewModel variable whose setter is left abstract for the implementing class. The
 * inflate overloads build a new tree and the bind overloads wrap one that already exists. Short
 * overloads use DataBindingUtil's default component and forward to the long ones, so every path
 * passes the same layout id to inflateInternal or ViewDataBinding.bind.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.altagenda.AltAgendaPageViewModel;

public abstract class RecyclerViewBindingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recyclerContainer;

  /**
   * Exposed as a final field so code outside the layout can configure the list directly; it always
   * refers to this binding's tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through setViewModel; getViewModel returns it, or null before any model has been set.
   */
  @Bindable
  protected AltAgendaPageViewModel mViewModel;

  protected RecyclerViewBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recyclerContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model and decides when the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable AltAgendaPageViewModel viewModel);

  @Nullable
  public AltAgendaPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; with false, a non-null root only supplies
    // layout parameters for the outer view.
    return ViewDataBinding.<RecyclerViewBindingBinding>inflateInternal(inflater, R.layout.recycler_view_binding, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<RecyclerViewBindingBinding>inflateInternal(inflater, R.layout.recycler_view_binding, null, false, component);
  }

  public static RecyclerViewBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerViewBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; view is expected to be the
    // root of a recycler_view_binding tree.
    return (RecyclerViewBindingBinding)bind(component, view, R.layout.recycler_view_binding);
  }
}
