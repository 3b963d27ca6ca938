/*
 * Hands a FilterIndicatorViewModel's adapter to the RecyclerView in a layout that also holds a
 * close icon. setViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the adapter and
 * sets it on the list. The view model itself is not observed, so a changed adapter only reaches
 * the list when setViewModel or invalidateAll runs again.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewMainFilterIndicatorBindingImpl extends ViewMainFilterIndicatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, and these two entries put the views found by
        // id in slots 1 and 2, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeIconImageView, 1);
        sViewsWithIds.put(R.id.recyclerViewIndicator, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewMainFilterIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMainFilterIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the binding tag on the mapped root; setRootTag then records this binding on the
        // root view so it can be looked up from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone still falls inside the 0x3 mask that
                // executeBindings checks, so a full pass follows.
                mDirtyFlags = 0x2L;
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
            setViewModel((cc.dranovik.app.ui.views.FilterIndicatorViewModel) variable);
        }
        else {
            // Any other variable id returns false, so the caller knows this layout has no such
            // variable; a value of the wrong type fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.views.FilterIndicatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Listeners on this binding hear of the new viewModel first, then requestRebind schedules
        // the pass that applies it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No slots are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a flag raised during this pass for the
            // next one instead of losing it.
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.views.FilterIndicatorViewModel viewModel = mViewModel;
        cc.dranovik.app.ui.views.FilterIndicatorAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the adapter null, so setViewModel(null) clears the
                // RecyclerView's adapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.recyclerViewIndicator.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
