/*
 * Shows one ParticipantRow: the display name, the headline, the status with its colour and
 * visibility, the comment in an EditText and a phone button, all read from the row's getters. The
 * binding is also the click target: mCallback1 sends phone button clicks to
 * _internalCallbackOnClick, which calls onPhoneButtonClick on whichever row is bound at the moment
 * of the click. mDirtyFlags drives executeBindings, with bit 0x1 for the row and bit 0x2 for a
 * full refresh that also attaches the click listener.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ParticipantRowViewBindingImpl extends ParticipantRowViewBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The phone button and message field are found by id in slots 1 and 2; the root and the
        // three text views come from binding tags in slots 0, 3, 4 and 5.
        sViewsWithIds.put(R.id.phoneButton, 1);
        sViewsWithIds.put(R.id.userMessageView, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ParticipantRowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, split into typed fields by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ParticipantRowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, which observes the row.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes executeBindings refresh every value and also set the click
                // listener, which depends on that bit alone.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRow ViewModel) {
        // Moves the observer in local field 0 from the old row to this one; null only drops the
        // old registration.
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
                return onChangeViewModel((cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRow ViewModel, int fieldId) {
        // Any notification from the row, whatever its fieldId, marks it dirty and returns true, so
        // a change to a single property rebinds the whole row.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change during binding sets a
            // new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRow viewModel = mViewModel;
        java.lang.String viewModelParticipantDisplayName = null;
        java.lang.String viewModelParticipantHeadline = null;
        int viewModelHeadlineViewVisibility = 0;
        java.lang.String viewModelStatus = null;
        int viewModelStatusVisibility = 0;
        int viewModelStatusTextColor = 0;
        java.lang.String viewModelParticipantComment = null;
        int viewModelUserMessageViewVisibility = 0;
        int viewModelPhoneButtonVisibility = 0;

        // With a null row every local keeps its default: null texts, colour 0 (transparent) and
        // visibility 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.participantDisplayName
                    viewModelParticipantDisplayName = viewModel.getParticipantDisplayName();
                    // read viewModel.participantHeadline
                    viewModelParticipantHeadline = viewModel.getParticipantHeadline();
                    // read viewModel.headlineViewVisibility
                    viewModelHeadlineViewVisibility = viewModel.getHeadlineViewVisibility();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.statusVisibility
                    viewModelStatusVisibility = viewModel.getStatusVisibility();
                    // read viewModel.statusTextColor
                    viewModelStatusTextColor = viewModel.getStatusTextColor();
                    // read viewModel.participantComment
                    viewModelParticipantComment = viewModel.getParticipantComment();
                    // read viewModel.userMessageViewVisibility
                    viewModelUserMessageViewVisibility = viewModel.getUserMessageViewVisibility();
                    // read viewModel.phoneButtonVisibility
                    viewModelPhoneButtonVisibility = viewModel.getPhoneButtonVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelParticipantDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelParticipantHeadline);
            this.mboundView4.setVisibility(viewModelHeadlineViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStatus);
            this.mboundView5.setTextColor(viewModelStatusTextColor);
            this.mboundView5.setVisibility(viewModelStatusVisibility);
            this.phoneButton.setVisibility(viewModelPhoneButtonVisibility);
            // The EditText is bound one way: the comment is written into it, and nothing here
            // reads edits back into the row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMessageView, viewModelParticipantComment);
            this.userMessageView.setVisibility(viewModelUserMessageViewVisibility);
        }
        // Only invalidateAll sets 0x2, including the call in the constructor, so the listener is
        // attached on the first pass and is not set again when only the row changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.phoneButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRow viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so that the null check and the call use the same
        // row; with no row bound the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPhoneButtonClick();
        }
    }
    //end
}
