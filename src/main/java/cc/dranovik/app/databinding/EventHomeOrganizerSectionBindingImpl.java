/*
 * Fills the organizer card from EventHomeFragmentViewModel: name and address text, the visibility
 * of each of the three buttons, the visibility of the row that holds them, and click listeners
 * that call back into the model. Bit 0x1 in mDirtyFlags marks a new model or a change to all
 * properties, and 0x2 marks a full invalidate. Either bit makes executeBindings read every value
 * again and write every view. The model is observed in slot 0, but only field id 0 raises a
 * rebind, so changes to single properties are not shown until the model is set again, a change to
 * all properties is notified, or the binding is invalidated.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventHomeOrganizerSectionBindingImpl extends EventHomeOrganizerSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. All seven are found through tags when mapBindings runs.
        sViewsWithIds = null;
    }
    // variables
    private OnClickListenerImpl mViewModelOnEmailButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnChatButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnWebsiteButtonClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EventHomeOrganizerSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the card, 1 the name, 2 the address, 3 the button row, 4 website, 5 email and
        // 6 chat. These indices match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventHomeOrganizerSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[6]
            , (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.organizerAddressTextView.setTag(null);
        this.organizerCard.setTag(null);
        this.organizerChatButton.setTag(null);
        this.organizerEmailButton.setTag(null);
        this.organizerNameTextView.setTag(null);
        this.organizerWebsiteButton.setTag(null);
        this.webEmailChatButtonsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so this alone makes the next pass write every
                // view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 337: viewModel variable id
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel) {
        // Stops observing the previous model and starts observing the new one in slot 0. A null
        // argument only unregisters.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel, int fieldId) {
        // Only a change to all properties (id 0) marks the views dirty. Other property ids return
        // false and leave the views untouched.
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
        // The bits are read and cleared atomically, so a change made during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values written when the model is null: each visibility stays 0, which is
        // View.VISIBLE, and the text and listeners stay null. So a null model shows every view,
        // with empty text and no click handling.
        int viewModelGetOrganizerChatButtonVisibility = 0;
        int viewModelGetOrganizerEmailButtonVisibility = 0;
        int viewModelGetOrganizerWebsiteButtonVisibility = 0;
        java.lang.String viewModelGetOrganizerName = null;
        int viewModelOrganizerTextVisibility = 0;
        java.lang.String viewModelGetOrganizerText = null;
        cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel viewModel = mViewModel;
        int viewModelGetOrganizerButtonsSectionVisibility = 0;
        OnClickListenerImpl viewModelOnEmailButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnChatButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnWebsiteButtonClickedAndroidViewViewOnClickListener = null;
        int viewModelOrganizerNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getOrganizerChatButtonVisibility()
                    viewModelGetOrganizerChatButtonVisibility = viewModel.getOrganizerChatButtonVisibility();
                    // read viewModel.getOrganizerEmailButtonVisibility()
                    viewModelGetOrganizerEmailButtonVisibility = viewModel.getOrganizerEmailButtonVisibility();
                    // read viewModel.getOrganizerWebsiteButtonVisibility()
                    viewModelGetOrganizerWebsiteButtonVisibility = viewModel.getOrganizerWebsiteButtonVisibility().get() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.getOrganizerName()
                    viewModelGetOrganizerName = viewModel.getOrganizerName();
                    // read viewModel.organizerTextVisibility()
                    viewModelOrganizerTextVisibility = viewModel.getOrganizerText().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.organizerNameVisibility()
                    viewModelOrganizerNameVisibility = viewModel.getOrganizerName().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.getOrganizerText()
                    viewModelGetOrganizerText = viewModel.getOrganizerText();
                    // read viewModel.getOrganizerButtonsSectionVisibility()
                    viewModelGetOrganizerButtonsSectionVisibility = (viewModelGetOrganizerChatButtonVisibility == android.view.View.VISIBLE || viewModelGetOrganizerEmailButtonVisibility == android.view.View.VISIBLE || viewModelGetOrganizerWebsiteButtonVisibility == android.view.View.VISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE;


                    // Each button keeps one listener instance across passes, and setValue only
                    // repoints it at the current model.
                    viewModelOnEmailButtonClickedAndroidViewViewOnClickListener = (mViewModelOnEmailButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnEmailButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnEmailButtonClickedAndroidViewViewOnClickListener;
                    viewModelOnEmailButtonClickedAndroidViewViewOnClickListener = viewModelOnEmailButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelOnChatButtonClickedAndroidViewViewOnClickListener = (mViewModelOnChatButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnChatButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnChatButtonClickedAndroidViewViewOnClickListener;
                    viewModelOnChatButtonClickedAndroidViewViewOnClickListener = viewModelOnChatButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelOnWebsiteButtonClickedAndroidViewViewOnClickListener = (mViewModelOnWebsiteButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnWebsiteButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnWebsiteButtonClickedAndroidViewViewOnClickListener;
                    viewModelOnWebsiteButtonClickedAndroidViewViewOnClickListener = viewModelOnWebsiteButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Writes all views together under the same mask as the reads, so text, visibility and
        // listeners always come from a single snapshot of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizerAddressTextView, viewModelGetOrganizerText);
            this.organizerAddressTextView.setVisibility(viewModelOrganizerTextVisibility);
            this.organizerChatButton.setOnClickListener(viewModelOnChatButtonClickedAndroidViewViewOnClickListener);
            this.organizerChatButton.setVisibility(viewModelGetOrganizerChatButtonVisibility);
            this.organizerEmailButton.setOnClickListener(viewModelOnEmailButtonClickedAndroidViewViewOnClickListener);
            this.organizerEmailButton.setVisibility(viewModelGetOrganizerEmailButtonVisibility);
            this.organizerNameTextView.setVisibility(viewModelOrganizerNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizerNameTextView, viewModelGetOrganizerName);
            this.organizerWebsiteButton.setOnClickListener(viewModelOnWebsiteButtonClickedAndroidViewViewOnClickListener);
            this.organizerWebsiteButton.setVisibility(viewModelGetOrganizerWebsiteButtonVisibility);
            this.webEmailChatButtonsLayout.setVisibility(viewModelGetOrganizerButtonsSectionVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmailClicked(); 
        }
    }
    /**
     * Chat button handler. It has the same null handling as the email handler and forwards to
     * onChatButtonClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        public OnClickListenerImpl1 setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChatButtonClicked(); 
        }
    }
    /**
     * Website button handler. Unlike the other two, it passes a Context to the model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        public OnClickListenerImpl2 setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the context of the clicked button, so the model does not need to hold a context
            // of its own.
            this.value.onOrganizerWebsiteButtonClicked(arg0.getContext()); 
        }
    }
}
