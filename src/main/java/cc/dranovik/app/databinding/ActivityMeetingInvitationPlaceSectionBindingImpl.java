/*
 * Keeps the meeting place section of a meeting invitation screen in step with a
 * MeetingInvitationViewModel. It fills the place text and sets the video call button's enabled
 * state, visibility and click handler. A change arrives through setViewModel or, for the observed
 * view model, through onFieldChange. Either path only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes the bits under the lock and updates only the views whose
 * masks match. Clicks on the button come back through _internalCallbackOnClick, which calls
 * onJoinVideoCallClicked when a view model is bound.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.dranovik.app.R;

public class ActivityMeetingInvitationPlaceSectionBindingImpl extends ActivityMeetingInvitationPlaceSectionBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the icon takes slot 3 and the label slot 4, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.meetingPlaceIcon, 3);
        sViewsWithIds.put(R.id.meetingPlaceLabel, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback88;

    public ActivityMeetingInvitationPlaceSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 slots, 0 to 4, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingInvitationPlaceSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0, the view model registered in
        // setViewModel, is the only one.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingPlaceText.setTag(null);
        this.videoCallButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listener; this also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every view mask (0x13,
                // 0x15, 0x19 and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; executeBindings zeroes the field when it takes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 337 is accepted, and its value must be a MeetingInvitationViewModel or
        // the cast throws ClassCastException. Any other id leaves the binding unchanged and
        // returns false.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel ViewModel) {
        // Registers the new view model as observed local field 0, so its property notifications
        // come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 sits in the text, enabled and visibility masks, so a new view model
            // refreshes all three. It is not in 0x10, so the listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all marks the whole view model (0x1). Ids 182, 333 and 334 set 0x2, 0x4 and 0x8, which
     * executeBindings matches against the masks for the place text, the enabled state and the
     * visibility. Any other id returns false, so no rebind is asked for.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A change that arrives during the pass then sets fresh
            // bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
        java.lang.String viewModelMeetingPlaceText = null;
        boolean viewModelVideoCallButtonEnabled = false;
        // Defaults used when viewModel is null: null text, a disabled button, and visibility 0,
        // which is View.VISIBLE.
        int viewModelVideoCallButtonVisibility = 0;

        // 0x13 is the view model bit, the place text bit and the full-refresh bit. For example, a
        // change to field 334 alone sets only 0x8, so this read is skipped.
        if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.meetingPlaceText
                viewModelMeetingPlaceText = ((viewModel != null) ? viewModel.getMeetingPlaceText() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoCallButtonEnabled
                    viewModelVideoCallButtonEnabled = viewModel.getVideoCallButtonEnabled();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoCallButtonVisibility
                    viewModelVideoCallButtonVisibility = viewModel.getVideoCallButtonVisibility();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.meetingPlaceText, viewModelMeetingPlaceText);
        }
        // Only the full-refresh bit attaches the listener. A pass with only 0x1 set, as after
        // setViewModel, skips this.
        if ((dirtyFlags & 0x10L) != 0) {

            this.videoCallButton.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.videoCallButton.setEnabled(viewModelVideoCallButtonEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.videoCallButton.setVisibility(viewModelVideoCallButtonVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at click time, so a click with no view model bound does nothing.
        // sourceId is not checked because the only forwarder uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onJoinVideoCallClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.meetingPlaceText
        flag 2 (0x4L): viewModel.videoCallButtonEnabled
        flag 3 (0x8L): viewModel.videoCallButtonVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
