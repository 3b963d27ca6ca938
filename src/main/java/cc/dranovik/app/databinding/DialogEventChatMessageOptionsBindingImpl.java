/*
 * Fills the message options dialog from a MessageOptionsDialog object. The first TextView gets the
 * pin option's text, visibility and click handler, and the second gets the delete option's
 * visibility and click handler. Values come straight from the object's getters, and no observable
 * field is registered. The views therefore change only when setViewModel or invalidateAll marks
 * the binding dirty and the next executeBindings pass runs. Changes inside the object alone do not
 * reach the views.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class DialogEventChatMessageOptionsBindingImpl extends DialogEventChatMessageOptionsBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogEventChatMessageOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by their binding tags since no id map exists: the root
        // LinearLayout at 0 and the two option TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogEventChatMessageOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 it forms the single 0x3 mask used
                // for every view.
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
        // The variable named viewModel holds a MessageOptionsDialog instance; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.eventchat.message.optiondialog.MessageOptionsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.eventchat.message.optiondialog.MessageOptionsDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 causes the same full re-read as invalidateAll, since both bits sit under the one
            // 0x3 mask.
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
        // Reads the field once, so the whole pass uses one object.
        cc.dranovik.app.ui.activities.eventchat.message.optiondialog.MessageOptionsDialog viewModel = mViewModel;
        java.lang.String viewModelPinOptionText = null;
        int viewModelPinOptionVisibility = 0;
        int viewModelDeleteOptionVisibility = 0;
        android.view.View.OnClickListener viewModelOnPinClicked = null;
        android.view.View.OnClickListener viewModelOnDeleteClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The defaults stand when the object is null: text null, both visibilities 0
                // (View.VISIBLE) and both listeners null. A null object therefore shows both
                // options with no click handlers.
                if (viewModel != null) {
                    // read viewModel.pinOptionText
                    viewModelPinOptionText = viewModel.getPinOptionText();
                    // read viewModel.pinOptionVisibility
                    viewModelPinOptionVisibility = viewModel.getPinOptionVisibility();
                    // read viewModel.deleteOptionVisibility
                    viewModelDeleteOptionVisibility = viewModel.getDeleteOptionVisibility();
                    // read viewModel.onPinClicked
                    viewModelOnPinClicked = viewModel.getOnPinClicked();
                    // read viewModel.onDeleteClicked
                    viewModelOnDeleteClicked = viewModel.getOnDeleteClicked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPinOptionText);
            // Visibility is an int passed straight through, so the getters are expected to return
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelPinOptionVisibility);
            this.mboundView1.setOnClickListener(viewModelOnPinClicked);
            this.mboundView2.setVisibility(viewModelDeleteOptionVisibility);
            // The delete TextView keeps its layout text; only its visibility and handler come from
            // the object.
            this.mboundView2.setOnClickListener(viewModelOnDeleteClicked);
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
