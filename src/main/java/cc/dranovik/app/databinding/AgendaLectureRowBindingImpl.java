/*
 * Binds an agenda lecture row to a LectureRowViewModel: title, time range, speakers, tracks, a
 * colour bar, a sign-up label and a tick button. setViewModel registers the view model as observed
 * field 0, so its property changes come back through onFieldChange and onChangeViewModel, which
 * set the dirty bit and ask for a rebind. executeBindings copies the values from the view model
 * into the views. On a full invalidation it also attaches a click listener, whose callback
 * forwards taps on the tick button to the view model.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class AgendaLectureRowBindingImpl extends AgendaLectureRowBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 1 to 8 match the casts in the
        // constructor and slot 0 is the root, giving the count of 9.
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.itemBar, 2);
        sViewsWithIds.put(R.id.signUp, 3);
        sViewsWithIds.put(R.id.speakers, 4);
        sViewsWithIds.put(R.id.tickImageView, 5);
        sViewsWithIds.put(R.id.timeRange, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tracks, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Created once in the constructor with source id 1. Its clicks arrive at
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AgendaLectureRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AgendaLectureRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed view model, slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both the 0x3 test for view values and the 0x2 test for the
                // listener, so everything is rebound.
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
            setViewModel((cc.dranovik.app.altagenda.LectureRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.altagenda.LectureRowViewModel ViewModel) {
        // Moves observation from the previous view model to this one, or drops it when the view
        // model is null.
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
                return onChangeViewModel((cc.dranovik.app.altagenda.LectureRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.altagenda.LectureRowViewModel ViewModel, int fieldId) {
        // Any other property id returns false and causes no rebind, even though executeBindings
        // reads many more values than these five.
        if (fieldId == BR._all || fieldId == BR.addToMyAgendaIcon || fieldId == BR.activitySignUpStatus
                || fieldId == BR.signUpRequiredTextColor || fieldId == BR.signUpRequiredDrawableColor) {
            synchronized(this) {
                    // All listed properties share bit 0x1, so a change to any one of them rewrites
                    // every view in the row.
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
        cc.dranovik.app.altagenda.LectureRowViewModel viewModel = mViewModel;
        // With a null view model nothing is written, and the views keep what they showed before.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.title.setText(viewModel.getName());
            this.title.setTextColor(viewModel.getTitleTextColor());
            this.timeRange.setText(viewModel.getTimeRange());
            this.timeRange.setVisibility(viewModel.getTimeRangeVisibility());
            this.speakers.setText(viewModel.speakersText());
            this.speakers.setVisibility(viewModel.getSpeakersTextVisibility());
            this.tracks.setText(viewModel.getTracks());
            this.itemBar.setBackgroundColor(viewModel.getTrackColor());
            this.signUp.setText(viewModel.getActivitySignUpStatus());
            this.signUp.setTextColor(viewModel.getSignUpRequiredTextColor());
            this.signUp.setVisibility(viewModel.getSignUpRequiredTextVisibility());
            // The drawable goes in the start (left) position, and the top, right and bottom
            // drawables are cleared.
            this.signUp.setCompoundDrawablesWithIntrinsicBounds(viewModel.getSignUpRequiredDrawableColor(), null, null, null);
            this.tickImageView.setImageDrawable(viewModel.getAddToMyAgendaIcon());
        }
        // Only the full-invalidation bit attaches the listener: once after construction and after
        // each invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tickImageView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before any view model is set does
        // nothing.
        cc.dranovik.app.altagenda.LectureRowViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClickAddToMyAgenda(callbackArg_0);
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
