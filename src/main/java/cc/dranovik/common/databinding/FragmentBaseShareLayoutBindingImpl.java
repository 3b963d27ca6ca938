/*
 * Connects the share-users screen to a ShareUserViewModel and passes the same model into the
 * binding of an included base_list_layout. The nested binding takes part in every step:
 * invalidateAll and setLifecycleOwner are passed down to it, its pending state counts in
 * hasPendingBindings, and executeBindings ends by running it. Dirty bits come from setViewModel,
 * from observable changes in the model and from a hintViewVisible property notification.
 * executeBindings re-reads and re-registers only what the bits select, then writes the views.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.common.BR;

public class FragmentBaseShareLayoutBindingImpl extends FragmentBaseShareLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The base_list_layout include sits under view index 0 (the root),
        // and its binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_list_layout"},
            new int[] {5},
            new int[] {cc.dranovik.common.R.layout.base_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // searchBar has no expressions, so it is found by its id and put in slot 6.
        sViewsWithIds.put(cc.dranovik.common.R.id.searchBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingProgressBar;
    @NonNull
    private final android.widget.TextView selectionHintView;

    public FragmentBaseShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in order: 0 root, 1 progress bar, 2 scroll view, 3 chip group view, 4 hint text, 5
        // included binding, 6 search bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (cc.dranovik.common.databinding.BaseListLayoutBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (cc.dranovik.common.views.usershare.ChipGroupAdapterView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            );
        // Registers the included binding as a child of this one, before any pass runs.
        setContainedBinding(this.endlessRecyclerView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[1];
        this.loadingProgressBar.setTag(null);
        this.selectionHintView = (android.widget.TextView) bindings[4];
        this.selectionHintView.setTag(null);
        this.selectedUserView.setTag(null);
        this.usersTagScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which is set only here. Every gate mask (0x50, 0x52, 0x54, 0x58,
                // 0x70) contains it, so a full invalidation re-reads and rewrites everything.
                mDirtyFlags = 0x40L;
        }
        // The included binding is reset too, so its views are rebound in the same pass.
        endlessRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the included binding also counts as pending here.
        if (endlessRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.views.usershare.ShareUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.common.views.usershare.ShareUserViewModel ViewModel) {
        // Slot 4 follows the model itself. executeBindings also registers the same object in slot
        // 3, where onFieldChange treats it as a BaseList.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every gate mask, so a new model re-reads all inputs and pushes
            // the model into the nested binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so it follows the same lifecycle.
        this.endlessRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls. Slot 3 and slot 4 can hold the same
        // model object under two types.
        switch (localFieldId) {
            case 0 :
                return onChangeEndlessRecyclerView((cc.dranovik.common.databinding.BaseListLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedUsersSectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelExternalSearchProgressState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCcDranovikCommonListsBaseListViewModel((cc.dranovik.common.lists.BaseList) object, fieldId);
            case 4 :
                return onChangeViewModel((cc.dranovik.common.views.usershare.ShareUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEndlessRecyclerView(cc.dranovik.common.databinding.BaseListLayoutBinding EndlessRecyclerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedUsersSectionVisible(androidx.databinding.ObservableBoolean ViewModelSelectedUsersSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExternalSearchProgressState(androidx.databinding.ObservableInt ViewModelExternalSearchProgressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCcDranovikCommonListsBaseListViewModel(cc.dranovik.common.lists.BaseList CcDranovikCommonListsBaseListViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.common.views.usershare.ShareUserViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hintViewVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used without a model: null hint text and adapter, 0 (View.VISIBLE)
        // for the progress bar, and false for both values passed to visibleOrGone.
        java.lang.String viewModelSelectionHint = null;
        int viewModelExternalSearchProgressStateGet = 0;
        cc.dranovik.common.views.usershare.UserViewGroupAdapter viewModelUserChipGroupAdapter = null;
        cc.dranovik.common.views.usershare.ShareUserViewModel viewModel = mViewModel;
        boolean viewModelSelectedUsersSectionVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelSelectedUsersSectionVisible = null;
        boolean viewModelHintViewVisible = false;
        androidx.databinding.ObservableInt viewModelExternalSearchProgressState = null;

        // 0x7e leaves out flag 0, so a change reported by the included binding re-reads nothing
        // here, though executeBindingsOn still runs it.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x50 is flags 4 and 6. selectionHint and the chip adapter are plain getters, so they
            // are fetched again only for a new model or a full invalidation.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectionHint
                        viewModelSelectionHint = viewModel.getSelectionHint();
                        // read viewModel.userChipGroupAdapter
                        viewModelUserChipGroupAdapter = viewModel.getUserChipGroupAdapter();
                    }
            }
            // 0x52 is flags 1, 4 and 6.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedUsersSectionVisible
                        viewModelSelectedUsersSectionVisible = viewModel.getSelectedUsersSectionVisible();
                    }
                    updateRegistration(1, viewModelSelectedUsersSectionVisible);


                    if (viewModelSelectedUsersSectionVisible != null) {
                        // read viewModel.selectedUsersSectionVisible.get()
                        viewModelSelectedUsersSectionVisibleGet = viewModelSelectedUsersSectionVisible.get();
                    }
            }
            // 0x54 is flags 2, 4 and 6.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.externalSearchProgressState
                        viewModelExternalSearchProgressState = viewModel.getExternalSearchProgressState();
                    }
                    updateRegistration(2, viewModelExternalSearchProgressState);


                    if (viewModelExternalSearchProgressState != null) {
                        // read viewModel.externalSearchProgressState.get()
                        viewModelExternalSearchProgressStateGet = viewModelExternalSearchProgressState.get();
                    }
            }
            // 0x58 is flags 3, 4 and 6. Registering the model in slot 3 means its BaseList-level
            // changes set flag 3 and send it into the nested binding again.
            if ((dirtyFlags & 0x58L) != 0) {
                    updateRegistration(3, viewModel);
            }
            // 0x70 is flags 4, 5 and 6. hintViewVisible is a plain getter that is read again after
            // its property notification.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintViewVisible
                        viewModelHintViewVisible = viewModel.getHintViewVisible();
                    }
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The included list layout gets the same object as its view model.
            this.endlessRecyclerView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The progress state int is used directly as a View visibility constant.
            this.loadingProgressBar.setVisibility(viewModelExternalSearchProgressStateGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectionHintView, viewModelSelectionHint);
            // The adapter is null when no model is set.
            this.selectedUserView.setAdapter(viewModelUserChipGroupAdapter);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.selectionHintView, viewModelHintViewVisible);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.usersTagScrollView, viewModelSelectedUsersSectionVisibleGet);
        }
        // Runs every pass, after this binding's own writes, so the included layout shows any model
        // just handed to it.
        executeBindingsOn(endlessRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endlessRecyclerView
        flag 1 (0x2L): viewModel.selectedUsersSectionVisible
        flag 2 (0x4L): viewModel.externalSearchProgressState
        flag 3 (0x8L): endlessRecyclerView.viewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.hintViewVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
