/*
 * Binds a BaseListLayout view model to the list layout: adapter to the RecyclerView,
 * searchProgressState to the progress bar's visibility, refreshingEnabled and refreshing to the
 * SwipeRefreshLayout, and loadingView to the included loading layout. It tracks seven dirty bits
 * because the view model can announce an adapter change alone through BR.adapter. Setters and
 * callbacks only set bits and request a rebind. executeBindings consumes the bits, re-reads and
 * re-registers the matching values, and then updates the views. The inverse refresh listener
 * writes user pulls back into viewModel.refreshing.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.BR;

public class BaseListLayoutBindingImpl extends BaseListLayoutBinding{

  /**
   * One include: the root (slot 0) holds view_loading_common, and its binding is stored in slot 4
   * of the five-entry bindings array.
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
    // Copies the layout's refreshing state into viewModel.refreshing; nothing is written when the
    // view model or that observable is null.
    @Override
    public void onChange() {
      // writes the layout's refreshing state back into viewModel.refreshing
      boolean refreshing = cc.dranovik.common.utils.BindingUtilsKt.isRefreshing(swipeRefreshLayout);
      // Reads mViewModel once, so the null check and the use refer to the same object.
      cc.dranovik.common.lists.BaseListLayout viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableBoolean viewModelRefreshing = viewModel.getRefreshing();
        if (viewModelRefreshing != null) {
          viewModelRefreshing.set(refreshing);
        }
      }
    }
  };

  public BaseListLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The casts depend on slot order: 0 root FrameLayout, 1 SwipeRefreshLayout, 2 RecyclerView, 3
   * ProgressBar, 4 the included loading binding.
   */
  private BaseListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (cc.dranovik.common.databinding.ViewLoadingCommonBinding) bindings[4];
    // Links the included loading binding to this one as its container.
    setContainedBinding(this.mboundView0);
    // Clears the binding tags that mapBindings used to locate these views.
    this.recyclerContainer.setTag(null);
    this.recyclerView.setTag(null);
    this.searchProgress.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Starts with a full rebind, which also installs the refresh listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x40 is the full-rebind bit, one above the adapter bit. It alone matches every mask
        // in executeBindings, including the bare 0x40 mask for the refresh listener, and assigning
        // it replaces the all-ones starting value.
        mDirtyFlags = 0x40L;
    }
    // Cascades to the included layout, which keeps its own dirty state.
    mboundView0.invalidateAll();
    requestRebind();
  }

  /**
   * Pending while this object's bits are nonzero or the included binding still has work.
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
   * Returns false for any id but BR.viewModel, leaving state untouched.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((cc.dranovik.common.lists.BaseListLayout) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x4 appears in masks 0x64, 0x45, 0x46, 0x4c and 0x54, so a new view model refreshes every
   * derived value, adapter included. It is not in the bare 0x40 mask, so the listener is not
   * reattached.
   */
  public void setViewModel(@Nullable cc.dranovik.common.lists.BaseListLayout ViewModel) {
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  /**
   * Shares the lifecycle owner with the included binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Routes callbacks by registration slot: 0 loadingView, 1 searchProgressState, 2 the view model,
   * 3 refreshingEnabled, 4 refreshing. True means a bit was set and a rebind is due.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingView((cc.dranovik.common.views.loadingview.LoadingViewViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelSearchProgressState((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModel((cc.dranovik.common.lists.BaseListLayout) object, fieldId);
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
   * Besides BR._all, a BR.adapter notification sets 0x20, so swapping the adapter rebinds only the
   * RecyclerView: 0x20 matches mask 0x64 and none of 0x45, 0x46, 0x4c, 0x54 or 0x40.
   */
  private boolean onChangeViewModel(cc.dranovik.common.lists.BaseListLayout ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.adapter) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 matches only mask 0x4c, so a change here reruns only setEnabled.
   */
  private boolean onChangeViewModelRefreshingEnabled(androidx.databinding.ObservableBoolean ViewModelRefreshingEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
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
   * Takes and clears the bits under the lock, so changes during the pass start a new one. Values
   * are read and their observers re-registered first; the views are written only after every read.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.recyclerview.widget.RecyclerView.Adapter viewModelAdapter = null;
    cc.dranovik.common.views.loadingview.LoadingViewViewModel viewModelLoadingView = null;
    cc.dranovik.common.lists.BaseListLayout viewModel = mViewModel;
    int viewModelSearchProgressState = 0;
    androidx.databinding.ObservableBoolean viewModelRefreshingEnabled = null;
    boolean viewModelRefreshingEnabledGet = false;
    boolean viewModelRefreshing = false;
    androidx.databinding.ObservableBoolean viewModelRefreshing1 = null;
    androidx.databinding.ObservableInt viewModelSearchProgressState1 = null;

    // 0x7f spans all seven bits; with none set the pass writes nothing.
    if ((dirtyFlags & 0x7fL) != 0) {


        // The adapter is re-read for its own bit 0x20, a new view model (0x4) or a full rebind
        // (0x40).
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }

        if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingView
                    viewModelLoadingView = viewModel.getLoadingView();
                }
                // Moves slot 0 to the current loading-view object, null included, so callbacks
                // track what the view model now returns.
                updateRegistration(0, viewModelLoadingView);
            }

        if ((dirtyFlags & 0x46L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchProgressState
                    viewModelSearchProgressState1 = viewModel.getSearchProgressState();
                }
                updateRegistration(1, viewModelSearchProgressState1);

                // With a null observable, the visibility stays 0, the value of View.VISIBLE.
                if (viewModelSearchProgressState1 != null) {
                    // read viewModel.searchProgressState.get()
                    viewModelSearchProgressState = viewModelSearchProgressState1.get();
                }
            }

        if ((dirtyFlags & 0x4cL) != 0) {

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

        if ((dirtyFlags & 0x54L) != 0) {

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
    if ((dirtyFlags & 0x45L) != 0) {

        // Passes the loading-view model to the included binding, which runs its own pass through
        // executeBindingsOn below.
        this.mboundView0.setViewModel(viewModelLoadingView);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        cc.dranovik.common.utils.BindingUtilsKt.adapter(this.recyclerView, viewModelAdapter);
    }
    if ((dirtyFlags & 0x46L) != 0) {

        // Used as is, so searchProgressState must hold a View visibility constant.
        this.searchProgress.setVisibility(viewModelSearchProgressState);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

        this.swipeRefreshLayout.setEnabled(viewModelRefreshingEnabledGet);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        cc.dranovik.common.utils.BindingUtilsKt.setRefreshing(this.swipeRefreshLayout, viewModelRefreshing);
    }
    // The refresh listener is set up only on a full rebind, not on view model swaps.
    if ((dirtyFlags & 0x40L) != 0) {

        cc.dranovik.common.utils.BindingUtilsKt.refreshingListener(this.swipeRefreshLayout, null, swipeRefreshLayoutrefreshingAttrChanged);
    }
    // Applies the included binding's pending changes after its model was set above.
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
      flag 5 (0x20L): viewModel.adapter
      flag 6 (0x40L): null
    flag mapping end*/
}
