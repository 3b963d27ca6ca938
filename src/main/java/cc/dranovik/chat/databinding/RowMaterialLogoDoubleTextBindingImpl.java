/*
 * Binds one list row to a MaterialRowViewModel. Setting the view model marks a dirty bit and
 * schedules a rebind, and executeBindings later reads every view-model getter and writes the
 * values into the five views in one pass. Dirty bits live in mDirtyFlags, which is guarded by the
 * instance lock: bit 0 means a new view model was set and bit 1 means invalidateAll was called,
 * and either one refreshes every view. Changes inside the same view model object are not observed,
 * so new values reach the views only through setViewModel or invalidateAll.
 */
package cc.dranovik.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.chat.BR;

public class RowMaterialLogoDoubleTextBindingImpl extends RowMaterialLogoDoubleTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RowMaterialLogoDoubleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array with the matched views; the
        // private constructor casts them out by slot, with the root ConstraintLayout in slot 0 and
        // the image, name, headline and date views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMaterialLogoDoubleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which is why
        // onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each matched view's tag is reset to null once it has been assigned to its field.
        this.headline.setTag(null);
        this.image.setTag(null);
        this.linearLayout2.setTag(null);
        this.name.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, replacing the all-ones start value of mDirtyFlags, so the first
        // executeBindings writes every view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new view model or from invalidateAll, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false so the
        // caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.chat.conversationslist.MaterialRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.chat.conversationslist.MaterialRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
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
        // Flags are copied and cleared under the lock, so a setViewModel that runs during this
        // pass sets its bit after the clear and gets a rebind of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelPhoto = null;
        boolean viewModelEnabled = false;
        int viewModelDateVisibility = 0;
        int viewModelTextStyle = 0;
        java.lang.String viewModelSubText = null;
        java.lang.String viewModelMainText = null;
        cc.dranovik.chat.conversationslist.MaterialRowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0b11L) != 0) {


                // With a null view model every local keeps its default: the texts and photo become
                // null, selected and enabled become false, the text style is 0 and the visibility
                // is 0, which equals View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                    // read viewModel.dateVisibility
                    viewModelDateVisibility = viewModel.getDateVisibility();
                    // read viewModel.textStyle
                    viewModelTextStyle = viewModel.getTextStyle();
                    // read viewModel.subText
                    viewModelSubText = viewModel.getSubText();
                    // read viewModel.mainText
                    viewModelMainText = viewModel.getMainText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0b11L) != 0) {

            // headline shows subText and name shows mainText, while textView2 gets the date
            // together with its visibility, enabled state and text style.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, viewModelSubText);
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.image, viewModelPhoto);
            // The root layout's selected state and the date view's enabled state both follow
            // getEnabled().
            this.linearLayout2.setSelected(viewModelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelDate);
            this.textView2.setVisibility(viewModelDateVisibility);
            this.textView2.setEnabled(viewModelEnabled);
            cc.dranovik.common.utils.BindingAdaptersKt.setTextStyle(this.textView2, viewModelTextStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
