/*
 * Binds the tracks filter indicator layout. It maps the filter indicator view, the group view, the
 * subtitle text and an included main filter indicator layout into fields. It then passes
 * invalidation, pending-binding checks, the lifecycle owner and binding execution on to the
 * included binding. The layout declares no variables, so setVariable accepts none and
 * executeBindings only rebinds the included layout. mDirtyFlags, guarded by synchronizing on this,
 * records whether a rebind is due.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewTracksFilterIndicatorBindingImpl extends ViewTracksFilterIndicatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count passed to mapBindings: slot 0 is the root, and its include
        // puts view_main_filter_indicator in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_main_filter_indicator"},
            new int[] {3},
            new int[] {R.layout.view_main_filter_indicator});
        // Maps each view id to its slot in the bindings array; slot 3 is left to the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterIndicator, 1);
        sViewsWithIds.put(R.id.group, 2);
        sViewsWithIds.put(R.id.subTitle, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewTracksFilterIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTracksFilterIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cc.dranovik.app.ui.views.FilterIndicatorView) bindings[1]
            , (android.view.View) bindings[2]
            , (cc.dranovik.app.databinding.ViewMainFilterIndicatorBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding as a child, so it is tracked together with this one.
        setContainedBinding(this.included);
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears any layout tag on the root before setRootTag marks it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; this replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // The included layout is invalidated too, so a full refresh reaches it.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call reports false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so that a concurrent invalidateAll is not
            // lost; nothing here depends on their value beyond that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (this.included != null) {
            executeBindingsOn(this.included);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
