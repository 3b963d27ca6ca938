/*
 * Binds a point-of-interest details dialog layout to a PoiDetailsViewModel. Each state object on
 * the view model exposes observable text, visibility or color, and those values are pushed into
 * the dialog's text views, buttons and an included loading layout. Change tracking rests on the
 * single bitmask mDirtyFlags. Observable listeners registered under local ids 0 to 24 set the
 * matching bit through onFieldChange, setViewModel sets bit 22, and invalidateAll sets bit 25.
 * executeBindings takes a snapshot of the mask, re-reads only the getters whose masks intersect
 * it, re-registers listeners and writes the views, while four click listeners route by source id
 * into view model handlers.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

/**
 * Holds the concrete view references (through the superclass), the included loading binding and
 * the click callbacks. It acts as the Listener that the four OnClickListener instances call back
 * into, passing their numeric source id.
 */
public class DialogPoiDetailsBindingImpl extends DialogPoiDetailsBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for the 17-slot bindings array: which slot each included
     * binding lands in and which view index is its parent.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 must equal the slot count passed to mapBindings in the public constructor,
        // because slot 16 is the highest index used (the barrier).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The included loading layout sits under the view at index 0, which is the container, and
        // its binding is stored in slot 15. That is why the private constructor reads bindings[15]
        // as a ViewLoadingCommonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_common"},
            new int[] {15},
            new int[] {R.layout.view_loading_common});
        // Views that have an id but no binding expressions are located by id instead of by tag.
        // Here only the barrier, in slot 16, needs this.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonBarrier, 16);
    }
    /**
     * Binding of the included loading layout, taken from slot 15. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, so it must be
     * set before invalidateAll runs in the constructor.
     */
    @Nullable
    private final cc.dranovik.common.databinding.ViewLoadingCommonBinding mboundView0;
    /**
     * The four click listeners each carry a fixed source id: mCallback32 is 1 (dial), mCallback33
     * is 2 (website), mCallback34 is 3 (close) and mCallback35 is 4 (show route).
     * _internalCallbackOnClick switches on that id, so the numbers here and the cases there must
     * stay in step.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Collects the inflated views into a 17-slot array using the include and id tables above, then
     * hands that array to the private constructor. The root must be the inflated layout whose tags
     * match these slots.
     */
    public DialogPoiDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views and passes 25 to the superclass as the number of local observable
     * slots. Those are ids 0 to 24, used by updateRegistration and onFieldChange. The cast order
     * follows the superclass constructor's parameter order, not slot order; for example, the first
     * argument is slot 8 (address) and the second is slot 16 (barrier).
     */
    private DialogPoiDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            );
        // Layout-time tags are cleared once the views are mapped, so later tag-based lookups do
        // not find stale markers. The barrier and the included root are not cleared here because
        // they are not found through these tags.
        this.address.setTag(null);
        this.categories.setTag(null);
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.dialButton.setTag(null);
        this.distanceText.setTag(null);
        this.distanceText2.setTag(null);
        // The included binding is registered as contained, so the base class treats it as a child
        // of this binding for lifecycle and rebinding purposes.
        this.mboundView0 = (cc.dranovik.common.databinding.ViewLoadingCommonBinding) bindings[15];
        setContainedBinding(this.mboundView0);
        this.openingHours.setTag(null);
        this.openingHoursStatus.setTag(null);
        this.placeName.setTag(null);
        this.rating.setTag(null);
        this.ratingText.setTag(null);
        this.recommendedTextView.setTag(null);
        this.showRouteButton.setTag(null);
        this.websiteButton.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback35 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        mCallback32 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback33 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback34 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        // Called last so every view reference and callback exists before the first bind is
        // requested. It replaces the all-ones field initializer with just bit 25.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly bit 25 (0x2000000) instead of OR-ing into it. This still forces a
     * full rebind, because every mask tested in executeBindings includes bit 25. For example,
     * 0x2000000 & 0x2420020 is non-zero, so the address block runs. The included binding is
     * invalidated as well, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's mask is set or the included loading
     * binding has its own pending work. The mask is read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 337, the same id that setViewModel notifies, and casts the value to
     * PoiDetailsViewModel. Any other id returns false so the caller can tell that this layout has
     * no such variable. A value of the wrong type for 337 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(22, ...) moves the change listener from any previous view model to this
     * one, or removes it when the argument is null. Bit 22 (0x400000) appears in every read mask
     * in executeBindings, so all view-model-derived values are re-read. The button listeners are
     * not re-attached, because that block tests bit 25 only. With a null view model, every state
     * stays null and each view gets its local default: null text, visibility 0, color 0 or false.
     */
    public void setViewModel(@Nullable cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel ViewModel) {
        updateRegistration(22, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, so that its lifecycle-aware bindings
     * follow the same owner as this dialog.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and each handler sets bit 1 <<
     * localFieldId. For example, slot 17 (address text) sets 0x20000, and slot 24 (status text
     * color) sets 0x1000000. Returning true tells the base class that a rebind is needed. An
     * unknown slot falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpeningHoursStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDistance2StateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoriesStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRatingLabelStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOpeningHoursStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAddressStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCategoriesStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRatingStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDialButtonStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelPlaceNameStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelOpeningHoursStatusStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDistance1StateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelLoadingViewModel((cc.dranovik.common.views.loadingview.LoadingAction) object, fieldId);
            case 13 :
                return onChangeViewModelRatingStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelOpeningHoursStatusStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelDistance1StateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelRecommendedStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelAddressStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelRatingLabelStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelPositiveButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelDistance2StateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelPlaceNameStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModel((cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel) object, fieldId);
            case 23 :
                return onChangeViewModelWebsiteStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelOpeningHoursStatusStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one reacts only to BR._all, meaning the observable as a whole
     * changed, and then sets its own bit under the lock. Any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelOpeningHoursStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelOpeningHoursStateText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance2StateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance2StateText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoriesStateVisibility(androidx.databinding.ObservableInt ViewModelCategoriesStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingLabelStateVisibility(androidx.databinding.ObservableInt ViewModelRatingLabelStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpeningHoursStateVisibility(androidx.databinding.ObservableInt ViewModelOpeningHoursStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressStateVisibility(androidx.databinding.ObservableInt ViewModelAddressStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoriesStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoriesStateText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelRatingStateText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialButtonStateVisibility(androidx.databinding.ObservableInt ViewModelDialButtonStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceNameStateVisibility(androidx.databinding.ObservableInt ViewModelPlaceNameStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpeningHoursStatusStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelOpeningHoursStatusStateText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance1StateVisibility(androidx.databinding.ObservableInt ViewModelDistance1StateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading object's bit is 0x1000, slot 12. When this bit is set, executeBindings re-reads
     * it and hands it to the included binding again.
     */
    private boolean onChangeViewModelLoadingViewModel(cc.dranovik.common.views.loadingview.LoadingAction ViewModelLoadingViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingStateVisibility(androidx.databinding.ObservableInt ViewModelRatingStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpeningHoursStatusStateVisibility(androidx.databinding.ObservableInt ViewModelOpeningHoursStatusStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance1StateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance1StateText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendedStateVisibility(androidx.databinding.ObservableInt ViewModelRecommendedStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressStateText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingLabelStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelRatingLabelStateText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonVisible(androidx.databinding.ObservableBoolean ViewModelPositiveButtonVisible, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance2StateVisibility(androidx.databinding.ObservableInt ViewModelDistance2StateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceNameStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaceNameStateText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model object itself reports an all-properties change. It sets the same
     * bit 22 as setViewModel, which re-reads every state object below the view model.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebsiteStateVisibility(androidx.databinding.ObservableInt ViewModelWebsiteStateVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The opening-hours-status color bit is 0x1000000, slot 24. It is the only bit above 22 that a
     * listener can set, which is why the status masks in executeBindings start with 0x3 rather
     * than 0x2.
     */
    private boolean onChangeViewModelOpeningHoursStatusStateTextColor(androidx.databinding.ObservableInt ViewModelOpeningHoursStatusStateTextColor, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives while views are being
     * written sets a fresh bit for the next pass instead of being lost. Reading happens in one
     * phase and view writes in a second phase, and both phases test the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. These defaults are what a view receives whenever
        // a link in the view-model chain is null, so a missing state object shows null text and
        // visibility 0.
        int viewModelAddressStateVisibilityGet = 0;
        int viewModelCategoriesStateVisibilityGet = 0;
        cc.dranovik.common.architecture.states.TextViewState viewModelDialButtonState = null;
        int viewModelRatingStateVisibilityGet = 0;
        cc.dranovik.common.architecture.states.TextViewState viewModelAddressState = null;
        int viewModelPlaceNameStateVisibilityGet = 0;
        int viewModelOpeningHoursStatusStateVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelDialButtonStateVisibility = null;
        cc.dranovik.common.architecture.states.TextViewStateColored viewModelOpeningHoursStatusState = null;
        int viewModelDistance1StateVisibilityGet = 0;
        cc.dranovik.common.architecture.states.TextViewState viewModelRecommendedState = null;
        androidx.databinding.ObservableInt viewModelRatingStateVisibility2 = null;
        cc.dranovik.common.architecture.states.TextViewState viewModelRatingState = null;
        androidx.databinding.ObservableInt viewModelOpeningHoursStatusStateVisibility1 = null;
        // mViewModel is read once, so the whole pass works on one view model even if setViewModel
        // runs on another thread mid-pass.
        cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelOpeningHoursStateTextViewModelOpeningHoursStateTextGet = null;
        java.lang.String viewModelCategoriesStateTextViewModelCategoriesStateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance2StateText1 = null;
        int viewModelOpeningHoursStatusStateTextColorGet = 0;
        cc.dranovik.common.architecture.states.TextViewState viewModelPlaceNameState = null;
        java.lang.String viewModelRatingStateTextViewModelRatingStateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOpeningHoursStateText = null;
        java.lang.String viewModelDistance2StateTextViewModelDistance2StateTextGet = null;
        boolean viewModelPositiveButtonVisibleGet = false;
        androidx.databinding.ObservableInt viewModelDistance1StateVisibility2 = null;
        androidx.databinding.ObservableInt viewModelDistance2StateVisibility = null;
        cc.dranovik.common.architecture.states.TextViewState viewModelWebsiteState = null;
        cc.dranovik.common.architecture.states.TextViewState viewModelOpeningHoursState = null;
        cc.dranovik.common.architecture.states.TextViewState viewModelCategoriesState1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOpeningHoursStatusStateText1 = null;
        androidx.databinding.ObservableInt viewModelPlaceNameStateVisibility2 = null;
        cc.dranovik.common.architecture.states.TextViewState viewModelRatingLabelState = null;
        androidx.databinding.ObservableInt viewModelRatingLabelStateVisibility = null;
        androidx.databinding.ObservableBoolean viewModelPositiveButtonVisible = null;
        int viewModelOpeningHoursStateVisibilityGet = 0;
        java.lang.String viewModelPlaceNameStateTextViewModelPlaceNameStateTextGet = null;
        int viewModelDistance2StateVisibilityGet = 0;
        int viewModelRatingLabelStateVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelAddressStateVisibility1 = null;
        int viewModelDialButtonStateVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelOpeningHoursStatusStateTextColor1 = null;
        androidx.databinding.ObservableInt viewModelCategoriesStateVisibility2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoriesStateText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRatingStateText1 = null;
        java.lang.String viewModelRatingLabelStateTextGet = null;
        cc.dranovik.common.views.loadingview.LoadingAction viewModelLoadingViewModel = null;
        cc.dranovik.common.architecture.states.TextViewState viewModelDistance1State = null;
        java.lang.String viewModelDistance1StateTextViewModelDistance1StateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRatingLabelStateText1 = null;
        java.lang.String viewModelOpeningHoursStatusStateTextViewModelOpeningHoursStatusStateTextGet = null;
        androidx.databinding.ObservableInt viewModelRecommendedStateVisibility1 = null;
        androidx.databinding.ObservableInt viewModelOpeningHoursStateVisibility1 = null;
        androidx.databinding.ObservableInt viewModelWebsiteStateVisibility = null;
        int viewModelWebsiteStateVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressStateText1 = null;
        int viewModelRecommendedStateVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance1StateText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaceNameStateText1 = null;
        cc.dranovik.common.architecture.states.TextViewState viewModelDistance2State = null;
        java.lang.String viewModelAddressStateText2 = null;

        // 0x3ffffff covers bits 0 to 25, so the whole read phase is skipped only when nothing at
        // all is dirty.
        if (((dirtyFlags & 0x3ffffffL) != 0)) {

            // The parent state is read when either of its children needs it: bit 25 (initial), 22
            // (view model), 17 (address text) or 5 (address visibility). For example, if only the
            // text changed, the mask is 0x20000; this outer test passes, the visibility test with
            // 0x2400020 fails, and the text test with 0x2420000 passes. Only the text is re-read.
            if ((dirtyFlags & 0x2420020L) != 0) {

                    // read viewModel.addressState
                    viewModelAddressState = null;
                    if (viewModel != null) {
                        // read viewModel.addressState
                        viewModelAddressState = viewModel.getAddressState();
                    }


                    // Re-reads visibility on bits 25, 22 or 5 only, so a pure text change leaves
                    // the visibility listener as it is.
                    if ((dirtyFlags & 0x2400020L) != 0) {

                            // read viewModel.addressState.visibility
                            viewModelAddressStateVisibility1 = null;
                        if (viewModelAddressState != null) {
                            // read viewModel.addressState.visibility
                            viewModelAddressStateVisibility1 = viewModelAddressState.getVisibility();
                        }
                        // Re-registering under slot 5 moves the listener to whichever observable
                        // the state now holds, or removes it when null. The slot number must equal
                        // the flag bit that the onFieldChange case sets.
                        updateRegistration(5, viewModelAddressStateVisibility1);


                        // With a null observable, the visibility stays 0, which is View.VISIBLE,
                        // so a missing state shows the view rather than hiding it.
                        if (viewModelAddressStateVisibility1 != null) {
                            // read viewModel.addressState.visibility.get()
                            viewModelAddressStateVisibilityGet = viewModelAddressStateVisibility1.get();
                        }
                    }
                    // Text block for the address, driven by bits 25, 22 and 17.
                    if ((dirtyFlags & 0x2420000L) != 0) {

                            // read viewModel.addressState.text
                            viewModelAddressStateText1 = null;
                        if (viewModelAddressState != null) {
                            // read viewModel.addressState.text
                            viewModelAddressStateText1 = viewModelAddressState.getText();
                        }
                        // Slot 17 pairs with flag 0x20000 in onChangeViewModelAddressStateText.
                        updateRegistration(17, viewModelAddressStateText1);


                        // A null observable leaves the text null, and the address view is then
                        // given null text.
                        if (viewModelAddressStateText1 != null) {
                            // read viewModel.addressState.text.get()
                            viewModelAddressStateText2 = viewModelAddressStateText1.get();
                        }
                    }
            }
            // Rating state is read for bits 25, 22, 13 (visibility) or 7 (text), which make up
            // 0x2402080.
            if ((dirtyFlags & 0x2402080L) != 0) {

                    // read viewModel.ratingState
                    viewModelRatingState = null;
                if (viewModel != null) {
                    // read viewModel.ratingState
                    viewModelRatingState = viewModel.getRatingState();
                }


                // Text part: bits 25, 22 and 7 give 0x2400080.
                if ((dirtyFlags & 0x2400080L) != 0) {

                        // read viewModel.ratingState.text
                        viewModelRatingStateText1 = null;
                    if (viewModelRatingState != null) {
                        // read viewModel.ratingState.text
                        viewModelRatingStateText1 = viewModelRatingState.getText();
                    }
                    // Slot 7 matches flag 0x80.
                    updateRegistration(7, viewModelRatingStateText1);


                    if (viewModelRatingStateText1 != null) {
                        // read viewModel.ratingState.text.get()
                        viewModelRatingStateTextViewModelRatingStateTextGet = viewModelRatingStateText1.get();
                    }
                }
                // Visibility part: bits 25, 22 and 13 give 0x2402000.
                if ((dirtyFlags & 0x2402000L) != 0) {

                        // read viewModel.ratingState.visibility
                        viewModelRatingStateVisibility2 = null;
                    if (viewModelRatingState != null) {
                        // read viewModel.ratingState.visibility
                        viewModelRatingStateVisibility2 = viewModelRatingState.getVisibility();
                    }
                    // Slot 13 matches flag 0x2000.
                    updateRegistration(13, viewModelRatingStateVisibility2);


                    if (viewModelRatingStateVisibility2 != null) {
                        // read viewModel.ratingState.visibility.get()
                        viewModelRatingStateVisibilityGet = viewModelRatingStateVisibility2.get();
                    }
                }
            }
            // The dial button binds only visibility, so there is a single mask (bits 25, 22 and 8)
            // and no inner split between text and visibility.
            if ((dirtyFlags & 0x2400100L) != 0) {

                    // read viewModel.dialButtonState
                    viewModelDialButtonState = null;
                if (viewModel != null) {
                    // read viewModel.dialButtonState
                    viewModelDialButtonState = viewModel.getDialButtonState();
                }


                    // read viewModel.dialButtonState.visibility
                    viewModelDialButtonStateVisibility = null;
                if (viewModelDialButtonState != null) {
                    // read viewModel.dialButtonState.visibility
                    viewModelDialButtonStateVisibility = viewModelDialButtonState.getVisibility();
                }
                // Slot 8 matches flag 0x100. The dial state's text, if it has any, is never read
                // or observed here.
                updateRegistration(8, viewModelDialButtonStateVisibility);


                if (viewModelDialButtonStateVisibility != null) {
                    // read viewModel.dialButtonState.visibility.get()
                    viewModelDialButtonStateVisibilityGet = viewModelDialButtonStateVisibility.get();
                }
            }
            // Rating label state is read for bits 25, 22, 18 (text) or 3 (visibility), which make
            // up 0x2440008.
            if ((dirtyFlags & 0x2440008L) != 0) {

                    // read viewModel.ratingLabelState
                    viewModelRatingLabelState = null;
                if (viewModel != null) {
                    // read viewModel.ratingLabelState
                    viewModelRatingLabelState = viewModel.getRatingLabelState();
                }


                // Visibility part: bits 25, 22 and 3.
                if ((dirtyFlags & 0x2400008L) != 0) {

                        // read viewModel.ratingLabelState.visibility
                        viewModelRatingLabelStateVisibility = null;
                    if (viewModelRatingLabelState != null) {
                        // read viewModel.ratingLabelState.visibility
                        viewModelRatingLabelStateVisibility = viewModelRatingLabelState.getVisibility();
                    }
                    // Slot 3 matches flag 0x8.
                    updateRegistration(3, viewModelRatingLabelStateVisibility);


                    if (viewModelRatingLabelStateVisibility != null) {
                        // read viewModel.ratingLabelState.visibility.get()
                        viewModelRatingLabelStateVisibilityGet = viewModelRatingLabelStateVisibility.get();
                    }
                }
                // Text part: bits 25, 22 and 18.
                if ((dirtyFlags & 0x2440000L) != 0) {

                        // read viewModel.ratingLabelState.text
                        viewModelRatingLabelStateText1 = null;
                    if (viewModelRatingLabelState != null) {
                        // read viewModel.ratingLabelState.text
                        viewModelRatingLabelStateText1 = viewModelRatingLabelState.getText();
                    }
                    // Slot 18 matches flag 0x40000.
                    updateRegistration(18, viewModelRatingLabelStateText1);


                    if (viewModelRatingLabelStateText1 != null) {
                        // read viewModel.ratingLabelState.text.get()
                        viewModelRatingLabelStateTextGet = viewModelRatingLabelStateText1.get();
                    }
                }
            }
            // Categories state is read for bits 25, 22, 6 (text) or 2 (visibility), which make up
            // 0x2400044.
            if ((dirtyFlags & 0x2400044L) != 0) {

                    // read viewModel.categoriesState
                    viewModelCategoriesState1 = null;
                if (viewModel != null) {
                    // read viewModel.categoriesState
                    viewModelCategoriesState1 = viewModel.getCategoriesState();
                }


                // Visibility part: bits 25, 22 and 2.
                if ((dirtyFlags & 0x2400004L) != 0) {

                        // read viewModel.categoriesState.visibility
                        viewModelCategoriesStateVisibility2 = null;
                    if (viewModelCategoriesState1 != null) {
                        // read viewModel.categoriesState.visibility
                        viewModelCategoriesStateVisibility2 = viewModelCategoriesState1.getVisibility();
                    }
                    // Slot 2 matches flag 0x4.
                    updateRegistration(2, viewModelCategoriesStateVisibility2);


                    if (viewModelCategoriesStateVisibility2 != null) {
                        // read viewModel.categoriesState.visibility.get()
                        viewModelCategoriesStateVisibilityGet = viewModelCategoriesStateVisibility2.get();
                    }
                }
                // Text part: bits 25, 22 and 6.
                if ((dirtyFlags & 0x2400040L) != 0) {

                        // read viewModel.categoriesState.text
                        viewModelCategoriesStateText1 = null;
                    if (viewModelCategoriesState1 != null) {
                        // read viewModel.categoriesState.text
                        viewModelCategoriesStateText1 = viewModelCategoriesState1.getText();
                    }
                    // Slot 6 matches flag 0x40.
                    updateRegistration(6, viewModelCategoriesStateText1);


                    if (viewModelCategoriesStateText1 != null) {
                        // read viewModel.categoriesState.text.get()
                        viewModelCategoriesStateTextViewModelCategoriesStateTextGet = viewModelCategoriesStateText1.get();
                    }
                }
            }
            // The first distance state is read for bits 25, 22, 15 (text) or 11 (visibility),
            // which make up 0x2408800.
            if ((dirtyFlags & 0x2408800L) != 0) {

                    // read viewModel.distance1State
                    viewModelDistance1State = null;
                if (viewModel != null) {
                    // read viewModel.distance1State
                    viewModelDistance1State = viewModel.getDistance1State();
                }


                // Visibility part: bits 25, 22 and 11.
                if ((dirtyFlags & 0x2400800L) != 0) {

                        // read viewModel.distance1State.visibility
                        viewModelDistance1StateVisibility2 = null;
                    if (viewModelDistance1State != null) {
                        // read viewModel.distance1State.visibility
                        viewModelDistance1StateVisibility2 = viewModelDistance1State.getVisibility();
                    }
                    // Slot 11 matches flag 0x800.
                    updateRegistration(11, viewModelDistance1StateVisibility2);


                    if (viewModelDistance1StateVisibility2 != null) {
                        // read viewModel.distance1State.visibility.get()
                        viewModelDistance1StateVisibilityGet = viewModelDistance1StateVisibility2.get();
                    }
                }
                // Text part: bits 25, 22 and 15.
                if ((dirtyFlags & 0x2408000L) != 0) {

                        // read viewModel.distance1State.text
                        viewModelDistance1StateText1 = null;
                    if (viewModelDistance1State != null) {
                        // read viewModel.distance1State.text
                        viewModelDistance1StateText1 = viewModelDistance1State.getText();
                    }
                    // Slot 15 matches flag 0x8000.
                    updateRegistration(15, viewModelDistance1StateText1);


                    if (viewModelDistance1StateText1 != null) {
                        // read viewModel.distance1State.text.get()
                        viewModelDistance1StateTextViewModelDistance1StateTextGet = viewModelDistance1StateText1.get();
                    }
                }
            }
            // Place name state is read for bits 25, 22, 21 (text) or 9 (visibility), which make up
            // 0x2600200.
            if ((dirtyFlags & 0x2600200L) != 0) {

                    // read viewModel.placeNameState
                    viewModelPlaceNameState = null;
                if (viewModel != null) {
                    // read viewModel.placeNameState
                    viewModelPlaceNameState = viewModel.getPlaceNameState();
                }


                // Visibility part: bits 25, 22 and 9.
                if ((dirtyFlags & 0x2400200L) != 0) {

                        // read viewModel.placeNameState.visibility
                        viewModelPlaceNameStateVisibility2 = null;
                    if (viewModelPlaceNameState != null) {
                        // read viewModel.placeNameState.visibility
                        viewModelPlaceNameStateVisibility2 = viewModelPlaceNameState.getVisibility();
                    }
                    // Slot 9 matches flag 0x200.
                    updateRegistration(9, viewModelPlaceNameStateVisibility2);


                    if (viewModelPlaceNameStateVisibility2 != null) {
                        // read viewModel.placeNameState.visibility.get()
                        viewModelPlaceNameStateVisibilityGet = viewModelPlaceNameStateVisibility2.get();
                    }
                }
                // Text part: bits 25, 22 and 21.
                if ((dirtyFlags & 0x2600000L) != 0) {

                        // read viewModel.placeNameState.text
                        viewModelPlaceNameStateText1 = null;
                    if (viewModelPlaceNameState != null) {
                        // read viewModel.placeNameState.text
                        viewModelPlaceNameStateText1 = viewModelPlaceNameState.getText();
                    }
                    // Slot 21 matches flag 0x200000.
                    updateRegistration(21, viewModelPlaceNameStateText1);


                    if (viewModelPlaceNameStateText1 != null) {
                        // read viewModel.placeNameState.text.get()
                        viewModelPlaceNameStateTextViewModelPlaceNameStateTextGet = viewModelPlaceNameStateText1.get();
                    }
                }
            }
            // The website state binds only visibility. Its mask 0x2c00000 is bits 25, 23 and 22.
            if ((dirtyFlags & 0x2c00000L) != 0) {

                    // read viewModel.websiteState
                    viewModelWebsiteState = null;
                if (viewModel != null) {
                    // read viewModel.websiteState
                    viewModelWebsiteState = viewModel.getWebsiteState();
                }


                    // read viewModel.websiteState.visibility
                    viewModelWebsiteStateVisibility = null;
                if (viewModelWebsiteState != null) {
                    // read viewModel.websiteState.visibility
                    viewModelWebsiteStateVisibility = viewModelWebsiteState.getVisibility();
                }
                // Slot 23 matches flag 0x800000.
                updateRegistration(23, viewModelWebsiteStateVisibility);


                if (viewModelWebsiteStateVisibility != null) {
                    // read viewModel.websiteState.visibility.get()
                    viewModelWebsiteStateVisibilityGet = viewModelWebsiteStateVisibility.get();
                }
            }
            // Bits 25, 22 and 12 give 0x2401000. The loading object is observed as a whole and
            // passed on unchanged; no value is extracted from it here.
            if ((dirtyFlags & 0x2401000L) != 0) {

                    // read viewModel.loadingViewModel
                    viewModelLoadingViewModel = null;
                if (viewModel != null) {
                    // read viewModel.loadingViewModel
                    viewModelLoadingViewModel = viewModel.getLoadingViewModel();
                }
                // Slot 12 matches flag 0x1000, so an all-properties change on the loading object
                // re-sends it to the included binding.
                updateRegistration(12, viewModelLoadingViewModel);


            }
            // Status state is read for bits 25, 24 (color), 22, 14 (visibility) or 10 (text),
            // which make up 0x3404400. It is the only state whose type carries a text color.
            if ((dirtyFlags & 0x3404400L) != 0) {

                    // read viewModel.openingHoursStatusState
                    viewModelOpeningHoursStatusState = null;
                if (viewModel != null) {
                    // read viewModel.openingHoursStatusState
                    viewModelOpeningHoursStatusState = viewModel.getOpeningHoursStatusState();
                }


                // Text part: bits 25, 22 and 10.
                if ((dirtyFlags & 0x2400400L) != 0) {

                        // read viewModel.openingHoursStatusState.text
                        viewModelOpeningHoursStatusStateText1 = null;
                    if (viewModelOpeningHoursStatusState != null) {
                        // read viewModel.openingHoursStatusState.text
                        viewModelOpeningHoursStatusStateText1 = viewModelOpeningHoursStatusState.getText();
                    }
                    // Slot 10 matches flag 0x400.
                    updateRegistration(10, viewModelOpeningHoursStatusStateText1);


                    if (viewModelOpeningHoursStatusStateText1 != null) {
                        // read viewModel.openingHoursStatusState.text.get()
                        viewModelOpeningHoursStatusStateTextViewModelOpeningHoursStatusStateTextGet = viewModelOpeningHoursStatusStateText1.get();
                    }
                }
                // Visibility part: bits 25, 22 and 14.
                if ((dirtyFlags & 0x2404000L) != 0) {

                        // read viewModel.openingHoursStatusState.visibility
                        viewModelOpeningHoursStatusStateVisibility1 = null;
                    if (viewModelOpeningHoursStatusState != null) {
                        // read viewModel.openingHoursStatusState.visibility
                        viewModelOpeningHoursStatusStateVisibility1 = viewModelOpeningHoursStatusState.getVisibility();
                    }
                    // Slot 14 matches flag 0x4000.
                    updateRegistration(14, viewModelOpeningHoursStatusStateVisibility1);


                    if (viewModelOpeningHoursStatusStateVisibility1 != null) {
                        // read viewModel.openingHoursStatusState.visibility.get()
                        viewModelOpeningHoursStatusStateVisibilityGet = viewModelOpeningHoursStatusStateVisibility1.get();
                    }
                }
                // Color part: bits 25, 24 and 22 give 0x3400000.
                if ((dirtyFlags & 0x3400000L) != 0) {

                        // read viewModel.openingHoursStatusState.textColor
                        viewModelOpeningHoursStatusStateTextColor1 = null;
                    if (viewModelOpeningHoursStatusState != null) {
                        // read viewModel.openingHoursStatusState.textColor
                        viewModelOpeningHoursStatusStateTextColor1 = viewModelOpeningHoursStatusState.getTextColor();
                    }
                    // Slot 24 matches flag 0x1000000.
                    updateRegistration(24, viewModelOpeningHoursStatusStateTextColor1);


                    // With a null color observable the color stays 0, and that 0 is what
                    // setTextColor receives below.
                    if (viewModelOpeningHoursStatusStateTextColor1 != null) {
                        // read viewModel.openingHoursStatusState.textColor.get()
                        viewModelOpeningHoursStatusStateTextColorGet = viewModelOpeningHoursStatusStateTextColor1.get();
                    }
                }
            }
            // The second distance state is read for bits 25, 22, 20 (visibility) or 1 (text),
            // which make up 0x2500002.
            if ((dirtyFlags & 0x2500002L) != 0) {

                    // read viewModel.distance2State
                    viewModelDistance2State = null;
                if (viewModel != null) {
                    // read viewModel.distance2State
                    viewModelDistance2State = viewModel.getDistance2State();
                }


                // Text part: bits 25, 22 and 1.
                if ((dirtyFlags & 0x2400002L) != 0) {

                        // read viewModel.distance2State.text
                        viewModelDistance2StateText1 = null;
                    if (viewModelDistance2State != null) {
                        // read viewModel.distance2State.text
                        viewModelDistance2StateText1 = viewModelDistance2State.getText();
                    }
                    // Slot 1 matches flag 0x2.
                    updateRegistration(1, viewModelDistance2StateText1);


                    if (viewModelDistance2StateText1 != null) {
                        // read viewModel.distance2State.text.get()
                        viewModelDistance2StateTextViewModelDistance2StateTextGet = viewModelDistance2StateText1.get();
                    }
                }
                // Visibility part: bits 25, 22 and 20.
                if ((dirtyFlags & 0x2500000L) != 0) {

                        // read viewModel.distance2State.visibility
                        viewModelDistance2StateVisibility = null;
                    if (viewModelDistance2State != null) {
                        // read viewModel.distance2State.visibility
                        viewModelDistance2StateVisibility = viewModelDistance2State.getVisibility();
                    }
                    // Slot 20 matches flag 0x100000.
                    updateRegistration(20, viewModelDistance2StateVisibility);


                    if (viewModelDistance2StateVisibility != null) {
                        // read viewModel.distance2State.visibility.get()
                        viewModelDistance2StateVisibilityGet = viewModelDistance2StateVisibility.get();
                    }
                }
            }
            // Bits 25, 22 and 19 give 0x2480000. This value hangs directly off the view model as a
            // boolean rather than through a state object.
            if ((dirtyFlags & 0x2480000L) != 0) {

                    // read viewModel.positiveButtonVisible
                    viewModelPositiveButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.positiveButtonVisible
                    viewModelPositiveButtonVisible = viewModel.getPositiveButtonVisible();
                }
                // Slot 19 matches flag 0x80000. A null observable leaves the flag false.
                updateRegistration(19, viewModelPositiveButtonVisible);


                if (viewModelPositiveButtonVisible != null) {
                    // read viewModel.positiveButtonVisible.get()
                    viewModelPositiveButtonVisibleGet = viewModelPositiveButtonVisible.get();
                }
            }
            // Opening hours state is read for bits 25, 22, 4 (visibility) or 0 (text), which make
            // up 0x2400011.
            if ((dirtyFlags & 0x2400011L) != 0) {

                    // read viewModel.openingHoursState
                    viewModelOpeningHoursState = null;
                if (viewModel != null) {
                    // read viewModel.openingHoursState
                    viewModelOpeningHoursState = viewModel.getOpeningHoursState();
                }


                // Text part: bits 25, 22 and 0.
                if ((dirtyFlags & 0x2400001L) != 0) {

                        // read viewModel.openingHoursState.text
                        viewModelOpeningHoursStateText = null;
                    if (viewModelOpeningHoursState != null) {
                        // read viewModel.openingHoursState.text
                        viewModelOpeningHoursStateText = viewModelOpeningHoursState.getText();
                    }
                    // Slot 0 matches flag 0x1.
                    updateRegistration(0, viewModelOpeningHoursStateText);


                    if (viewModelOpeningHoursStateText != null) {
                        // read viewModel.openingHoursState.text.get()
                        viewModelOpeningHoursStateTextViewModelOpeningHoursStateTextGet = viewModelOpeningHoursStateText.get();
                    }
                }
                // Visibility part: bits 25, 22 and 4.
                if ((dirtyFlags & 0x2400010L) != 0) {

                        // read viewModel.openingHoursState.visibility
                        viewModelOpeningHoursStateVisibility1 = null;
                    if (viewModelOpeningHoursState != null) {
                        // read viewModel.openingHoursState.visibility
                        viewModelOpeningHoursStateVisibility1 = viewModelOpeningHoursState.getVisibility();
                    }
                    // Slot 4 matches flag 0x10.
                    updateRegistration(4, viewModelOpeningHoursStateVisibility1);


                    if (viewModelOpeningHoursStateVisibility1 != null) {
                        // read viewModel.openingHoursState.visibility.get()
                        viewModelOpeningHoursStateVisibilityGet = viewModelOpeningHoursStateVisibility1.get();
                    }
                }
            }
            // The recommended state binds only visibility, using bits 25, 22 and 16.
            if ((dirtyFlags & 0x2410000L) != 0) {

                    // read viewModel.recommendedState
                    viewModelRecommendedState = null;
                if (viewModel != null) {
                    // read viewModel.recommendedState
                    viewModelRecommendedState = viewModel.getRecommendedState();
                }


                    // read viewModel.recommendedState.visibility
                    viewModelRecommendedStateVisibility1 = null;
                if (viewModelRecommendedState != null) {
                    // read viewModel.recommendedState.visibility
                    viewModelRecommendedStateVisibility1 = viewModelRecommendedState.getVisibility();
                }
                // Slot 16 matches flag 0x10000.
                updateRegistration(16, viewModelRecommendedStateVisibility1);


                if (viewModelRecommendedStateVisibility1 != null) {
                    // read viewModel.recommendedState.visibility.get()
                    viewModelRecommendedStateVisibilityGet = viewModelRecommendedStateVisibility1.get();
                }
            }
        }
        // The write phase uses exactly the same mask as the matching read block. A view is written
        // only when its value was freshly read in this pass; otherwise the local default (null or
        // 0) would overwrite a value that is still valid.
        if ((dirtyFlags & 0x2420000L) != 0) {

            // Text goes through the data binding adapter instead of calling setText directly, and
            // the adapter leaves the view unchanged when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddressStateText2);
        }
        if ((dirtyFlags & 0x2400020L) != 0) {

            // Address visibility is written only when bits 25, 22 or 5 are set.
            this.address.setVisibility(viewModelAddressStateVisibilityGet);
        }
        if ((dirtyFlags & 0x2400040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categories, viewModelCategoriesStateTextViewModelCategoriesStateTextGet);
        }
        if ((dirtyFlags & 0x2400004L) != 0) {

            this.categories.setVisibility(viewModelCategoriesStateVisibilityGet);
        }
        // The listeners are attached only on the initial bind (bit 25). A new view model does not
        // need them re-attached, because each click reads mViewModel at the time it happens.
        if ((dirtyFlags & 0x2000000L) != 0) {

            this.closeButton.setOnClickListener(mCallback34);
            this.dialButton.setOnClickListener(mCallback32);
            this.showRouteButton.setOnClickListener(mCallback35);
            this.websiteButton.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x2400100L) != 0) {

            // The dial button's visibility comes from its state object, the same way as the text
            // views.
            this.dialButton.setVisibility(viewModelDialButtonStateVisibilityGet);
        }
        if ((dirtyFlags & 0x2408000L) != 0) {

            // The first distance text goes to distanceText and the second (below) to
            // distanceText2. Each has its own text and visibility bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDistance1StateTextViewModelDistance1StateTextGet);
        }
        if ((dirtyFlags & 0x2400800L) != 0) {

            this.distanceText.setVisibility(viewModelDistance1StateVisibilityGet);
        }
        if ((dirtyFlags & 0x2400002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText2, viewModelDistance2StateTextViewModelDistance2StateTextGet);
        }
        if ((dirtyFlags & 0x2500000L) != 0) {

            this.distanceText2.setVisibility(viewModelDistance2StateVisibilityGet);
        }
        if ((dirtyFlags & 0x2401000L) != 0) {

            // The loading object is passed to the included layout's binding here, and that binding
            // is flushed by executeBindingsOn at the end of this method.
            this.mboundView0.setViewModel(viewModelLoadingViewModel);
        }
        if ((dirtyFlags & 0x2400001L) != 0) {

            // Opening hours text is written only when bits 25, 22 or 0 are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingHours, viewModelOpeningHoursStateTextViewModelOpeningHoursStateTextGet);
        }
        if ((dirtyFlags & 0x2400010L) != 0) {

            this.openingHours.setVisibility(viewModelOpeningHoursStateVisibilityGet);
        }
        if ((dirtyFlags & 0x2400400L) != 0) {

            // The status view is the only one that takes text, color and visibility from three
            // separate bits: 10, 24 and 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingHoursStatus, viewModelOpeningHoursStatusStateTextViewModelOpeningHoursStatusStateTextGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            // Written on bits 25, 24 or 22. With a null status state, 0 is applied as the color.
            this.openingHoursStatus.setTextColor(viewModelOpeningHoursStatusStateTextColorGet);
        }
        if ((dirtyFlags & 0x2404000L) != 0) {

            this.openingHoursStatus.setVisibility(viewModelOpeningHoursStatusStateVisibilityGet);
        }
        if ((dirtyFlags & 0x2600000L) != 0) {

            // Place name text is written only when bits 25, 22 or 21 are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, viewModelPlaceNameStateTextViewModelPlaceNameStateTextGet);
        }
        if ((dirtyFlags & 0x2400200L) != 0) {

            this.placeName.setVisibility(viewModelPlaceNameStateVisibilityGet);
        }
        if ((dirtyFlags & 0x2400080L) != 0) {

            // Rating text goes to rating, while the rating label text goes to ratingText below.
            // The view names and state names do not line up one to one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, viewModelRatingStateTextViewModelRatingStateTextGet);
        }
        if ((dirtyFlags & 0x2402000L) != 0) {

            this.rating.setVisibility(viewModelRatingStateVisibilityGet);
        }
        if ((dirtyFlags & 0x2440000L) != 0) {

            // The rating label state drives the ratingText view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, viewModelRatingLabelStateTextGet);
        }
        if ((dirtyFlags & 0x2400008L) != 0) {

            this.ratingText.setVisibility(viewModelRatingLabelStateVisibilityGet);
        }
        if ((dirtyFlags & 0x2410000L) != 0) {

            // The recommended view gets visibility only; its text is not bound here.
            this.recommendedTextView.setVisibility(viewModelRecommendedStateVisibilityGet);
        }
        if ((dirtyFlags & 0x2480000L) != 0) {

            // Unlike the other views, the show-route button is driven by a boolean through the
            // ViewUtilsKt helper rather than by a visibility int. When the view model is null,
            // false is passed.
            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.showRouteButton, viewModelPositiveButtonVisibleGet);
        }
        if ((dirtyFlags & 0x2c00000L) != 0) {

            // Website button visibility is written only when bits 25, 23 or 22 are set.
            this.websiteButton.setVisibility(viewModelWebsiteStateVisibilityGet);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // loading object above, so the loading overlay updates together with the rest of the
        // dialog.
        executeBindingsOn(mboundView0);
    }

    /**
     * Receives clicks from the four OnClickListener instances by source id. The view model is read
     * fresh on each click, so a click after setViewModel reaches the new one, and a click while it
     * is null is ignored. The clicked view is passed through to the handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source id 1 comes from mCallback32 on the dial button.
            case 1: {
                cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDialButtonClicked(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from mCallback33 on the website button.
            case 2: {
                cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWebsiteButtonClicked(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from mCallback34 on the close button.
            case 3: {
                cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClicked(callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from mCallback35 on the show-route button. An id outside 1 to 4
            // matches no case and does nothing.
            case 4: {
                cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onShowRouteClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.openingHoursState.text
        flag 1 (0x2L): viewModel.distance2State.text
        flag 2 (0x4L): viewModel.categoriesState.visibility
        flag 3 (0x8L): viewModel.ratingLabelState.visibility
        flag 4 (0x10L): viewModel.openingHoursState.visibility
        flag 5 (0x20L): viewModel.addressState.visibility
        flag 6 (0x40L): viewModel.categoriesState.text
        flag 7 (0x80L): viewModel.ratingState.text
        flag 8 (0x100L): viewModel.dialButtonState.visibility
        flag 9 (0x200L): viewModel.placeNameState.visibility
        flag 10 (0x400L): viewModel.openingHoursStatusState.text
        flag 11 (0x800L): viewModel.distance1State.visibility
        flag 12 (0x1000L): viewModel.loadingViewModel
        flag 13 (0x2000L): viewModel.ratingState.visibility
        flag 14 (0x4000L): viewModel.openingHoursStatusState.visibility
        flag 15 (0x8000L): viewModel.distance1State.text
        flag 16 (0x10000L): viewModel.recommendedState.visibility
        flag 17 (0x20000L): viewModel.addressState.text
        flag 18 (0x40000L): viewModel.ratingLabelState.text
        flag 19 (0x80000L): viewModel.positiveButtonVisible
        flag 20 (0x100000L): viewModel.distance2State.visibility
        flag 21 (0x200000L): viewModel.placeNameState.text
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): viewModel.websiteState.visibility
        flag 24 (0x1000000L): viewModel.openingHoursStatusState.textColor
        flag 25 (0x2000000L): initial binding
    flag mapping end*/
}
