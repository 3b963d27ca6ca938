/*
 * Connects the profile-edit layout to ProfileEditViewModel in both directions: seven text fields
 * write user input back into observable string fields, and a bit mask of dirty flags records which
 * view-model values changed so executeBindings rereads and applies only those. Observers report
 * changes to onFieldChange, which sets flags and lets a rebind follow. Clicks on nine views pass
 * through numbered callbacks to _internalCallbackOnClick, which calls the view model. Four
 * included layouts have their own bindings, which this class invalidates, rebinds and gives its
 * lifecycle owner.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Implementing the Listener interface lets each numbered OnClickListener built in the constructor
 * forward its clicks here together with its id.
 */
@SuppressWarnings("unchecked")
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots hold included layouts, so it creates a child binding for each
     * instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 37 slots that the public constructor passes to mapBindings, indexed
        // by the slot of the view that contains the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Slot 0, the root, includes view_toolbar, and the resulting child binding is stored in
        // slot 34.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {34},
            new int[] {R.layout.view_toolbar});
        // Slot 36 includes material_spinner three times, and the three child bindings land in
        // slots 3, 15 and 31 in that order.
        sIncludes.setIncludes(36, 
            new String[] {"material_spinner", "material_spinner", "material_spinner"},
            new int[] {3, 15, 31},
            new int[] {R.layout.material_spinner, R.layout.material_spinner, R.layout.material_spinner});
        // Maps view ids to slots for views that have an id but no binding expression, so
        // mapBindings can still place them in the array. For example, R.id.scrollView goes to slot
        // 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aboutTextInputLayout, 1);
        sViewsWithIds.put(R.id.cityNameInputLayout, 4);
        sViewsWithIds.put(R.id.companyNameInputLayout, 5);
        sViewsWithIds.put(R.id.generalInformationHeader, 16);
        sViewsWithIds.put(R.id.generalInformationLayout, 17);
        sViewsWithIds.put(R.id.locationLayout, 24);
        sViewsWithIds.put(R.id.locationLayoutHeader, 25);
        sViewsWithIds.put(R.id.phoneAndSocialMediaHeader, 27);
        sViewsWithIds.put(R.id.phoneAndSocialMediaLayout, 28);
        sViewsWithIds.put(R.id.positionNameInputLayout, 30);
        sViewsWithIds.put(R.id.scrollView, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayout at slot 36 that hosts the three spinner includes. It is held here so its
     * tag can be cleared like the other bound views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // When no view model is set, the typed text is kept only in the view and nothing in
            // the model changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                // The getter may return null. In that case the typed text is also not stored, the
                // same as with a null view model.
                if ((viewModelFirstName) != (null)) {




                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path as the first-name listener, from etLastName into viewModel.lastName, whose
     * observer sets flag 0x2.
     */
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                if ((viewModelLastName) != (null)) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path, from the kanji view into viewModel.kanji, whose observer sets flag 0x4.
     */
    private androidx.databinding.InverseBindingListener kanjiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.kanji.get()
            //         is viewModel.kanji.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(kanji);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.kanji
            androidx.databinding.ObservableField<java.lang.String> viewModelKanji = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKanji = viewModel.getKanji();

                if ((viewModelKanji) != (null)) {




                    viewModelKanji.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path, from etCompany into viewModel.companyName, whose observer sets flag 0x8.
     */
    private androidx.databinding.InverseBindingListener etCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.get()
            //         is viewModel.companyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCompany);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.companyName
            androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyName = viewModel.getCompanyName();

                if ((viewModelCompanyName) != (null)) {




                    viewModelCompanyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path, from etPosition into viewModel.currentPosition, whose observer sets flag
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener etPositionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPosition.get()
            //         is viewModel.currentPosition.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPosition);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.currentPosition
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPosition = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentPosition = viewModel.getCurrentPosition();

                if ((viewModelCurrentPosition) != (null)) {




                    viewModelCurrentPosition.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path, from etCity into viewModel.city, whose observer sets flag 0x20.
     */
    private androidx.databinding.InverseBindingListener etCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.get()
            //         is viewModel.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.city
            androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.getCity();

                if ((viewModelCity) != (null)) {




                    viewModelCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path, from etAbout into viewModel.aboutText, whose observer sets flag 0x40.
     */
    private androidx.databinding.InverseBindingListener etAboutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aboutText.get()
            //         is viewModel.aboutText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAbout);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.aboutText
            androidx.databinding.ObservableField<java.lang.String> viewModelAboutText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAboutText = viewModel.getAboutText();

                if ((viewModelAboutText) != (null)) {




                    viewModelAboutText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 37-slot array. It uses sIncludes for the
     * included layouts and sViewsWithIds for views known only by id, then hands the array to the
     * private constructor.
     */
    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 16 declares local observable slots 0 to 15, the same numbers used with
        // updateRegistration and onFieldChange. Each array slot is cast to the type the layout
        // puts there, so slot numbers, casts and the layout must change together or the casts
        // fail.
        super(bindingComponent, root, 16
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cc.dranovik.app.databinding.MaterialSpinnerBinding) bindings[3]
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[4]
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (cc.dranovik.app.ui.views.ButtonWithForegroundIcon) bindings[13]
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[14]
            , (cc.dranovik.app.databinding.MaterialSpinnerBinding) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (cc.dranovik.app.ui.views.ButtonWithForegroundIcon) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[21]
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[22]
            , (cc.dranovik.app.ui.views.ButtonWithForegroundIcon) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (cc.dranovik.app.ui.views.ButtonWithForegroundIcon) bindings[29]
            , (cc.dranovik.app.ui.views.FixedTextInputLayout) bindings[30]
            , (cc.dranovik.app.databinding.MaterialSpinnerBinding) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.ScrollView) bindings[33]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[34]
            , (cc.dranovik.app.ui.views.ButtonWithForegroundIcon) bindings[35]
            );
        // These tags only let mapBindings find the bound views. Once the views are held in fields
        // the tags are cleared.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.etAbout.setTag(null);
        this.etCity.setTag(null);
        this.etCompany.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPosition.setTag(null);
        this.facebookButton.setTag(null);
        this.firstNameInputLayout.setTag(null);
        this.instagram.setTag(null);
        this.ivEdit.setTag(null);
        this.kanji.setTag(null);
        this.kanjiInputLayout.setTag(null);
        this.lastNameInputLayout.setTag(null);
        this.linkedinButton.setTag(null);
        this.logoutButton.setTag(null);
        this.phoneButton.setTag(null);
        this.saveButton.setTag(null);
        this.twitterButton.setTag(null);
        // The root and the spinner host are taken from slots 0 and 36 into private fields and have
        // their tags cleared like the rest.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        // Marks each included binding as contained by this one, so their rebind requests are
        // passed up here rather than scheduled separately.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.birthYearSpinner);
        setContainedBinding(this.gender);
        setContainedBinding(this.sCountry);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cc.dranovik.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cc.dranovik.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cc.dranovik.app.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cc.dranovik.app.generated.callback.OnClickListener(this, 8);
        mCallback9 = new cc.dranovik.app.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones start value of mDirtyFlags with flag 34 and requests a rebind. The
        // first executeBindings then attaches watchers and listeners and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because flag 34 already reaches every branch that any
                // other bit would.
                mDirtyFlags = 0x400000000L;
        }
        // Children are invalidated before the rebind request, so their own pending work runs in
        // the same pass through executeBindingsOn.
        toolbar.invalidateAll();
        birthYearSpinner.invalidateAll();
        gender.invalidateAll();
        sCountry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the change handlers and executeBindings use. Any
        // set bit means this binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own flags set, pending work in any of the four included bindings counts as
        // pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (birthYearSpinner.hasPendingBindings()) {
            return true;
        }
        if (gender.hasPendingBindings()) {
            return true;
        }
        if (sCountry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        birthYearSpinner.setLifecycleOwner(lifecycleOwner);
        gender.setLifecycleOwner(lifecycleOwner);
        sCountry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel) variable);
        }
        else if (BR.bindingUtils == variableId) {
            setBindingUtils((cc.dranovik.app.ui.exhibitors.BindingUtils) variable);
        }
        else {
            // For any id other than viewModel or bindingUtils it returns false, so callers can
            // tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Switches the view model. Afterwards every value on the screen is reread from the new model
     * on the next pass.
     */
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel ViewModel) {
        // Registers at local slot 11, which moves the observer off any previous view model.
        // Property changes of the new one then arrive at onChangeViewModel. With null, the old
        // registration is dropped.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every view-model mask in executeBindings, so all fields are reread and
            // re-registered. With a null model the views receive the defaults: null text and
            // drawables, false, and 0.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Stores the value and notifies observers of this binding. It sets no dirty flag, so it
     * triggers no rebind by itself.
     */
    public void setBindingUtils(@Nullable cc.dranovik.app.ui.exhibitors.BindingUtils BindingUtils) {
        this.mBindingUtils = BindingUtils;
        notifyPropertyChanged(BR.bindingUtils);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelKanji((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAboutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstNameErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLastNameErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelKanjiErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel) object, fieldId);
            case 12 :
                return onChangeToolbar((cc.dranovik.app.databinding.ViewToolbarBinding) object, fieldId);
            case 13 :
                return onChangeBirthYearSpinner((cc.dranovik.app.databinding.MaterialSpinnerBinding) object, fieldId);
            case 14 :
                return onChangeGender((cc.dranovik.app.databinding.MaterialSpinnerBinding) object, fieldId);
            case 15 :
                return onChangeSCountry((cc.dranovik.app.databinding.MaterialSpinnerBinding) object, fieldId);
        }
        // An unknown slot sets nothing and returns false, so no rebind follows. Handlers return
        // true only when they set a bit.
        return false;
    }
    /**
     * An ObservableField announces a new value with BR._all, so only that id sets flag 0x1 for
     * firstName. Other ids return false.
     */
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for lastName with flag 0x2. The kanji, company, position, city and about
     * handlers below use 0x4 to 0x40 in that order.
     */
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKanji(androidx.databinding.ObservableField<java.lang.String> ViewModelKanji, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutText(androidx.databinding.ObservableField<java.lang.String> ViewModelAboutText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The three error-message handlers use flags 0x80, 0x100 and 0x200. A change there only resets
     * the error text of the matching input layout.
     */
    private boolean onChangeViewModelFirstNameErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKanjiErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelKanjiErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x400 belongs to the photo image field reached through the edit-photo helper. Its
     * change reloads only the avatar.
     */
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x800, which rereads everything. Each named property sets only its own bit,
     * from 0x1000 to 0x20000000. For example, BR.kanjiVisibility sets 0x8000000, and only
     * kanjiInputLayout's visibility is reapplied. An unlisted id returns false.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.phoneButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneButtonBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneButtonIndicatorIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.twitterButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.twitterButtonBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.twitterButtonIndicatorIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.linkedinButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.linkedinButtonBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.linkedinButtonIndicatorIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.instagramButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.instagramButtonBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.instagramButtonIndicatorIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.facebookButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.facebookButtonBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.facebookButtonIndicatorIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.kanjiVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.saveChangesButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.containerLayoutPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flags 0x40000000 to 0x200000000 record changes reported for the four included bindings. None
     * of them is in the 0x43fffffff mask, so a pass caused only by them applies nothing to this
     * binding's own views.
     */
    private boolean onChangeToolbar(cc.dranovik.app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirthYearSpinner(cc.dranovik.app.databinding.MaterialSpinnerBinding BirthYearSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGender(cc.dranovik.app.databinding.MaterialSpinnerBinding Gender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSCountry(cc.dranovik.app.databinding.MaterialSpinnerBinding SCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below works from the same reference. The locals
        // start at null, false or 0, and those defaults are what the views receive when the view
        // model is null.
        cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKanji = null;
        java.lang.String viewModelKanjiGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
        java.lang.String viewModelCompanyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPosition = null;
        java.lang.String viewModelCurrentPositionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAboutText = null;
        java.lang.String viewModelAboutTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameErrorMessage = null;
        java.lang.String viewModelFirstNameErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameErrorMessage = null;
        java.lang.String viewModelLastNameErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKanjiErrorMessage = null;
        java.lang.String viewModelKanjiErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        java.lang.String viewModelImageGet = null;
        android.graphics.drawable.Drawable viewModelPhoneButtonIcon = null;
        android.graphics.drawable.Drawable viewModelPhoneButtonBackground = null;
        boolean viewModelPhoneButtonIndicatorIconVisibility = false;
        android.graphics.drawable.Drawable viewModelTwitterButtonIcon = null;
        android.graphics.drawable.Drawable viewModelTwitterButtonBackground = null;
        boolean viewModelTwitterButtonIndicatorIconVisibility = false;
        android.graphics.drawable.Drawable viewModelLinkedinButtonIcon = null;
        android.graphics.drawable.Drawable viewModelLinkedinButtonBackground = null;
        boolean viewModelLinkedinButtonIndicatorIconVisibility = false;
        android.graphics.drawable.Drawable viewModelInstagramButtonIcon = null;
        android.graphics.drawable.Drawable viewModelInstagramButtonBackground = null;
        boolean viewModelInstagramButtonIndicatorIconVisibility = false;
        android.graphics.drawable.Drawable viewModelFacebookButtonIcon = null;
        android.graphics.drawable.Drawable viewModelFacebookButtonBackground = null;
        boolean viewModelFacebookButtonIndicatorIconVisibility = false;
        int viewModelKanjiVisibility = 0;
        boolean viewModelSaveChangesButtonVisibility = false;
        int viewModelContainerLayoutPadding = 0;

        // 0x43fffffffL is flag 34 plus flags 0 to 29. If only the include flags 30 to 33 are set,
        // no view-model value is read at all.
        if ((dirtyFlags & 0x43fffffffL) != 0) {


            // Mask 0x400000801 combines flag 34, flag 11 and flag 0. firstName is reread on a full
            // invalidate, a new view model, or a new first name. A change setting only 0x2 gives
            // 0x2 & 0x400000801 = 0, so this block is skipped.
            if ((dirtyFlags & 0x400000801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Registering at slot 0 even when the field is null moves the observer from a
                    // replaced field to the current one, or removes it. Without this step, a field
                    // obtained from a new view model would not be observed.
                    updateRegistration(0, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }

            // The same read-and-register step repeats for each observable string. The slot numbers
            // 1 to 9 and the low bits 0x2 to 0x200 must stay in step with onFieldChange.
            if ((dirtyFlags & 0x400000802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateRegistration(1, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }

            if ((dirtyFlags & 0x400000804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kanji
                        viewModelKanji = viewModel.getKanji();
                    }
                    updateRegistration(2, viewModelKanji);


                    if (viewModelKanji != null) {
                        // read viewModel.kanji.get()
                        viewModelKanjiGet = viewModelKanji.get();
                    }
            }

            if ((dirtyFlags & 0x400000808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    updateRegistration(3, viewModelCompanyName);


                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.get()
                        viewModelCompanyNameGet = viewModelCompanyName.get();
                    }
            }

            if ((dirtyFlags & 0x400000810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPosition = viewModel.getCurrentPosition();
                    }
                    updateRegistration(4, viewModelCurrentPosition);


                    if (viewModelCurrentPosition != null) {
                        // read viewModel.currentPosition.get()
                        viewModelCurrentPositionGet = viewModelCurrentPosition.get();
                    }
            }

            if ((dirtyFlags & 0x400000820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(5, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }

            if ((dirtyFlags & 0x400000840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aboutText
                        viewModelAboutText = viewModel.getAboutText();
                    }
                    updateRegistration(6, viewModelAboutText);


                    if (viewModelAboutText != null) {
                        // read viewModel.aboutText.get()
                        viewModelAboutTextGet = viewModelAboutText.get();
                    }
            }

            if ((dirtyFlags & 0x400000880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameErrorMessage
                        viewModelFirstNameErrorMessage = viewModel.getFirstNameErrorMessage();
                    }
                    updateRegistration(7, viewModelFirstNameErrorMessage);


                    if (viewModelFirstNameErrorMessage != null) {
                        // read viewModel.firstNameErrorMessage.get()
                        viewModelFirstNameErrorMessageGet = viewModelFirstNameErrorMessage.get();
                    }
            }

            if ((dirtyFlags & 0x400000900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameErrorMessage
                        viewModelLastNameErrorMessage = viewModel.getLastNameErrorMessage();
                    }
                    updateRegistration(8, viewModelLastNameErrorMessage);


                    if (viewModelLastNameErrorMessage != null) {
                        // read viewModel.lastNameErrorMessage.get()
                        viewModelLastNameErrorMessageGet = viewModelLastNameErrorMessage.get();
                    }
            }

            if ((dirtyFlags & 0x400000a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kanjiErrorMessage
                        viewModelKanjiErrorMessage = viewModel.getKanjiErrorMessage();
                    }
                    updateRegistration(9, viewModelKanjiErrorMessage);


                    if (viewModelKanjiErrorMessage != null) {
                        // read viewModel.kanjiErrorMessage.get()
                        viewModelKanjiErrorMessageGet = viewModelKanjiErrorMessage.get();
                    }
            }

            // The image comes from the view model's edit-photo helper and is registered at slot
            // 10, so its changes arrive as flag 0x400.
            if ((dirtyFlags & 0x400000c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editUserPhotoHelper.image
                        viewModelImage = viewModel.getEditUserPhotoHelper().getImage();
                    }
                    updateRegistration(10, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.editUserPhotoHelper.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            // The icons, backgrounds, visibilities and padding are plain getters, not observable
            // fields, so nothing is registered for them. Their updates come only through the view
            // model's own property notifications at slot 11. Each has its own bit, and 0x800 is
            // added.
            if ((dirtyFlags & 0x400001800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneButtonIcon
                        viewModelPhoneButtonIcon = viewModel.getPhoneButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x400002800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneButtonBackground
                        viewModelPhoneButtonBackground = viewModel.getPhoneButtonBackground();
                    }
            }
            if ((dirtyFlags & 0x400004800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneButtonIndicatorIconVisibility
                        viewModelPhoneButtonIndicatorIconVisibility = viewModel.getPhoneButtonIndicatorIconVisibility();
                    }
            }
            if ((dirtyFlags & 0x400008800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterButtonIcon
                        viewModelTwitterButtonIcon = viewModel.getTwitterButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x400010800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterButtonBackground
                        viewModelTwitterButtonBackground = viewModel.getTwitterButtonBackground();
                    }
            }
            if ((dirtyFlags & 0x400020800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterButtonIndicatorIconVisibility
                        viewModelTwitterButtonIndicatorIconVisibility = viewModel.getTwitterButtonIndicatorIconVisibility();
                    }
            }
            if ((dirtyFlags & 0x400040800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkedinButtonIcon
                        viewModelLinkedinButtonIcon = viewModel.getLinkedinButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x400080800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkedinButtonBackground
                        viewModelLinkedinButtonBackground = viewModel.getLinkedinButtonBackground();
                    }
            }
            if ((dirtyFlags & 0x400100800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkedinButtonIndicatorIconVisibility
                        viewModelLinkedinButtonIndicatorIconVisibility = viewModel.getLinkedinButtonIndicatorIconVisibility();
                    }
            }
            if ((dirtyFlags & 0x400200800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instagramButtonIcon
                        viewModelInstagramButtonIcon = viewModel.getInstagramButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x400400800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instagramButtonBackground
                        viewModelInstagramButtonBackground = viewModel.getInstagramButtonBackground();
                    }
            }
            if ((dirtyFlags & 0x400800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instagramButtonIndicatorIconVisibility
                        viewModelInstagramButtonIndicatorIconVisibility = viewModel.getInstagramButtonIndicatorIconVisibility();
                    }
            }
            if ((dirtyFlags & 0x401000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookButtonIcon
                        viewModelFacebookButtonIcon = viewModel.getFacebookButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x402000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookButtonBackground
                        viewModelFacebookButtonBackground = viewModel.getFacebookButtonBackground();
                    }
            }
            if ((dirtyFlags & 0x404000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookButtonIndicatorIconVisibility
                        viewModelFacebookButtonIndicatorIconVisibility = viewModel.getFacebookButtonIndicatorIconVisibility();
                    }
            }
            if ((dirtyFlags & 0x408000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kanjiVisibility
                        viewModelKanjiVisibility = viewModel.getKanjiVisibility();
                    }
            }
            if ((dirtyFlags & 0x410000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveChangesButtonVisibility
                        viewModelSaveChangesButtonVisibility = viewModel.getSaveChangesButtonVisibility();
                    }
            }
            // containerLayoutPadding uses the highest view-model bit, 0x20000000. The mask also
            // carries 0x800 and flag 34.
            if ((dirtyFlags & 0x420000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerLayoutPadding
                        viewModelContainerLayoutPadding = viewModel.getContainerLayoutPadding();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000000L) != 0) {

            // Text watchers and click listeners depend on no view-model value, since the callbacks
            // read mViewModel when clicked. They are attached only when invalidateAll has set flag
            // 34. Each watcher's last argument is the matching reverse listener declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kanji, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kanjiandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPosition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPositionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAbout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAboutandroidTextAttrChanged);
            // The avatar and ivEdit both lead to the photo-edit action, through callback ids 1 and
            // 2.
            this.avatar.setOnClickListener(mCallback1);
            this.ivEdit.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback3);
            this.phoneButton.setOnClickListener(mCallback4);
            this.twitterButton.setOnClickListener(mCallback5);
            this.linkedinButton.setOnClickListener(mCallback6);
            this.instagram.setOnClickListener(mCallback7);
            this.facebookButton.setOnClickListener(mCallback8);
            this.logoutButton.setOnClickListener(mCallback9);
        }
        // Each setText runs when its field's bit, the view-model bit or flag 34 is set.
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged, so
        // text the user just typed is not rewritten.
        if ((dirtyFlags & 0x400000801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x400000802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x400000804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kanji, viewModelKanjiGet);
        }
        if ((dirtyFlags & 0x400000808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompany, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x400000810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPosition, viewModelCurrentPositionGet);
        }
        if ((dirtyFlags & 0x400000820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelCityGet);
        }
        if ((dirtyFlags & 0x400000840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAbout, viewModelAboutTextGet);
        }
        // With no view model or no message, null is passed to setError.
        if ((dirtyFlags & 0x400000880L) != 0) {

            this.firstNameInputLayout.setError(viewModelFirstNameErrorMessageGet);
        }
        if ((dirtyFlags & 0x400000900L) != 0) {

            this.lastNameInputLayout.setError(viewModelLastNameErrorMessageGet);
        }
        if ((dirtyFlags & 0x400000a00L) != 0) {

            this.kanjiInputLayout.setError(viewModelKanjiErrorMessageGet);
        }
        // 0x408000800 combines flag 34, the view-model bit and kanjiVisibility. The int goes to
        // setVisibility as it is. Without a view model it is 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x408000800L) != 0) {

            this.kanjiInputLayout.setVisibility(viewModelKanjiVisibility);
        }
        // Runs on a new image, a new view model or a full invalidate. With no view model,
        // loadCircleImage receives null.
        if ((dirtyFlags & 0x400000c00L) != 0) {

            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.avatar, viewModelImageGet);
        }
        // Background, icon and indicator of each of the five link buttons are set separately, each
        // behind its own bit, so one changed property touches one setter. A
        // BR.phoneButtonBackground change sets 0x2000, which among the phone masks only
        // 0x400002800 matches.
        if ((dirtyFlags & 0x400002800L) != 0) {

            this.phoneButton.setBackground(viewModelPhoneButtonBackground);
        }
        if ((dirtyFlags & 0x400001800L) != 0) {

            this.phoneButton.setIcon(viewModelPhoneButtonIcon);
        }
        if ((dirtyFlags & 0x400004800L) != 0) {

            this.phoneButton.setIndicatorIconVisibility(viewModelPhoneButtonIndicatorIconVisibility);
        }
        if ((dirtyFlags & 0x400010800L) != 0) {

            this.twitterButton.setBackground(viewModelTwitterButtonBackground);
        }
        if ((dirtyFlags & 0x400008800L) != 0) {

            this.twitterButton.setIcon(viewModelTwitterButtonIcon);
        }
        if ((dirtyFlags & 0x400020800L) != 0) {

            this.twitterButton.setIndicatorIconVisibility(viewModelTwitterButtonIndicatorIconVisibility);
        }
        if ((dirtyFlags & 0x400080800L) != 0) {

            this.linkedinButton.setBackground(viewModelLinkedinButtonBackground);
        }
        if ((dirtyFlags & 0x400040800L) != 0) {

            this.linkedinButton.setIcon(viewModelLinkedinButtonIcon);
        }
        if ((dirtyFlags & 0x400100800L) != 0) {

            this.linkedinButton.setIndicatorIconVisibility(viewModelLinkedinButtonIndicatorIconVisibility);
        }
        if ((dirtyFlags & 0x400400800L) != 0) {

            this.instagram.setBackground(viewModelInstagramButtonBackground);
        }
        if ((dirtyFlags & 0x400200800L) != 0) {

            this.instagram.setIcon(viewModelInstagramButtonIcon);
        }
        if ((dirtyFlags & 0x400800800L) != 0) {

            this.instagram.setIndicatorIconVisibility(viewModelInstagramButtonIndicatorIconVisibility);
        }
        if ((dirtyFlags & 0x402000800L) != 0) {

            this.facebookButton.setBackground(viewModelFacebookButtonBackground);
        }
        if ((dirtyFlags & 0x401000800L) != 0) {

            this.facebookButton.setIcon(viewModelFacebookButtonIcon);
        }
        if ((dirtyFlags & 0x404000800L) != 0) {

            this.facebookButton.setIndicatorIconVisibility(viewModelFacebookButtonIndicatorIconVisibility);
        }
        if ((dirtyFlags & 0x410000800L) != 0) {

            // The save button's visibility is a boolean handed to animateVisibility. It is false
            // whenever no view model is set.
            cc.dranovik.common.utils.BindingAdaptersKt.animateVisibility(this.saveButton, viewModelSaveChangesButtonVisibility);
        }
        if ((dirtyFlags & 0x420000800L) != 0) {

            // The padding applies to the container's bottom edge only, and is 0 without a view
            // model.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, viewModelContainerLayoutPadding);
        }
        // Each included binding's pending work runs on every pass, whatever the flags, after this
        // binding's own views are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(birthYearSpinner);
        executeBindingsOn(gender);
        executeBindingsOn(sCountry);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a view model set after the listeners were
        // attached is used without rebinding. A null view model makes the click do nothing. An id
        // outside 1 to 9 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getEditUserPhotoHelper().onEditPhotoClick();
                }
                break;
            }
            // Id 2 comes from ivEdit and starts the same photo edit as a tap on the avatar.
            case 2: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getEditUserPhotoHelper().onEditPhotoClick();
                }
                break;
            }
            // Id 3 is saveButton and asks the view model to save the edited profile fields.
            case 3: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveChangesClick();
                }
                break;
            }
            // Ids 4 to 8 are the phone button and the four social buttons, each sent to its own
            // view-model handler.
            case 4: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoneButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTwitterButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLinkedinButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInstagramButtonClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFacebookButtonClick();
                }
                break;
            }
            // Id 9 is the logout button. Like the others, it does nothing when no view model is
            // set.
            case 9: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.kanji
        flag 3 (0x8L): viewModel.companyName
        flag 4 (0x10L): viewModel.currentPosition
        flag 5 (0x20L): viewModel.city
        flag 6 (0x40L): viewModel.aboutText
        flag 7 (0x80L): viewModel.firstNameErrorMessage
        flag 8 (0x100L): viewModel.lastNameErrorMessage
        flag 9 (0x200L): viewModel.kanjiErrorMessage
        flag 10 (0x400L): viewModel.image
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): viewModel.phoneButtonIcon
        flag 13 (0x2000L): viewModel.phoneButtonBackground
        flag 14 (0x4000L): viewModel.phoneButtonIndicatorIconVisibility
        flag 15 (0x8000L): viewModel.twitterButtonIcon
        flag 16 (0x10000L): viewModel.twitterButtonBackground
        flag 17 (0x20000L): viewModel.twitterButtonIndicatorIconVisibility
        flag 18 (0x40000L): viewModel.linkedinButtonIcon
        flag 19 (0x80000L): viewModel.linkedinButtonBackground
        flag 20 (0x100000L): viewModel.linkedinButtonIndicatorIconVisibility
        flag 21 (0x200000L): viewModel.instagramButtonIcon
        flag 22 (0x400000L): viewModel.instagramButtonBackground
        flag 23 (0x800000L): viewModel.instagramButtonIndicatorIconVisibility
        flag 24 (0x1000000L): viewModel.facebookButtonIcon
        flag 25 (0x2000000L): viewModel.facebookButtonBackground
        flag 26 (0x4000000L): viewModel.facebookButtonIndicatorIconVisibility
        flag 27 (0x8000000L): viewModel.kanjiVisibility
        flag 28 (0x10000000L): viewModel.saveChangesButtonVisibility
        flag 29 (0x20000000L): viewModel.containerLayoutPadding
        flag 30 (0x40000000L): toolbar
        flag 31 (0x80000000L): birthYearSpinner
        flag 32 (0x100000000L): gender
        flag 33 (0x200000000L): sCountry
        flag 34 (0x400000000L): null
    flag mapping end*/
    //end
}
