/*
 * Pushes a SectionListViewModel's title, header visibility, title gravity and adapter onto the
 * header text view and the recycler view. Unlike the progress bindings, it observes only the view
 * model itself and tells properties apart by each notification's field id. BR.title and
 * BR.headerVisibility set their own bits, while a whole-object change sets bit 0x1, which
 * refreshes all of them. executeBindings copies and clears the bits under the instance lock and
 * updates only the views whose masks match.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.common.BR;

public class SectionHeaderListBindingImpl extends SectionHeaderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SectionHeaderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are two root views: index 0 is the header text view and index 1 is the recycler
        // view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private SectionHeaderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
            , (android.widget.TextView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.headerTextView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask and is the only bit that disables nested scrolling, so that
                // setting is applied on the first pass and after any later invalidateAll.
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.sectionlistview.SectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.common.sectionlistview.SectionListViewModel ViewModel) {
        // Slot 0 now watches the new view model. Bit 0x1 refreshes title, visibility, gravity and
        // adapter, but not the nested-scrolling setting.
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
                return onChangeViewModel((cc.dranovik.common.sectionlistview.SectionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.common.sectionlistview.SectionListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.headerVisibility) {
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
            // Snapshot and clear happen under the lock, so notifications during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleGravity = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelAdapter = null;
        // With a null view model these stay 0 and null and are still written, so the header
        // becomes visibility 0 (View.VISIBLE).
        int viewModelHeaderVisibility = 0;
        java.lang.String viewModelTitle = null;
        cc.dranovik.common.sectionlistview.SectionListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Adapter and gravity share mask 0x9, the view model and catch-all bits. Example: a
            // BR.title notification gives dirtyFlags 0x2. Then 0x2 & 0xb is nonzero, so only the
            // title is re-read and set, while 0x2 & 0x9, 0x2 & 0xd and 0x2 & 0x8 are all zero.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.titleGravity
                        viewModelTitleGravity = viewModel.getTitleGravity();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerVisibility
                        viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, viewModelTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            cc.dranovik.common.utils.BindingAdaptersKt.setLayoutGravity(this.headerTextView, viewModelTitleGravity);
            cc.dranovik.common.utils.BindingUtilsKt.adapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.headerTextView.setVisibility(viewModelHeaderVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // View.setNestedScrollingEnabled exists from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.recyclerView.setNestedScrollingEnabled(false);
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.headerVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
