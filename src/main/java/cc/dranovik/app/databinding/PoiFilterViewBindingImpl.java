/*
 * Drives a POI filter bar from a PoiFilterViewModel. Six buttons and two image buttons pass their
 * clicks to the model, a text view shows the loading-error message and takes its visibility from a
 * flag, and a progress bar takes its visibility from the model. The model's three observables
 * (progressVisibility, poiLoadingErrorText and poiLoadingError) are registered as local fields 0
 * to 2, each with its own dirty bit, so a change to one refreshes only the views that depend on
 * it. The model itself has bit 0x8, and a full refresh uses bit 0x10, which also attaches the
 * eight click listeners.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class PoiFilterViewBindingImpl extends PoiFilterViewBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button container is found by id, in slot 1; the other eleven views (slots 0 and
        // 2 to 11) come from binding tags.
        sViewsWithIds.put(R.id.poiButtonsView, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView11;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers

    public PoiFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PoiFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable read from the model.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        // The six filter buttons carry the tags "0" to "5", and the clicked view, tag included, is
        // what each of them passes to onSelectPoiClick.
        this.mboundView2.setTag("0");
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag("1");
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag("2");
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag("3");
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag("4");
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag("5");
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cc.dranovik.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cc.dranovik.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cc.dranovik.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cc.dranovik.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cc.dranovik.app.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cc.dranovik.app.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: every mask in executeBindings includes it, so all three
                // observables are read and registered again and all listeners are attached.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel ViewModel) {
        // The model itself is not registered as an observable; only its three fields are, and bit
        // 0x8 is part of each field's mask, so executeBindings fetches and registers them again
        // from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the order of the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPoiLoadingErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPoiLoadingError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Only BR._all, the id sent when the ObservableInt value is set, marks bit 0x1; a new
        // progress value then re-runs only the 0x19 branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiLoadingErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPoiLoadingErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0x2, so only the error text is read and written again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiLoadingError(androidx.databinding.ObservableBoolean ViewModelPoiLoadingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0x4, so only the error view's visibility is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoiLoadingErrorText = null;
        java.lang.String viewModelPoiLoadingErrorTextGet = null;
        androidx.databinding.ObservableBoolean viewModelPoiLoadingError = null;
        boolean viewModelPoiLoadingErrorGet = false;
        int viewModelPoiLoadingErrorViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the progress bit 0x1 plus the model bit 0x8 plus the full-refresh bit 0x10.
            // After setViewModel only 0x8 is set, and 0x8 & 0x19 is non-zero, so the field is
            // fetched again from the new model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // This moves the listener for field 0 to the current observable. With a null
                    // model it passes null, dropping the old registration, and the visibility
                    // stays 0 (View.VISIBLE).
                    updateRegistration(0, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            // 0x1a is the text bit 0x2 plus 0x8 plus 0x10; with a null model or null field the
            // text stays null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poiLoadingErrorText
                        viewModelPoiLoadingErrorText = viewModel.getPoiLoadingErrorText();
                    }
                    updateRegistration(1, viewModelPoiLoadingErrorText);


                    if (viewModelPoiLoadingErrorText != null) {
                        // read viewModel.poiLoadingErrorText.get()
                        viewModelPoiLoadingErrorTextGet = viewModelPoiLoadingErrorText.get();
                    }
            }
            // 0x1c is the error bit 0x4 plus 0x8 plus 0x10; with no model the flag stays false, so
            // the message view is set to GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poiLoadingError
                        viewModelPoiLoadingError = viewModel.getPoiLoadingError();
                    }
                    updateRegistration(2, viewModelPoiLoadingError);


                    if (viewModelPoiLoadingError != null) {
                        // read viewModel.poiLoadingError.get()
                        viewModelPoiLoadingErrorGet = viewModelPoiLoadingError.get();
                    }
                    // read viewModel.poiLoadingError.get() ? View.VISIBLE : View.GONE
                    viewModelPoiLoadingErrorViewVISIBLEViewGONE = ((viewModelPoiLoadingErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh; they read mViewModel at click time,
            // so they need not change when the model does.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
        }
        // The error view's text and its visibility use separate masks, so a new message does not
        // reset the visibility, and a new visibility does not reset the message.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPoiLoadingErrorTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView9.setVisibility(viewModelPoiLoadingErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it is used as a View
            // visibility constant.
            this.mboundView10.setVisibility(viewModelProgressVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.poiLoadingErrorText
        flag 2 (0x4L): viewModel.poiLoadingError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor, and an id outside 1
        // to 8 does nothing. Each case copies mViewModel to a local so that the null check and the
        // call see the same model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Cases 1 to 6 make this same call and differ only in which button, and so
                    // which tag, arrives as the argument.
                    viewModel.onSelectPoiClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectPoiClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectPoiClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectPoiClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectPoiClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectPoiClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 7 is the image button in slot 8; it is ignored if no model is bound.
                    viewModel.onClickActionButton(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 8 is the image button in slot 11; it is ignored if no model is bound.
                    viewModel.onFilterButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    //end
}
