/*
 * Binds one answer row, a radio button plus an optional free-text EditText, to a
 * QuestionRowViewModel in both directions. Toward the views, executeBindings uses dirty bits to
 * copy the checked state, the custom answer, the label, the hint and the edit text visibility.
 * Back toward the model, a text watcher installed on the first full pass copies each edit into
 * viewModel.customAnswer. The view model object itself is not observed. Instead, its checked and
 * customAnswer observables are registered in slots 0 and 1, and they are re-registered whenever
 * the view model is replaced.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewRadioRowBindingImpl extends ViewRadioRowBinding  {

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
    private final android.widget.RadioButton mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customAnswer.get()
            //         is viewModel.customAnswer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customText);
            // localize variables for thread safety
            // viewModel
            cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel viewModel = mViewModel;
            // viewModel.customAnswer
            androidx.databinding.ObservableField<java.lang.String> viewModelCustomAnswer = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customAnswer != null
            boolean viewModelCustomAnswerJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomAnswer = viewModel.customAnswer;

                viewModelCustomAnswerJavaLangObjectNull = (viewModelCustomAnswer) != (null);
                if (viewModelCustomAnswerJavaLangObjectNull) {




                    viewModelCustomAnswer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewRadioRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings index 0 is the LinearLayout root, 1 the RadioButton and 2 the customText
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRadioRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.checked and 1 for viewModel.customAnswer.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            );
        this.customText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the text watcher, and it also lies in every
                // other mask, so the call from the constructor leads to the full first pass.
                mDirtyFlags = 0x8L;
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
            setViewModel((cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel ViewModel) {
        // The view model is stored but not registered. Bit 0x4 makes the next pass re-read all its
        // values and move the slot 0 and slot 1 registrations to its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCustomAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // ObservableBoolean and ObservableField report their changes as BR._all, so that is the
        // only id acted on. Bit 0x1 refreshes just the checked state of the radio button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomAnswer, int fieldId) {
        // Bit 0x2 refreshes only the EditText text.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        boolean viewModelCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomAnswer = null;
        java.lang.String viewModelCustomAnswerGet = null;
        java.lang.String viewModelText = null;
        // These defaults apply when the view model is null: unchecked, null text and hint, and
        // visibility 0, which is View.VISIBLE.
        int viewModelViewEditTextVisibility = 0;
        java.lang.String viewModelEditTextHint = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    // Called even with a null field, so a registration left from a previous view
                    // model is dropped instead of kept.
                    updateRegistration(0, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            }
            // Example: an edit stored into customAnswer yields flags 0x2. 0x2 & 0xe is nonzero, so
            // the answer is re-read and set on customText, while the masks 0xd, 0xc and 0x8 all
            // give 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customAnswer
                        viewModelCustomAnswer = viewModel.customAnswer;
                    }
                    updateRegistration(1, viewModelCustomAnswer);


                    if (viewModelCustomAnswer != null) {
                        // read viewModel.customAnswer.get()
                        viewModelCustomAnswerGet = viewModelCustomAnswer.get();
                    }
            }
            // Label, hint and visibility come from getters that are not observed, so they change
            // on screen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                        // read viewModel.viewEditTextVisibility
                        viewModelViewEditTextVisibility = viewModel.getViewEditTextVisibility();
                        // read viewModel.editTextHint
                        viewModelEditTextHint = viewModel.getEditTextHint();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // On the first pass this runs before the watcher is attached below, so the initial
            // text is not echoed back into customAnswer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customText, viewModelCustomAnswerGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.customText.setHint(viewModelEditTextHint);
            this.customText.setVisibility(viewModelViewEditTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three plain text callbacks are null and only the inverse listener is passed. It
            // is attached only on passes that carry bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or a null checked field, the button is set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.customAnswer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
