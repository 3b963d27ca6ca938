/*
 * Binds a layout of two text labels and a custom rating bar to a RatingBarWithIndicator view
 * model. setViewModel sets a dirty bit and asks for a rebind. executeBindings later reads the
 * bits, copies labelBest and labelWorst into the two labels, and on a full invalidation attaches a
 * listener that writes each new rating into viewModel.getRate(). mDirtyFlags is shared between
 * setters and the rebind pass, and every access to it synchronizes on the binding.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewRatingBarWithIndicatorsLayoutBindingImpl extends ViewRatingBarWithIndicatorsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 1–3
        // must match the indices cast in the private constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.betIndicator, 1);
        sViewsWithIds.put(R.id.rateBar, 2);
        sViewsWithIds.put(R.id.worstIndicator, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private final cc.dranovik.app.ui.survay.poll.ratingbar.RatingBar.OnProgressListener mCallbackRateBarOnProgressListener = new cc.dranovik.app.ui.survay.poll.ratingbar.RatingBar.OnProgressListener() {
        @Override
        public void onRate(int rate) {
            // viewModel.rate.set(rate)
            cc.dranovik.app.ui.views.RatingBarWithIndicator viewModel = mViewModel;
            // A rating is dropped when no view model is set or its rate holder is null. Nothing is
            // kept for later.
            if (viewModel != null && viewModel.getRate() != null) {
                viewModel.getRate().set(rate);
            }
        }
    };
    // Inverse Binding Event Handlers

    public ViewRatingBarWithIndicatorsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 4 slots: the root plus the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRatingBarWithIndicatorsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (cc.dranovik.app.ui.survay.poll.ratingbar.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared once its slot has been read. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it requests a full rebind. Bit 1 is the only
                // bit that makes executeBindings attach the rating listener, so the constructor's
                // call here is what wires the rating bar.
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
            setViewModel((cc.dranovik.app.ui.views.RatingBarWithIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.views.RatingBarWithIndicator ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks only the view model as changed. The next pass refreshes the labels but
            // does not attach the listener again, because that listener reads mViewModel each time
            // a rating arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model reach the labels only
        // after setViewModel or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.views.RatingBarWithIndicator viewModel = mViewModel;
        java.lang.String viewModelLabelBest = null;
        java.lang.String viewModelLabelWorst = null;

        // The mask 0x3 matches either bit. For example, 0x1 after setViewModel and 0x2 after
        // invalidateAll both pass. With a null view model both labels get null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.labelBest
                    viewModelLabelBest = viewModel.getLabelBest();
                    // read viewModel.labelWorst
                    viewModelLabelWorst = viewModel.getLabelWorst();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betIndicator, viewModelLabelBest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.worstIndicator, viewModelLabelWorst);
        }
        // Only bit 1 is tested. After the constructor's 0x2 the listener is set once, and a later
        // 0x1 skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rateBar.setOnProgressListener(mCallbackRateBarOnProgressListener);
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
