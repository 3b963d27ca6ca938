/*
 * Binds the lecture details screen to a LectureDetailsViewModel: it finds the layout's views,
 * records which view-model properties changed in a 33-bit dirty mask, and pushes only the affected
 * values into the views. Changes arrive through setViewModel, or through onFieldChange for the
 * four observables registered in slots 0 to 3, and each sets bits in mDirtyFlags before a rebind
 * is requested. executeBindings then takes and clears the mask under the lock, reads each property
 * whose bit is set into a local, and writes it to its views under the same bit test. Clicks on six
 * views pass through numbered callbacks into _internalCallbackOnClick, which forwards them to the
 * current view model. Two further cached listeners wrap view-model methods directly.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

/**
 * Implements the callback Listener so that the six OnClickListener callbacks built in the
 * constructor can send their clicks back into _internalCallbackOnClick, each with its own fixed
 * source id.
 */
public class ActivityLectureBindingImpl extends ActivityLectureBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings collects only this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for the views that are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and loadingView take slots 31 and 32, above the highest index (30) used for
        // the other views, and the constructor casts them to CustomToolbar and LoadingView.
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.loadingView, 32);
    }
    // listeners
    private OnClickListenerImpl mViewModelOnClickSaveRateAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers start null and are created on the first pass that has a view model.
     * Later passes point the same object at the current view model, so no new listener is made per
     * pass.
     */
    private OnClickListenerImpl1 mViewModelOnClickLiveQuestionButtonClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills an array of 33 slots, one per mapped view. The private
     * constructor then casts each slot into its typed view field.
     */
    public ActivityLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots later used with updateRegistration (0 to 3).
        // Each array index must match the view type it is cast to, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[30]
            , (cc.dranovik.common.views.floatingbutton.FloatingActionsMenu) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[18]
            , (cc.dranovik.app.ui.views.LectureRateView) bindings[17]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (cc.dranovik.app.ui.views.LoadingView) bindings[32]
            , (cc.dranovik.common.views.floatingbutton.FloatingActionItem) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (cc.dranovik.app.ui.activities.lecturedetails.SpeakersView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (cc.dranovik.app.ui.views.CustomToolbar) bindings[31]
            , (cc.dranovik.tagsview.TagsView) bindings[5]
            , (cc.dranovik.common.views.floatingbutton.FloatingActionItem) bindings[28]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view. The toolbar and
        // loadingView were found by id, so they are not in this list.
        this.appBarLayout.setTag(null);
        this.attendeesViewDivider.setTag(null);
        this.attendeesViewHeader.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.dateTimeTextView.setTag(null);
        this.descriptionHeaderView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.descriptionTextViewDivider.setTag(null);
        this.fabExpandMenuButton.setTag(null);
        this.floatingActionsMenu.setTag(null);
        this.floatingActionsMenuBackground.setTag(null);
        this.lectureInfoLayout.setTag(null);
        this.lectureRateDivider.setTag(null);
        this.lectureRateView.setTag(null);
        this.liveQaButton.setTag(null);
        this.liveQaCardTitle.setTag(null);
        this.liveQaDivider.setTag(null);
        this.liveQaTooltip.setTag(null);
        this.remFromMyAgendaFAB.setTag(null);
        this.scrollView.setTag(null);
        this.signUpText.setTag(null);
        this.speakersView.setTag(null);
        this.speakersViewDivider.setTag(null);
        this.titleView.setTag(null);
        this.tracksTextView.setTag(null);
        this.viewInMyScheduleFab.setTag(null);
        this.virtualMeetingButton.setTag(null);
        this.virtualMeetingCardTitle.setTag(null);
        this.virtualMeetingDivider.setTag(null);
        this.virtualMeetingTooltip.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback23 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        mCallback24 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        mCallback25 = new cc.dranovik.app.generated.callback.OnClickListener(this, 5);
        mCallback21 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback26 = new cc.dranovik.app.generated.callback.OnClickListener(this, 6);
        mCallback22 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        // Requests a first full bind. Without it no view would receive a value until some property
        // reported a change.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 32 alone. Every test in executeBindings includes that bit,
     * so the next pass rereads all properties and also runs the listener setup, which checks for
     * bit 32 only.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // Only schedules executeBindings instead of running it here, so repeated invalidations
        // made before it runs are handled in one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. With no included layouts there are no
     * child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 337, the same id that setViewModel announces. Any other id returns
     * false, telling the caller the variable does not belong to this layout, and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel ViewModel) {
        // Slot 3 registers the view model itself, so its property notifications come back through
        // onFieldChange case 3. Registering a new object in the slot also drops the listener on
        // the previous view model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every property mask in executeBindings, so a new view model makes
            // every property be reread. The bit-32-only listener block is not rerun.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its view-model variable changed, then requests the
        // pass that applies the new values.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number that was passed to updateRegistration: 0 liveQaButtonEnabled,
     * 1 fabExpanded, 2 lectureRateViewModel, 3 the view model. Returning true asks for a rebind;
     * an unknown slot or unhandled fieldId returns false and the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveQaButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFabExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLectureRateViewModel((cc.dranovik.app.ui.views.LectureRateViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all notification counts. It sets bit 0x1, which, together with 0x8 or bit 32,
     * gates reading the boolean and applying it to liveQaButton's enabled state. Any other fieldId
     * returns false and leaves the mask unchanged.
     */
    private boolean onChangeViewModelLiveQaButtonEnabled(androidx.databinding.ObservableBoolean ViewModelLiveQaButtonEnabled, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives floatingActionsMenu.setExpanded and the background animation in
     * the same pass.
     */
    private boolean onChangeViewModelFabExpanded(androidx.databinding.ObservableBoolean ViewModelFabExpanded, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only lectureRateView.setViewModel. The rate view model's inner properties
     * are not read here, so a notification just hands the same object to the view again.
     */
    private boolean onChangeViewModelLectureRateViewModel(cc.dranovik.app.ui.views.LectureRateViewModel ViewModelLectureRateViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id of the view model to its own bit, from 0x10 up to 0x80000000, one bit
     * per entry of the flag mapping, while BR._all sets 0x8 and so rereads everything. Example: id
     * 154 sets 0x10, and only the lectureInfoLayoutBackground branches rerun. An id not listed
     * returns false and asks for no rebind.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 347) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First every property whose bit is set is read into a local; then each
     * local is written to its views under the same mask. Each getter is therefore called at most
     * once per pass, even when several views share the value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change reported while this pass
        // runs sets fresh bits and leads to another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: 0, null or false. A visibility of 0
        // equals View.VISIBLE, so with no view model those sections stay shown with empty text.
        java.lang.String titleText = null;
        java.lang.String virtualMeetingSectionTooltip = null;
        int virtualMeetingSectionVisibility = 0;
        int lectureInfoLayoutBackground = 0;
        java.lang.String abstractText = null;
        java.lang.String virtualMeetingSectionButtonText = null;
        java.lang.String actionButtonText = null;
        int virtualMeetingSectionButtonColor = 0;
        boolean virtualMeetingSectionButtonEnabled = false;
        java.util.List<cc.dranovik.app.viewmodels.TagViewModel> trackTags = null;
        java.util.List<cc.dranovik.app.viewmodels.LogoDoubleTextViewModel<cc.dranovik.app.backend.models.agenda.Prelegent>> prelegents = null;
        int actionButtonColor = 0;
        android.graphics.drawable.Drawable virtualMeetingSectionButtonIcon = null;
        int liveQaCardVisibility = 0;
        int descriptionVisibility = 0;
        java.lang.String liveQaButtonText = null;
        boolean remFromMyAgendaFabVisibility = false;
        java.lang.String liveQaTooltipText = null;
        int speakersCardVisible = 0;
        android.graphics.drawable.Drawable ViewModelFloatingButtonIcon = null;
        java.lang.String dateTimeText = null;
        int liveQaBackgroundColor = 0;
        java.lang.String removeFromMyScheduleButtonText = null;
        boolean buttonShrinked = false;
        boolean signUpTextVisibility = false;
        java.lang.String signUpText = null;
        int cardViewAttendeesVisible = 0;
        int lectureRateCardVisible = 0;
        // Read once so the whole pass works on a single view-model reference even if setViewModel
        // runs in between.
        cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLiveQaButtonEnabledGet = null;
        boolean viewModelLiveQaButtonEnabledGetBoolean = false;
        android.view.View.OnClickListener viewModelOnClickSaveRateAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelFabExpandedGet = null;
        boolean viewModelFabExpandedGetBoolean = false;
        java.lang.String viewModelGetVirtualMeetingSectionTitle = null;
        android.view.View.OnClickListener viewModelGetOnSpeakerClick = null;
        android.view.View.OnClickListener viewModelOnClickLiveQuestionButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGetLiveQuestionSectionHeader = null;
        cc.dranovik.app.ui.views.LectureRateViewModel viewModelLectureRateViewModel = null;

        // 0x1ffffffffL covers all 33 flags. With no bit set, every read is skipped, and each apply
        // branch below also finds its bits clear.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // Each mask is the property's own bit plus 0x8 (view model replaced) and bit 32 (full
            // rebind). Example: after onFieldChange sets 0x400, 0x400 & 0x100000408 is nonzero, so
            // this getter runs, while the titleText test 0x100000028 gives zero and is skipped.
            if ((dirtyFlags & 0x100000408L) != 0) {
                    // read viewModel.virtualMeetingSectionVisibility
                    virtualMeetingSectionVisibility = (ViewModel != null) ? ViewModel.getVirtualMeetingSectionVisibility() : 0;
            }
            // These five values have no property bit of their own, so only a new view model or a
            // full rebind refreshes them; a property notification alone never does.
            if ((dirtyFlags & 0x100000008L) != 0) {
                    // With no view model both listener locals stay null, so the views receive null
                    // click listeners in the apply phase.
                    if (ViewModel != null) {
                        // read viewModel::onClickSaveRate
                        viewModelOnClickSaveRateAndroidViewViewOnClickListener = (((mViewModelOnClickSaveRateAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSaveRateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSaveRateAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read viewModel.liveQuestionSectionHeader
                        viewModelGetLiveQuestionSectionHeader = ViewModel.getLiveQuestionSectionHeader();
                        // read viewModel::onClickLiveQuestionButtonClicked
                        viewModelOnClickLiveQuestionButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnClickLiveQuestionButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLiveQuestionButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickLiveQuestionButtonClickedAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read viewModel.virtualMeetingSectionTitle
                        viewModelGetVirtualMeetingSectionTitle = ViewModel.getVirtualMeetingSectionTitle();
                        // read viewModel.onSpeakerClick
                        viewModelGetOnSpeakerClick = ViewModel.getOnSpeakerClick();
                    }
            }
            if ((dirtyFlags & 0x100400008L) != 0) {
                    // read viewModel.prelegents
                    prelegents = (ViewModel != null) ? ViewModel.getPrelegents() : null;
            }
            if ((dirtyFlags & 0x100002008L) != 0) {
                    // read viewModel.virtualMeetingSectionButtonEnabled
                    virtualMeetingSectionButtonEnabled = (ViewModel != null) ? ViewModel.getVirtualMeetingSectionButtonEnabled() : false;
            }
            if ((dirtyFlags & 0x100008008L) != 0) {
                    // read viewModel.virtualMeetingSectionButtonColor
                    virtualMeetingSectionButtonColor = (ViewModel != null) ? ViewModel.getVirtualMeetingSectionButtonColor() : 0;
            }
            if ((dirtyFlags & 0x100040008L) != 0) {
                    // read viewModel.liveQaButtonText
                    liveQaButtonText = (ViewModel != null) ? ViewModel.getLiveQaButtonText() : null;
            }
            if ((dirtyFlags & 0x100010008L) != 0) {
                    // read viewModel.liveQaCardCardVisibility
                    liveQaCardVisibility = (ViewModel != null) ? ViewModel.getLiveQaCardCardVisibility() : 0;
            }
            if ((dirtyFlags & 0x104000008L) != 0) {
                    // read viewModel.remFromMyAgendaFabVisibility
                    remFromMyAgendaFabVisibility = (ViewModel != null) ? ViewModel.getRemFromMyAgendaFabVisibility() : false;
            }
            if ((dirtyFlags & 0x100000018L) != 0) {
                    // read viewModel.lectureInfoLayoutBackground
                    lectureInfoLayoutBackground = (ViewModel != null) ? ViewModel.getLectureInfoLayoutBackground() : 0;
            }
            if ((dirtyFlags & 0x100000088L) != 0) {
                    // read viewModel.dateTimeText
                    dateTimeText = (ViewModel != null) ? ViewModel.getDateTimeText() : null;
            }
            // buttonShrinked uses 0x80000000, flag 31, the highest property bit; with 0x8 and bit
            // 32 it forms 0x180000008.
            if ((dirtyFlags & 0x180000008L) != 0) {
                    // read viewModel.buttonShrinked
                    buttonShrinked = (ViewModel != null) ? ViewModel.getButtonShrinked() : false;
            }
            if ((dirtyFlags & 0x100200008L) != 0) {
                    // read viewModel.speakersCardVisibility
                    speakersCardVisible = (ViewModel != null) ? ViewModel.getSpeakersCardVisibility() : 0;
            }
            if ((dirtyFlags & 0x100800008L) != 0) {
                    // read viewModel.descriptionVisibility
                    descriptionVisibility = (ViewModel != null) ? ViewModel.getDescriptionVisibility() : 0;
            }
            if ((dirtyFlags & 0x110000008L) != 0) {
                    // read viewModel.removeFromMyScheduleButtonText
                    removeFromMyScheduleButtonText = (ViewModel != null) ? ViewModel.getRemoveFromMyScheduleButtonText() : null;
            }
            if ((dirtyFlags & 0x108000008L) != 0) {
                    // read viewModel.actionButtonColor
                    actionButtonColor = (ViewModel != null) ? ViewModel.getActionButtonColor() : 0;
            }
            if ((dirtyFlags & 0x102000008L) != 0) {
                    // read viewModel.cardViewAttendeesVisibility
                    cardViewAttendeesVisible = (ViewModel != null) ? ViewModel.getCardViewAttendeesVisibility() : 0;
            }
            if ((dirtyFlags & 0x100000028L) != 0) {
                    // read viewModel.titleText
                    titleText = (ViewModel != null) ? ViewModel.getTitleText() : null;
            }
            if ((dirtyFlags & 0x100020008L) != 0) {
                    // read viewModel.liveQaTooltipText
                    liveQaTooltipText = (ViewModel != null) ? ViewModel.getLiveQaTooltipText() : null;
            }
        // Reads the ObservableBoolean and registers it in slot 0 so that later changes to it
        // return through onFieldChange case 0. A null observable leaves slot 0 with nothing
        // registered.
        if ((dirtyFlags & 0x100000009L) != 0) {



                    // read viewModel.liveQaButtonEnabled
                    viewModelLiveQaButtonEnabledGet = (ViewModel != null) ? ViewModel.getLiveQaButtonEnabled() : null;
                    updateRegistration(0, viewModelLiveQaButtonEnabledGet);


                    // A null observable leaves the flag false, which disables liveQaButton in the
                    // apply phase.
                    if (viewModelLiveQaButtonEnabledGet != null) {
                        // read viewModel.liveQaButtonEnabled.get()
                        viewModelLiveQaButtonEnabledGetBoolean = viewModelLiveQaButtonEnabledGet.get();
                    }
            }
            if ((dirtyFlags & 0x120000008L) != 0) {
                    // read viewModel.floatingButtonIcon
                    ViewModelFloatingButtonIcon = (ViewModel != null) ? ViewModel.getFloatingButtonIcon() : null;
            }
            if ((dirtyFlags & 0x101000008L) != 0) {
                    // read viewModel.abstractText
                    abstractText = (ViewModel != null) ? ViewModel.getAbstractText() : null;
            }
            if ((dirtyFlags & 0x100000108L) != 0) {
                    // read viewModel.signUpText
                    signUpText = (ViewModel != null) ? ViewModel.getSignUpText() : null;
            }
            if ((dirtyFlags & 0x100000048L) != 0) {
                    // read viewModel.trackTags
                    trackTags = (ViewModel != null) ? ViewModel.getTrackTags() : null;
            }
            if ((dirtyFlags & 0x100080008L) != 0) {
                    // read viewModel.liveQaBackgroundColor
                    liveQaBackgroundColor = (ViewModel != null) ? ViewModel.getLiveQaBackgroundColor() : 0;
            }
        if ((dirtyFlags & 0x10000000aL) != 0) {



                    // read viewModel.fabExpanded
                    viewModelFabExpandedGet = (ViewModel != null) ? ViewModel.getFabExpanded() : null;
                    // Slot 1 watches the fabExpanded observable in the same way as slot 0 does for
                    // liveQaButtonEnabled.
                    updateRegistration(1, viewModelFabExpandedGet);


                    // A null observable leaves the value false, so the menu is shown collapsed and
                    // its background hidden.
                    if (viewModelFabExpandedGet != null) {
                        // read viewModel.fabExpanded.get()
                        viewModelFabExpandedGetBoolean = viewModelFabExpandedGet.get();
                    }
            }
            if ((dirtyFlags & 0x100004008L) != 0) {
                    // read viewModel.virtualMeetingSectionButtonText
                    virtualMeetingSectionButtonText = (ViewModel != null) ? ViewModel.getVirtualMeetingSectionButtonText() : null;
            }
            if ((dirtyFlags & 0x100000808L) != 0) {
                    // read viewModel.virtualMeetingSectionTooltip
                    virtualMeetingSectionTooltip = (ViewModel != null) ? ViewModel.getVirtualMeetingSectionTooltip() : null;
            }
            if ((dirtyFlags & 0x100100008L) != 0) {
                    // read viewModel.lectureRateCardVisibility
                    lectureRateCardVisible = (ViewModel != null) ? ViewModel.getLectureRateCardVisibility() : 0;
            }
        if ((dirtyFlags & 0x10000000cL) != 0) {



                    // read viewModel.lectureRateViewModel
                    viewModelLectureRateViewModel = (ViewModel != null) ? ViewModel.getLectureRateViewModel() : null;
                    // Slot 2 watches the rate view model object itself, and the whole object is
                    // handed to lectureRateView in the apply phase.
                    updateRegistration(2, viewModelLectureRateViewModel);
            }
            if ((dirtyFlags & 0x100001008L) != 0) {
                    // read viewModel.virtualMeetingSectionButtonIcon
                    virtualMeetingSectionButtonIcon = (ViewModel != null) ? ViewModel.getVirtualMeetingSectionButtonIcon() : null;
            }
            if ((dirtyFlags & 0x140000008L) != 0) {
                    // read viewModel.actionButtonText
                    actionButtonText = (ViewModel != null) ? ViewModel.getActionButtonText() : null;
            }
            if ((dirtyFlags & 0x100000208L) != 0) {
                    // read viewModel.signUpTextVisibility
                    signUpTextVisibility = (ViewModel != null) ? ViewModel.getSignUpTextVisibility() : false;
            }
        }

        // One color int feeds three view backgrounds and the toolbar's content scrim through
        // convertColorToDrawable, and also sets the tracks text color, so all of them change
        // together.
        if ((dirtyFlags & 0x100000018L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, cc.dranovik.app.ui.exhibitors.BindingUtils.convertColorToDrawable(lectureInfoLayoutBackground));

                this.collapsingToolbar.setContentScrim(cc.dranovik.app.ui.exhibitors.BindingUtils.convertColorToDrawable(lectureInfoLayoutBackground));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collapsingToolbar, cc.dranovik.app.ui.exhibitors.BindingUtils.convertColorToDrawable(lectureInfoLayoutBackground));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lectureInfoLayout, cc.dranovik.app.ui.exhibitors.BindingUtils.convertColorToDrawable(lectureInfoLayoutBackground));
                this.tracksTextView.setTextColor(lectureInfoLayoutBackground);
        }
        if ((dirtyFlags & 0x102000008L) != 0) {

            // The divider and header share one visibility value, so they always show or hide
            // together.
            this.attendeesViewDivider.setVisibility(cardViewAttendeesVisible);
            this.attendeesViewHeader.setVisibility(cardViewAttendeesVisible);
        }
        if ((dirtyFlags & 0x100000088L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTextView, dateTimeText);
        }
        if ((dirtyFlags & 0x100800008L) != 0) {

            // Header, text and divider of the description share one visibility value.
            this.descriptionHeaderView.setVisibility(descriptionVisibility);
                this.descriptionTextView.setVisibility(descriptionVisibility);
                this.descriptionTextViewDivider.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x101000008L) != 0) {

            // The abstract goes through setTextHtml instead of the plain setText adapter that the
            // other text views use.
            cc.dranovik.app.BindingUtilsKt.setTextHtml(this.descriptionTextView, abstractText);
        }
        if ((dirtyFlags & 0x120000008L) != 0) {

            this.fabExpandMenuButton.setIcon(ViewModelFloatingButtonIcon);
        }
        if ((dirtyFlags & 0x108000008L) != 0) {

                // setBackgroundTintList on View exists only from API 21, so older devices keep
                // fabExpandMenuButton's default tint. The two FloatingActionItem views use their
                // own setBackgroundTint, which is called on every API level.
                if (getBuildSdkInt() >= 21) {
                    this.fabExpandMenuButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(actionButtonColor));
                }
                this.remFromMyAgendaFAB.setBackgroundTint(actionButtonColor);
                this.viewInMyScheduleFab.setBackgroundTint(actionButtonColor);
        }
        if ((dirtyFlags & 0x140000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fabExpandMenuButton, actionButtonText);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {

            // Applied in the same pass as the icon and text above, so all three reflect the same
            // view-model state.
            cc.dranovik.common.utils.BindingAdaptersKt.setButtonShrinked(this.fabExpandMenuButton, buttonShrinked);
        }
        // Bit 32 alone gates this block, so the six fixed click callbacks and the scroll view's
        // inset setup run only after invalidateAll and not on setViewModel. The callbacks read
        // mViewModel at click time, so they need no rebinding when the view model changes.
        if ((dirtyFlags & 0x100000000L) != 0) {

            this.fabExpandMenuButton.setOnClickListener(mCallback26);
                this.floatingActionsMenu.setOnClickListener(mCallback23);
                this.floatingActionsMenuBackground.setOnClickListener(mCallback22);
                this.remFromMyAgendaFAB.setOnClickListener(mCallback25);
                cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.scrollView, false, false, false, true);
                this.viewInMyScheduleFab.setOnClickListener(mCallback24);
                this.virtualMeetingButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x10000000aL) != 0) {

            // The menu state and the background animation take the same boolean, so they cannot
            // disagree after a pass.
            this.floatingActionsMenu.setExpanded(viewModelFabExpandedGetBoolean);
                cc.dranovik.common.utils.BindingAdaptersKt.animateFabBackgroundVisibility(this.floatingActionsMenuBackground, viewModelFabExpandedGetBoolean);
        }
        if ((dirtyFlags & 0x100100008L) != 0) {

            this.lectureRateDivider.setVisibility(lectureRateCardVisible);
                this.lectureRateView.setVisibility(lectureRateCardVisible);
        }
        if ((dirtyFlags & 0x100000008L) != 0) {

            // These five assignments follow the read block gated by the same mask, so they see
            // either the current view model's values or nulls.
            this.lectureRateView.setOnClickListener(viewModelOnClickSaveRateAndroidViewViewOnClickListener);
                this.liveQaButton.setOnClickListener(viewModelOnClickLiveQuestionButtonClickedAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveQaCardTitle, viewModelGetLiveQuestionSectionHeader);
                this.speakersView.setOnSpeakerClickListener(viewModelGetOnSpeakerClick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.virtualMeetingCardTitle, viewModelGetVirtualMeetingSectionTitle);
        }
        if ((dirtyFlags & 0x10000000cL) != 0) {

            // Hands the whole rate view model, possibly null, to the view.
            this.lectureRateView.setViewModel(viewModelLectureRateViewModel);
        }
        if ((dirtyFlags & 0x100000009L) != 0) {

            // Takes the unwrapped boolean, which stays false when no observable was returned.
            this.liveQaButton.setEnabled(viewModelLiveQaButtonEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x100040008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveQaButton, liveQaButtonText);
        }
        if ((dirtyFlags & 0x100010008L) != 0) {

            // Button, title, divider and tooltip of the live Q&A section share one visibility
            // value.
            this.liveQaButton.setVisibility(liveQaCardVisibility);
                this.liveQaCardTitle.setVisibility(liveQaCardVisibility);
                this.liveQaDivider.setVisibility(liveQaCardVisibility);
                this.liveQaTooltip.setVisibility(liveQaCardVisibility);
        }
        // The bit test and the API check are combined, so below API 21 liveQaButton keeps its
        // default tint.
        if ((dirtyFlags & 0x100080008L) != 0 && getBuildSdkInt() >= 21) {

            this.liveQaButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(liveQaBackgroundColor));
        }
        if ((dirtyFlags & 0x100020008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveQaTooltip, liveQaTooltipText);
        }
        if ((dirtyFlags & 0x104000008L) != 0) {

            // Both floating items take the same boolean for their visibility.
            this.remFromMyAgendaFAB.setItemVisible(remFromMyAgendaFabVisibility);
                this.viewInMyScheduleFab.setItemVisible(remFromMyAgendaFabVisibility);
        }
        if ((dirtyFlags & 0x110000008L) != 0) {

            this.remFromMyAgendaFAB.setTitle(removeFromMyScheduleButtonText);
        }
        if ((dirtyFlags & 0x100000108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpText, signUpText);
        }
        if ((dirtyFlags & 0x100000208L) != 0) {

            // Unlike the int visibilities elsewhere, this one is a boolean turned into a
            // visibility by convertBooleanToVisibility.
            this.signUpText.setVisibility(cc.dranovik.app.BindingUtilsKt.convertBooleanToVisibility(signUpTextVisibility));
        }
        if ((dirtyFlags & 0x100200008L) != 0) {

            // The speakers view and its divider share one visibility value.
            this.speakersView.setVisibility(speakersCardVisible);
                this.speakersViewDivider.setVisibility(speakersCardVisible);
        }
        if ((dirtyFlags & 0x100400008L) != 0) {

            // prelegents is null when there is no view model, and setData receives it as it is.
            this.speakersView.setData(prelegents);
        }
        if ((dirtyFlags & 0x100000028L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x100000048L) != 0) {

            // trackTags may likewise be null and is passed to setTags unchanged.
            this.tracksTextView.setTags(trackTags);
        }
        if ((dirtyFlags & 0x100001008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.virtualMeetingButton, virtualMeetingSectionButtonIcon);
        }
        if ((dirtyFlags & 0x100002008L) != 0) {

            this.virtualMeetingButton.setEnabled(virtualMeetingSectionButtonEnabled);
        }
        if ((dirtyFlags & 0x100004008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.virtualMeetingButton, virtualMeetingSectionButtonText);
        }
        if ((dirtyFlags & 0x100000408L) != 0) {

            // Button, title, divider and tooltip of the virtual meeting section share one
            // visibility value.
            this.virtualMeetingButton.setVisibility(virtualMeetingSectionVisibility);
                this.virtualMeetingCardTitle.setVisibility(virtualMeetingSectionVisibility);
                this.virtualMeetingDivider.setVisibility(virtualMeetingSectionVisibility);
                this.virtualMeetingTooltip.setVisibility(virtualMeetingSectionVisibility);
        }
        // Same API 21 gate as for liveQaButton; older devices keep the default tint on
        // virtualMeetingButton.
        if ((dirtyFlags & 0x100008008L) != 0 && getBuildSdkInt() >= 21) {

            this.virtualMeetingButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(virtualMeetingSectionButtonColor));
        }
        if ((dirtyFlags & 0x100000808L) != 0) {

            // Last of the apply steps. Each step above touches only the views whose mask bits were
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.virtualMeetingTooltip, virtualMeetingSectionTooltip);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model from the most recent pass in which one existed.
         */
        private cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel value;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener
         * and clear the listener; otherwise it returns this for reuse.
         */
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickSaveRate of whichever view model was stored by
            // the last setValue.
            this.value.onClickSaveRate(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but bound to liveQaButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel value;
        public OnClickListenerImpl1 setValue(cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel value) {
            this.value = value;
            // Returns null for a null view model and this otherwise, as in the first wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickLiveQuestionButtonClicked of the view model
            // stored by the last setValue.
            this.value.onClickLiveQuestionButtonClicked(arg0);
        }
    }
    // callbacks
    final private android.view.View.OnClickListener mCallback23;
    /**
     * Built once in the constructor and never replaced, each callback wraps this binding with a
     * fixed source id.
     */
    final private android.view.View.OnClickListener mCallback24;
    final private android.view.View.OnClickListener mCallback25;
    final private android.view.View.OnClickListener mCallback21;
    final private android.view.View.OnClickListener mCallback26;
    final private android.view.View.OnClickListener mCallback22;
    /**
     * Receives clicks by source id: 1 virtualMeetingButton, 2 floatingActionsMenuBackground, 3
     * floatingActionsMenu, 4 viewInMyScheduleFab, 5 remFromMyAgendaFAB, 6 fabExpandMenuButton.
     * Each case reads mViewModel once at click time and skips the call when no view model is
     * bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Checking the local copy means the view model cannot become null between this
                // test and the call below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVirtualMeetingSectionButtonClicked();
                }
                break;
            }
            // Ids 2, 3 and 6 all end in onFloatingButtonClicked, so tapping the menu background,
            // the menu or the expand button reaches one handler.
            case 2: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFloatingButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFloatingButtonClicked();
                }
                break;
            }
            // The click on viewInMyScheduleFab, id 4, goes to onViewInMyScheduleClicked.
            case 4: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewInMyScheduleClicked();
                }
                break;
            }
            // The click on remFromMyAgendaFAB, id 5, goes to onRemFromMyAgendaClick.
            case 5: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemFromMyAgendaClick();
                }
                break;
            }
            // The expand button, id 6, shares onFloatingButtonClicked with ids 2 and 3.
            case 6: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFloatingButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveQaButtonEnabled
        flag 1 (0x2L): viewModel.fabExpanded
        flag 2 (0x4L): viewModel.lectureRateViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.lectureInfoLayoutBackground
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel.trackTags
        flag 7 (0x80L): viewModel.dateTimeText
        flag 8 (0x100L): viewModel.signUpText
        flag 9 (0x200L): viewModel.signUpTextVisibility
        flag 10 (0x400L): viewModel.virtualMeetingSectionVisibility
        flag 11 (0x800L): viewModel.virtualMeetingSectionTooltip
        flag 12 (0x1000L): viewModel.virtualMeetingSectionButtonIcon
        flag 13 (0x2000L): viewModel.virtualMeetingSectionButtonEnabled
        flag 14 (0x4000L): viewModel.virtualMeetingSectionButtonText
        flag 15 (0x8000L): viewModel.virtualMeetingSectionButtonColor
        flag 16 (0x10000L): viewModel.liveQaCardCardVisibility
        flag 17 (0x20000L): viewModel.liveQaTooltipText
        flag 18 (0x40000L): viewModel.liveQaButtonText
        flag 19 (0x80000L): viewModel.liveQaBackgroundColor
        flag 20 (0x100000L): viewModel.lectureRateCardVisibility
        flag 21 (0x200000L): viewModel.speakersCardVisibility
        flag 22 (0x400000L): viewModel.prelegents
        flag 23 (0x800000L): viewModel.descriptionVisibility
        flag 24 (0x1000000L): viewModel.abstractText
        flag 25 (0x2000000L): viewModel.cardViewAttendeesVisibility
        flag 26 (0x4000000L): viewModel.remFromMyAgendaFabVisibility
        flag 27 (0x8000000L): viewModel.actionButtonColor
        flag 28 (0x10000000L): viewModel.removeFromMyScheduleButtonText
        flag 29 (0x20000000L): viewModel.floatingButtonIcon
        flag 30 (0x40000000L): viewModel.actionButtonText
        flag 31 (0x80000000L): viewModel.buttonShrinked
        flag 32 (0x100000000L): null
    flag mapping end*/
}
