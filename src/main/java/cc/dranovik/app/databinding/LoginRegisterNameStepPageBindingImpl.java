/*
 * Connects the register-name page layout to a RegisterNameStepViewModel. The first-name and
 * last-name fields are bound both ways to the model's text fields, the two error texts appear on
 * the input layouts, the next-step button click goes to the model, and two included layouts
 * receive objects taken from the model. A model notification reaches onFieldChange, which sets one
 * bit in mDirtyFlags. A later rebind runs executeBindings, which takes and clears those bits and
 * updates only the views the bits cover. Typing in the fields flows the other way, through the two
 * InverseBindingListeners, into the model's ObservableFields. The instance methods share
 * mDirtyFlags and always guard it with synchronized(this).
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

public class LoginRegisterNameStepPageBindingImpl extends LoginRegisterNameStepPageBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * The include table says the root, slot 0, holds two included layouts, which go into binding
     * slots 6 and 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots are the root, the first-name layout and edit text (slots 1 and 2), the
        // last-name layout and edit text (slots 3 and 4), the button (slot 5) and the two includes
        // (slots 6 and 7).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"login_with_other_account", "terms_of_use"},
            new int[] {6, 7},
            new int[] {R.layout.login_with_other_account,
                R.layout.terms_of_use});
        // Null means no extra views are mapped by id alone, so all eight slots come from the
        // include table and the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wraps this binding with source id 1. A button click therefore arrives in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback82;
    // listeners
    private androidx.databinding.InverseBindingListener firstNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.firstNameText
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // Reads mViewModel once into a local, so the null check and the write below see the
            // same model even if setViewModel runs in between.
            cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmFirstNameText = viewModel.getFirstNameText();
                // If the model or its field is null, the typed text is not stored anywhere.
                if ((vmFirstNameText) != (null)) {
                    vmFirstNameText.set(textString);
                }
            }
        }
    };
    /**
     * Mirrors the first-name listener, but for lastNameEditText and the model's lastNameText.
     */
    private androidx.databinding.InverseBindingListener lastNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.lastNameText
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmLastNameText = viewModel.getLastNameText();
                if ((vmLastNameText) != (null)) {
                    vmLastNameText.set(textString);
                }
            }
        }
    };

    public LoginRegisterNameStepPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an eight-element array, indexed as
        // described for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginRegisterNameStepPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observed local fields, ids 0 to 7, that onFieldChange
        // dispatches on. The casts fix which slot holds which view.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout) bindings[3]
            , (cc.dranovik.app.databinding.LoginWithOtherAccountBinding) bindings[6]
            , (cc.dranovik.app.databinding.TermsOfUseBinding) bindings[7]
            );
        // Clears the binding tags on the mapped views once each view has been placed in its slot.
        this.firstNameEditText.setTag(null);
        this.firstNameTextInputLayout.setTag(null);
        this.gotoSecondStepButton.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameTextInputLayout.setTag(null);
        setContainedBinding(this.loginWithOtherAccount);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.termsOfUseView);
        setRootTag(root);
        // listeners
        mCallback82 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Runs last, after every listener field exists, so the first executeBindings can install
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8 (0x100), the initial-pass bit, and this replaces the all-ones
                // starting value. Every mask in executeBindings contains 0x100, for example 0x100
                // & 0x141 != 0, so the first pass reads and applies everything.
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        loginWithOtherAccount.invalidateAll();
        termsOfUseView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or if either include still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginWithOtherAccount.hasPendingBindings()) {
            return true;
        }
        if (termsOfUseView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 337 is the variable id for viewModel. Any other id returns false, which tells the caller
        // the variable was not accepted.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel ViewModel) {
        // Moves observation in slot 6 to the new model, so a later notification from that model
        // reaches onFieldChange case 6.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) appears in every model-derived mask (0x141, 0x142, 0x144, 0x148, 0x150,
            // 0x140), so a new model causes every field to be read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loginWithOtherAccount.setLifecycleOwner(lifecycleOwner);
        termsOfUseView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each slot sets one bit
        // listed in the flag mapping. Returning true marks the change as relevant so that a rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstNameErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginWithOtherAccountViewModel((cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelLastNameErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTermsOfUseView((cc.dranovik.app.databinding.TermsOfUseBinding) object, fieldId);
            case 6 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel) object, fieldId);
            case 7 :
                return onChangeLoginWithOtherAccount((cc.dranovik.app.databinding.LoginWithOtherAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameText, int fieldId) {
        // ObservableField.set reports the change as BR._all, so that id is the only one acted on.
        // Any other id returns false and sets no bit.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameErrorText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginWithOtherAccountViewModel(cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel ViewModelLoginWithOtherAccountViewModel, int fieldId) {
        // Only a whole-object notification from the nested model sets bit 2. A notification for a
        // single property of it is ignored.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameErrorText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsOfUseView(cc.dranovik.app.databinding.TermsOfUseBinding TermsOfUseView, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginWithOtherAccount(cc.dranovik.app.databinding.LoginWithOtherAccountBinding LoginWithOtherAccount, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive while the views
        // update set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastNameTextGet = null;
        java.lang.String viewModelFirstNameErrorTextGet = null;
        java.lang.String viewModelLastNameErrorTextGet = null;
        java.lang.String viewModelFirstNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameErrorText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameText = null;
        cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel viewModelLoginWithOtherAccountViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameErrorText = null;
        android.widget.TextView.OnEditorActionListener viewModelOnTypedLastNameListener = null;
        cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel viewModel = mViewModel;

        // 0x15f covers bits 0–4, 6 and 8, which means something must be read from the model.
        if ((dirtyFlags & 0x15fL) != 0) {


            // 0x141 combines lastNameText (bit 0), the model (bit 6) and the initial pass (bit 8).
            // If only lastNameText changed, dirty is 0x1, so this block and the last-name setText
            // block are the only ones that run.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameText
                        viewModelLastNameText = viewModel.getLastNameText();
                    }
                    // Re-registers slot 0 even when the field is null, so a field taken from an
                    // earlier model is no longer observed.
                    updateRegistration(0, viewModelLastNameText);


                    // A null field leaves the text null, and the edit text is then given null
                    // text.
                    if (viewModelLastNameText != null) {
                        // read viewModel.lastNameText.get()
                        viewModelLastNameTextGet = viewModelLastNameText.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameErrorText
                        viewModelFirstNameErrorText = viewModel.getFirstNameErrorText();
                    }
                    updateRegistration(1, viewModelFirstNameErrorText);


                    if (viewModelFirstNameErrorText != null) {
                        // read viewModel.firstNameErrorText.get()
                        viewModelFirstNameErrorTextGet = viewModelFirstNameErrorText.get();
                    }
            }
            // The nested model is only read here and passed on to the include; none of its values
            // are read.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginWithOtherAccountViewModel
                        viewModelLoginWithOtherAccountViewModel = viewModel.getLoginWithOtherAccountViewModel();
                    }
                    updateRegistration(2, viewModelLoginWithOtherAccountViewModel);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameErrorText
                        viewModelLastNameErrorText = viewModel.getLastNameErrorText();
                    }
                    updateRegistration(3, viewModelLastNameErrorText);


                    if (viewModelLastNameErrorText != null) {
                        // read viewModel.lastNameErrorText.get()
                        viewModelLastNameErrorTextGet = viewModelLastNameErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameText
                        viewModelFirstNameText = viewModel.getFirstNameText();
                    }
                    updateRegistration(4, viewModelFirstNameText);


                    if (viewModelFirstNameText != null) {
                        // read viewModel.firstNameText.get()
                        viewModelFirstNameTextGet = viewModelFirstNameText.get();
                    }
            }
            // onTypedLastNameListener is not observed, so it is read again only when the model
            // changes or on the initial pass.
            if ((dirtyFlags & 0x140L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onTypedLastNameListener
                        viewModelOnTypedLastNameListener = viewModel.getOnTypedLastNameListener();
                    }
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // TextViewBindingAdapter.setText skips text that already matches. A value written back
            // by the inverse listener therefore does not reset the text or the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstNameTextGet);
        }
        // Bit 8 only: the text watchers and the click listener are installed once per
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x100L) != 0) {

            // After each edit the watcher calls the inverse listener, which writes the text into
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            this.gotoSecondStepButton.setOnClickListener(mCallback82);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // A null error text passes null to setError, which removes the error shown on the
            // input layout.
            this.firstNameTextInputLayout.setError(viewModelFirstNameErrorTextGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.lastNameEditText.setOnEditorActionListener(viewModelOnTypedLastNameListener);
            // The terms-of-use include receives the whole register-name model as its view model.
            this.termsOfUseView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameTextGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.lastNameTextInputLayout.setError(viewModelLastNameErrorTextGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.loginWithOtherAccount.setViewModel(viewModelLoginWithOtherAccountViewModel);
        }
        // The includes run their pending bindings after this pass has set their models.
        executeBindingsOn(loginWithOtherAccount);
        executeBindingsOn(termsOfUseView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one callback (id 1) exists, so sourceId is not checked. A click while no model is
        // set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickGoToNextPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastNameText
        flag 1 (0x2L): viewModel.firstNameErrorText
        flag 2 (0x4L): viewModel.loginWithOtherAccountViewModel
        flag 3 (0x8L): viewModel.lastNameErrorText
        flag 4 (0x10L): viewModel.firstNameText
        flag 5 (0x20L): termsOfUseView
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): loginWithOtherAccount
        flag 8 (0x100L): null
    flag mapping end*/
}
