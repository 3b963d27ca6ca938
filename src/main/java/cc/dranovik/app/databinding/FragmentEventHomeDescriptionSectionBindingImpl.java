/*
 * Binds an event's description card to its view model. An expandable text view shows the
 * description as HTML, and its expanded state is bound both ways to the model's
 * expandedDescription ObservableBoolean. A button's visibility follows the model, and clicks on it
 * go to onRecommendEventClick. setViewModel and onFieldChange only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and touches only
 * the views whose bits were set, re-registering the expandedDescription observable each time the
 * model or that observable changes.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;

/**
 * Implements the callback Listener interface so that one shared click callback can route the
 * button's clicks back into _internalCallbackOnClick.
 */
public class FragmentEventHomeDescriptionSectionBindingImpl extends FragmentEventHomeDescriptionSectionBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // readMoreParentLayout has an id but no binding expression, so this entry tells
        // mapBindings to put it at index 3 of the bindings array, from where it is passed to the
        // superclass.
        sViewsWithIds.put(R.id.readMoreParentLayout, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener descriptionTextViewexpandedAttrChanged = new InverseBindingListener() {
        // Runs when the text view reports a new expanded state. It reads that state from the view
        // and writes it into viewModel.expandedDescription, and does nothing if either the model
        // or the observable is null. Setting the observable then comes back through
        // onChangeViewModelExpandedDescription as flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.expandedDescription.get()
            //is viewModel.expandedDescription.set(inverse)
            boolean expandedDescriptionValue = TwoWayDataBindings.isExpanded(descriptionTextView);
            // viewModel
            EventHomeFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.expandedDescription
            androidx.databinding.ObservableBoolean viewModelExpandedDescription = null;
            // viewModel.expandedDescription != null
            boolean viewModelExpandedDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpandedDescription = viewModel.getExpandedDescription();

                viewModelExpandedDescriptionJavaLangObjectNull = (viewModelExpandedDescription) != (null);
                if (viewModelExpandedDescriptionJavaLangObjectNull) {




                    viewModelExpandedDescription.set(((boolean) (expandedDescriptionValue)));
                }
            }
        }
    };

    public FragmentEventHomeDescriptionSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root card at 0, the text view at 1, the button
        // at 2 and the read-more layout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEventHomeDescriptionSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the view model and slot 1 for its
        // expandedDescription, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cc.dranovik.app.ui.views.ExpandableTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags that let mapBindings find each bound view.
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full rebind, because every mask tested in
                // executeBindings (0x19, 0x15, 0x13 and 0x10) contains it. It is also the only bit
                // that installs the listeners.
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
        // 337: viewModel
        if (337 == variableId) {
            setViewModel((EventHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventHomeFragmentViewModel ViewModel) {
        // Moves the slot 0 listener from the previous model to this one, so onFieldChange hears
        // only from the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass that
        // applies bit 0x1.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Returning true means a dirty bit was set and a
        // rebind will follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EventHomeFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelExpandedDescription((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EventHomeFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed, so bit 0x1 marks everything that depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // viewModel.description
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 219) {
            // viewModel.recommendEventButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id is ignored, and no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelExpandedDescription(androidx.databinding.ObservableBoolean ViewModelExpandedDescription, int fieldId) {
        // ObservableBoolean notifies with field id 0, so this is the only case it can send.
        if (fieldId == 0) {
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
            // Copies and clears the flags in one locked step. A change that arrives during the
            // update then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRecommendEventButtonVisibility = 0;
        java.lang.String viewModelDescription = null;
        boolean viewModelExpandedDescriptionGet = false;
        androidx.databinding.ObservableBoolean viewModelExpandedDescription = null;
        EventHomeFragmentViewModel viewModel = mViewModel;

        // 0x1f is all five bits. Example: a description change sets 0x4. Since 0x4 & 0x15 is
        // nonzero, the text is read and applied, while the 0x19 and 0x13 tests are zero and
        // visibility and expanded state stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel.recommendEventButtonVisibility
                viewModelRecommendEventButtonVisibility = ((dirtyFlags & 0x19L) != 0) 
                        ? (((viewModel) != null) ? (viewModel.getRecommendEventButtonVisibility().get() ? android.view.View.VISIBLE : android.view.View.GONE) : 0)
                        : 0;
                // read viewModel.description
                viewModelDescription = ((dirtyFlags & 0x15L) != 0) 
                        ? (((viewModel) != null) ? viewModel.getDescription() : null)
                        : null;
                 // Reached for the model bit (0x1), the observable bit (0x2) or the refresh bit
                 // (0x10). The observable is re-registered in slot 1 even when it is null, which
                 // drops the listener on the old one.
                 if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expandedDescription
                            viewModelExpandedDescription = viewModel.getExpandedDescription();
                        }
                    updateRegistration(1, viewModelExpandedDescription);


                    if (viewModelExpandedDescription != null) {
                        // read viewModel.expandedDescription.get()
                        viewModelExpandedDescriptionGet = viewModelExpandedDescription.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1
            cc.dranovik.app.BindingUtilsKt.setTextHtml(this.descriptionTextView.description, viewModelDescription);
        }
        // With no model or no observable, the local stays false and the view is collapsed.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1
            this.descriptionTextView.setExpanded(viewModelExpandedDescriptionGet);
        }
        // Runs only on the refresh bit, so the expanded-state listener and the click callback are
        // installed once per invalidateAll, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            TwoWayDataBindings.refreshingListener(this.descriptionTextView, (at.blogc.android.views.ExpandableTextView.OnExpandListener)null, descriptionTextViewexpandedAttrChanged);
                this.mboundView2.setOnClickListener(mCallback1);
        }
        // With a null model the value is 0, which is View.VISIBLE, so the button is shown rather
        // than hidden.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelRecommendEventButtonVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EventHomeFragmentViewModel viewModel = mViewModel;



        // sourceId is not checked, since only callback 1 exists. A click with no model does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRecommendEventClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.expandedDescription
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.recommendEventButtonVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
