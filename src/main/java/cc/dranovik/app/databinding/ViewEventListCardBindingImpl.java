/*
 * Fills an event list card from a MainEventRowViewModel: the event name, date, location and
 * tickets text, three visibility values, and an image URL handed to loadImage. Only two dirty bits
 * exist: 0x1 when setViewModel stores a model and 0x2 for a full refresh. The model is never
 * registered as observed. The card therefore changes only when setViewModel or invalidateAll runs,
 * each leading through requestRebind to executeBindings, which reads every getter and writes every
 * view in one pass.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewEventListCardBindingImpl extends ViewEventListCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each bound view id gets its slot, 1 to 7, in the same order the constructor passes the
        // views to the parent; slot 0 is the root.
        sViewsWithIds.put(R.id.attendingLabel, 1);
        sViewsWithIds.put(R.id.cardLayout, 2);
        sViewsWithIds.put(R.id.eventDate, 3);
        sViewsWithIds.put(R.id.eventImage, 4);
        sViewsWithIds.put(R.id.eventLocation, 5);
        sViewsWithIds.put(R.id.eventName, 6);
        sViewsWithIds.put(R.id.ticketsLabel, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewEventListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewEventListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange below has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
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
                // This assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 alone still
                // passes the 0x3 mask.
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
            setViewModel((cc.dranovik.app.ui.events.MainEventRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.events.MainEventRowViewModel ViewModel) {
        // Replacing the model marks the card dirty but registers no listener. Later changes inside
        // the model are not shown until the model is set again or invalidateAll is called.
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
            // The bits are copied and zeroed under the lock, so a concurrent setViewModel raises
            // them again for a following pass instead of being swallowed.
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.events.MainEventRowViewModel viewModel = mViewModel;
        java.lang.String viewModelEventName = null;
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelEventLocation = null;
        int viewModelEventLocationVisibility = 0;
        java.lang.String viewModelTicketsLabelText = null;
        int viewModelTicketsLabelVisibility = 0;
        int viewModelAttendingLabelVisibility = 0;
        java.lang.String viewModelDiscoverPhotoUrl = null;

        // Either bit triggers a full read: 0x1 & 0x3 = 1 after setViewModel, and 0x2 & 0x3 = 2
        // after invalidateAll. Nothing inside the model is tracked, so there is no finer split.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every string null and every visibility 0, which equals
                // View.VISIBLE, so the location, tickets and attending views stay visible.
                if (viewModel != null) {
                    // read viewModel.eventName
                    viewModelEventName = viewModel.getEventName();
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.eventLocation
                    viewModelEventLocation = viewModel.getEventLocation();
                    // read viewModel.eventLocationVisibility
                    viewModelEventLocationVisibility = viewModel.getEventLocationVisibility();
                    // read viewModel.ticketsLabelText
                    viewModelTicketsLabelText = viewModel.getTicketsLabelText();
                    // read viewModel.ticketsLabelVisibility
                    viewModelTicketsLabelVisibility = viewModel.getTicketsLabelVisibility();
                    // read viewModel.attendingLabelVisibility
                    viewModelAttendingLabelVisibility = viewModel.getAttendingLabelVisibility();
                    // read viewModel.discoverPhotoUrl
                    viewModelDiscoverPhotoUrl = viewModel.getDiscoverPhotoUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.attendingLabel.setVisibility(viewModelAttendingLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDate, viewModelDateText);
            // When the model is null, loadImage still gets called, with a null URL.
            cc.dranovik.common.utils.BindingUtilsKt.loadImage(this.eventImage, viewModelDiscoverPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventLocation, viewModelEventLocation);
            this.eventLocation.setVisibility(viewModelEventLocationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, viewModelEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketsLabel, viewModelTicketsLabelText);
            this.ticketsLabel.setVisibility(viewModelTicketsLabelVisibility);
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
