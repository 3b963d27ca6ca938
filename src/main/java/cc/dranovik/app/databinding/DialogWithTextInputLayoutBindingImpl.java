/*
 * Two-way binds a single text input dialog to MessageWithTextInputLayoutDialogViewModel. The
 * title, message and input text come from three ObservableField<String> values, and the message
 * visibility comes from a property the model announces itself. Each source has its own dirty bit,
 * and a change refreshes only its own view. In the other direction, an InverseBindingListener set
 * as the input's text watcher copies typed text back into viewModel.text. The observer slots
 * follow whichever fields the current model returns on each pass, and with a null model the views
 * get null text and visibility 0.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class DialogWithTextInputLayoutBindingImpl extends DialogWithTextInputLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the input field and its layout are looked up by id, in slots 3 and 4. The root
        // container (0), title (1) and message view (2) come from their binding tags.
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input text changes. It reads the text as a String and writes it into
        // viewModel.text, and does nothing if the model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            if ((viewModel) != (null)) {
                viewModelText = viewModel.getText();
                if ((viewModelText) != (null)) {
                    // Setting the field fires its change notice, which comes back through
                    // onChangeViewModelText as 0x2 and sets the same string on editText.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip stops there.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogWithTextInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root container 0, title 1, message view 2, input field 3 and input layout 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWithTextInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the model itself, 1 for text, 2 for title and 3 for
        // message.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the three views that were found by tag.
        this.container.setTag(null);
        this.messageView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and appears in every mask below, so the pass after
                // this reads all four values and attaches the text watcher.
                mDirtyFlags = 0x20L;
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
            setViewModel((cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel ViewModel) {
        // The model itself is observed in slot 0. Registering before the assignment moves the
        // observer from any previous model to this one, or drops it for null.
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
        switch (localFieldId) {
            // The slot numbers match the updateRegistration calls: 0 in setViewModel, and 1 to 3
            // in executeBindings.
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice from the model counts as a whole new model and sets 0x1. That bit sits in
     * every mask, so all values are re-read and all fields re-registered.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.messageViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler reacts only to BR._all and sets its own bit (title 0x4, message 0x8, text
     * 0x2); any other id returns false.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock; changes arriving during the pass stay for
            // the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        int viewModelMessageViewVisibility = 0;
        cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits. Each inner mask pairs one value's own bit with 0x1
        // (new model) and 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Keeps slot 1 on the current text field. A null model gives a null field, which
                // removes the observer and leaves the input with null text.
                updateRegistration(1, viewModelText);
                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(3, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Visibility is a plain getter with no slot of its own; its updates arrive through
                // the model's messageViewVisibility notice in slot 0.
                if (viewModel != null) {
                    // read viewModel.messageViewVisibility
                    viewModelMessageViewVisibility = viewModel.getMessageViewVisibility();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTextGet);
        }
        // Message text and message visibility use separate masks, so a visibility notice (0x10)
        // leaves the message text untouched.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.messageView.setVisibility(viewModelMessageViewVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // The watcher is attached only on full refreshes (0x20). Swapping the model keeps the same
        // listener, which reads mViewModel on each change and so writes into the new model's text.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.message
        flag 4 (0x10L): viewModel.messageViewVisibility
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
