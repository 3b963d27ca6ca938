/*
 * Binds a conversations layout that includes a toolbar, an empty state view and a list layout,
 * plus a floating button for a new conversation. The ConversationsViewModel goes to the list
 * binding, and its guest blocked screen goes to the empty state binding. A button click arrives
 * through a numbered callback in _internalCallbackOnClick, which calls the model. Bit 0x1 marks a
 * new model and 0x2 a full refresh. executeBindings clears the bits under the lock, pushes values
 * and runs the pending bindings of the three includes.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityConversationsBindingImpl extends ActivityConversationsBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the button, 2 the list layout, 3 the toolbar and
        // 4 the empty state view. The index arrays place each include in that order, matching the
        // casts in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "empty_state_view", "base_list_layout"},
            new int[] {3, 4, 2},
            new int[] {R.layout.view_toolbar, R.layout.empty_state_view, R.layout.base_list_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Unlike the toolbar and list bindings, it is not handed to the base constructor, so this
     * class invalidates it, passes it the lifecycle owner and runs it itself.
     */
    @Nullable
    private final cc.dranovik.app.databinding.EmptyStateViewBinding mboundView01;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ActivityConversationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConversationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (cc.dranovik.common.databinding.BaseListLayoutBinding) bindings[2]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[3]
            );
        this.buttonStartNewConversation.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.endlessRecyclerView);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cc.dranovik.app.databinding.EmptyStateViewBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both the 0x2 test that attaches the click listener and the
                // 0x3 tests that push the model and the guest blocked screen.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        endlessRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (endlessRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        endlessRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.conversation.ConversationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.conversation.ConversationsViewModel ViewModel) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set by a concurrent setViewModel for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.activities.GuestBlockedScreen viewModelGuestBlockedScreen = null;
        cc.dranovik.app.ui.activities.conversation.ConversationsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the guest blocked screen stays null, and the empty state
                // binding is given null rather than skipped.
                if (viewModel != null) {
                    // read viewModel.guestBlockedScreen
                    viewModelGuestBlockedScreen = viewModel.getGuestBlockedScreen();
                }
        }
        // The listener is attached only on a full refresh. It reads the model when clicked, so a
        // new model needs no rebinding here.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.buttonStartNewConversation.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (this.endlessRecyclerView != null) {
                this.endlessRecyclerView.setViewModel(mViewModel);
            }
            this.mboundView01.setViewModel(viewModelGuestBlockedScreen);
        }
        executeBindingsOn(mboundView01);
        if (this.endlessRecyclerView != null) {
            executeBindingsOn(this.endlessRecyclerView);
        }
        if (this.toolbar != null) {
            executeBindingsOn(this.toolbar);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.dranovik.app.ui.activities.conversation.ConversationsViewModel viewModel = mViewModel;



        // The model is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing. sourceId is not checked because mCallback1 is this class's only
        // callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickStartNewConversation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
