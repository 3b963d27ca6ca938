/*
 * Binds the email-and-password registration page's views to a RegisterEmailStepPageViewModel and
 * its nested PasswordStrengthViewModel, in both directions. The view model's observables and the
 * included terms binding are tracked under local field ids 0 to 11. A change to any of them sets a
 * matching bit in mDirtyFlags and requests a rebind; executeBindings then re-reads only the values
 * whose masks meet the dirty bits and pushes them into the edit texts, input layouts and strength
 * views. Text the user types flows back through three InverseBindingListener fields, which write
 * into the view model's ObservableField values. The included terms binding is invalidated with
 * this one, gets the same view model and lifecycle owner, and is run at the end of every pass.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

/**
 * Implements the click-callback listener interface, so mCallback46 can route the button click back
 * into _internalCallbackOnClick on this instance.
 */
public class LoginRegisterEmailStepPageBindingImpl extends LoginRegisterEmailStepPageBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Include table: slot 0 (the root ConstraintLayout) holds the terms_of_use layout, whose
     * binding lands in slot 8 of the nine-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"terms_of_use"},
            new int[] {8},
            new int[] {R.layout.terms_of_use});
        // Null, so no views beyond the nine tagged slots are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Copies edits of email2EditText into viewModel.emailRegisterText. executeBindings installs it
     * as the after-text-changed watcher, so it runs on every text change.
     */
    private InverseBindingListener email2EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailRegisterText.get()
            //         is viewModel.emailRegisterText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email2EditText);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel viewModel = mViewModel;
            // viewModel.emailRegisterText != null
            boolean viewModelEmailRegisterTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailRegisterText
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailRegisterText = null;



            // If the view model or its emailRegisterText field is null, the typed text is dropped
            // and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailRegisterText = viewModel.getEmailRegisterText();

                viewModelEmailRegisterTextJavaLangObjectNull = (viewModelEmailRegisterText) != (null);
                if (viewModelEmailRegisterTextJavaLangObjectNull) {




                    // Setting the field notifies local field 5, which sets 0x20 and schedules a
                    // rebind that writes this same text back through
                    // TextViewBindingAdapter.setText. That adapter leaves the view alone when the
                    // text is unchanged, so the round trip does not loop.
                    viewModelEmailRegisterText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for password2EditText, but the target field sits one level deeper, on the
     * nested passwordViewModel, so three null checks guard the write and any null in the chain
     * drops the text.
     */
    private InverseBindingListener password2EditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordViewModel.passwordRegisterText.get()
            //         is viewModel.passwordViewModel.passwordRegisterText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password2EditText);
            // localize variables for thread safety
            // viewModel.passwordViewModel.passwordRegisterText != null
            boolean viewModelPasswordViewModelPasswordRegisterTextJavaLangObjectNull = false;
            // viewModel.passwordViewModel.passwordRegisterText
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordViewModelPasswordRegisterText = null;
            // viewModel.passwordViewModel
            cc.dranovik.app.ui.passwordstrength.PasswordStrengthViewModel viewModelPasswordViewModel = null;
            // viewModel
            cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel viewModel = mViewModel;
            // viewModel.passwordViewModel != null
            boolean viewModelPasswordViewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordViewModel = viewModel.getPasswordViewModel();

                viewModelPasswordViewModelJavaLangObjectNull = (viewModelPasswordViewModel) != (null);
                if (viewModelPasswordViewModelJavaLangObjectNull) {


                    viewModelPasswordViewModelPasswordRegisterText = viewModelPasswordViewModel.getPasswordRegisterText();

                    viewModelPasswordViewModelPasswordRegisterTextJavaLangObjectNull = (viewModelPasswordViewModelPasswordRegisterText) != (null);
                    if (viewModelPasswordViewModelPasswordRegisterTextJavaLangObjectNull) {




                        // The write notifies local field 1 (bit 0x2), which executeBindings
                        // handles under mask 0x1206 to refresh password2EditText.
                        viewModelPasswordViewModelPasswordRegisterText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reverse path for repeatEmailEditText into viewModel.repeatEmailRegisterText. The write
     * notifies local field 4 and sets bit 0x10, which mask 0x1210 picks up.
     */
    private InverseBindingListener repeatEmailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatEmailRegisterText.get()
            //         is viewModel.repeatEmailRegisterText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatEmailEditText);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel viewModel = mViewModel;
            // viewModel.repeatEmailRegisterText != null
            boolean viewModelRepeatEmailRegisterTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.repeatEmailRegisterText
            androidx.databinding.ObservableField<java.lang.String> viewModelRepeatEmailRegisterText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRepeatEmailRegisterText = viewModel.getRepeatEmailRegisterText();

                viewModelRepeatEmailRegisterTextJavaLangObjectNull = (viewModelRepeatEmailRegisterText) != (null);
                if (viewModelRepeatEmailRegisterTextJavaLangObjectNull) {




                    viewModelRepeatEmailRegisterText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a nine-element array (slots 0 to 8) with the
     * tagged views and the included binding. The private constructor then unpacks that array.
     */
    public LoginRegisterEmailStepPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginRegisterEmailStepPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots and matches the field ids 0 to 11 used by
        // updateRegistration and onFieldChange. Slot 0 is the root layout and slot 8 the included
        // terms binding.
        super(bindingComponent, root, 12
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (cc.dranovik.common.views.input.text.StrengthTextInputEditText) bindings[6]
            , (cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout) bindings[3]
            , (cc.dranovik.app.databinding.TermsOfUseBinding) bindings[8]
            );
        // The tags were only needed to find these views; they are cleared once each view is held
        // in a field.
        this.email2EditText.setTag(null);
        this.email2TextInputLayout.setTag(null);
        this.gotoSecondStepButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password2EditText.setTag(null);
        this.password2TextInputLayout.setTag(null);
        this.repeatEmailEditText.setTag(null);
        this.repeatEmailRegisterTextInputLayout.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.termsOfUseView);
        // Tags the root with this binding, so looking up the binding of the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback46 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass, which installs the watchers and
        // the click listener and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 (flag 12) is part of every mask tested in executeBindings, so this single
                // bit forces every read and write; for example 0x1201 & 0x1000 is non-zero. The
                // assignment replaces any bits already set rather than adding to them.
                mDirtyFlags = 0x1000L;
        }
        // The child keeps its dirty bits in its own binding, so it has to be invalidated on its
        // own.
        termsOfUseView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any of this binding's bits are set or when the included binding
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (termsOfUseView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 337 is the id this binding accepts for its view model, the same id setViewModel
        // notifies. Any other id returns false and the value is ignored.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel ViewModel) {
        // Moves the observer for local field 9 from the previous view model to the new one, or
        // removes it when the new one is null.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 (flag 9) appears in every data mask, so replacing the view model re-reads
            // all of its fields and nested values on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that its view model property (id 337) changed.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as the page.
        termsOfUseView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration, and each handler marks one
        // bit from the flag mapping. A true result makes the base class schedule a rebind; false
        // means the change does not concern this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepeatEmailRegisterErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordViewModelPasswordRegisterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordViewModel((cc.dranovik.app.ui.passwordstrength.PasswordStrengthViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordViewModelPasswordRegisterErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRepeatEmailRegisterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailRegisterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailRegisterErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordViewModelStrengthValue((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeTermsOfUseView((cc.dranovik.app.databinding.TermsOfUseBinding) object, fieldId);
            case 9 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelPasswordViewModelPasswordRegisterStrengthColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelPasswordViewModelPasswordRegisterErrorColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepeatEmailRegisterErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelRepeatEmailRegisterErrorText, int fieldId) {
        // Only fieldId 0 counts, the id an ObservableField or ObservableInt reports when its value
        // is set. Notifications for any other property id are ignored. Every handler below follows
        // this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordViewModelPasswordRegisterText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordViewModelPasswordRegisterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordViewModel(cc.dranovik.app.ui.passwordstrength.PasswordStrengthViewModel ViewModelPasswordViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordViewModelPasswordRegisterErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordViewModelPasswordRegisterErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatEmailRegisterText(androidx.databinding.ObservableField<java.lang.String> ViewModelRepeatEmailRegisterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailRegisterText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailRegisterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailRegisterErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailRegisterErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordViewModelStrengthValue(androidx.databinding.ObservableInt ViewModelPasswordViewModelStrengthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsOfUseView(cc.dranovik.app.databinding.TermsOfUseBinding TermsOfUseView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x200, the same bit setViewModel sets, so
     * everything the page shows is read again.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordViewModelPasswordRegisterStrengthColor(androidx.databinding.ObservableInt ViewModelPasswordViewModelPasswordRegisterStrengthColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordViewModelPasswordRegisterErrorColor(androidx.databinding.ObservableInt ViewModelPasswordViewModelPasswordRegisterErrorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A change that arrives during the rest of
        // the pass sets fresh bits and triggers another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, and those defaults reach the views when an observable or the
        // view model is null. A missing error text therefore clears the error, and a missing
        // colour passes 0.
        java.lang.String viewModelRepeatEmailRegisterErrorTextGet = null;
        androidx.databinding.ObservableInt viewModelPasswordViewModelPasswordRegisterStrengthColor = null;
        cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordViewModelPasswordRegisterErrorTextGet = null;
        java.lang.String viewModelRepeatEmailRegisterTextGet = null;
        int viewModelPasswordViewModelStrengthValueGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepeatEmailRegisterErrorText = null;
        androidx.databinding.ObservableInt viewModelPasswordViewModelStrengthValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordViewModelPasswordRegisterErrorColorGet = 0;
        java.lang.String viewModelEmailRegisterTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailRegisterErrorText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordViewModelPasswordRegisterErrorText = null;
        java.lang.String viewModelEmailRegisterErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailRegisterText = null;
        cc.dranovik.app.ui.passwordstrength.PasswordStrengthViewModel viewModelPasswordViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordViewModelPasswordRegisterText = null;
        androidx.databinding.ObservableInt viewModelPasswordViewModelPasswordRegisterErrorColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordViewModelPasswordRegisterStrengthColorGet = 0;
        java.lang.String viewModelPasswordViewModelPasswordRegisterTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepeatEmailRegisterText = null;
        android.widget.TextView.OnEditorActionListener viewModelOnDoneTypingDataListener = null;

        // 0x1eff covers every flag except flag 8 (0x100, termsOfUseView), so a change reported
        // only by the included binding skips the whole read phase.
        if ((dirtyFlags & 0x1effL) != 0) {


            // Each mask is the field's own bit plus 0x200 (view model replaced) plus 0x1000 (full
            // refresh); for example 0x1201 = 0x1 | 0x200 | 0x1000.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatEmailRegisterErrorText
                        viewModelRepeatEmailRegisterErrorText = viewModel.getRepeatEmailRegisterErrorText();
                    }
                    // Registering on every read keeps the listener on whatever field object the
                    // view model returns now. An old object is dropped if it was swapped, and a
                    // null removes the listener.
                    updateRegistration(0, viewModelRepeatEmailRegisterErrorText);


                    if (viewModelRepeatEmailRegisterErrorText != null) {
                        // read viewModel.repeatEmailRegisterErrorText.get()
                        viewModelRepeatEmailRegisterErrorTextGet = viewModelRepeatEmailRegisterErrorText.get();
                    }
            }
            // 0x1e8e collects bits 1, 2, 3, 7, 10 and 11 plus 0x200 and 0x1000, which is every
            // value reached through passwordViewModel. The nested model is therefore re-read and
            // re-registered on field 2 before any of its children.
            if ((dirtyFlags & 0x1e8eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordViewModel
                        viewModelPasswordViewModel = viewModel.getPasswordViewModel();
                    }
                    updateRegistration(2, viewModelPasswordViewModel);


                // 0x1206 adds 0x4 to the text's own bit 0x2, so swapping passwordViewModel also
                // refreshes the text. For example, typing a password sets only 0x2: 0x2 meets
                // 0x1e8e and 0x1206, while the 0x120c, 0x1284, 0x1604 and 0x1a04 blocks are
                // skipped.
                if ((dirtyFlags & 0x1206L) != 0) {

                        if (viewModelPasswordViewModel != null) {
                            // read viewModel.passwordViewModel.passwordRegisterText
                            viewModelPasswordViewModelPasswordRegisterText = viewModelPasswordViewModel.getPasswordRegisterText();
                        }
                        updateRegistration(1, viewModelPasswordViewModelPasswordRegisterText);


                        if (viewModelPasswordViewModelPasswordRegisterText != null) {
                            // read viewModel.passwordViewModel.passwordRegisterText.get()
                            viewModelPasswordViewModelPasswordRegisterTextGet = viewModelPasswordViewModelPasswordRegisterText.get();
                        }
                }
                if ((dirtyFlags & 0x120cL) != 0) {

                        if (viewModelPasswordViewModel != null) {
                            // read viewModel.passwordViewModel.passwordRegisterErrorText
                            viewModelPasswordViewModelPasswordRegisterErrorText = viewModelPasswordViewModel.getPasswordRegisterErrorText();
                        }
                        updateRegistration(3, viewModelPasswordViewModelPasswordRegisterErrorText);


                        if (viewModelPasswordViewModelPasswordRegisterErrorText != null) {
                            // read viewModel.passwordViewModel.passwordRegisterErrorText.get()
                            viewModelPasswordViewModelPasswordRegisterErrorTextGet = viewModelPasswordViewModelPasswordRegisterErrorText.get();
                        }
                }
                // strengthValue (bit 0x80) is read as a plain int and stays 0 when the nested
                // model or its observable is null.
                if ((dirtyFlags & 0x1284L) != 0) {

                        if (viewModelPasswordViewModel != null) {
                            // read viewModel.passwordViewModel.strengthValue
                            viewModelPasswordViewModelStrengthValue = viewModelPasswordViewModel.getStrengthValue();
                        }
                        updateRegistration(7, viewModelPasswordViewModelStrengthValue);


                        if (viewModelPasswordViewModelStrengthValue != null) {
                            // read viewModel.passwordViewModel.strengthValue.get()
                            viewModelPasswordViewModelStrengthValueGet = viewModelPasswordViewModelStrengthValue.get();
                        }
                }
                // The strength and error colour ints likewise stay 0 when unavailable, and that 0
                // is passed on to the views.
                if ((dirtyFlags & 0x1604L) != 0) {

                        if (viewModelPasswordViewModel != null) {
                            // read viewModel.passwordViewModel.passwordRegisterStrengthColor
                            viewModelPasswordViewModelPasswordRegisterStrengthColor = viewModelPasswordViewModel.getPasswordRegisterStrengthColor();
                        }
                        updateRegistration(10, viewModelPasswordViewModelPasswordRegisterStrengthColor);


                        if (viewModelPasswordViewModelPasswordRegisterStrengthColor != null) {
                            // read viewModel.passwordViewModel.passwordRegisterStrengthColor.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordViewModelPasswordRegisterStrengthColorGet = viewModelPasswordViewModelPasswordRegisterStrengthColor.get();
                        }
                }
                if ((dirtyFlags & 0x1a04L) != 0) {

                        if (viewModelPasswordViewModel != null) {
                            // read viewModel.passwordViewModel.passwordRegisterErrorColor
                            viewModelPasswordViewModelPasswordRegisterErrorColor = viewModelPasswordViewModel.getPasswordRegisterErrorColor();
                        }
                        updateRegistration(11, viewModelPasswordViewModelPasswordRegisterErrorColor);


                        if (viewModelPasswordViewModelPasswordRegisterErrorColor != null) {
                            // read viewModel.passwordViewModel.passwordRegisterErrorColor.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordViewModelPasswordRegisterErrorColorGet = viewModelPasswordViewModelPasswordRegisterErrorColor.get();
                        }
                }
            }
            // The editor-action listener has no bit of its own. It is re-read only under 0x200 or
            // 0x1000, that is, when the view model is set or changes as a whole, or on a full
            // refresh.
            if ((dirtyFlags & 0x1200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDoneTypingDataListener
                        viewModelOnDoneTypingDataListener = viewModel.getOnDoneTypingDataListener();
                    }
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatEmailRegisterText
                        viewModelRepeatEmailRegisterText = viewModel.getRepeatEmailRegisterText();
                    }
                    updateRegistration(4, viewModelRepeatEmailRegisterText);


                    if (viewModelRepeatEmailRegisterText != null) {
                        // read viewModel.repeatEmailRegisterText.get()
                        viewModelRepeatEmailRegisterTextGet = viewModelRepeatEmailRegisterText.get();
                    }
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailRegisterText
                        viewModelEmailRegisterText = viewModel.getEmailRegisterText();
                    }
                    updateRegistration(5, viewModelEmailRegisterText);


                    if (viewModelEmailRegisterText != null) {
                        // read viewModel.emailRegisterText.get()
                        viewModelEmailRegisterTextGet = viewModelEmailRegisterText.get();
                    }
            }
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailRegisterErrorText
                        viewModelEmailRegisterErrorText = viewModel.getEmailRegisterErrorText();
                    }
                    updateRegistration(6, viewModelEmailRegisterErrorText);


                    if (viewModelEmailRegisterErrorText != null) {
                        // read viewModel.emailRegisterErrorText.get()
                        viewModelEmailRegisterErrorTextGet = viewModelEmailRegisterErrorText.get();
                    }
            }
        }
        // The write phase uses the same masks as the reads, so a view is touched only when one of
        // its inputs was marked dirty.
        if ((dirtyFlags & 0x1220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email2EditText, viewModelEmailRegisterTextGet);
        }
        // Watchers and the click listener depend on no observable, so they are installed only on a
        // full refresh. Only the after-text-changed slot is filled, and it drives the inverse
        // listeners above.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email2EditText, null, null, null, email2EditTextandroidTextAttrChanged);
            this.gotoSecondStepButton.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password2EditText, null, null, null, password2EditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatEmailEditText, null, null, null, repeatEmailEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            // A null error text clears the layout's error.
            this.email2TextInputLayout.setError(viewModelEmailRegisterErrorTextGet);
        }
        if ((dirtyFlags & 0x1206L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password2EditText, viewModelPasswordViewModelPasswordRegisterTextGet);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.password2EditText.setOnEditorActionListener(viewModelOnDoneTypingDataListener);
            // The included terms binding receives this page's view model under the same 0x200 or
            // 0x1000 condition as the editor-action listener.
            this.termsOfUseView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1604L) != 0) {

            // Custom setters on the strength edit text receive the colour and value ints, which
            // are 0 when their source is missing.
            this.password2EditText.setStrengthColor(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordViewModelPasswordRegisterStrengthColorGet);
        }
        if ((dirtyFlags & 0x1284L) != 0) {

            this.password2EditText.setStrengthValue(viewModelPasswordViewModelStrengthValueGet);
        }
        if ((dirtyFlags & 0x120cL) != 0) {

            this.password2TextInputLayout.setError(viewModelPasswordViewModelPasswordRegisterErrorTextGet);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {

            // The error colour is applied through the shared setErrorColorDataBinding helper, with
            // 0 when unavailable.
            cc.dranovik.common.utils.BindingAdaptersKt.setErrorColorDataBinding(this.password2TextInputLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordViewModelPasswordRegisterErrorColorGet);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatEmailEditText, viewModelRepeatEmailRegisterTextGet);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.repeatEmailRegisterTextInputLayout.setError(viewModelRepeatEmailRegisterErrorTextGet);
        }
        // Runs the included binding's own pending work on every pass, whatever bits this binding
        // had.
        executeBindingsOn(termsOfUseView);
    }


    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted. The click calls goToAdditionalInfoStepPage only when a view
        // model is set and otherwise does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goToAdditionalInfoStepPage();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.repeatEmailRegisterErrorText
        flag 1 (0x2L): viewModel.passwordViewModel.passwordRegisterText
        flag 2 (0x4L): viewModel.passwordViewModel
        flag 3 (0x8L): viewModel.passwordViewModel.passwordRegisterErrorText
        flag 4 (0x10L): viewModel.repeatEmailRegisterText
        flag 5 (0x20L): viewModel.emailRegisterText
        flag 6 (0x40L): viewModel.emailRegisterErrorText
        flag 7 (0x80L): viewModel.passwordViewModel.strengthValue
        flag 8 (0x100L): termsOfUseView
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): viewModel.passwordViewModel.passwordRegisterStrengthColor
        flag 11 (0x800L): viewModel.passwordViewModel.passwordRegisterErrorColor
        flag 12 (0x1000L): null
    flag mapping end*/
}
