/*
 * Connects a login layout of four image buttons and a label to a LoginWithOtherAccountViewModel.
 * The constructor finds the views, builds four click callbacks that report back to
 * _internalCallbackOnClick with a source id, and asks for a full bind. Setting the view model
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under the object lock, copies the label text into orLoginWithLabel and, only on a full
 * bind, attaches the click listeners.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LoginWithOtherAccountBindingImpl extends LoginWithOtherAccountBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginWithAppleIdButton, 1);
        sViewsWithIds.put(R.id.loginWithFacebookButton, 2);
        sViewsWithIds.put(R.id.loginWithLinkedInButton, 3);
        sViewsWithIds.put(R.id.loginWithMicrosoftButton, 4);
        sViewsWithIds.put(R.id.orLoginWithLabel, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LoginWithOtherAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginWithOtherAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields; none are observed here, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.loginWithAppleIdButton.setTag(null);
        this.loginWithFacebookButton.setTag(null);
        this.loginWithLinkedInButton.setTag(null);
        this.loginWithMicrosoftButton.setTag(null);
        this.orLoginWithLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back on a click: 1 Facebook, 2 LinkedIn, 3
        // Microsoft, 4 Apple, matching the buttons these callbacks are attached to in
        // executeBindings.
        mCallback4 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        mCallback6 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        // Called last so the first bind finds every view and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, the full-bind flag, so the next pass refreshes the
                // label and reattaches all four listeners.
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
        // Only the viewModel variable is accepted; any other id returns false to show it was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from being lost when the view model bit is added.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during the pass set bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelText = null;

        // Mask 0x3 covers a new view model or a full bind. Example: after setViewModel alone the
        // flags are 0x1, so 0x1 & 0x3 is nonzero and the label is refreshed, while 0x1 & 0x2 is
        // zero and the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.labelText
                    viewModelLabelText = viewModel.getLabelText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners depend only on the fixed callbacks, so they are attached on a full
            // bind and not on each view model change.
            this.loginWithAppleIdButton.setOnClickListener(mCallback6);
            this.loginWithFacebookButton.setOnClickListener(mCallback3);
            this.loginWithLinkedInButton.setOnClickListener(mCallback4);
            this.loginWithMicrosoftButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orLoginWithLabel, viewModelLabelText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Ids come from the callbacks built in the constructor; an unknown id takes no branch.
            switch(sourceId) {
                case 1: {
                    viewModel.onClickLoginFacebook();
                    break;
                }
                case 2: {
                    viewModel.onClickLoginLinkedin();
                    break;
                }
                case 3: {
                    viewModel.onClickLoginMicrosoft();
                    break;
                }
                case 4: {
                    viewModel.onClickLoginWithApple();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
