/*
 * Binds a BaseList view model to a swipe-to-refresh list layout. The adapter goes to the
 * RecyclerView, searchProgressState sets the progress bar's visibility, refreshingEnabled and
 * refreshing drive the SwipeRefreshLayout, and loadingView goes to the included loading layout.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers only the values
 * whose masks match, and then writes to the views. The refreshing state also flows back through an
 * inverse listener, so a user pull updates the view model.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.BR;

public class BaseListBindingImpl extends BaseListBinding{

  /**
   * Describes the one include in this layout: the root view (binding slot 0) holds
   * view_loading_common, whose binding lands in slot 4 of the five-slot array that mapBindings
   * fills.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_loading_common"},
            new int[] {4},
            new int[] {cc.dranovik.common.R.layout.view_loading_common});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final cc.dranovik.common.databinding.ViewLoadingCommonBinding mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener swipeRefreshLayoutrefreshingAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the SwipeRefreshLayout reports a change to its refreshing state; it is hooked up
    // only on a full rebind (bit 0x20). A null view model or a null refreshing observable makes
    // the write-back a no-op.
    @Override
    public void onChange() {
      // writes the layout's refreshing state back into viewModel.refreshing
      boolean refreshing = cc.dranovik.common.utils.BindingUtilsKt.isRefreshing(swipeRefreshLayout);
      // Reads mViewModel once into a local, so the null check and the use see the same object.
      cc.dranovik.common.lists.BaseList viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableBoolean viewModelRefreshing = viewModel.getRefreshing();
        if (viewModelRefreshing != null) {
          viewModelRefreshing.set(refreshing);
        }
      }
    }
  };

  /**
   * mapBindings walks the inflated tree and returns five entries, in the order the private
   * constructor casts them.
   */
  public BaseListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order matters: 0 is the FrameLayout root, 1 the SwipeRefreshLayout, 2 the RecyclerView, 3
   * the ProgressBar and 4 the included loading binding. A layout change must keep these casts in
   * step.
   */
  private BaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (cc.dranovik.common.databinding.ViewLoadingCommonBinding) bindings[4];
    // Links the included binding to this one as its container.
    setContainedBinding(this.mboundView0);
    // Clears the binding tags that mapBindings used to find these views.
    this.recyclerContainer.setTag(null);
    this.recyclerView.setTag(null);
    this.searchProgress.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass binds every view and installs the refresh
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x20 alone matches every mask in executeBindings, so this
        // one bit forces a full rebind, and it also replaces the all-ones starting value of
        // mDirtyFlags.
        mDirtyFlags = 0x20L;
    }
    // Cascades to the included loading layout, which keeps its own dirty state.
    mboundView0.invalidateAll();
    requestRebind();
  }

  /**
   * True while this binding or the included one has unapplied changes; the lock guards only this
   * object's flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only BR.viewModel is accepted. Any other id returns false without touching state, which tells
   * the caller the layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((cc.dranovik.common.lists.BaseList) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Slot 2 watches the view model itself, so its BR._all notifications reach onChangeViewModel.
   * Bit 0x4 is in every mask except the bare 0x20 one, so a new view model re-reads every derived
   * value but does not reinstall the refresh listener.
   */
  public void setViewModel(@Nullable cc.dranovik.common.lists.BaseList ViewModel) {
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that its viewModel variable changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  /**
   * Hands the same lifecycle owner to the included binding, so both observe under one owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches callbacks by the slot number given to updateRegistration: 0 loadingView, 1
   * searchProgressState, 2 the view model, 3 refreshingEnabled, 4 refreshing. A true return means
   * a dirty bit was set and a rebind should follow.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingView((cc.dranovik.common.views.loadingview.LoadingViewViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelSearchProgressState((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModel((cc.dranovik.common.lists.BaseList) object, fieldId);
      case 3 :
        return onChangeViewModelRefreshingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingView(cc.dranovik.common.views.loadingview.LoadingViewViewModel ViewModelLoadingView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchProgressState(androidx.databinding.ObservableInt ViewModelSearchProgressState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only BR._all marks the view model dirty; notifications for a single property, such as the
   * adapter, return false here and leave the views as they are.
   */
  private boolean onChangeViewModel(cc.dranovik.common.lists.BaseList ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshingEnabled(androidx.databinding.ObservableBoolean ViewModelRefreshingEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets only 0x10, so the next pass touches just the refreshing state: 0x10 matches mask 0x34 and
   * no other mask.
   */
  private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Snapshots and clears the dirty bits under the lock, so changes that arrive mid-pass set fresh
   * bits for the next pass. Each value then follows one pattern: read it if its bits are set,
   * re-register its observer, and only after all reads write to the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cc.dranovik.common.lists.ListAdapter viewModelAdapter = null;
    cc.dranovik.common.views.loadingview.LoadingViewViewModel viewModelLoadingView = null;
    cc.dranovik.common.lists.BaseList viewModel = mViewModel;
    int viewModelSearchProgressState = 0;
    androidx.databinding.ObservableBoolean viewModelRefreshingEnabled = null;
    boolean viewModelRefreshingEnabledGet = false;
    boolean viewModelRefreshing = false;
    androidx.databinding.ObservableBoolean viewModelRefreshing1 = null;
    androidx.databinding.ObservableInt viewModelSearchProgressState1 = null;

    // 0x3f covers all six flags; with none set, nothing is read or written.
    if ((dirtyFlags & 0x3fL) != 0) {


        // The adapter has no flag of its own, so it is re-read only when the view model is
        // replaced (0x4) or on full invalidation (0x20).
        if ((dirtyFlags & 0x24L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }

        if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingView
                    viewModelLoadingView = viewModel.getLoadingView();
                }
                // Re-registers slot 0 on whatever loading-view object the view model now returns,
                // null included, so callbacks follow the current object.
                updateRegistration(0, viewModelLoadingView);
            }

        if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchProgressState
                    viewModelSearchProgressState1 = viewModel.getSearchProgressState();
                }
                updateRegistration(1, viewModelSearchProgressState1);

                // A null observable leaves the visibility at 0, which equals View.VISIBLE.
                if (viewModelSearchProgressState1 != null) {
                    // read viewModel.searchProgressState.get()
                    viewModelSearchProgressState = viewModelSearchProgressState1.get();
                }
            }

        // Mask 0x2c is refreshingEnabled (0x8) | view model (0x4) | full rebind (0x20); each other
        // mask is built the same way from its own bit.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshingEnabled
                    viewModelRefreshingEnabled = viewModel.getRefreshingEnabled();
                }
                updateRegistration(3, viewModelRefreshingEnabled);

                if (viewModelRefreshingEnabled != null) {
                    // read viewModel.refreshingEnabled.get()
                    viewModelRefreshingEnabledGet = viewModelRefreshingEnabled.get();
                }
            }

        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing1 = viewModel.getRefreshing();
                }
                updateRegistration(4, viewModelRefreshing1);

                if (viewModelRefreshing1 != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshing = viewModelRefreshing1.get();
                }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x25L) != 0) {

        // Gives the included binding its new model here; that binding's own pass runs through
        // executeBindingsOn at the end.
        this.mboundView0.setViewModel(viewModelLoadingView);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        cc.dranovik.common.utils.BindingUtilsKt.adapter(this.recyclerView, viewModelAdapter);
    }
    if ((dirtyFlags & 0x26L) != 0) {

        // The int is passed straight through, so searchProgressState must hold one of View's
        // visibility constants.
        this.searchProgress.setVisibility(viewModelSearchProgressState);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

        this.swipeRefreshLayout.setEnabled(viewModelRefreshingEnabledGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        cc.dranovik.common.utils.BindingUtilsKt.setRefreshing(this.swipeRefreshLayout, viewModelRefreshing);
    }
    // Attached only on full invalidation, which the constructor triggers; it is not reattached
    // when the view model changes.
    if ((dirtyFlags & 0x20L) != 0) {

        cc.dranovik.common.utils.BindingUtilsKt.refreshingListener(this.swipeRefreshLayout, null, swipeRefreshLayoutrefreshingAttrChanged);
    }
    // Runs the included binding's pending work after its view model was set above.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingView
      flag 1 (0x2L): viewModel.searchProgressState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): viewModel.refreshingEnabled
      flag 4 (0x10L): viewModel.refreshing
      flag 5 (0x20L): null
    flag mapping end*/
}
