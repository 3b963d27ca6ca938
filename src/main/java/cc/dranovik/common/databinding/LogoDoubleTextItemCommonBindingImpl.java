/*
 * Binds a LogoDoubleTextViewModel onto a row made of an image, a name text and a headline text
 * inside a LinearLayout. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both
 * ask for a rebind. executeBindings takes and clears the bits under the lock, reads the view
 * model's properties once, and writes all of them to the views when either bit is set. Nothing
 * inside the view model is registered for change callbacks, so its property changes reach the
 * views only after setViewModel or invalidateAll runs again.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.dranovik.common.BR;

public class LogoDoubleTextItemCommonBindingImpl extends LogoDoubleTextItemCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The LinearLayout at bindings index 1 is kept only so its tag can be cleared; executeBindings
     * writes no values to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x2;
     * any nonzero value makes hasPendingBindings return true.
     */
    @NonNull
    private long mDirtyFlags = -1L;

    public LogoDoubleTextItemCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects 4 views from the roots in the index order the private constructor
        // expects: 0 image, 1 layout, 2 name, 3 headline.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private LogoDoubleTextItemCommonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count is 0 because this binding registers no observable fields.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find each view.
        this.headline.setTag(null);
        this.image.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(roots);
        // Makes the first pass write every view even before a view model is set; with a null model
        // the texts become null, enabled becomes false and visibility becomes 0 (View.VISIBLE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of ORing it: 0x2 is the full-refresh bit, and a pending
            // 0x1 is covered by the same 0x3 mask in executeBindings anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, which tells the caller
        // this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during
            // this pass sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelSubText = null;
        int viewModelSubTextVisibility = 0;
        boolean viewModelEnabled = false;
        java.lang.String viewModelMainText = null;
        cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoto = null;

        // 0x3 covers both the setViewModel bit and the invalidate bit. For example, after
        // setViewModel the flags are 0x1, 0x1 & 0x3 is nonzero, and all five properties are read
        // and written again.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.subTextVisibility
                viewModelSubTextVisibility = viewModel.getSubTextVisibility();
                // read viewModel.photo
                viewModelPhoto = viewModel.getPhoto();
                // read viewModel.subText
                viewModelSubText = viewModel.getSubText();
                // read viewModel.mainText
                viewModelMainText = viewModel.getMainText();
                // read viewModel.enabled
                viewModelEnabled = viewModel.getEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The headline shows subText and the name shows mainText, and both take the same
            // enabled state.
            this.headline.setEnabled(viewModelEnabled);
            TextViewBindingAdapter.setText(this.headline, viewModelSubText);
            this.headline.setVisibility(viewModelSubTextVisibility);
            // The photo string is passed to loadCircleImage together with the image view.
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.image, viewModelPhoto);
            TextViewBindingAdapter.setText(this.name, viewModelMainText);
            this.name.setEnabled(viewModelEnabled);
        }
    }
}
