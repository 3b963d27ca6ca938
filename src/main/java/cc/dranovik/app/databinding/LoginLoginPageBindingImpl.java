/*
 * Binds the login page, driven by a LoginPageViewModel: email and password fields with their error
 * texts, a login button, a reset-password button and two included layouts. Text flows both ways:
 * executeBindings pushes ObservableField values into the edit texts, and text watchers write edits
 * back into the same fields through the two inverse listeners. onFieldChange maps slots 0 to 3 to
 * the view model's four ObservableFields and slots 4 and 5 to the included bindings, each setting
 * one bit of mDirtyFlags. executeBindings then refreshes only the views whose bits are set, and
 * clicks arrive through numbered callbacks in _internalCallbackOnClick.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LoginLoginPageBindingImpl extends LoginLoginPageBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the nine binding slots. Under view 0,
        // login_with_other_account lands in slot 7 and terms_of_use in slot 8, and mapBindings
        // puts the child bindings there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"login_with_other_account", "terms_of_use"},
            new int[] {7, 8},
            new int[] {R.layout.login_with_other_account,
                R.layout.terms_of_use});
        // No views are found by id alone; every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Private binding of the other-account layout. This class forwards lifecycle, invalidation,
     * pending checks and rebinds to it just as it does for termsOfUseView.
     */
    @Nullable
    private final cc.dranovik.app.databinding.LoginWithOtherAccountBinding mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailLoginText.get()
            //         is viewModel.emailLoginText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel viewModel = mViewModel;
            // viewModel.emailLoginText
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailLoginText = null;

            if ((viewModel) != (null)) {
                viewModelEmailLoginText = viewModel.getEmailLoginText();
                if ((viewModelEmailLoginText) != (null)) {
                    viewModelEmailLoginText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the password field: edits go into passwordLoginText, which is slot 3 and
     * dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordLoginText.get()
            //         is viewModel.passwordLoginText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel viewModel = mViewModel;
            // viewModel.passwordLoginText
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordLoginText = null;

            if ((viewModel) != (null)) {
                viewModelPasswordLoginText = viewModel.getPasswordLoginText();
                if ((viewModelPasswordLoginText) != (null)) {
                    viewModelPasswordLoginText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginLoginPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six views at 1 to 6, and the two included bindings at 7
        // and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginLoginPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching slots 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (cc.dranovik.app.databinding.TermsOfUseBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cc.dranovik.app.databinding.LoginWithOtherAccountBinding) bindings[7];
        // Marks this binding as the parent of each included binding, so a rebind either child
        // requests is routed through this one.
        setContainedBinding(this.mboundView7);
        setContainedBinding(this.termsOfUseView);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the setup bit: watchers and click listeners are attached only when
                // it is set. Assigning drops other bits, but every mask executeBindings tests
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xc0) includes 0x80, so all views still refresh.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the included bindings too makes a full refresh reach their views.
        mboundView7.invalidateAll();
        termsOfUseView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding still has unapplied changes.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (termsOfUseView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts get the same lifecycle owner, so any LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        termsOfUseView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel ViewModel) {
        // The view model itself is not registered as an observable; only its four ObservableFields
        // are, from executeBindings. Bit 0x40 is in every view-model mask, so a new view model
        // makes each block re-read its field and register the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example slot 3, the password text, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailLoginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordLoginErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailLoginErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordLoginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTermsOfUseView((cc.dranovik.app.databinding.TermsOfUseBinding) object, fieldId);
            case 5 :
                return onChangeMboundView7((cc.dranovik.app.databinding.LoginWithOtherAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailLoginText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailLoginText, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new email value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLoginErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordLoginErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLoginErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailLoginErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLoginText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordLoginText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsOfUseView(cc.dranovik.app.databinding.TermsOfUseBinding TermsOfUseView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x10 and 0x20 are in none of the masks executeBindings tests. They only
                    // make hasPendingBindings report true until the next pass clears the word.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView7(cc.dranovik.app.databinding.LoginWithOtherAccountBinding MboundView7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets changes that arrive during this
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailLoginText = null;
        java.lang.String viewModelEmailLoginTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordLoginErrorText = null;
        java.lang.String viewModelPasswordLoginErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailLoginErrorText = null;
        java.lang.String viewModelEmailLoginErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordLoginText = null;
        java.lang.String viewModelPasswordLoginTextGet = null;
        android.widget.TextView.OnEditorActionListener viewModelOnTypedPasswordListener = null;
        cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel viewModelLoginWithOtherAccountViewModel = null;
        cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel viewModel = mViewModel;

        // 0xcf covers bits 0 to 3, 6 and 7, so the view model is read only when a field, the view
        // model or the setup bit changed.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Example: 0xc1 matches bit 0 (email text), 6 (new view model) or 7 (invalidateAll).
            // If only the password text changed (0x8), this block and the email setText below are
            // skipped, so the email field is not rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailLoginText
                        viewModelEmailLoginText = viewModel.getEmailLoginText();
                    }
                    // Re-points slot 0 at the current emailLoginText, or unregisters it when null,
                    // so a replaced view model's old field stops causing rebinds.
                    updateRegistration(0, viewModelEmailLoginText);


                    // If the field is null, the text stays null and the edit text is cleared.
                    if (viewModelEmailLoginText != null) {
                        // read viewModel.emailLoginText.get()
                        viewModelEmailLoginTextGet = viewModelEmailLoginText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordLoginErrorText
                        viewModelPasswordLoginErrorText = viewModel.getPasswordLoginErrorText();
                    }
                    updateRegistration(1, viewModelPasswordLoginErrorText);


                    if (viewModelPasswordLoginErrorText != null) {
                        // read viewModel.passwordLoginErrorText.get()
                        viewModelPasswordLoginErrorTextGet = viewModelPasswordLoginErrorText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailLoginErrorText
                        viewModelEmailLoginErrorText = viewModel.getEmailLoginErrorText();
                    }
                    updateRegistration(2, viewModelEmailLoginErrorText);


                    if (viewModelEmailLoginErrorText != null) {
                        // read viewModel.emailLoginErrorText.get()
                        viewModelEmailLoginErrorTextGet = viewModelEmailLoginErrorText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordLoginText
                        viewModelPasswordLoginText = viewModel.getPasswordLoginText();
                    }
                    updateRegistration(3, viewModelPasswordLoginText);


                    if (viewModelPasswordLoginText != null) {
                        // read viewModel.passwordLoginText.get()
                        viewModelPasswordLoginTextGet = viewModelPasswordLoginText.get();
                    }
            }
            // 0xc0 means only a new view model or invalidateAll re-reads the editor listener and
            // the nested view model, since neither is observed.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTypedPasswordListener
                        viewModelOnTypedPasswordListener = viewModel.getOnTypedPasswordListener();
                        // read viewModel.loginWithOtherAccountViewModel
                        viewModelLoginWithOtherAccountViewModel = viewModel.getLoginWithOtherAccountViewModel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null error text clears the error shown on mboundView1; the password error goes to
            // mboundView3 further down.
            this.mboundView1.setError(viewModelEmailLoginErrorTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailLoginTextGet);
        }
        // Under bit 0x80 alone, so watchers and click listeners are set once per invalidateAll
        // instead of after every text change. setTextWatcher replaces the watcher it attached on
        // an earlier pass.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setError(viewModelPasswordLoginErrorTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordLoginTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView4.setOnEditorActionListener(viewModelOnTypedPasswordListener);
            // The other-account binding gets the view model's nested view model, while the terms
            // binding receives the page's own view model.
            this.mboundView7.setViewModel(viewModelLoginWithOtherAccountViewModel);
            this.termsOfUseView.setViewModel(viewModel);
        }
        // Runs the included bindings' pending work now, after their view models were set above, so
        // their views update in this same pass.
        executeBindingsOn(mboundView7);
        executeBindingsOn(termsOfUseView);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetPasswordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailLoginText
        flag 1 (0x2L): viewModel.passwordLoginErrorText
        flag 2 (0x4L): viewModel.emailLoginErrorText
        flag 3 (0x8L): viewModel.passwordLoginText
        flag 4 (0x10L): termsOfUseView
        flag 5 (0x20L): mboundView7
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
