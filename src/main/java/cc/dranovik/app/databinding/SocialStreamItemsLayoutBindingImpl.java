/*
 * Drives the social stream layout's label TextView from two observable fields of
 * SocialStreamViewModel: one chooses its visibility, the other its text, and clicks on it call
 * onNewItemsLabelClicked. All pending work is kept in one dirty-flag long. setViewModel,
 * invalidateAll and field-change callbacks set bits, then requestRebind schedules executeBindings.
 * executeBindings takes and clears the flags under the lock and re-reads only the parts whose bits
 * are set. Clicks reach _internalCallbackOnClick through the OnClickListener helper built in the
 * constructor.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SocialStreamItemsLayoutBindingImpl extends SocialStreamItemsLayoutBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.scrollUpButton, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public SocialStreamItemsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3, matching the indices used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocialStreamItemsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed objects: slot 0 is newItemsLabelVisibility and slot 1 is newItemsText,
        // matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the tag that was used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 3 (0x8) instead of OR-ing, replacing any pending bits; 0x8 & 0xd and
                // 0x8 & 0xe are both non-zero, so visibility, text and the click listener are all
                // rebound.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is known here; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.social_stream.SocialStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.social_stream.SocialStreamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) lies inside both masks 0xd and 0xe, so a new model re-reads both
            // visibility and text and re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewItemsLabelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNewItemsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewItemsLabelVisibility(androidx.databinding.ObservableBoolean ViewModelNewItemsLabelVisibility, int fieldId) {
        // Reacts only to BR._all, the id these observables send when their value changes; any
        // other field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1) is only in mask 0xd, so a visibility change re-applies
                    // visibility without touching the text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewItemsText(androidx.databinding.ObservableField<java.lang.String> ViewModelNewItemsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) is only in mask 0xe, so a text change re-applies the text and
                    // leaves visibility alone.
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
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelNewItemsLabelVisibility = null;
        boolean viewModelNewItemsLabelVisibilityGet = false;
        int viewModelNewItemsLabelVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewItemsText = null;
        java.lang.String viewModelNewItemsTextGet = null;
        cc.dranovik.app.ui.social_stream.SocialStreamViewModel viewModel = mViewModel;

        // 0xf covers bits 0 to 3, so nothing is read when only the branch bits 4 and 5 are set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the visibility field changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newItemsLabelVisibility
                        viewModelNewItemsLabelVisibility = viewModel.getNewItemsLabelVisibility();
                    }
                    // Swaps the object watched in slot 0, so the old field stops triggering
                    // rebinds and the new one starts; passing null leaves nothing watched when
                    // there is no model.
                    updateRegistration(0, viewModelNewItemsLabelVisibility);


                    // With no model or no field, the value stays false, which later becomes
                    // View.GONE.
                    if (viewModelNewItemsLabelVisibility != null) {
                        // read viewModel.newItemsLabelVisibility.get()
                        viewModelNewItemsLabelVisibilityGet = viewModelNewItemsLabelVisibility.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNewItemsLabelVisibilityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.newItemsLabelVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelNewItemsLabelVisibilityViewVISIBLEViewGONE = ((viewModelNewItemsLabelVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is bits 1, 2 and 3, the text counterpart of the 0xd mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newItemsText
                        viewModelNewItemsText = viewModel.getNewItemsText();
                    }
                    // Same swap for slot 1, so replacing the model stops updates from the previous
                    // model's text field.
                    updateRegistration(1, viewModelNewItemsText);


                    // With no model or no field, the text stays null.
                    if (viewModelNewItemsText != null) {
                        // read viewModel.newItemsText.get()
                        viewModelNewItemsTextGet = viewModelNewItemsText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation (bit 3); the listener does not depend on the model
            // because the callback reads mViewModel when the click happens.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a field holding true gives View.VISIBLE; false or no model gives View.GONE,
            // which also removes the label from layout.
            this.mboundView1.setVisibility(viewModelNewItemsLabelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applies the text read above, which is null when no model or field is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNewItemsTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newItemsLabelVisibility
        flag 1 (0x2L): viewModel.newItemsText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.newItemsLabelVisibility.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.newItemsLabelVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.social_stream.SocialStreamViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local, so a setViewModel on another thread cannot null it
        // between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click with no model set does nothing.
            viewModel.onNewItemsLabelClicked();
        }
    }
    //end
}
