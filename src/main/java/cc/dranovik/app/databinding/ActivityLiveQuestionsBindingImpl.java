/*
 * Connects the live-questions layout to its view model. The root LinearLayout holds a RecyclerView
 * and two included layouts, a message-typing layout and a shared loading view, and each included
 * layout has its own child binding. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots those bits, updates only the views whose
 * inputs changed, then runs the child bindings. The view model supplies the list adapter, the two
 * child view models and an ObservableInt background color, which is watched so that a color change
 * repaints the list.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityLiveQuestionsBindingImpl extends ActivityLiveQuestionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total: slot 0 is the root, the two included layouts go into slots
        // 2 and 3, and slot 1 is left for the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"chat_type_message", "view_loading_common"},
            new int[] {2, 3},
            new int[] {R.layout.chat_type_message,
                cc.dranovik.common.R.layout.view_loading_common});
        // No view is located by resource id; every bound view is found through the tags that
        // mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unlike the list and the message-typing child, this binding is not passed to the superclass,
     * so only this class can reach it.
     */
    @NonNull
    private final cc.dranovik.common.databinding.ViewLoadingCommonBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLiveQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 4 entries indexed as set up in
        // sIncludes; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLiveQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 is the typeMessage child and slot 1 is
        // the chatBackground ObservableInt, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cc.dranovik.chat.databinding.ChatTypeMessageBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping pass relied on; setRootTag below then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cc.dranovik.common.databinding.ViewLoadingCommonBinding) bindings[3];
        // Registers the included binding as a child so it is rebound together with this one.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        setContainedBinding(this.typeMessage);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone is enough for a full refresh because it lies in both masks tested
                // in executeBindings (0xe and 0xa). It replaces any bits already pending.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their own views are redrawn in the same pass.
        typeMessage.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own pending flags are checked first; a child binding with pending
            // work also makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (typeMessage.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks in executeBindings, so a new view model refreshes the
            // background, the adapter and both child view models.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        typeMessage.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot: 0 is the typeMessage child and 1 is the background color.
        // A true return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeMessage((cc.dranovik.chat.databinding.ChatTypeMessageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChatBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatBackground(androidx.databinding.ObservableInt ViewModelChatBackground, int fieldId) {
        // Only a whole-object notice counts, which is how an ObservableInt reports set(). Bit 0x4
        // is inside 0xe but not 0xa, so a color change repaints the list background without
        // touching the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeMessage(cc.dranovik.chat.databinding.ChatTypeMessageBinding TypeMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask of executeBindings, so here it only makes
                    // hasPendingBindings true; the child itself is updated by executeBindingsOn at
                    // the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets new bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivityViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelAdapter = null;
        cc.dranovik.chat.conversation.ChatTypeMessageViewModel viewModelChatTypeMessageViewModel = null;
        cc.dranovik.common.views.loadingview.LoadingAction viewModelLoadingViewViewModel = null;
        androidx.databinding.ObservableInt viewModelChatBackground = null;
        int viewModelChatBackgroundGet = 0;

        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.chatBackground
                    viewModelChatBackground = viewModel.getChatBackground();
                }
                // Moves observable slot 1 onto the current color object, or clears it when the
                // view model or color is null, so only the live ObservableInt reaches
                // onChangeViewModelChatBackground.
                updateRegistration(1, viewModelChatBackground);

                // With no view model or no color the value stays 0, which convertColorToDrawable
                // turns into a fully transparent color drawable.
                if (viewModelChatBackground != null) {
                    // read viewModel.chatBackground.get()
                    viewModelChatBackgroundGet = viewModelChatBackground.get();
                }
        }
        // 0xa means a new view model or a full invalidate. With a null view model, the adapter and
        // both child view models are set to null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.chatTypeMessageViewModel
                    viewModelChatTypeMessageViewModel = viewModel.getChatTypeMessageViewModel();
                    // read viewModel.loadingViewViewModel
                    viewModelLoadingViewViewModel = viewModel.getLoadingViewViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelChatBackgroundGet));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            this.typeMessage.setViewModel(viewModelChatTypeMessageViewModel);
            this.mboundView01.setViewModel(viewModelLoadingViewViewModel);
        }
        // Children run after this binding's own views, so they see the view models just passed to
        // them.
        executeBindingsOn(typeMessage);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.chatBackground
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
