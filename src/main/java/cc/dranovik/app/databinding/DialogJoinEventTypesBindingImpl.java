/*
 * Concrete binding that shows or hides the three join options according to a
 * JointEventDialogViewModel and routes their clicks back to it. setViewModel and property changes
 * on the view model set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings
 * reads and clears those bits to decide which views to update. Clicks pass through three
 * OnClickListener wrappers that call _internalCallbackOnClick with a source id, which looks up the
 * current view model at click time.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.generated.callback.OnClickListener;
import cc.dranovik.app.ui.dialogs.JointEventDialogViewModel;
import cc.dranovik.app.ui.views.CustomButtonWithSvgIcon;

public class DialogJoinEventTypesBindingImpl extends DialogJoinEventTypesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, in slot 4; the root and the three buttons occupy slots 0
        // to 3 through their layout tags.
        sViewsWithIds.put(R.id.textViewTitle, 4);
    }
    /**
     * Each wrapper forwards to _internalCallbackOnClick with its own source id, set in the
     * constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback84;

    public DialogJoinEventTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogJoinEventTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model; slot 1 is ticketNumber, slot 2
        // passcodeButton and slot 3 joinQrButton.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (CustomButtonWithSvgIcon) bindings[3]
            , (CustomButtonWithSvgIcon) bindings[2]
            , (TextView) bindings[4]
            , (CustomButtonWithSvgIcon) bindings[1]
            );
        this.buttonPanel.setTag(null);
        this.joinQrButton.setTag(null);
        this.passcodeButton.setTag(null);
        this.ticketNumber.setTag(null);
        setRootTag(root);
        // Source ids: 1 for ticketNumber, 2 for passcodeButton and 3 for joinQrButton, matching
        // the listeners attached in executeBindings.
        mCallback85 = new OnClickListener(this, 3);
        mCallback83 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit, yet executeBindings also refreshes visibility
                // because its test masks with 0x3.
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
        // 337: id of the "viewModel" binding variable
        if (337 == variableId) {
            setViewModel((JointEventDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable JointEventDialogViewModel ViewModel) {
        // Observes the new view model as local field 0 so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        // Marks the views stale and schedules executeBindings rather than updating the buttons
        // right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((JointEventDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(JointEventDialogViewModel ViewModel, int fieldId) {
        // field id 0 means any property of the view model changed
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
        int viewModelTicketNoButtonVisibility = 0;
        int viewModelPasscodeButtonVisibility = 0;
        int viewModelJoinQrButtonVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JointEventDialogViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x1, so 0x1 & 0x3 is non-zero and visibilities
        // are refreshed, while 0x1 & 0x2 is zero and listeners are left as they are. With a null
        // view model all three values stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTicketNoButtonVisibility = viewModel.getTicketNoButtonVisibility();
                    viewModelPasscodeButtonVisibility = viewModel.getPasscodeButtonVisibility();
                    viewModelJoinQrButtonVisibility = viewModel.getJoinQrButtonVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.joinQrButton.setVisibility(viewModelJoinQrButtonVisibility);
            this.passcodeButton.setVisibility(viewModelPasscodeButtonVisibility);
            this.ticketNumber.setVisibility(viewModelTicketNoButtonVisibility);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.joinQrButton.setOnClickListener(mCallback85);
            this.passcodeButton.setOnClickListener(mCallback84);
            this.ticketNumber.setOnClickListener(mCallback83);
        }
    }

    /**
     * The three cases differ only in source id; each passes the clicked view to onOptionClicked,
     * so the view model tells the options apart by view. A click while no view model is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                JointEventDialogViewModel viewModel_1 = mViewModel;
                boolean viewModel_1JavaLangObjectNull = (viewModel_1) != (null);
                if (viewModel_1JavaLangObjectNull) {
                    viewModel_1.onOptionClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                JointEventDialogViewModel viewModel_2 = mViewModel;
                boolean viewModel_2JavaLangObjectNull = (viewModel_2) != (null);
                if (viewModel_2JavaLangObjectNull) {
                    viewModel_2.onOptionClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                JointEventDialogViewModel viewModel_3 = mViewModel;
                boolean viewModel_3JavaLangObjectNull = (viewModel_3) != (null);
                if (viewModel_3JavaLangObjectNull) {
                    viewModel_3.onOptionClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    // bit 0x1: viewModel, bit 0x2: listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
