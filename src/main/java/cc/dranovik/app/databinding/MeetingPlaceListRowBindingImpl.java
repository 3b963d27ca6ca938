/*
 * Binds a MeetingListRowViewModel to the meeting_place_list_row layout. It fills name, start date,
 * place, company and attendance text views with their start icons and visibilities, plus a colored
 * bar view and a MeetingParticipantView. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * On either bit, executeBindings reads every value from the view model and writes every view in
 * one pass. The view model is not registered as an observable and onFieldChange handles no fields,
 * so the row refreshes only when a view model is set or the binding is invalidated.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class MeetingPlaceListRowBindingImpl extends MeetingPlaceListRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills every slot from the bound views themselves rather than
        // by id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MeetingPlaceListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested: index 0 is the root, and 1 to 7 are the views cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeetingPlaceListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observers, matching an onFieldChange that ignores every field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, which drops any pending 0x1. That
                // makes no difference here, because the single 0x3 mask rebinds everything for
                // either bit.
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
            setViewModel((cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed. With no observer registered, later changes inside
            // the same view model instance never reach this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel arriving during the
        // pass sets a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel viewModel = mViewModel;
        java.lang.String viewModelParticipantNames = null;
        java.lang.String viewModelStartDate = null;
        java.lang.String viewModelPlace = null;
        int viewModelItemBarColor = 0;
        java.lang.String viewModelParticipantCompany = null;
        int viewModelCompanyViewVisibility = 0;
        android.graphics.drawable.Drawable viewModelTimeIcon = null;
        android.graphics.drawable.Drawable viewModelLocationIcon = null;
        android.graphics.drawable.Drawable viewModelAttendeeIcon = null;
        java.lang.String viewModelConfirmedAttendance = null;
        int viewModelAttendanceVisibility = 0;
        cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantViewModel viewModelMeetingParticipantViewModel = null;

        // One mask covers every value: flags 0x1, 0x2 or 0x3 all give a nonzero result with 0x3,
        // so any change re-reads every property. With a null view model each local keeps its
        // default.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.participantNames
                    viewModelParticipantNames = viewModel.getParticipantNames();
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                    // read viewModel.place
                    viewModelPlace = viewModel.getPlace();
                    // read viewModel.itemBarColor
                    viewModelItemBarColor = viewModel.getItemBarColor();
                    // read viewModel.participantCompany
                    viewModelParticipantCompany = viewModel.getParticipantCompany();
                    // read viewModel.companyViewVisibility
                    viewModelCompanyViewVisibility = viewModel.getCompanyViewVisibility();
                    // read viewModel.timeIcon
                    viewModelTimeIcon = viewModel.getTimeIcon();
                    // read viewModel.locationIcon
                    viewModelLocationIcon = viewModel.getLocationIcon();
                    // read viewModel.attendeeIcon
                    viewModelAttendeeIcon = viewModel.getAttendeeIcon();
                    // read viewModel.confirmedAttendance
                    viewModelConfirmedAttendance = viewModel.getConfirmedAttendance();
                    // read viewModel.attendanceVisibility
                    viewModelAttendanceVisibility = viewModel.getAttendanceVisibility();
                    // read viewModel.meetingParticipantViewModel
                    viewModelMeetingParticipantViewModel = viewModel.getMeetingParticipantViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model clears all texts and start drawables, since the null locals are
            // passed straight through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelParticipantNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPlace);
            // mboundView2 and mboundView3 each receive both a text and a start icon, and
            // mboundView6 gets the same treatment further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView2, viewModelTimeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, viewModelLocationIcon);
            // The bar's color int is wrapped as a drawable. The default 0 has alpha 0 and is
            // therefore fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelItemBarColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelParticipantCompany);
            // Visibility ints go straight to setVisibility, so the default 0 is View.VISIBLE and
            // the company and attendance views show even without a view model.
            this.mboundView5.setVisibility(viewModelCompanyViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelConfirmedAttendance);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView6, viewModelAttendeeIcon);
            this.mboundView6.setVisibility(viewModelAttendanceVisibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The participant view gets its own view model, or null when the row has none.
            this.mboundView7.setViewModel(viewModelMeetingParticipantViewModel);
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
