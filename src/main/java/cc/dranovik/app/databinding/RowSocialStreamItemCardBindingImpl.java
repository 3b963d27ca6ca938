/*
 * Binds a card row whose content is an included row_social_stream_item layout with its own
 * binding. The SocialStreamItemViewModel set here is not observed. setViewModel only marks it
 * dirty, and executeBindings hands it to the included binding's setViewModel and then runs that
 * binding's pending work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are forwarded to the included binding so the two stay in step.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RowSocialStreamItemCardBindingImpl extends RowSocialStreamItemCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the card at 1 found by id, and the included item at 2. The
        // include sits inside the view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"row_social_stream_item"},
            new int[] {2},
            new int[] {R.layout.row_social_stream_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowSocialStreamItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the included layout's binding and places it in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSocialStreamItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (cc.dranovik.app.databinding.RowSocialStreamItemBinding) bindings[2]
            );
        // Registers the included binding as contained in this one.
        setContainedBinding(this.content);
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's binding tag is cleared once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; like 0x1, it falls in mask 0x3 and so pushes the
                // model to the included row.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included row would keep its old values after a full invalidate.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts as pending here.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only the viewModel id is accepted; any other id returns false.
            setViewModel((cc.dranovik.app.viewmodels.SocialStreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.viewmodels.SocialStreamItemViewModel ViewModel) {
        // No updateRegistration here: this binding does not observe the model, so only a new
        // setViewModel or invalidateAll reaches the included row.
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
        cc.dranovik.app.viewmodels.SocialStreamItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model is passed on unchanged to the included binding.
            this.content.setViewModel(viewModel);
        }
        if (this.content != null) {
            // Runs the included binding's pending bindings now, inside this pass, rather than
            // waiting for its own scheduled rebind.
            executeBindingsOn(this.content);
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
