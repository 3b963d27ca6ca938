/*
 * Fills an incoming live-question row from a LiveQuestionRowViewModel: the question text and its
 * background, the name and status labels, the like icon and like count, their visibilities and a
 * shared label colour. setViewModel and whole-object change notifications set bit 0x1 in
 * mDirtyFlags, and invalidateAll sets 0x2. Either bit makes executeBindings re-read every value
 * from the model and push it to the views. There are no click listeners, and the dirty bits are
 * only touched under the instance lock.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LiveQuestionInRowBindingImpl extends LiveQuestionInRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LiveQuestionInRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by binding tags because no views are mapped by id: the root at 0,
        // the like button at 1, the message text at 2, and the name, status and like count labels
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveQuestionInRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // likeView and otherMessage are assigned by the super constructor, so their tags can only
        // be cleared after that call.
        this.likeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.otherMessage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 is enough for a full pass, because every binding in
                // executeBindings is guarded by a 0x3 test.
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel ViewModel) {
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
                return onChangeViewModel((cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel ViewModel, int fieldId) {
        // Only fieldId BR._all marks the row dirty. Any other fieldId is ignored and returns
        // false, so single-property notifications leave the views as they are.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageRowViewModelModelText = null;
        java.lang.String viewModelNameText = null;
        // Defaults used when the model is null: null texts and drawables, visibility 0 (which is
        // View.VISIBLE), and colour 0, a fully transparent ARGB value.
        int viewModelNameViewVisibility = 0;
        java.lang.String viewModelStatusText = null;
        int viewModelStatusViewVisibility = 0;
        android.graphics.drawable.Drawable viewModelLikeIcon = null;
        int viewModelLikeViewVisibility = 0;
        java.lang.String viewModelLikeCount = null;
        android.graphics.drawable.Drawable viewModelMessageBackgroundDrawable = null;
        int viewModelMessageBackgroundColor = 0;
        int viewModelMessageDateTextColor2 = 0;

        // Example: setViewModel(null) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so this
        // block is entered. The null check skips every read, and each view gets the defaults
        // above.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // All values are read in one batch before any view changes; the message text
                    // is reached through the row's message view model and then its model.
                    viewModelMessageRowViewModelModelText = viewModel.getMessageRowViewModel().getModel().getText();
                    viewModelNameText = viewModel.getNameText();
                    viewModelNameViewVisibility = viewModel.getNameViewVisibility();
                    viewModelStatusText = viewModel.getStatusText();
                    viewModelStatusViewVisibility = viewModel.getStatusViewVisibility();
                    viewModelLikeIcon = viewModel.getLikeIcon();
                    viewModelLikeViewVisibility = viewModel.getLikeViewVisibility();
                    viewModelLikeCount = viewModel.getLikeCount();
                    viewModelMessageBackgroundDrawable = viewModel.getMessageBackgroundDrawable();
                    viewModelMessageBackgroundColor = viewModel.getMessageBackgroundColor();
                    viewModelMessageDateTextColor2 = viewModel.getMessageDateTextColor2();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeView, viewModelLikeIcon);
            // The like visibility is applied to both the like button and the like count label, so
            // the two always show and hide together.
            this.likeView.setVisibility(viewModelLikeViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameText);
            this.mboundView3.setVisibility(viewModelNameViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusText);
            this.mboundView4.setVisibility(viewModelStatusViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLikeCount);
            this.mboundView5.setVisibility(viewModelLikeViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherMessage, viewModelMessageRowViewModelModelText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.otherMessage, viewModelMessageBackgroundDrawable);
            // A single colour, getMessageDateTextColor2, is shared by the name, status and like
            // count labels.
            this.mboundView3.setTextColor(viewModelMessageDateTextColor2);
            this.mboundView4.setTextColor(viewModelMessageDateTextColor2);
            this.mboundView5.setTextColor(viewModelMessageDateTextColor2);
            // Background tint lists exist only from API 21, so on older builds the background
            // stays untinted; the int colour is wrapped as a single-colour ColorStateList.
            if(getBuildSdkInt() >= 21) {

            this.otherMessage.setBackgroundTintList(((android.content.res.ColorStateList) (androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelMessageBackgroundColor))));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
