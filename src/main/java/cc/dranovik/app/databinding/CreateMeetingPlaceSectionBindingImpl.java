/*
 * Keeps one section of the meeting invitation form in step with its view model. A TextView shows
 * viewModel.meetingPlaceText, and an ImageButton forwards clicks to
 * viewModel.onEditMeetingPlaceClick. Three events each set a bit in mDirtyFlags and request a
 * rebind: setting the view model, a change of the observed text, and invalidateAll.
 * executeBindings later takes and clears those bits and updates only the views they cover. It also
 * moves observer slot 0 to whichever ObservableField the current model returns, while the click
 * listener is attached only on passes that follow invalidateAll.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CreateMeetingPlaceSectionBindingImpl extends CreateMeetingPlaceSectionBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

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
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public CreateMeetingPlaceSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its two child views into a three-slot array. Because sViewsWithIds
        // is null, every slot is filled from the layout's binding tags: 0 is the root, 1 the
        // TextView and 2 the ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateMeetingPlaceSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it is used for the meetingPlaceText field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that was used to find the view once it has been collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first pass both reads the text and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 alone is enough because every
                // mask in executeBindings includes it.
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
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed, which falls inside the 0x7 mask, so the
            // text is re-read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField registered in executeBindings; any other slot id
                // is ignored.
                return onChangeViewModelMeetingPlaceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeetingPlaceText(androidx.databinding.ObservableField<java.lang.String> ViewModelMeetingPlaceText, int fieldId) {
        // Only a whole-object notice (BR._all) counts. It sets 0x1 so the next pass re-reads the
        // string, and returning true reports that the change matters to this binding.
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
            // Takes and resets the flags under the lock, so changes that arrive during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeetingPlaceText = null;
        java.lang.String viewModelMeetingPlaceTextGet = null;

        // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
        // field is fetched, re-registered and shown. Meanwhile 0x2 & 0x4 is zero, so the listener
        // is not touched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingPlaceText
                        viewModelMeetingPlaceText = viewModel.getMeetingPlaceText();
                    }
                    // Keeps slot 0 on the current field. A null model yields a null field, which
                    // drops the observer, and the TextView then receives null text.
                    updateRegistration(0, viewModelMeetingPlaceText);


                    if (viewModelMeetingPlaceText != null) {
                        // read viewModel.meetingPlaceText.get()
                        viewModelMeetingPlaceTextGet = viewModelMeetingPlaceText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMeetingPlaceTextGet);
        }
        // Only invalidateAll sets 0x4, so the listener is reattached only on full refreshes.
        // mCallback1 is built once in the constructor with this binding as its Listener and source
        // id 1.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.meetingPlaceText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so the model in place when the button is pressed gets
        // the call. A click while the model is null does nothing, and sourceId is never checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEditMeetingPlaceClick();
        }
    }
    //end
}
