/*
 * Binds a screen with a message TextView and a button, both driven by an UpdateNeededViewModel;
 * clicking the button calls the model's onUpdateClick. Changes reach the views through the
 * mDirtyFlags bitmask. setViewModel, or a whole-object change on the observed model, sets 0x1, and
 * invalidateAll sets 0x2. Either path calls requestRebind, which schedules executeBindings. That
 * method takes and clears the flags under the object lock and applies only the updates those bits
 * select. The click listener is built once in the constructor and attached only on a full
 * invalidation.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUpdateNeededBindingImpl extends ActivityUpdateNeededBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback92;

    public ActivityUpdateNeededBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root into an array indexed by binding slot; with
        // no include or id tables, every slot comes from a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateNeededBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the view model, handled in
        // onFieldChange. bindings[2] becomes the base class's updateButton.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Forces the first pass so the text, visibility and click listener are all applied before
        // the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits with 0x2;
                // executeBindings treats 0x2 as dirty for both the model-driven views (mask 0x3)
                // and the listener.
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
        // This is the only variable id recognised; any other id returns false so the caller knows
        // nothing was set.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.UpdateNeededViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.UpdateNeededViewModel ViewModel) {
        // Makes the new model observed field 0 so its notifications reach onFieldChange; passing
        // null stops observing the previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.UpdateNeededViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.UpdateNeededViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id returns false and does not
        // schedule a rebind.
        if (fieldId == 0) {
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
            // Reading and clearing together under the lock means a change that arrives mid-update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        cc.dranovik.app.ui.activities.UpdateNeededViewModel viewModel = mViewModel;
        boolean viewModelUpdateButtonVisibility = false;

        // Example: after setViewModel the flags are 0x1; 0x1 & 0x3 is nonzero, so the message and
        // visibility are re-read, while 0x1 & 0x2 is zero, so the listener is left as is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the message stays null and visibility false, so the text is
                // set to null and visibleOrGone receives false.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.updateButtonVisibility
                    viewModelUpdateButtonVisibility = viewModel.getUpdateButtonVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessage);
            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.updateButton, viewModelUpdateButtonVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.updateButton.setOnClickListener(mCallback92);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cc.dranovik.app.ui.activities.UpdateNeededViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onUpdateClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
