/*
 * Binds the outgoing-message row by holding its MessageRow and passing it to the included
 * ViewMessageOutRowBodyBinding, which fills the views. Invalidation, pending-binding checks and
 * the lifecycle owner are forwarded to the body binding, and executeBindings runs the body's pass
 * right after handing over the row. The row is observed in field slot 0, but only whole-object
 * change notices are handled here, while any other notice returns false.
 */
package cc.dranovik.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.chat.BR;

public class ViewMessageOutRowBindingImpl extends ViewMessageOutRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root layout goes in slot 0 and the body included at root index 0
        // goes in slot 1; sViewsWithIds is null because no other view is bound by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_message_out_row_body"},
            new int[] {1},
            new int[] {cc.dranovik.chat.R.layout.view_message_out_row_body});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final cc.dranovik.chat.databinding.ViewMessageOutRowBodyBinding mboundView0;

    public ViewMessageOutRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMessageOutRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the row, and unlike the incoming
        // row there are no view fields to pass up.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (cc.dranovik.chat.databinding.ViewMessageOutRowBodyBinding) bindings[1];
        // Registers the body as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, which the 0b11 mask in executeBindings catches so the row is
                // passed down again; the body is invalidated separately on the next line.
                mDirtyFlags = 0b10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the body counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.chat.conversation.MessageRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.chat.conversation.MessageRow ViewModel) {
        // Moves the observer in slot 0 over to the new row before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.chat.conversation.MessageRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.chat.conversation.MessageRow ViewModel, int fieldId) {
        // Only BR._all sets bit 0; notices for single properties return false and trigger no outer
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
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
        cc.dranovik.chat.conversation.MessageRow viewModel = mViewModel;

        // Bit 0 (a new row) or bit 1 (invalidateAll) hands the current row to the body, even when
        // that row is null.
        if ((dirtyFlags & 0b11L) != 0) {
            mboundView0.setViewModel(viewModel);
        }
        // Runs the body's pending bindings now, in the same pass, so the body's views are updated
        // before this call returns.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
