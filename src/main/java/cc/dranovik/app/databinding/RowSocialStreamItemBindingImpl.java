/*
 * Fills the social stream item row from a SocialStreamItemViewModel. Construction maps nine views,
 * eight by binding tag and the square card by its id, passes them to the base class and requests a
 * first full bind. Setting a view model, or a whole-object change from it, sets a dirty bit.
 * executeBindings then reads every property once and hands the values to BindingUtils helpers and
 * plain setters. mDirtyFlags is the state these methods share, and each of them reads or writes it
 * under the binding's lock.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.exhibitors.BindingUtils;

public class RowSocialStreamItemBindingImpl extends RowSocialStreamItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The square card has no binding expression, so it is found by its id and stored at slot
        // 8. That is one past the tagged views 0 to 7, which is why mapBindings gets an array size
        // of 9.
        sViewsWithIds.put(R.id.squareCardView2, 8);
    }
    // views
    @NonNull
    private final cc.dranovik.app.ui.views.FixedRatioImageView mboundView7;

    public RowSocialStreamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Single-root layout: mapBindings walks the tree under root once and returns the nine-slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowSocialStreamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the view model observed at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (cc.dranovik.app.ui.views.SocialStreamTextView) bindings[6]
            , (cc.dranovik.app.ui.views.SquareCardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (cc.dranovik.app.ui.views.SocialStreamTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to place each view. The square card is left alone
        // because it was found by id, not by tag.
        this.constraintLayout.setTag(null);
        this.dateTextView.setTag(null);
        // The fixed-ratio image view has no public field in the base class, so it is kept here for
        // executeBindings to fill.
        this.mboundView7 = (cc.dranovik.app.ui.views.FixedRatioImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.socialStreamTextView2.setTag(null);
        this.typeImageView.setTag(null);
        this.typeUserNameTextView.setTag(null);
        this.userImageView.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full refresh through the 0x3 mask in executeBindings, even when
                // there is no view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind pass is still owed.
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
                setViewModel((cc.dranovik.app.viewmodels.SocialStreamItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.viewmodels.SocialStreamItemViewModel ViewModel) {
        // Moves this binding's listener from the old model to the new one at local field 0, so its
        // changes reach onFieldChange.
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
                return onChangeViewModel((cc.dranovik.app.viewmodels.SocialStreamItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.viewmodels.SocialStreamItemViewModel ViewModel, int fieldId) {
        // Only a change of all properties at once, field id 0, marks the row dirty.
        // Single-property notifications return false and cause no rebind.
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
            // Taking and clearing the flags under the lock lets changes made during the view
            // updates set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelContent = null;
        int viewModelUserNameVisibility = 0;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelTypeLogo = null;
        java.lang.String viewModelDate = null;
        cc.dranovik.app.backend.models.SocialStreamType viewModelType = null;
        int viewModelUserVisibility = 0;
        cc.dranovik.app.viewmodels.SocialStreamItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUserFullName = null;
        java.lang.String viewModelUserLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every string and the type null and both visibilities at
                // 0, View.VISIBLE. All views are then shown and receive null values.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.userNameVisibility
                    viewModelUserNameVisibility = viewModel.userNameVisibility();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.typeLogo
                    viewModelTypeLogo = viewModel.getTypeLogo();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                    // read viewModel.userVisibility
                    viewModelUserVisibility = viewModel.getUserVisibility();
                    // read viewModel.userFullName
                    viewModelUserFullName = viewModel.getUserFullName();
                    // read viewModel.userLogo
                    viewModelUserLogo = viewModel.getUserLogo();
                }


            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, viewModelDate);
                BindingUtils.loadInstagramImage(this.mboundView7, viewModelImageUrl);
                // The content text and the type user name both go through socialText, and each
                // receives the item's type alongside its text.
                BindingUtils.socialText(this.socialStreamTextView2, viewModelContent, viewModelType);
                BindingUtils.loadSocialStreamTypeImage(this.typeImageView, viewModelTypeLogo);
                this.typeUserNameTextView.setVisibility(viewModelUserNameVisibility);
                BindingUtils.socialText(this.typeUserNameTextView, viewModelUserName, viewModelType);
                // userVisibility drives both the user image and the full name text, while
                // userNameVisibility drives only the type user name.
                this.userImageView.setVisibility(viewModelUserVisibility);
                BindingUtils.loadCircleImageCropped(this.userImageView, viewModelUserLogo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, viewModelUserFullName);
                this.userNameTextView.setVisibility(viewModelUserVisibility);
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
