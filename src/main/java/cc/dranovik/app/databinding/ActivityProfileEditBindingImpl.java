package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "material_spinner", "material_spinner", "material_spinner"},
            new int[] {34, 3, 15, 31},
            new int[] {R.layout.view_toolbar, R.layout.material_spinner, R.layout.material_spinner, R.layout.material_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aboutTextInputLayout, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.cityNameInputLayout, 4);
        sViewsWithIds.put(R.id.companyNameInputLayout, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.etAbout, 7);
        sViewsWithIds.put(R.id.etCity, 8);
        sViewsWithIds.put(R.id.etCompany, 9);
        sViewsWithIds.put(R.id.etFirstName, 10);
        sViewsWithIds.put(R.id.etLastName, 11);
        sViewsWithIds.put(R.id.etPosition, 12);
        sViewsWithIds.put(R.id.facebookButton, 13);
        sViewsWithIds.put(R.id.firstNameInputLayout, 14);
        sViewsWithIds.put(R.id.generalInformationHeader, 16);
        sViewsWithIds.put(R.id.generalInformationLayout, 17);
        sViewsWithIds.put(R.id.instagram, 18);
        sViewsWithIds.put(R.id.ivEdit, 19);
        sViewsWithIds.put(R.id.kanji, 20);
        sViewsWithIds.put(R.id.kanjiInputLayout, 21);
        sViewsWithIds.put(R.id.lastNameInputLayout, 22);
        sViewsWithIds.put(R.id.linkedinButton, 23);
        sViewsWithIds.put(R.id.locationLayout, 24);
        sViewsWithIds.put(R.id.locationLayoutHeader, 25);
        sViewsWithIds.put(R.id.logoutButton, 26);
        sViewsWithIds.put(R.id.phoneAndSocialMediaHeader, 27);
        sViewsWithIds.put(R.id.phoneAndSocialMediaLayout, 28);
        sViewsWithIds.put(R.id.phoneButton, 29);
        sViewsWithIds.put(R.id.positionNameInputLayout, 30);
        sViewsWithIds.put(R.id.saveButton, 32);
        sViewsWithIds.put(R.id.scrollView, 33);
        sViewsWithIds.put(R.id.twitterButton, 35);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        setContainedBinding(this.toolbar);
        setContainedBinding(this.birthYearSpinner);
        setContainedBinding(this.gender);
        setContainedBinding(this.sCountry);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        birthYearSpinner.invalidateAll();
        gender.invalidateAll();
        sCountry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.editprofile.ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setBindingUtils(@Nullable cc.dranovik.app.ui.exhibitors.BindingUtils BindingUtils) {
        this.mBindingUtils = BindingUtils;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindingUtils);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (this.toolbar != null) {
            executeBindingsOn(this.toolbar);
        }
        if (this.birthYearSpinner != null) {
            executeBindingsOn(this.birthYearSpinner);
        }
        if (this.gender != null) {
            executeBindingsOn(this.gender);
        }
        if (this.sCountry != null) {
            executeBindingsOn(this.sCountry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): bindingUtils
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
