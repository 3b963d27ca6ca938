/*
 * Applies a LogoDoubleTextViewModel to the layout's image, name and headline views. Two dirty bits
 * drive the work: setViewModel sets 0x1, and invalidateAll replaces the flags with 0x2.
 * executeBindings takes a snapshot of the flags and clears them under a lock. When either bit is
 * set, it reads photo, subText, subTextVisibility, mainText and enabled from the model and pushes
 * them to the views. With a null model, the texts and photo become null, visibility becomes 0 and
 * both text views are disabled.
 */
package cc.dranovik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.BR;
import cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel;

public class LogoDoubleTextItemBindingImpl extends LogoDoubleTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds the views from their tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LogoDoubleTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Maps four slots from the root views. The constructor below reads them as 0 = image, 1 =
        // the LinearLayout, 2 = name and 3 = headline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LogoDoubleTextItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate views in mapBindings, so they are cleared once the
        // references are stored.
        this.headline.setTag(null);
        this.image.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no model is ever set, so the views start from the
        // null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2. That is enough
                // because executeBindings tests the combined mask 0x3.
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
        // Only BR.viewModel is accepted. Any other id returns false, so a caller setting variables
        // generically learns that this layout lacks it.
        if (BR.viewModel == variableId) {
            setViewModel((LogoDoubleTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogoDoubleTextViewModel ViewModel) {
        // The model is stored before the dirty bit is set and the rebind is requested, so the
        // scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so no observable change can reach
        // here. Model updates show only after another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags are cleared in one locked step, so a
            // setViewModel racing with this pass sets fresh bits for the next pass instead of
            // having them wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoto = null;
        java.lang.String viewModelSubText = null;
        int viewModelSubTextVisibility = 0;
        java.lang.String viewModelMainText = null;
        cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel viewModel = mViewModel;
        boolean viewModelEnabled = false;

        // Example: after only setViewModel, the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so every
        // property is read. A snapshot of 0 skips all view updates.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.subText
                    viewModelSubText = viewModel.getSubText();
                    // read viewModel.subTextVisibility
                    viewModelSubTextVisibility = viewModel.getSubTextVisibility();
                    // read viewModel.mainText
                    viewModelMainText = viewModel.getMainText();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.headline.setEnabled(viewModelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, viewModelSubText);
            this.headline.setVisibility(viewModelSubTextVisibility);
            // The photo string, possibly null, is handed to loadCircleImage together with the
            // image view.
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.image, viewModelPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMainText);
            this.name.setEnabled(viewModelEnabled);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
