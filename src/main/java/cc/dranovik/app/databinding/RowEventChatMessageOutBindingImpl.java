/*
 * Binds a MessageRow to a LinearLayout row and two TextViews. The row gets the long-click listener
 * and row background. The first TextView gets link handling, the message background and the
 * message text, and the second gets the date text. Changes are recorded as bits in mDirtyFlags,
 * either by setViewModel for the whole model or by onChangeViewModel when the observed MessageRow
 * reports one property. requestRebind schedules executeBindings, which takes and clears the bits
 * under the lock and re-reads only the view groups whose mask shares a set bit.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowEventChatMessageOutBindingImpl extends RowEventChatMessageOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings fills the three slots only from the layout's
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowEventChatMessageOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the LinearLayout root, and indexes 1 and 2 are the two
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowEventChatMessageOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the MessageRow itself, registered in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed by mapBindings and are cleared once each view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every group: the
                // masks 0x11, 0x13, 0x15 and 0x19 all contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is set, that is, until executeBindings has consumed the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.chat.conversation.MessageRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.chat.conversation.MessageRow ViewModel) {
        // Moves the property listener from the previous MessageRow to this one in slot 0, so later
        // notifications reach onChangeViewModel; a null model only drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every group mask, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot reports no change.
                return onChangeViewModel((cc.dranovik.chat.conversation.MessageRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.chat.conversation.MessageRow ViewModel, int fieldId) {
        // BR._all maps to 0x1 and refreshes everything. Each named property sets its own bit, for
        // example messageText sets 0x4, which only the 0x15 group tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.messageBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.messageText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.messageDateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties, including onLongClicked, rowBackground and linkClickedListener, return
        // false and trigger no rebind. Those three are re-read only when the whole model is marked
        // with 0x1 or 0x10.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group below works from the same model reference.
        cc.dranovik.chat.conversation.MessageRow viewModel = mViewModel;
        android.view.View.OnLongClickListener viewModelOnLongClicked = null;
        android.graphics.drawable.Drawable viewModelRowBackground = null;
        cc.dranovik.common.utils.LinkClickedListener viewModelLinkClickedListener = null;
        android.graphics.drawable.Drawable viewModelMessageBackground = null;
        java.lang.String viewModelMessageText = null;
        java.lang.String viewModelMessageDateText = null;

        // Example: after a messageText notification dirtyFlags is 0x4, so only the 0x15 group
        // matches and the other views keep their earlier values.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null model these locals stay null, so the views below receive a null
                // listener, a null background and null link handling.
                if (viewModel != null) {
                    // read viewModel.onLongClicked
                    viewModelOnLongClicked = viewModel.getOnLongClicked();
                    // read viewModel.rowBackground
                    viewModelRowBackground = viewModel.getRowBackground();
                    // read viewModel.linkClickedListener
                    viewModelLinkClickedListener = viewModel.getLinkClickedListener();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageBackground
                    viewModelMessageBackground = viewModel.getMessageBackground();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getMessageText();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageDateText
                    viewModelMessageDateText = viewModel.getMessageDateText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView0.setOnLongClickListener(viewModelOnLongClicked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelRowBackground);
            // Link handling is set up with true and the model's listener, together with the row's
            // own listener and background.
            cc.dranovik.app.BindingUtilsKt.messageLinksClickable(this.mboundView1, true, viewModelLinkClickedListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelMessageBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            cc.dranovik.app.BindingUtilsKt.setEventChatMessageText(this.mboundView1, viewModelMessageText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.messageBackground
        flag 2 (0x4L): viewModel.messageText
        flag 3 (0x8L): viewModel.messageDateText
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
