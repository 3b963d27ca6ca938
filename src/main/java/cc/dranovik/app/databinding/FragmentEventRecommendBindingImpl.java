/*
 * Binds the fragment_event_recommend layout to a RecommendEventViewModel, which it observes as a
 * whole through slot 0. Notifications for hintViewVisible and sendRecommendationButtonVisibility
 * set their own dirty bits. executeBindings can then refresh just the hint text or the export
 * button's animated visibility. A new model or invalidateAll also re-binds the included
 * endless_recycler_view, the export button's click listener and the selected-users adapter. The
 * included layout is kept as a child binding: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all pass through to it so it stays in step with this one.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentEventRecommendBindingImpl extends FragmentEventRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the eight-slot bindings array. The entry for index 0 says
        // the root contains an endless_recycler_view include whose binding lands at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"endless_recycler_view"},
            new int[] {2},
            new int[] {R.layout.endless_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.exportButton, 3);
        sViewsWithIds.put(R.id.searchBar, 4);
        sViewsWithIds.put(R.id.selectedUserView, 5);
        // Index 7 has no id entry here. It is read below as the hint TextView held in mboundView7.
        sViewsWithIds.put(R.id.usersTagScrollView, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEventRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEventRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the view model. bindings[2] already holds
        // the included layout's binding object, not a plain view.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (cc.dranovik.app.databinding.EndlessRecyclerViewBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (cc.dranovik.common.views.viewgroup.ChipGroupAdapterView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            );
        // Registers the included binding as a child of this one. Its bindings are then run from
        // this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.endlessRecyclerView);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches every mask below. The child is invalidated at the same time so
                // both layouts fully refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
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
        // The whole layout counts as pending while the included binding still has work, even if
        // this binding's own flags are clear.
        if (endlessRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so any lifecycle-aware values it
        // binds follow the same owner as this one.
        endlessRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel ViewModel) {
        // Unlike the other bindings here, the model itself is registered in slot 0, so its
        // property-change callbacks reach onChangeViewModel. Setting a different model or null
        // replaces that registration.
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
            case 0 :
                // Slot 0 is the only registered slot, so every relevant notification is handed to
                // onChangeViewModel.
                return onChangeViewModel((cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns property ids into dirty bits. BR._all sets 0x1, which matches every mask and so
     * re-reads everything. Ids other than the three checked here return false and schedule
     * nothing.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hintViewVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sendRecommendationButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSendRecommendationAndroidViewViewOnClickListener = null;
        cc.dranovik.common.views.viewgroup.ViewGroupAdapter<cc.dranovik.app.backend.models.User> viewModelSelectedUsersAdapter = null;
        boolean viewModelHintViewVisible = false;
        boolean viewModelSendRecommendationButtonVisibility = false;
        // 0xf covers all four bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // One OnClickListenerImpl is created on first use and reused on later passes.
                    // setValue returns null for a null model, so the export button then receives a
                    // null listener.
                    viewModelSendRecommendationAndroidViewViewOnClickListener = (((mViewModelSendRecommendationAndroidViewViewOnClickListener == null) ? (mViewModelSendRecommendationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendRecommendationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.selectedUsersAdapter
                    viewModelSelectedUsersAdapter = viewModel.getSelectedUsersAdapter();
                }
            }
            // The mask 0xb is 0x8, 0x2 and 0x1 combined. For example, a hintViewVisible-only
            // notification leaves flags at 0x2. Then only this read and the visibleOrGone call
            // run, while the adapter and click listener keep their earlier values.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hintViewVisible
                    viewModelHintViewVisible = viewModel.getHintViewVisible();
                }
            }
            // The mask 0xd is 0x8, 0x4 and 0x1 combined, so the button visibility is re-read for a
            // new model, for invalidateAll, or for its own notification only.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendRecommendationButtonVisibility
                    viewModelSendRecommendationButtonVisibility = viewModel.getSendRecommendationButtonVisibility();
                }
            }
        }
        // With a null model, the included list gets a null model, and the button and adapter view
        // get null as well.
        if ((dirtyFlags & 0x9L) != 0) {
            this.endlessRecyclerView.setEndlessRecyclerViewModel(viewModel);
            this.exportButton.setOnClickListener(viewModelSendRecommendationAndroidViewViewOnClickListener);
            this.selectedUserView.setAdapter(viewModelSelectedUsersAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The flag stays false when the model is null, and it is handed to visibleOrGone.
            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.mboundView7, viewModelHintViewVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            cc.dranovik.common.utils.BindingAdaptersKt.animateVisibility(this.exportButton, viewModelSendRecommendationButtonVisibility);
        }
        // Runs the included binding's pending work last, after this pass has given it the current
        // model.
        executeBindingsOn(this.endlessRecyclerView);
    }
    /**
     * Created on first use and kept for the life of the binding. Only its target model changes
     * between passes.
     */
    private OnClickListenerImpl mViewModelSendRecommendationAndroidViewViewOnClickListener;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model the listener forwards clicks to. It is replaced on each setValue call.
         */
        private cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel value;
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls sendRecommendation on the model given by the most recent setValue.
            this.value.sendRecommendation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hintViewVisible
        flag 2 (0x4L): viewModel.sendRecommendationButtonVisibility
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
