/*
 * Copies a LogoDoubleTextViewModel into the headline, image, name and name2 views. setViewModel
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, calls each getter once and writes every view. The object's monitor guards
 * mDirtyFlags, so updates from other threads are not lost between a setter and the binding pass.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;

public class LogoDoubleTextItemBindingImpl extends LogoDoubleTextItemBinding {
    /**
     * Both null: mapBindings gets no included layouts and no id-only views for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Layout container at bindings[1]. It is kept only so its tag can be cleared; no value is
     * bound to it.
     */
    @NonNull
    private final LinearLayout mboundView1;

    // Bit 0: view model changed; bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public LogoDoubleTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[]
            root) {
        // mapBindings walks the root views and fills an array of 5 slots, one per bound view. The
        // private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LogoDoubleTextItemBindingImpl(DataBindingComponent bindingComponent, View[] root,
            Object[] bindings) {
        // Slots map as 4 headline, 0 image, 2 name, 3 name2. The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag drops the binding marker once the view has been located, leaving the
        // tag free for other use.
        this.headline.setTag(null);
        this.image.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.name2.setTag(null);
        // setRootTag links the root views to this binding. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing, so a pending 0x1 is overwritten. This does no
                // harm, because both bits fall under the 0x3 mask in executeBindings and lead to
                // the same full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True straight after construction, since the field starts at -1 with every bit set.
            // It stays true until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 337, the same id setViewModel notifies with, is handled; any other id returns
        // false without touching the view model.
        if (337 == variableId) {
            setViewModel((LogoDoubleTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogoDoubleTextViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass requested below reads the new
        // value. null is accepted and leads to default values in the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules the rebind.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no field change can mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step. A change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainText = null;
        java.lang.String viewModelPhoto = null;
        java.lang.String viewModelMain2Text = null;
        int viewModelMain2Visibility = 0;
        java.lang.String viewModelSubText = null;
        int viewModelTextStyle = 0;
        int viewModelSubTextVisibility = 0;
        // Read once into a local, so one pass works from a single view model even if setViewModel
        // runs meanwhile.
        cc.dranovik.app.viewmodels.LogoDoubleTextViewModel viewModel = mViewModel;

        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // block runs; a new view model sets 0x1 and runs it as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults above stay: null texts, and 0 for style and
                // visibility. Since 0 equals View.VISIBLE, headline and name2 stay shown with no
                // text.
                if (viewModel != null) {
                    // read viewModel.mainText
                    viewModelMainText = viewModel.getMainText();
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.main2Text
                    viewModelMain2Text = viewModel.getMain2Text();
                    // read viewModel.main2Visibility
                    viewModelMain2Visibility = viewModel.getMain2Visibility();
                    // read viewModel.subText
                    viewModelSubText = viewModel.getSubText();
                    // read viewModel.textStyle
                    viewModelTextStyle = viewModel.getTextStyle();
                    // read viewModel.subTextVisibility
                    viewModelSubTextVisibility = viewModel.getSubTextVisibility();
                }
        }
        // Same mask as the read block, so values read are always written. Every view is rewritten
        // on each pass, with no per-field check.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, viewModelSubText);
            this.headline.setVisibility(viewModelSubTextVisibility);
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.image, viewModelPhoto);
            // name and name2 both take the single textStyle value, so the two lines always share a
            // style.
            cc.dranovik.common.utils.BindingAdaptersKt.setTextStyle(this.name, viewModelTextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMainText);
            cc.dranovik.common.utils.BindingAdaptersKt.setTextStyle(this.name2, viewModelTextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name2, viewModelMain2Text);
            this.name2.setVisibility(viewModelMain2Visibility);
        }
    }
}
