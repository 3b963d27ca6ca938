/*
 * Binds a ProfileWizardFinalStepFragmentViewModel to the final profile step: header, name,
 * position, company, info view, profile photo, photo edit button and done button. setViewModel and
 * the change reports routed through onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the view model
 * values whose bits are set, and pushes them into the views. Clicks on the two buttons return
 * through _internalCallbackOnClick with a source id and are forwarded to the view model or its
 * photo helper, or dropped while either is null.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

public class ProfileWizardFinalStepFragmentBindingImpl extends ProfileWizardFinalStepFragmentBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tipView has no binding expression, so it is found by id rather than by tag and goes into
        // slot 9 only so it can be handed to the base class constructor.
        sViewsWithIds.put(R.id.tipView, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ProfileWizardFinalStepFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array: slots 0 to 8 are
        // the tagged, bound views and slot 9 is tipView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileWizardFinalStepFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the view model and slot 1 holds
        // the photo helper's image field, matching the indices passed to updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The layout tags were needed only so mapBindings could locate each view; clearing them
        // leaves each view's tag free for other code.
        this.completeYourProfileHeaderTextView.setTag(null);
        this.doneButton.setTag(null);
        this.infoView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.profilePhotoEditButton.setTag(null);
        this.profilePhotoView.setTag(null);
        this.userCompanyView.setTag(null);
        this.userNameView.setTag(null);
        this.userPositionView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback69 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback68 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to read every value and attach both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because bit 3 (0x8) alone overlaps every
                // mask tested in executeBindings (0xf, 0x9, 0xb, 0xd and 0x8), so every group runs
                // anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the bits, including the initial all-ones
            // value before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 337 is the id this binding uses for its viewModel variable. Any other id returns false,
        // so the caller knows the variable does not belong to this layout.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel ViewModel) {
        // Moves observation from the old view model to the new one, so later property changes
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of masks 0x9, 0xb and 0xd, so a new view model causes every value that
            // depends on it to be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEditUserPhotoHelperImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property may have changed, so bit 0 is set. fieldId 67 sets only
        // bit 2 (0x4, editIcon), which limits the rebind to the edit icon. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditUserPhotoHelperImage(androidx.databinding.ObservableField<java.lang.String> ViewModelEditUserPhotoHelperImage, int fieldId) {
        // ObservableField.set reports its change with fieldId 0, so that is the only id that marks
        // the photo (bit 1) dirty.
        if (fieldId == 0) {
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
            // The bits are copied and cleared inside the lock, so a change flagged while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelEditIcon = null;
        java.lang.String viewModelHeaderText = null;
        int viewModelInfoViewVisibility = 0;
        java.lang.String viewModelUserCompany = null;
        java.lang.String viewModelUserName = null;
        int viewModelUserCompanyVisibilityJavaLangObjectNullViewModelUserCompanyVisibilityView = 0;
        int viewModelUserPositionVisibility = 0;
        java.lang.String viewModelUserPosition = null;
        // mViewModel is read once, so the whole pass uses one instance even if setViewModel runs
        // concurrently.
        cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditUserPhotoHelperImage = null;
        java.lang.String viewModelEditUserPhotoHelperImageGet = null;
        cc.dranovik.app.ui.activities.editprofile.EditUserPhotoHelper viewModelEditUserPhotoHelper = null;

        // 0xf covers all four bits. If none is set, nothing is read and every setter below is
        // skipped too.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0x9 is bits 0 and 3: a new view model, a full property change or an
                // invalidate-all. A change to editIcon alone (0x4) does not refresh these text and
                // visibility values.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headerText
                            viewModelHeaderText = viewModel.getHeaderText();
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                            // read viewModel.infoViewVisibility
                            viewModelInfoViewVisibility = viewModel.getInfoViewVisibility();
                            // read viewModel.userPositionVisibility()
                            viewModelUserPositionVisibility = viewModel.userPositionVisibility();
                            // read viewModel.userPosition()
                            viewModelUserPosition = viewModel.userPosition();
                            // read viewModel.userCompanyVisibility()
                            viewModelUserCompanyVisibilityJavaLangObjectNullViewModelUserCompanyVisibilityView = viewModel.userCompanyVisibility();
                            // read viewModel.userCompany()
                            viewModelUserCompany = viewModel.userCompany();
                        }
                }
                // 0xb is bits 0, 1 and 3. For example, when only the image field changes,
                // dirtyFlags is 0x2: 0x2 & 0xb is non-zero, but 0x2 & 0x9 and 0x2 & 0xd are 0, so
                // only the photo is reloaded.
                if ((dirtyFlags & 0xbL) != 0) {


                        // read viewModel.editUserPhotoHelper
                        viewModelEditUserPhotoHelper = viewModel != null ? viewModel.getEditUserPhotoHelper() : null;


                        // read viewModel.editUserPhotoHelper.image
                        viewModelEditUserPhotoHelperImage = viewModelEditUserPhotoHelper != null ? viewModelEditUserPhotoHelper.getImage() : null;
                        // Re-points slot 1 at the current image field, or stops observing when it
                        // is null, so a replaced helper or field is tracked from now on.
                        updateRegistration(1, viewModelEditUserPhotoHelperImage);


                        if (viewModelEditUserPhotoHelperImage != null) {
                            // read viewModel.editUserPhotoHelper.image.get()
                            viewModelEditUserPhotoHelperImageGet = viewModelEditUserPhotoHelperImage.get();
                        }
                }
                // 0xd is bits 0, 2 and 3, so an editIcon change (0x4) refreshes only the icon.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.editIcon
                            viewModelEditIcon = viewModel.getEditIcon();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null view model the strings stay null and the visibilities stay 0, which
            // equals View.VISIBLE, so the views are shown empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeYourProfileHeaderTextView, viewModelHeaderText);
            this.infoView.setVisibility(viewModelInfoViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCompanyView, viewModelUserCompany);
            this.userCompanyView.setVisibility(viewModelUserCompanyVisibilityJavaLangObjectNullViewModelUserCompanyVisibilityView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPositionView, viewModelUserPosition);
            this.userPositionView.setVisibility(viewModelUserPositionVisibility);
        }
        // The callbacks are fixed for the life of the binding, so they are attached only on
        // invalidate-all.
        if ((dirtyFlags & 0x8L) != 0) {

            this.doneButton.setOnClickListener(mCallback69);
            this.profilePhotoEditButton.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profilePhotoEditButton, viewModelEditIcon);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when the view model, its helper or the image field is missing.
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.profilePhotoView, viewModelEditUserPhotoHelperImageGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel viewModel = mViewModel;


                // The click is dropped while no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDoneButtonClick();
                }
                break;
            }
            // The photo edit click needs both a view model and its helper. If either is null,
            // nothing happens.
            case 1: {
                // localize variables for thread safety
                // viewModel.editUserPhotoHelper
                cc.dranovik.app.ui.activities.editprofile.EditUserPhotoHelper viewModelEditUserPhotoHelper = null;
                // viewModel.editUserPhotoHelper != null
                boolean viewModelEditUserPhotoHelperJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEditUserPhotoHelper = viewModel.getEditUserPhotoHelper();

                    viewModelEditUserPhotoHelperJavaLangObjectNull = (viewModelEditUserPhotoHelper) != (null);
                    if (viewModelEditUserPhotoHelperJavaLangObjectNull) {


                        viewModelEditUserPhotoHelper.onEditPhotoClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.editUserPhotoHelper.image
        flag 2 (0x4L): viewModel.editIcon
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
