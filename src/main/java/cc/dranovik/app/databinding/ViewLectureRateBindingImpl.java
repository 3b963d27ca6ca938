/*
 * Two-way binds a LectureRateViewModel to the rating layout. The model's observable rate,
 * commentText, commentViewVisibility and saveRateButtonVisibility, plus its titleText property,
 * drive the RatingBar, the comment EditText, the two visibilities and the title TextView. Two
 * inverse listeners push user edits of the comment and the rating back into the model's observable
 * fields. Seven bits in mDirtyFlags record what changed: 0x1 to 0x8 for the four observable
 * fields, 0x10 for the model itself, 0x20 for titleText and 0x40 for full invalidation.
 * setLectureRateViewModel and onFieldChange set bits, and executeBindings clears them, re-reading
 * and re-registering only the values whose bits, or the model bit, are set.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewLectureRateBindingImpl extends ViewLectureRateBinding  {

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
    private final android.widget.RatingBar mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentView);
            cc.dranovik.app.ui.views.LectureRateViewModel lectureRateViewModel = mLectureRateViewModel;
            if ((lectureRateViewModel) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> lectureRateViewModelCommentText = lectureRateViewModel.getCommentText();
                if ((lectureRateViewModelCommentText) != (null)) {
                    lectureRateViewModelCommentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the RatingBar value and writes it into the model's rate field, or drops it if the
     * model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            float callbackArg_0 = mboundView4.getRating();
            cc.dranovik.app.ui.views.LectureRateViewModel lectureRateViewModel = mLectureRateViewModel;
            if ((lectureRateViewModel) != (null)) {
                androidx.databinding.ObservableInt lectureRateViewModelRate = lectureRateViewModel.getRate();
                if ((lectureRateViewModelRate) != (null)) {
                    // The int cast truncates, so a rating of 3.5 is stored as 3.
                    lectureRateViewModelRate.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    public ViewLectureRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: root, commentView, saveRateView, title TextView and
        // RatingBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLectureRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five registration slots: 0 to 3 for the four observable fields and 4 for the model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.commentView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.saveRateView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x51, 0x52, 0x54, 0x58,
                // 0x70, 0x40). So an invalidation re-reads every value and also installs the two
                // inverse listeners.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false so the caller knows it was not consumed.
        if (BR.lectureRateViewModel == variableId) {
            setLectureRateViewModel((cc.dranovik.app.ui.views.LectureRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLectureRateViewModel(@Nullable cc.dranovik.app.ui.views.LectureRateViewModel LectureRateViewModel) {
        // Moves registration slot 4 to the new model before storing it, so the model's property
        // notifications arrive at onFieldChange case 4.
        updateRegistration(4, LectureRateViewModel);
        this.mLectureRateViewModel = LectureRateViewModel;
        synchronized(this) {
            // 0x10 appears in every value mask, so a new model causes all five values to be
            // re-read, but the listeners are not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lectureRateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the dirty bit; for example, a change on slot 2
        // (commentViewVisibility) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
            case 4 :
                return onChangeLectureRateViewModel((cc.dranovik.app.ui.views.LectureRateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the field dirty, which is the id the observable fields report on set; any
     * other id returns false and changes nothing.
     */
    private boolean onChangeField(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets 0x10 and refreshes everything, while a BR.titleText notification
     * sets only 0x20. Since 0x20 is in just the 0x70 mask, only the title is re-read. Other
     * property ids are ignored.
     */
    private boolean onChangeLectureRateViewModel(cc.dranovik.app.ui.views.LectureRateViewModel LectureRateViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        cc.dranovik.app.ui.views.LectureRateViewModel lectureRateViewModel = mLectureRateViewModel;
        androidx.databinding.ObservableInt lectureRateViewModelRate = null;
        androidx.databinding.ObservableField<java.lang.String> lectureRateViewModelCommentText = null;
        androidx.databinding.ObservableInt lectureRateViewModelCommentViewVisibility = null;
        androidx.databinding.ObservableInt lectureRateViewModelSaveRateButtonVisibility = null;
        int rate = 0;
        java.lang.String commentText = null;
        int commentViewVisibility = 0;
        int saveRateButtonVisibility = 0;
        java.lang.String titleText = null;

        // 0x7f is the union of all seven bits; with no bit set, no value is read and no view is
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: if only the comment field changed, the flags are 0x2, and only the 0x52
            // test passes, so just the EditText text is refreshed.
            if ((dirtyFlags & 0x51L) != 0) {
                if (lectureRateViewModel != null) {
                    lectureRateViewModelRate = lectureRateViewModel.getRate();
                }
                // Re-registers slot 0 on whatever rate field the model now returns, so a replaced
                // ObservableInt is still followed.
                updateRegistration(0, lectureRateViewModelRate);
                if (lectureRateViewModelRate != null) {
                    // With a null model or field the defaults stay in place: rate 0, null comment,
                    // and visibility 0, which is View.VISIBLE.
                    rate = lectureRateViewModelRate.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (lectureRateViewModel != null) {
                    lectureRateViewModelCommentText = lectureRateViewModel.getCommentText();
                }
                updateRegistration(1, lectureRateViewModelCommentText);
                if (lectureRateViewModelCommentText != null) {
                    commentText = lectureRateViewModelCommentText.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (lectureRateViewModel != null) {
                    lectureRateViewModelCommentViewVisibility = lectureRateViewModel.getCommentViewVisibility();
                }
                updateRegistration(2, lectureRateViewModelCommentViewVisibility);
                if (lectureRateViewModelCommentViewVisibility != null) {
                    commentViewVisibility = lectureRateViewModelCommentViewVisibility.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (lectureRateViewModel != null) {
                    lectureRateViewModelSaveRateButtonVisibility = lectureRateViewModel.getSaveRateButtonVisibility();
                }
                updateRegistration(3, lectureRateViewModelSaveRateButtonVisibility);
                if (lectureRateViewModelSaveRateButtonVisibility != null) {
                    saveRateButtonVisibility = lectureRateViewModelSaveRateButtonVisibility.get();
                }
            }
            // titleText is a plain getter, so it is refreshed only on 0x10, 0x20 or 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                if (lectureRateViewModel != null) {
                    titleText = lectureRateViewModel.getTitleText();
                }
            }
        }
        // The writes below run after all values are read, and each uses the same mask as its read.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, commentText);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.commentView.setVisibility(commentViewVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on full invalidation, which the constructor triggers. The listeners
            // read mLectureRateViewModel when they fire, so they follow later model swaps without
            // being reinstalled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentViewandroidTextAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mboundView4, (android.widget.RatingBar.OnRatingBarChangeListener)null, mboundView4androidRatingAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Writes the int rate back to the RatingBar, so truncated fractions also disappear
            // from the bar.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, rate);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.saveRateView.setVisibility(saveRateButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lectureRateViewModel.rate
        flag 1 (0x2L): lectureRateViewModel.commentText
        flag 2 (0x4L): lectureRateViewModel.commentViewVisibility
        flag 3 (0x8L): lectureRateViewModel.saveRateButtonVisibility
        flag 4 (0x10L): lectureRateViewModel
        flag 5 (0x20L): lectureRateViewModel.titleText
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
