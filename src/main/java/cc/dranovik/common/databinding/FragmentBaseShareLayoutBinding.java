/*
 * Declares the binding for the fragment_base_share_layout layout. It exposes four views as final
 * fields and holds a bindable ShareUserViewModel, and a subclass must supply setViewModel. Each
 * static inflate and bind overload ends in the library's inflateInternal or bind call with this
 * layout id, and the overloads without a component pass the default one.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.views.usershare.ChipGroupAdapterView;
import cc.dranovik.common.views.usershare.ShareUserViewModel;

public abstract class FragmentBaseShareLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final BaseListLayoutBinding endlessRecyclerView;

  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final ChipGroupAdapterView selectedUserView;

  @NonNull
  public final ScrollView usersTagScrollView;

  /**
   * Only set through the subclass's setViewModel, and read back by getViewModel.
   */
  @Bindable
  protected ShareUserViewModel mViewModel;

  protected FragmentBaseShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseListLayoutBinding endlessRecyclerView, FrameLayout searchBar,
      ChipGroupAdapterView selectedUserView, ScrollView usersTagScrollView) {
    // _localFieldCount sets how many observer slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.endlessRecyclerView = endlessRecyclerView;
    this.searchBar = searchBar;
    this.selectedUserView = selectedUserView;
    this.usersTagScrollView = usersTagScrollView;
  }

  /**
   * The implementation must store the model, register for its changes and request a rebind.
   */
  public abstract void setViewModel(@Nullable ShareUserViewModel viewModel);

  @Nullable
  public ShareUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and the other overloads pass DataBindingUtil's default.
    return ViewDataBinding.<FragmentBaseShareLayoutBinding>inflateInternal(inflater, R.layout.fragment_base_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root view wherever it is
    // needed.
    return ViewDataBinding.<FragmentBaseShareLayoutBinding>inflateInternal(inflater, R.layout.fragment_base_share_layout, null, false, component);
  }

  public static FragmentBaseShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseShareLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_base_share_layout.
    return (FragmentBaseShareLayoutBinding)bind(component, view, R.layout.fragment_base_share_layout);
  }
}
