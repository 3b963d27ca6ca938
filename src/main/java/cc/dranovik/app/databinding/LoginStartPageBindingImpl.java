/*
 * Binds the login start page to a LoginStartPageViewModel. Three buttons send their clicks through
 * numbered callbacks to model methods, and the terms-of-use include receives the model.
 * Notifications from the model or the include set bits in mDirtyFlags through onFieldChange.
 * executeBindings then takes and clears those bits and installs the click listeners or passes the
 * model along, depending on which bits are set. The methods share mDirtyFlags under
 * synchronized(this).
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

public class LoginStartPageBindingImpl extends LoginStartPageBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root (0), the login, register and guest buttons (1 to 3), the include (4)
        // and the prompt text (5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"terms_of_use"},
            new int[] {4},
            new int[] {R.layout.terms_of_use});
        sViewsWithIds = new android.util.SparseIntArray();
        // loginOrRegisterText is mapped by id alone into slot 5. It is handed to the base class
        // and nothing here binds to it.
        sViewsWithIds.put(R.id.loginOrRegisterText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listener wraps source id 3 (guest), and the two below wrap ids 1 (login) and 2
     * (register). These ids select the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    public LoginStartPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginStartPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the include and slot 1 for the model.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (cc.dranovik.app.databinding.TermsOfUseBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        setContainedBinding(this.termsOfUseView);
        this.tryAsGuest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        mCallback50 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback51 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        // Called last, after the three callbacks exist, so the first pass can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the initial-pass bit. It is part of both masks in executeBindings,
                // so the first pass does everything.
                mDirtyFlags = 0x4L;
        }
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
        if (termsOfUseView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageViewModel ViewModel) {
        // Slot 1 now observes the new model. Bit 0x2 then forces the terms include to receive it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        termsOfUseView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTermsOfUseView((cc.dranovik.app.databinding.TermsOfUseBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsOfUseView(cc.dranovik.app.databinding.TermsOfUseBinding TermsOfUseView, int fieldId) {
        // Only a BR._all notification sets a bit and asks for a rebind. Any other property id is
        // ignored.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageViewModel ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while views are updated
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageViewModel viewModel = mViewModel;
        // Bit 2 only: the click listeners are installed once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginButton.setOnClickListener(mCallback50);
            this.registerButton.setOnClickListener(mCallback51);
            this.tryAsGuest.setOnClickListener(mCallback52);
        }
        // 0x6 is the model bit (0x2) plus the initial bit (0x4). For example, after setViewModel
        // dirty is 0x2, so only this block runs and the include gets the new model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.termsOfUseView.setViewModel(viewModel);
        }
        // The include runs its own pending bindings after receiving the model.
        executeBindingsOn(termsOfUseView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageViewModel viewModel = mViewModel;



        // Source id 1 calls onLoginButtonClicked, 2 calls onRegisterButtonClicked and 3 calls
        // onLoginAsGuest. If no model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginButtonClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegisterButtonClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginAsGuest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsOfUseView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
