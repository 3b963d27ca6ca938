/*
 * Binds a NotificationRowViewModel to a notification row that has several root views: an
 * indicator, a photo, a primary text, a secondary text and a date text. The public constructor
 * gathers the tagged views into an array, hands them to the base class and asks for a first full
 * bind. Setting the view model, or a whole-object change notification from it, raises a dirty bit.
 * A later executeBindings pass then reads every getter once and pushes the values to the views.
 * mDirtyFlags is the state these paths share, and each method reads or writes it under the
 * binding's own lock.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowNotificationBindingImpl extends RowNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has more than one root, so mapBindings walks all of them and fills a
        // five-slot array indexed by each view's binding tag. No included layouts or id-only views
        // are needed here, hence the two null tables.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private RowNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding root. The 1 is the count of observed local fields:
        // the view model at slot 0, which updateRegistration and onFieldChange use.
        super(bindingComponent, roots[0]
            , 1
            , (View) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // The tags were only needed so mapBindings could place each view in the array. They are
        // cleared once each view is held in a field.
        this.indicator.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.photo.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // setRootTag links this binding to the roots so a later bind on the same views can find
        // it. invalidateAll then schedules the first full bind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. executeBindings tests it together with flag 0 through the 0x3
                // mask, so a full refresh runs even when no view model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. That includes the all-ones
            // starting value that exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 337 is the id of the viewModel variable
            if (337 == variableId) {
                setViewModel((cc.dranovik.app.ui.activities.notifications.NotificationRowViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.notifications.NotificationRowViewModel ViewModel) {
        // Moves this binding's listener from the old view model to the new one at local field 0,
        // so later change notifications reach onFieldChange.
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
                return onChangeViewModel((cc.dranovik.app.ui.activities.notifications.NotificationRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.notifications.NotificationRowViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed. Notifications about a single property return
        // false and do not mark the row dirty.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes that arrive while the views are
            // being updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconVisibility = 0;
        cc.dranovik.app.ui.activities.notifications.NotificationRowViewModel viewModel = mViewModel;
        int viewModelSubTextVisibility = 0;
        int viewModelHeadlineTextStyle = 0;
        int viewModelTextStyle = 0;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelPhoto = null;
        java.lang.String viewModelSubText = null;
        java.lang.String viewModelMainText = null;

        // Either flag makes every property be read again. With a null view model the defaults
        // stay: texts, date and photo get null, the style adapters get 0, and both visibilities
        // become 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subTextVisibility
                    viewModelSubTextVisibility = viewModel.getSubTextVisibility();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.iconVisibility
                    viewModelIconVisibility = viewModel.iconVisibility();
                    // read viewModel.headlineTextStyle
                    viewModelHeadlineTextStyle = viewModel.getHeadlineTextStyle();
                    // read viewModel.textStyle
                    viewModelTextStyle = viewModel.getTextStyle();
                    // read viewModel.subText
                    viewModelSubText = viewModel.getSubText();
                    // read viewModel.mainText
                    viewModelMainText = viewModel.getMainText();
                }


            if ((dirtyFlags & 0x3L) != 0) {

                this.indicator.setVisibility(viewModelIconVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDate);
                // The date text and the primary text share textStyle, while the secondary text
                // uses headlineTextStyle.
                cc.dranovik.common.utils.BindingAdaptersKt.setTextStyle(this.mboundView4, viewModelTextStyle);
                cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.photo, viewModelPhoto);
                cc.dranovik.common.utils.BindingAdaptersKt.setTextStyle(this.primaryText, viewModelTextStyle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelMainText);
                cc.dranovik.common.utils.BindingAdaptersKt.setTextStyle(this.secondaryText, viewModelHeadlineTextStyle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelSubText);
                this.secondaryText.setVisibility(viewModelSubTextVisibility);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
