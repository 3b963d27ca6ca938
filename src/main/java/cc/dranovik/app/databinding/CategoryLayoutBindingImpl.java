/*
 * Keeps a single TextView in step with a CategoryHeaderViewModel, showing its header as text and
 * its color as a background drawable. Setting the model or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and pushes the model values into the view. Change events from the observed model arrive through
 * onFieldChange for local field 0, the slot registered in setViewModel.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.ui.exhibitors.BindingUtils;

public class CategoryLayoutBindingImpl extends CategoryLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view; with no includes and no id table, slot 0
        // of the result is the TextView handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        // Clears the tag that mapBindings used to locate the view.
        this.textView.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the view even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all flag and replaces any pending bits; since
            // executeBindings tests 0x3, the view is refreshed whether or not a model is present.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 337 is the id of the viewModel variable
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.exhibitors.CategoryHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.CategoryHeaderViewModel ViewModel) {
        // Moves the change listener from the previous model to the new one in local slot 0, so
        // later notifications from the model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 means the model reference changed; OR keeps a pending 0x2 intact, so flags 2
            // become 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cc.dranovik.app.ui.exhibitors.CategoryHeaderViewModel) object, fieldId);
        }
        // No other local slot is registered, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModel(cc.dranovik.app.ui.exhibitors.CategoryHeaderViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed; notifications for a single
            // property id return false and leave the view as it is.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so flags set by another thread after this point stay
        // pending for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.exhibitors.CategoryHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelHeader = null;
        int viewModelColor = 0;

        // Either bit (0x1 model replaced, 0x2 invalidated) triggers a read; with a null model the
        // defaults remain, so the text becomes null and color 0 goes to the drawable conversion.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.color
                viewModelColor = viewModel.getColor();
                // read viewModel.header
                viewModelHeader = viewModel.getHeader();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelHeader);
            // setBackground(Drawable) exists only from API 16, so older builds keep their existing
            // background.
            if (getBuildSdkInt() >= 16) {
                this.textView.setBackground(BindingUtils.convertColorToDrawable(viewModelColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
