/*
 * Binds a ticket list screen to a TicketListViewModel. Its adapter goes into the RecyclerView, and
 * its loadingView model is passed to an included loading layout whose binding, mboundView01, this
 * binding owns. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * reach the included binding, so it refreshes in step with this one. The loading view model is
 * observed in slot 0, so a change to it re-runs the hand-off to the included binding.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentTicketListBindingImpl extends FragmentTicketListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 3 slots in the bindings array, one of them for the included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root, slot 0, includes view_loading_common, and that layout's binding is placed in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_common"},
            new int[] {2},
            new int[] {cc.dranovik.common.R.layout.view_loading_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView takes slot 1.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final cc.dranovik.common.databinding.ViewLoadingCommonBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the loading view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cc.dranovik.common.databinding.ViewLoadingCommonBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag, present in both masks 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so a full rebind also redraws the loading view.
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
        // Work still pending in the included binding counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.mytickets.TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.mytickets.TicketListViewModel ViewModel) {
        // The view model itself is not registered, only its loadingView in executeBindings, so a
        // new adapter is picked up only through setViewModel or invalidateAll.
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
        // Passes the same lifecycle owner to the included binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingView((cc.dranovik.common.views.loadingview.LoadingViewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingView(cc.dranovik.common.views.loadingview.LoadingViewViewModel ViewModelLoadingView, int fieldId) {
        // Any change sets 0x1, which is in mask 0x7 but not in 0x6, so the loading view model is
        // handed on again while the adapter is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cc.dranovik.app.ui.activities.mytickets.TicketListViewModel viewModel = mViewModel;
        cc.dranovik.common.lists.EndlessListAdapter<cc.dranovik.app.ui.activities.mytickets.TicketRowViewModel> viewModelAdapter = null;
        cc.dranovik.common.views.loadingview.LoadingViewViewModel viewModelLoadingView = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is read only for a new view model (0x2) or a full invalidation (0x4).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }

                // The loadingView is read for any dirty bit, including 0x1 from its own change
                // notification.
                if (viewModel != null) {
                    // read viewModel.loadingView
                    viewModelLoadingView = viewModel.getLoadingView();
                }
                // Observes the current loading view model in slot 0; null stops observing the
                // previous one.
                updateRegistration(0, viewModelLoadingView);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView01.setViewModel(viewModelLoadingView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the RecyclerView gets a null adapter.
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // Runs the included binding's pending work in this same pass, after its view model has
        // been set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
