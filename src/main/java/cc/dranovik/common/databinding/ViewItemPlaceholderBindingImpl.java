/*
 * Concrete binding for view_item_placeholder: a FrameLayout root that includes
 * view_loading_common, whose own visibility follows the view model's visibility ObservableInt.
 * Setting the view model, or a change in that observable, sets bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock, re-reads visibility, hands the
 * view model to the nested loading binding and applies the result. The nested binding is kept in
 * step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * it.
 */
package cc.dranovik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.BR;
import cc.dranovik.common.R;

public class ViewItemPlaceholderBindingImpl extends ViewItemPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two tracked views: the root at index 0 and the included view_loading_common at index 1,
        // which mapBindings turns into its binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"view_loading_common"},
                new int[]{1},
                new int[]{R.layout.view_loading_common});
        sViewsWithIds = null;
    }

    private final cc.dranovik.common.databinding.ViewLoadingCommonBinding loadingCommon;
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bits: 0x1 the view model was set or changed, 0x2 the visibility observable changed, 0x4 full
     * rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewItemPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewItemPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2);
        this.loadingCommon = (cc.dranovik.common.databinding.ViewLoadingCommonBinding) bindings[1];
        // Registers the included binding as nested in this one.
        setContainedBinding(this.loadingCommon);
        this.mboundView0 =
                (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because bit 0x4 alone makes every step in
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        loadingCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.views.loadingview.LoadingAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.common.views.loadingview.LoadingAction ViewModel) {
        // Slot 0 observes the view model object itself; passing null drops the earlier observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cc.dranovik.common.views.loadingview.LoadingAction) object, fieldId);
            case 1:
                // Slot 1 is the visibility ObservableInt; it is re-registered on each
                // executeBindings pass because the view model may return a different instance.
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(cc.dranovik.common.views.loadingview.LoadingAction ViewModel, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true; any other field id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityGet = 0;
        cc.dranovik.common.views.loadingview.LoadingAction viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelVisibility = null;

        // Mask 0x7 matches any bit. With a null view model, visibility stays 0 (View.VISIBLE) and
        // the observer in slot 1 is cleared.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(1, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
        }
        // Mask 0x5 leaves out the visibility-only bit. With dirtyFlags 0x2, the nested binding
        // keeps its view model and only the root's visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.loadingCommon.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewModelVisibilityGet);
        }
        // Runs the nested binding's pending updates now, after it has received the view model,
        // rather than waiting for its own rebind.
        executeBindingsOn(loadingCommon);
    }
}
