/*
 * Binds a UserDetailsViewModel to the views of a user-details screen and sends the screen's clicks
 * back to it. Observed changes arrive through onFieldChange, which turns each notification into
 * one bit of mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the
 * getters whose bits are set, and pushes the values into the views. Nine click listeners share one
 * dispatcher, _internalCallbackOnClick, which picks the view-model method by listener id, and an
 * inverse listener copies the floating menu's expanded state back into viewModel.fabExpanded. An
 * included toolbar binding, appBarLayout, gets the same view model, lifecycle owner and
 * invalidation, and is executed at the end of every pass.
 */
package cc.dranovik.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cc.dranovik.app.R;
import cc.dranovik.app.generated.callback.OnClickListener;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsViewModel;
import cc.dranovik.app.ui.exhibitors.BindingUtils;
import cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon;
import cc.dranovik.app.viewmodels.EventRowViewModel;
import cc.dranovik.app.viewmodels.TagViewModel;
import cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel;
import cc.dranovik.common.sectionlistview.SectionListView;
import cc.dranovik.common.utils.BindingAdaptersKt;
import cc.dranovik.common.views.ViewsKt;
import cc.dranovik.common.views.floatingbutton.FloatingActionItem;
import cc.dranovik.common.views.floatingbutton.FloatingActionsMenu;
import cc.dranovik.common.views.material.ExpandableViewBackground;
import cc.dranovik.tagsview.TagsView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that each per-view OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its own numeric id.
 */
public class ActivityUserDetailsBindingImpl extends ActivityUserDetailsBinding implements OnClickListener.Listener {

    /**
     * Slot layout for the 29 mapped views: the root in slot 0 hosts one included toolbar_collapse
     * layout, whose binding is placed in slot 24.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_collapse"},
            new int[] {24},
            new int[] {R.layout.toolbar_collapse});
        // Views that carry an id but no bound expression, placed in slots 25 to 28 so the
        // superclass constructor can receive them alongside the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 25);
        sViewsWithIds.put(R.id.attendeeData, 26);
        sViewsWithIds.put(R.id.fab_expand_menu_button, 27);
        sViewsWithIds.put(R.id.snackBarAnchorView, 28);
    }
    // views
    private final FloatingActionItem mboundView18;
    /**
     * mboundView18 to mboundView22 are floating action items whose visibility comes from one
     * boolean each and whose clicks go to callback ids 5 to 9.
     */
    private final FloatingActionItem mboundView19;
    /**
     * Status label: its text, background colour and visibility come from the three statusLabel*
     * properties, dirty bits 0x20, 0x10 and 0x40.
     */
    private final TextView mboundView2;
    private final FloatingActionItem mboundView20;
    private final FloatingActionItem mboundView21;
    private final FloatingActionItem mboundView22;
    /**
     * Receives the fabExpanded observable itself, not its current boolean value.
     */
    private final ExpandableViewBackground mboundView23;
    /**
     * Text from friendButtonText (bit 0x80), visibility from addFriendButtonVisibility (bit
     * 0x100), and clicks go through callback id 1 to onClickFriendshipButton.
     */
    private final Button mboundView3;
    /**
     * Text, visibility and a right-hand badge drawable come from the view model, and clicks go
     * through callback id 2 to onSetUpMeetingClick.
     */
    private final Button mboundView4;
    /**
     * Shows descriptionHeader (bit 0x1000).
     */
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback74;
    /**
     * The number passed to each OnClickListener in the constructor, not the field's suffix,
     * selects the branch in _internalCallbackOnClick. For example, mCallback70 carries id 1.
     */
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback73;
    // Writes the menu's expanded state back into viewModel.fabExpanded
    private InverseBindingListener actionMenufabExpandedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The menu's state is read first. If the view model or its fabExpanded is null, the
            // value is dropped and nothing else changes.
            boolean fabExpandedGet = BindingAdaptersKt.getFabExpanded(actionMenu);
            UserDetailsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelFabExpandedJavaLangObjectNull = false;
            ObservableBoolean viewModelFabExpanded = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFabExpanded = viewModel.getFabExpanded();

                viewModelFabExpandedJavaLangObjectNull = (viewModelFabExpanded) != (null);
                if (viewModelFabExpandedJavaLangObjectNull) {

                    // Setting the observable notifies local field 2, which sets bit 0x4. The next
                    // pass then writes the same value back to actionMenu and mboundView23.
                    viewModelFabExpanded.set(fabExpandedGet);
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 is the event list model, 0x2 the toolbar binding, 0x4
     * fabExpanded, 0x8 a replaced view model or all of its properties, 0x10 to 0x40000000 single
     * view-model properties, and 0x80000000 full invalidation. The all-ones start value is
     * overwritten with 0x80000000 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the inflated hierarchy into a 29-slot array using the include and id tables, then
     * hands that array to the private constructor.
     */
    public ActivityUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observation ids used here (0 to 3, see onFieldChange). Each
        // cast must match its slot, e.g. slot 24 is the included toolbar binding and slots 25 to
        // 28 are the id-only views.
        super(bindingComponent, root, 4
            , (FloatingActionsMenu) bindings[17]
            , (ToolbarCollapseBinding) bindings[24]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[25]
            , (CoordinatorLayout) bindings[0]
            , (CardView) bindings[5]
            , (FloatingActionButton) bindings[27]
            , (CardView) bindings[14]
            , (CenteredButtonWithIcon) bindings[15]
            , (CenteredButtonWithIcon) bindings[16]
            , (NestedScrollView) bindings[1]
            , (View) bindings[28]
            , (FrameLayout) bindings[10]
            , (CardView) bindings[8]
            , (TagsView) bindings[11]
            , (TextView) bindings[7]
            , (SectionListView) bindings[13]
            , (CardView) bindings[12]
            );
        // Each bound view's tag is cleared once its slot has been resolved.
        this.actionMenu.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.appBarLayout);
        this.conferenceTagsTextView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.descriptionCard.setTag(null);
        this.mboundView18 = (FloatingActionItem) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (FloatingActionItem) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (FloatingActionItem) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (FloatingActionItem) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (FloatingActionItem) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ExpandableViewBackground) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.removeFriendButtonCardView.setTag(null);
        this.removeFriendButtonView.setTag(null);
        this.reportAbuseButton.setTag(null);
        this.scrollView.setTag(null);
        this.tagsFrame.setTag(null);
        this.tagsPanel.setTag(null);
        this.tagsView.setTag(null);
        this.userDescriptionTextView.setTag(null);
        this.userEventsSection.setTag(null);
        this.userEventsView.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 5);
        mCallback70 = new OnClickListener(this, 1);
        mCallback76 = new OnClickListener(this, 7);
        mCallback75 = new OnClickListener(this, 6);
        mCallback71 = new OnClickListener(this, 2);
        mCallback77 = new OnClickListener(this, 8);
        mCallback72 = new OnClickListener(this, 3);
        mCallback78 = new OnClickListener(this, 9);
        mCallback73 = new OnClickListener(this, 4);
        // Schedules the first full pass. Every view then gets a value from the view model, or the
        // defaults in executeBindings if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-invalidation bit alone makes every
                // mask in executeBindings match, so the other pending bits add nothing.
                mDirtyFlags = 0x80000000L;
        }
        // Full invalidation also reaches the included toolbar binding before a rebind is
        // requested.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the toolbar-only bit 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included toolbar binding also counts as pending for this binding.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 337 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller learns the variable was not consumed.
        if (337 == variableId) {
            setViewModel((UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserDetailsViewModel ViewModel) {
        // Points local field 3 at the new model so that its property notifications reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone is enough to re-read every view-model getter, because every property
            // mask in executeBindings includes it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's own observers that the variable with id 337 changed.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included toolbar binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration: 0 is the section list
        // model, 1 the toolbar binding, 2 fabExpanded and 3 the view model. A true result marks
        // the binding dirty; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEventsModelSectionListViewModel((BaseRecyclerSectionListViewModel<EventRowViewModel>) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((ToolbarCollapseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFabExpanded((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((UserDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEventsModelSectionListViewModel(BaseRecyclerSectionListViewModel<EventRowViewModel> ViewModelUserEventsModelSectionListViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) counts. Other property ids on the list
        // model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(ToolbarCollapseBinding AppBarLayout, int fieldId) {
        // Bit 0x2 is left out of every read and write mask in executeBindings, so a toolbar-only
        // change just leads to executeBindingsOn(appBarLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFabExpanded(ObservableBoolean ViewModelFabExpanded, int fieldId) {
        // Bit 0x4 is tested by mask 0x8000000c, which re-reads the observable and updates both
        // actionMenu and mboundView23.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(UserDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed and is handled like a new view model (bit 0x8).
        // Each named property below gets its own bit, doubling from 0x10 up to 0x40000000, and ids
        // not listed return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 284) {
            // statusLabelBackground
            synchronized(this) {
                    // Tested by mask 0x80000018 (full invalidation, view model and this bit),
                    // which re-reads getStatusLabelBackground and repaints mboundView2's
                    // background.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 286) {
            // statusLabelText
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 288) {
            // statusLabelVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 115) {
            // friendButtonText
            synchronized(this) {
                    // Tested by mask 0x80000088: only mboundView3's text is refreshed, not its
                    // visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // addFriendButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // meetingButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 266) {
            // setupMeetingButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // descriptionVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // descriptionHeader
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // description
            synchronized(this) {
                    // Tested by mask 0x80002008, which updates userDescriptionTextView. The card
                    // around it is controlled separately by descriptionVisibility, bit 0x800.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 299) {
            // tagsPanelVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // eventTagLabelText
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // eventTagLabelVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // eventTagsVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            // eventTags
            synchronized(this) {
                    // A notification here resends the whole tag list to tagsView through mask
                    // 0x80040008.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 324) {
            // userEventsSectionVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 238) {
            // removeFriendButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // friendshipButtonBackground
            synchronized(this) {
                    // These four friendship bits (0x200000 to 0x1000000) each drive one setter on
                    // removeFriendButtonView, so one can change without the others being
                    // rewritten.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // friendshipButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // friendshipButtonIcon
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // friendshipButtonTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // floatingActionButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // addPhoneContactButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // facebookButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 321) {
            // twitterButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 166) {
            // linkedinButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 136) {
            // instagramButtonVisibility
            synchronized(this) {
                    // This is the highest per-property bit. A new property would need a bit above
                    // 0x80000000, and the outer gate in executeBindings only covers bits 0 to 31.
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives while the
            // reads below run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // UserDetailsViewModel
        UserDetailsViewModel viewModel = mViewModel;
        // viewModel.getUserEventsModelSectionListViewModel()
        BaseRecyclerSectionListViewModel<EventRowViewModel> viewModelUserEventsModelSectionListViewModel = null;
        // viewModel.getButtonBadgeEnabled()
        boolean viewModelButtonBadgeEnabled = false;
        // These defaults are what the views receive when the view model is null: 0 for ints, which
        // for the visibility values equals View.VISIBLE; false for booleans; and null for strings,
        // lists and the drawable.
        int viewModelStatusLabelVisibility = 0;
        // viewModel.fabExpanded
        ObservableBoolean viewModelFabExpanded = null;
        // viewModel.fabExpanded.get()
        boolean viewModelFabExpandedGet = false;
        int viewModelTagsPanelVisibility = 0;
        int viewModelFriendshipButtonBackground = 0;
        boolean viewModelTwitterButtonVisibility = false;
        // viewModel.getBlockedUserButtonText()
        String viewModelBlockedUserButtonText = null;
        // viewModel.getButtonBadgeTextColor()
        int viewModelButtonBadgeTextColor = 0;
        // viewModel.getEventTags()
        List<TagViewModel> viewModelEventTags = null;
        // viewModel.getDescription()
        String viewModelDescription = null;
        // viewModel.getUserEventsSectionVisibility()
        int viewModelUserEventsSectionVisibility = 0;
        int viewModelEventTagsVisibility = 0;
        // viewModel.getFriendshipButtonText()
        String viewModelFriendshipButtonText = null;
        // viewModel.getFriendButtonText()
        String viewModelFriendButtonText = null;
        // viewModel.onFabClick
        View.OnClickListener viewModelOnFabClick = null;
        // viewModel.getMeetingButtonText()
        String viewModelMeetingButtonText = null;
        // viewModel.getRemoveFriendButtonVisibility()
        int viewModelRemoveFriendButtonVisibility = 0;
        int viewModelEventTagLabelVisibility = 0;
        // viewModel.getButtonBadgeText()
        String viewModelButtonBadgeText = null;
        // viewModel.getFloatingActionButtonVisible()
        boolean viewModelFloatingActionButtonVisible = false;
        int viewModelSetupMeetingButtonVisibility = 0;
        // viewModel.getButtonBadgeBackgroundColor()
        int viewModelButtonBadgeBackgroundColor = 0;
        int viewModelDescriptionVisibility = 0;
        // viewModel.getEventTagLabelText()
        String viewModelEventTagLabelText = null;
        // viewModel.getInstagramButtonVisibility()
        boolean viewModelInstagramButtonVisibility = false;
        // viewModel.getDescriptionHeader()
        String viewModelDescriptionHeader = null;
        // viewModel.getFriendshipButtonTextColor()
        int viewModelFriendshipButtonTextColor = 0;
        // viewModel.getFriendshipButtonIcon()
        Drawable viewModelFriendshipButtonIcon = null;
        int viewModelAddFriendButtonVisibility = 0;
        // viewModel.getLinkedinButtonVisibility()
        boolean viewModelLinkedinButtonVisibility = false;
        // viewModel.getFacebookButtonVisibility()
        boolean viewModelFacebookButtonVisibility = false;
        // viewModel.getAddPhoneContactButtonVisibility()
        boolean viewModelAddPhoneContactButtonVisibility = false;
        // viewModel.getStatusLabelBackground()
        int viewModelStatusLabelBackground = 0;
        // viewModel.getStatusLabelText()
        String viewModelStatusLabelText = null;

        // 0xfffffffd is every bit from 0 to 31 except 0x2, so a pass started only by the toolbar
        // binding skips every view-model read.
        if ((dirtyFlags & 0xfffffffdL) != 0) {

                // These six values have no property bit of their own. They are re-read only when
                // the view model is replaced, reports field id 0, or the binding is invalidated; a
                // single-property notification for any of them refreshes nothing.
                if ((dirtyFlags & 0x80000008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getButtonBadgeEnabled()
                            viewModelButtonBadgeEnabled = viewModel.getButtonBadgeEnabled();
                            // read viewModel.getBlockedUserButtonText()
                            viewModelBlockedUserButtonText = viewModel.getBlockedUserButtonText();
                            // read viewModel.onFabClick
                            viewModelOnFabClick = viewModel.getOnFabClick();
                            // read viewModel.getButtonBadgeText()
                            viewModelButtonBadgeText = viewModel.getButtonBadgeText();
                            // read viewModel.getButtonBadgeTextColor()
                            viewModelButtonBadgeTextColor = viewModel.getButtonBadgeTextColor();
                            // read viewModel.getButtonBadgeBackgroundColor()
                            viewModelButtonBadgeBackgroundColor = viewModel.getButtonBadgeBackgroundColor();
                        }
                }
                // Each mask is full invalidation 0x80000000, plus view model 0x8, plus the
                // property's own bit; here that bit is 0x40000000 for instagramButtonVisibility,
                // giving 0xc0000008.
                if ((dirtyFlags & 0xc0000008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getInstagramButtonVisibility()
                            viewModelInstagramButtonVisibility = viewModel.getInstagramButtonVisibility();
                        }
                }
                // friendshipButtonBackground is bit 0x200000, so the mask is 0x80000000 + 0x200000
                // + 0x8 = 0x80200008.
                if ((dirtyFlags & 0x80200008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFriendshipButtonBackground()
                            viewModelFriendshipButtonBackground = viewModel.getFriendshipButtonBackground();
                        }
                }
                if ((dirtyFlags & 0x80020008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEventTagsVisibility()
                            viewModelEventTagsVisibility = viewModel.getEventTagsVisibility();
                        }
                }
                if ((dirtyFlags & 0x80000108L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddFriendButtonVisibility()
                            viewModelAddFriendButtonVisibility = viewModel.getAddFriendButtonVisibility();
                        }
                }
                if ((dirtyFlags & 0x88000008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFacebookButtonVisibility()
                            viewModelFacebookButtonVisibility = viewModel.getFacebookButtonVisibility();
                        }
                }
                if ((dirtyFlags & 0x80004008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTagsPanelVisibility()
                            viewModelTagsPanelVisibility = viewModel.getTagsPanelVisibility();
                        }
                }
                if ((dirtyFlags & 0x80080008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getUserEventsSectionVisibility()
                            viewModelUserEventsSectionVisibility = viewModel.getUserEventsSectionVisibility();
                        }
                }
                if ((dirtyFlags & 0x80100008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRemoveFriendButtonVisibility()
                            viewModelRemoveFriendButtonVisibility = viewModel.getRemoveFriendButtonVisibility();
                        }
                }
                if ((dirtyFlags & 0x80002008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDescription()
                            viewModelDescription = viewModel.getDescription();
                        }
                }
                if ((dirtyFlags & 0x80400008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFriendshipButtonText()
                            viewModelFriendshipButtonText = viewModel.getFriendshipButtonText();
                        }
                }
                if ((dirtyFlags & 0x80008008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEventTagLabelText()
                            viewModelEventTagLabelText = viewModel.getEventTagLabelText();
                        }
                }
                if ((dirtyFlags & 0x90000008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTwitterButtonVisibility()
                            viewModelTwitterButtonVisibility = viewModel.getTwitterButtonVisibility();
                        }
                }
                if ((dirtyFlags & 0x80000808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDescriptionVisibility()
                            viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
                        }
                }
                if ((dirtyFlags & 0x80000028L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStatusLabelText()
                            viewModelStatusLabelText = viewModel.getStatusLabelText();
                        }
                }
                if ((dirtyFlags & 0x80001008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDescriptionHeader()
                            viewModelDescriptionHeader = viewModel.getDescriptionHeader();
                        }
                }
                // Local field 0 is re-registered on whichever list model the view model now
                // returns, so its whole-object changes set bit 0x1. That bit appears only in this
                // mask, 0x80000009, and in the one that hands the model to userEventsSection.
                if ((dirtyFlags & 0x80000009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getUserEventsModelSectionListViewModel()
                            viewModelUserEventsModelSectionListViewModel = viewModel.getUserEventsModelSectionListViewModel();
                        }
                        updateRegistration(0, viewModelUserEventsModelSectionListViewModel);
                }
                if ((dirtyFlags & 0x84000008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddPhoneContactButtonVisibility()
                            viewModelAddPhoneContactButtonVisibility = viewModel.getAddPhoneContactButtonVisibility();
                        }
                }
                if ((dirtyFlags & 0x80010008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEventTagLabelVisibility()
                            viewModelEventTagLabelVisibility = viewModel.getEventTagLabelVisibility();
                        }
                }
                if ((dirtyFlags & 0x82000008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFloatingActionButtonVisible()
                            viewModelFloatingActionButtonVisible = viewModel.getFloatingActionButtonVisible();
                        }
                }
                if ((dirtyFlags & 0x81000008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getFriendshipButtonTextColor()
                            viewModelFriendshipButtonTextColor = viewModel.getFriendshipButtonTextColor();
                        }
                }
                if ((dirtyFlags & 0x80000018L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getStatusLabelBackground()
                            viewModelStatusLabelBackground = viewModel.getStatusLabelBackground();
                        }
                }
                if ((dirtyFlags & 0x80000048L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStatusLabelVisibility()
                            viewModelStatusLabelVisibility = viewModel.getStatusLabelVisibility();
                        }
                }
                if ((dirtyFlags & 0xa0000008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLinkedinButtonVisibility()
                            viewModelLinkedinButtonVisibility = viewModel.getLinkedinButtonVisibility();
                        }
                }
                if ((dirtyFlags & 0x80000408L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSetupMeetingButtonVisibility()
                            viewModelSetupMeetingButtonVisibility = viewModel.getSetupMeetingButtonVisibility();
                        }
                }
                // 0x8000000c is full invalidation plus view model 0x8 plus fabExpanded 0x4. The
                // observable is re-registered as local field 2 before its value is read, and a
                // null observable leaves the value false.
                if ((dirtyFlags & 0x8000000cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fabExpanded
                            viewModelFabExpanded = viewModel.getFabExpanded();
                        }
                        updateRegistration(2, viewModelFabExpanded);

                        if (viewModelFabExpanded != null) {
                            // read viewModel.fabExpanded.get()
                            viewModelFabExpandedGet = viewModelFabExpanded.get();
                        }
                }
                if ((dirtyFlags & 0x80040008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEventTags()
                            viewModelEventTags = viewModel.getEventTags();
                        }
                }
                if ((dirtyFlags & 0x80800008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFriendshipButtonIcon()
                            viewModelFriendshipButtonIcon = viewModel.getFriendshipButtonIcon();
                        }
                }
                if ((dirtyFlags & 0x80000208L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getMeetingButtonText()
                            viewModelMeetingButtonText = viewModel.getMeetingButtonText();
                        }
                }
                if ((dirtyFlags & 0x80000088L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFriendButtonText()
                            viewModelFriendButtonText = viewModel.getFriendButtonText();
                        }
                }
        }
        // Writes happen only after all reads and reuse the same masks, so a view is touched only
        // when one of its inputs is dirty.
        if ((dirtyFlags & 0x82000008L) != 0) {

            // floatingActionButtonVisible (bit 0x2000000) drives an animated visibility change on
            // the menu rather than a plain setVisibility.
            BindingAdaptersKt.animateVisibility(this.actionMenu, viewModelFloatingActionButtonVisible);
        }
        if ((dirtyFlags & 0x8000000cL) != 0) {

                // The menu gets the plain boolean, while mboundView23 gets the observable itself.
                BindingAdaptersKt.setFabExpanded(this.actionMenu, viewModelFabExpandedGet);
                this.mboundView23.setFabExpanded(viewModelFabExpanded);
        }
        // With no property bit of their own, these settings run only for a new view model or full
        // invalidation. That includes handing the view model to the included toolbar binding and
        // building mboundView4's badge from four view-model values.
        if ((dirtyFlags & 0x80000008L) != 0) {

            this.actionMenu.setOnClickListener(viewModelOnFabClick);
            this.appBarLayout.setViewModel(viewModel);
            BindingUtils.buttonRightDrawable(this.mboundView4, viewModelButtonBadgeTextColor, viewModelButtonBadgeBackgroundColor, viewModelButtonBadgeText, viewModelButtonBadgeEnabled);
            this.reportAbuseButton.setButtonText(viewModelBlockedUserButtonText);
        }
        // Runs only under full invalidation, i.e. the first pass or invalidateAll: it attaches the
        // inverse listener, the nine fixed click callbacks and the scrollView inset handling.
        // Replacing the view model does not repeat it; the callbacks still reach the new model
        // because they read mViewModel at click time.
        if ((dirtyFlags & 0x80000000L) != 0) {

            // No separate expand listener is passed, only the inverse listener that copies the
            // state into fabExpanded.
            BindingAdaptersKt.fabExpandListener(this.actionMenu, (cc.dranovik.common.views.floatingbutton.FloatingActionsMenu.OnExpandListener) null, (InverseBindingListener) actionMenufabExpandedAttrChanged);
            this.mboundView18.setOnClickListener(mCallback74);
            this.mboundView19.setOnClickListener(mCallback75);
            this.mboundView20.setOnClickListener(mCallback76);
            this.mboundView21.setOnClickListener(mCallback77);
            this.mboundView22.setOnClickListener(mCallback78);
            // mboundView3 (id 1) and removeFriendButtonView (id 3) both end in
            // onClickFriendshipButton.
            this.mboundView3.setOnClickListener(mCallback70);
            this.mboundView4.setOnClickListener(mCallback71);
            this.removeFriendButtonView.setOnClickListener(mCallback72);
            this.reportAbuseButton.setOnClickListener(mCallback73);

            ViewsKt.updateSystemInsetDatabinding(this.scrollView, false, false, false, true);
        }
        if ((dirtyFlags & 0x80008008L) != 0) {

            // conferenceTagsTextView takes its text and its visibility from two separate bits,
            // 0x8000 and 0x10000.
            TextViewBindingAdapter.setText(this.conferenceTagsTextView, viewModelEventTagLabelText);
        }
        if ((dirtyFlags & 0x80010008L) != 0) {

            this.conferenceTagsTextView.setVisibility(viewModelEventTagLabelVisibility);
        }
        if ((dirtyFlags & 0x80000808L) != 0) {

            this.descriptionCard.setVisibility(viewModelDescriptionVisibility);
        }
        if ((dirtyFlags & 0x84000008L) != 0) {

            // Each floating item's visibility is a boolean passed to setItemVisible rather than a
            // View visibility constant.
            this.mboundView18.setItemVisible(viewModelAddPhoneContactButtonVisibility);
        }
        if ((dirtyFlags & 0x88000008L) != 0) {

            this.mboundView19.setItemVisible(viewModelFacebookButtonVisibility);
        }
        if ((dirtyFlags & 0x80000018L) != 0) {

            // The status background arrives as a colour int and is wrapped into a drawable before
            // being set.
            ViewBindingAdapter.setBackground(this.mboundView2, BindingUtils.convertColorToDrawable(viewModelStatusLabelBackground));
        }
        if ((dirtyFlags & 0x80000028L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusLabelText);
        }
        if ((dirtyFlags & 0x80000048L) != 0) {

            this.mboundView2.setVisibility(viewModelStatusLabelVisibility);
        }
        if ((dirtyFlags & 0x90000008L) != 0) {

            this.mboundView20.setItemVisible(viewModelTwitterButtonVisibility);
        }
        if ((dirtyFlags & 0xa0000008L) != 0) {

            this.mboundView21.setItemVisible(viewModelLinkedinButtonVisibility);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {

            this.mboundView22.setItemVisible(viewModelInstagramButtonVisibility);
        }
        if ((dirtyFlags & 0x80000088L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelFriendButtonText);
        }
        if ((dirtyFlags & 0x80000108L) != 0) {

            this.mboundView3.setVisibility(viewModelAddFriendButtonVisibility);
        }
        if ((dirtyFlags & 0x80000208L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelMeetingButtonText);
        }
        if ((dirtyFlags & 0x80000408L) != 0) {

            this.mboundView4.setVisibility(viewModelSetupMeetingButtonVisibility);
        }
        if ((dirtyFlags & 0x80001008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelDescriptionHeader);
        }
        if ((dirtyFlags & 0x80100008L) != 0) {

            // The card and the button inside it are bound separately: the card only to
            // removeFriendButtonVisibility, the button only to its look.
            this.removeFriendButtonCardView.setVisibility(viewModelRemoveFriendButtonVisibility);
        }
        if ((dirtyFlags & 0x80200008L) != 0) {

            // Here the int goes to setBackgroundResource, so it is used as a resource id, unlike
            // the status label background, which is a colour.
            this.removeFriendButtonView.setBackgroundResource(viewModelFriendshipButtonBackground);
        }
        if ((dirtyFlags & 0x80400008L) != 0) {

            this.removeFriendButtonView.setButtonText(viewModelFriendshipButtonText);
        }
        if ((dirtyFlags & 0x80800008L) != 0) {

            this.removeFriendButtonView.setDrawable(viewModelFriendshipButtonIcon);
        }
        if ((dirtyFlags & 0x81000008L) != 0) {

            this.removeFriendButtonView.setTextColor(viewModelFriendshipButtonTextColor);
        }
        if ((dirtyFlags & 0x80020008L) != 0) {

            // tagsFrame, tagsPanel and tagsView use three independent bits, so hiding one
            // container does not clear the tag list held by tagsView.
            this.tagsFrame.setVisibility(viewModelEventTagsVisibility);
        }
        if ((dirtyFlags & 0x80004008L) != 0) {

            this.tagsPanel.setVisibility(viewModelTagsPanelVisibility);
        }
        if ((dirtyFlags & 0x80040008L) != 0) {

            this.tagsView.setTags(viewModelEventTags);
        }
        if ((dirtyFlags & 0x80002008L) != 0) {

            TextViewBindingAdapter.setText(this.userDescriptionTextView, viewModelDescription);
        }
        if ((dirtyFlags & 0x80000009L) != 0) {

            // Set whenever bit 0x1 or 0x8 is dirty, so a whole-object change on the list model
            // hands the same model to userEventsSection again.
            this.userEventsSection.setViewModel(viewModelUserEventsModelSectionListViewModel);
        }
        if ((dirtyFlags & 0x80080008L) != 0) {

            // The section's list model and its container's visibility come from different bits,
            // 0x1 and 0x80000.
            this.userEventsView.setVisibility(viewModelUserEventsSectionVisibility);
        }
        // The included toolbar binding's pending work runs last, after it received the view model
        // above on a new model or full invalidation.
        executeBindingsOn(appBarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // UserDetailsViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // UserDetailsViewModel
        UserDetailsViewModel viewModel = null;

        // sourceId is the number each OnClickListener was built with: 1 is mboundView3, 2
        // mboundView4, 3 removeFriendButtonView, 4 reportAbuseButton, and 5 to 9 are the floating
        // items mboundView18 to mboundView22. mViewModel is read at click time, so with none set
        // the click is ignored; an unlisted id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView3, whose text and visibility come from
                    // friendButtonText and addFriendButtonVisibility.
                    viewModel.onClickFriendshipButton();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView4, the button that also shows the badge drawable.
                    viewModel.onSetUpMeetingClick();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Same handler as id 1. The two buttons differ only in which properties style
                    // and show them.
                    viewModel.onClickFriendshipButton();
                }
                break;
            }
            case 4: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from reportAbuseButton, whose text is getBlockedUserButtonText, read
                    // only on a new view model or full invalidation.
                    viewModel.onClickedBlockedUserButton();
                }
                break;
            }
            case 5: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView18, shown when addPhoneContactButtonVisibility is
                    // true.
                    viewModel.onAddToPhoneClick();
                }
                break;
            }
            case 6: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView19, shown when facebookButtonVisibility is true.
                    viewModel.onFacebookClick();
                }
                break;
            }
            case 7: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView20, shown when twitterButtonVisibility is true.
                    viewModel.onTwitterClick();
                }
                break;
            }
            case 8: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView21, shown when linkedinButtonVisibility is true.
                    viewModel.onLinkedinClick();
                }
                break;
            }
            case 9: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView22, shown when instagramButtonVisibility is true.
                    viewModel.onInstagramClick();
                }
                break;
            }
        }
    }
}
