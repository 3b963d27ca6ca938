/*
 * Keeps the visibility of the suggested-place and video-call buttons in step with two
 * ObservableInt values on ChooseMeetingPlaceViewModel. setViewModel, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and re-reads only the values whose masks are hit. It
 * then re-registers listeners on the current observables and passes the integers straight to
 * setVisibility. Observable slot 0 watches the suggested-place visibility and slot 1 the
 * video-call visibility, matching flags 0x1 and 0x2.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentChooseMeetingPlaceBindingImpl extends FragmentChooseMeetingPlaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the array mapBindings fills. Index 0 is the root, and index
        // 2 has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chooseSuggestedButton, 1);
        sViewsWithIds.put(R.id.customPlaceButton, 3);
        sViewsWithIds.put(R.id.videoCall, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentChooseMeetingPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the length of the bindings array, covering indexes 0 through 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChooseMeetingPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, also serves as the content LinearLayout. The local field count of
        // 2 reserves slots 0 and 1 for the two ObservableInt registrations made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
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
                // Replaces all bits with 0x8. Every mask in executeBindings includes 0x8, so both
                // button visibilities are recomputed on the next pass.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is handled. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself is not registered as an observable; only its two ObservableInt fields are,
     * inside executeBindings. Bit 0x4 makes both masks match, so both values are re-read from the
     * new model.
     */
    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all notification marks a slot dirty. Any other field id, or an unknown slot,
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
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
            // The bits are copied and cleared together under the lock. A change arriving while
            // views are being updated then sets fresh bits and triggers another pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelO0 = null;
        int viewModelO0Get = 0;
        androidx.databinding.ObservableInt viewModelO1 = null;
        int viewModelO1Get = 0;

        // The mask 0xd is 0x8, 0x4 and 0x1 combined: invalidateAll, a new model, or the
        // suggested-place observable itself changing. For example, if only the video-call value
        // changed, the flags are 0x2, and 0x2 & 0xd is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSuggestedPlaceOptionVisibility()
                    viewModelO0 = viewModel.getSuggestedPlaceOptionVisibility();
                }
                // This runs even when the observable is null. Slot 0 then lets go of any listener
                // still attached to a previous model's observable.
                updateRegistration(0, viewModelO0);

                if (viewModelO0 != null) {
                    // With a null model or observable the value stays 0, which setVisibility
                    // treats as View.VISIBLE.
                    viewModelO0Get = viewModelO0.get();
                }
        }
        // The mask 0xe is 0x8, 0x4 and 0x2 combined, so the video-call value is refreshed on
        // invalidateAll, on a new model, or when its own observable changes. It is not refreshed
        // when only the suggested-place one changes.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVideoCallOptionVisibility()
                    viewModelO1 = viewModel.getVideoCallOptionVisibility();
                }
                updateRegistration(1, viewModelO1);

                if (viewModelO1 != null) {
                    viewModelO1Get = viewModelO1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.chooseSuggestedButton.setVisibility(viewModelO0Get);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.videoCall.setVisibility(viewModelO1Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSuggestedPlaceOptionVisibility()
        flag 1 (0x2L): viewModel.getVideoCallOptionVisibility()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
