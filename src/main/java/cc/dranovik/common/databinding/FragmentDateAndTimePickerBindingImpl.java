/*
 * Connects the date and time picker layout with no variables or expressions. Nine views are found
 * by id, the root by its tag, and the only flag marks the first pass, which does nothing but clear
 * it.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDateAndTimePickerBindingImpl extends FragmentDateAndTimePickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 9. Slot 0 is the root content view, which is found by its tag.
        sViewsWithIds.put(cc.dranovik.common.R.id.titleView, 1);
        sViewsWithIds.put(cc.dranovik.common.R.id.messageView, 2);
        sViewsWithIds.put(cc.dranovik.common.R.id.dateTextView, 3);
        sViewsWithIds.put(cc.dranovik.common.R.id.dayView, 4);
        sViewsWithIds.put(cc.dranovik.common.R.id.hourView, 5);
        sViewsWithIds.put(cc.dranovik.common.R.id.minuteView, 6);
        sViewsWithIds.put(cc.dranovik.common.R.id.clockPeriodView, 7);
        sViewsWithIds.put(cc.dranovik.common.R.id.cancelButton, 8);
        sViewsWithIds.put(cc.dranovik.common.R.id.setButton, 9);
    }

    public FragmentDateAndTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDateAndTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots, since nothing is bound.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (cc.dranovik.common.fragments.ScrollPickerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (cc.dranovik.common.fragments.ScrollPickerView) bindings[4]
            , (cc.dranovik.common.fragments.ScrollPickerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (cc.dranovik.common.fragments.ScrollPickerView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the single bit, used only to mark that a pass is due.
                mDirtyFlags = 0x1L;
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
    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered slots, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so hasPendingBindings turns false. There are no views to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
