/*
 * Copies a LogoDoubleTextWithTagLabels into the headline, image, name and tagsView views.
 * setViewModel and invalidateAll record work in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then swaps the flags to zero, reads every getter once and writes all the
 * views. The views are not refreshed until a pass runs, so a change to the view model alone shows
 * nothing.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.viewmodels.LogoDoubleTextWithTagLabels;

public class LogoDoubleTextItemWithColorLabelBindingImpl extends LogoDoubleTextItemWithColorLabelBinding {
    /**
     * Both null: the layout has no included layouts and no views looked up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Container at bindings[1]. Its tag is cleared, but nothing is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView1;

    // Bit 0: view model changed; bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public LogoDoubleTextItemWithColorLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[]
            root) {
        // mapBindings fills 5 slots from the root views. The private constructor reads the views
        // back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LogoDoubleTextItemWithColorLabelBindingImpl(DataBindingComponent bindingComponent,
            View[] root, Object[] bindings) {
        // Slots map as 3 headline, 0 image, 2 name, 4 tagsView. A count of 0 observable fields is
        // passed on.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (cc.dranovik.tagsview.TagsView) bindings[4]
            );
        // Each tag is reset after lookup, so the binding marker does not remain on the view.
        this.headline.setTag(null);
        this.image.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.tagsView.setTag(null);
        // Links the roots to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so a pending 0x1 becomes 0x2. Either bit passes
                // the 0x3 mask, so the refresh is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so this reports pending work even before the first pass. It
            // stays so until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 337, the same one setViewModel notifies with, is accepted; any other id returns
        // false.
        if (337 == variableId) {
            setViewModel((LogoDoubleTextWithTagLabels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogoDoubleTextWithTagLabels ViewModel) {
        // Stored before the dirty bit, so the next pass sees it. null is allowed and produces
        // default values in the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding first, then asks for the rebind.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means bits set during this pass trigger
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainText = null;
        java.lang.String viewModelPhoto = null;
        java.lang.String viewModelSubText = null;
        // Read once, so the whole pass uses one view model instance.
        cc.dranovik.app.viewmodels.LogoDoubleTextWithTagLabels viewModel = mViewModel;
        java.util.List<cc.dranovik.app.viewmodels.TagViewModel> viewModelTags2 = null;
        int viewModelTagsVisibility = 0;
        int viewModelTextStyle = 0;
        int viewModelSubTextVisibility = 0;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // getters are called.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, tags stays null, texts stay null and the ints stay 0.
                // A visibility of 0 is View.VISIBLE, so the headline and tag row stay shown.
                if (viewModel != null) {
                    // read viewModel.mainText
                    viewModelMainText = viewModel.getMainText();
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.subText
                    viewModelSubText = viewModel.getSubText();
                    // read viewModel.tags
                    viewModelTags2 = viewModel.getTags();
                    // read viewModel.tagsVisibility
                    viewModelTagsVisibility = viewModel.getTagsVisibility();
                    // read viewModel.textStyle
                    viewModelTextStyle = viewModel.getTextStyle();
                    // read viewModel.subTextVisibility
                    viewModelSubTextVisibility = viewModel.getSubTextVisibility();
                }
        }
        // Same mask as the read block. Every view, including the tag list, is rewritten on each
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, viewModelSubText);
            this.headline.setVisibility(viewModelSubTextVisibility);
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.image, viewModelPhoto);
            cc.dranovik.common.utils.BindingAdaptersKt.setTextStyle(this.name, viewModelTextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMainText);
            // The list reference from getTags is handed over as is. It is null when no view model
            // is set.
            this.tagsView.setTags(viewModelTags2);
            this.tagsView.setVisibility(viewModelTagsVisibility);
        }
    }
}
