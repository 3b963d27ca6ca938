/*
 * Binds filter_tags_layout to a LectureTagsFiltering model. It passes the model to the included
 * base filter, feeds a TagRow the model's hide-past row model and visibility, and sends row clicks
 * to onHidePastClicked. Three observable slots are tracked: 0 holds the row model, 1 the page
 * model and 2 the included binding. Changes set bits in mDirtyFlags, which executeBindings
 * consumes: 0x1 row model changed, 0x2 page model replaced, 0x4 included binding changed, 0x8 page
 * property 128 changed, 0x10 full refresh. Invalidation, pending checks and the lifecycle owner
 * are also passed to the included binding.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.generated.callback.OnClickListener;

public class FilterTagsLayoutBindingImpl extends FilterTagsLayoutBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at index 0 includes layout_base_filter, whose binding
        // lands in bindings[2].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_filter"},
            new int[] {2},
            new int[] {cc.dranovik.app.R.layout.layout_base_filter});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback58;

    public FilterTagsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[1] is the TagRow, found by its tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterTagsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (cc.dranovik.app.databinding.LayoutBaseFilterBinding) bindings[2]
            , (cc.dranovik.app.ui.fragments.attendees.TagRow) bindings[1]
            );
        // Links baseFilter to this binding as its container.
        setContainedBinding(this.baseFilter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.parentTopView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        // This runs after the field initializer, leaving mDirtyFlags at exactly 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the base filter.
        baseFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (baseFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.altagenda.LectureTagsFiltering) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.altagenda.LectureTagsFiltering ViewModel) {
        // Slot 1 observes the page model. Slot 0 is registered again in executeBindings whenever
        // the row model is read again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        baseFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever getHidePastItemViewModel returned on the last read.
                return onChangeViewModelHidePastItemViewModel((cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.altagenda.LectureTagsFiltering) object, fieldId);
            case 2 :
                return onChangeBaseFilter((cc.dranovik.app.databinding.LayoutBaseFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHidePastItemViewModel(cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel HidePastItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.altagenda.LectureTagsFiltering ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeBaseFilter(cc.dranovik.app.databinding.LayoutBaseFilterBinding BaseFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x4, so a change in baseFilter only
                    // triggers a pass whose effect is executeBindingsOn(baseFilter).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.fragments.altagenda.LectureTagsFiltering viewModel = mViewModel;
        cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel viewModelHidePastItemViewModel = null;
        int viewModelHidePastItemOptionVisibility = 0;

        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x13 is 0x10|0x2|0x1. A new page model or a change in the row model reads the row
            // model again and moves the slot 0 observer to it. With a null page model, slot 0 is
            // registered with null.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hidePastItemViewModel
                        viewModelHidePastItemViewModel = viewModel.getHidePastItemViewModel();
                    }
                    updateRegistration(0, viewModelHidePastItemViewModel);
            }
            // 0x1a is 0x10|0x8|0x2. For example, property 128 sets 0x8, which meets 0x1a but not
            // 0x13 or 0x12, so only the visibility is read again. With a null model the value
            // stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hidePastItemOptionVisibility
                        viewModelHidePastItemOptionVisibility = viewModel.getHidePastItemOptionVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Only a new page model or a full refresh reaches here; property changes leave the
            // base filter's model alone.
            this.baseFilter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on the full-refresh pass, since the listener never changes.
            this.parentTopView.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.parentTopView.setData(viewModelHidePastItemViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.parentTopView.setVisibility(viewModelHidePastItemOptionVisibility);
        }
        // Runs the included binding's pending work in the same pass, after its model has been set
        // above.
        executeBindingsOn(baseFilter);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        cc.dranovik.app.ui.fragments.altagenda.LectureTagsFiltering viewModel = mViewModel;



        // Clicks on the row while no model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHidePastClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
