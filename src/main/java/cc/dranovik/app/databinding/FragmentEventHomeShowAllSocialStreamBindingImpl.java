/*
 * Wires the event home view model to the "show all" button, so a click reaches the model's
 * onShowAllClicked. Setting the model, or a change the model reports, marks the binding dirty.
 * executeBindings later installs a click listener that forwards clicks to the model. The dirty
 * state is one long guarded by the binding's own lock: setters and change callbacks OR bits into
 * it, and executeBindings takes and clears it in one step before it reads mViewModel. One listener
 * object is reused across rebinds and is pointed at the current model each time.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEventHomeShowAllSocialStreamBindingImpl extends FragmentEventHomeShowAllSocialStreamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Cached across rebinds so each pass retargets the same listener instead of allocating a new
     * one; it stays null until a non-null view model is first bound.
     */
    private cc.dranovik.app.databinding.FragmentEventHomeShowAllSocialStreamBindingImpl.OnClickListenerImpl mViewModelOnShowAllClickedAndroidViewViewOnClickListener;

    public FragmentEventHomeShowAllSocialStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns one slot per bound view; there is a single slot
        // here, with no included layouts and no views mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentEventHomeShowAllSocialStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[0]
            );
        // Resets the button's tag after mapping; setRootTag then stores this binding on the root
        // so a later bind call can find it.
        this.viewAllButton.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setViewModel is never called. The mask 0x2 passes the 0x3
        // test with a null model, so the button starts with no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidate bit, and 0x2 & 0x3 is
                // non-zero, so the next executeBindings runs the listener step whatever bits were
                // set before.
                mDirtyFlags = 0x2l;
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
        // 337: viewModel
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel) {
        // Moves local field 0's listener from the previous model to the new one, so onFieldChange
        // only hears about the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed; any other property id is ignored, because the
        // button depends on nothing but the model itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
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
        cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel viewModel = mViewModel;
        cc.dranovik.app.databinding.FragmentEventHomeShowAllSocialStreamBindingImpl.OnClickListenerImpl viewModelOnShowAllClickedAndroidViewViewOnClickListener = null;

        // 0x3 covers the model bit and the full-invalidate bit; with a null model the listener
        // stays null and the button loses its click handler.
        if ((dirtyFlags & 0x3l) != 0) {

                if (viewModel != null) {
                    // read viewModel.onShowAllClicked(android.view.View)
                    viewModelOnShowAllClickedAndroidViewViewOnClickListener = (((mViewModelOnShowAllClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnShowAllClickedAndroidViewViewOnClickListener = new cc.dranovik.app.databinding.FragmentEventHomeShowAllSocialStreamBindingImpl.OnClickListenerImpl()) : mViewModelOnShowAllClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {

            this.viewAllButton.setOnClickListener(viewModelOnShowAllClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // whose click would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowAllClicked(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
