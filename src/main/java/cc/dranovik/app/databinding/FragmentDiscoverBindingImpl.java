/*
 * Binds the discover screen's views to a DiscoverViewModel: a tab bar, a list of current events
 * with animated visibility, a hide button and an included search scene. Observers on the view
 * model and its nested observables set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits and rewrites only the views whose masks match. Tab
 * selection flows both ways: setSelectedTab pushes the model value into the tab bar, and the
 * inverse listener writes the user's choice back into selectedTabPosition. Hide-button clicks
 * reach the view model through _internalCallbackOnClick.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.ui.eventlist.DiscoverViewModel;
import cc.dranovik.app.viewmodels.QuickAccessCurrentEventsViewModel;
import cc.dranovik.common.lists.EndlessAdapter;
import cc.dranovik.common.utils.BindingAdaptersKt;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes the search scene layout; its binding lands in bindings slot 4 and
     * becomes pageView.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"discover_search_scene"},
            new int[] {4},
            new int[] {cc.dranovik.app.R.layout.discover_search_scene});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 search scene, 0x2 quick-access view model object, 0x4 its visibility, 0x8 view
     * model, 0x10 selected tab position, 0x20 quick-access property id 10, 0x40 full rebind. The
     * initial -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback93;
    /**
     * Reads the tab bar's current selection and stores it into viewModel.selectedTabPosition. If
     * the view model or that observable is null, the user's choice is dropped. The store fires
     * onChangeViewModelSelectedTabPosition, which marks 0x10 so the value is pushed back into the
     * tab bar on the next pass.
     */
    private androidx.databinding.InverseBindingListener tabViewselectedTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedTabPosition.get()
            //         is viewModel.selectedTabPosition.set((int) callbackArg_0)
            int callbackArg_0 = TwoWayDataBindings.getSelectedTab(tabView);
            // localize variables for thread safety
            // viewModel.selectedTabPosition != null
            boolean viewModelSelectedTabPositionJavaLangObjectNull = false;
            // viewModel
            cc.dranovik.app.ui.eventlist.DiscoverViewModel viewModel = mViewModel;
            // viewModel.selectedTabPosition
            androidx.databinding.ObservableInt viewModelSelectedTabPosition = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedTabPosition = viewModel.getSelectedTabPosition();

                viewModelSelectedTabPositionJavaLangObjectNull = (viewModelSelectedTabPosition) != (null);
                if (viewModelSelectedTabPositionJavaLangObjectNull) {




                    viewModelSelectedTabPosition.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views found by mapBindings: 0 container, 1 tab bar, 2 current-event list,
     * 3 hide button, 4 search scene binding. The casts must follow this order and the super
     * constructor's parameter order.
     */
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (cc.dranovik.app.databinding.DiscoverSearchSceneBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers from these views once they are
        // mapped.
        this.container.setTag(null);
        this.currentEventView.setTag(null);
        this.hideDiscoverButton.setTag(null);
        // Registers the search scene as a child binding; its changes arrive through onFieldChange
        // as local field 0.
        setContainedBinding(this.pageView);
        this.tabView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to set the listeners and every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask in executeBindings
                // contains 0x40, so this single bit rebinds everything.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        pageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search scene counts too, even when this binding's own flags are
        // clear.
        if (pageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 337 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.eventlist.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.eventlist.DiscoverViewModel ViewModel) {
        // Stops observing the previous view model and observes the new one as local field 3. A
        // null model is allowed, since every read below is guarded: visibility then binds false,
        // the adapter binds null and tab 0 is selected.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included search scene uses the same lifecycle owner.
        this.pageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, or 0 for the contained search
        // scene. Each handler returns true only for the property ids it tracks, after marking its
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangePageView((cc.dranovik.app.databinding.DiscoverSearchSceneBinding) object, fieldId);
            case 1 :
                return onChangeViewModelQuickAccessCurrentEventsViewModel((cc.dranovik.app.viewmodels.QuickAccessCurrentEventsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelQuickAccessCurrentEventsViewModelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((cc.dranovik.app.ui.eventlist.DiscoverViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedTabPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageView(cc.dranovik.app.databinding.DiscoverSearchSceneBinding PageView, int fieldId) {
        // fieldId 0 signals that the whole observed object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickAccessCurrentEventsViewModel(cc.dranovik.app.viewmodels.QuickAccessCurrentEventsViewModel ViewModelQuickAccessCurrentEventsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickAccessCurrentEventsViewModelVisibility(androidx.databinding.ObservableBoolean ViewModelQuickAccessCurrentEventsViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.eventlist.DiscoverViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTabPosition(androidx.databinding.ObservableInt ViewModelSelectedTabPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving while views update sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.selectedTabPosition
        ObservableInt viewModelSelectedTabPosition = null;
        // viewModel.selectedTabPosition.get()
        int viewModelSelectedTabPositionGet = 0;
        // viewModel
        DiscoverViewModel viewModel = mViewModel;
        // viewModel.quickAccessCurrentEventsViewModel.visibility.get()
        boolean viewModelQuickAccessCurrentEventsViewModelVisibilityGet = false;
        // viewModel.quickAccessCurrentEventsViewModel.visibility
        ObservableBoolean viewModelQuickAccessCurrentEventsViewModelVisibility = null;
        // viewModel.quickAccessCurrentEventsViewModel.adapter
        EndlessAdapter viewModelQuickAccessCurrentEventsViewModelAdapter = null;
        // viewModel.quickAccessCurrentEventsViewModel
        QuickAccessCurrentEventsViewModel viewModelQuickAccessCurrentEventsViewModel = null;

        // The outer mask covers every bit but 0x1, so search-scene-only changes skip all reads.
        // For example, dirtyFlags 0x4 (visibility flipped) passes 0x7e, 0x6e and 0x4e, so the
        // quick-access model and its visibility are reread. It fails 0x6a, so the adapter is
        // neither read nor rebound.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x6eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.quickAccessCurrentEventsViewModel
                    viewModelQuickAccessCurrentEventsViewModel = viewModel.getQuickAccessCurrentEventsViewModel();
                }
                // Re-registered whenever its parent may have changed, so a replaced quick-access
                // model is observed and the old one released; with null, observation stops.
                updateRegistration(1, viewModelQuickAccessCurrentEventsViewModel);

                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelQuickAccessCurrentEventsViewModel != null) {
                        // read viewModel.quickAccessCurrentEventsViewModel.adapter
                        viewModelQuickAccessCurrentEventsViewModelAdapter = viewModelQuickAccessCurrentEventsViewModel.getAdapter();
                    }
                }
                if ((dirtyFlags & 0x4eL) != 0) {
                    if (viewModelQuickAccessCurrentEventsViewModel != null) {
                        // read viewModel.quickAccessCurrentEventsViewModel.visibility
                        viewModelQuickAccessCurrentEventsViewModelVisibility = viewModelQuickAccessCurrentEventsViewModel.getVisibility();
                    }
                    // Same re-registration for the visibility observable, so flipping it later
                    // sets bit 0x4.
                    updateRegistration(2, viewModelQuickAccessCurrentEventsViewModelVisibility);

                    if (viewModelQuickAccessCurrentEventsViewModelVisibility != null) {
                        // read viewModel.quickAccessCurrentEventsViewModel.visibility.get()
                        viewModelQuickAccessCurrentEventsViewModelVisibilityGet = viewModelQuickAccessCurrentEventsViewModelVisibility.get();
                    }
                }
            }
            // Runs when the view model is replaced, the tab position changes, or on a full rebind.
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedTabPosition
                    viewModelSelectedTabPosition = viewModel.getSelectedTabPosition();
                }
                updateRegistration(4, viewModelSelectedTabPosition);

                if (viewModelSelectedTabPosition != null) {
                    // read viewModel.selectedTabPosition.get()
                    viewModelSelectedTabPositionGet = viewModelSelectedTabPosition.get();
                }
            }
        }
        // With no view model or visibility observable, the value passed stays false.
        if ((dirtyFlags & 0x4eL) != 0) {
            BindingAdaptersKt.animateVisibilityHide(this.currentEventView, viewModelQuickAccessCurrentEventsViewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            cc.dranovik.common.utils.BindingUtilsKt.adapter(this.currentEventView, viewModelQuickAccessCurrentEventsViewModelAdapter);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.hideDiscoverButton.setOnClickListener(mCallback93);
            // Installs the tab listener only on full rebinds; the inverse listener above feeds
            // selections back to the view model.
            TwoWayDataBindings.tabSelectListener(this.tabView, null, tabViewselectedTabAttrChanged);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The search scene receives the same view model, which may be null.
            this.pageView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Defaults to tab 0 when no position observable is available.
            TwoWayDataBindings.setSelectedTab(this.tabView, viewModelSelectedTabPositionGet);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(pageView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.eventlist.DiscoverViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked because the single callback uses id 1; a click with no view
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHideDiscoverClick();
        }
    }
}
