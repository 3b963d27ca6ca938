/*
 * Binds the map card. The CustomMapView gets the model's CustomMapViewModel and a click listener
 * that calls onMapClicked with the model's data manager and map model. Both the view model (slot
 * 0) and its CustomMapViewModel (slot 1) are observed, and a change in either sets a dirty bit.
 * executeBindings reapplies the map model for any bit, but rebuilds the click listener only for
 * the model bit or the refresh bit.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;

public class FragmentEventHomeMapBindingImpl extends FragmentEventHomeMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentEventHomeMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the CustomMapView is the layout root itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentEventHomeMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the view model in 0 and its CustomMapViewModel in 1.
        super(bindingComponent, root, 2
            , (cc.dranovik.app.ui.views.custom_map.CustomMapView) bindings[0]
            );
        this.customMapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x5 and 0x7, so it rebinds the listener and the map
                // model.
                mDirtyFlags = 0x4L;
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
        // 337: viewModel
        if (337 == variableId) {
            setViewModel((EventHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventHomeFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EventHomeFragmentViewModel) object, fieldId);
            case 1 :
                // Slot 1 is registered in executeBindings for whichever CustomMapViewModel the
                // model currently returns.
                return onChangeViewModelCustomMapViewModel((cc.dranovik.app.ui.views.custom_map.CustomMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EventHomeFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomMapViewModel(cc.dranovik.app.ui.views.custom_map.CustomMapViewModel ViewModelCustomMapViewModel, int fieldId) {
        // Only a whole-object notification (fieldId 0) from the map model sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        android.view.View.OnClickListener viewModelOnMapClickListener = null;
        cc.dranovik.app.ui.views.custom_map.CustomMapViewModel viewModelCustomMapViewModel = null;
        EventHomeFragmentViewModel viewModel = mViewModel;

        // Example: the map model notifies and only 0x2 is set. 0x2 & 0x5 is zero, so the click
        // listener is kept, while 0x2 & 0x7 is nonzero, so setViewModel is called again with the
        // freshly read map model. The lambda captures the local viewModel, which is why it is
        // rebuilt when the model bit is set.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.onMapClickListener
                viewModelOnMapClickListener = ((dirtyFlags & 0x5L) != 0) 
                        ? (((viewModel) != null) ? (android.view.View.OnClickListener) v -> viewModel.onMapClicked(viewModel.getDataManager(), viewModel.getCustomMapViewModel()) : null)
                        : null;


                        // Read again on every pass so that a replaced map model is picked up.
                        if (viewModel != null) {
                            // read viewModel.customMapViewModel
                            viewModelCustomMapViewModel = viewModel.getCustomMapViewModel();
                        }
                    // Moves the slot 1 listener to the current map model. Passing null drops the
                    // listener on the previous one.
                    updateRegistration(1, viewModelCustomMapViewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            this.customMapView.setOnClickListener(viewModelOnMapClickListener);
        }
        // With no view model, null is passed, so the map view loses its model.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.customMapView.setViewModel(viewModelCustomMapViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.customMapViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
