/*
 * Keeps the two TextViews of the question header row in step with a QuestionHeaderViewModel.
 * Setting the view model, or a property-change notification from it, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, reads
 * only the view model values the bits cover, and pushes them into the views. The view model is
 * observed in slot 0, so its questionVisibility and tooltipVisibility notifications each refresh
 * the visibility of just one view.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewQuestionHeaderRowBindingImpl extends ViewQuestionHeaderRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds the bound views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewQuestionHeaderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the root view, 1 the tooltip TextView and 2 the
        // question TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewQuestionHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The binding tags are cleared once the views are captured, and setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        this.questionToolTip.setTag(null);
        this.questionView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value. Bit 0x8 lies
                // inside every mask executeBindings tests, so the next pass rereads and rewrites
                // every view.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later instead of running it now, so several changes in a
        // row are batched into one pass.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionHeaderViewModel ViewModel) {
        // Registers the new view model in slot 0, replacing the previous registration, so that its
        // property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the whole view model as changed, and every read in executeBindings
            // tests for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionHeaderViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so it is handled like a new view model.
        // Each specific property sets only its own bit, and any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.questionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tooltipVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionHeaderViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelQuestion = null;
        java.lang.String viewModelTooltip = null;
        // These defaults apply when the view model is null: both texts become null and both
        // visibilities 0, which is View.VISIBLE.
        int viewModelQuestionVisibility = 0;
        int viewModelTooltipVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // question and tooltip are read as plain fields with no change notification of their
            // own, so they refresh only on 0x1 or 0x8.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.question;
                        // read viewModel.tooltip
                        viewModelTooltip = viewModel.tooltip;
                    }
            }
            // Example: flags 0x2 give 0x2 & 0xb = 0x2, so only the question visibility is read and
            // applied, because 0x2 & 0x9 and 0x2 & 0xd are both 0.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionVisibility
                        viewModelQuestionVisibility = viewModel.getQuestionVisibility();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tooltipVisibility
                        viewModelTooltipVisibility = viewModel.getTooltipVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionToolTip, viewModelTooltip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, viewModelQuestion);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.questionView.setVisibility(viewModelQuestionVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.questionToolTip.setVisibility(viewModelTooltipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.questionVisibility
        flag 2 (0x4L): viewModel.tooltipVisibility
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
