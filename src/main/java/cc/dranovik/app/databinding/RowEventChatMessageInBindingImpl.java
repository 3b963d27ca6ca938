/*
 * Binds a chat message row made of a LinearLayout root, the superclass's nameView, a message
 * TextView, a date TextView and a photo ImageView, filling them from a MessageRow. setViewModel
 * registers the model as observed local field 0, so its property-change events reach onFieldChange
 * and then onChangeViewModel, which maps each property id to one dirty bit. executeBindings takes
 * the accumulated bits and reads only the getters whose masks match, skipping them for a null
 * model, then writes those values into the views. Bit 0x1 (new model) and bit 0x100 (full refresh)
 * are in every mask, so either one rewrites all views.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowEventChatMessageInBindingImpl extends RowEventChatMessageInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views. All five slots come from bound views: the root at 0, nameView at 1
        // and the message, date and photo views at 2 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowEventChatMessageInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowEventChatMessageInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observer slot 0, which setViewModel fills with the
        // MessageRow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.nameView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh flag, and every mask in executeBindings includes it,
                // so the next pass rewrites every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.chat.conversation.MessageRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.chat.conversation.MessageRow ViewModel) {
        // Moves observation in slot 0 from the previous model to this one, so only the current
        // row's property changes mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole model changed; every mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot falls through to false.
                return onChangeViewModel((cc.dranovik.chat.conversation.MessageRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.chat.conversation.MessageRow ViewModel, int fieldId) {
        // BR._all signals that any property may have changed, so it sets the same bit as a new
        // model and refreshes everything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userFullNameVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.messageBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.messageText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.messageDateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.userPhotoVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.userPhotoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids return false, so the change does not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so changes arriving during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // Reads the field once, so every getter below works against the same model object.
        cc.dranovik.chat.conversation.MessageRow viewModel = mViewModel;
        // These defaults stay when the model is null: null listeners, drawables and strings, and
        // visibility 0, which equals View.VISIBLE.
        android.view.View.OnLongClickListener viewModelOnLongClicked = null;
        android.graphics.drawable.Drawable viewModelRowBackground = null;
        cc.dranovik.common.utils.LinkClickedListener viewModelLinkClickedListener = null;
        java.lang.String viewModelUserFullName = null;
        int viewModelUserFullNameVisibility = 0;
        android.graphics.drawable.Drawable viewModelMessageBackground = null;
        java.lang.String viewModelMessageText = null;
        java.lang.String viewModelMessageDateText = null;
        int viewModelUserPhotoVisibility = 0;
        java.lang.String viewModelUserPhotoUrl = null;

        // Mask 0x101 is the new-model bit plus the full-refresh bit. The long-click listener, row
        // background and link listener have no property bit of their own, so they reload only in
        // those two cases.
        if ((dirtyFlags & 0x101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLongClicked
                    viewModelOnLongClicked = viewModel.getOnLongClicked();
                    // read viewModel.rowBackground
                    viewModelRowBackground = viewModel.getRowBackground();
                    // read viewModel.linkClickedListener
                    viewModelLinkClickedListener = viewModel.getLinkClickedListener();
                }
        }
        // Worked case: a userFullName change sets 0x2. Then 0x2 & 0x103 is nonzero, while 0x2 &
        // 0x105 and the other masks give zero, so only the name is re-read and re-set.
        if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userFullName
                    viewModelUserFullName = viewModel.getUserFullName();
                }
        }
        if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userFullNameVisibility
                    viewModelUserFullNameVisibility = viewModel.getUserFullNameVisibility();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageBackground
                    viewModelMessageBackground = viewModel.getMessageBackground();
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getMessageText();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageDateText
                    viewModelMessageDateText = viewModel.getMessageDateText();
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPhotoVisibility
                    viewModelUserPhotoVisibility = viewModel.getUserPhotoVisibility();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPhotoUrl
                    viewModelUserPhotoUrl = viewModel.getUserPhotoUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            this.mboundView0.setOnLongClickListener(viewModelOnLongClicked);
            // Sets the row background on the root. A null drawable from a null model is passed
            // through unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelRowBackground);
            // Sets link handling on the message view in this group. setEventChatMessageText writes
            // the text later in the same pass when its bits are set.
            cc.dranovik.app.BindingUtilsKt.messageLinksClickable(this.mboundView2, true, viewModelLinkClickedListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelUserFullName);
        }
        // With a null model the visibility stays 0, so the name view is shown, but with null text.
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            this.nameView.setVisibility(viewModelUserFullNameVisibility);
        }
        // The message bubble background changes on bit 0x8, independent of the row background
        // above.
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelMessageBackground);
        }
        // Message text goes through setEventChatMessageText rather than the plain text adapter
        // used for the name and date.
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            cc.dranovik.app.BindingUtilsKt.setEventChatMessageText(this.mboundView2, viewModelMessageText);
        }
        // The date text is refreshed on bit 0x20, a new model or a full refresh.
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageDateText);
        }
        // A null model leaves visibility at 0 (View.VISIBLE) while the photo URL passed below is
        // null.
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelUserPhotoVisibility);
        }
        // Passes the photo URL to loadCircleImage whenever bit 0x80, a new model or a full refresh
        // is present.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.mboundView4, viewModelUserPhotoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userFullName
        flag 2 (0x4L): viewModel.userFullNameVisibility
        flag 3 (0x8L): viewModel.messageBackground
        flag 4 (0x10L): viewModel.messageText
        flag 5 (0x20L): viewModel.messageDateText
        flag 6 (0x40L): viewModel.userPhotoVisibility
        flag 7 (0x80L): viewModel.userPhotoUrl
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
