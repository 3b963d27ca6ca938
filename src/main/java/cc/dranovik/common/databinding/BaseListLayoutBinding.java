/*
 * Declares the binding type for base_list_layout. It exposes the container, RecyclerView, progress
 * bar and SwipeRefreshLayout as public fields and holds a BaseListLayout view model whose setter
 * subclasses implement. The static inflate and bind methods create or attach bindings for that
 * layout, and the overloads without a component pass DataBindingUtil's default one.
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
import cc.dranovik.common.lists.BaseListLayout;

public abstract class BaseListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recyclerContainer;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ProgressBar searchProgress;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Stored here by the subclass setter; getViewModel returns it as is, which is null until it is
   * set.
   */
  @Bindable
  protected BaseListLayout mViewModel;

  /**
   * The views arrive already looked up and cast by the subclass, which also fixes _localFieldCount
   * to the number of observable slots it uses.
   */
  protected BaseListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recyclerContainer, RecyclerView recyclerView, ProgressBar searchProgress,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
    this.searchProgress = searchProgress;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseListLayout viewModel);

  @Nullable
  public BaseListLayout getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the new root view is not
   * added to it.
   */
  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseListLayoutBinding>inflateInternal(inflater, R.layout.base_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<BaseListLayoutBinding>inflateInternal(inflater, R.layout.base_list_layout, null, false, component);
  }

  public static BaseListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from base_list_layout and casts the result to this type.
    return (BaseListLayoutBinding)bind(component, view, R.layout.base_list_layout);
  }
}
