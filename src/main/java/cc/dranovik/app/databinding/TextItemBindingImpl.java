/*
 * Shows the value of TextItem.getText(), an ObservableField of String, in textView. Unlike a plain
 * getter, the field is registered in observed slot 0, so setting a new value on it marks bit 0 and
 * schedules a rebind. Bits for the field, the model and full invalidation all lead into the same
 * single read-and-set path in executeBindings.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class TextItemBindingImpl extends TextItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView takes slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.textView, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and textView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the text field in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is full invalidation; 0x4 & 0x7 is non-zero, so the whole chain is
                // re-read.
                mDirtyFlags = 0x4L;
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
            setViewModel((cc.dranovik.app.viewmodels.TextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.viewmodels.TextItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) makes the next pass fetch the new model's field and move the observation
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only BR._all, the id the field sends when its value is set, marks the binding
                // dirty; other ids are ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            // Bit 0 (0x1) means only the field's value changed, but it uses the
                            // same 0x7 path, so the field is fetched again too.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change during the pass leaves a
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.viewmodels.TextItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelO0 = null;
        java.lang.String viewModelO0Get = null;

        // There is only one output, so any of the three bits re-runs the full
        // model-to-field-to-text chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelO0 = viewModel.getText();
                }
                // Moves the observation to the current field, or to none when there is no model,
                // so an old model's field stops causing rebinds.
                updateRegistration(0, viewModelO0);

                // With no model or no field, the text passed on stays null.
                if (viewModelO0 != null) {
                    viewModelO0Get = viewModelO0.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the text on every pass with a dirty bit, including the first pass after
            // construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelO0Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getText()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
