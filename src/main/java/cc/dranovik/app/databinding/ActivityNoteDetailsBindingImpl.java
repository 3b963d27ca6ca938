/*
 * Binds a note-editing screen to a NoteDetailsViewModel: it copies the view model's observable
 * title, content, exhibitor name, error messages, button text and visibility states into the
 * views, and pushes text the user types back into the title and content fields. Pending work is
 * kept as bits in mDirtyFlags. setViewModel, onFieldChange and invalidateAll set bits under the
 * object lock, and executeBindings takes and clears them, then reads and writes only the views
 * whose masks match. Clicks on the remove and save buttons go through two numbered callbacks to
 * _internalCallbackOnClick, which forwards them to the view model. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so that both button click listeners can route into
 * one method, told apart by the numeric id each was built with.
 */
public class ActivityNoteDetailsBindingImpl extends ActivityNoteDetailsBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout, so that mapBindings can create the toolbar's own
     * binding object rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array, so they
     * can still be found and handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 12 is the total number of bound views, indices 0 to 11, matching the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root at index 0 includes the toolbar layout, whose binding lands at index 10 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {10},
            new int[] {cc.dranovik.app.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container view is located only by its id and is stored at index 11.
        sViewsWithIds.put(cc.dranovik.app.R.id.container, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * Built with id 2 and attached to the save button, so its clicks reach the case 2 branch of
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Built with id 1 and attached to the remove button, so its clicks reach the case 1 branch of
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textViewNoteContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the content field's text changes. It reads the current text and stores it into
        // viewModel.noteContent. If the view model or that field is null, the edit is simply not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.noteContent.get()
            //         is viewModel.noteContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewNoteContent);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel viewModel = mViewModel;
            // viewModel.noteContent
            androidx.databinding.ObservableField<java.lang.String> viewModelNoteContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteContent = viewModel.getNoteContent();

                boolean viewModelNoteContentJavaLangObjectNull = false;
                viewModelNoteContentJavaLangObjectNull = (viewModelNoteContent) != (null);
                if (viewModelNoteContentJavaLangObjectNull) {




                    // Writing the field notifies observers, which sets bit 0x40 through
                    // onFieldChange and schedules another binding pass for the content text.
                    viewModelNoteContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener textViewNoteTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the content listener but for the title field: the typed text goes into
        // viewModel.noteTitle, and a null view model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.noteTitle.get()
            //         is viewModel.noteTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewNoteTitle);
            // localize variables for thread safety
            // viewModel.noteTitle != null
            boolean viewModelNoteTitleJavaLangObjectNull = false;
            // viewModel.noteTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelNoteTitle = null;
            // viewModel
            cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteTitle = viewModel.getNoteTitle();

                viewModelNoteTitleJavaLangObjectNull = (viewModelNoteTitle) != (null);
                if (viewModelNoteTitleJavaLangObjectNull) {




                    // This write sets bit 0x200 through the slot 9 registration, so the title is
                    // rebound on the next pass.
                    viewModelNoteTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Main Bindings
    private long mDirtyFlags = -1L;

    /**
     * Finds all 12 views in the inflated hierarchy using the static include and id tables, then
     * passes the resulting array to the private constructor.
     */
    public ActivityNoteDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNoteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable slots, 0 to 9, that onFieldChange and
        // updateRegistration use. Each cast picks a view from the array index assigned when it was
        // mapped.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[10]
            );
        // Tags are cleared once the views have been found, so the tag values used during mapping
        // do not remain on the views.
        this.buttonRemove.setTag(null);
        this.exhibitorName.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.noteInputLayout.setTag(null);
        this.saveButton.setTag(null);
        this.scrollView.setTag(null);
        this.textViewNoteContent.setTag(null);
        this.textViewNoteTitle.setTag(null);
        this.titleInputLayout.setTag(null);
        // Registers the toolbar binding as a child, so that its changes are reported through slot
        // 2 and it is driven by this binding's lifecycle.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback29 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback28 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Ensures a full first binding pass. Before this call mDirtyFlags is -1, and this call
        // replaces it with the all-views bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2000 is part of every mask in executeBindings, so
                // the next pass rebinds every view and also attaches the one-time listeners.
                mDirtyFlags = 8192L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x4 from toolbar changes, and the child binding
        // is also asked, so callers waiting for a settled UI see both.
        synchronized(this) {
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
        // Returns false for any id other than 337, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 337: id of the viewModel variable
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the view model that every expression reads. A null view model leaves values at their
     * defaults: null text, visibility 0, false flags and zero padding.
     */
    public void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel ViewModel) {
        // Observes the view model itself in slot 8, so its notifyPropertyChanged calls reach
        // onChangeViewModel. Passing the new object re-targets the slot, so the old view model
        // stops triggering rebinds.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask except the one-time 0x2000 block. Replacing the view
            // model therefore re-reads and rewrites every value without re-attaching the click
            // listeners or inverse watchers.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the viewModel variable, id 337, changed.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar too, so that both bindings observe with the same
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration, and each handler sets bit 1
        // shifted left by that slot, for example slot 6 gives 0x40. Unknown slots return false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaddingBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbar((cc.dranovik.app.databinding.ViewToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSaveButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelExhibitorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNoteContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSaveChangesButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModel((cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelNoteTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoteErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteErrorMessage, int fieldId) {
        // Only a whole-object change, BR._all, is relevant here, because the binding reads the
        // field through get(). Returning true requests a rebind.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaddingBottom(androidx.databinding.ObservableInt ViewModelPaddingBottom, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(cc.dranovik.app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        // Bit 0x4 appears in none of the masks in executeBindings. It only makes
        // hasPendingBindings report true, while the toolbar's own pass runs through
        // executeBindingsOn.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSaveButtonText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleErrorMessage, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExhibitorName(androidx.databinding.ObservableField<java.lang.String> ViewModelExhibitorName, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteContent, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveChangesButtonVisibility(androidx.databinding.ObservableBoolean ViewModelSaveChangesButtonVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides whole-object changes, three view model properties get their own bits, so each one
     * reruns only its own view. For example, a change to property 61 sets 0x400, which only the
     * 0x2500 mask tests, so only the remove button's visibility is updated. Other property ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // deleteButtonVisibility
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // titleErrorMessageErrorEnabled
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // noteErrorMessageEnabled
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteTitle, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them inside the lock. Changes that arrive while
        // the views are being written set fresh bits and lead to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at default values, which are what the views receive when the view model
        // or one of its fields is null.
        java.lang.String viewModelExhibitorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteErrorMessage = null;
        android.text.TextWatcher viewModelNoteTextWatcher = null;
        int viewModelDeleteButtonVisibility = 0;
        androidx.databinding.ObservableInt viewModelPaddingBottom = null;
        android.text.TextWatcher viewModelTitleTextWatcher = null;
        java.lang.String viewModelSaveButtonTextGet = null;
        int viewModelPaddingBottomGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleErrorMessage = null;
        boolean viewModelNoteErrorMessageEnabled = false;
        androidx.databinding.ObservableBoolean viewModelSaveChangesButtonVisibility = null;
        java.lang.String viewModelNoteErrorMessageGet = null;
        cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelExhibitorName = null;
        java.lang.String viewModelNoteTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteContent = null;
        java.lang.String viewModelTitleErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSaveButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteTitle = null;
        java.lang.String viewModelNoteContentGet = null;
        boolean viewModelSaveChangesButtonVisibilityGet = false;
        boolean viewModelTitleErrorMessageErrorEnabled = false;


        // Mask 0x2101 combines the full-refresh bit, the view model bit and slot 0. The error text
        // is re-read after invalidateAll, after setViewModel, or when noteErrorMessage itself
        // fires.
        if ((dirtyFlags & 0x2101L) != 0) {
            if (viewModel != null) {
                // read viewModel.noteErrorMessage
                viewModelNoteErrorMessage = viewModel.getNoteErrorMessage();
            }
            // Re-registers slot 0 on the field just read, or on null when there is no view model,
            // so later changes to the field's value trigger a rebind.
            updateRegistration(0, viewModelNoteErrorMessage);




            if (viewModelNoteErrorMessage != null) {
                // read viewModel.noteErrorMessage.get()
                viewModelNoteErrorMessageGet = viewModelNoteErrorMessage.get();
            }
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            if (viewModel != null) {
                // read viewModel.paddingBottom
                viewModelPaddingBottom = viewModel.getPaddingBottom();
            }
            updateRegistration(1, viewModelPaddingBottom);


            if (viewModelPaddingBottom != null) {
                // read viewModel.paddingBottom.get()
                viewModelPaddingBottomGet = viewModelPaddingBottom.get();
            }
        }
        // The text watchers are not observable, so this is read only on a full refresh or a view
        // model change (0x2100).
        if ((dirtyFlags & 0x2100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noteTextWatcher
                    viewModelNoteTextWatcher = viewModel.getNoteTextWatcher();
                    // read viewModel.titleTextWatcher
                    viewModelTitleTextWatcher = viewModel.getTitleTextWatcher();
                }
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            if (viewModel != null) {
                // read viewModel.saveButtonText
                viewModelSaveButtonText = viewModel.getSaveButtonText();
            }
            updateRegistration(3, viewModelSaveButtonText);


            if (viewModelSaveButtonText != null) {
                // read viewModel.saveButtonText.get()
                viewModelSaveButtonTextGet = viewModelSaveButtonText.get();
            }
        }
        if ((dirtyFlags & 0x2110L) != 0) {
            if (viewModel != null) {
                // read viewModel.titleErrorMessage
                viewModelTitleErrorMessage = viewModel.getTitleErrorMessage();
            }
            updateRegistration(4, viewModelTitleErrorMessage);


            if (viewModelTitleErrorMessage != null) {
                // read viewModel.titleErrorMessage.get()
                viewModelTitleErrorMessageGet = viewModelTitleErrorMessage.get();
            }
        }
        // Uses bit 0x1000 from property 203 instead of an observable slot, because this value is a
        // plain getter notified through the view model.
        if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noteErrorMessageEnabled
                    viewModelNoteErrorMessageEnabled = viewModel.getNoteErrorMessageEnabled();
                }


                // read viewModel.noteErrorMessageEnabled ? true : false
                viewModelNoteErrorMessageEnabled = viewModelNoteErrorMessageEnabled ? true : false;
        }
        if ((dirtyFlags & 0x2120L) != 0) {
            if (viewModel != null) {
                // read viewModel.exhibitorName
                viewModelExhibitorName = viewModel.getExhibitorName();
            }
            updateRegistration(5, viewModelExhibitorName);


            if (viewModelExhibitorName != null) {
                // read viewModel.exhibitorName.get()
                viewModelExhibitorNameGet = viewModelExhibitorName.get();
            }
        }
        if ((dirtyFlags & 0x2140L) != 0) {
            if (viewModel != null) {
                // read viewModel.noteContent
                viewModelNoteContent = viewModel.getNoteContent();
            }
            updateRegistration(6, viewModelNoteContent);


            if (viewModelNoteContent != null) {
                // read viewModel.noteContent.get()
                viewModelNoteContentGet = viewModelNoteContent.get();
            }
        }
        // Bit 0x400 is set when the view model reports property 61, so a plain getter is re-read
        // only when that property changes.
        if ((dirtyFlags & 0x2500L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteButtonVisibility
                    viewModelDeleteButtonVisibility = viewModel.getDeleteButtonVisibility();
                }
        }
        if ((dirtyFlags & 0x2180L) != 0) {
            if (viewModel != null) {
                // read viewModel.saveChangesButtonVisibility
                viewModelSaveChangesButtonVisibility = viewModel.getSaveChangesButtonVisibility();
            }
            updateRegistration(7, viewModelSaveChangesButtonVisibility);


            if (viewModelSaveChangesButtonVisibility != null) {
                // read viewModel.saveChangesButtonVisibility.get()
                viewModelSaveChangesButtonVisibilityGet = viewModelSaveChangesButtonVisibility.get();
            }
        }
        // Bit 0x800 comes from property 310 on the view model.
        if ((dirtyFlags & 0x2900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleErrorMessageErrorEnabled
                    viewModelTitleErrorMessageErrorEnabled = viewModel.getTitleErrorMessageErrorEnabled();
                }
        }
        // The title field is observed in slot 9, so its bit 0x200 combined with 0x2100 gives this
        // mask.
        if ((dirtyFlags & 0x2300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noteTitle
                    viewModelNoteTitle = viewModel.getNoteTitle();
                }
                updateRegistration(9, viewModelNoteTitle);




                if (viewModelNoteTitle != null) {
                    // read viewModel.noteTitle.get()
                    viewModelNoteTitleGet = viewModelNoteTitle.get();
                }
        }
        // Runs only on a full refresh. It attaches the click callbacks, applies the fixed layout
        // helper calls, and installs the inverse listeners that carry typed text back to the view
        // model. A view model swap does not repeat these.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.buttonRemove.setOnClickListener(mCallback28);
            cc.dranovik.common.views.ViewsKt.fixContainerMarginBottom(this.mainContainer, true);
            this.saveButton.setOnClickListener(mCallback29);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetTranslationDataBinding(this.saveButton, true);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.scrollView, false, false, false, true);
            // The three null handlers mean only the inverse binding listener reacts to text
            // changes in the content field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewNoteContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewNoteContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewNoteTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewNoteTitleandroidTextAttrChanged);
        }
        // The write phase follows the read phase and uses the same masks. For example, after only
        // property 310 changes, dirtyFlags is 0x800, and only the 0x2900 block below runs.
        if ((dirtyFlags & 0x2500L) != 0) {

            this.buttonRemove.setVisibility(viewModelDeleteButtonVisibility);
        }
        if ((dirtyFlags & 0x2120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exhibitorName, viewModelExhibitorNameGet);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            // The padding value from the view model is applied as a bottom margin on the card
            // view, which has no public field and is held as mboundView2.
            cc.dranovik.app.ui.exhibitors.BindingUtils.setMarginBottom(this.mboundView2, viewModelPaddingBottomGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.noteInputLayout.setError(viewModelNoteErrorMessageGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The boolean is applied on its own, since it changes through bit 0x1000 independently
            // of the error text in slot 0.
            this.noteInputLayout.setErrorEnabled(viewModelNoteErrorMessageEnabled);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonTextGet);
        }
        if ((dirtyFlags & 0x2180L) != 0) {

            cc.dranovik.common.utils.BindingAdaptersKt.animateVisibility(this.saveButton, viewModelSaveChangesButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x2140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNoteContent, viewModelNoteContentGet);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            // These watchers come from the view model and are added on a full refresh or a view
            // model change, in addition to the inverse listeners set in the 0x2000 block.
            this.textViewNoteContent.addTextChangedListener(viewModelNoteTextWatcher);
            this.textViewNoteTitle.addTextChangedListener(viewModelTitleTextWatcher);
        }
        if ((dirtyFlags & 0x2300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNoteTitle, viewModelNoteTitleGet);
        }
        if ((dirtyFlags & 0x2110L) != 0) {

            this.titleInputLayout.setError(viewModelTitleErrorMessageGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.titleInputLayout.setErrorEnabled(viewModelTitleErrorMessageErrorEnabled);
        }
        // Runs the toolbar's pending bindings as part of this pass, so both layouts update
        // together.
        executeBindingsOn(toolbar);
    }
    /**
     * Callback Impl
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Source ids match those given to mCallback28 and mCallback29. Case 2 is the save button
        // and case 1 is the remove button. When the view model is null the click is ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveChangesClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDelete();
                }
                break;
            }
        }
    }
}
