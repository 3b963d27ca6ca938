/*
 * Binds a speaker-details screen to a SpeakerDetailsViewModel. setViewModel or an observed
 * property change sets bits in mDirtyFlags and requests a rebind; executeBindings later takes a
 * snapshot of those bits and updates only the views whose masks they touch. Observer slots 0 to 5
 * map through onFieldChange to the low dirty bits, view-model field ids 64, 65 and 111 map to
 * 0x40, 0x80 and 0x100, and 0x200 means a full rebind. Four social buttons get reusable listener
 * objects that forward clicks to the view model, and the menu in mboundView6 sends its click
 * through _internalCallbackOnClick and syncs its expanded state both ways through
 * fabExpandedAttrChanged. The included toolbar binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the Listener interface so that mCallback1, built with source id 1, calls back into
 * _internalCallbackOnClick.
 */
public class ActivitySpeakerBindingImpl extends ActivitySpeakerBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 12-slot binding array: the view in slot 1 includes toolbar_collapse_user_tags,
     * and that layout's binding is placed in slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_collapse_user_tags"},
            new int[] {11},
            new int[] {cc.dranovik.app.R.layout.toolbar_collapse_user_tags});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 6 to 10 hold FloatingActionsMenu views. Slot 6 gets the menu click callback and the
     * expanded state; slots 7, 8, 9 and 10 get the Facebook, Twitter, LinkedIn and Instagram
     * listeners in executeBindings.
     */
    @NonNull
    private final cc.dranovik.common.views.floatingbutton.FloatingActionsMenu mboundView10;
    /**
     * Receives the fabExpanded observable object itself and the floating-button visibility.
     */
    @NonNull
    private final cc.dranovik.common.views.material.ExpandableViewBackground mboundView5;
    @NonNull
    private final cc.dranovik.common.views.floatingbutton.FloatingActionsMenu mboundView6;
    @NonNull
    private final cc.dranovik.common.views.floatingbutton.FloatingActionsMenu mboundView7;
    @NonNull
    private final cc.dranovik.common.views.floatingbutton.FloatingActionsMenu mboundView8;
    @NonNull
    private final cc.dranovik.common.views.floatingbutton.FloatingActionsMenu mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mFabTwitterAndroidViewViewOnClickListener;
    /**
     * These four listener objects are created lazily in executeBindings and reused on later
     * passes; only their target view model is replaced through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mFabLinkedinAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFabInstagramAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mFabFacebookAndroidViewViewOnClickListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener fabExpandedAttrChanged = new InverseBindingListener() {
        // Runs through the listener that fabExpandListener registers during the one-time setup,
        // and reads the current state back from mboundView6.
        @Override
        public void onChange() {
            // Writes the menu's expanded state back into viewModel.getFabExpanded()
            boolean fabExpandedInDb = false;
            // getFabExpanded()
            fabExpandedInDb = cc.dranovik.common.utils.BindingAdaptersKt.getFabExpanded(mboundView6);
            // viewModel
            cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel viewModel = mViewModel;
            // viewModel.getFabExpanded()
            androidx.databinding.ObservableBoolean viewModelFabExpanded = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If there is no view model, or it exposes no fabExpanded observable, the menu's state
            // is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFabExpanded = viewModel.getFabExpanded();


                boolean viewModelFabExpandedJavaLangObjectNullViewModelGetFabExpanded = (viewModelFabExpanded) != (null);
                if (viewModelFabExpandedJavaLangObjectNullViewModelGetFabExpanded) {

                    // ObservableBoolean.set notifies only on a real change; when it does, slot 4
                    // marks 0x10 and the next pass re-runs the 0x230 blocks with the value just
                    // written, so the views and the view model agree.
                    viewModelFabExpanded.set(((boolean) (fabExpandedInDb)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x200.
     */
    private long mDirtyFlags = -1L;
    public ActivitySpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-entry array indexed as in sIncludes; the
        // private constructor then casts its entries into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, matching cases 0 to 5 in onFieldChange and the slot
        // ids passed to updateRegistration.
        super(bindingComponent, root, 6
            , (cc.dranovik.app.databinding.ToolbarCollapseUserTagsBinding) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cc.dranovik.common.sectionlistview.SectionListView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.collapseToolbar);
        this.coordinatorLayout.setTag(null);
        this.description.setTag(null);
        this.eventsSection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (cc.dranovik.common.views.floatingbutton.FloatingActionsMenu) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (cc.dranovik.common.views.material.ExpandableViewBackground) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cc.dranovik.common.views.floatingbutton.FloatingActionsMenu) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cc.dranovik.common.views.floatingbutton.FloatingActionsMenu) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cc.dranovik.common.views.floatingbutton.FloatingActionsMenu) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cc.dranovik.common.views.floatingbutton.FloatingActionsMenu) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so that later lookups on the root find it.
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Called last so every view field and mCallback1 exist before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which observer callbacks, setViewModel and executeBindings
        // all modify.
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing it is enough: every mask tested in
                // executeBindings contains 0x200, so this one bit re-runs all blocks, including
                // the one-time setup block that tests 0x200 alone.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar is invalidated too, because its bindings run from executeBindingsOn
        // at the end of executeBindings.
        collapseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (collapseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 337 is accepted; any other id leaves all state untouched and returns
        // false, so the caller can tell the variable was not set.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel ViewModel) {
        // Slot 5 starts observing the new view model in place of the previous one, so its property
        // changes reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 on its own matches every view-model-dependent mask (0x220 through 0x3f7),
            // so all of those blocks are read again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 337 changed, then schedules a rebind.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included toolbar's bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        collapseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to its handler. A true result marks the binding dirty and leads
        // to a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollapseToolbarViewModel((cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLecturesVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSectionListViewModel((cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel<cc.dranovik.app.backend.models.speakeragenda.SpeakerItem>) object, fieldId);
            case 3 :
                return onChangeCollapseToolbar((cc.dranovik.app.databinding.ToolbarCollapseUserTagsBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFabExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollapseToolbarViewModel(cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel ViewModelCollapseToolbarViewModel, int fieldId) {
        // These observables react only to BR._all, the id used for whole-object change
        // notifications. Here that sets bit 0x1, which selects the 0x221 blocks that reattach the
        // toolbar view model.
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x222 blocks that read lecturesVisibility and apply it.
     */
    private boolean onChangeViewModelLecturesVisibility(androidx.databinding.ObservableInt ViewModelLecturesVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x224 blocks that reattach the section list view model.
     */
    private boolean onChangeViewModelSectionListViewModel(cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel<cc.dranovik.app.backend.models.speakeragenda.SpeakerItem> ViewModelSectionListViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in none of the masks tested in executeBindings, so it only makes this binding
     * pending; that pass still ends with executeBindingsOn for the toolbar.
     */
    private boolean onChangeCollapseToolbar(cc.dranovik.app.databinding.ToolbarCollapseUserTagsBinding CollapseToolbar, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x230 blocks that read fabExpanded again and push it to mboundView5 and
     * mboundView6.
     */
    private boolean onChangeViewModelFabExpanded(androidx.databinding.ObservableBoolean ViewModelFabExpanded, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides whole-object changes, three property ids are handled separately. Id 64 sets 0x40,
     * which re-runs only the descriptionText blocks; id 65 sets 0x80, for description visibility
     * only; id 111 sets 0x100, for floating-button visibility only. Any other id returns false.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no view model: 0 for visibilities (View.VISIBLE),
        // null text, false for expansion and null listeners.
        int lecturesVisibilityGet = 0;
        java.lang.String descriptionTextGet = null;
        boolean fabExpandedGet = false;
        cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLecturesVisibility = null;
        cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel viewModelCollapseToolbarViewModel = null;
        int descriptionVisibilityGet = 0;
        int floatingButtonVisibilityGet = 0;
        cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel<cc.dranovik.app.backend.models.speakeragenda.SpeakerItem> viewModelSectionListViewModel = null;
        cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel viewModel2 = null;
        androidx.databinding.ObservableBoolean viewModelFabExpanded = null;
        OnClickListenerImpl3 viewModelOnFacebookClick = null;
        OnClickListenerImpl2 viewModelOnInstagramClick = null;
        OnClickListenerImpl viewModelOnTwitterClick = null;
        OnClickListenerImpl1 viewModelOnLinkedinClick = null;

        // 0x3f7 covers every bit except 0x8. For example, a property change with id 65 leaves
        // dirtyFlags at 0x80; 0x80 & 0x3f7 is non-zero, but only the 0x2a0 blocks match, so only
        // the description visibility is read and applied.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Listener objects are built once and pointed at the current view model. With no view
            // model they are not touched and the four locals stay null, which removes the buttons'
            // listeners further down.
            if ((dirtyFlags & 0x220L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onFacebookClick
                        viewModel2 = viewModel;
                        // read (viewModel::onFacebookClick).getValue
                        if (mFabFacebookAndroidViewViewOnClickListener == null) {
                            mFabFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelOnFacebookClick = mFabFacebookAndroidViewViewOnClickListener.setValue(viewModel2);
                        // read viewModel::onInstagramClick
                        viewModel2 = viewModel;
                        // read (viewModel::onInstagramClick).getValue
                        if (mFabInstagramAndroidViewViewOnClickListener == null) {
                            mFabInstagramAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnInstagramClick = mFabInstagramAndroidViewViewOnClickListener.setValue(viewModel2);
                        // read viewModel::onTwitterClick
                        viewModel2 = viewModel;
                        // read (viewModel::onTwitterClick).getValue
                        if (mFabTwitterAndroidViewViewOnClickListener == null) {
                            mFabTwitterAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnTwitterClick = mFabTwitterAndroidViewViewOnClickListener.setValue(viewModel2);
                        // read viewModel::onLinkedinClick
                        viewModel2 = viewModel;
                        // read (viewModel::onLinkedinClick).getValue
                        if (mFabLinkedinAndroidViewViewOnClickListener == null) {
                            mFabLinkedinAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnLinkedinClick = mFabLinkedinAndroidViewViewOnClickListener.setValue(viewModel2);
                    }

            }
            if ((dirtyFlags & 0x221L) != 0) {


                    // read viewModel.getCollapseToolbarViewModel()
                    viewModelCollapseToolbarViewModel = null;
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelCollapseToolbarViewModel = viewModel.getCollapseToolbarViewModel();
                    }
                // Registering null for slot 0 when there is no view model stops observing the old
                // toolbar view model.
                updateRegistration(0, viewModelCollapseToolbarViewModel);
            }
            if ((dirtyFlags & 0x222L) != 0) {



                    // read viewModel.lecturesVisibility
                    viewModelLecturesVisibility = null;
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelLecturesVisibility = viewModel.getLecturesVisibility();
                    }
                updateRegistration(1, viewModelLecturesVisibility);


                // A null observable leaves lecturesVisibilityGet at 0, which is View.VISIBLE.
                if (viewModelLecturesVisibility != null) {
                    // read viewModel.lecturesVisibility.get()
                    lecturesVisibilityGet = viewModelLecturesVisibility.get();
                }
            }
            if ((dirtyFlags & 0x224L) != 0) {



                    // read viewModel.sectionListViewModel
                    viewModelSectionListViewModel = null;
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelSectionListViewModel = viewModel.getSectionListViewModel();
                    }
                updateRegistration(2, viewModelSectionListViewModel);
            }
            if ((dirtyFlags & 0x230L) != 0) {



                    // read viewModel.fabExpanded
                    viewModelFabExpanded = null;
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelFabExpanded = viewModel.getFabExpanded();
                    }
                // Slot 4 observes the same ObservableBoolean that fabExpandedAttrChanged writes
                // into.
                updateRegistration(4, viewModelFabExpanded);


                if (viewModelFabExpanded != null) {
                    // read viewModel.fabExpanded.get()
                    fabExpandedGet = viewModelFabExpanded.get();
                }
            }
            // descriptionText is read through a plain getter, not an observable, so it is read
            // again only when bit 0x40, 0x20 or 0x200 is set.
            if ((dirtyFlags & 0x260L) != 0) {



                    // read viewModel.descriptionText
                    descriptionTextGet = null;
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        descriptionTextGet = viewModel.getDescriptionText();
                    }
            }
            // descriptionVisibility is read again only for bit 0x80, 0x20 or 0x200.
            if ((dirtyFlags & 0x2a0L) != 0) {



                    // read viewModel.descriptionVisibility
                    descriptionVisibilityGet = 0;
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        descriptionVisibilityGet = viewModel.getDescriptionVisibility();
                    }
            }
            // floatingButtonVisibility is read again only for bit 0x100, 0x20 or 0x200.
            if ((dirtyFlags & 0x320L) != 0) {



                    // read viewModel.floatingButtonVisibility
                    floatingButtonVisibilityGet = 0;
                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        floatingButtonVisibilityGet = viewModel.getFloatingButtonVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x221L) != 0) {

                // This is set before executeBindingsOn at the end, so the toolbar binds with the
                // new view model in the same pass.
                this.collapseToolbar.setViewModel(viewModelCollapseToolbarViewModel);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // setTextHtml receives null when there is no view model.
            cc.dranovik.app.BindingUtilsKt.setTextHtml(this.description, descriptionTextGet);
        }
        // Runs only after invalidateAll, which includes the first bind; these calls take constant
        // arguments and need no repeating on later passes.
        if ((dirtyFlags & 0x200L) != 0) {

            cc.dranovik.common.utils.BindingAdaptersKt.clickableLink(this.description, true);
            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.mboundView6, true);
            this.mboundView6.setOnClickListener(mCallback1);
            // Hooks fabExpandedAttrChanged into the menu so that expansion by the user flows back
            // into the view model's fabExpanded.
            cc.dranovik.common.utils.BindingAdaptersKt.fabExpandListener(this.mboundView6, null, this.fabExpandedAttrChanged);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.scrollView, false, false, false, true);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.description.setVisibility(descriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.eventsSection.setVisibility(lecturesVisibilityGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            this.eventsSection.setViewModel(viewModelSectionListViewModel);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView10.setOnClickListener(viewModelOnInstagramClick);
            this.mboundView7.setOnClickListener(viewModelOnFacebookClick);
            this.mboundView8.setOnClickListener(viewModelOnTwitterClick);
            this.mboundView9.setOnClickListener(viewModelOnLinkedinClick);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // mboundView5 receives the observable object, while mboundView6 receives its current
            // boolean value.
            this.mboundView5.setFabExpanded(viewModelFabExpanded);
            cc.dranovik.common.utils.BindingAdaptersKt.setFabExpanded(this.mboundView6, fabExpandedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView5.setVisibility(floatingButtonVisibilityGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own view updates.
        executeBindingsOn(collapseToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback1 is the only callback built with this binding
        // as its listener. A click when there is no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFabClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each view-model-dependent pass. onClick calls through it without a
         * null check, so the listener is attached only while it is non-null.
         */
        private cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel value;
        /**
         * Returning null for a null view model lets the binding pass null to setOnClickListener
         * instead of a listener with no target.
         */
        public OnClickListenerImpl2 setValue(cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onInstagramClick; mboundView10 uses this listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInstagramClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl2, but forwards clicks to onTwitterClick; mboundView8
     * uses it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel value;
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTwitterClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLinkedinClick; mboundView9 uses it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel value;
        public OnClickListenerImpl1 setValue(cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLinkedinClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onFacebookClick; mboundView7 uses it.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel value;
        public OnClickListenerImpl3 setValue(cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookClick(arg0); 
        }
    }
}
