/*
 * Binds the event chat screen. A toolbar, a status banner, a message input and a loading view come
 * from included layouts with their own bindings, while a pinned-message area is filled from the
 * ChatWithPinnedMessage model. The model is observed in slot 1, its pinnedItem field in slot 0 and
 * its loading model in slot 2; whole-object changes and the three visibility properties each set
 * their own bit in mDirtyFlags. executeBindings takes the bits, re-reads only what the matching
 * masks cover, writes text, backgrounds, listeners and visibilities, and hands sub-models to the
 * included bindings before running them in the same pass. Invalidation, pending checks and the
 * lifecycle owner are forwarded to all four included bindings.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityEventChatBindingImpl extends ActivityEventChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven entries, one per binding slot. Only the root (index 0) contains includes, placed
        // at slots 4, 3, 7 and 5 for the toolbar, banner, loading view and message input layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "small_banner_view", "view_loading_common", "chat_type_message"},
            new int[] {4, 3, 7, 5},
            new int[] {R.layout.view_toolbar, R.layout.small_banner_view, cc.dranovik.common.R.layout.view_loading_common, R.layout.chat_type_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id; the other plain views are located through the tags
        // the layout places on views that carry binding expressions.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The included loading view binding from slot 7 is held here rather than passed to the base
     * constructor.
     */
    @NonNull
    private final cc.dranovik.common.databinding.ViewLoadingCommonBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEventChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEventChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, for the pinnedItem field, the model and its loading model.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cc.dranovik.common.databinding.SmallBannerViewBinding) bindings[3]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[4]
            , (cc.dranovik.chat.databinding.ChatTypeMessageBinding) bindings[5]
            );
        // Registering each included binding as contained routes any rebind it requests to this
        // binding, so it updates with this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.statusBanner);
        setContainedBinding(this.typeMessageView);
        this.mboundView0 = (android.view.View) bindings[0];
        // Tags are cleared once the views are collected, so these views no longer carry the
        // layout's binding markers; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView01 = (cc.dranovik.common.databinding.ViewLoadingCommonBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.pinnedMessage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, which every mask below contains, so the next pass refreshes all
                // views. The included bindings are invalidated as well because they keep their own
                // flags.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        statusBanner.invalidateAll();
        typeMessageView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (statusBanner.hasPendingBindings()) {
            return true;
        }
        if (typeMessageView.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that lifecycle-aware expressions in the included layouts observe the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        statusBanner.setLifecycleOwner(lifecycleOwner);
        typeMessageView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.eventchat.ChatWithPinnedMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.eventchat.ChatWithPinnedMessage ViewModel) {
        // Slot 1 listens to the model itself, so its property notifications arrive in
        // onChangeViewModel; null removes the previous listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by slot: 0 is the pinnedItem field, 1 the model, 2 its loading model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinnedItem((androidx.databinding.ObservableField<cc.dranovik.chat.conversation.MessageRow>) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.eventchat.ChatWithPinnedMessage) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingViewViewModel((cc.dranovik.common.views.loadingview.LoadingAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinnedItem(androidx.databinding.ObservableField<cc.dranovik.chat.conversation.MessageRow> ViewModelPinnedItem, int fieldId) {
        // An ObservableField notifies with BR._all on set, giving bit 0x1. Only masks 0x43 and
        // 0x7f contain that bit, so only the pinned message contents are re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewViewModel(cc.dranovik.common.views.loadingview.LoadingAction ViewModelLoadingViewViewModel, int fieldId) {
        // Bit 0x8 is only in masks 0x4a and 0x7f, so only the loading view receives its model
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.eventchat.ChatWithPinnedMessage ViewModel, int fieldId) {
        // A whole-model notification sets bit 0x2, which every mask below contains, so everything
        // is recomputed. A single property such as pinnedItemVisibility sets only its own bit,
        // here 0x4, which reaches only the 0x46 block for the pinned area's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pinnedItemVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pinnedMessageInVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pinnedMessageOutVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock, so a change that arrives during the pass sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.activities.eventchat.ChatWithPinnedMessage viewModel = mViewModel;
        androidx.databinding.ObservableField<cc.dranovik.chat.conversation.MessageRow> viewModelPinnedItem = null;
        cc.dranovik.chat.conversation.MessageRow viewModelPinnedItemGet = null;
        java.lang.String viewModelPinnedItemMessageText = null;
        java.lang.String viewModelPinnedItemUserFullName = null;
        android.graphics.drawable.Drawable viewModelPinnedItemMessageBackground = null;
        // The visibility ints stay 0, which is View.VISIBLE, when the model is null, so the pinned
        // area and both variants are shown by default.
        int viewModelPinnedMessageInVisibility = 0;
        int viewModelPinnedMessageOutVisibility = 0;
        android.view.View.OnLongClickListener viewModelPinnedItemOnLongClicked = null;
        int viewModelPinnedItemVisibility = 0;
        cc.dranovik.chat.conversation.ChatTypeMessageViewModel viewModelChatTypeMessageViewModel = null;
        cc.dranovik.common.views.banner.BannerViewModel viewModelBannerViewModel = null;
        cc.dranovik.common.views.loadingview.LoadingAction viewModelLoadingViewViewModel = null;

        // 0x7f is bits 0 to 6, so this block runs for any dirty bit at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is bits 0, 1 and 6: the pinnedItem field fired, the model changed, or a full
            // refresh was requested.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinnedItem
                        viewModelPinnedItem = viewModel.getPinnedItem();
                    }
                    // Re-registers slot 0 on the pinnedItem field of the current model, so the
                    // field of a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelPinnedItem);


                    if (viewModelPinnedItem != null) {
                        // read viewModel.pinnedItem.get()
                        viewModelPinnedItemGet = viewModelPinnedItem.get();
                    }


                    // With no pinned message row, the text, listener, name and background all
                    // remain null.
                    if (viewModelPinnedItemGet != null) {
                        // read viewModel.pinnedItem.get().messageText
                        viewModelPinnedItemMessageText = viewModelPinnedItemGet.getMessageText();
                        // read viewModel.pinnedItem.get().onLongClicked
                        viewModelPinnedItemOnLongClicked = viewModelPinnedItemGet.getOnLongClicked();
                        // read viewModel.pinnedItem.get().userFullName
                        viewModelPinnedItemUserFullName = viewModelPinnedItemGet.getUserFullName();
                        // read viewModel.pinnedItem.get().messageBackground
                        viewModelPinnedItemMessageBackground = viewModelPinnedItemGet.getMessageBackground();
                    }
            }
            // 0x46 is bits 1, 2 and 6, for pinnedItemVisibility; likewise, 0x52 and 0x62 below
            // pick bits 4 and 5 for the in and out visibilities.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinnedItemVisibility
                        viewModelPinnedItemVisibility = viewModel.getPinnedItemVisibility();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinnedMessageInVisibility
                        viewModelPinnedMessageInVisibility = viewModel.getPinnedMessageInVisibility();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinnedMessageOutVisibility
                        viewModelPinnedMessageOutVisibility = viewModel.getPinnedMessageOutVisibility();
                    }
            }
            // 0x42 is only bits 1 and 6, and the banner and message-input models are read without
            // observation. Replacing them on an unchanged model therefore goes unnoticed until the
            // model notifies or is invalidated.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatTypeMessageViewModel
                        viewModelChatTypeMessageViewModel = viewModel.getChatTypeMessageViewModel();
                        // read viewModel.bannerViewModel
                        viewModelBannerViewModel = viewModel.getBannerViewModel();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingViewViewModel
                        viewModelLoadingViewViewModel = viewModel.getLoadingViewViewModel();
                    }
                    // Slot 2 follows the current loading model, so that model's own notifications
                    // set bit 0x8.
                    updateRegistration(2, viewModelLoadingViewViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPinnedItemMessageText);
            // Both message text views get the same text, long-click listener and background. A
            // null row clears all three, and a null background removes the view's background.
            this.mboundView6.setOnLongClickListener(viewModelPinnedItemOnLongClicked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewModelPinnedItemMessageBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPinnedItemUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPinnedItemMessageText);
            this.mboundView10.setOnLongClickListener(viewModelPinnedItemOnLongClicked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, viewModelPinnedItemMessageBackground);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // api target 1

            this.pinnedMessage.setVisibility(viewModelPinnedItemVisibility);
        }
        // mboundView8 takes pinnedMessageInVisibility, while mboundView10 takes
        // pinnedMessageOutVisibility.
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(viewModelPinnedMessageInVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelPinnedMessageOutVisibility);
        }
        // Hands the sub-models to the included bindings, whose own views update when
        // executeBindingsOn runs them below.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            this.statusBanner.setViewModel(viewModelBannerViewModel);
            this.typeMessageView.setViewModel(viewModelChatTypeMessageViewModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            this.mboundView01.setViewModel(viewModelLoadingViewViewModel);
        }
        // The included bindings run last, so in the same pass they see the models assigned just
        // above.
        if (this.toolbar != null) {
            executeBindingsOn(this.toolbar);
        }
        if (this.statusBanner != null) {
            executeBindingsOn(this.statusBanner);
        }
        if (this.typeMessageView != null) {
            executeBindingsOn(this.typeMessageView);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pinnedItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.pinnedItemVisibility
        flag 3 (0x8L): viewModel.loadingViewViewModel
        flag 4 (0x10L): viewModel.pinnedMessageInVisibility
        flag 5 (0x20L): viewModel.pinnedMessageOutVisibility
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
