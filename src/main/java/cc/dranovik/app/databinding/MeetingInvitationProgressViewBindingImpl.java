/*
 * Binds a three-step progress layout to MeetingInvitationProgressViewModel. Five plain views take
 * step backgrounds or colors, and four text views take the step labels and progress text.
 * setViewModel registers the model as observed slot 0; executeBindings registers its progressText
 * ObservableField as slot 1. Property changes therefore reach onFieldChange, which sets one dirty
 * bit per property and returns true so the base class schedules a rebind. executeBindings reads
 * only the getters whose own bit, the whole-model bit 0x1 or the initial bit 0x800 is set, then
 * writes those values to the views. A null model turns every value into null or 0.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class MeetingInvitationProgressViewBindingImpl extends MeetingInvitationProgressViewBinding  {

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
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MeetingInvitationProgressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten bound views: the root LinearLayout, five plain views and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeetingInvitationProgressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the model itself and 1 for its progressText field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Lets a later bind call on this root return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 11 (0x800) appears in every mask in executeBindings, so the first pass
                // writes all ten bindings even with no model set.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any property bit is still unconsumed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids make the method return false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel ViewModel) {
        // Moves slot 0 from the previous model to the new one, so the old model's changes stop
        // arriving; passing null just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes every view and re-registers
            // progressText on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The progressText registration is not swapped until executeBindings runs after this
        // request.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the model and slot 1 its progressText field, matching the
            // updateRegistration indices.
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so it sets 0x1, which every mask
        // contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.firstStepBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarFirstStepColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.secondStepBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarSecondStepColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.thirdStepBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.firstStepText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.secondStepText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.thirdStepText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.progressTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not bound in this layout return false and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        // ObservableField reports set() with BR._all; bit 0x2 is contained only in the 0x803 mask,
        // so only the progress text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits atomically; changes that arrive during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.createinvitation.MeetingInvitationProgressViewModel viewModel = mViewModel;
        // Defaults of null and 0 are what the views receive when the model is null.
        android.graphics.drawable.Drawable viewModelFirstStepBackground = null;
        int viewModelProgressBarFirstStepColor = 0;
        android.graphics.drawable.Drawable viewModelSecondStepBackground = null;
        int viewModelProgressBarSecondStepColor = 0;
        android.graphics.drawable.Drawable viewModelThirdStepBackground = null;
        java.lang.String viewModelFirstStepText = null;
        java.lang.String viewModelSecondStepText = null;
        java.lang.String viewModelThirdStepText = null;
        int viewModelProgressTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
        java.lang.String viewModelProgressTextGet = null;

        // 0xfff covers all twelve flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x805 combines the model (0x1), firstStepBackground (0x4) and initial (0x800); the
            // other masks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstStepBackground
                        viewModelFirstStepBackground = viewModel.getFirstStepBackground();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarFirstStepColor
                        viewModelProgressBarFirstStepColor = viewModel.getProgressBarFirstStepColor();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondStepBackground
                        viewModelSecondStepBackground = viewModel.getSecondStepBackground();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarSecondStepColor
                        viewModelProgressBarSecondStepColor = viewModel.getProgressBarSecondStepColor();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdStepBackground
                        viewModelThirdStepBackground = viewModel.getThirdStepBackground();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstStepText
                        viewModelFirstStepText = viewModel.getFirstStepText();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondStepText
                        viewModelSecondStepText = viewModel.getSecondStepText();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdStepText
                        viewModelThirdStepText = viewModel.getThirdStepText();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressTextColor
                        viewModelProgressTextColor = viewModel.getProgressTextColor();
                    }
            }
            // 0x803 combines the model, the progressText field (0x2) and the initial bit.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    // Runs even with a null model. This swaps slot 1 to the current model's field,
                    // or unregisters it when the model or field is null.
                    updateRegistration(1, viewModelProgressText);


                    // Text stays null if either the model or its field is null.
                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x805L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelFirstStepBackground);
        }
        // The color int becomes a ColorDrawable; with a null model the color is 0, fully
        // transparent.
        if ((dirtyFlags & 0x809L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelProgressBarFirstStepColor));
        }
        // Second-step background drawable; a null model passes null.
        if ((dirtyFlags & 0x811L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelSecondStepBackground);
        }
        // Same color-to-drawable conversion for the second step.
        if ((dirtyFlags & 0x821L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelProgressBarSecondStepColor));
        }
        // Third-step background drawable.
        if ((dirtyFlags & 0x841L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelThirdStepBackground);
        }
        // First-step label; mboundView7 and mboundView8 below take the second and third labels.
        if ((dirtyFlags & 0x881L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFirstStepText);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSecondStepText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelThirdStepText);
        }
        // Shows progressText.get(), re-read whenever the field or model changes.
        if ((dirtyFlags & 0x803L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelProgressTextGet);
        }
        // Text color is applied independently of the text; with a null model it becomes 0, making
        // the text transparent.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            this.mboundView9.setTextColor(viewModelProgressTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.progressText
        flag 2 (0x4L): viewModel.firstStepBackground
        flag 3 (0x8L): viewModel.progressBarFirstStepColor
        flag 4 (0x10L): viewModel.secondStepBackground
        flag 5 (0x20L): viewModel.progressBarSecondStepColor
        flag 6 (0x40L): viewModel.thirdStepBackground
        flag 7 (0x80L): viewModel.firstStepText
        flag 8 (0x100L): viewModel.secondStepText
        flag 9 (0x200L): viewModel.thirdStepText
        flag 10 (0x400L): viewModel.progressTextColor
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
