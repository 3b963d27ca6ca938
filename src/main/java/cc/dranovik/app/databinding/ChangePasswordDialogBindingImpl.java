/*
 * Connects the change-password dialog layout to its view model in both directions. executeBindings
 * reads from the view model the old and new password text, their error messages, the login error
 * text and that text view's visibility. The two inverse listeners push typed text back into the
 * oldPassword and newPassword fields. Each observable field is registered under a local id, and a
 * change to it sets one bit in mDirtyFlags; executeBindings takes and clears those bits, then
 * refreshes only the views whose mask matches. A click on save goes through mCallback1 to
 * _internalCallbackOnClick, which calls onChangePassword on the current view model.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ChangePasswordDialogBindingImpl extends ChangePasswordDialogBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no binding expression, so it takes slot 7, after the root at 0
        // and the six tagged views at 1 to 6.
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener currentPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the current-password field's text changes, once setTextWatcher has installed
        // this listener. It copies the text into viewModel.oldPassword and does nothing when the
        // view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordEditText);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel viewModel = mViewModel;
            // viewModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.getOldPassword();

                if ((viewModelOldPassword) != (null)) {




                    // When the value changes, the field notifies this binding under local id 0.
                    // That sets 0x1 and schedules a rebind that writes the text back into the edit
                    // text.
                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the listener above for the new-password field. It writes into
        // viewModel.newPassword, whose change returns to this binding as local id 3 and flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel viewModel = mViewModel;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                if ((viewModelNewPassword) != (null)) {




                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChangePasswordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests eight slots: the root, the six tagged views and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares six local observable ids, 0 to 5, which match the cases in onFieldChange. The
        // bindings slots are cast in the order the base constructor takes its views.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (cc.dranovik.common.views.input.text.StrengthTextInputEditText) bindings[4]
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout's binding tags now that each view is held in a field.
        this.currentPasswordEditText.setTag(null);
        this.currentPasswordInputLayout.setTag(null);
        this.errorLoginTextView.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.newPasswordInputLayout.setTag(null);
        this.save.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. 0x80 makes every mask in executeBindings match, including
        // the one that installs the text watchers and the save click listener built just above.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in. Every refresh mask in executeBindings
     * contains 0x80, so this one bit forces all views to be rewritten and the listeners to be
     * reinstalled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings pass that
     * clears the flags.
     */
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
        // Only the viewModel variable is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model. updateRegistration under local id 5 stops observing the previous model
     * and observes the new one. Flag 0x20 marks every refresh that depends on the view model as
     * due, and requestRebind schedules that refresh.
     */
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local id N to the handler that sets bit 1<<N; for example, local id
        // 3, the new password field, sets 0x8. A true return makes the base class schedule a
        // rebind, and false leaves the flags as they were.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPasswordErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorLoginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPasswordErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        // Only a whole-object notification, BR._all, which an ObservableField sends when its value
        // is set, marks the field dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPasswordErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPasswordErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorLoginText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorLoginText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel ViewModel, int fieldId) {
        // Besides a full change of the view model, one property notification is tracked:
        // BR.errorLoginViewVisibility sets 0x40, which only the visibility refresh reads through
        // mask 0xe0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.errorLoginViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Notifications for other view model properties never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so every lookup below sees the same object.
        cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelOldPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPasswordErrorMessage = null;
        java.lang.String viewModelOldPasswordErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorLoginText = null;
        java.lang.String viewModelErrorLoginTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordErrorMessage = null;
        java.lang.String viewModelNewPasswordErrorMessageGet = null;
        int viewModelErrorLoginViewVisibility = 0;

        // 0xff covers all eight flags, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is 0x80 | 0x20 | 0x1, so the old password is re-read after invalidateAll, after
            // a new view model, or after a change of the oldPassword field itself. The other masks
            // follow the same pattern with their own field bit; for example, 0xb0 is 0x80 | 0x20 |
            // 0x10 for newPasswordErrorMessage.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
                    // Re-registers local id 0 on the current field, or on null when the view model
                    // or the field is missing, so notifications from a replaced field object stop
                    // reaching this binding.
                    updateRegistration(0, viewModelOldPassword);


                    // A missing field leaves the value null, and the refresh below then writes
                    // that null to the view.
                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        viewModelOldPasswordGet = viewModelOldPassword.get();
                    }
            }

            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordErrorMessage
                        viewModelOldPasswordErrorMessage = viewModel.getOldPasswordErrorMessage();
                    }
                    updateRegistration(1, viewModelOldPasswordErrorMessage);


                    if (viewModelOldPasswordErrorMessage != null) {
                        // read viewModel.oldPasswordErrorMessage.get()
                        viewModelOldPasswordErrorMessageGet = viewModelOldPasswordErrorMessage.get();
                    }
            }

            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorLoginText
                        viewModelErrorLoginText = viewModel.getErrorLoginText();
                    }
                    updateRegistration(2, viewModelErrorLoginText);


                    if (viewModelErrorLoginText != null) {
                        // read viewModel.errorLoginText.get()
                        viewModelErrorLoginTextGet = viewModelErrorLoginText.get();
                    }
            }

            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(3, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }

            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordErrorMessage
                        viewModelNewPasswordErrorMessage = viewModel.getNewPasswordErrorMessage();
                    }
                    updateRegistration(4, viewModelNewPasswordErrorMessage);


                    if (viewModelNewPasswordErrorMessage != null) {
                        // read viewModel.newPasswordErrorMessage.get()
                        viewModelNewPasswordErrorMessageGet = viewModelNewPasswordErrorMessage.get();
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20. Visibility comes from a plain getter, not an observable
            // field, so nothing is registered, and without a view model it stays 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorLoginViewVisibility
                        viewModelErrorLoginViewVisibility = viewModel.getErrorLoginViewVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are installed only when 0x80 is set, which only invalidateAll and the
            // field's starting value do. The watchers call the inverse listeners after text
            // changes; the before-change and on-change callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditTextandroidTextAttrChanged);
            // A click on save reaches _internalCallbackOnClick with source id 1.
            this.save.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordEditText, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Passing a null message to setError clears the layout's error.
            this.currentPasswordInputLayout.setError(viewModelOldPasswordErrorMessageGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorLoginTextView, viewModelErrorLoginTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The visibility value was read through the view model getter only, so it changes only
            // on a new view model, a full invalidate or a BR.errorLoginViewVisibility
            // notification.
            this.errorLoginTextView.setVisibility(viewModelErrorLoginViewVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.newPasswordInputLayout.setError(viewModelNewPasswordErrorMessageGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each OnClickListener. Only id 1, the save button's
        // mCallback1, exists here, and a click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPassword
        flag 1 (0x2L): viewModel.oldPasswordErrorMessage
        flag 2 (0x4L): viewModel.errorLoginText
        flag 3 (0x8L): viewModel.newPassword
        flag 4 (0x10L): viewModel.newPasswordErrorMessage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.errorLoginViewVisibility
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
