/*
 * Binds an OnlineMeetingsEventHomeViewModel to the online meetings home view: root visibility, a
 * section list, and a view-all button with its own visibility and click action. Setting the view
 * model, or a change in its section list model or either visibility observable, ORs a bit into
 * mDirtyFlags under the lock. executeBindings takes and clears the bits, re-reads and re-registers
 * only the affected observables, then writes to the views. Bit 0x10 is the full-refresh bit that
 * also attaches the button's click listener, and clicks go through _internalCallbackOnClick to
 * onViewAllClicked.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHomeOnlineMeetingsBindingImpl extends ViewHomeOnlineMeetingsBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    // binding id of the "viewModel" variable
    private static final int VIEW_MODEL_VARIABLE_ID = 337;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all three slots are filled through layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * One listener with source id 1, attached to the view-all button.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 section list model, 0x2 viewAllButtonVisibility, 0x4 the view model, 0x8
     * visibility, 0x10 full refresh; accessed only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewHomeOnlineMeetingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: root, section list and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeOnlineMeetingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3), separate from the 3 view slots passed to
        // mapBindings.
        super(bindingComponent, root, 4
            , (cc.dranovik.common.sectionlistview.SectionListView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.sectionList.setTag(null);
        setRootTag(root);
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every write mask below contains 0x10, so this single bit refreshes all views and
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VIEW_MODEL_VARIABLE_ID == variableId) {
            setViewModel((cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel ViewModel) {
        // The view model itself is observable slot 2, so its whole-object notices set 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0x15, 0x16 and 0x1c masks, so a new view model re-reads all three of
            // its properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(VIEW_MODEL_VARIABLE_ID);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n; slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseRecyclerSectionListViewModel((cc.dranovik.common.sectionlistview.ListAdapterSectionListViewModel<cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelViewAllButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // a field id of 0 stands for a change of the whole observable
    private boolean onChangeViewModelBaseRecyclerSectionListViewModel(cc.dranovik.common.sectionlistview.ListAdapterSectionListViewModel<cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel> ViewModelBaseRecyclerSectionListViewModel, int fieldId) {
        // Only a whole-object notice marks the section list model dirty; single-property notices
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewAllButtonVisibility(androidx.databinding.ObservableInt ViewModelViewAllButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Snapshot-and-clear under the lock; bits set during the pass schedule another one.
            mDirtyFlags = 0;
        }
        cc.dranovik.common.sectionlistview.ListAdapterSectionListViewModel<cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel> viewModelBaseRecyclerSectionListViewModel = null;
        androidx.databinding.ObservableInt viewModelViewAllButtonVisibility = null;
        cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel viewModel = mViewModel;
        int viewModelViewAllButtonVisibilityGet = 0;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        int viewModelVisibilityGet = 0;
        int viewModelViewAllButtonVisibilityViewVISIBLEViewGONE = 0;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10, 0x4 and 0x1.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.baseRecyclerSectionListViewModel
                        viewModelBaseRecyclerSectionListViewModel = viewModel.getBaseRecyclerSectionListViewModel();
                    }
                    // Registered so its whole-object notices set 0x1, but no value is read from
                    // it; the object itself is handed to the section list.
                    updateRegistration(0, viewModelBaseRecyclerSectionListViewModel);
            }
            // 0x16 is 0x10, 0x4 and 0x2; a visibility-only change (0x8) skips this block.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewAllButtonVisibility
                        viewModelViewAllButtonVisibility = viewModel.getViewAllButtonVisibility();
                    }
                    updateRegistration(1, viewModelViewAllButtonVisibility);


                    if (viewModelViewAllButtonVisibility != null) {
                        // read viewModel.viewAllButtonVisibility.get()
                        viewModelViewAllButtonVisibilityGet = viewModelViewAllButtonVisibility.get();
                    }

                    // Passed straight to setVisibility; a null observable leaves 0, which is
                    // View.VISIBLE.
                    viewModelViewAllButtonVisibilityViewVISIBLEViewGONE = viewModelViewAllButtonVisibilityGet;
            }
            // 0x1c is 0x10, 0x8 and 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(3, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }

                    viewModelVisibilityViewVISIBLEViewGONE = viewModelVisibilityGet;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows or hides the whole view through its root layout.
            this.mboundView0.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh; the handler reads mViewModel at click time.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView2.setVisibility(viewModelViewAllButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Gets null when there is no view model.
            this.sectionList.setViewModel(viewModelBaseRecyclerSectionListViewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only one callback exists, so sourceId is not checked; with no view model the click
            // does nothing.
            viewModel.onViewAllClicked();
        }
    }
}
