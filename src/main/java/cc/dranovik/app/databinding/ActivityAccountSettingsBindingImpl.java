/*
 * Binds the account settings screen to its view model in both directions. View model values go
 * into the email field and its error text, the notification switch, the blocked-users label, a
 * bottom padding and button visibility. Typed email text and switch toggles go back into the view
 * model's observable fields. Observables report changes through onFieldChange, which only sets
 * bits in a dirty mask; executeBindings later takes and clears that mask and re-applies just the
 * views whose bits are set. Clicks on six views reach view model actions through a numeric source
 * id, and the included toolbar binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click listener callback interface so each per-view listener can hand its source
 * id back to _internalCallbackOnClick.
 */
public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the toolbar layout sits under the root in slot 0, and its
     * binding is stored in slot 13 of the 26-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 14 to 25 for views that carry ids but no binding expressions,
     * so mapBindings can still place them in the array handed to the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {13},
            new int[] {cc.dranovik.app.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.dranovik.app.R.id.pushNotificationLayout, 14);
        sViewsWithIds.put(cc.dranovik.app.R.id.pushNotificationHeader, 15);
        sViewsWithIds.put(cc.dranovik.app.R.id.pushNotificationSwitchLabel, 16);
        sViewsWithIds.put(cc.dranovik.app.R.id.loginDataLayout, 17);
        sViewsWithIds.put(cc.dranovik.app.R.id.loginDataHeader, 18);
        sViewsWithIds.put(cc.dranovik.app.R.id.blockedUsersLayout, 19);
        sViewsWithIds.put(cc.dranovik.app.R.id.blockedUsersHeader, 20);
        sViewsWithIds.put(cc.dranovik.app.R.id.deactivateAccountSection, 21);
        sViewsWithIds.put(cc.dranovik.app.R.id.deactivateAccountHeader, 22);
        sViewsWithIds.put(cc.dranovik.app.R.id.deactivateAccountLabel, 23);
        sViewsWithIds.put(cc.dranovik.app.R.id.deleteAccountHeader, 24);
        sViewsWithIds.put(cc.dranovik.app.R.id.deleteAccountLabel, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.Button mboundView10;
    @Nullable
    private final android.widget.Button mboundView11;
    @Nullable
    private final android.widget.Button mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final android.widget.Button mboundView7;
    @Nullable
    private final android.widget.Button mboundView9;
    // listeners
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and copies the current text into
        // viewModel.emailText; if either the view model or its emailText field is null, the edit
        // is dropped and only the view keeps it.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailText.get()
            //         is viewModel.emailText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailText != null
            boolean viewModelEmailTextJavaLangObjectNull = false;
            // viewModel.emailText
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;
            // viewModel.emailText.set((java.lang.String) callbackArg_0)


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailText = viewModel.getEmailText();

                viewModelEmailTextJavaLangObjectNull = (viewModelEmailText) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {




                    viewModelEmailText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires whenever the switch is toggled and writes the checked state into
     * viewModel.enableNotificationState, with the same null checks as the email handler, so a
     * toggle before a view model is set changes only the switch.
     */
    private androidx.databinding.InverseBindingListener pushNotificationSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableNotificationState.get()
            //         is viewModel.enableNotificationState.set((boolean) callbackArg_0)
            boolean callbackArg_0 = pushNotificationSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enableNotificationState != null
            boolean viewModelEnableNotificationStateJavaLangObjectNull = false;
            // viewModel.enableNotificationState
            androidx.databinding.ObservableBoolean viewModelEnableNotificationState = null;
            // viewModel.enableNotificationState.set((boolean) callbackArg_0)


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnableNotificationState = viewModel.getEnableNotificationState();

                viewModelEnableNotificationStateJavaLangObjectNull = (viewModelEnableNotificationState) != (null);
                if (viewModelEnableNotificationStateJavaLangObjectNull) {




                    viewModelEnableNotificationState.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry: mapBindings collects the 26 views, including the toolbar binding, into an
        // array, which the private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of locally observed objects, matching local field ids 0 to 4 used by
        // updateRegistration and onFieldChange; the remaining arguments are views taken from their
        // fixed array slots.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[1]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[13]
            );
        // Clears the tag each bound view carried in the inflated layout, once mapBindings has used
        // it to find the view.
        this.blockedUsersLabel.setTag(null);
        this.changePasswordButton.setTag(null);
        this.emailInputLayout.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.pushNotificationSwitch.setTag(null);
        this.scrollView.setTag(null);
        // Attaches the toolbar binding as a contained child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback45 = new cc.dranovik.app.generated.callback.OnClickListener(this, 6);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 change
        // password, 2 reset password, 3 blocked users, 4 deactivate, 5 delete, 6 save changes;
        // field names and ids differ, e.g. mCallback40 has id 1.
        mCallback43 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        mCallback42 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        mCallback40 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback44 = new cc.dranovik.app.generated.callback.OnClickListener(this, 5);
        mCallback41 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        // Sets the initial dirty state so the first executeBindings pass applies every binding,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone suffices because every mask tested in
                // executeBindings includes that bit (e.g. 0x211, 0x290, 0x3fd), so every block
                // runs.
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately for a full
        // refresh.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings rebinds it at
        // the end of each pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 337 is the only id this binding accepts; for any other id nothing changes and false is
        // returned, telling the caller the variable does not belong here.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel ViewModel) {
        // Observes the new view model as local field 4 so its property notifications reach
        // onChangeViewModel; passing null stops observing the previous one.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model-dependent mask (0x211, 0x290, 0x214, 0x230, 0x218,
            // 0x310, 0x250), so swapping the view model re-reads all of its values on the next
            // pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's bindings run on the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration; each handler only sets its dirty
        // bit and returns true, leaving all view updates to executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((cc.dranovik.app.databinding.ViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableNotificationState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        // Only a whole-object change (BR._all) marks the error text dirty; notifications carrying
        // any other field id are ignored and return false.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(cc.dranovik.app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableNotificationState(androidx.databinding.ObservableBoolean ViewModelEnableNotificationState, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel ViewModel, int fieldId) {
        // A whole-object change marks everything depending on the view model, while a single
        // property notification marks only its own bit; e.g. field id 152 sets 0x20, and then only
        // the 0x230 block, the padding of mboundView2, reruns.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 243) {
            // Field id 243 sets 0x100, which matches only the 0x310 mask, so just the visibility
            // animation on mboundView12 reruns.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Notifications for any other property of the view model are ignored and schedule no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass works with the same view model
        // instance.
        cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel viewModel = mViewModel;
        // These defaults are what gets written when the view model or a field is null: null text,
        // an unchecked switch, false save-button visibility, and 0 for both the padding and the
        // block-user visibility.
        java.lang.String viewModelEmailErrorTextGet = null;
        int viewModelLayoutMargin = 0;
        boolean viewModelEnableNotificationStateGet = false;
        androidx.databinding.ObservableBoolean viewModelEnableNotificationState = null;
        java.lang.String viewModelEmailTextGet = null;
        boolean viewModelSaveChangesButtonVisibility = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;
        java.lang.String viewModelBlockUserText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;
        int viewModelBlockUserButtonVisibility = 0;

        // 0x3fd is every flag except 0x2 (toolbar), so a toolbar-only change skips all view model
        // reads and only rebinds the toolbar at the end.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Runs on setup (0x200), a new view model (0x10) or a change inside emailErrorText
            // itself (0x1).
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorText
                        viewModelEmailErrorText = viewModel.getEmailErrorText();
                    }
                    // Moves observation to the current emailErrorText object, or stops it when
                    // null, so a field replaced by a new view model stops sending changes here.
                    updateRegistration(0, viewModelEmailErrorText);


                    if (viewModelEmailErrorText != null) {
                        // read viewModel.emailErrorText.get()
                        viewModelEmailErrorTextGet = viewModelEmailErrorText.get();
                    }
            }
            // blockUserButtonVisibility is a plain property, so it is re-read only on setup, a new
            // view model, or that property's own notification (0x80).
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blockUserButtonVisibility
                        viewModelBlockUserButtonVisibility = viewModel.getBlockUserButtonVisibility();
                    }
            }
            // Same pattern for emailText on local field 2 with bit 0x4: a text change sets 0x4,
            // 0x214 matches, and only etEmail is rewritten while the 0x211 error text is not
            // re-read.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailText
                        viewModelEmailText = viewModel.getEmailText();
                    }
                    updateRegistration(2, viewModelEmailText);


                    if (viewModelEmailText != null) {
                        // read viewModel.emailText.get()
                        viewModelEmailTextGet = viewModelEmailText.get();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutMargin
                        viewModelLayoutMargin = viewModel.getLayoutMargin();
                    }
            }
            // Same pattern for the notification switch state on local field 3 with bit 0x8.
            if ((dirtyFlags & 0x218L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableNotificationState
                        viewModelEnableNotificationState = viewModel.getEnableNotificationState();
                    }
                    updateRegistration(3, viewModelEnableNotificationState);


                    if (viewModelEnableNotificationState != null) {
                        // read viewModel.enableNotificationState.get()
                        viewModelEnableNotificationStateGet = viewModelEnableNotificationState.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveChangesButtonVisibility
                        viewModelSaveChangesButtonVisibility = viewModel.getSaveChangesButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blockUserText
                        viewModelBlockUserText = viewModel.getBlockUserText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockedUsersLabel, viewModelBlockUserText);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Bit 0x200 is set only by invalidateAll, so listener wiring and inset adjustments
            // happen once per full invalidate, not on every value change.
            this.changePasswordButton.setOnClickListener(mCallback40);
            // Registers the inverse handler on etEmail, making typed text flow back into
            // viewModel.emailText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            cc.dranovik.common.views.ViewsKt.fixContainerMarginBottom(this.mboundView0, true);
            this.mboundView10.setOnClickListener(mCallback43);
            this.mboundView11.setOnClickListener(mCallback44);
            this.mboundView12.setOnClickListener(mCallback45);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetTranslationDataBinding(this.mboundView12, true);
            this.mboundView7.setOnClickListener(mCallback41);
            this.mboundView9.setOnClickListener(mCallback42);
            // No plain checked listener is set, only the inverse handler, so a toggle is reported
            // solely by writing to enableNotificationState.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushNotificationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, pushNotificationSwitchandroidCheckedAttrChanged);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.scrollView, false, false, false, true);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Receives null when the view model or its error field is null.
            this.emailInputLayout.setError(viewModelEmailErrorTextGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // Writes viewModel.emailText into etEmail; with a null view model or field this writes
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Given false when no view model is set.
            cc.dranovik.common.utils.BindingAdaptersKt.animateVisibility(this.mboundView12, viewModelSaveChangesButtonVisibility);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView2, viewModelLayoutMargin);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // The raw int from the view model is passed straight to setVisibility; 0 is used when
            // no view model is set.
            this.mboundView9.setVisibility(viewModelBlockUserButtonVisibility);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushNotificationSwitch, viewModelEnableNotificationStateGet);
        }
        // The toolbar rebinds last, after this binding's own views, on every pass whatever the
        // flags.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once; with none set, every click is ignored.
        boolean viewModelJavaLangObjectNull = false;
        cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel viewModel = null;
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Ids come from the listeners built in the constructor, e.g. id 6 is mCallback45 on
            // mboundView12, which calls onSaveChanges; an id outside 1 to 6 does nothing.
            switch(sourceId) {
                case 6: {
                    viewModel.onSaveChanges();
                    break;
                }
                case 4: {
                    viewModel.onDeactivateClicked();
                    break;
                }
                case 3: {
                    viewModel.onClickedBlockedUser();
                    break;
                }
                case 1: {
                    viewModel.onChangePassword();
                    break;
                }
                case 5: {
                    viewModel.onDeleteClicked();
                    break;
                }
                case 2: {
                    viewModel.onResetPassword();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailErrorText
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.emailText
        flag 3 (0x8L): viewModel.enableNotificationState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.layoutMargin
        flag 6 (0x40L): viewModel.blockUserText
        flag 7 (0x80L): viewModel.blockUserButtonVisibility
        flag 8 (0x100L): viewModel.saveChangesButtonVisibility
        flag 9 (0x200L): null
    flag mapping end*/
}
