/*
 * Fills in ActivityMyTicketsBinding. It shows or hides the floating button from the view model's
 * ObservableInt buyMoreTicketsVisibility and sends the button's clicks to onBuyMoreTickets. Two
 * things are observed: the view model as local field 0 and its visibility field as local field 1.
 * A change to either only sets bits in mDirtyFlags and asks for a rebind. executeBindings re-reads
 * the ObservableInt and moves the field 1 registration to the instance the view model now returns.
 * On a full pass it also attaches the click listener and calls the inset helpers on the button and
 * the toolbar.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public class ActivityMyTicketsBindingImpl extends ActivityMyTicketsBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout and the pager have ids but no expressions, so they take slots 3 and 4.
        // The toolbar and the button take slots 1 and 2, as cast in the private constructor.
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback17;

    public ActivityMyTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: the view model and its buyMoreTicketsVisibility.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone. This full-pass bit is also part of
                // the visibility mask 0x7, so the first pass both reads the visibility and
                // attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 337 is accepted, and its value must be a MyTicketsActivityViewModel or
        // the cast throws ClassCastException. Any other id returns false.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.mytickets.MyTicketsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.mytickets.MyTicketsActivityViewModel ViewModel) {
        // Local field 0 watches the view model object itself. onChangeViewModel handles only its
        // _all notification.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.mytickets.MyTicketsActivityViewModel) object, fieldId);
            case 1 :
                // Local field 1 is the ObservableInt registered in executeBindings. Its _all
                // change sets 0x2.
                return onChangeViewModelBuyMoreTicketsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.mytickets.MyTicketsActivityViewModel ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyMoreTicketsVisibility(androidx.databinding.ObservableInt ViewModelBuyMoreTicketsVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        cc.dranovik.app.ui.activities.mytickets.MyTicketsActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBuyMoreTicketsVisibility = null;
        // With no view model, or no ObservableInt, the button gets 0, which is View.VISIBLE.
        int viewModelBuyMoreTicketsVisibilityGet = 0;

        // 0x7 covers the view model bit, the visibility field bit and the full-pass bit, so any of
        // them re-reads the value. For example, the ObservableInt changes,
        // onChangeViewModelBuyMoreTicketsVisibility sets 0x2, and this pass calls get() and
        // applies the result.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buyMoreTicketsVisibility
                    viewModelBuyMoreTicketsVisibility = viewModel.getBuyMoreTicketsVisibility();
                }
                // Registers on every pass, so if the view model hands back a different
                // ObservableInt, changes are tracked on the one it currently returns.
                updateRegistration(1, viewModelBuyMoreTicketsVisibility);


                if (viewModelBuyMoreTicketsVisibility != null) {
                    // read viewModel.buyMoreTicketsVisibility.get()
                    viewModelBuyMoreTicketsVisibilityGet = viewModelBuyMoreTicketsVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelBuyMoreTicketsVisibilityGet);
        }
        // Only during a full pass: attach the click listener and call both inset helpers once with
        // these fixed arguments.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback17);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetTranslationDataBinding(this.mboundView2, true);
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.toolbar, false, true, false, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cc.dranovik.app.ui.activities.mytickets.MyTicketsActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel when the click happens, so a click before any view model is set is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBuyMoreTickets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.buyMoreTicketsVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
