/*
 * Binds a CustomMapViewModel to a map layout: a map image loaded from an observable Uri, a ride
 * button fed with ride parameters, an error panel with a message and an action button, and
 * visibility for the map and error layouts. Setting the view model, or a change in any of its six
 * observable fields, ORs a bit into mDirtyFlags under the object lock. executeBindings then takes
 * and clears those bits, re-reads only the observables whose bits are set, re-registers listeners
 * on them and pushes the values to the views. Bit 0x80 is the full-refresh bit, and it alone
 * attaches the click listener; clicks reach the view model through _internalCallbackOnClick.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

public class ViewCustomMapBindingImpl extends ViewCustomMapBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    // binding id of the "viewModel" variable
    private static final int VIEW_MODEL_VARIABLE_ID = 337;

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a bindings slot so mapBindings can find views that have an id but no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapClickInterceptorView goes to slot 6; it is only handed to the base class as a plain
        // View and is never written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapClickInterceptorView, 6);
    }
    /**
     * Ride button in slot 5, held only by this class; executeBindings gives it the view model's
     * ride parameters.
     */
    @NonNull
    private final cc.dranovik.app.ui.views.CustomUberButton mboundView5;
    /**
     * One listener instance with source id 1, shared for the life of the binding and attached to
     * the error action button.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-update bits, read and written only under synchronized(this): 0x1
     * errorActionVisibility, 0x2 mapLayoutVisibility, 0x4 mapUrl, 0x8 errorActionText, 0x10 the
     * view model, 0x20 errorText, 0x40 mapErrorLayoutVisibility, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the array of root views and fills 7 slots, indexed as the casts in the
     * private constructor expect.
     */
    public ViewCustomMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCustomMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order must match the super constructor's parameter order; 7 here is the count of
        // observable slots (0 to 6) used by updateRegistration.
        super(bindingComponent, root[0], 7
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view, so the views no longer carry them.
        this.buttonMapError.setTag(null);
        this.layoutMapError.setTag(null);
        this.mapLayout.setTag(null);
        this.mapViewLocation.setTag(null);
        this.mboundView5 = (cc.dranovik.app.ui.views.CustomUberButton) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewMapError.setTag(null);
        // Associates this binding with the root views.
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a non-null listener to
        // attach under bit 0x80.
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask tested in executeBindings contains 0x80, so
                // this one bit refreshes all views and reattaches the listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (VIEW_MODEL_VARIABLE_ID == variableId) {
            setViewModel((cc.dranovik.app.ui.views.custom_map.CustomMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.views.custom_map.CustomMapViewModel ViewModel) {
        // Registers the new view model as observable slot 4, so its own change notices reach
        // onFieldChange case 4; a null argument leaves nothing to listen to.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every per-field mask, so a new view model forces all seven values to
            // be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(VIEW_MODEL_VARIABLE_ID);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n sets dirty bit 1
        // << n, so slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMapLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMapUrl((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((cc.dranovik.app.ui.views.custom_map.CustomMapViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMapErrorLayoutVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot requests no rebind.
        return false;
    }
    // a field id of 0 stands for a change of the whole observable
    private boolean onChangeViewModelErrorActionVisibility(androidx.databinding.ObservableInt ViewModelErrorActionVisibility, int fieldId) {
        // Any other field id is a single-property notice and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapLayoutVisibility(androidx.databinding.ObservableInt ViewModelMapLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapUrl(androidx.databinding.ObservableField<android.net.Uri> ViewModelMapUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice (field id 0) from the view model marks 0x10; notices for a single
     * property id return false and trigger no rebind.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.views.custom_map.CustomMapViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapErrorLayoutVisibility(androidx.databinding.ObservableBoolean ViewModelMapErrorLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock; a change that arrives during the pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorActionVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelErrorActionVisibility = null;
        androidx.databinding.ObservableInt viewModelMapLayoutVisibility = null;
        android.net.Uri viewModelMapUrlGet = null;
        java.lang.String viewModelErrorActionTextGet = null;
        int viewModelMapLayoutVisibilityViewVISIBLEViewGONE = 0;
        // Read once, so every getter in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        cc.dranovik.app.ui.views.custom_map.CustomMapViewModel viewModel = mViewModel;
        int viewModelErrorActionVisibilityGet = 0;
        int viewModelMapLayoutVisibilityGet = 0;
        int viewModelMapErrorLayoutVisibilityGet = 0;
        int viewModelMapErrorLayoutVisibilityViewVISIBLEViewGONE1 = 0;
        com.uber.sdk.android.rides.RideParameters viewModelRideParameters = null;
        androidx.databinding.ObservableBoolean viewModelMapErrorLayoutVisibility = null;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorActionText = null;
        androidx.databinding.ObservableField<android.net.Uri> viewModelMapUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;

        // 0xff covers all eight bits; with none set, no reads happen, and every write below is
        // skipped too because each write mask is non-zero only when one of these bits is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is 0x80, 0x10 and 0x1: a full refresh, a new view model, or an
            // errorActionVisibility change; an errorText-only change (0x20) gives 0x20 & 0x91 = 0,
            // so this block is skipped.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorActionVisibility
                        viewModelErrorActionVisibility = viewModel.getErrorActionVisibility();
                    }
                    // Re-registers slot 0 on the current observable; with a null view model this
                    // passes null, so slot 0 is left without a listener.
                    updateRegistration(0, viewModelErrorActionVisibility);


                    // A null observable leaves the default 0, which equals View.VISIBLE.
                    if (viewModelErrorActionVisibility != null) {
                        // read viewModel.errorActionVisibility.get()
                        viewModelErrorActionVisibilityGet = viewModelErrorActionVisibility.get();
                    }

                    // The int goes straight to setVisibility, so the view model must hold View
                    // visibility constants here.
                    viewModelErrorActionVisibilityViewVISIBLEViewGONE = viewModelErrorActionVisibilityGet;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mapLayoutVisibility
                        viewModelMapLayoutVisibility = viewModel.getMapLayoutVisibility();
                    }
                    updateRegistration(1, viewModelMapLayoutVisibility);


                    if (viewModelMapLayoutVisibility != null) {
                        // read viewModel.mapLayoutVisibility.get()
                        viewModelMapLayoutVisibilityGet = viewModelMapLayoutVisibility.get();
                    }

                    viewModelMapLayoutVisibilityViewVISIBLEViewGONE = viewModelMapLayoutVisibilityGet;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mapUrl
                        viewModelMapUrl = viewModel.getMapUrl();
                    }
                    updateRegistration(2, viewModelMapUrl);


                    if (viewModelMapUrl != null) {
                        // read viewModel.mapUrl.get()
                        viewModelMapUrlGet = viewModelMapUrl.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorActionText
                        viewModelErrorActionText = viewModel.getErrorActionText();
                    }
                    updateRegistration(3, viewModelErrorActionText);


                    if (viewModelErrorActionText != null) {
                        // read viewModel.errorActionText.get()
                        viewModelErrorActionTextGet = viewModelErrorActionText.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateRegistration(5, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            // rideParameters is a plain getter with no registration, so it is re-read only on
            // 0x90, meaning a new view model, a whole-object notice from it, or a full refresh.
            if ((dirtyFlags & 0x90L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rideParameters
                        viewModelRideParameters = viewModel.getRideParameters();
                    }
            }
            // 0xd0 is 0x80, 0x40 and 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mapErrorLayoutVisibility
                        viewModelMapErrorLayoutVisibility = viewModel.getMapErrorLayoutVisibility();
                    }
                    updateRegistration(6, viewModelMapErrorLayoutVisibility);


                    // The boolean becomes VISIBLE when true and GONE when false; with a null
                    // observable the default 0 stays, which is View.VISIBLE.
                    if (viewModelMapErrorLayoutVisibility != null) {
                        // read viewModel.mapErrorLayoutVisibility.get()
                        viewModelMapErrorLayoutVisibilityGet = viewModelMapErrorLayoutVisibility.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                    }

                    viewModelMapErrorLayoutVisibilityViewVISIBLEViewGONE1 = viewModelMapErrorLayoutVisibilityGet;
            }
        }
        // All reads are done before any view is written; each write uses the same mask as its read
        // block, so it never uses a default it did not compute.
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonMapError, viewModelErrorActionTextGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.buttonMapError.setVisibility(viewModelErrorActionVisibilityViewVISIBLEViewGONE);
        }
        // Attached only on a full refresh; the handler reads mViewModel at click time, so swapping
        // the view model needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonMapError.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.layoutMapError.setVisibility(viewModelMapErrorLayoutVisibilityViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.mapLayout.setVisibility(viewModelMapLayoutVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The Uri may be null when the view model or its mapUrl is null.
            cc.dranovik.app.ui.exhibitors.BindingUtils.loadImage(this.mapViewLocation, viewModelMapUrlGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Receives null when there is no view model.
            this.mboundView5.setRideParameters(viewModelRideParameters);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMapError, viewModelErrorTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.views.custom_map.CustomMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only one callback exists, so sourceId is not checked; a click with no view model is
            // dropped.
            viewModel.onErrorActionClicked();
        }
    }
}
