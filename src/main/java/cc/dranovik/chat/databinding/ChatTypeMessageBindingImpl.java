/*
 * Binds a message-typing bar to a ChatTypeMessageViewModel; the bar holds an EditText, a progress
 * bar and a send button inside a CardView. The view model sits in local slot 0 and its seven
 * observables in slots 1 to 7. A change to any slot sets the matching bit in mDirtyFlags, and
 * executeBindings reads the flags once and updates only the views whose bits are set. Typed text
 * flows back into viewModel.message through an inverse listener, and a tap on the send button goes
 * to onSendButtonClicked.
 */
package cc.dranovik.chat.databinding;
import cc.dranovik.chat.R;
import cc.dranovik.chat.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ChatTypeMessageBindingImpl extends ChatTypeMessageBinding  {

    /**
     * There are no included layouts, so sIncludes stays null. sViewsWithIds gives each view with
     * an id its slot in the bindings array, and slot 0 is the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 must match the casts in the private constructor: newMessage is the
        // EditText, progressBar the ProgressBar, sendMessage the ImageButton and typeMessageView
        // the CardView.
        sViewsWithIds.put(R.id.newMessage, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.sendMessage, 3);
        sViewsWithIds.put(R.id.typeMessageView, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnSendButtonClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the EditText's text changes and writes it into viewModel.message. When
        // there is no view model or no message field, the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            //         is viewModel.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newMessage);
            cc.dranovik.chat.conversation.ChatTypeMessageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    viewModelMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChatTypeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatTypeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, 0 to 7, which updateRegistration fills and
        // onFieldChange checks.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Resets the flags to bit 8 alone rather than to all bits. Every test mask in executeBindings
     * includes 0x100, so one rebind refreshes all views and also installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
     * Only BR.viewModel is accepted. For any other id nothing changes, and false tells the caller
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.chat.conversation.ChatTypeMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves slot 0's listener from the old view model to the new one. Setting
     * bit 0 then matches every mask in executeBindings except the bare 0x100 one, so all view
     * values are reloaded.
     */
    public void setViewModel(@Nullable cc.dranovik.chat.conversation.ChatTypeMessageViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the view model and 1 to 7 are its
     * observables. Returning true marks the change as relevant so that a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // For the view model itself only sendButtonDrawable matters, because the drawable
                // comes from a plain getter; the other values live in observables that report
                // their own changes.
                if (fieldId == BR._all || fieldId == BR.sendButtonDrawable) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            // Slot n sets bit n. For example, a change in slot 4,
                            // typeMessageViewVisibility, sets 0x10, which executeBindings tests
                            // with the mask 0x111.
                            mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that lands during the pass
        // sets new bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.chat.conversation.ChatTypeMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelSendEnable = null;
        boolean viewModelSendEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelTypeMessageViewEnabled = null;
        boolean viewModelTypeMessageViewEnabledGet = false;
        androidx.databinding.ObservableInt viewModelTypeMessageViewVisibility = null;
        int viewModelTypeMessageViewVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProgressViewVisibility = null;
        int viewModelProgressViewVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelHintText = null;
        int viewModelHintTextGet = 0;
        androidx.databinding.ObservableInt viewModelMaxTextLength = null;
        int viewModelMaxTextLengthGet = 0;
        android.graphics.drawable.Drawable viewModelSendButtonDrawable = null;
        android.view.View.OnClickListener viewModelOnSendButtonClickedAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0 to 8, so any change re-reads the view model's observables. A null
        // view model leaves every value at its default: null text, false and 0.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if (viewModel != null) {
                // The drawable and the click listener are re-read only when bit 0 (a new view
                // model or sendButtonDrawable) or bit 8 is set.
                if ((dirtyFlags & 0x101L) != 0) {
                    // read viewModel.sendButtonDrawable
                    viewModelSendButtonDrawable = viewModel.getSendButtonDrawable();
                    // One OnClickListenerImpl is made on first use and pointed at the current view
                    // model. With a null view model this block is skipped, and the button gets a
                    // null listener below.
                    viewModelOnSendButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnSendButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSendButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSendButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
                viewModelMessage = viewModel.getMessage();
                viewModelSendEnable = viewModel.getSendEnable();
                viewModelTypeMessageViewEnabled = viewModel.getTypeMessageViewEnabled();
                viewModelTypeMessageViewVisibility = viewModel.getTypeMessageViewVisibility();
                viewModelProgressViewVisibility = viewModel.getProgressViewVisibility();
                viewModelHintText = viewModel.getHintText();
                viewModelMaxTextLength = viewModel.getMaxTextLength();
            }
            // Registration runs on every pass so that the current view model's fields occupy slots
            // 1 to 7. Passing null, as happens with no view model, removes the old listener from
            // that slot.
            updateRegistration(1, viewModelMessage);
            updateRegistration(2, viewModelSendEnable);
            updateRegistration(3, viewModelTypeMessageViewEnabled);
            updateRegistration(4, viewModelTypeMessageViewVisibility);
            updateRegistration(5, viewModelProgressViewVisibility);
            updateRegistration(6, viewModelHintText);
            updateRegistration(7, viewModelMaxTextLength);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
            if (viewModelSendEnable != null) {
                viewModelSendEnableGet = viewModelSendEnable.get();
            }
            if (viewModelTypeMessageViewEnabled != null) {
                viewModelTypeMessageViewEnabledGet = viewModelTypeMessageViewEnabled.get();
            }
            if (viewModelTypeMessageViewVisibility != null) {
                viewModelTypeMessageViewVisibilityGet = viewModelTypeMessageViewVisibility.get();
            }
            if (viewModelProgressViewVisibility != null) {
                viewModelProgressViewVisibilityGet = viewModelProgressViewVisibility.get();
            }
            if (viewModelHintText != null) {
                viewModelHintTextGet = viewModelHintText.get();
            }
            if (viewModelMaxTextLength != null) {
                viewModelMaxTextLengthGet = viewModelMaxTextLength.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sendMessage, viewModelSendButtonDrawable);
            this.sendMessage.setOnClickListener(viewModelOnSendButtonClickedAndroidViewViewOnClickListener);
        }
        // 0x103 is bit 0, bit 1 (viewModel.message) and bit 8; the masks below follow the same
        // pattern for bits 2 to 7.
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.sendMessage.setEnabled(viewModelSendEnableGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.newMessage.setEnabled(viewModelTypeMessageViewEnabledGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.typeMessageView.setVisibility(viewModelTypeMessageViewVisibilityGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.progressBar.setVisibility(viewModelProgressViewVisibilityGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            if (viewModelHintTextGet != 0) {
                this.newMessage.setHint(viewModelHintTextGet);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // A negative length replaces the field's input filters with an empty array, which
            // removes the limit along with any other filter. Zero or more is applied as the
            // maximum length.
            if (viewModelMaxTextLengthGet >= 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.newMessage, viewModelMaxTextLengthGet);
            }
            else {
                this.newMessage.setFilters(new android.text.InputFilter[0]);
            }
        }
        // Bit 8 comes only from invalidateAll and the initial flag value, so the watcher feeding
        // newMessageandroidTextAttrChanged is attached on full refreshes, not on each text change.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newMessageandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that taps are forwarded to; each rebind that re-reads the listener
         * sets it again.
         */
        private cc.dranovik.chat.conversation.ChatTypeMessageViewModel value;
        public OnClickListenerImpl setValue(cc.dranovik.chat.conversation.ChatTypeMessageViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the button is never left with a handler
            // that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.sendEnable
        flag 3 (0x8L): viewModel.typeMessageViewEnabled
        flag 4 (0x10L): viewModel.typeMessageViewVisibility
        flag 5 (0x20L): viewModel.progressViewVisibility
        flag 6 (0x40L): viewModel.hintText
        flag 7 (0x80L): viewModel.maxTextLength
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
