/*
 * Keeps a floating action button's image and enabled state, and a progress bar's visibility, in
 * step with a ProgressButtonViewModel. The view model and its progressVisibility, src and enabled
 * observables each own a dirty bit. setViewModel and onFieldChange set bits, and executeBindings
 * copies and clears them under the instance lock, then updates only the views tied to set bits.
 * The bit and slot numbers differ from the text-button binding: here bit 0x1 and slot 0 are
 * progressVisibility, and bit 0x2 and slot 1 are src.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.common.BR;

public class ProgressImageButtonBindingImpl extends ProgressImageButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Pending-update bits, per the mapping at the end of the class. The value is -1L until the
     * constructor's invalidateAll sets it to the catch-all 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProgressImageButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are two root views: mapBindings fills index 0 with the floating action button and
        // index 1 with the progress bar.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ProgressImageButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[0]
            );
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.progressButton.setTag(null);
        setRootTag(roots);
        // Schedules the first pass, so the views reflect the view model, or the null defaults,
        // without a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x10 is in every mask in executeBindings, so this
                // bit alone refreshes all three views.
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.views.progressindicators.ProgressButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.common.views.progressindicators.ProgressButtonViewModel ViewModel) {
        // Slot 2 now watches the new view model, so its whole-object notifications reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so all three views are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must match the slots passed to updateRegistration: 0 is progressVisibility,
        // 1 is src, 2 is the view model and 3 is enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((cc.dranovik.common.views.progressindicators.ProgressButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrc(androidx.databinding.ObservableInt ViewModelSrc, int fieldId) {
        // Every field id except BR._all is ignored. Returning false means no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.common.views.progressindicators.ProgressButtonViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabledGet = false;
        // With a null view model or observable, src stays 0, visibility 0 (View.VISIBLE) and
        // enabled false, and these values are still written to the views.
        int viewModelSrcGet = 0;
        androidx.databinding.ObservableInt viewModelSrc = null;
        int viewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        cc.dranovik.common.views.progressindicators.ProgressButtonViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(0, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            // 0x16 covers the src, view model and catch-all bits. Example: only src changed, so
            // dirtyFlags is 0x2. Then 0x2 & 0x16 is nonzero and the image id is re-read, while 0x2
            // & 0x15 and 0x2 & 0x1c are zero, so visibility and enabled are skipped.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.src
                        viewModelSrc = viewModel.getSrc();
                    }
                    // Slot 1 now watches whichever ObservableInt the view model currently returns,
                    // so a replaced src observable is tracked from here on.
                    updateRegistration(1, viewModelSrc);


                    if (viewModelSrc != null) {
                        // read viewModel.src.get()
                        viewModelSrcGet = viewModelSrc.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(3, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.progressBar.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // viewModelSrcGet is passed as a drawable resource id.
            this.progressButton.setImageResource(viewModelSrcGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressButton.setEnabled(viewModelEnabledGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.src
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): null
    flag mapping end*/
}
