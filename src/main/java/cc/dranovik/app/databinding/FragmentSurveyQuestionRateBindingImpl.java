/*
 * Binds a QuestionRateFragmentViewModel to a scroll view that holds a question text, a tooltip
 * text and a rating view, and tracks what needs refreshing in a three-bit dirty mask. setViewModel
 * and change notifications from the view model set bits in the mask, and requestRebind schedules a
 * pass. executeBindings then reads the mask, clears it and pushes only the affected values into
 * the views. The mask is always read and written under the binding's own lock, so a notification
 * that arrives during a pass is kept for the next pass.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSurveyQuestionRateBindingImpl extends FragmentSurveyQuestionRateBinding {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final cc.dranovik.app.ui.views.RatingBarWithIndicatorsView mboundView3;

    public FragmentSurveyQuestionRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the view array that mapBindings fills: index 0 is the root scroll
        // view, 1 and 2 are the question and tooltip texts, and 3 is the rating view. sIncludes
        // and sViewsWithIds are null, so no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyQuestionRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0 exists, and setViewModel uses
        // it for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Every bound view has its tag cleared after lookup, and setRootTag then ties the root to
        // this binding; invalidateAll comes last so that the first pass finds every view field
        // assigned.
        this.mboundView0.setTag(null);
        this.mboundView3 = (cc.dranovik.app.ui.views.RatingBarWithIndicatorsView) bindings[3];
        this.mboundView3.setTag(null);
        this.pollQText.setTag(null);
        this.pollQTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x4 alone already passes both the 0x5
                // and the 0x7 checks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x4 that the constructor leaves
            // through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 337 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type for 337 fails the cast.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel ViewModel) {
        // Slot 0 now observes the new view model, replacing any earlier registration in that slot;
        // bit 0x1 is set before requestRebind so the scheduled pass sees it.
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
                return onChangeViewModel((cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and marks 0x1, while 315 marks only 0x2; both
        // return true to request a rebind, and any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a flag set while this pass runs
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTooltipVisibility = 0;
        java.lang.CharSequence viewModelQuestion = null;
        java.lang.String viewModelTooltip = null;
        cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel viewModel = mViewModel;

        // Example: a change with field id 315 leaves dirtyFlags at 0x2; 0x2 & 0x7 is nonzero, so
        // the visibility is re-read, but 0x2 & 0x5 is zero, so the texts and the rating view are
        // left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.tooltipVisibility
                viewModelTooltipVisibility = ((viewModel) != null) ? viewModel.getTooltipVisibility() : 0;


            // The texts are re-read only for a new view model (0x1) or a full invalidation (0x4);
            // with a null view model they stay null and the visibility stays 0.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                        // read viewModel.tooltip
                        viewModelTooltip = viewModel.getTooltip();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The rating view receives the whole view model, null included, whenever the view
            // model is replaced or everything is invalidated.
            this.mboundView3.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollQText, viewModelQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollQTooltip, viewModelTooltip);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is applied on any dirty bit, so a null view model sets the tooltip to 0,
            // the value of View.VISIBLE.
            this.pollQTooltip.setVisibility(viewModelTooltipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tooltipVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
