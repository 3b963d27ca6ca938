package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityMeetingInvitationBindingImpl extends ActivityMeetingInvitationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_meeting_participat", "activity_meeting_invitation_place_section"},
            new int[] {7, 1, 4},
            new int[] {R.layout.view_toolbar, R.layout.view_meeting_participat, R.layout.activity_meeting_invitation_place_section});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invitationMessageText, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.participantsSectionListView, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMeetingInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cc.dranovik.app.databinding.ViewMeetingParticipatBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cc.dranovik.app.ui.views.LoadingView) bindings[3]
            , (cc.dranovik.app.databinding.ActivityMeetingInvitationPlaceSectionBinding) bindings[4]
            , (cc.dranovik.common.sectionlistview.SectionListView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[7]
            );
        setContainedBinding(this.toolbar);
        setContainedBinding(this.creatorLayout);
        setContainedBinding(this.meetingPlaceLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        creatorLayout.invalidateAll();
        meetingPlaceLayout.invalidateAll();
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
        if (creatorLayout.hasPendingBindings()) {
            return true;
        }
        if (meetingPlaceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        creatorLayout.setLifecycleOwner(lifecycleOwner);
        meetingPlaceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (this.toolbar != null) {
            executeBindingsOn(this.toolbar);
        }
        if (this.creatorLayout != null) {
            executeBindingsOn(this.creatorLayout);
        }
        if (this.meetingPlaceLayout != null) {
            executeBindingsOn(this.meetingPlaceLayout);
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
