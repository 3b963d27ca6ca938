/*
 * Keeps the views of the create-chat-with-many layout in step with three bindable variables: a
 * filter indicator model, a tags filtering object and a share-user view model. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. Later, executeBindings
 * takes and clears those bits under the lock, reads only the values the set bits cover, pushes
 * them into the views and the two included bindings, and then runs those bindings. Clicks on the
 * filter indicator's cancel action and on the export button come back through
 * _internalCallbackOnClick with source ids 1 and 2.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreateChatWithManyBindingImpl extends FragmentCreateChatWithManyBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include inside view 0 (the DrawerLayout root) becomes binding slot 5, and the
        // include inside view 1 (the LinearLayoutCompat) becomes slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"filter_attendees"},
            new int[] {5},
            new int[] {cc.dranovik.app.R.layout.filter_attendees});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_base_share_layout"},
            new int[] {4},
            new int[] {cc.dranovik.app.R.layout.fragment_base_share_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // container has an id but no expressions, so it is only mapped to slot 6 and handed to the
        // base constructor.
        sViewsWithIds.put(cc.dranovik.app.R.id.container, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback30 (source id 1) and mCallback31 (source id 2) are built once in the constructor
     * and attached during the first full binding.
     */
    private final android.view.View.OnClickListener mCallback31;

    public FragmentCreateChatWithManyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-entry array: 0 DrawerLayout, 1 LinearLayoutCompat,
        // 2 FilterIndicatorView, 3 FloatingActionButton, 4 and 5 the included bindings, 6 the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreateChatWithManyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of observable slots, ids 0 to 5, that onFieldChange switches
        // on.
        super(bindingComponent, root, 6
            , (cc.dranovik.common.databinding.FragmentBaseShareLayoutBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (cc.dranovik.app.databinding.FilterAttendeesBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (cc.dranovik.app.ui.views.FilterIndicatorView) bindings[2]
            );
        // Registers both includes as children of this binding so they take part in its
        // invalidation and pending checks.
        setContainedBinding(this.baseShareLayout);
        setContainedBinding(this.drawer);
        this.exportButton.setTag(null);
        this.filterDrawer.setTag(null);
        this.filterView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback31 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        // Leaves only the invalidate-all bit set, so the first executeBindings fills every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        baseShareLayout.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or change callback means work is pending; otherwise the
            // answer comes from the two includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseShareLayout.hasPendingBindings()) {
            return true;
        }
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the three variables returns false, so a caller can tell an unknown
        // variable apart from a null value.
        boolean variableSet = true;
        if (102 == variableId) {
            // 102, 298 and 337 are the same ids the setters below pass to notifyPropertyChanged.
            setFilterViewModel((cc.dranovik.app.ui.views.FilterIndicatorViewModel) variable);
        }
        else if (298 == variableId) {
            setTagsFiltering((cc.dranovik.app.ui.fragments.attendees.TagsInterface) variable);
        }
        else if (337 == variableId) {
            setViewModel((cc.dranovik.common.views.usershare.ShareUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterViewModel(@Nullable cc.dranovik.app.ui.views.FilterIndicatorViewModel FilterViewModel) {
        // Slot 1 now observes the new model. Bit 0x2 falls under masks 0x112 and 0x102, so the
        // next pass redoes both the items lookup and filterView.setViewModel.
        updateRegistration(1, FilterViewModel);
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setTagsFiltering(@Nullable cc.dranovik.app.ui.fragments.attendees.TagsInterface TagsFiltering) {
        // Slot 2 now observes the new object. Bit 0x4 falls under 0x104 and 0x144, so it reruns
        // both drawer.setViewModel and the filterEnabled read.
        updateRegistration(2, TagsFiltering);
        this.mTagsFiltering = TagsFiltering;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cc.dranovik.common.views.usershare.ShareUserViewModel ViewModel) {
        // Slot 5 now observes the new model. Bit 0x20 falls under 0x120 and 0x1a0, so it reruns
        // the share layout, the icon and the visibility bindings.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so that their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        baseShareLayout.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true asks for a
        // rebind, so unknown slots and unhandled field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawer((cc.dranovik.app.databinding.FilterAttendeesBinding) object, fieldId);
            case 1 :
                return onChangeFilterViewModel((cc.dranovik.app.ui.views.FilterIndicatorViewModel) object, fieldId);
            case 2 :
                return onChangeTagsFiltering((cc.dranovik.app.ui.fragments.attendees.TagsInterface) object, fieldId);
            case 3 :
                return onChangeBaseShareLayout((cc.dranovik.common.databinding.FragmentBaseShareLayoutBinding) object, fieldId);
            case 4 :
                return onChangeFilterViewModelItems((androidx.databinding.ObservableField<java.util.List<cc.dranovik.app.altagenda.FilterableItem>>) object, fieldId);
            case 5 :
                return onChangeViewModel((cc.dranovik.common.views.usershare.ShareUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawer(cc.dranovik.app.databinding.FilterAttendeesBinding Drawer, int fieldId) {
        // fieldId 0 means the object as a whole changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterViewModel(cc.dranovik.app.ui.views.FilterIndicatorViewModel FilterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagsFiltering(cc.dranovik.app.ui.fragments.attendees.TagsInterface TagsFiltering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // tagsFiltering.filterEnabled
        else if (fieldId == 100) {
            // Only filterEnabled gets a separate bit. Because 0x40 is outside 0x104, a change to
            // it redoes the drawer lock without calling drawer.setViewModel again.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseShareLayout(cc.dranovik.common.databinding.FragmentBaseShareLayoutBinding BaseShareLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterViewModelItems(androidx.databinding.ObservableField<java.util.List<cc.dranovik.app.altagenda.FilterableItem>> FilterViewModelItems, int fieldId) {
        // Bit 0x10 reruns only the items read and filterView.setShowTags, under mask 0x112.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.common.views.usershare.ShareUserViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.sendRecommendationButtonVisibility
        else if (fieldId == 263) {
            // Bit 0x80 falls only under 0x1a0, so the export button's visibility is redone while
            // the share layout and the icon are left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every branch in this pass works on the same
        // objects.
        cc.dranovik.app.ui.views.FilterIndicatorViewModel filterViewModel = mFilterViewModel;
        cc.dranovik.app.ui.fragments.attendees.TagsInterface tagsFiltering = mTagsFiltering;
        java.util.List<cc.dranovik.app.altagenda.FilterableItem> viewModelItemsGetValue = null;
        androidx.databinding.ObservableField<java.util.List<cc.dranovik.app.altagenda.FilterableItem>> viewModelItems = null;
        cc.dranovik.common.views.usershare.ShareUserViewModel viewModel = mViewModel;
        boolean viewModelSendRecommendationButtonVisibility = false;
        int viewModelShareIcon = 0;
        boolean tagsFilteringFilterEnabled = false;

        // Mask 0x112 covers invalidate-all, filterViewModel and filterViewModel.items.
        if ((dirtyFlags & 0x112L) != 0) {



                    // read filterViewModel != null
                    boolean filterViewModelJavaLangObjectNull = false;

                    filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
                    if (filterViewModelJavaLangObjectNull) {


                        // read filterViewModel.items
                        viewModelItems = filterViewModel.getItems();
                    }


                    // This runs even when viewModelItems is null, so slot 4 always tracks the
                    // items field of the current filterViewModel.
                    updateRegistration(4, viewModelItems);


                    if (viewModelItems != null) {
                        // read filterViewModel.items.get()
                        viewModelItemsGetValue = viewModelItems.get();
                    }
        }
        // Mask 0x144 covers invalidate-all, tagsFiltering and tagsFiltering.filterEnabled; with a
        // null tagsFiltering, filterEnabled stays false.
        if ((dirtyFlags & 0x144L) != 0) {



                    // read tagsFiltering != null
                    boolean tagsFilteringJavaLangObjectNull = false;

                    tagsFilteringJavaLangObjectNull = (tagsFiltering) != (null);
                    if (tagsFilteringJavaLangObjectNull) {


                        // read tagsFiltering.filterEnabled
                        tagsFilteringFilterEnabled = tagsFiltering.getFilterEnabled();
                    }
        }
        // Mask 0x1a0 covers invalidate-all, viewModel and
        // viewModel.sendRecommendationButtonVisibility.
        if ((dirtyFlags & 0x1a0L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.sendRecommendationButtonVisibility
                        viewModelSendRecommendationButtonVisibility = viewModel.getSendRecommendationButtonVisibility();
                    }
                // The icon is read only when the model changed or everything is invalid. A lone
                // 0x80 change leaves viewModelShareIcon at 0, but the value is unused then,
                // because setImageResource runs only under the same 0x120 mask.
                if ((dirtyFlags & 0x120L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.shareIcon
                            viewModelShareIcon = viewModel.getShareIcon();
                        }
                }
        }

        if ((dirtyFlags & 0x120L) != 0) {

                this.baseShareLayout.setViewModel(viewModel);
            this.exportButton.setImageResource(viewModelShareIcon);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // A null tagsFiltering is still passed on to the drawer binding.
                this.drawer.setViewModel(tagsFiltering);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Listeners and the inset adjustment are applied only on a full invalidation,
                // which the constructor always triggers once.
                this.exportButton.setOnClickListener(mCallback31);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetTranslationDataBinding(this.exportButton, true);
            this.filterView.setOnCancelClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // For example, setting viewModel to null sets bit 0x20; the null check keeps the
                // local false, so animateVisibility receives false.
                cc.dranovik.common.utils.BindingAdaptersKt.animateVisibility(this.exportButton, viewModelSendRecommendationButtonVisibility);
        }
        if ((dirtyFlags & 0x144L) != 0) {

                // For example, filterEnabled turning true gives fieldId 100, which sets bit 0x40
                // and matches 0x144, so lockNavigationDrawer gets true for the end-side drawer.
                cc.dranovik.common.utils.BindingAdaptersKt.lockNavigationDrawer(this.filterDrawer, tagsFilteringFilterEnabled, android.view.Gravity.END);
        }
        if ((dirtyFlags & 0x112L) != 0) {

                // A null filterViewModel or a null items field passes null here.
                this.filterView.setShowTags(viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {

                this.filterView.setViewModel(filterViewModel);
        }
        // The includes run after their variables have been updated above, so they bind the new
        // values in this same pass.
        executeBindingsOn(baseShareLayout);
        executeBindingsOn(drawer);
    }
    /**
     * The fields are read at click time, so a click uses whatever variables are current then; if
     * the matching variable is null, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // tagsFiltering
        cc.dranovik.app.ui.fragments.attendees.TagsInterface tagsFiltering = mTagsFiltering;
        // viewModel
        cc.dranovik.common.views.usershare.ShareUserViewModel viewModel = mViewModel;
        // tagsFiltering != null
        boolean tagsFilteringJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 is mCallback30, which is set as the filter indicator's cancel listener.
            case 1: {
                // tagsFiltering != null
                tagsFilteringJavaLangObjectNull = (tagsFiltering) != (null);
                if (tagsFilteringJavaLangObjectNull) {



                    tagsFiltering.onShowAllButtonClicked();
                }
                break;
            }
            // Source id 2 is mCallback31, which is the export button's click listener.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawer
        flag 1 (0x2L): filterViewModel
        flag 2 (0x4L): tagsFiltering
        flag 3 (0x8L): baseShareLayout
        flag 4 (0x10L): filterViewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): tagsFiltering.filterEnabled
        flag 7 (0x80L): viewModel.sendRecommendationButtonVisibility
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
