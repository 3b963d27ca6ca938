/*
 * Applies a MeetingParticipantViewModel to a layout that shows either an included participant row
 * or a container with four circular photos and a counter text, choosing by whether a view model is
 * set. The constructor maps eight slots, makes the included binding a child and calls
 * invalidateAll. setViewModel registers the view model as an observable and sets bit 0x1.
 * executeBindings takes the dirty bits, reads every view model property in one block, writes them
 * to the views and then runs the child's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the child so both stay in step.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewMeetingParticipatBindingImpl extends ViewMeetingParticipatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout at slot 0 includes participant_row_view, whose binding is stored in slot 1;
        // the bound views fill slots 2 to 7, eight slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"participant_row_view"},
            new int[] {1},
            new int[] {R.layout.participant_row_view});
        // Left empty: no view here is located by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewMeetingParticipatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMeetingParticipatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
            , (cc.dranovik.app.databinding.ParticipantRowViewBinding) bindings[1]
            );
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.participantRowLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        // Each mapped view's binding tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included row is invalidated too, so the next pass rebinds it fully along with this
        // layout.
        participantRowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as well, since executeBindings runs it through
        // executeBindingsOn.
        if (participantRowLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included row works against the same lifecycle owner as this binding.
        participantRowLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantViewModel ViewModel) {
        // Moves slot 0's listener onto the new view model so its notifications reach
        // onFieldChange; passing null drops the registration.
        updateRegistration(0, ViewModel);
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
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all, as from notifyChange) marks the view model
        // dirty; a notification for a single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cc.dranovik.app.ui.meeting.meetinglist.MeetingParticipantViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        int viewModelJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelFirstPhotoViewSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPhotoViewSize = 0;
        java.lang.String viewModelFirstPhotoViewImage = null;
        java.lang.String viewModelSecondPhotoViewImage = null;
        java.lang.String viewModelThirdPhotoViewImage = null;
        java.lang.String viewModelFourthPhotoViewImage = null;
        int viewModelSecondPhotoViewVisibility = 0;
        int viewModelThirdPhotoViewVisibility = 0;
        int viewModelFourthPhotoViewVisibility = 0;
        int viewModelCounterViewVisibility = 0;
        java.lang.String viewModelCounterViewText = null;

        // Bit 0x1 comes from setViewModel or a notification and 0x2 from invalidateAll; either one
        // re-reads every property, because all reads share this mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel != null ? View.VISIBLE : View.GONE
                viewModelJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel != null ? View.GONE : View.VISIBLE
                viewModelJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // With a null view model nothing below is read: the image strings and counter text
                // stay null, the int visibilities stay 0, and safeUnbox turns the null size into
                // 0.
                if (viewModel != null) {
                    // read viewModel.firstPhotoViewSize
                    viewModelFirstPhotoViewSize = viewModel.getFirstPhotoViewSize();
                    // read viewModel.firstPhotoViewImage
                    viewModelFirstPhotoViewImage = viewModel.getFirstPhotoViewImage();
                    // read viewModel.secondPhotoViewImage
                    viewModelSecondPhotoViewImage = viewModel.getSecondPhotoViewImage();
                    // read viewModel.thirdPhotoViewImage
                    viewModelThirdPhotoViewImage = viewModel.getThirdPhotoViewImage();
                    // read viewModel.fourthPhotoViewImage
                    viewModelFourthPhotoViewImage = viewModel.getFourthPhotoViewImage();
                    // read viewModel.secondPhotoViewVisibility
                    viewModelSecondPhotoViewVisibility = viewModel.getSecondPhotoViewVisibility();
                    // read viewModel.thirdPhotoViewVisibility
                    viewModelThirdPhotoViewVisibility = viewModel.getThirdPhotoViewVisibility();
                    // read viewModel.fourthPhotoViewVisibility
                    viewModelFourthPhotoViewVisibility = viewModel.getFourthPhotoViewVisibility();
                    // read viewModel.counterViewVisibility
                    viewModelCounterViewVisibility = viewModel.getCounterViewVisibility();
                    // read viewModel.counterViewText
                    viewModelCounterViewText = viewModel.getCounterViewText();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstPhotoViewSize)
                androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPhotoViewSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstPhotoViewSize);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.participantRowLayout.getRoot().setVisibility(viewModelJavaLangObjectNullViewGONEViewVISIBLE);
            // The two visibilities are opposites: with a view model the photo container shows and
            // the included row is gone, and without one it is the reverse.
            this.mboundView2.setVisibility(viewModelJavaLangObjectNullViewVISIBLEViewGONE);
            // Width and height both take the first photo size, e.g. 48 gives a 48x48 pixel view;
            // changing LayoutParams in place does not lay the view out again, hence requestLayout.
            this.mboundView3.getLayoutParams().width = androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPhotoViewSize;
            this.mboundView3.getLayoutParams().height = androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPhotoViewSize;
            this.mboundView3.requestLayout();
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.mboundView3, viewModelFirstPhotoViewImage);
            // Photos two to four each take an image and a visibility from the view model.
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.mboundView4, viewModelSecondPhotoViewImage);
            this.mboundView4.setVisibility(viewModelSecondPhotoViewVisibility);
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.mboundView5, viewModelThirdPhotoViewImage);
            this.mboundView5.setVisibility(viewModelThirdPhotoViewVisibility);
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.mboundView6, viewModelFourthPhotoViewImage);
            this.mboundView6.setVisibility(viewModelFourthPhotoViewVisibility);
            // The counter text and its visibility both come from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCounterViewText);
            this.mboundView7.setVisibility(viewModelCounterViewVisibility);
        }
        // Runs the included row's pending bindings after this layout's, on every pass, whether or
        // not this binding's own flags were set.
        executeBindingsOn(participantRowLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
