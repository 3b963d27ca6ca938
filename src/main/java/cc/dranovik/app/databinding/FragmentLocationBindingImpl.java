/*
 * Copies view model values onto the fragment_location views, using a bit mask that records what
 * changed. Setting the view model sets bit 0x4, invalidateAll sets 0x8, and changes to the model's
 * two ObservableInt visibilities arrive through onFieldChange and set 0x1 or 0x2. Each change
 * leads to a scheduled rebind. executeBindings then takes and clears the mask and refreshes only
 * the views whose group of bits is set. mDirtyFlags is shared between these methods and is only
 * touched inside synchronized blocks.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentLocationBindingImpl extends FragmentLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to fixed slots 2, 3 and 4 of the
        // bindings array, so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationInfoPanel, 2);
        sViewsWithIds.put(R.id.mapViewLocation, 3);
        sViewsWithIds.put(R.id.navigationButton, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 9-slot array: slot 0 is the root,
        // slots 2 to 4 come from sViewsWithIds, and the remaining slots are views that carry
        // expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the uber visibility and slot 1 for
        // the recenter visibility, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (cc.dranovik.app.ui.views.poifilterview.PoiFilterView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (cc.dranovik.app.ui.views.CustomUberButton) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.filterPanel.setTag(null);
        this.recenterButton.setTag(null);
        this.uberButton.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every group mask used in executeBindings (0xc, 0xd,
                // 0xe, 0xf) includes 0x8, so this one bit forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist here, so the mask alone decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.location.LocationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.location.LocationFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xc, 0xd and 0xe, so a new model refreshes the texts, the filter
            // panel and both button visibilities, and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the uber visibility and 1
        // for the recenter visibility. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUberButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRecenterButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUberButtonVisibility(androidx.databinding.ObservableInt ViewModelUberButtonVisibility, int fieldId) {
        // ObservableInt reports set() as a change to BR._all. Returning true lets the base class
        // schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecenterButtonVisibility(androidx.databinding.ObservableInt ViewModelRecenterButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.location.LocationFragmentViewModel viewModel = mViewModel;
        cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModelPoiFilterViewModel = null;
        androidx.databinding.ObservableInt viewModelUberButtonVisibility = null;
        int viewModelUberButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelRecenterButtonVisibility = null;
        int viewModelRecenterButtonVisibilityGet = 0;
        java.lang.String viewModelLocationNameText = null;
        java.lang.String viewModelLocationAddressText = null;

        // 0xf covers every bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the model bit plus the full-invalidation bit. A change to only an
            // ObservableInt (0x1 or 0x2) skips these getters and leaves the texts and filter panel
            // alone.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poiFilterViewModel
                        viewModelPoiFilterViewModel = viewModel.getPoiFilterViewModel();
                        // read viewModel.locationNameText
                        viewModelLocationNameText = viewModel.getLocationNameText();
                        // read viewModel.locationAddressText
                        viewModelLocationAddressText = viewModel.getLocationAddressText();
                    }
            }
            // Example: the uber visibility changes, giving mask 0x1. 0x1 & 0xd is nonzero while
            // 0x1 & 0xc and 0x1 & 0xe are zero, so only the uber button is re-read and updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uberButtonVisibility
                        viewModelUberButtonVisibility = viewModel.getUberButtonVisibility();
                    }
                    // Called even when the observable is null, so the listener on a previous
                    // model's ObservableInt is dropped and slot 0 follows the current one.
                    updateRegistration(0, viewModelUberButtonVisibility);


                    // If the model or its observable is null, the value stays 0, which is
                    // View.VISIBLE, so the button is shown.
                    if (viewModelUberButtonVisibility != null) {
                        // read viewModel.uberButtonVisibility.get()
                        viewModelUberButtonVisibilityGet = viewModelUberButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recenterButtonVisibility
                        viewModelRecenterButtonVisibility = viewModel.getRecenterButtonVisibility();
                    }
                    // Same re-registration as the uber slot, but on slot 1 for the recenter
                    // observable.
                    updateRegistration(1, viewModelRecenterButtonVisibility);


                    if (viewModelRecenterButtonVisibility != null) {
                        // read viewModel.recenterButtonVisibility.get()
                        viewModelRecenterButtonVisibilityGet = viewModelRecenterButtonVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model, this passes null to the filter panel.
            this.filterPanel.setViewModel(viewModelPoiFilterViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both texts are null when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLocationNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLocationAddressText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.recenterButton.setVisibility(viewModelRecenterButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.uberButton.setVisibility(viewModelUberButtonVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uberButtonVisibility
        flag 1 (0x2L): viewModel.recenterButtonVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
