/*
 * Binds the event screen's layout: ten views found by id, plus three variables. Of these, the
 * navigation drawer model feeds the RecyclerView adapter, and the navigation bar model drives the
 * bar's visibility, items and selected type. Setters and observable callbacks each set one bit in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits under the lock, re-reads
 * only the values whose masks match, re-registers listeners on the observable fields it reads, and
 * pushes the results to the views. Bits 0 to 3 are the four observed slots, bits 4 to 6 the three
 * setters, and bit 7 a full invalidation.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityEventBindingImpl extends ActivityEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 of the bindings array, in the order the base constructor's arguments
        // expect; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blackOverlay, 1);
        sViewsWithIds.put(R.id.containerFragment, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.drawer, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
        sViewsWithIds.put(R.id.mainContainer, 6);
        sViewsWithIds.put(R.id.navigationBar, 7);
        sViewsWithIds.put(R.id.otherNavigationView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the observed slots: 0 for the navigation bar model
        // itself, and 1 to 3 for its visibility, navigationItems and currentItem fields.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (cc.dranovik.app.ui.views.LoadingView) bindings[5]
            , (cc.dranovik.app.ui.views.TranslateAwareRelativeLayout) bindings[6]
            , (cc.dranovik.app.ui.views.navigationbar.EventNavigationBar) bindings[7]
            , (cc.dranovik.app.ui.views.EventOtherNavigationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (cc.dranovik.app.ui.views.CustomToolbar) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, which every mask tested in executeBindings contains (0xa0, 0xcf,
                // 0xc3, 0xc5, 0xc9, 0xcd), so the next pass re-reads and reapplies everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the three known BR ids; any other id leaves the binding untouched
        // and yields false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.viewmodels.EventActivityViewModel) variable);
        }
        else if (BR.viewModelNavigationDrawer == variableId) {
            setViewModelNavigationDrawer((cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel) variable);
        }
        else if (BR.navigationViewModel == variableId) {
            setNavigationViewModel((cc.dranovik.app.ui.views.navigationbar.EventNavigationBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.viewmodels.EventActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setViewModelNavigationDrawer(@Nullable cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel ViewModelNavigationDrawer) {
        this.mViewModelNavigationDrawer = ViewModelNavigationDrawer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModelNavigationDrawer);
        super.requestRebind();
    }

    public void setNavigationViewModel(@Nullable cc.dranovik.app.ui.views.navigationbar.EventNavigationBarViewModel NavigationViewModel) {
        // Slot 0 now listens to this model, so its change notifications reach onFieldChange;
        // passing null removes the previous listener.
        updateRegistration(0, NavigationViewModel);
        this.mNavigationViewModel = NavigationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.navigationViewModel);
        super.requestRebind();
    }

    /**
     * Reacts only to whole-object notifications (BR._all), which ObservableInt and ObservableField
     * send on set. The slot number becomes the bit: a visibility change in slot 1 sets 1L << 1 =
     * 0x2, which masks 0xc3 and 0xcf match.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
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
        // Copied into locals so the pass reads each model field only once.
        cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel viewModelNavigationDrawer = mViewModelNavigationDrawer;
        cc.dranovik.app.ui.views.navigationbar.EventNavigationBarViewModel navigationViewModel = mNavigationViewModel;
        cc.dranovik.common.lists.BaseRecycleAdapter<cc.dranovik.app.ui.navigationdrawer.NavigationDrawerRowViewModel> viewModelNavigationDrawerAdapter = null;
        androidx.databinding.ObservableInt navigationViewModelVisibility = null;
        // Stays 0 when the model or its visibility field is null, and 0 is View.VISIBLE, so the
        // bar is shown by default.
        int navigationViewModelVisibilityGet = 0;
        androidx.databinding.ObservableField<java.util.List<cc.dranovik.app.ui.views.navigationbar.NavigationItem>> navigationViewModelNavigationItems = null;
        java.util.List<cc.dranovik.app.ui.views.navigationbar.NavigationItem> navigationViewModelNavigationItemsGet = null;
        androidx.databinding.ObservableField<cc.dranovik.app.ui.views.navigationbar.NavigationItem.Type> navigationViewModelCurrentItem = null;
        cc.dranovik.app.ui.views.navigationbar.NavigationItem.Type navigationViewModelCurrentItemGet = null;

        // 0xa0 is bits 5 and 7: the drawer model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModelNavigationDrawer != null) {
                    // read viewModelNavigationDrawer.adapter
                    viewModelNavigationDrawerAdapter = viewModelNavigationDrawer.adapter;
                }
        }
        // 0xcf covers the navigation bar model (bits 0 and 6), its three fields (bits 1 to 3) and
        // bit 7, so the nested reads are skipped when only the drawer model or viewModel changed.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc3L) != 0) {

                    if (navigationViewModel != null) {
                        // read navigationViewModel.visibility
                        navigationViewModelVisibility = navigationViewModel.visibility;
                    }
                    // Re-registers slot 1 on whatever visibility field the current model holds, so
                    // the field of a replaced model stops triggering rebinds; null unregisters.
                    updateRegistration(1, navigationViewModelVisibility);


                    if (navigationViewModelVisibility != null) {
                        // read navigationViewModel.visibility.get()
                        navigationViewModelVisibilityGet = navigationViewModelVisibility.get();
                    }
            }
            // 0xc5 is bits 0, 2, 6 and 7: the item list is re-read when the model or its
            // navigationItems field changed.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (navigationViewModel != null) {
                        // read navigationViewModel.navigationItems
                        navigationViewModelNavigationItems = navigationViewModel.navigationItems;
                    }
                    updateRegistration(2, navigationViewModelNavigationItems);


                    if (navigationViewModelNavigationItems != null) {
                        // read navigationViewModel.navigationItems.get()
                        navigationViewModelNavigationItemsGet = navigationViewModelNavigationItems.get();
                    }
            }
            // 0xc9 is bits 0, 3, 6 and 7, for the current item type.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (navigationViewModel != null) {
                        // read navigationViewModel.currentItem
                        navigationViewModelCurrentItem = navigationViewModel.currentItem;
                    }
                    updateRegistration(3, navigationViewModelCurrentItem);


                    if (navigationViewModelCurrentItem != null) {
                        // read navigationViewModel.currentItem.get()
                        navigationViewModelCurrentItemGet = navigationViewModelCurrentItem.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // A null drawer model leaves a null adapter on the RecyclerView.
            this.recyclerView.setAdapter(viewModelNavigationDrawerAdapter);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            this.navigationBar.setVisibility(navigationViewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // Items may be null here when no model or list is present, and setItems receives that
            // null.
            this.navigationBar.setItems(navigationViewModelNavigationItemsGet);
        }
        // 0xcd adds bit 2 to the current-item bits, but the type is only read under 0xc9. Whenever
        // the type is null, the guard leaves the bar's type as it was.
        if ((dirtyFlags & 0xcdL) != 0) {

            if (navigationViewModelCurrentItemGet != null) {
                this.navigationBar.setType(navigationViewModelCurrentItemGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationViewModel
        flag 1 (0x2L): navigationViewModel.visibility
        flag 2 (0x4L): navigationViewModel.navigationItems
        flag 3 (0x8L): navigationViewModel.currentItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModelNavigationDrawer
        flag 6 (0x40L): navigationViewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
