/*
 * Binds a recommended-event row view model and a row position to three views: a vertical status
 * label, a checkbox and a logo row. setPosition, setViewModel and the view model's property
 * callbacks each OR a bit into mDirtyFlags under a lock and request a rebind. executeBindings then
 * copies and clears those bits, reads only the getters whose bits are set and updates only the
 * views whose masks match. Bit 0x1 stands for the view model object, 0x2 for the position, 0x4 to
 * 0x40 for single view-model properties, and 0x80 for a full refresh.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUsersListCheckRowBindingImpl extends ViewUsersListCheckRowBinding  {

    /**
     * Both tables are null, so mapBindings fills its three-slot array with only the three bound
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewUsersListCheckRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 3 sizes the bindings array; the private constructor casts slots 2, 1 and 0 to the
        // label, the checkbox and the logo row.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewUsersListCheckRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model that setViewModel
        // registers.
        super(bindingComponent, roots[0], 1
            , (cc.dranovik.common.views.textview.VerticalTextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (cc.dranovik.app.ui.views.LogoDoubleTextItemRow) bindings[0]
            );
        // Clears the tags that were used to find these views while mapping, so they no longer
        // carry binding markers.
        this.bottomView.setTag(null);
        this.checkBox.setTag(null);
        this.logoDoubleTextItemRow.setTag(null);
        setRootTag(roots);
        // Sets the full-refresh bit so that the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0x83, 0x85, 0x89, 0x91,
                // 0xa1, 0xc1, 0xff), so each view is rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones starting value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in setPosition and
        // setViewModel; any other id returns false to tell the caller the variable was not handled
        // here.
        if (226 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventRowViewModel ViewModel) {
        // Registers the new object in slot 0 in place of the old one, so its property changes
        // arrive in onFieldChange with localFieldId 0.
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
                return onChangeViewModel((cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to one dirty bit and returns true so a rebind follows. fieldId
     * 0 sets 0x1, which is part of every property mask, so every getter is read again. Any unknown
     * id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventRowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 269) {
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
            // The bits are copied and cleared in one locked step, so a change that lands during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.Integer position = mPosition;
        java.lang.String viewModelStatusLabelText = null;
        boolean viewModelChecked = false;
        java.lang.Integer viewModelStatusLabelTextColor = null;
        cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventRowViewModel viewModel = mViewModel;
        int viewModelCheckBoxVisibility = 0;
        int viewModelStatusLabelVisibility = 0;

        if ((dirtyFlags & 0x83L) != 0) {



                // A null position leaves the unboxed value at 0.
                if (position != null) {
                    // read androidxDatabindingViewDataBindingSafeUnboxPosition
                    androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                }
        }
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change with fieldId 35 sets 0x8. Because 0x8 & 0x89 is nonzero, only
            // checked is read again and only the checkbox's checked state is set. With a null view
            // model the defaults stay: false, null, and visibility 0, which is View.VISIBLE.
            if (((dirtyFlags & 0x89L) != 0) && (viewModel != null)) {
                // read viewModel.checked
                viewModelChecked = viewModel.getChecked();
            }
            if (((dirtyFlags & 0x91L) != 0) && (viewModel != null)) {
                // read viewModel.statusLabelTextColor
                viewModelStatusLabelTextColor = viewModel.getStatusLabelTextColor();
            }
            if (((dirtyFlags & 0x85L) != 0) && (viewModel != null)) {
                // read viewModel.checkBoxVisibility
                viewModelCheckBoxVisibility = viewModel.getCheckBoxVisibility();
            }
            if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {
                // read viewModel.statusLabelVisibility
                viewModelStatusLabelVisibility = viewModel.getStatusLabelVisibility();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                // read viewModel.statusLabelText
                viewModelStatusLabelText = viewModel.getStatusLabelText();
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The status label's text color, turned into a drawable, becomes the label's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomView, cc.dranovik.app.ui.exhibitors.BindingUtils.convertColorToDrawable(viewModelStatusLabelTextColor));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.bottomView.setVisibility(viewModelStatusLabelVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.bottomView.setText(viewModelStatusLabelText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.checkBox.setVisibility(viewModelCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The logo row gets both the unboxed position and the view model, so a change to
            // either (mask 0x83) rebinds it.
            cc.dranovik.app.ui.views.LogoDoubleTextItemRow.setViewModel(this.logoDoubleTextItemRow, androidxDatabindingViewDataBindingSafeUnboxPosition, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
