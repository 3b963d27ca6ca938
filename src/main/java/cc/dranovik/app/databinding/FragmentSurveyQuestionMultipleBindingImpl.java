/*
 * Binds a QuestionMultipleFragmentViewModel to a counter TextView and to the included endless
 * recycler binding. The view model itself is observed through slot 0. A notifyPropertyChanged with
 * BR.counterText or BR.counterColor marks only that property, while a whole-object change,
 * setViewModel or invalidateAll refreshes everything. executeBindings updates this layout's views
 * and then runs the included binding, which receives the same view model object.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSurveyQuestionMultipleBindingImpl extends FragmentSurveyQuestionMultipleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2 (container) includes endless_recycler_view, whose binding goes into
        // slot 3. arrowScrollMore is found by id into slot 1, and slots 0 and 4 are found by tag,
        // five slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"endless_recycler_view"},
            new int[] {3},
            new int[] {R.layout.endless_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowScrollMore, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSurveyQuestionMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyQuestionMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (cc.dranovik.app.databinding.EndlessRecyclerViewBinding) bindings[3]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.endlessRecyclerView);
        this.mboundView0 = (android.view.View) bindings[0];
        this.container.setTag(null);
        this.mboundView0.setTag(null);
        // mboundView4 is the counter text view; it has no public field, so only this class updates
        // it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask (0xf, 0xb, 0xd, 0x9). The included binding is
                // invalidated too, so both refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        endlessRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (endlessRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        endlessRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel ViewModel) {
        // Registering the view model in slot 0 drops any earlier one, so only the current view
        // model's property changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so text, colour, visibility and the included
            // binding's view model are all refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel ViewModel, int fieldId) {
        // Example: a counterColor notification sets 0x4, which matches only the 0xd block, so only
        // setTextColor runs. counterVisibility has no bit of its own and is re-read only when 0x1
        // or 0x8 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.counterText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.counterColor) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model the counter gets null text, colour 0 (fully transparent) and
        // visibility 0 (View.VISIBLE), and the included binding receives null.
        cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelCounterText = null;
        int viewModelCounterColor = 0;
        int viewModelCounterVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counterText
                        viewModelCounterText = viewModel.getCounterText();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counterColor
                        viewModelCounterColor = viewModel.getCounterColor();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counterVisibility
                        viewModelCounterVisibility = viewModel.getCounterVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            if (this.endlessRecyclerView != null) {
                // The included layout receives this same object as its view model.
                this.endlessRecyclerView.setEndlessRecyclerViewModel(viewModel);
            }
            this.mboundView4.setVisibility(viewModelCounterVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCounterText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setTextColor(viewModelCounterColor);
        }
        if (this.endlessRecyclerView != null) {
            // Runs after this layout's views on every pass, so the included binding applies the
            // view model set above within the same pass.
            executeBindingsOn(this.endlessRecyclerView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.counterText
        flag 2 (0x4L): viewModel.counterColor
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
