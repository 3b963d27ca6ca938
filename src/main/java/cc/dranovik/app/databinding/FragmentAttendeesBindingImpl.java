/*
 * Concrete binding for the attendees layout. It observes the view model, the view model's setup
 * card view model and the card's two text fields. Each change becomes a bit in mDirtyFlags and
 * triggers a rebind request. executeBindings then snapshots those bits, re-reads only the values
 * whose masks match, and writes them to the filter button, the card and the drawer. Text typed
 * into the card flows back through two inverse listeners, and clicks arrive through numbered
 * callbacks handled by _internalCallbackOnClick. The included card and filter layouts are child
 * bindings whose invalidation, pending state, lifecycle owner and execution follow this one.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentAttendeesBindingImpl extends FragmentAttendeesBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Two layouts are included under the root in slot 0:
        // profile_wizard_fragment into slot 5 and filter_attendees into slot 1. These become
        // userProfileCard and drawer in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"profile_wizard_fragment", "filter_attendees"},
            new int[] {5, 1},
            new int[] {R.layout.profile_wizard_fragment, R.layout.filter_attendees});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by tag: the tab strip lands in slot 4 and the
        // pager in slot 6.
        sViewsWithIds.put(R.id.slidingTabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Slot 7 holds the second floating item, whose clicks reach onCreateMessageClick through
     * mCallback2.
     */
    @NonNull
    private final cc.dranovik.common.views.floatingbutton.FloatingActionItem mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a source id from 1 to 5 and routes back to _internalCallbackOnClick on
     * this binding. They are created once in the constructor and attached only during a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userProfileCardCompanyNameTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher on the card's company view sees a change, and copies the text
        // into companyText so the view model holds the user's input. A null anywhere along
        // viewModel, setupProfileCardViewModel or companyText drops the input. Setting the field
        // raises a change on local field 2, which sets flag 6 and schedules another pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.setupProfileCardViewModel.companyText.get()
            //         is viewModel.setupProfileCardViewModel.companyText.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userProfileCard.companyNameTextView))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userProfileCard.companyNameTextView);
            // localize variables for thread safety
            // viewModel.setupProfileCardViewModel
            cc.dranovik.app.ui.fragments.attendees.SetupProfileCardViewModel viewModelSetupProfileCardViewModel = null;
            // viewModel.setupProfileCardViewModel.companyText
            androidx.databinding.ObservableField<java.lang.String> viewModelSetupProfileCardViewModelCompanyText = null;
            // viewModel
            cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                viewModelSetupProfileCardViewModel = viewModel.setupProfileCardViewModel;
                if ((viewModelSetupProfileCardViewModel) != (null)) {
                    viewModelSetupProfileCardViewModelCompanyText = viewModelSetupProfileCardViewModel.getCompanyText();
                    if ((viewModelSetupProfileCardViewModelCompanyText) != (null)) {
                        viewModelSetupProfileCardViewModelCompanyText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same round trip for the position field: the text is read from the input layout's edit text
     * and written to positionText, which marks flag 7.
     */
    private androidx.databinding.InverseBindingListener userProfileCardPositionEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setupProfileCardViewModel.positionText.get()
            //         is viewModel.setupProfileCardViewModel.positionText.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userProfileCard.positionNameInputLayout.getEditText()))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userProfileCard.positionNameInputLayout.getEditText());
            // localize variables for thread safety
            // viewModel.setupProfileCardViewModel
            cc.dranovik.app.ui.fragments.attendees.SetupProfileCardViewModel viewModelSetupProfileCardViewModel = null;
            // viewModel.setupProfileCardViewModel.positionText
            androidx.databinding.ObservableField<java.lang.String> viewModelSetupProfileCardViewModelPositionText = null;
            // viewModel
            cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                viewModelSetupProfileCardViewModel = viewModel.setupProfileCardViewModel;
                if ((viewModelSetupProfileCardViewModel) != (null)) {
                    viewModelSetupProfileCardViewModelPositionText = viewModelSetupProfileCardViewModel.getPositionText();
                    if ((viewModelSetupProfileCardViewModelPositionText) != (null)) {
                        viewModelSetupProfileCardViewModelPositionText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentAttendeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into eight slots, turning the two included layouts into their own
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAttendeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 is the view model, 1 the setup card view model, 2
        // companyText and 3 positionText, and onFieldChange switches on these ids. Slot 0, the
        // root, is passed as the drawer layout.
        super(bindingComponent, root, 4
            , (cc.dranovik.app.databinding.FilterAttendeesBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout) bindings[4]
            , (cc.dranovik.app.databinding.ProfileWizardFragmentBinding) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Makes the included bindings children of this one, so their rebinds are driven from here.
        setContainedBinding(this.userProfileCard);
        setContainedBinding(this.drawer);
        this.filterFab.setTag(null);
        // The root doubles as filterDrawer and mboundView0.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (cc.dranovik.common.views.floatingbutton.FloatingActionItem) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cc.dranovik.app.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty and schedules the first pass, which attaches the click listeners
        // and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 alone means a full rebind. Every mask in executeBindings includes 0x100,
                // so every branch runs, including the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so their own views refresh in the same pass.
        userProfileCard.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then each child's, and returns true as soon as
            // any of them has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userProfileCard.hasPendingBindings()) {
            return true;
        }
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same owner.
        userProfileCard.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable exists; any other id returns false, so the caller knows it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel ViewModel) {
        // Registering the object as local field 0 points the listener at the new view model, so
        // its property changes reach onChangeViewModel. Setting flag 0 then makes every branch
        // that depends on the view model run.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId is the property that
        // changed, with BR._all meaning a whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSetupProfileCardViewModel((cc.dranovik.app.ui.fragments.attendees.SetupProfileCardViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSetupProfileCardViewModelCompanyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSetupProfileCardViewModelPositionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSetupProfileCardViewModel(cc.dranovik.app.ui.fragments.attendees.SetupProfileCardViewModel ViewModelSetupProfileCardViewModel, int fieldId) {
        // A whole-object change sets flag 3, which is in every card mask (0x119, 0x129, 0x149,
        // 0x189), so all card values are re-read. A single icon change sets only its own flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.companyFieldIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.positionFieldIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetupProfileCardViewModelCompanyText(androidx.databinding.ObservableField<java.lang.String> ViewModelSetupProfileCardViewModelCompanyText, int fieldId) {
        // ObservableField changes arrive as BR._all, so this is the path taken whenever
        // companyText.set is called, including from the inverse listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetupProfileCardViewModelPositionText(androidx.databinding.ObservableField<java.lang.String> ViewModelSetupProfileCardViewModelPositionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel ViewModel, int fieldId) {
        // A whole-object change sets flag 0, which every mask contains. The two named properties
        // set flags 1 and 2, so only the button's or the card's visibility is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.floatingButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.setupProfileCardVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh flags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFloatingButtonVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFloatingButtonVisibility = false;
        int viewModelFloatingButtonVisibilityViewVISIBLEViewGONE = 0;
        int viewModelSetupProfileCardVisibility = 0;
        cc.dranovik.app.ui.fragments.attendees.SetupProfileCardViewModel viewModelSetupProfileCardViewModel = null;
        android.graphics.drawable.Drawable viewModelSetupProfileCardViewModelCompanyFieldIcon = null;
        android.graphics.drawable.Drawable viewModelSetupProfileCardViewModelPositionFieldIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetupProfileCardViewModelCompanyText = null;
        java.lang.String viewModelSetupProfileCardViewModelCompanyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetupProfileCardViewModelPositionText = null;
        java.lang.String viewModelSetupProfileCardViewModelPositionTextGet = null;

        // 0x1ff covers flags 0 to 8. The read phase runs only if one of them is set, and the write
        // phase below reuses the same masks.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 = flags 0, 1 and 8. Example: a floatingButtonVisibility change gives
            // dirtyFlags 0x2. 0x2 & 0x103 is nonzero, so this block runs, while 0x2 & 0x105 and
            // 0x2 & 0x1f9 are zero, so only the button's visibility is rewritten below.
            if ((dirtyFlags & 0x103L) != 0) {

                    // Without a view model the Boolean stays null; safeUnbox then yields false,
                    // and the button is set to GONE.
                    if (viewModel != null) {
                        // read viewModel.floatingButtonVisibility
                        viewModelFloatingButtonVisibility = viewModel.getFloatingButtonVisibility();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.floatingButtonVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFloatingButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFloatingButtonVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.floatingButtonVisibility) ? View.VISIBLE : View.GONE
                    viewModelFloatingButtonVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFloatingButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x105 = flags 0, 2 and 8. Without a view model the visibility stays 0, which is
            // View.VISIBLE, so the card shows.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setupProfileCardVisibility
                        viewModelSetupProfileCardVisibility = viewModel.getSetupProfileCardVisibility();
                    }
            }
            // 0x1f9 = flags 0 and 3 to 8, which covers anything that can change the card view
            // model or its members.
            if ((dirtyFlags & 0x1f9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setupProfileCardViewModel
                        viewModelSetupProfileCardViewModel = viewModel.setupProfileCardViewModel;
                    }
                    // Re-registers local field 1 on the card view model just read, so a swapped-in
                    // instance is the one observed.
                    updateRegistration(1, viewModelSetupProfileCardViewModel);

                // 0x119 = flags 0, 3, 4 and 8.
                if ((dirtyFlags & 0x119L) != 0) {

                        if (viewModelSetupProfileCardViewModel != null) {
                            // read viewModel.setupProfileCardViewModel.companyFieldIcon
                            viewModelSetupProfileCardViewModelCompanyFieldIcon = viewModelSetupProfileCardViewModel.getCompanyFieldIcon();
                        }
                }
                // 0x129 = flags 0, 3, 5 and 8.
                if ((dirtyFlags & 0x129L) != 0) {

                        if (viewModelSetupProfileCardViewModel != null) {
                            // read viewModel.setupProfileCardViewModel.positionFieldIcon
                            viewModelSetupProfileCardViewModelPositionFieldIcon = viewModelSetupProfileCardViewModel.getPositionFieldIcon();
                        }
                }
                // 0x149 = flags 0, 3, 6 and 8.
                if ((dirtyFlags & 0x149L) != 0) {

                        if (viewModelSetupProfileCardViewModel != null) {
                            // read viewModel.setupProfileCardViewModel.companyText
                            viewModelSetupProfileCardViewModelCompanyText = viewModelSetupProfileCardViewModel.getCompanyText();
                        }
                        // companyText is re-registered as field 2 before its value is read, so
                        // later set calls on this instance mark flag 6.
                        updateRegistration(2, viewModelSetupProfileCardViewModelCompanyText);

                        if (viewModelSetupProfileCardViewModelCompanyText != null) {
                            // read viewModel.setupProfileCardViewModel.companyText.get()
                            viewModelSetupProfileCardViewModelCompanyTextGet = viewModelSetupProfileCardViewModelCompanyText.get();
                        }
                }
                // 0x189 = flags 0, 3, 7 and 8, the position counterpart, using field 3.
                if ((dirtyFlags & 0x189L) != 0) {

                        if (viewModelSetupProfileCardViewModel != null) {
                            // read viewModel.setupProfileCardViewModel.positionText
                            viewModelSetupProfileCardViewModelPositionText = viewModelSetupProfileCardViewModel.getPositionText();
                        }
                        updateRegistration(3, viewModelSetupProfileCardViewModelPositionText);

                        if (viewModelSetupProfileCardViewModelPositionText != null) {
                            // read viewModel.setupProfileCardViewModel.positionText.get()
                            viewModelSetupProfileCardViewModelPositionTextGet = viewModelSetupProfileCardViewModelPositionText.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            this.drawer.setViewModel(viewModel);
        }
        // Flag 8 only: click listeners are attached on a full invalidation, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.filterFab.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        // The write phase repeats the read masks, so each view is touched only when its inputs
        // changed.
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1

            this.filterFab.setVisibility(viewModelFloatingButtonVisibilityViewVISIBLEViewGONE);
        }
        // The card's root takes the int visibility straight from the view model.
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            this.userProfileCard.getRoot().setVisibility(viewModelSetupProfileCardVisibility);
        }
        // Runs the included card's pending bindings now, before the card fields below are written.
        if (this.userProfileCard != null) {
            executeBindingsOn(this.userProfileCard);
        }
        // The card's views are written after the include's own first pass, which would reset them.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.userProfileCard.companyNameInputLayout.setButtonOnClickListener(mCallback3);
            // Installs the inverse listener as the after-change hook, so the user's edits flow
            // back into companyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userProfileCard.companyNameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userProfileCardCompanyNameTextViewandroidTextAttrChanged);
            this.userProfileCard.positionNameInputLayout.setButtonOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userProfileCard.positionNameInputLayout.getEditText(), (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userProfileCardPositionEditTextandroidTextAttrChanged);
            this.userProfileCard.nextButton.setOnClickListener(mCallback5);
        }
        // The icon is also rewritten when the card view model itself is replaced or on a full
        // rebind, since 0x119 includes flags 3 and 8.
        if ((dirtyFlags & 0x119L) != 0) {
            // api target 1

            this.userProfileCard.companyNameInputLayout.setButtonIcon(viewModelSetupProfileCardViewModelCompanyFieldIcon);
        }
        if ((dirtyFlags & 0x129L) != 0) {
            // api target 1

            this.userProfileCard.positionNameInputLayout.setButtonIcon(viewModelSetupProfileCardViewModelPositionFieldIcon);
        }
        // If companyText or its value is null, null is what gets passed to setText.
        if ((dirtyFlags & 0x149L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileCard.companyNameTextView, viewModelSetupProfileCardViewModelCompanyTextGet);
        }
        if ((dirtyFlags & 0x189L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileCard.positionNameInputLayout.getEditText(), viewModelSetupProfileCardViewModelPositionTextGet);
        }
        // The drawer's bindings run last, after drawer.setViewModel above has handed it the same
        // view model.
        if (this.drawer != null) {
            executeBindingsOn(this.drawer);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel viewModel = mViewModel;



        // sourceId is the number each callback was built with: 1 for filterFab, 2 for mboundView7,
        // and 3 to 5 for the card controls. With a null view model the click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFloatingButtonClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCreateMessageClick();
                }
                break;
            }
            case 3:
            case 4:
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.setupProfileCardViewModel
                    cc.dranovik.app.ui.fragments.attendees.SetupProfileCardViewModel viewModelSetupProfileCardViewModel = viewModel.setupProfileCardViewModel;
                    // A null card view model also leaves the click without effect.
                    if ((viewModelSetupProfileCardViewModel) != (null)) {


                        viewModelSetupProfileCardViewModel.onClickNext();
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
        flag 1 (0x2L): viewModel.floatingButtonVisibility
        flag 2 (0x4L): viewModel.setupProfileCardVisibility
        flag 3 (0x8L): viewModel.setupProfileCardViewModel
        flag 4 (0x10L): viewModel.setupProfileCardViewModel.companyFieldIcon
        flag 5 (0x20L): viewModel.setupProfileCardViewModel.positionFieldIcon
        flag 6 (0x40L): viewModel.setupProfileCardViewModel.companyText
        flag 7 (0x80L): viewModel.setupProfileCardViewModel.positionText
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
