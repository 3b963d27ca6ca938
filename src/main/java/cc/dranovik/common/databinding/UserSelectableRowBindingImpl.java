/*
 * Keeps the row's views in step with a RecommendEventRowViewModel: setViewModel registers the
 * model as observed object 0, onChangeViewModel turns each observed property change into one bit
 * of mDirtyFlags, and executeBindings copies into the bottom text, check box and inner row only
 * the values whose bits are set. Bit 0x1 means the whole model changed and bit 0x40 means
 * everything must be rebound, so both take part in every mask. Reads and writes of the flags are
 * synchronized on the binding.
 */
package cc.dranovik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cc.dranovik.common.BR;
import cc.dranovik.common.views.materialrow.LogoDoubleTextItemRow;
import cc.dranovik.common.views.usershare.RecommendEventRowViewModel;

public class UserSelectableRowBindingImpl extends UserSelectableRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.view.View mboundView0;

    public UserSelectableRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from the layout's tags: root at 0, inner row at 1, check box at 2,
        // bottom text at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserSelectableRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, is observed; its slot 0 is the one used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (CheckBox) bindings[2]
            , (LogoDoubleTextItemRow) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Once mapBindings has found each view by its tag, the tags are cleared; setRootTag then
        // links the root to this binding so bind can find it again.
        this.mboundView0.setTag(null);
        this.bottomView.setTag(null);
        this.checkBox.setTag(null);
        this.logoDoubleTextItemRow.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with flag 0x40 so the first pass rebinds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((RecommendEventRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecommendEventRowViewModel ViewModel) {
        // Moves the change listener from the old model to the new one, or drops it for null,
        // before storing the field.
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
                return onChangeViewModel((RecommendEventRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RecommendEventRowViewModel ViewModel, int fieldId) {
        // Returning true asks for a rebind; a property not listed here returns false and changes
        // nothing on screen, while BR._all marks the whole model dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checkBoxVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.statusLabelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.statusLabelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.statusLabelText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults are bound: visibility 0 (View.VISIBLE), unchecked,
        // disabled and no text.
        int viewModelCheckBoxVisibility = 0;
        int viewModelStatusLabelTextColor = 0;
        int viewModelStatusLabelVisibility = 0;
        boolean viewModelClickable = false;
        boolean viewModelChecked = false;
        RecommendEventRowViewModel viewModel = mViewModel;
        String viewModelStatusLabelText = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x43L) != 0 && viewModel != null) {
                    // read viewModel.checkBoxVisibility
                    viewModelCheckBoxVisibility = viewModel.getCheckBoxVisibility();
                }
                if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                    // read viewModel.statusLabelTextColor
                    viewModelStatusLabelTextColor = viewModel.getStatusLabelTextColor();
                }
                if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                    // read viewModel.statusLabelVisibility
                    viewModelStatusLabelVisibility = viewModel.getStatusLabelVisibility();
                }
                if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                    // read viewModel.statusLabelText
                    viewModelStatusLabelText = viewModel.getStatusLabelText();
                }
                // clickable has no flag of its own, so it is read again only when the model is
                // replaced or everything is invalidated (bits 0x1 and 0x40).
                if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                    // read viewModel.clickable
                    viewModelClickable = viewModel.getClickable();
                }
                // For example, a change of checked alone gives dirtyFlags 0x4: only the mask 0x45
                // matches, so only the check box's checked state is read and set.
                if ((dirtyFlags & 0x45L) != 0 && viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The status colour is turned into a colour drawable and set as the bottom view's
            // background, not as its text colour.
            ViewBindingAdapter.setBackground(this.bottomView, Converters.convertColorToDrawable(viewModelStatusLabelTextColor));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.bottomView.setVisibility(viewModelStatusLabelVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.bottomView.setText(viewModelStatusLabelText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.checkBox.setVisibility(viewModelCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.checkBox.setEnabled(viewModelClickable);
            // The inner row gets the same model, but only when the model itself is replaced or
            // everything is rebound.
            this.logoDoubleTextItemRow.setViewModel(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.checkBoxVisibility
        flag 2 (0x4L): viewModel.checked
        flag 3 (0x8L): viewModel.statusLabelTextColor
        flag 4 (0x10L): viewModel.statusLabelVisibility
        flag 5 (0x20L): viewModel.statusLabelText
        flag 6 (0x40L): null
    flag mapping end*/
}
