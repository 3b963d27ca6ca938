/*
 * Binds the fragment_exhibitors_notes layout, which includes an endless_recycler_view, and routes
 * clicks on the export button to ExhibitorsNotesViewModel.onClickShare. One callback object, built
 * with this binding as its listener and source id 1, is attached to the button on the first pass.
 * The callback reads mViewModel at click time, so a later setViewModel needs no rebind to take
 * effect. The included binding is kept as a child: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to it.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentExhibitorsNotesBindingImpl extends FragmentExhibitorsNotesBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three-slot bindings array. The root at index 0 includes an
        // endless_recycler_view whose binding lands at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"endless_recycler_view"},
            new int[] {1},
            new int[] {R.layout.endless_recycler_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentExhibitorsNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExhibitorsNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The model is read only when the
        // button is clicked.
        super(bindingComponent, root, 0
            , (cc.dranovik.app.databinding.EndlessRecyclerViewBinding) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            );
        // Makes the included binding a child of this one, so its bindings run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.endlessRecyclerView);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.exportButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit any pass reads. Setting it, and invalidating the child,
                // makes the next pass attach the click listener and refresh the included list.
                mDirtyFlags = 0x2L;
        }
        endlessRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while the included binding still has work, even if this binding's
        // flags are clear.
        if (endlessRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so lifecycle-aware values in it
        // follow this one.
        endlessRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel ViewModel) {
        // No view depends on the model during binding. The click callback reads this field when a
        // click happens, so the new model is used from the next click on.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every notification returns false.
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
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.exportButton.setOnClickListener(mCallback1);
        }
        if (this.endlessRecyclerView != null) {
            // Runs the included binding's pending work in the same pass as this one.
            executeBindingsOn(this.endlessRecyclerView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no model is set when the button is clicked, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the clicked view through to the model. The source id is not checked because
            // this binding has only one callback.
            viewModel.onClickShare(callbackArg_0);
        }
    }
    //end
}
