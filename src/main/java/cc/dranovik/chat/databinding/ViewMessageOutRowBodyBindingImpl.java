/*
 * Keeps the date and message views of an outgoing message row in step with a MessageRow model.
 * setViewModel and the model's property-change callbacks each set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the flags under a lock and updates only the
 * views whose inputs changed. The flag mapping at the end names each bit; bit 5 means rebind
 * everything.
 */
package cc.dranovik.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.chat.BR;

public class ViewMessageOutRowBodyBindingImpl extends ViewMessageOutRowBodyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewMessageOutRowBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the layout's two bound views into the bindings array that the
        // private constructor unpacks.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewMessageOutRowBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 1 gives the model its single observer slot, 0. bindings[1] is the
        // date view and bindings[0] is the message view.
        super(bindingComponent, roots[0], 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tags the layout used to locate these views, so the tag on myMessage is free
        // for the model that executeBindings stores there.
        this.myDate.setTag(null);
        this.myMessage.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5, which every mask in executeBindings includes, so the next pass
                // rewrites all views.
                mDirtyFlags = 0b100000L;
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

    @Override
    public void setViewModel(@Nullable cc.dranovik.chat.conversation.MessageRow ViewModel) {
        // Moves observer slot 0 from any earlier model to this one, so later property changes of
        // the new model arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.chat.conversation.MessageRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.chat.conversation.MessageRow ViewModel, int fieldId) {
        // Each property id maps to its own bit. For example, a change of messageText sets 0b100,
        // which executeBindings matches only in the 0b100101 mask, so only the message text is
        // rewritten. Unknown ids return false, which reports the change as unused.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        else if (fieldId == BR.messageBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0b10L;
            }
            return true;
        }
        else if (fieldId == BR.messageText) {
            synchronized(this) {
                    mDirtyFlags |= 0b100L;
            }
            return true;
        }
        else if (fieldId == BR.messageDateText) {
            synchronized(this) {
                    mDirtyFlags |= 0b1000L;
            }
            return true;
        }
        else if (fieldId == BR.messageDateTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0b10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelMessageBackground = null;
        java.lang.String viewModelMessageText = null;
        java.lang.String viewModelMessageDateText = null;
        // These defaults stand for a null model: null text and background, no link listener, and
        // colour 0, which is fully transparent.
        int viewModelMessageDateTextColor = 0;
        cc.dranovik.common.utils.LinkClickedListener viewModelLinkClickedListener = null;
        cc.dranovik.chat.conversation.MessageRow viewModel = mViewModel;

        // Each mask combines the property's own bit with bit 0 (a new model) and bit 5 (a full
        // rebind).
        if ((dirtyFlags & 0b100011L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageBackground
                    viewModelMessageBackground = viewModel.getMessageBackground();
                }
        }
        if ((dirtyFlags & 0b100001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLinkClickedListener()
                    viewModelLinkClickedListener = viewModel.getLinkClickedListener();
                }
        }
        if ((dirtyFlags & 0b100101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getMessageText();
                }
        }
        if ((dirtyFlags & 0b101001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageDateText
                    viewModelMessageDateText = viewModel.getMessageDateText();
                }
        }
        if ((dirtyFlags & 0b110001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageDateTextColor
                    viewModelMessageDateTextColor = viewModel.getMessageDateTextColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0b101001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDate, viewModelMessageDateText);
        }
        if ((dirtyFlags & 0b110001L) != 0) {

            this.myDate.setTextColor(viewModelMessageDateTextColor);
        }
        if ((dirtyFlags & 0b100001L) != 0) {

            // Stores the model as the message view's tag. It is refreshed only when the model
            // object itself is replaced or everything is rebound.
            this.myMessage.setTag(viewModel);
            cc.dranovik.chat.BindingAdaptersKt.messageLinksClickable(this.myMessage, true, viewModelLinkClickedListener);
        }
        if ((dirtyFlags & 0b100011L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myMessage, viewModelMessageBackground);
        }
        if ((dirtyFlags & 0b100101L) != 0) {

            cc.dranovik.chat.BindingAdaptersKt.setChatMessageText(this.myMessage, viewModelMessageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.messageBackground
        flag 2 (0x4L): viewModel.messageText
        flag 3 (0x8L): viewModel.messageDateText
        flag 4 (0x10L): viewModel.messageDateTextColor
        flag 5 (0x20L): null
    flag mapping end*/
}
