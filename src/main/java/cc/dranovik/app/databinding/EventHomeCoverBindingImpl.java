/*
 * Binds a cover card to an EventHomeFragmentViewModel. The card holds a cover image, a recommended
 * label, a buy-tickets button, a join button, an app-shortcut button and an included event row.
 * Changes from the view model's observable fields, and from its two MaterialButtonViewModel
 * sub-models, arrive in onFieldChange, which only sets bits in mDirtyFlags. executeBindings then
 * copies and clears those bits, reads only the values whose bits are set, and writes them to the
 * views. invalidateAll sets a bit that every mask in executeBindings contains, so the pass after
 * construction writes everything. Clicks reach the view model through two reusable listener
 * holders and one fixed callback routed to _internalCallbackOnClick.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

/**
 * Besides the view fields from the base binding, it keeps the included row binding, the click
 * listeners and one long of dirty bits, which is always read and written while synchronized on
 * this.
 */
public class EventHomeCoverBindingImpl extends EventHomeCoverBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: the root, at binding index 0, contains event_row_content, and
     * that row's binding is placed at index 6 of the view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two barrier ids to binding indexes 7 and 8, so that mapBindings also puts these
     * views in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the view count that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"event_row_content"},
            new int[] {6},
            new int[] {R.layout.event_row_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightBarrier, 7);
        sViewsWithIds.put(R.id.bottomView, 8);
    }
    // views
    @NonNull
    private final cc.dranovik.app.databinding.EventRowContentBinding mboundView02;
    // listeners
    private OnClickListenerImpl1 cCreateShortcutAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created lazily in executeBindings and then reused; each rebind
     * only swaps the view model they hold.
     */
    private OnClickListenerImpl cOnJoinNowButtonClickAndroidViewViewOnClickListener;
    /**
     * Fixed listener for the buy-tickets button, created once in the constructor with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 9-slot array following sIncludes and
     * sViewsWithIds; the private constructor then casts those slots into typed fields.
     */
    public EventHomeCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventHomeCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots (0 to 14) that onFieldChange dispatches on.
        // Indexes into bindings follow the layout order, with 6 the included row and 7 and 8 the
        // barriers from sViewsWithIds.
        super(bindingComponent, root, 15
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cc.dranovik.app.ui.views.HomeCoverImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            );
        // mapBindings found these views through their tags, and clearing them afterwards leaves
        // the tags empty once the fields hold the views.
        this.addAppShortcutButton.setTag(null);
        this.buyTickets.setTag(null);
        this.cardLayout.setTag(null);
        this.eventCover.setTag(null);
        this.joinNowButton.setTag(null);
        this.labelView.setTag(null);
        // Slot 6 holds the included row's binding object rather than a plain view, because
        // sIncludes registered event_row_content at that index.
        this.mboundView02 = (cc.dranovik.app.databinding.EventRowContentBinding) bindings[6];
        // Registering the row as contained makes its rebind requests go through this binding, so
        // the card and the row are flushed together.
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback26 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones mDirtyFlags with the full-rebind bit 0x40000, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because 0x40000 is in every mask that executeBindings tests, so
     * any other pending bits are covered anyway. The included row is invalidated too, so it
     * rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included row has its own, so
     * flushing the card also catches changes that only affect the row.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry keyed by variable id. Only 337 is accepted and routed to setViewModel; any
     * other id changes nothing and returns false, telling the caller the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 11 is pointed at the new model first, so its later property changes reach
     * onChangeViewModel. Bit 0x800 then marks every value read from the model as stale, and
     * notifyPropertyChanged(337) tells observers of this binding about the swap before a rebind is
     * scheduled.
     */
    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel) {
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    /**
     * Forwarded to the included row so it observes lifecycle-aware data with the same owner as the
     * card.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered in a slot reports a change. localFieldId is the slot number
     * given to updateRegistration, and each case casts to the type kept in that slot. Handlers
     * only set dirty bits; true means a rebind is needed. Example: slot 6 holds the buy-tickets
     * text field, so its change sets 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJoinCommunityButtonViewModel((cc.dranovik.app.ui.fragments.MaterialButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMainEventRowViewModel((cc.dranovik.app.ui.events.MainEventRowViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelJoinCommunityButtonViewModelStrokeWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelJoinCommunityButtonViewModelTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBuyTicketButtonViewModelStrokeWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelJoinCommunityButtonViewModelStrokeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBuyTicketButtonViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelJoinCommunityButtonViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelBuyTicketButtonViewModel((cc.dranovik.app.ui.fragments.MaterialButtonViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelBuyTicketButtonViewModelTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelBuyTicketButtonViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelBuyTicketButtonViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelBuyTicketButtonViewModelStrokeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelCreateShortcutButtonVisible((androidx.databinding.Observable) object, fieldId);
        }
        // A slot with no case reports no change.
        return false;
    }
    /**
     * Shares bit 0x20000 with the view model's createShortcutButtonVisibility property (fieldId
     * 51). Either a change of the observable itself or the model announcing that property leads to
     * the same visibility rebind.
     */
    private boolean onChangeViewModelCreateShortcutButtonVisible(androidx.databinding.Observable ViewModelCreateShortcutButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, and only then is 0x1 set. Specific property ids
     * from the button model return false here; the fields read in executeBindings are watched in
     * their own slots.
     */
    private boolean onChangeViewModelJoinCommunityButtonViewModel(cc.dranovik.app.ui.fragments.MaterialButtonViewModel ViewModelJoinCommunityButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the label text, the label visibility, the label color and the row's view
     * model, which executeBindings reads together.
     */
    private boolean onChangeViewModelMainEventRowViewModel(cc.dranovik.app.ui.events.MainEventRowViewModel ViewModelMainEventRowViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt reports a new value with fieldId 0. Each of these single-value handlers
     * therefore sets its own bit only for that id; here the join button's stroke width sets 0x4.
     */
    private boolean onChangeViewModelJoinCommunityButtonViewModelStrokeWidth(androidx.databinding.ObservableInt ViewModelJoinCommunityButtonViewModelStrokeWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJoinCommunityButtonViewModelTintColor(androidx.databinding.ObservableInt ViewModelJoinCommunityButtonViewModelTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyTicketButtonViewModelStrokeWidth(androidx.databinding.ObservableInt ViewModelBuyTicketButtonViewModelStrokeWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJoinCommunityButtonViewModelStrokeColor(androidx.databinding.ObservableInt ViewModelJoinCommunityButtonViewModelStrokeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested both where the text field is read and where setText is applied to
     * buyTickets.
     */
    private boolean onChangeViewModelBuyTicketButtonViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyTicketButtonViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJoinCommunityButtonViewModelTextColor(androidx.databinding.ObservableInt ViewModelJoinCommunityButtonViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in every buy-ticket read mask. Swapping this sub-model therefore rereads all
     * six of its fields and re-registers slots 4, 6, 9, 10, 12 and 13.
     */
    private boolean onChangeViewModelBuyTicketButtonViewModel(cc.dranovik.app.ui.fragments.MaterialButtonViewModel ViewModelBuyTicketButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyTicketButtonViewModelTintColor(androidx.databinding.ObservableInt ViewModelBuyTicketButtonViewModelTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyTicketButtonViewModelVisibility(androidx.databinding.ObservableInt ViewModelBuyTicketButtonViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets 0x800, which every per-value mask in executeBindings
     * contains, so everything read from the model is refreshed. A named property sets only its own
     * bit: for example, fieldId 141 leads to one getJoinStatusText call and one setText on
     * joinNowButton, and no other block runs.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // joinStatusEnabled
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // joinStatusText
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // joinStatusVisibility
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // createShortcutButtonVisibility
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyTicketButtonViewModelTextColor(androidx.databinding.ObservableInt ViewModelBuyTicketButtonViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyTicketButtonViewModelStrokeColor(androidx.databinding.ObservableInt ViewModelBuyTicketButtonViewModelStrokeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means change reports that arrive during the
     * pass set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works on one model even if setViewModel runs in
        // between.
        cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or a sub-model is null: null
        // text, false and 0. A 0 visibility value equals View.VISIBLE.
        cc.dranovik.app.ui.events.MainEventRowViewModel viewModelMainEventRowViewModel = null;
        java.lang.String viewModelMainEventRowViewModelGetRecommendedLabelText = null;
        int viewModelMainEventRowViewModelGetRecommendedLabelVisibility = 0;
        int viewModelMainEventRowViewModelGetRecommendedLabelColor = 0;
        int viewModelJoinCommunityButtonViewModelGetStrokeWidthGet = 0;
        int viewModelJoinCommunityButtonViewModelGetTintColorGet = 0;
        int viewModelJoinCommunityButtonViewModelGetStrokeColorGet = 0;
        int viewModelJoinCommunityButtonViewModelGetTextColorGet = 0;
        int viewModelBuyTicketButtonViewModelGetStrokeWidthGet = 0;
        java.lang.String viewModelBuyTicketButtonViewModelGetText = null;
        int viewModelBuyTicketButtonViewModelGetTintColorGet = 0;
        int viewModelBuyTicketButtonViewModelGetVisibilityGet = 0;
        int viewModelBuyTicketButtonViewModelGetTextColorGet = 0;
        int viewModelBuyTicketButtonViewModelGetStrokeColorGet = 0;
        cc.dranovik.app.backend.models.Event.CoverPhoto viewModelGetCoverPhoto = null;
        int createShortcutButtonVisibility = 0;
        boolean viewModelJoinStatusEnabled = false;
        java.lang.String viewModelJoinStatusText = null;
        int viewModelJoinStatusVisibility = 0;

        // 0x7ffff covers all 19 bits, from 0x1 through 0x40000. With no bit set nothing is read,
        // but the included row is still flushed at the end.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // 0x408ad is the union of the four join-button masks below (0x1, 0x4, 0x8, 0x20 and
            // 0x80, plus 0x800 and 0x40000). The sub-model is fetched only when at least one of
            // its values must be reread.
            if ((dirtyFlags & 0x408adL) != 0) {
                cc.dranovik.app.ui.fragments.MaterialButtonViewModel viewModelJoinCommunityButtonViewModel = null;

                if (viewModel != null) {
                    // read ViewModel.joinCommunityButtonViewModel
                    viewModelJoinCommunityButtonViewModel = viewModel.getJoinCommunityButtonViewModel();
                }
                // Moves the slot-0 listener to the current join-button model, or clears it when
                // that model is null, so a replaced model no longer marks this binding dirty.
                updateRegistration(0, viewModelJoinCommunityButtonViewModel);

                // Example: a stroke-width change sets 0x4. 0x4 & 0x40805 is nonzero, so only this
                // read and the later setStrokeWidth run. The tint, stroke-color and text-color
                // blocks are skipped, because their masks lack 0x4.
                if ((dirtyFlags & 0x40805L) != 0) {
                    androidx.databinding.ObservableInt viewModelJoinCommunityButtonViewModelStrokeWidth = null;

                    if (viewModelJoinCommunityButtonViewModel != null) {
                        // read ViewModel.joinCommunityButtonViewModel.strokeWidth
                        viewModelJoinCommunityButtonViewModelStrokeWidth = viewModelJoinCommunityButtonViewModel.getStrokeWidth();
                    }
                    // Registering in slot 2 on each pass keeps the listener on whichever
                    // ObservableInt the model currently returns.
                    updateRegistration(2, viewModelJoinCommunityButtonViewModelStrokeWidth);

                    if (viewModelJoinCommunityButtonViewModelStrokeWidth != null) {
                        // read ViewModel.joinCommunityButtonViewModel.strokeWidth.get()
                        viewModelJoinCommunityButtonViewModelGetStrokeWidthGet = viewModelJoinCommunityButtonViewModelStrokeWidth.get();
                    }
                }
                if ((dirtyFlags & 0x40809L) != 0) {
                    androidx.databinding.ObservableInt viewModelJoinCommunityButtonViewModelTintColor = null;

                    if (viewModelJoinCommunityButtonViewModel != null) {
                        // read ViewModel.joinCommunityButtonViewModel.tintColor
                        viewModelJoinCommunityButtonViewModelTintColor = viewModelJoinCommunityButtonViewModel.getTintColor();
                    }
                    updateRegistration(3, viewModelJoinCommunityButtonViewModelTintColor);

                    if (viewModelJoinCommunityButtonViewModelTintColor != null) {
                        // read ViewModel.joinCommunityButtonViewModel.tintColor.get()
                        viewModelJoinCommunityButtonViewModelGetTintColorGet = viewModelJoinCommunityButtonViewModelTintColor.get();
                    }
                }
                if ((dirtyFlags & 0x40821L) != 0) {
                    androidx.databinding.ObservableInt viewModelJoinCommunityButtonViewModelStrokeColor = null;

                    if (viewModelJoinCommunityButtonViewModel != null) {
                        // read ViewModel.joinCommunityButtonViewModel.strokeColor
                        viewModelJoinCommunityButtonViewModelStrokeColor = viewModelJoinCommunityButtonViewModel.getStrokeColor();
                    }
                    updateRegistration(5, viewModelJoinCommunityButtonViewModelStrokeColor);

                    if (viewModelJoinCommunityButtonViewModelStrokeColor != null) {
                        // read ViewModel.joinCommunityButtonViewModel.strokeColor.get()
                        viewModelJoinCommunityButtonViewModelGetStrokeColorGet = viewModelJoinCommunityButtonViewModelStrokeColor.get();
                    }
                }
                if ((dirtyFlags & 0x40881L) != 0) {
                    androidx.databinding.ObservableInt viewModelJoinCommunityButtonViewModelTextColor = null;

                    if (viewModelJoinCommunityButtonViewModel != null) {
                        // read ViewModel.joinCommunityButtonViewModel.textColor
                        viewModelJoinCommunityButtonViewModelTextColor = viewModelJoinCommunityButtonViewModel.getTextColor();
                    }
                    updateRegistration(7, viewModelJoinCommunityButtonViewModelTextColor);


                    if (viewModelJoinCommunityButtonViewModelTextColor != null) {
                        // read ViewModel.joinCommunityButtonViewModel.textColor.get()
                        viewModelJoinCommunityButtonViewModelGetTextColorGet = viewModelJoinCommunityButtonViewModelTextColor.get();
                    }
                }
            }
            // The label values come from the same row model that the included row binds to, so a
            // single 0x2 or 0x800 change refreshes both.
            if ((dirtyFlags & 0x40802L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mainEventRowViewModel
                    viewModelMainEventRowViewModel = viewModel.getMainEventRowViewModel();
                }
                updateRegistration(1, viewModelMainEventRowViewModel);

                if (viewModelMainEventRowViewModel != null) {
                    // read ViewModel.mainEventRowViewModel.recommendedLabelText
                    viewModelMainEventRowViewModelGetRecommendedLabelText = viewModelMainEventRowViewModel.getRecommendedLabelText();
                    // read ViewModel.mainEventRowViewModel.recommendedLabelVisibility
                    viewModelMainEventRowViewModelGetRecommendedLabelVisibility = viewModelMainEventRowViewModel.getRecommendedLabelVisibility();
                    // read ViewModel.mainEventRowViewModel.recommendedLabelColor
                    viewModelMainEventRowViewModelGetRecommendedLabelColor = viewModelMainEventRowViewModel.getRecommendedLabelColor();
                }
            }
            // 0x44800 combines the joinStatusEnabled bit with the model and full-rebind bits. With
            // a null model the value stays false, so the join button is disabled.
            if ((dirtyFlags & 0x44800L) != 0 && viewModel != null) {

                    // read ViewModel.joinStatusEnabled
                    viewModelJoinStatusEnabled = viewModel.getJoinStatusEnabled();
            }
            // The cover photo has no bit of its own. It is reread only on a model swap, a
            // whole-object change or invalidateAll, which together make up 0x40800.
            if ((dirtyFlags & 0x40800L) != 0 && viewModel != null) {

                // read ViewModel.coverPhoto
                viewModelGetCoverPhoto = viewModel.getCoverPhoto();
            }
            // true maps to VISIBLE and false to GONE, and slot 14 is registered so that later
            // toggles set 0x20000. With a null model the value stays 0, which is VISIBLE.
            if ((dirtyFlags & 0x60800L) != 0 && viewModel != null) {

                    // read ViewModel.createShortcutButtonVisibility
                    updateRegistration(14, viewModel.getCreateShortcutButtonVisible());
                    createShortcutButtonVisibility = viewModel.getCreateShortcutButtonVisible().get() ? View.VISIBLE : View.GONE;
            }

            // 0x43f50 combines the buy-ticket sub-model bit 0x100 with its six field bits and the
            // model and full-rebind bits.
            if ((dirtyFlags & 0x43f50L) != 0) {
                cc.dranovik.app.ui.fragments.MaterialButtonViewModel viewModelBuyTicketButtonViewModel = null;

                if (viewModel != null) {
                    // read ViewModel.buyTicketButtonViewModel
                    viewModelBuyTicketButtonViewModel = viewModel.getBuyTicketButtonViewModel();
                }
                // Slot 8 follows the current buy-ticket model, or is cleared when that model is
                // null, just as slot 0 does for the join button.
                updateRegistration(8, viewModelBuyTicketButtonViewModel);

                if ((dirtyFlags & 0x40910L) != 0) {
                    androidx.databinding.ObservableInt viewModelBuyTicketButtonViewModelStrokeWidth = null;

                    if (viewModelBuyTicketButtonViewModel != null) {
                        // read ViewModel.buyTicketButtonViewModel.strokeWidth
                        viewModelBuyTicketButtonViewModelStrokeWidth = viewModelBuyTicketButtonViewModel.getStrokeWidth();
                    }
                    updateRegistration(4, viewModelBuyTicketButtonViewModelStrokeWidth);

                    if (viewModelBuyTicketButtonViewModelStrokeWidth != null) {
                        // read ViewModel.buyTicketButtonViewModel.strokeWidth.get()
                        viewModelBuyTicketButtonViewModelGetStrokeWidthGet = viewModelBuyTicketButtonViewModelStrokeWidth.get();
                    }
                }
                if ((dirtyFlags & 0x40940L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBuyTicketButtonViewModelText = null;

                    if (viewModelBuyTicketButtonViewModel != null) {
                        // read ViewModel.buyTicketButtonViewModel.text
                        viewModelBuyTicketButtonViewModelText = viewModelBuyTicketButtonViewModel.getText();
                    }
                    updateRegistration(6, viewModelBuyTicketButtonViewModelText);

                    if (viewModelBuyTicketButtonViewModelText != null) {
                        // read ViewModel.buyTicketButtonViewModel.text.get()
                        viewModelBuyTicketButtonViewModelGetText = viewModelBuyTicketButtonViewModelText.get();
                    }
                }
                if ((dirtyFlags & 0x40b00L) != 0) {
                    androidx.databinding.ObservableInt viewModelBuyTicketButtonViewModelTintColor = null;

                    if (viewModelBuyTicketButtonViewModel != null) {
                        // read ViewModel.buyTicketButtonViewModel.tintColor
                        viewModelBuyTicketButtonViewModelTintColor = viewModelBuyTicketButtonViewModel.getTintColor();
                    }
                    updateRegistration(9, viewModelBuyTicketButtonViewModelTintColor);

                    if (viewModelBuyTicketButtonViewModelTintColor != null) {
                        // read ViewModel.buyTicketButtonViewModel.tintColor.get()
                        viewModelBuyTicketButtonViewModelGetTintColorGet = viewModelBuyTicketButtonViewModelTintColor.get();
                    }
                }
                // The visibility is kept as a raw int and passed unchanged to setVisibility below.
                if ((dirtyFlags & 0x40d00L) != 0) {
                    androidx.databinding.ObservableInt viewModelBuyTicketButtonViewModelVisibility = null;

                    if (viewModelBuyTicketButtonViewModel != null) {
                        // read ViewModel.buyTicketButtonViewModel.visibility
                        viewModelBuyTicketButtonViewModelVisibility = viewModelBuyTicketButtonViewModel.getVisibility();
                    }
                    updateRegistration(10, viewModelBuyTicketButtonViewModelVisibility);

                    if (viewModelBuyTicketButtonViewModelVisibility != null) {
                        // read ViewModel.buyTicketButtonViewModel.visibility.get()
                        viewModelBuyTicketButtonViewModelGetVisibilityGet = viewModelBuyTicketButtonViewModelVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x41900L) != 0) {
                    androidx.databinding.ObservableInt viewModelBuyTicketButtonViewModelTextColor = null;

                    if (viewModelBuyTicketButtonViewModel != null) {
                        // read ViewModel.buyTicketButtonViewModel.textColor
                        viewModelBuyTicketButtonViewModelTextColor = viewModelBuyTicketButtonViewModel.getTextColor();
                    }
                    updateRegistration(12, viewModelBuyTicketButtonViewModelTextColor);

                    if (viewModelBuyTicketButtonViewModelTextColor != null) {
                        // read ViewModel.buyTicketButtonViewModel.textColor.get()
                        viewModelBuyTicketButtonViewModelGetTextColorGet = viewModelBuyTicketButtonViewModelTextColor.get();
                    }
                }
                if ((dirtyFlags & 0x42900L) != 0) {
                    androidx.databinding.ObservableInt viewModelBuyTicketButtonViewModelStrokeColor = null;

                    if (viewModelBuyTicketButtonViewModel != null) {
                        // read ViewModel.buyTicketButtonViewModel.strokeColor
                        viewModelBuyTicketButtonViewModelStrokeColor = viewModelBuyTicketButtonViewModel.getStrokeColor();
                    }
                    updateRegistration(13, viewModelBuyTicketButtonViewModelStrokeColor);

                    if (viewModelBuyTicketButtonViewModelStrokeColor != null) {
                        // read ViewModel.buyTicketButtonViewModel.strokeColor.get()
                        viewModelBuyTicketButtonViewModelGetStrokeColorGet = viewModelBuyTicketButtonViewModelStrokeColor.get();
                    }
                }
            }
            // The join text and the join visibility each have their own bit, 0x8000 and 0x10000,
            // so they are read independently of the enabled state.
            if ((dirtyFlags & 0x48800L) != 0 && viewModel != null) {

                    // read ViewModel.joinStatusText
                    viewModelJoinStatusText = viewModel.getJoinStatusText();
            }
            if ((dirtyFlags & 0x50800L) != 0 && viewModel != null) {

                    // read ViewModel.joinStatusVisibility
                    viewModelJoinStatusVisibility = viewModel.getJoinStatusVisibility();
            }
        }
        // The listener holders and the cover image follow the model object itself. A model swap
        // re-points both holders, and with a null model setValue returns null, which removes both
        // click listeners.
        if ((dirtyFlags & 0x40800L) != 0) {

            this.addAppShortcutButton.setOnClickListener(((android.view.View.OnClickListener) (((cCreateShortcutAndroidViewViewOnClickListener == null) ? (cCreateShortcutAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : cCreateShortcutAndroidViewViewOnClickListener).setValue(viewModel))));
            cc.dranovik.app.ui.exhibitors.BindingUtils.setCoverPhoto(this.eventCover, viewModelGetCoverPhoto);
            this.joinNowButton.setOnClickListener(((android.view.View.OnClickListener) (((cOnJoinNowButtonClickAndroidViewViewOnClickListener == null) ? (cOnJoinNowButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : cOnJoinNowButtonClickAndroidViewViewOnClickListener).setValue(viewModel))));
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            this.addAppShortcutButton.setVisibility(createShortcutButtonVisibility);
        }
        // Only invalidateAll sets 0x40000, so the fixed buy-tickets callback is attached on the
        // first pass. It reads the model at click time, so model swaps need no rewiring.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.buyTickets.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x40940L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyTickets, viewModelBuyTicketButtonViewModelGetText);
        }
        if ((dirtyFlags & 0x41900L) != 0) {

            this.buyTickets.setTextColor(viewModelBuyTicketButtonViewModelGetTextColorGet);
        }
        if ((dirtyFlags & 0x42900L) != 0) {

            // The stroke color int is turned into a single-color ColorStateList, because
            // setStrokeColor takes a state list.
            this.buyTickets.setStrokeColor(((android.content.res.ColorStateList) (androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBuyTicketButtonViewModelGetStrokeColorGet))));
        }
        if ((dirtyFlags & 0x40b00L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so on older devices the tint is
            // skipped and the button keeps its default background.
            if(getBuildSdkInt() >= 21) {

            this.buyTickets.setBackgroundTintList(((android.content.res.ColorStateList) (androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBuyTicketButtonViewModelGetTintColorGet))));
            }
        }
        if ((dirtyFlags & 0x40d00L) != 0) {

            this.buyTickets.setVisibility(viewModelBuyTicketButtonViewModelGetVisibilityGet);
        }
        if ((dirtyFlags & 0x40910L) != 0) {

            this.buyTickets.setStrokeWidth(viewModelBuyTicketButtonViewModelGetStrokeWidthGet);
        }
        if ((dirtyFlags & 0x44800L) != 0) {

            this.joinNowButton.setEnabled(viewModelJoinStatusEnabled);
        }
        if ((dirtyFlags & 0x48800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinNowButton, viewModelJoinStatusText);
        }
        if ((dirtyFlags & 0x40881L) != 0) {

            this.joinNowButton.setTextColor(viewModelJoinCommunityButtonViewModelGetTextColorGet);
        }
        if ((dirtyFlags & 0x40821L) != 0) {

            this.joinNowButton.setStrokeColor(((android.content.res.ColorStateList) (androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelJoinCommunityButtonViewModelGetStrokeColorGet))));
        }
        if ((dirtyFlags & 0x40809L) != 0) {
            if(getBuildSdkInt() >= 21) {

            this.joinNowButton.setBackgroundTintList(((android.content.res.ColorStateList) (androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelJoinCommunityButtonViewModelGetTintColorGet))));
            }
        }
        if ((dirtyFlags & 0x50800L) != 0) {

            this.joinNowButton.setVisibility(viewModelJoinStatusVisibility);
        }
        if ((dirtyFlags & 0x40805L) != 0) {

            this.joinNowButton.setStrokeWidth(viewModelJoinCommunityButtonViewModelGetStrokeWidthGet);
        }
        if ((dirtyFlags & 0x40802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelMainEventRowViewModelGetRecommendedLabelText);
            this.labelView.setVisibility(viewModelMainEventRowViewModelGetRecommendedLabelVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelView, cc.dranovik.app.ui.exhibitors.BindingUtils.convertColorToDrawable(viewModelMainEventRowViewModelGetRecommendedLabelColor));
            // Hands the row model to the included binding, which then writes its own views through
            // executeBindingsOn below.
            this.mboundView02.setViewModel(viewModelMainEventRowViewModel);
        }
        // Runs after this binding's own writes on every pass, so changes that the row flagged by
        // itself are flushed together with the card.
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that join clicks go to; executeBindings sets it before the holder is attached.
         */
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        /**
         * Returning null for a null model makes setOnClickListener clear the listener, so onClick
         * runs only while a model is stored.
         */
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onJoinNowButtonClick(); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click calls createShortcut with the clicked
     * view's Context.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        public OnClickListenerImpl1 setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.createShortcut(view.getContext()); 
        }
    }
    /**
     * Receives clicks from mCallback26. sourceId is not checked, because id 1 is the only
     * callback. The model is read at click time, so a later setViewModel takes effect without a
     * rebind, and a click while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBuyTicketClicked();
        }
    }
}
