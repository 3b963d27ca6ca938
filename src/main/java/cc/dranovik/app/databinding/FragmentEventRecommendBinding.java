/*
 * Holds the views of the event recommend layout and the bindable RecommendEventViewModel. The
 * views are a coordinator container, the included endless list as its own binding, an export
 * button, a search bar frame, a ChipGroupAdapterView and a scroll view. The inflate and bind
 * overloads mirror each other and resolve to inflateInternal or bind with
 * R.layout.fragment_event_recommend. The overloads without a component use DataBindingUtil's
 * default.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel;
import cc.dranovik.common.views.viewgroup.ChipGroupAdapterView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentEventRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  /**
   * A nested binding rather than a view, so the list's own views and variables are reached through
   * it.
   */
  @NonNull
  public final EndlessRecyclerViewBinding endlessRecyclerView;

  @NonNull
  public final FloatingActionButton exportButton;

  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final ChipGroupAdapterView selectedUserView;

  @NonNull
  public final ScrollView usersTagScrollView;

  /**
   * Set by the subclass through setViewModel and returned unchanged by getViewModel; null until
   * then.
   */
  @Bindable
  protected RecommendEventViewModel mViewModel;

  /**
   * Stores each mapped view unchanged; callers must pass the views in this parameter order, since
   * several share broad view types.
   */
  protected FragmentEventRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container,
      EndlessRecyclerViewBinding endlessRecyclerView, FloatingActionButton exportButton,
      FrameLayout searchBar, ChipGroupAdapterView selectedUserView, ScrollView usersTagScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endlessRecyclerView = endlessRecyclerView;
    this.exportButton = exportButton;
    this.searchBar = searchBar;
    this.selectedUserView = selectedUserView;
    this.usersTagScrollView = usersTagScrollView;
  }

  public abstract void setViewModel(@Nullable RecommendEventViewModel viewModel);

  @Nullable
  public RecommendEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, adding the view to root is left to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventRecommendBinding>inflateInternal(inflater, R.layout.fragment_event_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentEventRecommendBinding>inflateInternal(inflater, R.layout.fragment_event_recommend, null, false, component);
  }

  public static FragmentEventRecommendBinding bind(@NonNull View view) {
    // Resolves against the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_event_recommend.
    return (FragmentEventRecommendBinding)bind(component, view, R.layout.fragment_event_recommend);
  }
}
