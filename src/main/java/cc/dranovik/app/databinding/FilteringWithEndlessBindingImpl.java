/*
 * Binds a DrawerLayout screen that includes a filter indicator, the base filter drawer, an endless
 * list and the filter action button, and shares one FilterTagsViewModel among all four child
 * bindings. The drawer's open state is two-way: executeBindings observes viewModel.drawerOpen and
 * applies it to the DrawerLayout, and the inverse listener writes the DrawerLayout's state back
 * into drawerOpen. Dirty bits 0x1 to 0x10 track the observed children and drawerOpen, 0x20 tracks
 * the model and 0x40 marks a full refresh. executeBindings uses these bits to decide what to
 * recompute, then runs each child's pending bindings.
 */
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
        // Seven slots: the root DrawerLayout at 0, layout_base_filter at 1, the ConstraintLayout
        // at 2, endless_recycler_view at 3, filter_action_button_layout at 4 and
        // filter_indicator_layout at 6. The second setIncludes call attaches its includes to the
        // view in slot 2 rather than to the root.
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
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView0openEndAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.drawerOpen.get()
            //         is viewModel.drawerOpen.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cc.dranovik.common.utils.BindingUtilsKt.isDrawerOpen(mboundView0);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.common.viewmodels.filtertags.FilterTagsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.drawerOpen
            androidx.databinding.ObservableBoolean viewModelDrawerOpen = null;



            // The state read from the DrawerLayout is dropped when there is no model or no
            // drawerOpen field. Otherwise set stores it, and ObservableBoolean notifies only when
            // the value differs, so writing back the state just applied does not start a loop.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDrawerOpen = viewModel.getDrawerOpen();
                if ((viewModelDrawerOpen) != (null)) {


                    viewModelDrawerOpen.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FilteringWithEndlessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilteringWithEndlessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, ids 0 to 4; onFieldChange maps each id to its own dirty
        // bit.
        super(bindingComponent, root, 5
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
        // drawer is the included layout_base_filter binding from slot 1; all four children are
        // registered so their rebind requests go through this binding.
        setContainedBinding(this.drawer);
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and lies inside both the 0x70 and 0x60 masks, so
                // every value is recomputed and the drawer listener is installed.
                mDirtyFlags = 0x40L;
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
            // Bit 0x20 lies inside both masks in executeBindings, so a new model causes drawerOpen
            // to be read again and the model to be handed to all four children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 to 4 are handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
            case 4 :
                return onChangeField(0x10L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Only a change of the whole object (BR._all) marks the field dirty and returns true; a
        // single-property change returns false and leaves the flags alone. ObservableBoolean
        // reports its changes as BR._all, so every drawerOpen change takes this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        cc.dranovik.common.viewmodels.filtertags.FilterTagsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelDrawerOpen = null;
        boolean viewModelDrawerOpenGet = false;
        // 0x70 combines drawerOpen, model and full refresh, so the open state is read again when
        // any of them changes. Example: drawerOpen flips to true, bit 0x10 is set, this block
        // reads true and the later setDrawerOpen call applies it.
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                viewModelDrawerOpen = viewModel.getDrawerOpen();
            }
            // Registration runs even when the value is null, which drops the observer on a
            // previous model's drawerOpen when the model is replaced or cleared.
            updateRegistration(4, viewModelDrawerOpen);
            if (viewModelDrawerOpen != null) {
                viewModelDrawerOpenGet = viewModelDrawerOpen.get();
            }
        }
        // Only a model or full-refresh change reassigns the children; a drawerOpen change alone
        // leaves them untouched.
        if ((dirtyFlags & 0x60L) != 0) {
            this.drawer.setViewModel(viewModel);
            this.filterActionButtonLayout.setViewModel(viewModel);
            this.filterIndicator.setViewModel(viewModel);
            this.endlessRecyclerView.setEndlessRecyclerViewModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            cc.dranovik.common.utils.BindingUtilsKt.setDrawerOpen(this.mboundView0, viewModelDrawerOpenGet);
        }
        // Only a full refresh passes the inverse listener to drawerStateListener, here with no
        // DrawerListener of its own.
        if ((dirtyFlags & 0x40L) != 0) {
            cc.dranovik.common.utils.BindingUtilsKt.drawerStateListener(this.mboundView0, (androidx.drawerlayout.widget.DrawerLayout.DrawerListener)null, mboundView0openEndAttrChanged);
        }
        // The children run after they have received the model in this pass.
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
        flag 0 (0x1L): filterIndicator
        flag 1 (0x2L): drawer
        flag 2 (0x4L): endlessRecyclerView
        flag 3 (0x8L): filterActionButtonLayout
        flag 4 (0x10L): viewModel.drawerOpen
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
