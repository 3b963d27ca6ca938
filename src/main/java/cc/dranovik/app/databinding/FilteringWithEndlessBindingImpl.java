package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FilteringWithEndlessBindingImpl extends FilteringWithEndlessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"filter_indicator_layout", "layout_base_filter"},
            new int[] {6, 1},
            new int[] {R.layout.filter_indicator_layout, R.layout.layout_base_filter});
        sIncludes.setIncludes(2, 
            new String[] {"endless_recycler_view", "filter_action_button_layout"},
            new int[] {3, 4},
            new int[] {R.layout.endless_recycler_view, R.layout.filter_action_button_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FilteringWithEndlessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilteringWithEndlessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cc.dranovik.app.databinding.LayoutBaseFilterBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cc.dranovik.app.databinding.EndlessRecyclerViewBinding) bindings[3]
            , (cc.dranovik.app.databinding.FilterActionButtonLayoutBinding) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (cc.dranovik.app.databinding.FilterIndicatorLayoutBinding) bindings[6]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.filterIndicator);
        setContainedBinding(this.endlessRecyclerView);
        setContainedBinding(this.filterActionButtonLayout);
        setContainedBinding(this.drawer);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        filterIndicator.invalidateAll();
        endlessRecyclerView.invalidateAll();
        filterActionButtonLayout.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterIndicator.hasPendingBindings()) {
            return true;
        }
        if (endlessRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (filterActionButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterIndicator.setLifecycleOwner(lifecycleOwner);
        endlessRecyclerView.setLifecycleOwner(lifecycleOwner);
        filterActionButtonLayout.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.viewmodels.filtertags.FilterTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.common.viewmodels.filtertags.FilterTagsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (this.filterIndicator != null) {
            executeBindingsOn(this.filterIndicator);
        }
        if (this.endlessRecyclerView != null) {
            executeBindingsOn(this.endlessRecyclerView);
        }
        if (this.filterActionButtonLayout != null) {
            executeBindingsOn(this.filterActionButtonLayout);
        }
        if (this.drawer != null) {
            executeBindingsOn(this.drawer);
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
