/*
 * Declares the typed view handles and bindable variables for the fragment_create_chat_with_many
 * layout, along with static entry points that either inflate that layout or attach to a view tree
 * that already exists. The constructor only stores the views it is handed. Each getter returns
 * whatever a subclass setter last stored in the matching protected m field. Every inflate and bind
 * overload ends in the framework's inflateInternal or bind with the same layout resource, so the
 * concrete object returned is the binding the framework maps to that layout.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.attendees.TagsInterface;
import cc.dranovik.app.ui.views.FilterIndicatorView;
import cc.dranovik.app.ui.views.FilterIndicatorViewModel;
import cc.dranovik.common.databinding.FragmentBaseShareLayoutBinding;
import cc.dranovik.common.views.usershare.ShareUserViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCreateChatWithManyBinding extends ViewDataBinding {
  /**
   * The included base share layout is typed as a nested binding, so a caller reaches its own views
   * and variables through this field rather than through a plain view.
   */
  @NonNull
  public final FragmentBaseShareLayoutBinding baseShareLayout;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * The drawer is also a nested binding, for the included filter_attendees layout, not a view.
   */
  @NonNull
  public final FilterAttendeesBinding drawer;

  @NonNull
  public final FloatingActionButton exportButton;

  @NonNull
  public final DrawerLayout filterDrawer;

  @NonNull
  public final FilterIndicatorView filterView;

  /**
   * These three fields back the getters below; they are null until a subclass setter assigns them.
   */
  @Bindable
  protected FilterIndicatorViewModel mFilterViewModel;

  @Bindable
  protected TagsInterface mTagsFiltering;

  @Bindable
  protected ShareUserViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * arguments are stored exactly as given, with no null checks.
   */
  protected FragmentCreateChatWithManyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentBaseShareLayoutBinding baseShareLayout,
      CoordinatorLayout container, FilterAttendeesBinding drawer, FloatingActionButton exportButton,
      DrawerLayout filterDrawer, FilterIndicatorView filterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseShareLayout = baseShareLayout;
    this.container = container;
    this.drawer = drawer;
    this.exportButton = exportButton;
    this.filterDrawer = filterDrawer;
    this.filterView = filterView;
  }

  public abstract void setViewModel(@Nullable ShareUserViewModel viewModel);

  @Nullable
  public ShareUserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTagsFiltering(@Nullable TagsInterface tagsFiltering);

  @Nullable
  public TagsInterface getTagsFiltering() {
    return mTagsFiltering;
  }

  public abstract void setFilterViewModel(@Nullable FilterIndicatorViewModel filterViewModel);

  @Nullable
  public FilterIndicatorViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  @NonNull
  public static FragmentCreateChatWithManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the process-wide default component and then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChatWithManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater rule: when true the inflated tree is added to
    // root.
    return ViewDataBinding.<FragmentCreateChatWithManyBinding>inflateInternal(inflater, R.layout.fragment_create_chat_with_many, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateChatWithManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChatWithManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching, so no parent's layout params
    // are applied to the root view.
    return ViewDataBinding.<FragmentCreateChatWithManyBinding>inflateInternal(inflater, R.layout.fragment_create_chat_with_many, null, false, component);
  }

  /**
   * Binds to a view tree of this layout that already exists, instead of inflating a new one.
   */
  public static FragmentCreateChatWithManyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateChatWithManyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_create_chat_with_many tree.
    return (FragmentCreateChatWithManyBinding)bind(component, view, R.layout.fragment_create_chat_with_many);
  }
}
