/*
 * Fills the incoming-message body views, namely the sender photo, the message text and the date,
 * from a MessageRow, and redraws each view only for the properties that changed. The row is
 * observed in field slot 0: onChangeViewModel maps each property notice to its own dirty bit, and
 * executeBindings reads and applies only the getters whose mask matches. Bit 0 (a new row) and bit
 * 7 (invalidateAll) are part of every mask, so either one refreshes everything. The binding is
 * built from an array of root views, and roots[0] serves as its root.
 */
package cc.dranovik.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.chat.BR;

public class ViewMessageInRowBodyBindingImpl extends ViewMessageInRowBodyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewMessageInRowBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewMessageInRowBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots filled by mapBindings: otherImage is 0, otherMessage is 1 and otherDate is 2.
        super(bindingComponent, roots[0], 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.otherDate.setTag(null);
        this.otherImage.setTag(null);
        this.otherMessage.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 7 alone; because every mask in executeBindings includes it, the first
                // pass applies all values even while the row is still null.
                mDirtyFlags = 0b10000000L;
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
        // Moves the observer in slot 0 to the new row so that its property notices reach
        // onChangeViewModel.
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
        // BR._all sets bit 0, which every mask includes, so a whole-object notice refreshes all
        // views; each named property sets only its own bit, so messageText, for example, sets
        // 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        else if (fieldId == BR.userPhotoVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0b10L;
            }
            return true;
        }
        else if (fieldId == BR.userPhotoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0b100L;
            }
            return true;
        }
        else if (fieldId == BR.messageBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0b1000L;
            }
            return true;
        }
        else if (fieldId == BR.messageText) {
            synchronized(this) {
                    mDirtyFlags |= 0b10000L;
            }
            return true;
        }
        else if (fieldId == BR.messageDateText) {
            synchronized(this) {
                    mDirtyFlags |= 0b100000L;
            }
            return true;
        }
        else if (fieldId == BR.messageDateTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0b1000000L;
            }
            return true;
        }
        // Notices for any other property are ignored and return false, so such values are
        // refreshed only through bit 0 or bit 7.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a notice that arrives during
        // the pass sets a fresh bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUserPhotoVisibility = 0;
        java.lang.String viewModelUserPhotoUrl = null;
        android.graphics.drawable.Drawable viewModelMessageBackground = null;
        android.view.View.OnClickListener viewModelOnItemClicked = null;
        java.lang.String viewModelMessageText = null;
        java.lang.String viewModelMessageDateText = null;
        int viewModelMessageDateTextColor = 0;
        cc.dranovik.common.utils.LinkClickedListener viewModelLinkClickedListener = null;
        cc.dranovik.chat.conversation.MessageRow viewModel = mViewModel;

        // Each block tests the property's own bit together with bits 0 and 7; for
        // userPhotoVisibility that is 0x02 | 0x01 | 0x80 = 0b10000011. For example, a messageText
        // notice leaves dirtyFlags at 0x10, so only the 0b10010001 read and apply steps run and
        // every other view keeps its value.
        if ((dirtyFlags & 0b10000011L) != 0) {

                // With a null row every local stays at its default: visibility 0 (View.VISIBLE), a
                // null photo URL, background, text and listeners, and text color 0, which is fully
                // transparent.
                if (viewModel != null) {
                    // read viewModel.userPhotoVisibility
                    viewModelUserPhotoVisibility = viewModel.getUserPhotoVisibility();
                }
        }
        if ((dirtyFlags & 0b10000101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPhotoUrl
                    viewModelUserPhotoUrl = viewModel.getUserPhotoUrl();
                }
        }
        if ((dirtyFlags & 0b10001001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageBackground
                    viewModelMessageBackground = viewModel.getMessageBackground();
                }
        }
        // The click listener and the link listener have no dirty bit of their own, so they change
        // only when a new row is set or after invalidateAll.
        if ((dirtyFlags & 0b10000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClicked
                    viewModelOnItemClicked = viewModel.getOnItemClicked();
                    // read viewModel.getLinkClickedListener()
                    viewModelLinkClickedListener = viewModel.getLinkClickedListener();
                }
        }
        if ((dirtyFlags & 0b10010001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getMessageText();
                }
        }
        if ((dirtyFlags & 0b10100001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageDateText
                    viewModelMessageDateText = viewModel.getMessageDateText();
                }
        }
        if ((dirtyFlags & 0b11000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageDateTextColor
                    viewModelMessageDateTextColor = viewModel.getMessageDateTextColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0b10100001L) != 0) {

            // The apply steps are grouped by view but use the same masks as the reads above, so a
            // view is written only with a value that was read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherDate, viewModelMessageDateText);
        }
        if ((dirtyFlags & 0b11000001L) != 0) {

            this.otherDate.setTextColor(viewModelMessageDateTextColor);
        }
        if ((dirtyFlags & 0b10000011L) != 0) {

            this.otherImage.setVisibility(viewModelUserPhotoVisibility);
        }
        if ((dirtyFlags & 0b10000101L) != 0) {

            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.otherImage, viewModelUserPhotoUrl);
        }
        if ((dirtyFlags & 0b10000001L) != 0) {

            // The photo and the message view both get the current row, or null, as their tag.
            this.otherImage.setOnClickListener(viewModelOnItemClicked);
            this.otherImage.setTag(viewModel);
            this.otherMessage.setTag(viewModel);
            // Link handling is always switched on with the constant true; only the listener comes
            // from the row.
            cc.dranovik.chat.BindingAdaptersKt.messageLinksClickable(this.otherMessage, true, viewModelLinkClickedListener);
        }
        if ((dirtyFlags & 0b10001001L) != 0) {

            // Background, text and date each depend on a single property bit, so changing one of
            // them leaves the others untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.otherMessage, viewModelMessageBackground);
        }
        if ((dirtyFlags & 0b10010001L) != 0) {

            cc.dranovik.chat.BindingAdaptersKt.setChatMessageText(this.otherMessage, viewModelMessageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userPhotoVisibility
        flag 2 (0x4L): viewModel.userPhotoUrl
        flag 3 (0x8L): viewModel.messageBackground
        flag 4 (0x10L): viewModel.messageText
        flag 5 (0x20L): viewModel.messageDateText
        flag 6 (0x40L): viewModel.messageDateTextColor
        flag 7 (0x80L): null
    flag mapping end*/
}
