/*
 * Binds one partner card row to a PartnerRowViewModel. It maps the inflated views into the base
 * class fields, stores the model, and copies the model's name, description, logo, image sizes,
 * arrow and button visibility into those views. Setting the model, or a whole-model change from
 * it, sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings takes and clears the flags under the object lock. When either bit is set, it
 * reads each model value and applies them all in one pass.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

public class ViewPartnersItemRowCardBindingImpl extends ViewPartnersItemRowCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnPanel is found by id. Its slot 9 is the last of the ten passed to mapBindings,
        // and the constructor casts it to the RelativeLayout argument.
        sViewsWithIds.put(R.id.btnPanel, 9);
    }

    public ViewPartnersItemRowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten binding slots, indices 0 to 9, match the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPartnersItemRowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 holds the view model registered in
        // setViewModel. Index 0 of bindings is the CardView root.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            );
        // arrow and web keep a fixed string tag that other code can read back with getTag. The
        // other mapped views have their tags cleared to null.
        this.arrow.setTag("partner_click");
        this.cardLayout.setTag(null);
        this.details.setTag(null);
        this.image.setTag(null);
        this.imageLayout.setTag(null);
        this.linkedin.setTag(null);
        this.name.setTag(null);
        this.share.setTag(null);
        this.web.setTag("partner_website_visit");
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Comes last because the rebind it requests reads the fields assigned above. It replaces
        // the all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, since executeBindings tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; this row has no nested bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 337, so the caller knows this layout does not
     * declare that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 337 is the data-binding id of the viewModel variable
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel ViewModel) {
        // Registers the model as local field 0, so its change notices reach onFieldChange with
        // that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel ViewModel, int fieldId) {
        // field id 0 means the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsImageClickable = false;
        boolean viewModelIsLinkedInEnabled = false;
        android.graphics.drawable.Drawable viewModelGetArrowPosition = null;
        cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel viewModel = mViewModel;
        int viewModelSetImageWidthDimens = 0;
        int viewModelGetDescriptionVisibility = 0;
        java.lang.String viewModelImageURL = null;
        int viewModelGetArrowVisibility = 0;
        int viewModelGetShareOptionsVisibility = 0;
        java.lang.String viewModelGetName = null;
        int viewModelSetImageHeightDimens = 0;
        java.lang.String viewModelGetDescription = null;
        boolean viewModelIsWebsiteVisibleInt = false;

        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being set marks new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: text and drawable null,
                // visibility ints 0 (View.VISIBLE) and booleans false. So arrow and details are
                // shown but empty, and imageLayout is not clickable.
                if (viewModel != null) {
                    // read viewModel.setImageWidthDimens()
                    viewModelSetImageWidthDimens = viewModel.setImageWidthDimens();
                    // read viewModel.urlLogo()
                    viewModelImageURL = viewModel.getUrlLogo();
                    // read viewModel.shareOptionsVisibility()
                    viewModelGetShareOptionsVisibility = viewModel.getShareOptionsVisibility();
                    // read viewModel.setImageHeightDimens()
                    viewModelSetImageHeightDimens = viewModel.setImageHeightDimens();
                    // read viewModel.isWebsiteEnabled()
                    viewModelIsWebsiteVisibleInt = viewModel.isWebsiteEnabled();
                    // read viewModel.arrowPosition()
                    viewModelGetArrowPosition = viewModel.getArrowPosition();
                    // read viewModel.description()
                    viewModelGetDescription = viewModel.getDescription();
                    // read viewModel.arrowVisibility()
                    viewModelGetArrowVisibility = viewModel.getArrowVisibility();
                    // read viewModel.name()
                    viewModelGetName = viewModel.getName();
                    // read viewModel.isLinkedInEnabled()
                    viewModelIsLinkedInEnabled = viewModel.isLinkedInEnabled();
                    // read viewModel.imageClickable()
                    viewModelIsImageClickable = viewModel.getImageClickable();
                    // read viewModel.descriptionVisibility()
                    viewModelGetDescriptionVisibility = viewModel.getDescriptionVisibility();
                }
        }
        // Same mask as above. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so every
        // view is written; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrow, viewModelGetArrowPosition);
            this.arrow.setVisibility(viewModelGetArrowVisibility);
            // The description goes through setTextHtml rather than a plain setText.
            cc.dranovik.app.BindingUtilsKt.setTextHtml(this.details, viewModelGetDescription);
            this.details.setVisibility(viewModelGetDescriptionVisibility);
            cc.dranovik.app.ui.exhibitors.BindingUtils.loadImageFit(this.image, viewModelImageURL);
            cc.dranovik.app.ui.exhibitors.BindingUtils.setImageHeight(this.image, viewModelSetImageHeightDimens);
            cc.dranovik.app.ui.exhibitors.BindingUtils.setImageWidth(this.image, viewModelSetImageWidthDimens);
            this.imageLayout.setClickable(viewModelIsImageClickable);
            // The linkedin and web buttons take their state from model booleans through
            // visibleOrGone, not from a visibility int.
            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.linkedin, viewModelIsLinkedInEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelGetName);
            this.share.setVisibility(viewModelGetShareOptionsVisibility);
            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.share, viewModelIsWebsiteVisibleInt);
            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.web, viewModelIsWebsiteVisibleInt);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
