/*
 * Drives the meeting-invitation screen from a MeetingInvitationViewModel. The view model is
 * observed as a whole, so any property change re-reads every getter and pushes texts, icons,
 * colors and visibilities into the plain views, while three included layouts get their own child
 * bindings. Eleven clickable views share one click path: each listener carries a numeric source id
 * and calls back into _internalCallbackOnClick, which forwards to the matching view model method.
 * Dirty bits set by setViewModel, invalidateAll and the two observable slots decide which blocks
 * of executeBindings run, and click listeners are attached only on a full refresh.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityMeetingInvitationBindingImpl extends ActivityMeetingInvitationBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 is the root, 1 the creator layout, 4 the place section and 7 the toolbar;
        // the remaining slots hold plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_meeting_participat", "activity_meeting_invitation_place_section"},
            new int[] {7, 1, 4},
            new int[] {R.layout.view_toolbar, R.layout.view_meeting_participat, R.layout.activity_meeting_invitation_place_section});
        // These three views carry ids, so mapBindings finds them by id and places them in slots 3,
        // 5 and 6; the others are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.participantsSectionListView, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Slots 8 to 24 are views without ids, used only inside this class. They hold the status and
     * date texts, the action buttons, the edit icons, the phone text, the user photo and header,
     * the social button, a FrameLayout and the floating button.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.ImageButton mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageButton mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView24;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is final and wraps this binding with a fixed source id from 1 to 11; the ids
     * are set in the constructor and decoded in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers

    public ActivityMeetingInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 25 entries using both the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches the view model itself, and 1 watches its
        // participantRowViewModel list model.
        super(bindingComponent, root, 2
            , (cc.dranovik.app.databinding.ViewMeetingParticipatBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cc.dranovik.app.ui.views.LoadingView) bindings[3]
            , (cc.dranovik.app.databinding.ActivityMeetingInvitationPlaceSectionBinding) bindings[4]
            , (cc.dranovik.common.sectionlistview.SectionListView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[7]
            );
        // The three included bindings are linked as children, so they are invalidated, checked for
        // pending work and rebound along with this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.creatorLayout);
        setContainedBinding(this.meetingPlaceLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // invitationMessageText came from slot 2 through the superclass; its mapping tag is
        // cleared like the others.
        this.invitationMessageText.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24];
        this.mboundView24.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Source ids follow the order in which executeBindings attaches the listeners, from the
        // accept button (1) to the floating button (11).
        mCallback2 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cc.dranovik.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cc.dranovik.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cc.dranovik.app.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cc.dranovik.app.generated.callback.OnClickListener(this, 8);
        mCallback9 = new cc.dranovik.app.generated.callback.OnClickListener(this, 9);
        mCallback10 = new cc.dranovik.app.generated.callback.OnClickListener(this, 10);
        mCallback11 = new cc.dranovik.app.generated.callback.OnClickListener(this, 11);
        // Starts the first bind; with flag 0x4, every block of executeBindings runs, including the
        // listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x7, 0x5 and 0x4, so this single bit forces every read and
                // every view update. It replaces any bits already pending.
                mDirtyFlags = 0x4L;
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
        // After this binding's own flags, any child with pending work also counts.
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
        // The owner is passed down so the three child layouts observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        creatorLayout.setLifecycleOwner(lifecycleOwner);
        meetingPlaceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel ViewModel) {
        // Registering first moves observable slot 0 from the old view model to the new one, or
        // clears it for null, so only the current view model's changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls in masks 0x7 and 0x5 but not 0x4. A new view model therefore refreshes all
            // values and the participants list but leaves the click listeners alone; those read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelParticipantRowViewModel((cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel<cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRowViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel ViewModel, int fieldId) {
        // Unlike the list slot, every property id counts here, so one changed getter makes
        // executeBindings re-read all of them.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelParticipantRowViewModel(cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel<cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRowViewModel> ViewModelParticipantRowViewModel, int fieldId) {
        // Only a whole-object change counts. 0x2 lies in mask 0x7 alone, so this just hands the
        // list model to participantsSectionListView again.
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock; bits set while this pass runs trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
        java.lang.String viewModelInvitationMessage = null;
        // These defaults stay when the view model is null. Visibility 0 equals View.VISIBLE, so
        // with no view model every view is shown with null text and no icon.
        int viewModelInvitationMessageViewVisibility = 0;
        java.lang.String viewModelScreenStatusViewText = null;
        int viewModelScreenStatusViewVisibility = 0;
        java.lang.String viewModelStartDateText = null;
        int viewModelPendingInvitationButtonVisibility = 0;
        int viewModelRescheduleMeetingButtonVisibility = 0;
        int viewModelOnEditStartDateVisibility = 0;
        int viewModelSaveNewMeetingTimeButtonVisibility = 0;
        int viewModelCancelMeetingButtonVisibility = 0;
        int viewModelLeaveMeetingButtonVisibility = 0;
        int viewModelEditInvitationMessageVisibility = 0;
        android.graphics.drawable.Drawable viewModelEditMessageButtonIcon = null;
        java.lang.String viewModelPhoneNumberText = null;
        int viewModelPhoneViewVisibility = 0;
        android.graphics.drawable.Drawable viewModelEditPhoneButtonIcon = null;
        int viewModelParticipantsViewVisibility = 0;
        java.lang.String viewModelUserPhoto = null;
        java.lang.String viewModelUserViewHeader = null;
        int viewModelScreenStatusViewBackground = 0;
        java.lang.String viewModelSocialActionButtonText = null;
        int viewModelSocialActionButtonVisibility = 0;
        int viewModelFabButtonVisibility = 0;
        android.graphics.drawable.Drawable viewModelPhoneNumberIcon = null;
        cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel<cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRowViewModel> viewModelParticipantRowViewModel = null;

        // Any of the three bits means something must be read; the inner tests then pick which
        // reads happen.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.participantRowViewModel
                        viewModelParticipantRowViewModel = viewModel.getParticipantRowViewModel();
                    }
                    // Keeps slot 1 on the list model returned now and drops the old one. A list
                    // model swapped inside the view model is noticed only once the view model
                    // itself reports a change.
                    updateRegistration(1, viewModelParticipantRowViewModel);
            }
            // 0x5 means a new or changed view model, or a full invalidate; a list-only change
            // (0x2) skips all these getter calls.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.invitationMessage
                    viewModelInvitationMessage = viewModel.getInvitationMessage();
                    // read viewModel.invitationMessageViewVisibility
                    viewModelInvitationMessageViewVisibility = viewModel.getInvitationMessageViewVisibility();
                    // read viewModel.screenStatusViewText
                    viewModelScreenStatusViewText = viewModel.getScreenStatusViewText();
                    // read viewModel.screenStatusViewVisibility
                    viewModelScreenStatusViewVisibility = viewModel.getScreenStatusViewVisibility();
                    // read viewModel.startDateText
                    viewModelStartDateText = viewModel.getStartDateText();
                    // read viewModel.pendingInvitationButtonVisibility
                    viewModelPendingInvitationButtonVisibility = viewModel.getPendingInvitationButtonVisibility();
                    // read viewModel.rescheduleMeetingButtonVisibility
                    viewModelRescheduleMeetingButtonVisibility = viewModel.getRescheduleMeetingButtonVisibility();
                    // read viewModel.onEditStartDateVisibility()
                    viewModelOnEditStartDateVisibility = viewModel.onEditStartDateVisibility();
                    // read viewModel.saveNewMeetingTimeButtonVisibility
                    viewModelSaveNewMeetingTimeButtonVisibility = viewModel.getSaveNewMeetingTimeButtonVisibility();
                    // read viewModel.cancelMeetingButtonVisibility
                    viewModelCancelMeetingButtonVisibility = viewModel.getCancelMeetingButtonVisibility();
                    // read viewModel.leaveMeetingButtonVisibility
                    viewModelLeaveMeetingButtonVisibility = viewModel.getLeaveMeetingButtonVisibility();
                    // read viewModel.editInvitationMessageVisibility
                    viewModelEditInvitationMessageVisibility = viewModel.getEditInvitationMessageVisibility();
                    // read viewModel.editMessageButtonIcon
                    viewModelEditMessageButtonIcon = viewModel.getEditMessageButtonIcon();
                    // read viewModel.phoneNumberText
                    viewModelPhoneNumberText = viewModel.getPhoneNumberText();
                    // read viewModel.phoneViewVisibility
                    viewModelPhoneViewVisibility = viewModel.getPhoneViewVisibility();
                    // read viewModel.editPhoneButtonIcon
                    viewModelEditPhoneButtonIcon = viewModel.getEditPhoneButtonIcon();
                    // read viewModel.participantsViewVisibility
                    viewModelParticipantsViewVisibility = viewModel.getParticipantsViewVisibility();
                    // read viewModel.userPhoto
                    viewModelUserPhoto = viewModel.getUserPhoto();
                    // read viewModel.userViewHeader
                    viewModelUserViewHeader = viewModel.getUserViewHeader();
                    // read viewModel.screenStatusViewBackground
                    viewModelScreenStatusViewBackground = viewModel.getScreenStatusViewBackground();
                    // read viewModel.socialActionButtonText
                    viewModelSocialActionButtonText = viewModel.getSocialActionButtonText();
                    // read viewModel.socialActionButtonVisibility
                    viewModelSocialActionButtonVisibility = viewModel.getSocialActionButtonVisibility();
                    // read viewModel.fabButtonVisibility
                    viewModelFabButtonVisibility = viewModel.getFabButtonVisibility();
                    // read viewModel.phoneNumberIcon
                    viewModelPhoneNumberIcon = viewModel.getPhoneNumberIcon();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The creator child receives the whole view model rather than one field, through its
            // nested participantRowLayout binding.
            this.creatorLayout.participantRowLayout.setViewModel(viewModel);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationMessageText, viewModelInvitationMessage);
            this.invitationMessageText.setVisibility(viewModelInvitationMessageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelScreenStatusViewText);
            this.mboundView8.setVisibility(viewModelScreenStatusViewVisibility);
            // The background int is wrapped as a color drawable; the 0 left by a null view model
            // gives a transparent one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelScreenStatusViewBackground));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelStartDateText);
            // Both pending-invitation buttons take the same visibility value, so they appear and
            // hide together.
            this.mboundView10.setVisibility(viewModelPendingInvitationButtonVisibility);
            this.mboundView11.setVisibility(viewModelPendingInvitationButtonVisibility);
            this.mboundView12.setVisibility(viewModelRescheduleMeetingButtonVisibility);
            this.mboundView13.setVisibility(viewModelOnEditStartDateVisibility);
            this.mboundView14.setVisibility(viewModelSaveNewMeetingTimeButtonVisibility);
            this.mboundView15.setVisibility(viewModelCancelMeetingButtonVisibility);
            this.mboundView16.setVisibility(viewModelLeaveMeetingButtonVisibility);
            // The place section, like the creator layout, receives the same view model object.
            this.meetingPlaceLayout.setViewModel(viewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, viewModelEditMessageButtonIcon);
            this.mboundView17.setVisibility(viewModelEditInvitationMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelPhoneNumberText);
            this.mboundView18.setVisibility(viewModelPhoneViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView18, viewModelPhoneNumberIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView19, viewModelEditPhoneButtonIcon);
            // The phone text and its edit icon share phoneViewVisibility.
            this.mboundView19.setVisibility(viewModelPhoneViewVisibility);
            this.participantsSectionListView.setVisibility(viewModelParticipantsViewVisibility);
            // Hands the photo string to the shared loadCircleImage helper for the user image view.
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.mboundView20, viewModelUserPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelUserViewHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelSocialActionButtonText);
            this.mboundView22.setVisibility(viewModelSocialActionButtonVisibility);
            // Only the FrameLayout's visibility is bound; the floating button at mboundView24 gets
            // only a click listener.
            this.mboundView23.setVisibility(viewModelFabButtonVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the list view gets its model on a new view model,
            // a full refresh or a list-only change.
            this.participantsSectionListView.setViewModel(viewModelParticipantRowViewModel);
        }
        // Only a full invalidate sets 0x4, so listeners are attached after construction and again
        // after each invalidateAll. They need no resetting on a view model change because each
        // listener resolves mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback4);
            this.mboundView14.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback6);
            this.mboundView16.setOnClickListener(mCallback7);
            this.mboundView17.setOnClickListener(mCallback8);
            this.mboundView19.setOnClickListener(mCallback9);
            this.mboundView22.setOnClickListener(mCallback10);
            this.mboundView24.setOnClickListener(mCallback11);
        }
        // Child bindings run last, after the view models they read were set above.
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
        flag 1 (0x2L): viewModel.participantRowViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; an id outside 1 to 11
        // does nothing.
        switch(sourceId) {
            // Accept button (mboundView10). Every case reads mViewModel at click time and drops
            // the click when it is null.
            case 1: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAcceptButtonClick(callbackArg_0);
                }
                break;
            }
            // Reject button (mboundView11), which shares its visibility with the accept button.
            case 2: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRejectClick(callbackArg_0);
                }
                break;
            }
            // Reschedule button (mboundView12).
            case 3: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRescheduleMeetingClick(callbackArg_0);
                }
                break;
            }
            // Edit start date button (mboundView13).
            case 4: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditStartDateClick(callbackArg_0);
                }
                break;
            }
            // Save new meeting time button (mboundView14).
            case 5: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveNewMeetingTimeClick(callbackArg_0);
                }
                break;
            }
            // Cancel meeting button (mboundView15).
            case 6: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelMeetingClick(callbackArg_0);
                }
                break;
            }
            // Leave meeting button (mboundView16).
            case 7: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLeaveMeetingClick(callbackArg_0);
                }
                break;
            }
            // Edit invitation message icon (mboundView17).
            case 8: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditInvitationMessageClick(callbackArg_0);
                }
                break;
            }
            // Edit phone icon (mboundView19).
            case 9: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditPhoneClick(callbackArg_0);
                }
                break;
            }
            // Social action button (mboundView22); unlike the other cases, its handler is called
            // without the clicked view.
            case 10: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSocialActionButtonClicked();
                }
                break;
            }
            // Floating action button (mboundView24), forwarded to addToCalendarClick.
            case 11: {
                // viewModel
                cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addToCalendarClick(callbackArg_0);
                }
                break;
            }
        }
    }
    //end
}
