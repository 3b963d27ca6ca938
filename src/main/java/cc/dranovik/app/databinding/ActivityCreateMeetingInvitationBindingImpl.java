/*
 * Binds the meeting invitation creation screen to a CreateMeetingInvitationViewModel. It pushes
 * the view model's texts, visibilities, icon, user details and click handlers onto the screen's
 * views and passes the view model into five included section bindings. Changes reported by the
 * view model or its progress view model arrive through onFieldChange, which sets one bit per
 * property in mDirtyFlags; setViewModel and invalidateAll set broader bits. executeBindings later
 * takes and clears those bits under the object lock, reads only the getters whose masks match,
 * writes only the matching views, and then flushes the included bindings.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so the choose-place button's callback can route
 * clicks back into _internalCallbackOnClick along with its source id.
 */
public class ActivityCreateMeetingInvitationBindingImpl extends ActivityCreateMeetingInvitationBinding  implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Maps each container slot to the layouts included inside it. Slot 0, the root, holds the
     * toolbar binding at slot 24; slot 3 holds the place section at 25; slots 17, 18 and 19 hold
     * the hint, message and add-phone sections at 26, 27 and 28.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 36 slots cover tagged views 0 to 23, included bindings 24 to 28 and id-only views 29
        // to 35, and must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {24},
            new int[] {cc.dranovik.app.R.layout.view_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"create_meeting_place_section"},
            new int[] {25},
            new int[] {cc.dranovik.app.R.layout.create_meeting_place_section});
        sIncludes.setIncludes(17, 
            new String[] {"meeting_invitation_hint_section"},
            new int[] {26},
            new int[] {cc.dranovik.app.R.layout.meeting_invitation_hint_section});
        sIncludes.setIncludes(18, 
            new String[] {"invitation_message_section_layout"},
            new int[] {27},
            new int[] {cc.dranovik.app.R.layout.invitation_message_section_layout});
        sIncludes.setIncludes(19, 
            new String[] {"meeting_invitation_add_phone_section"},
            new int[] {28},
            new int[] {cc.dranovik.app.R.layout.meeting_invitation_add_phone_section});
        // Views that have an id but no binding expression are located by id and given slots 29 to
        // 35, after the tagged and included ones, so the parent constructor can still receive
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.dranovik.app.R.id.userView, 29);
        sViewsWithIds.put(cc.dranovik.app.R.id.startCalendarIcon, 30);
        sViewsWithIds.put(cc.dranovik.app.R.id.startDateLabel, 31);
        sViewsWithIds.put(cc.dranovik.app.R.id.endCalendarIcon, 32);
        sViewsWithIds.put(cc.dranovik.app.R.id.endDateLabel, 33);
        sViewsWithIds.put(cc.dranovik.app.R.id.yourPhoneIcon, 34);
        sViewsWithIds.put(cc.dranovik.app.R.id.yourPhoneNumberTitle, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.TextView startDateValue;
    @NonNull
    private final android.widget.TextView endDateValue;
    @Nullable
    private final cc.dranovik.app.databinding.MeetingInvitationAddPhoneSectionBinding viewMeetingInvitationAddPhoneSection;
    @NonNull
    private final android.widget.TextView phoneNumberValue;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final cc.dranovik.app.databinding.CreateMeetingPlaceSectionBinding viewPlaceSection;
    @NonNull
    private final cc.dranovik.app.databinding.ViewToolbarBinding viewToolbar;
    // variables
    @Nullable
    private final android.view.View.OnClickListener choosePlaceCallback;
    @Nullable
    private final cc.dranovik.app.databinding.MeetingInvitationHintSectionBinding viewMeetingInvitationHintSection;
    @Nullable
    private final cc.dranovik.app.databinding.InvitationMessageSectionLayoutBinding viewMessageSection;
    // Listener Stub Implementations
    private OnClickListenerImpl editEndDateClickListener;
    private OnClickListenerImpl1 sendMeetingInvitationClickListener;
    private OnClickListenerImpl2 setUpEndDateClickListener;
    private OnClickListenerImpl3 editPhoneClickListener;
    private OnClickListenerImpl4 editStartDateClickListener;
    private OnClickListenerImpl5 setUpStartDateClickListener;
    /**
     * Pending-update bits: 0x1 is the progress view model, 0x2 is the view model itself or all of
     * its properties, 0x4 through 0x8000 are one named property each as assigned in
     * onChangeViewModel, and 0x10000 is a full rebind. Starts with every bit set; the
     * constructor's invalidateAll then replaces that with 0x10000. Guarded by this object's
     * monitor.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateMeetingInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 36-entry array using sIncludes and
        // sViewsWithIds; the private constructor then picks views and included bindings out of
        // that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMeetingInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the progress view model and id 1
        // for the view model, matching the cases in onFieldChange. The remaining arguments hand
        // views to the parent by slot, for example slot 1 as the progress view and slot 2 as the
        // scroll view.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tag each bound view carried for slot lookup, since mapBindings has already
        // placed it. These fields were assigned by the parent constructor from the array above.
        this.addInvitationMessageHintView.setTag(null);
        this.addPhoneHintView.setTag(null);
        this.choosePlaceButton.setTag(null);
        this.companyView.setTag(null);
        this.editEndDateButton.setTag(null);
        this.editPhoneButton.setTag(null);
        this.editStartDateButton.setTag(null);
        this.endDateView.setTag(null);
        this.invitationMessageView.setTag(null);
        this.kanjiName.setTag(null);
        // Each included layout is registered as a contained binding so the parent tracks it as a
        // child. It is also driven explicitly in invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings.
        this.viewToolbar = (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[24];
        setContainedBinding(this.viewToolbar);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.startDateValue = (android.widget.TextView) bindings[10];
        this.startDateValue.setTag(null);
        this.endDateValue = (android.widget.TextView) bindings[14];
        this.endDateValue.setTag(null);
        this.viewMeetingInvitationHintSection = (cc.dranovik.app.databinding.MeetingInvitationHintSectionBinding) bindings[26];
        setContainedBinding(this.viewMeetingInvitationHintSection);
        this.viewMessageSection = (cc.dranovik.app.databinding.InvitationMessageSectionLayoutBinding) bindings[27];
        setContainedBinding(this.viewMessageSection);
        this.viewMeetingInvitationAddPhoneSection = (cc.dranovik.app.databinding.MeetingInvitationAddPhoneSectionBinding) bindings[28];
        setContainedBinding(this.viewMeetingInvitationAddPhoneSection);
        this.phoneNumberValue = (android.widget.TextView) bindings[21];
        this.phoneNumberValue.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.viewPlaceSection = (cc.dranovik.app.databinding.CreateMeetingPlaceSectionBinding) bindings[25];
        setContainedBinding(this.viewPlaceSection);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.progressView.setTag(null);
        this.scrollView.setTag(null);
        this.sendMeetingInvitationButton.setTag(null);
        this.setUpEndDateButton.setTag(null);
        this.setUpStartDateButton.setTag(null);
        this.startDateView.setTag(null);
        this.userImageView.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // listeners
        this.choosePlaceCallback = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets an initial value even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending property bits are dropped. This loses
                // nothing, because 0x10000 alone makes every mask in executeBindings match.
                mDirtyFlags = 0x10000L;
        }
        // Included bindings are invalidated too, so a full rebind here also re-evaluates their own
        // expressions.
        viewToolbar.invalidateAll();
        viewPlaceSection.invalidateAll();
        viewMeetingInvitationHintSection.invalidateAll();
        viewMessageSection.invalidateAll();
        viewMeetingInvitationAddPhoneSection.invalidateAll();
        // Only schedules the work; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or any of the five included bindings
        // reports pending work. The checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewPlaceSection.hasPendingBindings()) {
            return true;
        }
        if (viewMeetingInvitationHintSection.hasPendingBindings()) {
            return true;
        }
        if (viewMessageSection.hasPendingBindings()) {
            return true;
        }
        if (viewMeetingInvitationAddPhoneSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel ViewModel) {
        // Observes the new view model under local field id 1 and drops the registration on the
        // previous one. Passing null only removes the observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new view model re-reads all
            // its properties and rebinds every view and listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so their observation follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
        viewPlaceSection.setLifecycleOwner(lifecycleOwner);
        viewMeetingInvitationHintSection.setLifecycleOwner(lifecycleOwner);
        viewMessageSection.setLifecycleOwner(lifecycleOwner);
        viewMeetingInvitationAddPhoneSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given at registration: 0 is the progress view model
        // registered in executeBindings, and 1 is the view model registered in setViewModel.
        // Returning true reports that a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeetingInvitationProgressViewModel((cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeetingInvitationProgressViewModel(cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel ViewModelMeetingInvitationProgressViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // setUpStartDateButtonVisibility
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // startDateViewVisibility
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // startDateText
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // setUpEndDateButtonVisibility
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // endDateViewVisibility
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // endDateText
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // choosePlaceButtonVisibility
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // addInvitationMessageHintViewVisibility
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // invitationMessageViewVisibility
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // addPhoneHintViewVisibility
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // phoneViewVisibility
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // phoneNumberText
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // editPhoneButtonIcon
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // sendMeetingInvitationButtonVisibility
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the dirty bits and clears them under the lock. A property change that arrives
        // while views are being written therefore sets fresh bits for another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every getter below uses the same instance,
        // even if setViewModel runs meanwhile.
        cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel viewModel = mViewModel;
        // These defaults apply when the view model is null. Every visibility stays 0, which is
        // View.VISIBLE. Texts, the icon, the user and the listeners stay null, so those views show
        // empty text and lose their click handlers.
        int viewModelSendMeetingInvitationButtonVisibility = 0;
        int viewModelAddInvitationMessageHintViewVisibility = 0;
        int viewModelSetUpEndDateButtonVisibility = 0;
        int viewModelChoosePlaceButtonVisibility = 0;
        int viewModelSetUpStartDateButtonVisibility = 0;
        int viewModelInvitationMessageViewVisibility = 0;
        int viewModelPhoneViewVisibility = 0;
        int viewModelAddPhoneHintViewVisibility = 0;
        int viewModelStartDateViewVisibility = 0;
        int viewModelEndDateViewVisibility = 0;
        cc.dranovik.app.backend.models.AttendeeRegistration viewModelUser = null;
        java.lang.String viewModelUserHeadline = null;
        java.lang.String viewModelUserPhoto = null;
        java.lang.String viewModelUserKanjiName = null;
        java.lang.String viewModelUserDisplayName = null;
        java.lang.String viewModelPhoneNumberText = null;
        android.graphics.drawable.Drawable viewModelEditPhoneButtonIcon = null;
        java.lang.String viewModelEndDateText = null;
        java.lang.String viewModelStartDateText = null;
        cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel viewModelMeetingInvitationProgressViewModel = null;
        OnClickListenerImpl viewModelOnEditEndDateClick = null;
        OnClickListenerImpl1 viewModelOnSendMeetingInvitationClick = null;
        OnClickListenerImpl2 viewModelOnSetUpEndDateButtonClick = null;
        OnClickListenerImpl3 viewModelOnEditPhoneClick = null;
        OnClickListenerImpl4 viewModelOnEditStartDateClick = null;
        OnClickListenerImpl5 viewModelOnSetUpStartDateButtonClick = null;

        // 0x1ffff covers all 17 bits. Each inner mask is 0x10000 plus 0x2 plus one property bit,
        // so a full rebind, a new view model or that property's own change triggers the read. For
        // example, 0x18002 reads the send button visibility on 0x10000, 0x8000 or 0x2.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendMeetingInvitationButtonVisibility
                        viewModelSendMeetingInvitationButtonVisibility = viewModel.getSendMeetingInvitationButtonVisibility();
                    }
            }
            // The user details and all six method-reference listeners depend only on which view
            // model is set. They have no property bit and are refreshed only on a full rebind or a
            // view model change.
            if ((dirtyFlags & 0x10002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUser()
                        viewModelUser = viewModel.getUser();
                        // read viewModel::onEditEndDateClick
                        if (this.editEndDateClickListener == null) {
                            this.editEndDateClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null when given a null view model, so a listener object
                        // is attached only while it holds a non-null target.
                        viewModelOnEditEndDateClick = this.editEndDateClickListener.setValue(viewModel);
                        // read viewModel::onSendMeetingInvitationClick
                        if (this.sendMeetingInvitationClickListener == null) {
                            this.sendMeetingInvitationClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnSendMeetingInvitationClick = this.sendMeetingInvitationClickListener.setValue(viewModel);
                        // read viewModel::onSetUpEndDateButtonClick
                        if (this.setUpEndDateClickListener == null) {
                            this.setUpEndDateClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnSetUpEndDateButtonClick = this.setUpEndDateClickListener.setValue(viewModel);
                        // read viewModel::onEditPhoneClick
                        if (this.editPhoneClickListener == null) {
                            this.editPhoneClickListener = new OnClickListenerImpl3();
                        }
                        viewModelOnEditPhoneClick = this.editPhoneClickListener.setValue(viewModel);
                        // read viewModel::onEditStartDateClick
                        if (this.editStartDateClickListener == null) {
                            this.editStartDateClickListener = new OnClickListenerImpl4();
                        }
                        viewModelOnEditStartDateClick = this.editStartDateClickListener.setValue(viewModel);
                        // read viewModel::onSetUpStartDateButtonClick
                        if (this.setUpStartDateClickListener == null) {
                            this.setUpStartDateClickListener = new OnClickListenerImpl5();
                        }
                        viewModelOnSetUpStartDateButtonClick = this.setUpStartDateClickListener.setValue(viewModel);
                    }

                // The user fields stay null when the view model or its user is null. This blanks
                // the name, kanji name and headline texts and passes a null photo to the image
                // loader.
                if (viewModelUser != null) {
                    // read viewModel.user.headline
                    viewModelUserHeadline = viewModelUser.getHeadline();
                    // read viewModel.user.photo
                    viewModelUserPhoto = viewModelUser.getPhoto();
                    // read viewModel.user.kanjiName
                    viewModelUserKanjiName = viewModelUser.getKanjiName();
                    // read viewModel.user.displayName
                    viewModelUserDisplayName = viewModelUser.getDisplayName();
                }
            }
            if ((dirtyFlags & 0x10202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addInvitationMessageHintViewVisibility
                        viewModelAddInvitationMessageHintViewVisibility = viewModel.getAddInvitationMessageHintViewVisibility();
                    }
            }
            // Mask 0x10003 includes 0x1, so a change reported by the progress view model re-reads
            // it and rebinds progressView even when no view model property changed.
            if ((dirtyFlags & 0x10003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingInvitationProgressViewModel
                        viewModelMeetingInvitationProgressViewModel = viewModel.getMeetingInvitationProgressViewModel();
                    }
                    // Moves the local field id 0 observer to the current progress view model,
                    // replacing any earlier registration. With a null view model the value is null
                    // and the registration is removed.
                    updateRegistration(0, viewModelMeetingInvitationProgressViewModel);
            }
            if ((dirtyFlags & 0x10022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setUpEndDateButtonVisibility
                        viewModelSetUpEndDateButtonVisibility = viewModel.getSetUpEndDateButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x10102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choosePlaceButtonVisibility
                        viewModelChoosePlaceButtonVisibility = viewModel.getChoosePlaceButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x12002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberText
                        viewModelPhoneNumberText = viewModel.getPhoneNumberText();
                    }
            }
            if ((dirtyFlags & 0x14002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPhoneButtonIcon
                        viewModelEditPhoneButtonIcon = viewModel.getEditPhoneButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x10082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateText
                        viewModelEndDateText = viewModel.getEndDateText();
                    }
            }
            if ((dirtyFlags & 0x10006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setUpStartDateButtonVisibility
                        viewModelSetUpStartDateButtonVisibility = viewModel.getSetUpStartDateButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x10012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateText
                        viewModelStartDateText = viewModel.getStartDateText();
                    }
            }
            if ((dirtyFlags & 0x10402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invitationMessageViewVisibility
                        viewModelInvitationMessageViewVisibility = viewModel.getInvitationMessageViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x11002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneViewVisibility
                        viewModelPhoneViewVisibility = viewModel.getPhoneViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x10802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPhoneHintViewVisibility
                        viewModelAddPhoneHintViewVisibility = viewModel.getAddPhoneHintViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x1000aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateViewVisibility
                        viewModelStartDateViewVisibility = viewModel.getStartDateViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x10042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateViewVisibility
                        viewModelEndDateViewVisibility = viewModel.getEndDateViewVisibility();
                    }
            }
        }
        // Writes happen in a second pass with the same masks as the reads, so each view is touched
        // only when its value was actually read above in this pass.
        if ((dirtyFlags & 0x10202L) != 0) {

            this.addInvitationMessageHintView.setVisibility(viewModelAddInvitationMessageHintViewVisibility);
        }
        if ((dirtyFlags & 0x10802L) != 0) {

            this.addPhoneHintView.setVisibility(viewModelAddPhoneHintViewVisibility);
        }
        // Calls whose inputs do not depend on the view model run only on a full rebind: attaching
        // the choose-place callback, and updateSystemInsetDatabinding with its fixed arguments.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.choosePlaceButton.setOnClickListener(choosePlaceCallback);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.scrollView, false, false, false, true);
        }
        if ((dirtyFlags & 0x10102L) != 0) {

            this.choosePlaceButton.setVisibility(viewModelChoosePlaceButtonVisibility);
        }
        if ((dirtyFlags & 0x10002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, viewModelUserHeadline);
            this.editEndDateButton.setOnClickListener(viewModelOnEditEndDateClick);
            this.editPhoneButton.setOnClickListener(viewModelOnEditPhoneClick);
            this.editStartDateButton.setOnClickListener(viewModelOnEditStartDateClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kanjiName, viewModelUserKanjiName);
            // The included sections receive the same view model here; their own bindings compute
            // their views when they are flushed at the end of this method.
            this.viewMeetingInvitationHintSection.setViewModel(viewModel);
            this.viewMessageSection.setViewModel(viewModel);
            this.viewMeetingInvitationAddPhoneSection.setViewModel(viewModel);
            this.viewPlaceSection.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelUserDisplayName);
            this.sendMeetingInvitationButton.setOnClickListener(viewModelOnSendMeetingInvitationClick);
            this.setUpEndDateButton.setOnClickListener(viewModelOnSetUpEndDateButtonClick);
            this.setUpStartDateButton.setOnClickListener(viewModelOnSetUpStartDateButtonClick);
            // loadCircleImage receives the photo value, which is null whenever there is no user.
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.userImageView, viewModelUserPhoto);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editPhoneButton, viewModelEditPhoneButtonIcon);
        }
        if ((dirtyFlags & 0x10042L) != 0) {

            this.endDateView.setVisibility(viewModelEndDateViewVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0) {

            this.invitationMessageView.setVisibility(viewModelInvitationMessageViewVisibility);
        }
        if ((dirtyFlags & 0x10012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateValue, viewModelStartDateText);
        }
        if ((dirtyFlags & 0x10082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateValue, viewModelEndDateText);
        }
        if ((dirtyFlags & 0x12002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberValue, viewModelPhoneNumberText);
        }
        if ((dirtyFlags & 0x11002L) != 0) {

            this.phoneView.setVisibility(viewModelPhoneViewVisibility);
        }
        // With bit 0x1 alone, this is the only block that runs besides the flushes below.
        if ((dirtyFlags & 0x10003L) != 0) {

            this.progressView.setViewModel(viewModelMeetingInvitationProgressViewModel);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.sendMeetingInvitationButton.setVisibility(viewModelSendMeetingInvitationButtonVisibility);
        }
        if ((dirtyFlags & 0x10022L) != 0) {

            this.setUpEndDateButton.setVisibility(viewModelSetUpEndDateButtonVisibility);
        }
        if ((dirtyFlags & 0x10006L) != 0) {

            this.setUpStartDateButton.setVisibility(viewModelSetUpStartDateButtonVisibility);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {

            this.startDateView.setVisibility(viewModelStartDateViewVisibility);
        }
        // Flushes each included binding synchronously, so their views update in the same pass as
        // this one, including after the setViewModel calls above.
        executeBindingsOn(viewToolbar);
        executeBindingsOn(viewPlaceSection);
        executeBindingsOn(viewMeetingInvitationHintSection);
        executeBindingsOn(viewMessageSection);
        executeBindingsOn(viewMeetingInvitationAddPhoneSection);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at click time, so the callback always targets the current view model
        // and does nothing while none is set. sourceId is not checked because 1 is the only id in
        // use.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onChoosePlaceButtonClick();
        }
    }
    /**
     * Adapts the view model's onEditEndDateClick method to a View.OnClickListener. One instance is
     * kept per binding and retargeted through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value;
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the button's listener, so
            // the listener is attached only after setValue received a non-null view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditEndDateClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; it forwards to onSendMeetingInvitationClick and is
     * attached to sendMeetingInvitationButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value;
        public OnClickListenerImpl1 setValue(cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendMeetingInvitationClick(arg0); 
        }
    }
    /**
     * Same pattern; it forwards to onSetUpEndDateButtonClick and is attached to
     * setUpEndDateButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value;
        public OnClickListenerImpl2 setValue(cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSetUpEndDateButtonClick(arg0); 
        }
    }
    /**
     * Same pattern; it forwards to onEditPhoneClick and is attached to editPhoneButton, whose icon
     * is bound separately from the editPhoneButtonIcon property.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value;
        public OnClickListenerImpl3 setValue(cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditPhoneClick(arg0); 
        }
    }
    /**
     * Same pattern; it forwards to onEditStartDateClick and is attached to editStartDateButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value;
        public OnClickListenerImpl4 setValue(cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditStartDateClick(arg0); 
        }
    }
    /**
     * Same pattern; it forwards to onSetUpStartDateButtonClick and is attached to
     * setUpStartDateButton.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value;
        public OnClickListenerImpl5 setValue(cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged as the method's argument.
            this.value.onSetUpStartDateButtonClick(arg0); 
        }
    }
}
