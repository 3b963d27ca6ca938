/*
 * Binds the additional-info registration page to its view model in both directions. Position and
 * company text flow from the view model's observable fields into two edit texts, and edits flow
 * back through the two inverse listeners. The done and skip buttons call the view model through
 * numbered click callbacks. One long of dirty bits, guarded by this object's lock, records what
 * changed: setters and observer callbacks set bits and request a rebind, and executeBindings later
 * clears the bits and refreshes only the views those bits cover.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cc.dranovik.app.BR;
import cc.dranovik.app.R;

public class LoginRegisterAdditionalInfoStepPageBindingImpl extends LoginRegisterAdditionalInfoStepPageBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id; their values, 5 and 6, are their slots in
        // the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.positionTextInputLayout, 5);
        sViewsWithIds.put(R.id.companyTextInputLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // listeners
    private InverseBindingListener companyEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyText.get()
            //         is viewModel.companyText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel viewModel = mViewModel;
            // viewModel.companyText
            androidx.databinding.ObservableField<java.lang.String> viewModelCompanyText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCompanyText = viewModel.getCompanyText();

                viewModelJavaLangObjectNull = (viewModelCompanyText) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCompanyText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the company listener for the position field: it reads positionEditText and
     * sets viewModel.positionText only when both the view model and that field are non-null.
     */
    private InverseBindingListener positionEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.positionText.get()
            //         is viewModel.positionText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(positionEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel viewModel = mViewModel;
            // viewModel.positionText
            androidx.databinding.ObservableField<java.lang.String> viewModelPositionText = null;
            // viewModel.positionText != null
            boolean viewModelPositionTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPositionText = viewModel.getPositionText();

                viewModelPositionTextJavaLangObjectNull = (viewModelPositionText) != (null);
                if (viewModelPositionTextJavaLangObjectNull) {




                    viewModelPositionText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginRegisterAdditionalInfoStepPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: slots 0 to 4 hold the root and the tagged
        // views, and slots 5 and 6 hold the two layouts found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginRegisterAdditionalInfoStepPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots used by updateRegistration: 0 for positionText, 1
        // for companyText and 2 for the view model, which match dirty bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.companyEditText.setTag(null);
        this.done.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positionEditText.setTag(null);
        this.skipForNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback57 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so every view gets its value and listeners before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it forces every step, because each mask tested in
                // executeBindings (0xc, 0xd, 0xe, 0x8) includes 0x8.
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
        // 337 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell that this layout does not declare that variable.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel ViewModel) {
        // Watches the new view model in slot 2 and stops watching the old one, so its changes
        // reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration. It maps to the handler that
        // sets the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPositionText(androidx.databinding.ObservableField<java.lang.String> ViewModelPositionText, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change with a specific property id
        // returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyText(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, then works without the lock. A change
        // that arrives during the pass sets fresh bits for the next rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPositionTextGet = null;
        java.lang.String viewModelCompanyTextGet = null;
        // localize variables for thread safety
        cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPositionText = null;
        android.widget.TextView.OnEditorActionListener viewModelOnDoneActionListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means the view model was replaced (0x4) or everything was invalidated
            // (0x8). The editor-action listener is read only in that case, because it depends on
            // nothing else.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onDoneActionListener
                        viewModelOnDoneActionListener = viewModel.getOnDoneActionListener();
                    }
            }
            // Mask 0xd covers positionText changes, a new view model and a full pass. Example:
            // dirtyFlags 0x2 (only companyText changed) gives 0x2 & 0xd = 0, so this block is
            // skipped, while 0x2 & 0xe = 0x2 re-reads the company text.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.positionText
                    viewModelPositionText = (viewModel != null) ? viewModel.getPositionText() : null;

                    // Re-registers slot 0 on the current field, which may be null. A newly
                    // returned ObservableField therefore replaces the old one as the source of 0x1
                    // changes.
                    updateRegistration(0, viewModelPositionText);


                    if (viewModelPositionText != null) {
                        // read viewModel.positionText.get()
                        viewModelPositionTextGet = viewModelPositionText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.companyText
                    viewModelCompanyText = (viewModel != null) ? viewModel.getCompanyText() : null;

                    updateRegistration(1, viewModelCompanyText);


                    if (viewModelCompanyText != null) {
                        // read viewModel.companyText.get()
                        viewModelCompanyTextGet = viewModelCompanyText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the company field gets the view model's done-action listener. A null view model
            // leaves null here, which removes any earlier listener.
            this.companyEditText.setOnEditorActionListener(viewModelOnDoneActionListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEditText, viewModelCompanyTextGet);
        }
        // Text watchers and click listeners are attached only on a full pass (0x8). They read
        // mViewModel when the event happens, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyEditTextandroidTextAttrChanged);
            this.done.setOnClickListener(mCallback56);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionEditTextandroidTextAttrChanged);
            this.skipForNow.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionEditText, viewModelPositionTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // sourceId 1 comes from mCallback56, the listener on done.
                    viewModel.onDoneClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // sourceId 2 comes from mCallback57, the listener on skipForNow.
                    viewModel.onSkipClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.positionText
        flag 1 (0x2L): viewModel.companyText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
