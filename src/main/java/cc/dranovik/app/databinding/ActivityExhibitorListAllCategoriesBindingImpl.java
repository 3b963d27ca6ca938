/*
 * Binds the exhibitor category list screen to a ListViewModel, handing the model's recycler
 * adapter to the list and its progress decorator to the loading view. setViewModel registers the
 * model as observed slot 0, so its property changes come back through onFieldChange as bits in
 * mDirtyFlags. requestRebind later leads to executeBindings, which takes and clears those bits and
 * updates only the views they cover. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are also passed on to the included toolbar binding.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityExhibitorListAllCategoriesBindingImpl extends ActivityExhibitorListAllCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; the root at slot 0 holds one include of view_toolbar, whose
        // binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final cc.dranovik.app.ui.views.LoadingView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExhibitorListAllCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array from the inflated tree: 0 is the root, 1 the
        // recycler, 2 the toolbar binding and 3 the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitorListAllCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the view model is the only observed object and is registered at
        // slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[2]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cc.dranovik.app.ui.views.LoadingView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it sits inside both masks tested in
                // executeBindings, so both the adapter and the loading view are rebound.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.viewmodels.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.viewmodels.ListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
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
            case 0 :
                return onChangeViewModel((cc.dranovik.app.viewmodels.ListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.viewmodels.ListViewModel ViewModel, int fieldId) {
        // A change to all properties sets 0x1, a recyclerAdapter change sets only 0x2, and any
        // other property returns false without scheduling a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.recyclerAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.viewmodels.ListViewModel viewModel = mViewModel;
        cc.dranovik.common.lists.BaseRecycleAdapter viewModelRecyclerAdapter = null;
        cc.dranovik.app.viewmodels.ProgressActionDecorator viewModelProgressActionDecorator = null;

        // Example: after only a recyclerAdapter change the flags are 0x2, so 0x2 & 0x7 rebinds the
        // list, but 0x2 & 0x5 is zero and the progress decorator is neither read nor rebound.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no model both locals stay null, and null is what the views receive.
                if (viewModel != null) {
                    // read viewModel.recyclerAdapter
                    viewModelRecyclerAdapter = viewModel.getRecyclerAdapter();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressActionDecorator
                        viewModelProgressActionDecorator = viewModel.getProgressActionDecorator();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            cc.dranovik.common.utils.BindingUtilsKt.adapter(this.recycler, viewModelRecyclerAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.bind(viewModelProgressActionDecorator);
        }
        if (this.toolbar != null) {
            executeBindingsOn(this.toolbar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.recyclerAdapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
