/*
 * Binds the activity_events_list layout for real, tracking what must be refreshed in a bit mask
 * called mDirtyFlags. Setters and field-change callbacks set bits under a lock. requestRebind
 * schedules executeBindings, which takes and clears the mask and then applies only the parts whose
 * bits were set. The navigation-drawer model's adapter is pushed into the list, the list's system
 * insets are set on a full invalidation, and the included toolbar binding is always run last. The
 * constructor maps the six tagged views, wires the toolbar in, and finishes with invalidateAll, so
 * the first pass applies everything.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.dranovik.app.R;

public class ActivityEventsListBindingImpl extends ActivityEventsListBinding {

    /**
     * Six binding slots in all. Slot 1, the animation-aware container, hosts the view_toolbar
     * include, which occupies slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_toolbar});
        // Views that carry an id but no binding expression: the coordinator goes to slot 4 and the
        // container to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public ActivityEventsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of six objects indexed by the slot
        // numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEventsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves local field ids 0 to 2, which onFieldChange sends to the drawer
        // model, the toolbar and the view model. Slot 0 is the drawer, the root of the layout.
        super(bindingComponent, root, 3
            , (cc.dranovik.app.ui.views.TranslateAwareRelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.animationAwareContainer.setTag(null);
        this.drawer.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar binding as contained in this one; executeBindings later runs it
        // with executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings takes the full-refresh branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) alone stands for a full refresh: it passes both the 0x9 adapter
                // test and the 0x8 insets test.
                mDirtyFlags = 0x8L;
        }
        // The nested toolbar binding is invalidated separately, because its flags live in its own
        // object.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this mask or the toolbar's bindings need a pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (338 == variableId) {
            setViewModelNavigationDrawer((cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel) variable);
        }
        else if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.eventlist.EventListActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelNavigationDrawer(@Nullable cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel ViewModelNavigationDrawer) {
        // Registers the new model under local field id 0, so its change notifications come back
        // through onFieldChange case 0.
        updateRegistration(0, ViewModelNavigationDrawer);
        this.mViewModelNavigationDrawer = ViewModelNavigationDrawer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 338, that setVariable maps to this setter.
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cc.dranovik.app.ui.eventlist.EventListActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so its bindings observe on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationDrawer((cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((cc.dranovik.app.databinding.ViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((cc.dranovik.app.ui.eventlist.EventListActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNavigationDrawer(cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel ViewModelNavigationDrawer, int fieldId) {
        // Only a field id of 0 sets the drawer bit; any other id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeToolbar(cc.dranovik.app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.eventlist.EventListActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change that arrives while the
        // bindings run sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel viewModelNavigationDrawer = mViewModelNavigationDrawer;
        cc.dranovik.common.lists.BaseRecycleAdapter viewModelNavigationDrawerAdapter = null;

        // The 0x9 mask means flag 0 or flag 3. After invalidateAll the mask is 0x8, and 0x8 & 0x9
        // is 0x8, so the adapter is read. After only a drawer change the mask is 0x1, and this
        // branch runs too.
        if ((dirtyFlags & 0x9L) != 0) {
                // With no drawer model the adapter stays null, and null is what gets passed to the
                // list.
                if (viewModelNavigationDrawer != null) {
                    // read viewModelNavigationDrawer.adapter
                    viewModelNavigationDrawerAdapter = viewModelNavigationDrawer.adapter;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            cc.dranovik.common.utils.BindingUtilsKt.adapter(this.recyclerView, viewModelNavigationDrawerAdapter);
        }
        // Runs only when flag 3 is set. For example, a mask of 0x1 gives 0x1 & 0x8 = 0, so the
        // insets are not re-applied on a plain drawer change.
        if ((dirtyFlags & 0x8L) != 0) {
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.recyclerView, false, false, false, true);
        }
        // Runs the toolbar's own pending bindings after this layout's, since it is a contained
        // binding.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelNavigationDrawer
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
