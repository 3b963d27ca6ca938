/*
 * Keeps the filter layout in step with a TagsInterface model. setViewModel and whole-object change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings then hands the
 * model's tags adapter to recyclerViewTags. Bit 0x1 marks a model change and 0x2 a full
 * invalidation, which also attaches the click listeners of the two buttons. Both listeners route
 * to _internalCallbackOnClick, which picks the model handler by source id, and the flags are only
 * touched under the instance lock.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutBaseFilterBindingImpl extends LayoutBaseFilterBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerViewTags is mapped by id to slot 1 so that it can be exposed as a public field;
        // the two buttons are found through their binding tags as slots 2 and 3.
        sViewsWithIds.put(R.id.recyclerViewTags, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public LayoutBaseFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the tag list at 1 and the two buttons at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBaseFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the button at slot 2 and source id 2 to the button at slot 3;
        // _internalCallbackOnClick uses these ids to tell the clicks apart.
        mCallback2 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 is enough for a full pass, because it sets the listeners and,
                // through the 0x3 test, the adapter.
                mDirtyFlags = 0x2L;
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
            setViewModel((cc.dranovik.app.ui.fragments.attendees.TagsInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.attendees.TagsInterface ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.attendees.TagsInterface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.attendees.TagsInterface ViewModel, int fieldId) {
        // Only fieldId BR._all marks the model dirty. Any other fieldId is ignored and returns
        // false, so a single-property notification does not refresh the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cc.dranovik.app.ui.fragments.attendees.TagsInterface viewModel = mViewModel;
        cc.dranovik.app.ui.fragments.attendees.TagsViewModel viewModelTagsViewModel = null;
        cc.dranovik.common.lists.EndlessAdapter<cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel> viewModelTagsViewModelAdapter = null;

        // The adapter is read behind two null checks. If either the model or its tags view model
        // is null, the adapter stays null and the list is given a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagsViewModel
                    viewModelTagsViewModel = viewModel.getTagsViewModel();
                }
                if (viewModelTagsViewModel != null) {
                    // read viewModel.tagsViewModel.adapter
                    viewModelTagsViewModelAdapter = viewModelTagsViewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Example: invalidateAll leaves 0x2, which sets both listeners above and, since 0x2 & 0x3
        // is nonzero, the adapter here. A later setViewModel leaves 0x1, which passes only this
        // test.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.recyclerViewTags.setAdapter(viewModelTagsViewModelAdapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.dranovik.app.ui.fragments.attendees.TagsInterface viewModel = mViewModel;
        // The model is read into a local once. A null model makes either click a no-op, and a
        // sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFilterButtonClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShowAllButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
