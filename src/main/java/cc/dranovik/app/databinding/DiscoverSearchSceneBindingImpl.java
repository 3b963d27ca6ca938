/*
 * Binds the discover search scene's views to a DiscoverViewModel: two text inputs with button
 * layouts, a status label and their container. setViewModel, invalidateAll and the onChange
 * handlers reached through onFieldChange each set bits in mDirtyFlags, and all but the onChange
 * handlers call requestRebind. executeBindings later takes and clears those bits and writes only
 * the views whose masks match. Text typed into either edit text flows back into the view model
 * through the two inverse listeners. Button taps return through _internalCallbackOnClick. Every
 * flag update after construction is made while holding this object's monitor.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

/**
 * Implements the click-listener bridge so that both button callbacks, built with source ids 1 and
 * 2, come back to _internalCallbackOnClick on this instance.
 */
public class DiscoverSearchSceneBindingImpl extends DiscoverSearchSceneBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by tag, each with the binding slot
     * it fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 become the two tooltip TextViews that the constructor passes to the
        // superclass, bindings[6] and bindings[7].
        sViewsWithIds.put(R.id.search_event_tooltip, 6);
        sViewsWithIds.put(R.id.userCodeTooltip, 7);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEventEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when searchEventEditText's text changes. It copies the current text into
        // viewModel.searchEventText. If either the view model or that field is null, the edit is
        // dropped and not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchEventText.get()
            //         is viewModel.searchEventText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEventEditText);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.eventlist.DiscoverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchEventText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchEventText = null;
            // viewModel.searchEventText != null
            boolean viewModelSearchEventTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchEventText = viewModel.getSearchEventText();

                viewModelSearchEventTextJavaLangObjectNull = (viewModelSearchEventText) != (null);
                if (viewModelSearchEventTextJavaLangObjectNull) {




                    // Setting the field makes it notify its observers, which marks flag 0x10 here
                    // and schedules a rebind that writes the text back to the same view.
                    viewModelSearchEventText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the search listener for userCodeEditText. It writes into viewModel.codeText, whose
     * change then sets flag 0x1.
     */
    private androidx.databinding.InverseBindingListener userCodeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeText.get()
            //         is viewModel.codeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userCodeEditText);
            // localize variables for thread safety
            // viewModel.codeText != null
            boolean viewModelCodeTextJavaLangObjectNull = false;
            // viewModel.codeText
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeText = null;
            // viewModel
            cc.dranovik.app.ui.eventlist.DiscoverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeText = viewModel.getCodeText();

                viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {




                    viewModelCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // OnClick Listeners for views
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Routes a tap to case 1 of _internalCallbackOnClick. mCallback87 routes to case 2.
     */
    private final android.view.View.OnClickListener mCallback86;

    /**
     * 8 is the number of view slots mapBindings fills. The private constructor casts indices 0
     * through 7 of the result to concrete view types.
     */
    public DiscoverSearchSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscoverSearchSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, matching cases 0 to 6 in onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (cc.dranovik.common.views.TextInputLayoutWithButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (cc.dranovik.common.views.TextInputLayoutWithButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the bound views once the views have been located, so the tags play no
        // further part.
        this.actionStatusView.setTag(null);
        this.searchEventEditText.setTag(null);
        this.searchEventTextInputLayout.setTag(null);
        this.searchEventView.setTag(null);
        this.userCodeEditText.setTag(null);
        this.userCodeTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback86 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x400. Every mask in executeBindings includes that bit, so the first pass
        // writes every view and installs the text watchers and button listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in. No pending bit is lost, because 0x400 alone already
     * selects every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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

    /**
     * Accepts only variable id 337, which it routes to setViewModel. For any other id it returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.eventlist.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed. executeBindings then falls back to null text, visibility 0 and
     * false for the booleans.
     */
    public void setViewModel(@Nullable cc.dranovik.app.ui.eventlist.DiscoverViewModel ViewModel) {
        // Registers the new view model in slot 5, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every read mask, so a new view model refreshes all views and
            // re-registers slots 0 to 4 and 6 against its fields.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that
        // viewModel changed.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id given to updateRegistration, so a change is routed by slot,
        // not by the object's type. An unknown slot returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassCodeProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOnUseCodeEditTextClicked((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelActionStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchEventText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((cc.dranovik.app.ui.eventlist.DiscoverViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelEnabledPasscodeInput((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeText, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, which is the kind of change
        // an ObservableField reports from set(). Any other fieldId returns false, and the same
        // pattern repeats in the handlers below.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassCodeProgressVisibility(androidx.databinding.ObservableBoolean ViewModelPassCodeProgressVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnUseCodeEditTextClicked(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnUseCodeEditTextClicked, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionStatusText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchEventText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchEventText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.eventlist.DiscoverViewModel ViewModel, int fieldId) {
        // A whole-object change marks 0x20 and so refreshes everything. The specific ids 254, 323
        // and 8 each mark a single bit, 0x80, 0x100 or 0x200, which the flag mapping below lists
        // as searchEventIcon, userCodeEditTextIcon and actionStatusViewVisibility.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledPasscodeInput(androidx.databinding.ObservableBoolean ViewModelEnabledPasscodeInput, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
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
        // Takes and zeroes the flags under the lock. A change arriving during this pass sets fresh
        // bits and triggers another rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeTextGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnUseCodeEditTextClicked = null;
        java.lang.String viewModelActionStatusTextGet = null;
        cc.dranovik.app.ui.eventlist.DiscoverViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnUseCodeEditTextClickedGet = null;
        java.lang.String viewModelSearchEventTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeText = null;
        android.graphics.drawable.Drawable viewModelSearchEventIcon = null;
        // 0 equals View.VISIBLE, so with no view model the status view is shown.
        int viewModelActionStatusViewVisibility = 0;
        boolean viewModelPassCodeProgressVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelPassCodeProgressVisibility = null;
        android.graphics.drawable.Drawable viewModelUserCodeEditTextIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionStatusText = null;
        boolean viewModelEnabledPasscodeInputGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchEventText = null;
        androidx.databinding.ObservableBoolean viewModelEnabledPasscodeInput = null;


        // 0x7ff covers all eleven flag bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x421 combines 0x400 (invalidateAll), 0x20 (new view model) and 0x1 (codeText
            // changed). For example, a setViewModel call leaves 0x20 set, 0x20 & 0x421 is
            // non-zero, and codeText is reread.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeText
                        viewModelCodeText = viewModel.getCodeText();
                    }
                    // Runs even when viewModelCodeText is null, so slot 0 moves off any field
                    // belonging to a previous view model.
                    updateRegistration(0, viewModelCodeText);


                    if (viewModelCodeText != null) {
                        // read viewModel.codeText.get()
                        viewModelCodeTextGet = viewModelCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passCodeProgressVisibility
                        viewModelPassCodeProgressVisibility = viewModel.getPassCodeProgressVisibility();
                    }
                    updateRegistration(1, viewModelPassCodeProgressVisibility);


                    if (viewModelPassCodeProgressVisibility != null) {
                        // read viewModel.passCodeProgressVisibility.get()
                        viewModelPassCodeProgressVisibilityGet = viewModelPassCodeProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onUseCodeEditTextClicked
                        viewModelOnUseCodeEditTextClicked = viewModel.getOnUseCodeEditTextClicked();
                    }
                    updateRegistration(2, viewModelOnUseCodeEditTextClicked);


                    if (viewModelOnUseCodeEditTextClicked != null) {
                        // read viewModel.onUseCodeEditTextClicked.get()
                        viewModelOnUseCodeEditTextClickedGet = viewModelOnUseCodeEditTextClicked.get();
                    }
            }
            // 0x620 is 0x400, 0x200 and 0x20. The visibility is a plain getter, so it updates only
            // when the view model reports property 8 or is replaced, not through a slot
            // registration.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActionStatusViewVisibility()
                        viewModelActionStatusViewVisibility = viewModel.getActionStatusViewVisibility();
                    }
            }
            // 0x520 adds bit 0x100, which is set when the view model reports property 323.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserCodeEditTextIcon()
                        viewModelUserCodeEditTextIcon = viewModel.getUserCodeEditTextIcon();
                    }
            }
            // 0x4a0 adds bit 0x80, which is set when the view model reports property 254.
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchEventIcon()
                        viewModelSearchEventIcon = viewModel.getSearchEventIcon();
                    }
            }
            if ((dirtyFlags & 0x428L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionStatusText
                        viewModelActionStatusText = viewModel.getActionStatusText();
                    }
                    updateRegistration(3, viewModelActionStatusText);


                    if (viewModelActionStatusText != null) {
                        // read viewModel.actionStatusText.get()
                        viewModelActionStatusTextGet = viewModelActionStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchEventText
                        viewModelSearchEventText = viewModel.getSearchEventText();
                    }
                    updateRegistration(4, viewModelSearchEventText);


                    if (viewModelSearchEventText != null) {
                        // read viewModel.searchEventText.get()
                        viewModelSearchEventTextGet = viewModelSearchEventText.get();
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledPasscodeInput
                        viewModelEnabledPasscodeInput = viewModel.getEnabledPasscodeInput();
                    }
                    updateRegistration(6, viewModelEnabledPasscodeInput);


                    if (viewModelEnabledPasscodeInput != null) {
                        // read viewModel.enabledPasscodeInput.get()
                        viewModelEnabledPasscodeInputGet = viewModelEnabledPasscodeInput.get();
                    }
            }
        }
        // Write phase. Each view is updated with the same mask that guarded its read, so it only
        // ever receives a value read in this pass.
        if ((dirtyFlags & 0x428L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionStatusView, viewModelActionStatusTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.actionStatusView.setVisibility(viewModelActionStatusViewVisibility);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEventEditText, viewModelSearchEventTextGet);
        }
        // Only invalidateAll sets 0x400, so the watchers and listeners are installed once and are
        // not reinstalled on a later setViewModel. The watchers and callbacks read mViewModel when
        // they fire, so they follow whichever view model is current.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEventEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEventEditTextandroidTextAttrChanged);
            this.searchEventTextInputLayout.setButtonOnClickListener(mCallback86);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userCodeEditTextandroidTextAttrChanged);
            this.userCodeTextInputLayout.setButtonOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            this.searchEventTextInputLayout.setButtonIcon(viewModelSearchEventIcon);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            // The listener comes from the view model's observable field and may be null, which
            // removes any earlier listener from the edit text.
            this.userCodeEditText.setOnClickListener(viewModelOnUseCodeEditTextClickedGet);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            // Both focus modes follow enabledPasscodeInput. When it is false or the view model is
            // absent, the field cannot take focus for typing.
            this.userCodeEditText.setFocusable(viewModelEnabledPasscodeInputGet);
            this.userCodeEditText.setFocusableInTouchMode(viewModelEnabledPasscodeInputGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCodeEditText, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.userCodeTextInputLayout.setButtonIcon(viewModelUserCodeEditTextIcon);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            // Shows or hides the progress indicator on the code input. It falls back to false when
            // the view model or the field is null.
            this.userCodeTextInputLayout.setProgressVisibility(viewModelPassCodeProgressVisibilityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given when the callback was created: 1 is the search button and
        // 2 is the code button. A tap with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                cc.dranovik.app.ui.eventlist.DiscoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearchEventClick();
                }
                break;
            }
            case 2: {
                // viewModel
                cc.dranovik.app.ui.eventlist.DiscoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUseCodeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeText
        flag 1 (0x2L): viewModel.passCodeProgressVisibility
        flag 2 (0x4L): viewModel.onUseCodeEditTextClicked
        flag 3 (0x8L): viewModel.actionStatusText
        flag 4 (0x10L): viewModel.searchEventText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.enabledPasscodeInput
        flag 7 (0x80L): viewModel.searchEventIcon
        flag 8 (0x100L): viewModel.userCodeEditTextIcon
        flag 9 (0x200L): viewModel.actionStatusViewVisibility
        flag 10 (0x400L): null
    flag mapping end*/
}
