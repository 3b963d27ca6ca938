/*
 * Binds the QR scanner activity layout to a QrScannerViewModel and manages two included layouts,
 * the toolbar and an empty-state view. Observed objects are registered under local field ids 0 to
 * 3, and their change callbacks set the matching bit in mDirtyFlags. executeBindings copies and
 * clears those bits, updates only the views whose flags are set, then runs pending bindings on
 * both included layouts. invalidateAll and setViewModel mark flags and request a rebind, so a
 * later binding pass applies the changes.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.BR;
import cc.dranovik.app.R;

public class ActivityQrScannerBindingImpl extends ActivityQrScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots; root slot 0 includes view_toolbar into slot 1 and
        // empty_state_view into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "empty_state_view"},
            new int[] {1, 2},
            new int[] {R.layout.view_toolbar, R.layout.empty_state_view});
        sViewsWithIds = new SparseIntArray();
        // The scanner has an id but no binding expression, so it only gets slot 3, which the
        // constructor reads as bindings[3].
        sViewsWithIds.put(R.id.scanner, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final cc.dranovik.app.databinding.EmptyStateViewBinding mboundView01;

    public ActivityQrScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an Object[4] using sIncludes and
        // sViewsWithIds; the slot indices cast below come from those tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (cc.dranovik.common.views.ScannerView) bindings[3]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cc.dranovik.app.databinding.EmptyStateViewBinding) bindings[2];
        // Both included bindings are registered as contained, so their rebinds are driven from
        // this binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first binding pass updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 4 (0x10) instead of OR-ing it in. Flag 4 is in each of the masks
                // 0x1d, 0x15 and 0x1c, so every branch of executeBindings runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 337 is accepted. Any other id returns false, which tells the caller the variable
        // is not part of this layout.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.qrscanner.QrScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.qrscanner.QrScannerViewModel ViewModel) {
        // Ties the view model to local field 2, so its change events reach onFieldChange case 2.
        // Flag 0x4 is bit 2, the same index.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the ids passed to updateRegistration; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((cc.dranovik.app.databinding.ViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.qrscanner.QrScannerViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelBlockedScreen((cc.dranovik.app.ui.activities.GuestBlockedScreen) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarVisible(androidx.databinding.ObservableBoolean ViewModelToolbarVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; a specific property id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(cc.dranovik.app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.qrscanner.QrScannerViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockedScreen(cc.dranovik.app.ui.activities.GuestBlockedScreen ViewModelBlockedScreen, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets a new bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.activities.qrscanner.QrScannerViewModel viewModel = mViewModel;
        boolean viewModelToolbarVisibleBoolean = false;
        androidx.databinding.ObservableBoolean viewModelToolbarVisible = null;
        cc.dranovik.app.ui.activities.GuestBlockedScreen viewModelBlockedScreen = null;





        // 0x1d is the union of 0x15 and 0x1c, so this block runs whenever either inner test would.
        if ((dirtyFlags & 0x1dL) != 0) {



                // 0x15 covers flags 0, 2 and 4. For example, after setViewModel dirtyFlags is 0x4:
                // 0x4 & 0x15 = 0x4, so this branch runs, and 0x4 & 0x1c = 0x4, so the
                // blocked-screen branch runs too.
                if ((dirtyFlags & 0x15L) != 0) {
                        // Re-registering local field 0 switches which observable boolean feeds
                        // back into flag 0.
                        updateRegistration(0, viewModelToolbarVisible);


                        if (viewModelToolbarVisible != null) {
                            // read viewModel.toolbarVisible.get()
                            viewModelToolbarVisibleBoolean = viewModelToolbarVisible.get();
                        }
                }
                // 0x1c covers flags 2, 3 and 4.
                if ((dirtyFlags & 0x1cL) != 0) {
                        updateRegistration(3, viewModelBlockedScreen);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView01.setViewModel(viewModelBlockedScreen);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.toolbar.getRoot(), viewModelToolbarVisibleBoolean);
        }
        // The included layouts run their own pending bindings at the end of every pass, whatever
        // flags were set here.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarVisible
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.blockedScreen
        flag 4 (0x10L): null
    flag mapping end*/
}
