/*
 * Data binding class for the base_list layout that exposes its FrameLayout container,
 * RecyclerView, search ProgressBar and SwipeRefreshLayout as final fields and holds a BaseList
 * view model, set through a subclass's setViewModel. Every static inflate and bind factory
 * resolves to R.layout.base_list, with DataBindingUtil.getDefaultComponent() used when no
 * component is given.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.dranovik.common.R;
import cc.dranovik.common.lists.BaseList;

public abstract class BaseListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseList mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for tracked
   * variables.
   */
  protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recyclerContainer, RecyclerView recyclerView, ProgressBar searchProgress,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
    this.searchProgress = searchProgress;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the argument in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable BaseList viewModel);

  @Nullable
  public BaseList getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths inflate R.layout.base_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseListBinding>inflateInternal(inflater, R.layout.base_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must place the inflated view itself.
    return ViewDataBinding.<BaseListBinding>inflateInternal(inflater, R.layout.base_list, null, false, component);
  }

  public static BaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result, so the view must come from base_list.
    return (BaseListBinding)bind(component, view, R.layout.base_list);
  }
}
