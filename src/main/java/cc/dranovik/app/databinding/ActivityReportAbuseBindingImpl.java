/*
 * Connects the report-abuse screen's views to a Report view model in both directions. Setting the
 * view model, or a change in one of its observable fields, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits, reads only the values whose bits
 * are set, and writes them into the views. In the other direction, text watchers and a radio-group
 * listener copy user input back into the view model's fields, and a send-button click reaches
 * onSendButtonClick through _internalCallbackOnClick. The included toolbar binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed alongside this one.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that mCallback63 can route button clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityReportAbuseBindingImpl extends ActivityReportAbuseBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots in total; the root in slot 0 includes the view_toolbar layout, and its
        // binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {8},
            new int[] {cc.dranovik.app.R.layout.view_toolbar});
        // Views that have ids but no bound expressions are mapped to slots 9 and 10, so
        // mapBindings still finds them for the container and fakeEditText fields passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.dranovik.app.R.id.container, 9);
        sViewsWithIds.put(cc.dranovik.app.R.id.fakeEditText, 10);
    }
    /**
     * These two views are kept here rather than in the base class: only this class uses them, the
     * root for the margin adjustment and the TextInputLayout for visibility.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailAddressFromEditText().get()
            //         is viewModel.getEmailAddressFromEditText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel.getEmailAddressFromEditText()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailAddressFromEditText = null;
            // viewModel
            cc.dranovik.app.ui.activities.reportabuse.Report viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailAddressFromEditText = viewModel.getEmailAddressFromEditText();

                if (viewModelEmailAddressFromEditText != null) {
                    // read viewModel.getEmailAddressFromEditText().set((java.lang.String) callbackArg_0)
                    viewModelEmailAddressFromEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the other-reason text: user edits go into getDescriptionText(), and that
     * field drives otherReasonEditText again through flag 0x2.
     */
    private androidx.databinding.InverseBindingListener otherReasonEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDescriptionText().get()
            //         is viewModel.getDescriptionText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otherReasonEditText);
            // localize variables for thread safety
            // viewModel.getDescriptionText()
            androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionText = null;
            // viewModel
            cc.dranovik.app.ui.activities.reportabuse.Report viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDescriptionText = viewModel.getDescriptionText();

                if (viewModelDescriptionText != null) {
                    // read viewModel.getDescriptionText().set((java.lang.String) callbackArg_0)
                    viewModelDescriptionText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the radio group's selection as an int through TwoWayDataBindings.getCheckd and stores
     * it in getSelectedOption(). The meaning of the int is whatever that helper and setChecked
     * agree on.
     */
    private androidx.databinding.InverseBindingListener radioGroupselectionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedOption().get()
            //         is viewModel.getSelectedOption().set((int) callbackArg_0)
            int callbackArg_0 = cc.dranovik.app.databinding.TwoWayDataBindings.getCheckd(radioGroup);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.reportabuse.Report viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSelectedOption()
            androidx.databinding.ObservableInt viewModelSelectedOption = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSelectedOption = viewModel.getSelectedOption();

                if (viewModelSelectedOption != null) {
                    // read viewModel.getSelectedOption().set((int) callbackArg_0)
                    viewModelSelectedOption.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the root's view tree into the 11 slots described by sIncludes and sViewsWithIds, then
     * hands the array to the private constructor.
     */
    public ActivityReportAbuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportAbuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange. Each
        // bindings index picks which mapped view becomes which base-class field, so the indices
        // must match the static tables.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (cc.dranovik.app.ui.activities.reportabuse.RadioGroup) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.emailEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.otherReasonEditText.setTag(null);
        this.radioGroup.setTag(null);
        this.scrollView.setTag(null);
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback63 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, because it touches toolbar and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x40 is part of every mask tested in
                // executeBindings. For example, 0x40 & 0x62 = 0x40, so one bit reruns every block.
                mDirtyFlags = 0x40L;
        }
        // The toolbar's bit 0x1 is never read in executeBindings, so the nested binding is
        // invalidated directly.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables generically can tell this
        // binding does not use that id.
        boolean variableSet = true;
        // 337: id of the viewModel variable
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.reportabuse.Report) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.reportabuse.Report ViewModel) {
        // Registers the view model as observable slot 5 and replaces any earlier registration, so
        // its change notifications arrive at onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of the 0x60, 0x62, 0x64, 0x68 and 0x70 masks, so a new view model
            // re-reads every view-model value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false and no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cc.dranovik.app.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedOption((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEmailAddressFromEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOtherReasonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.reportabuse.Report) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six onChange methods marks its bit only for BR._all and returns true so a rebind
     * follows; any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeToolbar(cc.dranovik.app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOption(androidx.databinding.ObservableInt ViewModelSelectedOption, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddressFromEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailAddressFromEditText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherReasonVisibility(androidx.databinding.ObservableInt ViewModelOtherReasonVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.reportabuse.Report ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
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
        // Takes the flags and clears them in one locked step, so a change that arrives while
        // binding sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String screenDescription = null;
        java.lang.String viewModelDescriptionTextGet = null;
        int viewModelOtherReasonVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionText = null;
        androidx.databinding.ObservableInt viewModelSelectedOption = null;
        int viewModelSelectedOptionGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailAddressFromEditText = null;
        cc.dranovik.app.ui.activities.reportabuse.Report viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelOtherReasonVisibility = null;
        java.lang.String viewModelEmailAddressFromEditTextGet = null;
        cc.dranovik.common.views.viewgroup.ViewGroupAdapter<cc.dranovik.app.backend.models.ReportOption> viewModelOptionsAdapter = null;

        // 0x7e covers bits 1 to 6, everything except the toolbar's 0x1, so a toolbar-only change
        // skips all reading from the view model.
        if ((dirtyFlags & 0x7eL) != 0) {


            // screenDescription and the options adapter are read only when the view model itself
            // is replaced or everything is invalidated, because no observable field here tracks
            // them.
            if (((dirtyFlags & 0x60L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getScreenDescription()
                        screenDescription = viewModel.getScreenDescription();
                        // read viewModel.getOptionsAdapter()
                        viewModelOptionsAdapter = viewModel.getOptionsAdapter();
                    }
            }
            // Example: a description change sets 0x2. Then 0x2 & 0x62 is non-zero but 0x2 & 0x64
            // is 0, so only this read and the otherReasonEditText write below run.
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getDescriptionText()
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    // Called even with null, so the listener on a previous view model's field is
                    // dropped when the view model changes or becomes null.
                    updateRegistration(1, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.getDescriptionText().get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedOption()
                        viewModelSelectedOption = viewModel.getSelectedOption();
                    }
                    // Same registration pattern for slot 2; a null field leaves
                    // viewModelSelectedOptionGet at 0 for setChecked.
                    updateRegistration(2, viewModelSelectedOption);


                    if (viewModelSelectedOption != null) {
                        // read viewModel.getSelectedOption().get()
                        viewModelSelectedOptionGet = viewModelSelectedOption.get();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getEmailAddressFromEditText()
                        viewModelEmailAddressFromEditText = viewModel.getEmailAddressFromEditText();
                    }
                    // Slot 3 follows the same pattern; a null field leaves the email text null for
                    // setText.
                    updateRegistration(3, viewModelEmailAddressFromEditText);


                    if (viewModelEmailAddressFromEditText != null) {
                        // read viewModel.getEmailAddressFromEditText().get()
                        viewModelEmailAddressFromEditTextGet = viewModelEmailAddressFromEditText.get();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getOtherReasonVisibility()
                        viewModelOtherReasonVisibility = viewModel.getOtherReasonVisibility();
                    }
                    // Slot 4 follows the same pattern for the visibility field.
                    updateRegistration(4, viewModelOtherReasonVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getOtherReasonVisibility().get())
                    viewModelOtherReasonVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtherReasonVisibility != null ? viewModelOtherReasonVisibility.get() : 0);
            }
        }
        // Runs only when invalidateAll has set 0x40, because attaching listeners and adjusting
        // layout does not depend on view-model values.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mCallback63);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            cc.dranovik.common.views.ViewsKt.fixContainerMarginBottom(this.mboundView0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otherReasonEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherReasonEditTextandroidTextAttrChanged);
            cc.dranovik.app.databinding.TwoWayDataBindings.onSelectedRadioButton(this.radioGroup, null, (androidx.databinding.InverseBindingListener)radioGroupselectionAttrChanged);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.scrollView, false, false, false, true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, screenDescription);
            // Gets a null adapter when there is no view model.
            this.radioGroup.setAdapter(viewModelOptionsAdapter);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailAddressFromEditTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The int is passed straight through, so the view model must hold a View visibility
            // constant.
            this.mboundView4.setVisibility(viewModelOtherReasonVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherReasonEditText, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Pushes the stored selection back into the radio group, including the value just
            // written by radioGroupselectionAttrChanged.
            cc.dranovik.app.databinding.TwoWayDataBindings.setChecked(this.radioGroup, viewModelSelectedOptionGet);
        }
        // Runs on every pass whatever the flags, and lets the nested binding apply its own pending
        // changes.
        executeBindingsOn(toolbar);
    }
    /**
     * Ignores sourceId because mCallback63, with id 1, is the only callback. A click while no view
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.dranovik.app.ui.activities.reportabuse.Report viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.descriptionText
        flag 2 (0x4L): viewModel.selectedOption
        flag 3 (0x8L): viewModel.emailAddressFromEditText
        flag 4 (0x10L): viewModel.otherReasonVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
