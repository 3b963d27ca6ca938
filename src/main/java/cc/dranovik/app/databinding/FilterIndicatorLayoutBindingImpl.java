/*
 * Keeps a TracksFilterIndicatorView in step with a FilterIndicator model: its subtitle, its
 * selected tags and a cancel click that clears the filter. setViewModel and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits and pushes
 * only the affected values. Bit 0x1 means the model object changed, 0x2 and 0x4 mean its
 * properties 101 and 260 changed, and 0x8 means a full refresh.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.generated.callback.OnClickListener;

public class FilterIndicatorLayoutBindingImpl extends FilterIndicatorLayoutBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback47;

    public FilterIndicatorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root, into bindings[0]. sIncludes and sViewsWithIds are
        // null because nothing is included and no view needs an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterIndicatorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cc.dranovik.app.ui.views.TracksFilterIndicatorView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.filterIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // This runs after the field initializer, so mDirtyFlags becomes exactly 0x8 and the first
        // pass sets the listener and both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 337 is the only variable id accepted. Any other id returns false and leaves the binding
        // untouched.
        if (337 == variableId) {
            setViewModel((cc.dranovik.common.viewmodels.filtertags.FilterIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.common.viewmodels.filtertags.FilterIndicator ViewModel) {
        // Moves the observer in slot 0 from the old model to the new one, so onFieldChange hears
        // only the current model.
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
                return onChangeViewModel((cc.dranovik.common.viewmodels.filtertags.FilterIndicator) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.common.viewmodels.filtertags.FilterIndicator ViewModel, int fieldId) {
        // Returning true tells the base class that the change matters, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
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
            // Takes a snapshot and clears the flags under the lock, so changes arriving mid-pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.common.viewmodels.filtertags.FilterIndicator viewModel = mViewModel;
        java.util.List viewModelGetSelectedFilterableItems = null;
        java.lang.String viewModelGetFilterIndicatorSubTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8|0x2|0x1. For example, property 101 sets 0x2, which meets 0xb but not 0xd,
            // so only the subtitle is read again.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterIndicatorSubTitle
                        viewModelGetFilterIndicatorSubTitle = viewModel.getFilterIndicatorSubTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model, both values stay null and are still passed to the view as
                    // null.
                    if (viewModel != null) {
                        // read viewModel.selectedFilterableItems
                        viewModelGetSelectedFilterableItems = viewModel.getSelectedFilterableItems();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on the full-refresh pass, since the listener object never changes.
            this.filterIndicator.setOnCancelClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.filterIndicator.setSubTitle(viewModelGetFilterIndicatorSubTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.filterIndicator.setShowTags(viewModelGetSelectedFilterableItems);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        cc.dranovik.common.viewmodels.filtertags.FilterIndicator viewModel = mViewModel;



        // Clicks while no model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFilterIndicatorClearClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
