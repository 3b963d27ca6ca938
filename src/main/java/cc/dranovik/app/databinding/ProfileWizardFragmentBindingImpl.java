/*
 * Binds a ProfileWizardFragmentViewModel to a wizard step with company and position text fields, a
 * button inside each input layout, and next and back buttons. Text is two-way: executeBindings
 * copies the view model's companyText and positionText ObservableFields into the two edit texts,
 * and two InverseBindingListeners copy the user's edits back into the same fields. Change reports
 * from the view model and from both fields set bits in mDirtyFlags. executeBindings consumes those
 * bits and updates only the views whose masks overlap them. Four click callbacks are routed by
 * source id through _internalCallbackOnClick to the view model's onClickBack, onClickNext and
 * onClickSkip.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

public class ProfileWizardFragmentBindingImpl extends ProfileWizardFragmentBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no expressions, so they are found by id and placed in slots 7, 8
        // and 9 only for the base class constructor.
        sViewsWithIds.put(R.id.completeYourProfileHeaderTextView, 7);
        sViewsWithIds.put(R.id.completeYourProfileTextView, 8);
        sViewsWithIds.put(R.id.textInputBarrier, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener companyNameTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in companyNameTextView changes and writes that text into
        // viewModel.companyText. The write notifies the field, which sets bit 1 and triggers a
        // rebind. TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
        // which keeps the round trip from repeating.
        @Override
        public void onChange() {
            // Inverse of viewModel.companyText.get()
            //         is viewModel.companyText.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyNameTextView))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyNameTextView);
            // localize variables for thread safety
            // viewModel.companyText
            androidx.databinding.ObservableField<java.lang.String> viewModelCompanyText = null;
            // viewModel.companyText != null
            boolean viewModelCompanyTextJavaLangObjectNull = false;
            // viewModel
            cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The edit is dropped when no view model is set or when its companyText field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyText = viewModel.getCompanyText();

                viewModelCompanyTextJavaLangObjectNull = (viewModelCompanyText) != (null);
                if (viewModelCompanyTextJavaLangObjectNull) {




                    viewModelCompanyText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the company listener for the position field: the text in mboundView4 goes into
        // viewModel.positionText, and the edit is dropped if the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.positionText.get()
            //         is viewModel.positionText.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.positionText
            androidx.databinding.ObservableField<java.lang.String> viewModelPositionText = null;
            // viewModel.positionText != null
            boolean viewModelPositionTextJavaLangObjectNull = false;
            // viewModel
            cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPositionText = viewModel.getPositionText();

                viewModelPositionTextJavaLangObjectNull = (viewModelPositionText) != (null);
                if (viewModelPositionTextJavaLangObjectNull) {




                    viewModelPositionText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ProfileWizardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 is the root ScrollView, 1 to 6 are the tagged bound views, and
        // 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileWizardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is positionText, 1 is companyText and 2 is the view model,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (cc.dranovik.common.views.TextInputLayoutWithButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (cc.dranovik.common.views.TextInputLayoutWithButton) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            );
        this.backButton.setTag(null);
        this.companyNameInputLayout.setTag(null);
        this.companyNameTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.nextButton.setTag(null);
        this.positionNameInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        mCallback37 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback38 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        mCallback36 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is part of every mask tested in executeBindings, so assigning it
                // alone refreshes every view and reattaches the listeners and text watchers.
                mDirtyFlags = 0x80L;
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
        // Any id other than 337 returns false, meaning the variable is not part of this layout.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel ViewModel) {
        // Slot 2 is the view model's slot here, unlike the final-step binding, because slots 0 and
        // 1 hold the two text fields.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 appears in all six value masks (0xc4, 0x85, 0x86, 0xa4, 0x94, 0x8c), so a new
            // view model rereads every value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change is dispatched by the slot it came from. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPositionText(androidx.databinding.ObservableField<java.lang.String> ViewModelPositionText, int fieldId) {
        // A set on positionText reports fieldId 0 and marks bit 0 (0x1), which selects only mask
        // 0x85.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyText(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model (bit 2). Per the flag map, 41 selects
        // companyFieldIcon (bit 3), 227 positionFieldIcon (bit 4), 201 nextButtonText (bit 5) and
        // 22 backButtonVisibility (bit 6). Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock so changes flagged mid-pass are left for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackButtonVisibility = 0;
        java.lang.String viewModelPositionTextGet = null;
        java.lang.String viewModelCompanyTextGet = null;
        android.graphics.drawable.Drawable viewModelCompanyFieldIcon = null;
        java.lang.String viewModelNextButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPositionText = null;
        android.graphics.drawable.Drawable viewModelPositionFieldIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyText = null;
        cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel viewModel = mViewModel;

        // 0xff covers all eight bits. With none set, the pass reads nothing and updates nothing.
        if ((dirtyFlags & 0xffL) != 0) {



                // 0xc4 is bits 2, 6 and 7. For example, a backButtonVisibility notification sets
                // only 0x40, which overlaps 0xc4 alone, so only the back button's visibility is
                // read and applied.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backButtonVisibility
                            viewModelBackButtonVisibility = viewModel.getBackButtonVisibility();
                        }
                }
                // 0x85 is bits 0, 2 and 7: the position text is reread when the field itself, the
                // view model or everything changes.
                if ((dirtyFlags & 0x85L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.positionText
                            viewModelPositionText = viewModel.getPositionText();
                        }
                        // Re-points slot 0 at the current positionText field, or stops observing
                        // when it is null.
                        updateRegistration(0, viewModelPositionText);


                        if (viewModelPositionText != null) {
                            // read viewModel.positionText.get()
                            viewModelPositionTextGet = viewModelPositionText.get();
                        }
                }
                if ((dirtyFlags & 0x86L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.companyText
                            viewModelCompanyText = viewModel.getCompanyText();
                        }
                        // Same for slot 1 and companyText, so a replaced field keeps reporting its
                        // changes.
                        updateRegistration(1, viewModelCompanyText);


                        if (viewModelCompanyText != null) {
                            // read viewModel.companyText.get()
                            viewModelCompanyTextGet = viewModelCompanyText.get();
                        }
                }
                // 0xa4 is bits 2, 5 and 7, so only a nextButtonText change or a broader one
                // refreshes the label.
                if ((dirtyFlags & 0xa4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.nextButtonText
                            viewModelNextButtonText = viewModel.getNextButtonText();
                        }
                }
                // 0x94 is bits 2, 4 and 7, for the position field's button icon.
                if ((dirtyFlags & 0x94L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.positionFieldIcon
                            viewModelPositionFieldIcon = viewModel.getPositionFieldIcon();
                        }
                }
                // 0x8c is bits 2, 3 and 7, for the company field's button icon.
                if ((dirtyFlags & 0x8cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.companyFieldIcon
                            viewModelCompanyFieldIcon = viewModel.getCompanyFieldIcon();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners, text watchers and the insets call are set only on invalidate-all, because
            // the callback objects stay the same for the life of the binding.
            this.backButton.setOnClickListener(mCallback39);
            this.companyNameInputLayout.setButtonOnClickListener(mCallback36);
            // Only the after-change inverse listener is passed, so each edit reaches
            // companyNameTextViewandroidTextAttrChanged and is written back to companyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyNameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameTextViewandroidTextAttrChanged);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.mboundView0, false, true, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.nextButton.setOnClickListener(mCallback38);
            this.positionNameInputLayout.setButtonOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // With no view model the value stays 0, which equals View.VISIBLE.
            this.backButton.setVisibility(viewModelBackButtonVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.companyNameInputLayout.setButtonIcon(viewModelCompanyFieldIcon);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Receives null when the view model or companyText is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameTextView, viewModelCompanyTextGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPositionTextGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.positionNameInputLayout.setButtonIcon(viewModelPositionFieldIcon);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, and every case
        // drops the click while no view model is set.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBack();
                }
                break;
            }
            // Source 2 is the position layout's button, which calls onClickNext.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNext();
                }
                break;
            }
            // Source 3 comes from nextButton, and it calls onClickSkip rather than onClickNext.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSkip();
                }
                break;
            }
            // Source 1 is the company layout's button, which calls onClickNext just as case 2
            // does.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNext();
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
        flag 3 (0x8L): viewModel.companyFieldIcon
        flag 4 (0x10L): viewModel.positionFieldIcon
        flag 5 (0x20L): viewModel.nextButtonText
        flag 6 (0x40L): viewModel.backButtonVisibility
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
