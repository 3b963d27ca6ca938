/*
 * Binds a PhoneInputDialogViewModel to the phone_input_dialog layout, whose ConstraintLayout root
 * contains an included phonefield_view with its own PhonefieldViewBinding. The dialog model is
 * observed in slot 1. When it is replaced or reports a change, executeBindings reads its
 * phoneFieldViewModel, observes that in slot 0, passes it to the included binding, and then runs
 * the included binding's pass. invalidateAll, hasPendingBindings and setLifecycleOwner each go on
 * to the included binding as well, so the outer and inner views refresh together.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.BR;

public class PhoneInputDialogBindingImpl extends PhoneInputDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the two mapped bindings. Entry 0 says the root holds one include named
        // phonefield_view, which goes to bindings index 1 and is built from
        // R.layout.phonefield_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"phonefield_view"},
            new int[] {1},
            new int[] { cc.dranovik.common.R.layout.phonefield_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cc.dranovik.common.databinding.PhonefieldViewBinding mboundView01;

    @NonNull
    private long mDirtyFlags = -1L;

    public PhoneInputDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhoneInputDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the phone-field view model and slot 1 for the dialog
        // view model.
        super(bindingComponent, root, 2);
        this.mboundView01 = (cc.dranovik.common.databinding.PhonefieldViewBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the 0x7 mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // Marks the included binding dirty as well, so it rewrites all of its views on the next
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel ViewModel) {
        // Moves slot 1's listener from the previous model to the new one; later whole-object
        // changes come back through onFieldChange with id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Makes the included binding use the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for the phone-field model and 1
        // for the dialog model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneFieldViewModel((cc.dranovik.common.views.phonefield.PhoneFieldViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneFieldViewModel(cc.dranovik.common.views.phonefield.PhoneFieldViewModel ViewModelPhoneFieldViewModel, int fieldId) {
        // Only a BR._all notification marks the bit; any other field id returns false, which
        // reports nothing to rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModel(cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel ViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel viewModel = mViewModel;
        // Stays null when there is no dialog model, so the included binding then receives null.
        cc.dranovik.common.views.phonefield.PhoneFieldViewModel viewModelPhoneFieldViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.phoneFieldViewModel
                viewModelPhoneFieldViewModel = viewModel.getPhoneFieldViewModel();
            }
            // Registering slot 0 again on each matching pass moves the listener to the current
            // phone-field model, or drops it when that value is null.
            updateRegistration(0, viewModelPhoneFieldViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a BR._all change on the phone-field model sets 0x1, 0x1 & 0x7 is
            // nonzero, and the model is read again and passed to the child.
            this.mboundView01.setViewModel(viewModelPhoneFieldViewModel);
        }
        // Runs the included binding's pending updates now, so its views are current when this pass
        // ends.
        executeBindingsOn(mboundView01);
    }
    // flag mapping
        //         flag 0 (0x1L): viewModel.phoneFieldViewModel
        //         flag 1 (0x2L): viewModel
        //         flag 2 (0x4L): null
}
