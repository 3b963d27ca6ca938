/*
 * Binds fragment_meeting_list. The model's tutorial text and observable boolean drive emptyView,
 * the model is forwarded to the included tabScreen binding, and clicks on the floating button in
 * slot 3 reach onAddMeetingClick through mCallback1. Dirty bits are 0x1 for the observable
 * boolean, 0x2 for the model and 0x4 for full invalidation. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach tabScreen, and executeBindings runs its bindings after this one's.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMeetingListBindingImpl extends FragmentMeetingListBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the screen_with_tab include inside the root (index 0)
        // goes into slot 2 as a nested binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"screen_with_tab"},
            new int[] {2},
            new int[] {R.layout.screen_with_tab});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentMeetingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 emptyView, 2 tabScreen's binding, 3 the floating action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for fabActionIndicatorVisibility.
        super(bindingComponent, root, 1
            , (cc.dranovik.app.ui.views.FabButtonWithEmptyViewLayout) bindings[1]
            , (cc.dranovik.app.databinding.ScreenWithTabBinding) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x6 and 0x7 and is the only bit tested before the click
                // listener is attached, so this refreshes everything, including the listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout too, so its views are rebound in the same pass.
        tabScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in the nested binding counts as pending here, even with a clear mask.
        if (tabScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        tabScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the text, the tab screen's model and the visibility, but not the
            // click listener, which reads mViewModel only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFabActionIndicatorVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFabActionIndicatorVisibility(androidx.databinding.ObservableBoolean ViewModelFabActionIndicatorVisibility, int fieldId) {
        // ObservableBoolean.set reports BR._all; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the pass mark bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelFabActionIndicatorVisibility = null;
        boolean viewModelFabActionIndicatorVisibilityGet = false;
        java.lang.String viewModelTutorialText = null;

        // 0x7 is every bit, so the observable boolean below is re-read and re-registered on any
        // change, including a model change.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 excludes 0x1, so a change to only the boolean does not re-read the tutorial
            // text.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tutorialText
                        viewModelTutorialText = viewModel.getTutorialText();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.fabActionIndicatorVisibility
                    viewModelFabActionIndicatorVisibility = viewModel.getFabActionIndicatorVisibility();
                }
                // Called even with null, so a previous model's observable is released from slot 0.
                updateRegistration(0, viewModelFabActionIndicatorVisibility);


                // Defaults to false when the model or observable is null.
                if (viewModelFabActionIndicatorVisibility != null) {
                    // read viewModel.fabActionIndicatorVisibility.get()
                    viewModelFabActionIndicatorVisibilityGet = viewModelFabActionIndicatorVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Text and the tab screen's model change only on a model change or full invalidation.
            this.emptyView.setText(viewModelTutorialText);
            if (this.tabScreen != null) {
                this.tabScreen.setViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every bit, so emptyView is animated toward the current boolean on each
            // pass.
            this.emptyView.animateVisibility(viewModelFabActionIndicatorVisibilityGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, once after construction, because the same
            // callback object serves every model.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if (this.tabScreen != null) {
            // Runs after this binding's assignments, so the included layout binds against the
            // model just forwarded in the same pass.
            executeBindingsOn(this.tabScreen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fabActionIndicatorVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the call; with no model, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddMeetingClick();
        }
    }
    //end
}
