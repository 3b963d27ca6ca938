/*
 * Binds a ProfileInfoViewModel to a profile header: a circular photo with a default image, the
 * user name with a bottom margin, and edit and QR buttons whose visibility and clicks come from
 * the view model. Each of six observable properties has its own slot and dirty bit, so a set() on
 * one marks only its bit, and executeBindings re-applies only the views that depend on it.
 * setViewModel sets bit 0x40 and invalidateAll sets 0x80; both lie in every property mask, so
 * either one forces a full pass. Clicks reach the view model through two listeners that call
 * _internalCallbackOnClick with a source id.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewProfileInfoBindingImpl extends ViewProfileInfoBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayout is found by id and placed in slot 5. The root sits in slot 0 and the views
        // with bound expressions in slots 1 to 4, six slots in all.
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable property; each index matches a case in
        // onFieldChange and an updateRegistration call in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            );
        // Clears the binding tags on the views held for binding; the id-located linearLayout is
        // left as is.
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.profileEdit.setTag(null);
        this.profileQR.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell the two listeners apart in _internalCallbackOnClick: 1 goes to
        // the edit button and 2 to the QR button. Both are built once here and attached only in a
        // pass that carries bit 0x80.
        mCallback8 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x80, the bit that reattaches the click listeners; since 0x80 lies in
                // every property mask, all properties are re-read as well.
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in each property mask from 0xc1 to 0xe0, so the next pass re-reads
            // every property of the new view model and moves each slot's registration onto its
            // fields. The click listeners are not reattached, since they read mViewModel only when
            // clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification to the handler for its slot; a true result makes ViewDataBinding
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameMarginBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageDefault((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelProfileQRVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProfileEditButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // ObservableField and ObservableInt report set() as a change of BR._all, so that is the
        // only id handled and any other id returns false. The five handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameMarginBottom(androidx.databinding.ObservableInt ViewModelUserNameMarginBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageDefault(androidx.databinding.ObservableInt ViewModelImageDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileQRVisibility(androidx.databinding.ObservableInt ViewModelProfileQRVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileEditButtonVisibility(androidx.databinding.ObservableInt ViewModelProfileEditButtonVisibility, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps any flag raised during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableInt viewModelUserNameMarginBottom = null;
        int viewModelUserNameMarginBottomGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhoto = null;
        java.lang.String viewModelUserPhotoGet = null;
        androidx.databinding.ObservableInt viewModelImageDefault = null;
        int viewModelImageDefaultGet = 0;
        androidx.databinding.ObservableInt viewModelProfileQRVisibility = null;
        int viewModelProfileQRVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProfileEditButtonVisibility = null;
        int viewModelProfileEditButtonVisibilityGet = 0;

        // 0xff covers all eight bits, so any dirty flag enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked example: a set() on userName raises only 0x1. 0x1 & 0xc1 is nonzero, while
            // 0x1 & 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xcc are all zero, so only the name is
            // re-read and only setText runs below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Runs even when the field is null: slot 0 then moves off any field of a
                    // replaced view model, and the name is set to null.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameMarginBottom
                        viewModelUserNameMarginBottom = viewModel.getUserNameMarginBottom();
                    }
                    updateRegistration(1, viewModelUserNameMarginBottom);


                    // A null view model or field leaves the margin at 0.
                    if (viewModelUserNameMarginBottom != null) {
                        // read viewModel.userNameMarginBottom.get()
                        viewModelUserNameMarginBottomGet = viewModelUserNameMarginBottom.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhoto = viewModel.getUserPhoto();
                    }
                    updateRegistration(2, viewModelUserPhoto);


                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.get()
                        viewModelUserPhotoGet = viewModelUserPhoto.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageDefault
                        viewModelImageDefault = viewModel.getImageDefault();
                    }
                    updateRegistration(3, viewModelImageDefault);


                    if (viewModelImageDefault != null) {
                        // read viewModel.imageDefault.get()
                        viewModelImageDefaultGet = viewModelImageDefault.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileQRVisibility
                        viewModelProfileQRVisibility = viewModel.getProfileQRVisibility();
                    }
                    updateRegistration(4, viewModelProfileQRVisibility);


                    // A null field leaves the visibility at 0, which equals View.VISIBLE.
                    if (viewModelProfileQRVisibility != null) {
                        // read viewModel.profileQRVisibility.get()
                        viewModelProfileQRVisibilityGet = viewModelProfileQRVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileEditButtonVisibility
                        viewModelProfileEditButtonVisibility = viewModel.getProfileEditButtonVisibility();
                    }
                    updateRegistration(5, viewModelProfileEditButtonVisibility);


                    if (viewModelProfileEditButtonVisibility != null) {
                        // read viewModel.profileEditButtonVisibility.get()
                        viewModelProfileEditButtonVisibilityGet = viewModelProfileEditButtonVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xccL) != 0) {

            // Photo and default image are passed together; this runs when bit 0x4, 0x8, 0x40 or
            // 0x80 is set, the bits that make up 0xcc.
            cc.dranovik.app.ui.exhibitors.BindingUtils.loadCircleImageWithGuestDefault(this.imageView2, viewModelUserPhotoGet, viewModelImageDefaultGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Applies the bottom margin read from userNameMarginBottom, or 0 if it was null.
            cc.dranovik.app.ui.exhibitors.BindingUtils.setMarginBottom(this.name, viewModelUserNameMarginBottomGet);
        }
        // 0x80 comes from invalidateAll, so the listeners are attached on the first pass and after
        // any later invalidateAll, but not for property changes or setViewModel.
        if ((dirtyFlags & 0x80L) != 0) {

            this.profileEdit.setOnClickListener(mCallback7);
            this.profileQR.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.profileEdit.setVisibility(viewModelProfileEditButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.profileQR.setVisibility(viewModelProfileQRVisibilityGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs in between; with no view model the click
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditProfileClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Case 2 belongs to mCallback8, the listener on the QR button.
                    viewModel.onQrCodeClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.userNameMarginBottom
        flag 2 (0x4L): viewModel.userPhoto
        flag 3 (0x8L): viewModel.imageDefault
        flag 4 (0x10L): viewModel.profileQRVisibility
        flag 5 (0x20L): viewModel.profileEditButtonVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
