/*
 * Drives the survey screen's navigation buttons from a SurveyFragmentViewModel. The start,
 * next/previous and finish buttons take their visibility from three ObservableInt values, and all
 * five buttons share one click listener that forwards to onNavigationClick. setViewModel, a change
 * to an observed ObservableInt, and invalidateAll each put a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * match. updateRegistration ties each ObservableInt to a local slot (0 start, 1 next, 2 finish),
 * so its changes come back through onFieldChange.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSurveyBindingImpl extends FragmentSurveyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are found by their binding tags. These three views have no tag and are
        // located by id into slots 6, 7 and 8, which makes the nine slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.mainLayout, 7);
        sViewsWithIds.put(R.id.pollPager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnNavigationClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the layout's tag numbering: 1 startPoll, 2 prevPoll, 3 nextPoll, 4
        // prevPollFinish, 5 finishPoll. The 3 is the number of observable slots later used by
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (cc.dranovik.app.ui.views.LoadingView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[3]
            , (cc.dranovik.app.ui.survay.PollViewPager) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        // The binding tags are needed only while mapBindings locates the views, so they are
        // cleared afterwards.
        this.finishPoll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextPoll.setTag(null);
        this.prevPoll.setTag(null);
        this.prevPollFinish.setTag(null);
        this.startPoll.setTag(null);
        // Stores this binding on the root, so a later bind() on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
                // 0x18), so the next pass refreshes every view. Assigning instead of OR-ing
                // discards narrower bits, which this bit covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // untouched; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.survay.SurveyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.survay.SurveyFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so a new view model (or null) re-reads all three
            // visibility fields and rebuilds the click listener on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFinishVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartVisibility(androidx.databinding.ObservableInt ViewModelStartVisibility, int fieldId) {
        // Only a whole-object notification counts; any other fieldId returns false and sets no
        // bit. Example: startVisibility changing sets 0x1, which matches only the 0x19 block, so
        // only startPoll's visibility is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextVisibility(androidx.databinding.ObservableInt ViewModelNextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishVisibility(androidx.databinding.ObservableInt ViewModelFinishVisibility, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every observable stays null, every visibility stays 0
        // (View.VISIBLE) and the listener stays null, so all five buttons show and their click
        // listeners are cleared.
        cc.dranovik.app.ui.survay.SurveyFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStartVisibility = null;
        int viewModelStartVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelNextVisibility = null;
        int viewModelNextVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelFinishVisibility = null;
        int viewModelFinishVisibilityGet = 0;
        android.view.View.OnClickListener viewModelOnNavigationClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startVisibility
                        viewModelStartVisibility = viewModel.getStartVisibility();
                    }
                    // Registering slot 0 replaces any previous observable in that slot, and null
                    // drops the registration, so the old view model's field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelStartVisibility);


                    if (viewModelStartVisibility != null) {
                        // read viewModel.startVisibility.get()
                        viewModelStartVisibilityGet = viewModelStartVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextVisibility
                        viewModelNextVisibility = viewModel.getNextVisibility();
                    }
                    updateRegistration(1, viewModelNextVisibility);


                    if (viewModelNextVisibility != null) {
                        // read viewModel.nextVisibility.get()
                        viewModelNextVisibilityGet = viewModelNextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishVisibility
                        viewModelFinishVisibility = viewModel.getFinishVisibility();
                    }
                    updateRegistration(2, viewModelFinishVisibility);


                    if (viewModelFinishVisibility != null) {
                        // read viewModel.finishVisibility.get()
                        viewModelFinishVisibilityGet = viewModelFinishVisibility.get();
                    }
            }
            // One listener instance is created on first need and then reused; setValue points it
            // at the current view model and returns it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onNavigationClick
                        viewModelOnNavigationClickAndroidViewViewOnClickListener = (((mViewModelOnNavigationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNavigationClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNavigationClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // finishPoll and prevPollFinish share finishVisibility, so they always appear and
            // disappear together.
            this.finishPoll.setVisibility(viewModelFinishVisibilityGet);
            this.prevPollFinish.setVisibility(viewModelFinishVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All five buttons share one listener; onNavigationClick receives the clicked view and
            // has to tell the buttons apart from it.
            this.finishPoll.setOnClickListener(viewModelOnNavigationClickAndroidViewViewOnClickListener);
            this.nextPoll.setOnClickListener(viewModelOnNavigationClickAndroidViewViewOnClickListener);
            this.prevPoll.setOnClickListener(viewModelOnNavigationClickAndroidViewViewOnClickListener);
            this.prevPollFinish.setOnClickListener(viewModelOnNavigationClickAndroidViewViewOnClickListener);
            this.startPoll.setOnClickListener(viewModelOnNavigationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // nextPoll and prevPoll share nextVisibility, so they show or hide together.
            this.nextPoll.setVisibility(viewModelNextVisibilityGet);
            this.prevPoll.setVisibility(viewModelNextVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.startPoll.setVisibility(viewModelStartVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The last view model passed to setValue; every click is delegated to it.
         */
        private cc.dranovik.app.ui.survay.SurveyFragmentViewModel value;
        /**
         * Returns null for a null view model, so no listener gets attached; otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.survay.SurveyFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavigationClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startVisibility
        flag 1 (0x2L): viewModel.nextVisibility
        flag 2 (0x4L): viewModel.finishVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
