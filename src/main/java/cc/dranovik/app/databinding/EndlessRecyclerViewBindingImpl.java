/*
 * Binds an EndlessRecyclerViewModel to a layout holding a RecyclerView and a TextView for info or
 * error messages. Two observables from the model, infoText and loadingState, are watched in slots
 * 0 and 1, and their changes set bits 0x1 and 0x2 in mDirtyFlags. Replacing the model sets 0x4,
 * and invalidateAll sets 0x8. executeBindings takes and clears those bits, then re-reads only the
 * values whose masks match. It sets the message text and shows the message view only in the info
 * or error loading states. The RecyclerView's adapter is read from the model only when the model
 * is replaced or on a full pass.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class EndlessRecyclerViewBindingImpl extends EndlessRecyclerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container and the RecyclerView are located by id, at indices 1 and 2; the root
        // at 0 and the message TextView at 3 are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerContainer, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EndlessRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array (indices 0 to 3), while the 2 passed to super in the
        // private constructor is the number of observed-field slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EndlessRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root and the message TextView have no public handle in the base class, so they are
        // kept here as private fields.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just 0x8. That bit is in all three
                // masks (0xd, 0xe, 0xc), so one full pass refreshes the text, the visibility and
                // the adapter.
                mDirtyFlags = 0x8L;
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
        // Only BR.endlessRecyclerViewModel is accepted; any other id returns false.
        if (BR.endlessRecyclerViewModel == variableId) {
            setEndlessRecyclerViewModel((cc.dranovik.app.EndlessRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEndlessRecyclerViewModel(@Nullable cc.dranovik.app.EndlessRecyclerViewModel EndlessRecyclerViewModel) {
        // No updateRegistration is made for the model itself, so only a call to this setter marks
        // bit 0x4.
        this.mEndlessRecyclerViewModel = EndlessRecyclerViewModel;
        synchronized(this) {
            // 0x4 is part of every mask, so swapping the model re-reads infoText, loadingState and
            // the adapter from the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.endlessRecyclerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEndlessRecyclerViewModelInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEndlessRecyclerViewModelLoadingState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEndlessRecyclerViewModelInfoText(androidx.databinding.ObservableField<java.lang.String> EndlessRecyclerViewModelInfoText, int fieldId) {
        // Only BR._all, the id an ObservableField reports when set, marks 0x1; any other field id
        // returns false. The loadingState handler below does the same with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndlessRecyclerViewModelLoadingState(androidx.databinding.ObservableInt EndlessRecyclerViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags under the lock lets changes that arrive mid-pass set new
        // bits and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.EndlessRecyclerViewModel endlessRecyclerViewModel = mEndlessRecyclerViewModel;
        androidx.recyclerview.widget.RecyclerView.Adapter endlessRecyclerViewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> endlessRecyclerViewModelInfoText = null;
        java.lang.String endlessRecyclerViewModelInfoTextGet = null;
        androidx.databinding.ObservableInt endlessRecyclerViewModelLoadingState = null;
        int endlessRecyclerViewModelLoadingStateGet = 0;
        int endlessRecyclerViewModelLoadingStateInfoOrErrorViewVISIBLEViewGONE = 0;

        // 0xf covers all four bits; with none set, no value is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is infoText 0x1 plus model 0x4 plus full pass 0x8, so a loadingState-only change
            // (0x2) skips this read. With a null model the registration in slot 0 is cleared and
            // the text stays null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (endlessRecyclerViewModel != null) {
                        // read endlessRecyclerViewModel.infoText
                        endlessRecyclerViewModelInfoText = endlessRecyclerViewModel.getInfoText();
                    }
                    updateRegistration(0, endlessRecyclerViewModelInfoText);


                    if (endlessRecyclerViewModelInfoText != null) {
                        // read endlessRecyclerViewModel.infoText.get()
                        endlessRecyclerViewModelInfoTextGet = endlessRecyclerViewModelInfoText.get();
                    }
            }
            // 0xe is loadingState 0x2 plus 0x4 and 0x8. With a null model the state read stays 0,
            // and that 0 is still compared against STATE_INFO and STATE_ERROR in the ternary
            // below.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (endlessRecyclerViewModel != null) {
                        // read endlessRecyclerViewModel.loadingState
                        endlessRecyclerViewModelLoadingState = endlessRecyclerViewModel.getLoadingState();
                    }
                    updateRegistration(1, endlessRecyclerViewModelLoadingState);


                    // The visibility computed after this is VISIBLE only when the state equals
                    // STATE_INFO or STATE_ERROR; every other value, including states that mean
                    // loading or done, hides the message with GONE.
                    if (endlessRecyclerViewModelLoadingState != null) {
                        // read endlessRecyclerViewModel.loadingState.get()
                        endlessRecyclerViewModelLoadingStateGet = endlessRecyclerViewModelLoadingState.get();
                    }


                    // read endlessRecyclerViewModel.loadingState.get() == ProgressActionDecorator.STATE_INFO || endlessRecyclerViewModel.loadingState.get() == ProgressActionDecorator.STATE_ERROR ? View.VISIBLE : View.GONE
                    endlessRecyclerViewModelLoadingStateInfoOrErrorViewVISIBLEViewGONE = ((endlessRecyclerViewModelLoadingStateGet == cc.dranovik.app.viewmodels.ProgressActionDecorator.STATE_INFO || endlessRecyclerViewModelLoadingStateGet == cc.dranovik.app.viewmodels.ProgressActionDecorator.STATE_ERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc holds only the model and full-pass bits, so the adapter is neither observed nor
            // re-read when infoText or loadingState change; a model that swaps its adapter later
            // is only picked up on the next setter call or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (endlessRecyclerViewModel != null) {
                        // read endlessRecyclerViewModel.adapter
                        endlessRecyclerViewModelAdapter = endlessRecyclerViewModel.getAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, endlessRecyclerViewModelInfoTextGet);
        }
        // Text and visibility use different masks, so a state change can hide or show the message
        // without resetting its text.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(endlessRecyclerViewModelLoadingStateInfoOrErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model gives a null adapter, which leaves the RecyclerView with no adapter.
            this.recyclerView.setAdapter(endlessRecyclerViewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endlessRecyclerViewModel.infoText
        flag 1 (0x2L): endlessRecyclerViewModel.loadingState
        flag 2 (0x4L): endlessRecyclerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
