/*
 * Renders one navigation drawer row from a NavigationDrawerRowViewModel: the icon drawable, the
 * label text from the model's item observable, and the label colour from its itemTextColor
 * observable int. Four dirty bits drive the work: 0x1 means the item changed, 0x2 the text colour
 * changed, 0x4 the model was replaced, and 0x8 a full refresh is needed. onFieldChange maps
 * observable callbacks to the first two bits and setViewModel raises the third. executeBindings
 * re-registers both observables each time it reads them, so the watched fields follow the current
 * model.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewDrawerRowBindingImpl extends ViewDrawerRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewDrawerRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the icon and 2 the label, matching
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDrawerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 for viewModel.item and 1 for
        // viewModel.itemTextColor.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xd and 0xe masks in executeBindings, so every view is
                // rewritten.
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
            setViewModel((cc.dranovik.app.ui.navigationdrawer.NavigationDrawerRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.navigationdrawer.NavigationDrawerRowViewModel ViewModel) {
        // The model object itself is never registered; only its item and itemTextColor fields are,
        // during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<java.lang.String> ViewModelItem, int fieldId) {
        // Only a BR._all callback counts as a change; any other field id returns false and leaves
        // the bits alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTextColor(androidx.databinding.ObservableInt ViewModelItemTextColor, int fieldId) {
        // Follows the same rule as onChangeViewModelItem but raises 0x2.
        if (fieldId == BR._all) {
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
            // Taking and zeroing the bits under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.navigationdrawer.NavigationDrawerRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelItem = null;
        java.lang.String viewModelItemGet = null;
        androidx.databinding.ObservableInt viewModelItemTextColor = null;
        int viewModelItemTextColorGet = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. The label text is re-read after a full refresh, a new model
            // or an item change, but not after a colour-only change (0x2 & 0xd = 0).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Runs even when viewModelItem is null, pointing slot 0 at whatever item was
                    // just read.
                    updateRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2. For example, an item change alone sets 0x1, and 0x1 & 0xe =
            // 0, so the colour is neither re-read nor re-applied.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTextColor
                        viewModelItemTextColor = viewModel.itemTextColor;
                    }
                    updateRegistration(1, viewModelItemTextColor);


                    if (viewModelItemTextColor != null) {
                        // read viewModel.itemTextColor.get()
                        viewModelItemTextColorGet = viewModelItemTextColor.get();
                    }
            }
            // The icon shares the 0xd mask, so an item change also re-reads getIcon().
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model, both the image and the text receive null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelItemGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or colour field the value stays 0, which as an ARGB colour is
            // fully transparent.
            this.label.setTextColor(viewModelItemTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.itemTextColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
