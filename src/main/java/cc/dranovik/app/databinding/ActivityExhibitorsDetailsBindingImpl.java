/*
 * Keeps the views of an exhibitor details screen in step with an ExhibitorsDetailsViewModel and
 * sends their clicks back to it. The constructor maps 23 views and an included toolbar binding,
 * attaches four fixed click callbacks and schedules a full bind. Setting the view model, or any
 * change to a property it observes, only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, reads only the getters whose bits are set,
 * pushes the values into the views and then runs the toolbar binding. Every method here must agree
 * on the bit layout of mDirtyFlags.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the four fixed click handlers created in the constructor all
 * end up in _internalCallbackOnClick, told apart by their integer source id.
 */
public class ActivityExhibitorsDetailsBindingImpl extends ActivityExhibitorsDetailsBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * There is a single include: slot 0, the root LinearLayout, holds a view_toolbar layout whose
     * binding is placed at index 22 of the 23-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings is given no views to look up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 must match the count passed to mapBindings in the public constructor; both cover
        // slots 0 to 22, with the toolbar at 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {22},
            new int[] {cc.dranovik.app.R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cc.dranovik.app.databinding.ViewToolbarBinding mboundView0;
    /**
     * The root of the layout is bindings[0]; the include table above places the toolbar inside it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The scroll container that gets the one-time system inset adjustment in executeBindings.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * mboundView7 to mboundView12, mboundView20 and mboundView21 are CenteredButtonWithIcon views.
     * Each gets a cached view-model click listener and an enabled state through
     * BindingUtils.setEnabledButtonStat.
     */
    @NonNull
    private final cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon mboundView10;
    @NonNull
    private final cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon mboundView11;
    @NonNull
    private final cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon mboundView12;
    /**
     * Attached to callback id 1 (onClickVideo) and shown or hidden from getVideoButtonVisibility
     * under bit 0x800.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    /**
     * Attached to callback id 3. Its visibility comes from a boolean through visibleOrGone and its
     * enabled state from isVirtualBoothEnabled, each under its own dirty bit.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView15;
    /**
     * Card whose visibility comes from getDescriptionVisibility. It has no property bit, so it is
     * refreshed only on bit 0x1 or 0x80000, not on the description bit 0x8000.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView16;
    /**
     * Attached to callback id 4, with visibility from getViewMaterialsButtonVisibility under bit
     * 0x10000.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * Gets its image through loadImage with getPhotoUrl, refreshed on bit 0x4.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon mboundView20;
    @NonNull
    private final cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Card whose visibility comes from getTagsCardVisibility, read in the same block as the tag
     * list shown in mboundView6.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    /**
     * Receives the list from getTags. There is no property bit for tags, so it is refreshed only
     * when the whole view model changes or everything is invalidated.
     */
    @NonNull
    private final cc.dranovik.tagsview.TagsView mboundView6;
    @NonNull
    private final cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon mboundView7;
    @NonNull
    private final cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon mboundView8;
    @NonNull
    private final cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * These callback listeners read mViewModel at click time instead of holding it. They are
     * therefore attached once under bit 0x80000 and need no rebinding when the view model is
     * replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // listeners
    private OnClickListenerImpl1 mViewModelOnClickLinkedinAndroidViewViewOnClickListener;
    /**
     * Listener objects created on first use, one per view-model click method. Each is reused on
     * later binds and pointed at the current view model through setValue.
     */
    private OnClickListenerImpl7 mViewModelOnClickFacebookAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnClickNoteAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelOnClickTwitterAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnClickPhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnClickEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnClickPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClickWebsiteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickLocationAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings walk the inflated root and fill a 23-slot array, creating the included
     * toolbar binding at slot 22. It then hands the array to the private constructor.
     */
    public ActivityExhibitorsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitorsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: only the view model, at
        // local id 0. Slots 19, 17 and 14 become the base class's named views.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[14]
            );
        // Each view's tag is cleared after mapBindings has used it to find the view. setRootTag
        // then records this binding on the root view.
        this.button2.setTag(null);
        this.description.setTag(null);
        // Registers the toolbar binding as a child of this one; later calls forward to it
        // explicitly.
        this.mboundView0 = (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[22];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.button.MaterialButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.cardview.widget.CardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cc.dranovik.tagsview.TagsView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon) bindings[9];
        this.mboundView9.setTag(null);
        this.requestMeeting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 select the case in _internalCallbackOnClick. The field name suffixes
        // do not follow these ids; for example mCallback64 carries id 1.
        mCallback65 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback64 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback66 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        // invalidateAll comes last, after every view field is assigned. This replaces the starting
        // all-ones flag value with 0x80000, so the first executeBindings also does the one-time
        // setup.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80000. Every mask tested in executeBindings includes that bit, so this one
     * bit refreshes every view and runs the one-time setup block. The toolbar binding keeps its
     * own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's dirty bits is set or the included toolbar
     * still has work. The lock is released before the toolbar is asked.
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
     * Dispatches by numeric variable id: 25 goes to setBindingUtils, 337 to setViewModel, and any
     * other id returns false with no side effect. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setBindingUtils((cc.dranovik.app.ui.exhibitors.BindingUtils) variable);
        }
        else if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setBindingUtils(@Nullable cc.dranovik.app.ui.exhibitors.BindingUtils BindingUtils) {
        this.mBindingUtils = BindingUtils;
    }
    /**
     * Observes the new view model under local field id 0, stores it, marks bit 0x1 and asks for a
     * rebind. After null, the next pass pushes default values into every view.
     */
    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 337 has changed.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the toolbar binding so that both follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the view model registered in setViewModel, is observed; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own dirty bit and returns true so a rebind follows;
     * unknown ids return false and are ignored. Bit 0x1 means the whole view model, 0x4 to 0x40000
     * each stand for one property as labelled below, and 0x80000 means full invalidation. For
     * example, fieldId 220 sets 0x4, which executeBindings tests with mask 0x80005.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel ViewModel, int fieldId) {
        // Id 0 sets the same bit as setViewModel, so every getter is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 220) {
            // photoUrl
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 93) {
            // exhibitorName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 94) {
            // exhibitorPosition
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // enabledStateWebsiteButton
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // enabledStateLocationButton
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // enabledStatePhotosButton
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // enabledStateFacebookButton
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // enabledStateTwitterButton
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // enabledStateLinkedinButton
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 332) {
            // videoButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 240) {
            // requestMeetingButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 340) {
            // virtualBoothButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 341) {
            // virtualBoothEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // description
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 336) {
            // viewMaterialsButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // enabledStateEmailButton
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // enabledStatePhoneButton
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each needed getter into locals first, then writes the values to views. Each step is
     * guarded by its own property bit OR 0x1 OR 0x80000, so a view updates when its property
     * changes, when the whole view model changes, or when everything is invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A change arriving while views are being
        // updated sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one object even if setViewModel runs
        // meanwhile.
        cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel viewModel = mViewModel;
        // These defaults remain when the view model is null. A null model therefore pushes null
        // listeners, null text, false enabled states and visibility 0 (View.VISIBLE) into the
        // views.
        android.view.View.OnClickListener viewModelOnClickPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickLinkedinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickLocationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickWebsiteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickPhotoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickNoteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickFacebookAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickTwitterAndroidViewViewOnClickListener = null;
        java.util.List<cc.dranovik.app.viewmodels.TagViewModel> viewModelTags = null;
        int viewModelDescriptionVisibility = 0;
        int viewModelTagsCardVisibility = 0;
        boolean viewModelEnabledStateWebsiteButton = false;
        boolean viewModelEnabledStateLocationButton = false;
        boolean viewModelEnabledStatePhotosButton = false;
        boolean viewModelEnabledStateTwitterButton = false;
        boolean viewModelEnabledStateEmailButton = false;
        boolean viewModelEnabledStateFacebookButton = false;
        boolean viewModelEnabledStatePhoneButton = false;
        java.lang.String viewModelExhibitorName = null;
        boolean viewModelVirtualBoothEnabled = false;
        boolean viewModelEnabledStateLinkedinButton = false;
        java.lang.String viewModelDescription = null;
        int viewModelVideoButtonVisibility = 0;
        java.lang.String viewModelPhotoUrl = null;
        int viewModelViewMaterialsButtonVisibility = 0;
        int viewModelRequestMeetingButtonVisibility = 0;
        java.lang.String viewModelExhibitorPosition = null;
        boolean viewModelVirtualBoothButtonVisibility = false;

        // 0xffffd is every bit from 0x1 to 0x80000 except 0x2, so any real change enters this read
        // phase.
        if ((dirtyFlags & 0xffffdL) != 0) {
            // Listeners, tags and the two card visibilities have no property bits, so they are
            // recomputed only on bit 0x1 or 0x80000.
            if ((dirtyFlags & 0x80001L) != 0) {
                    // Each cached listener is created on first use, and setValue points it at this
                    // view model, returning the same instance.
                    if (viewModel != null) {
                        // read viewModel::onClickPhone
                        viewModelOnClickPhoneAndroidViewViewOnClickListener = (((mViewModelOnClickPhoneAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickPhoneAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickLinkedin
                        viewModelOnClickLinkedinAndroidViewViewOnClickListener = (((mViewModelOnClickLinkedinAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLinkedinAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickLinkedinAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.tags
                        viewModelTags = viewModel.getTags();
                        // read viewModel::onClickLocation
                        viewModelOnClickLocationAndroidViewViewOnClickListener = (((mViewModelOnClickLocationAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickLocationAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickWebsite
                        viewModelOnClickWebsiteAndroidViewViewOnClickListener = (((mViewModelOnClickWebsiteAndroidViewViewOnClickListener == null) ? (mViewModelOnClickWebsiteAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickWebsiteAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickPhoto
                        viewModelOnClickPhotoAndroidViewViewOnClickListener = (((mViewModelOnClickPhotoAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnClickPhotoAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickEmail
                        viewModelOnClickEmailAndroidViewViewOnClickListener = (((mViewModelOnClickEmailAndroidViewViewOnClickListener == null) ? (mViewModelOnClickEmailAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnClickEmailAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickNote
                        viewModelOnClickNoteAndroidViewViewOnClickListener = (((mViewModelOnClickNoteAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNoteAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnClickNoteAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickFacebook
                        viewModelOnClickFacebookAndroidViewViewOnClickListener = (((mViewModelOnClickFacebookAndroidViewViewOnClickListener == null) ? (mViewModelOnClickFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnClickFacebookAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.descriptionVisibility
                        viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
                        // read viewModel::onClickTwitter
                        viewModelOnClickTwitterAndroidViewViewOnClickListener = (((mViewModelOnClickTwitterAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTwitterAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelOnClickTwitterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.tagsCardVisibility
                        viewModelTagsCardVisibility = viewModel.getTagsCardVisibility();
                    }
            }
            // Example: a change to enabledStateWebsiteButton sets 0x20. Since 0x20 & 0x80021 is
            // non-zero, only this getter runs and, later, only mboundView7's enabled state is
            // refreshed.
            if ((dirtyFlags & 0x80021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledStateWebsiteButton
                    viewModelEnabledStateWebsiteButton = viewModel.isEnabledStateWebsiteButton();
                }
            }
            if ((dirtyFlags & 0x80041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledStateLocationButton
                    viewModelEnabledStateLocationButton = viewModel.isEnabledStateLocationButton();
                }
            }
            if ((dirtyFlags & 0x80081L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledStatePhotosButton
                    viewModelEnabledStatePhotosButton = viewModel.isEnabledStatePhotosButton();
                }
            }
            if ((dirtyFlags & 0x80201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledStateTwitterButton
                    viewModelEnabledStateTwitterButton = viewModel.isEnabledStateTwitterButton();
                }
            }
            if ((dirtyFlags & 0xa0001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledStateEmailButton
                    viewModelEnabledStateEmailButton = viewModel.isEnabledStateEmailButton();
                }
            }
            if ((dirtyFlags & 0x80101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledStateFacebookButton
                    viewModelEnabledStateFacebookButton = viewModel.isEnabledStateFacebookButton();
                }
            }
            if ((dirtyFlags & 0xc0001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledStatePhoneButton
                    viewModelEnabledStatePhoneButton = viewModel.isEnabledStatePhoneButton();
                }
            }
            if ((dirtyFlags & 0x80009L) != 0) {

                if (viewModel != null) {
                    // read viewModel.exhibitorName
                    viewModelExhibitorName = viewModel.getExhibitorName();
                }
            }
            // The virtual booth enabled state has bit 0x4000, separate from the button's
            // visibility bit 0x2000 read further down.
            if ((dirtyFlags & 0x84001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVirtualBoothEnabled()
                    viewModelVirtualBoothEnabled = viewModel.isVirtualBoothEnabled();
                }
            }
            if ((dirtyFlags & 0x80401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledStateLinkedinButton
                    viewModelEnabledStateLinkedinButton = viewModel.isEnabledStateLinkedinButton();
                }
            }
            // Description text has its own bit, 0x8000. Its card visibility follows only bit 0x1.
            if ((dirtyFlags & 0x88001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
            if ((dirtyFlags & 0x80801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoButtonVisibility
                    viewModelVideoButtonVisibility = viewModel.getVideoButtonVisibility();
                }
            }
            // Only fieldId 220 (bit 0x4), a new view model or a full invalidation reloads the
            // photo.
            if ((dirtyFlags & 0x80005L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x90001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewMaterialsButtonVisibility
                    viewModelViewMaterialsButtonVisibility = viewModel.getViewMaterialsButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x81001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.requestMeetingButtonVisibility
                    viewModelRequestMeetingButtonVisibility = viewModel.getRequestMeetingButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x80011L) != 0) {

                if (viewModel != null) {
                    // read viewModel.exhibitorPosition
                    viewModelExhibitorPosition = viewModel.getExhibitorPosition();
                }
            }
            // This getter returns a boolean and is applied with visibleOrGone rather than
            // setVisibility.
            if ((dirtyFlags & 0x82001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVirtualBoothButtonVisibility()
                    viewModelVirtualBoothButtonVisibility = viewModel.isVirtualBoothButtonVisibility();
                }
            }
        }
        // These are applied together because they were read together under the same mask. With a
        // null view model, every listener here is set to null, which removes those click handlers.
        if ((dirtyFlags & 0x80001L) != 0) {

            this.button2.setOnClickListener(viewModelOnClickNoteAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnClickFacebookAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelOnClickTwitterAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnClickLinkedinAndroidViewViewOnClickListener);
            this.mboundView16.setVisibility(viewModelDescriptionVisibility);
            this.mboundView20.setOnClickListener(viewModelOnClickEmailAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(viewModelOnClickPhoneAndroidViewViewOnClickListener);
            this.mboundView5.setVisibility(viewModelTagsCardVisibility);
            this.mboundView6.setTags(viewModelTags);
            this.mboundView7.setOnClickListener(viewModelOnClickWebsiteAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnClickLocationAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnClickPhotoAndroidViewViewOnClickListener);
        }
        // Only bit 0x80000, set by invalidateAll, reaches this block. It makes the description's
        // links clickable, applies the inset adjustment to the scroll view and attaches the four
        // callback listeners; none of these depend on the view model.
        if ((dirtyFlags & 0x80000L) != 0) {

            cc.dranovik.common.utils.BindingAdaptersKt.clickableLink(this.description, true);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.mboundView1, false, false, false, true);
            this.mboundView13.setOnClickListener(mCallback64);
            this.mboundView15.setOnClickListener(mCallback66);
            this.mboundView18.setOnClickListener(mCallback67);
            this.requestMeeting.setOnClickListener(mCallback65);
        }
        // On the first pass, clickableLink above has already been applied to the description
        // before its HTML text is set here.
        if ((dirtyFlags & 0x88001L) != 0) {

            cc.dranovik.app.BindingUtilsKt.setTextHtml(this.description, viewModelDescription);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            cc.dranovik.app.ui.exhibitors.BindingUtils.setEnabledButtonStat(this.mboundView10, viewModelEnabledStateFacebookButton);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            cc.dranovik.app.ui.exhibitors.BindingUtils.setEnabledButtonStat(this.mboundView11, viewModelEnabledStateTwitterButton);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            cc.dranovik.app.ui.exhibitors.BindingUtils.setEnabledButtonStat(this.mboundView12, viewModelEnabledStateLinkedinButton);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            this.mboundView13.setVisibility(viewModelVideoButtonVisibility);
        }
        // mboundView15 has two independent inputs, visibility from bit 0x2000 and enabled state
        // from bit 0x4000; a change to one leaves the other as it was.
        if ((dirtyFlags & 0x82001L) != 0) {

            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.mboundView15, viewModelVirtualBoothButtonVisibility);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            this.mboundView15.setEnabled(viewModelVirtualBoothEnabled);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            this.mboundView18.setVisibility(viewModelViewMaterialsButtonVisibility);
        }
        // Example: a photoUrl change sets only 0x4, so this image load is the only view update in
        // that pass.
        if ((dirtyFlags & 0x80005L) != 0) {

            cc.dranovik.common.utils.BindingUtilsKt.loadImage(this.mboundView2, viewModelPhotoUrl);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            cc.dranovik.app.ui.exhibitors.BindingUtils.setEnabledButtonStat(this.mboundView20, viewModelEnabledStateEmailButton);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            cc.dranovik.app.ui.exhibitors.BindingUtils.setEnabledButtonStat(this.mboundView21, viewModelEnabledStatePhoneButton);
        }
        // Name and position text have separate bits, 0x8 and 0x10, so changing one never rewrites
        // the other TextView.
        if ((dirtyFlags & 0x80009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExhibitorName);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelExhibitorPosition);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            cc.dranovik.app.ui.exhibitors.BindingUtils.setEnabledButtonStat(this.mboundView7, viewModelEnabledStateWebsiteButton);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            cc.dranovik.app.ui.exhibitors.BindingUtils.setEnabledButtonStat(this.mboundView8, viewModelEnabledStateLocationButton);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            cc.dranovik.app.ui.exhibitors.BindingUtils.setEnabledButtonStat(this.mboundView9, viewModelEnabledStatePhotosButton);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            this.requestMeeting.setVisibility(viewModelRequestMeetingButtonVisibility);
        }
        // Runs the toolbar's own pending bindings in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id: 1 calls onClickVideo (mboundView13), 2 onRequestMeetingClicked
        // (requestMeeting), 3 onVirtualBoothClicked (mboundView15) and 4 onViewMaterialsClicked
        // (mboundView18). An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel viewModel = mViewModel;



                // mViewModel is copied to a local and null-checked, so a click while no view model
                // is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickVideo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Same null-guarded pattern as case 1, for the requestMeeting button.
                    viewModel.onRequestMeetingClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Runs only if the view model is present; whether the button can be clicked at
                    // all follows isVirtualBoothEnabled.
                    viewModel.onVirtualBoothClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Same null-guarded pattern, for mboundView18.
                    viewModel.onViewMaterialsClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose method the click calls. It is set only through setValue, from
         * executeBindings.
         */
        private cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value;
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value) {
            this.value = value;
            // Returning null for a null value means executeBindings attaches no listener, instead
            // of one that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here; value is non-null whenever this instance is attached,
            // because otherwise setValue returned null. This listener is attached to mboundView21.
            this.value.onClickPhone(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickLinkedin; attached to
     * mboundView12.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value;
        public OnClickListenerImpl1 setValue(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLinkedin(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickLocation; attached to mboundView8.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value;
        public OnClickListenerImpl2 setValue(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLocation(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickWebsite; attached to mboundView7.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value;
        public OnClickListenerImpl3 setValue(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWebsite(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickPhoto; attached to mboundView9.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value;
        public OnClickListenerImpl4 setValue(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPhoto(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickEmail; attached to mboundView20.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value;
        public OnClickListenerImpl5 setValue(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEmail(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickNote; attached to button2, the only view-model listener
     * on a base-class view.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value;
        public OnClickListenerImpl6 setValue(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNote(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickFacebook; attached to mboundView10.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value;
        public OnClickListenerImpl7 setValue(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFacebook(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickTwitter; attached to mboundView11.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value;
        public OnClickListenerImpl8 setValue(cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTwitter(arg0);
        }
    }
}
