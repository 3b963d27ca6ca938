/*
 * Binds a survey question layout to a QuestionRegularFragmentViewModel. The question text and
 * tooltip text go into two TextViews, the tooltip visibility is applied to the tooltip, and the
 * EditText is linked both ways with the view model's observable answer field. setViewModel and the
 * observable callbacks routed through onFieldChange OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the values
 * the set bits need, and pushes them to the views. Text typed into the EditText returns through
 * the inverse listener, which writes it into viewModel.answer.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSurveyQuestionRegularBindingImpl extends FragmentSurveyQuestionRegularBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get a fixed slot in the bindings array; slot 0 and slots 1-3 are the
        // root and the expression-bound views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.regularScrollView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pollARegularandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the EditText; the text watcher that calls it is installed
        // only when flag 0x8 is set in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.answer.get()
            //         is viewModel.answer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pollARegular);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel viewModel = mViewModel;
            // viewModel.answer
            androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answer != null
            boolean viewModelAnswerJavaLangObjectNull = false;



            // If the view model or its answer field is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnswer = viewModel.answer;

                viewModelAnswerJavaLangObjectNull = (viewModelAnswer) != (null);
                if (viewModelAnswerJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelAnswer through the slot 0 registration and schedules a
                    // rebind of the EditText.
                    viewModelAnswer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSurveyQuestionRegularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 the root LinearLayout, 1 to 3 the answer, question
        // and tooltip views, 4 the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyQuestionRegularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds the answer field and slot 1 the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.pollARegular.setTag(null);
        this.pollQText.setTag(null);
        this.pollQTooltip.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag tied to no expression. Every mask in executeBindings (0xf, 0xa,
                // 0xe, 0xb, 0x8) contains it, so a full invalidation rebinds every view and
                // installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded but executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // see it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel ViewModel) {
        // Observes the new view model in slot 1 in place of the old one, so its property
        // notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in masks 0xa, 0xe and 0xb, so a new view model refreshes question, tooltip,
            // visibility and answer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        // Any change to the answer field sets 0x1, which appears only in masks 0xb and 0xf, so
        // only the EditText text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel ViewModel, int fieldId) {
        // A full change sets 0x2 and refreshes everything; a tooltipVisibility notification sets
        // 0x4 only. Other property ids return false.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelQuestion = null;
        java.lang.String viewModelTooltip = null;
        int viewModelTooltipVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        java.lang.String viewModelAnswerGet = null;

        // 0xf is the union of all four flags; with none set, no view-model values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // question and tooltip are plain fields, so they are re-read only on a new view model
            // (0x2) or a full invalidation (0x8).
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.question;
                        // read viewModel.tooltip
                        viewModelTooltip = viewModel.tooltip;
                    }
            }
            // Example: a tooltipVisibility notification sets 0x4. 0x4 & 0xe is non-zero, while 0x4
            // & 0xa and 0x4 & 0xb are both 0, so only the visibility is re-read and applied.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tooltipVisibility
                        viewModelTooltipVisibility = viewModel.getTooltipVisibility();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.answer;
                    }
                    // Registers slot 0 even with null, so an answer field that was replaced or
                    // removed stops being observed.
                    updateRegistration(0, viewModelAnswer);


                    // With a null view model or field, viewModelAnswerGet stays null before it is
                    // set on the EditText.
                    if (viewModelAnswer != null) {
                        // read viewModel.answer.get()
                        viewModelAnswerGet = viewModelAnswer.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollARegular, viewModelAnswerGet);
        }
        // Only invalidateAll sets 0x8, so the watcher is attached once, at construction, and again
        // after any later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pollARegular, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pollARegularandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollQText, viewModelQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollQTooltip, viewModelTooltip);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model, the visibility stays 0, which is View.VISIBLE.
            this.pollQTooltip.setVisibility(viewModelTooltipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.tooltipVisibility
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
