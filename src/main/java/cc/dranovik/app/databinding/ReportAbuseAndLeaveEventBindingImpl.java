/*
 * Keeps two buttons inside a card in step with an event-home view model: the leave button's
 * visibility and the click handlers for leaving the community and reporting abuse. Setting the
 * view model, or a change it reports, sets bits in mDirtyFlags under the object lock and asks for
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. The two nested listener classes are created once, kept in fields and pointed at
 * the current view model on each relevant pass, so a click calls straight into that view model.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReportAbuseAndLeaveEventBindingImpl extends ReportAbuseAndLeaveEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private OnClickListenerImpl1 reportAbuseListener;
    private OnClickListenerImpl leaveCommunityListener;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    /**
     * mapBindings collects three views from the inflated tree into an array, which the private
     * constructor then unpacks: index 0 is the card root, 1 the report button and 2 the leave
     * button.
     */
    public ReportAbuseAndLeaveEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportAbuseAndLeaveEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model in setViewModel and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[2]
            , (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[1]
            );
        this.leaveEventButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.reportAbuseButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x4, which lies in both masks
        // 0x7 and 0x5, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the 0x4 left by invalidateAll before the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 337 belongs to this layout; any other id returns false so the caller
        // can tell the value was not taken.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel) {
        // Slot 0 is re-registered before the field is stored, so change notifications come from
        // the new view model and reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the same bit as replacing the view model (0x1), which reruns both the
     * visibility and the listener steps. Field id 145 sets only 0x2, so only the visibility is
     * re-read and applied.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLeaveEventButtonVisibility = 0;
        cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnLeaveCommunityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnReportAbuseAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers all three bits. With a null view model the visibility stays 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leaveEventButtonVisibility
                    viewModelLeaveEventButtonVisibility = viewModel.getLeaveEventButtonVisibility().get();
                }
        }
        // Mask 0x5 skips the listener work when only the visibility bit changed: 0x2 & 0x5 is 0.
        // With a null view model both listeners stay null, so the buttons lose their click
        // handlers.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                if (leaveCommunityListener == null) {
                    leaveCommunityListener = new OnClickListenerImpl();
                }
                viewModelOnLeaveCommunityAndroidViewViewOnClickListener = leaveCommunityListener.setValue(viewModel);
                viewModelOnReportAbuseAndroidViewViewOnClickListener = (reportAbuseListener == null ? (reportAbuseListener = new OnClickListenerImpl1()) : reportAbuseListener).setValue(viewModel);
            }
            this.leaveEventButton.setOnClickListener(viewModelOnLeaveCommunityAndroidViewViewOnClickListener);
            this.reportAbuseButton.setOnClickListener(viewModelOnReportAbuseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.leaveEventButton.setVisibility(viewModelLeaveEventButtonVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        /**
         * Returns itself only for a non-null value; the null result lets executeBindings clear the
         * button's listener instead of keeping one that would call into null.
         */
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeaveCommunity();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        public OnClickListenerImpl1 setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportAbuseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.leaveEventButtonVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
