/*
 * Binds row_agenda_grid_block to a holder exposing four views: a CurrentTimeView, two
 * UltimateTimelineView instances named lines and timeline, and a RecyclerViewNoScrollBy list. The
 * view-model variable is typed as BaseViewModel, so any subtype can be set, and its setter is left
 * abstract for the implementing class. The inflate overloads create a tree and the bind overloads
 * wrap an existing one; the short forms fill in DataBindingUtil's default component and forward to
 * the long forms with the same layout id.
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
import cc.dranovik.app.ultimateagenda.RecyclerViewNoScrollBy;
import cc.dranovik.app.ultimateagenda.views.CurrentTimeView;
import cc.dranovik.app.ultimateagenda.views.UltimateTimelineView;
import cc.dranovik.common.viewmodels.BaseViewModel;

public abstract class RowAgendaGridBlockBinding extends ViewDataBinding {
  @NonNull
  public final CurrentTimeView currentTime;

  /**
   * Same view type as timeline; the two are separate views and must be updated independently.
   */
  @NonNull
  public final UltimateTimelineView lines;

  @NonNull
  public final RecyclerViewNoScrollBy recyclerView;

  @NonNull
  public final UltimateTimelineView timeline;

  /**
   * Declared as BaseViewModel, so getViewModel returns the base type and callers must cast to
   * reach subtype members.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The constructor assigns the views in parameter order, so the caller must pass them in exactly
   * this order.
   */
  protected RowAgendaGridBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrentTimeView currentTime, UltimateTimelineView lines, RecyclerViewNoScrollBy recyclerView,
      UltimateTimelineView timeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTime = currentTime;
    this.lines = lines;
    this.recyclerView = recyclerView;
    this.timeline = timeline;
  }

  /**
   * Accepts null; the implementation decides how the model is observed and when views refresh.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowAgendaGridBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowAgendaGridBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<RowAgendaGridBlockBinding>inflateInternal(inflater, R.layout.row_agenda_grid_block, root, attachToRoot, component);
  }

  @NonNull
  public static RowAgendaGridBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowAgendaGridBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the returned tree is detached until the caller adds getRoot()
    // to a parent.
    return ViewDataBinding.<RowAgendaGridBlockBinding>inflateInternal(inflater, R.layout.row_agenda_grid_block, null, false, component);
  }

  public static RowAgendaGridBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowAgendaGridBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built; view is expected to be the root of a
    // row_agenda_grid_block tree.
    return (RowAgendaGridBlockBinding)bind(component, view, R.layout.row_agenda_grid_block);
  }
}
