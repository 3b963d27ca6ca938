/*
 * Binds a ticket row layout to a TicketRowViewModel by copying its date, holder name, location and
 * ticket label into text views and setting two visibilities. setViewModel and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads every view-model property, and pushes the values to the views. The view model is never
 * registered for change notifications, so property changes inside it show up only after
 * setViewModel or invalidateAll is called again.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class TicketRowBindingImpl extends TicketRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the array that mapBindings fills; slots 1 to 5
        // must match the order of the casts passed to the superclass constructor, and slot 0 holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkInLabel, 1);
        sViewsWithIds.put(R.id.dateView, 2);
        sViewsWithIds.put(R.id.holderNameView, 3);
        sViewsWithIds.put(R.id.locationView, 4);
        sViewsWithIds.put(R.id.ticketLabelView, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TicketRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root plus the five ID'd views; the filled array is handed to the
        // private constructor, which unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this binding is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag mapBindings used to find the root is cleared, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3 (0x1 for
                // the view model, 0x2 for this bit), so either bit triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.mytickets.TicketRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.mytickets.TicketRowViewModel ViewModel) {
        // Plain assignment with no updateRegistration, so later property changes in this object
        // are not watched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there are no cases and no change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setViewModel call that arrives
        // during the rebind sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.activities.mytickets.TicketRowViewModel viewModel = mViewModel;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTicketHolderName = null;
        java.lang.String viewModelTicketLabel = null;
        int viewModelTicketLabelVisibleViewVISIBLEViewGONE = 0;
        int viewModelStatusLabelVisibility = 0;
        java.lang.String viewModelLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the locals keep their defaults: the texts become null,
                // and both visibilities stay 0, which is View.VISIBLE, so the labels are shown
                // empty.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.ticketHolderName
                    viewModelTicketHolderName = viewModel.getTicketHolderName();
                    // read viewModel.ticketLabel
                    viewModelTicketLabel = viewModel.getTicketLabel();
                    // read viewModel.ticketLabelVisible ? View.VISIBLE : View.GONE
                    viewModelTicketLabelVisibleViewVISIBLEViewGONE = viewModel.getTicketLabelVisible() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.statusLabelVisibility
                    viewModelStatusLabelVisibility = viewModel.getStatusLabelVisibility();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The status visibility is an int taken as-is from the view model, while the ticket
            // label visibility was mapped from a boolean to VISIBLE or GONE above.
            this.checkInLabel.setVisibility(viewModelStatusLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holderNameView, viewModelTicketHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, viewModelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketLabelView, viewModelTicketLabel);
            this.ticketLabelView.setVisibility(viewModelTicketLabelVisibleViewVISIBLEViewGONE);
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
