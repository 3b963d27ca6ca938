/*
 * Binds a GuestBlockedScreen model to an empty-state panel: a root LinearLayout, title, image,
 * progress bar, info text and an action button. The model exposes nine observables, each
 * registered in its own slot (0–8), and the model itself in slot 9. A change marks one bit in
 * mDirtyFlags through onFieldChange, and executeBindings then re-reads and pushes only the values
 * whose masks match those bits. Bit 0x400 is set only by invalidateAll and forces a full pass,
 * which is also the only pass that attaches the button's click listener. That listener routes
 * clicks back to the model's onActionClicked.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class EmptyStateViewBindingImpl extends EmptyStateViewBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings locates all six views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public EmptyStateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views to map, matching the bindings array indices 0 to 5 used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed-field slots, 0 through 9, that updateRegistration and
        // onFieldChange use below. The array order is 1 title, 2 button, 3 alert text, 4 image and
        // 5 progress bar, and index 0 is the root.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings relied on leaves the views' tag slots free for other
        // code once the mapping is done.
        this.alertButton.setTag(null);
        this.alertText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.title.setTag(null);
        // Marks the root view as owned by this binding so a later bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the full pass that invalidateAll schedules
        // installs that listener on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 rather than OR-ing it replaces the field's all-ones initial
                // value. 0x400 is included in every mask that executeBindings tests (0x601 through
                // 0x700 and 0x400 itself), so one bit forces every view to refresh.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; it clears the field to 0 when it
            // takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.activities.GuestBlockedScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.GuestBlockedScreen ViewModel) {
        // Registering the model in slot 9 lets its own change notifications reach
        // onChangeViewModel and set 0x200. Passing null drops the previous registration.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 appears in every per-field mask (0x601 to 0x700), so replacing the model
            // re-reads all nine observables from the new instance.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings, so each case
        // casts to the observable type stored in that slot. An unknown slot returns false and
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelInfoText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModel((cc.dranovik.app.ui.activities.GuestBlockedScreen) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableInt.set reports, marks the
        // bit. Any other field id is ignored and returns false. The eight handlers below follow
        // the same pattern, each with its own bit from 0x2 to 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoTextVisibility(androidx.databinding.ObservableInt ViewModelInfoTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionVisibility(androidx.databinding.ObservableInt ViewModelActionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(androidx.databinding.ObservableInt ViewModelTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the model object notifies with BR._all, and marks the same 0x200 bit as
     * setViewModel. All fields are then re-read, because any of the model's getters may now return
     * a different observable.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.GuestBlockedScreen ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // instance even if setViewModel runs on another thread.
        cc.dranovik.app.ui.activities.GuestBlockedScreen viewModel = mViewModel;
        // viewModel.visibility
        androidx.databinding.ObservableInt viewModelVisibility = null;
        // viewModel.visibility.get()
        int viewModelVisibilityGet = 0;
        // viewModel.progressVisibility
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        // viewModel.progressVisibility.get()
        int viewModelProgressVisibilityGet = 0;
        // viewModel.infoText
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInfoText = null;
        // viewModel.infoText.get()
        java.lang.CharSequence viewModelInfoTextGet = null;
        // viewModel.infoTextVisibility
        androidx.databinding.ObservableInt viewModelInfoTextVisibility = null;
        // viewModel.infoTextVisibility.get()
        int viewModelInfoTextVisibilityGet = 0;
        // viewModel.actionText
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        // viewModel.actionText.get()
        java.lang.String viewModelActionTextGet = null;
        // viewModel.actionVisibility
        androidx.databinding.ObservableInt viewModelActionVisibility = null;
        // viewModel.actionVisibility.get()
        int viewModelActionVisibilityGet = 0;
        // viewModel.icon
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        // viewModel.icon.get()
        android.graphics.drawable.Drawable viewModelIconGet = null;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.titleVisibility
        androidx.databinding.ObservableInt viewModelTitleVisibility = null;
        // viewModel.titleVisibility.get()
        int viewModelTitleVisibilityGet = 0;

        // 0x7ff covers all eleven bits. If none are set, every block below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the visibility bit 0x1 plus the model bit 0x200 and the full-pass bit
            // 0x400. Example: after progressVisibility alone changes, flags are 0x2, so 0x2 &
            // 0x601 is 0 and this block is skipped while the 0x602 block runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null model the observable stays null, updateRegistration(0, null)
                    // stops watching the old one, and the value stays 0. The root is then given
                    // visibility 0, which is View.VISIBLE. The same null handling repeats in each
                    // block below, with texts and the drawable ending up null.
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    // Re-registering on every read follows the model's getter: if it now returns a
                    // different ObservableInt, slot 0 watches that one instead.
                    updateRegistration(0, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(1, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText = viewModel.getInfoText();
                    }
                    updateRegistration(2, viewModelInfoText);


                    if (viewModelInfoText != null) {
                        // read viewModel.infoText.get()
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoTextVisibility
                        viewModelInfoTextVisibility = viewModel.getInfoTextVisibility();
                    }
                    updateRegistration(3, viewModelInfoTextVisibility);


                    if (viewModelInfoTextVisibility != null) {
                        // read viewModel.infoTextVisibility.get()
                        viewModelInfoTextVisibilityGet = viewModelInfoTextVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    updateRegistration(4, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.actionText.get()
                        viewModelActionTextGet = viewModelActionText.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionVisibility
                        viewModelActionVisibility = viewModel.getActionVisibility();
                    }
                    updateRegistration(5, viewModelActionVisibility);


                    if (viewModelActionVisibility != null) {
                        // read viewModel.actionVisibility.get()
                        viewModelActionVisibilityGet = viewModelActionVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(6, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(7, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleVisibility
                        viewModelTitleVisibility = viewModel.getTitleVisibility();
                    }
                    updateRegistration(8, viewModelTitleVisibility);


                    if (viewModelTitleVisibility != null) {
                        // read viewModel.titleVisibility.get()
                        viewModelTitleVisibilityGet = viewModelTitleVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.alertButton.setOnClickListener(mCallback1);
        }
        // The view updates run after all reads and use the same masks, so each view is touched
        // only when the value it shows was re-read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            this.progressBar.setVisibility(viewModelProgressVisibilityGet);
        }
        // Text goes through TextViewBindingAdapter rather than setText, so the adapter can handle
        // a null CharSequence or text equal to what is already shown.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertText, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            this.alertText.setVisibility(viewModelInfoTextVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertButton, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            this.alertButton.setVisibility(viewModelActionVisibilityGet);
        }
        // A null drawable from a missing model or empty icon field is passed through to the
        // ImageView unchanged.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIconGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // 0x700 is the titleVisibility bit 0x100 plus 0x200 and 0x400; the title's text and
        // visibility use separate bits, so either can change alone.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            this.title.setVisibility(viewModelTitleVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.dranovik.app.ui.activities.GuestBlockedScreen viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Checking the local copy rather than mViewModel keeps the null test and the call on the
        // same object. A click with no model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked, because mCallback1 with id 1 is the only callback that
            // reaches here. The clicked view is forwarded to the model.
            viewModel.onActionClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): viewModel.infoText
        flag 3 (0x8L): viewModel.infoTextVisibility
        flag 4 (0x10L): viewModel.actionText
        flag 5 (0x20L): viewModel.actionVisibility
        flag 6 (0x40L): viewModel.icon
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.titleVisibility
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
