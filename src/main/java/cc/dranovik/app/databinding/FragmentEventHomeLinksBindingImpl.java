/*
 * Binds the links card to the view model. Each of three buttons gets its text, a VISIBLE or GONE
 * visibility read from one of the model's ObservableBoolean flags, and a click listener that calls
 * the matching model method with the clicked view's context. Only the model itself is registered
 * as an observable. All nine view settings are applied together whenever the model is set, reports
 * a whole-object change, or invalidateAll sets the refresh bit. The listener objects live in
 * fields and are reused, and setValue points them at the current model.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;

public class FragmentEventHomeLinksBindingImpl extends FragmentEventHomeLinksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    private cc.dranovik.app.databinding.FragmentEventHomeLinksBindingImpl.OnClickListenerImpl mViewModelOnFacebookClickedAndroidViewViewOnClickListener;
    /**
     * One reusable listener per button, created on the first pass that has a non-null model.
     */
    private cc.dranovik.app.databinding.FragmentEventHomeLinksBindingImpl.OnClickListenerImpl2 mViewModelOnTwitterClickedAndroidViewViewOnClickListener;
    private cc.dranovik.app.databinding.FragmentEventHomeLinksBindingImpl.OnClickListenerImpl1 mViewModelOnWebsiteClickedAndroidViewViewOnClickListener;

    public FragmentEventHomeLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the card at 0, website button at 1, Facebook button at 2 and Twitter button at
        // 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEventHomeLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, for the view model.
        super(bindingComponent, root, 1
            , (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[2]
            , (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[3]
            , (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[1]
            );
        this.facebookButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.twitterButton.setTag(null);
        this.websiteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit. executeBindings tests 0x3, so either this bit or the
                // model bit rebinds everything.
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
        // 337: viewModel
        if (337 == variableId) {
            // Only id 337 (viewModel) is accepted; other ids return false.
            setViewModel((EventHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventHomeFragmentViewModel ViewModel) {
        // Moves the slot 0 registration to the new model, so only its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration in this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EventHomeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EventHomeFragmentViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the binding dirty. A notification for a
        // single property returns false and changes no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so that changes arriving mid-pass schedule
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFacebookVisibility = 0;
        android.view.View.OnClickListener viewModelOnFacebookClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelWebsiteButtonText = null;
        int viewModelWebsiteVisibility = 0;
        android.view.View.OnClickListener viewModelOnTwitterClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelFacebookButtonText = null;
        android.view.View.OnClickListener viewModelOnWebsiteClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTwitterButtonText = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs at the
        // same time.
        EventHomeFragmentViewModel viewModel = mViewModel;
        int viewModelTwitterVisibility = 0;

        // Example: with a model whose facebookEnabled is false, facebookVisibility becomes GONE.
        // With a null model, every visibility stays 0, which is View.VISIBLE, and every text and
        // listener is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel.facebookVisibility
                viewModelFacebookVisibility = (((viewModel) != null) ? (viewModel.getFacebookEnabled().get() ? android.view.View.VISIBLE : android.view.View.GONE) : 0);
                // read viewModel.websiteButtonText
                viewModelWebsiteButtonText = (((viewModel) != null) ? viewModel.getWebsiteButtonText() : null);
                // read viewModel::onFacebookClicked
                viewModelOnFacebookClickedAndroidViewViewOnClickListener = ((viewModel) != null) ? (((mViewModelOnFacebookClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFacebookClickedAndroidViewViewOnClickListener = new cc.dranovik.app.databinding.FragmentEventHomeLinksBindingImpl.OnClickListenerImpl()) : mViewModelOnFacebookClickedAndroidViewViewOnClickListener).setValue(viewModel)) : ((android.view.View.OnClickListener) null);
                // read viewModel.websiteVisibility
                viewModelWebsiteVisibility = (((viewModel) != null) ? (viewModel.getWebsiteEnabled().get() ? android.view.View.VISIBLE : android.view.View.GONE) : 0);
                // read viewModel::onWebsiteClicked
                viewModelOnWebsiteClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = ((viewModel) != null) ? (((mViewModelOnWebsiteClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnWebsiteClickedAndroidViewViewOnClickListener = new cc.dranovik.app.databinding.FragmentEventHomeLinksBindingImpl.OnClickListenerImpl1()) : mViewModelOnWebsiteClickedAndroidViewViewOnClickListener).setValue(viewModel)) : ((android.view.View.OnClickListener) null);
                // read viewModel::onTwitterClicked
                viewModelOnTwitterClickedAndroidViewViewOnClickListener = ((viewModel) != null) ? (((mViewModelOnTwitterClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnTwitterClickedAndroidViewViewOnClickListener = new cc.dranovik.app.databinding.FragmentEventHomeLinksBindingImpl.OnClickListenerImpl2()) : mViewModelOnTwitterClickedAndroidViewViewOnClickListener).setValue(viewModel)) : ((android.view.View.OnClickListener) null);
                // read viewModel.facebookButtonText
                viewModelFacebookButtonText = (((viewModel) != null) ? viewModel.getFacebookButtonText() : null);
                // read viewModel.twitterButtonText
                viewModelTwitterButtonText = (((viewModel) != null) ? viewModel.getTwitterButtonText() : null);
                // read viewModel.twitterVisibility
                viewModelTwitterVisibility = (((viewModel) != null) ? (viewModel.getTwitterEnabled().get() ? android.view.View.VISIBLE : android.view.View.GONE) : 0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.facebookButton.setOnClickListener(viewModelOnFacebookClickedAndroidViewViewOnClickListener);
            // setButtonText is the custom button's own setter, and it receives null when there is
            // no model.
            this.facebookButton.setButtonText(viewModelFacebookButtonText);
            this.facebookButton.setVisibility(viewModelFacebookVisibility);
            // A null listener, when there is no model, removes any earlier listener from the
            // button.
            this.twitterButton.setOnClickListener(viewModelOnTwitterClickedAndroidViewViewOnClickListener);
            this.twitterButton.setButtonText(viewModelTwitterButtonText);
            this.twitterButton.setVisibility(viewModelTwitterVisibility);
            this.websiteButton.setOnClickListener(viewModelOnWebsiteClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.websiteButton.setButtonText(viewModelWebsiteButtonText);
            this.websiteButton.setVisibility(viewModelWebsiteVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick calls. setValue returns null for a null model, so the binding
         * installs no listener rather than one holding null.
         */
        private EventHomeFragmentViewModel value;
        public OnClickListenerImpl setValue(EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view's context to the model.
            this.value.onFacebookClicked(arg0.getContext()); 
        }
    }
    /**
     * Used for the Twitter button. The suffix numbers don't follow button order: Impl1 serves the
     * website button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EventHomeFragmentViewModel value;
        public OnClickListenerImpl2 setValue(EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTwitterClicked(arg0.getContext()); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EventHomeFragmentViewModel value;
        public OnClickListenerImpl1 setValue(EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The website button calls onEventWebsiteClicked, not a method named after the button.
            this.value.onEventWebsiteClicked(arg0.getContext()); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
