/*
 * Connects a footer layout made of a root ConstraintLayout, a ProgressBar and a GoneButton action
 * to a LoadingAction view model. Setting the model, or a change in one of its observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags,
 * re-reads only the observables whose bits are set, moves its listeners onto them and writes the
 * values to the views. A click on the action goes through one shared callback object into
 * _internalCallbackOnClick, which forwards it to the model held at that moment. Flag writes and
 * the flag snapshot are done under the instance lock.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.common.BR;

public class FooterViewBindingImpl extends FooterViewBinding implements cc.dranovik.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups, so mapBindings finds each of the three views only
        // by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener actionClickCallback;

    public FooterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a three-slot array in this order: 0 is the root layout, 1 the progress bar and 2
        // the action button, which is the order the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FooterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sizes the observer slots 0 to 4 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (cc.dranovik.common.views.loadingview.GoneButton) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears each mapped view's tag once the view is held in a field.
        this.action.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root gets this
        // instance back.
        setRootTag(root);
        // listeners
        actionClickCallback = new cc.dranovik.common.generated.callback.OnClickListener(this, 1);
        // Queues a first pass with the full flag so the click listener and every view value are
        // set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20 (flag 5). Every mask in executeBindings includes
                // 0x20, so this one bit forces every block, and the 0x20-only block that attaches
                // the click listener runs only after a full invalidation.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any flag is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell it was not handled, and a null value clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.views.loadingview.LoadingAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.common.views.loadingview.LoadingAction ViewModel) {
        // Slot 3 moves the change listener from the previous model to this one, or only removes it
        // when the model is null.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in the 0x29, 0x2a, 0x2c and 0x38 masks, so a new model re-reads all
            // four observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler returns true after
        // marking its flag, which makes the library schedule a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelActionText((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModel((cc.dranovik.common.views.loadingview.LoadingAction) object, fieldId);
            case 4 :
                return onChangeViewModelActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // The library's observables report a value change with BR._all, so only that id marks flag
        // 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.common.views.loadingview.LoadingAction ViewModel, int fieldId) {
        // Only a whole-object change counts here. Notifications for single bindable properties of
        // the model are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionVisibility(androidx.databinding.ObservableInt ViewModelActionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A change that arrives while the views
        // are being written sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are kept when the model or an observable is null. Visibility 0 equals
        // View.VISIBLE, so a null model leaves every view shown and the action text null.
        int viewModelProgressVisibilityGet = 0;
        int viewModelVisibilityGet = 0;
        cc.dranovik.common.views.loadingview.LoadingAction viewModel = mViewModel;
        int viewModelActionVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        java.lang.String viewModelActionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        androidx.databinding.ObservableInt viewModelActionVisibility = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;

        // 0x3f covers flags 0 to 5, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is flags 0, 3 and 5. For example, a new model sets 0x8, and 0x8 & 0x29 = 0x8,
            // so the progress visibility is read again.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Registering even a null observable drops the listener left on the previous
                    // model's observable.
                    updateRegistration(0, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            // 0x2a is flags 1, 3 and 5.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(1, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
            // 0x2c is flags 2, 3 and 5.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    updateRegistration(2, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.actionText.get()
                        viewModelActionTextGet = viewModelActionText.get();
                    }
            }
            // 0x38 is flags 3, 4 and 5.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionVisibility
                        viewModelActionVisibility = viewModel.getActionVisibility();
                    }
                    updateRegistration(4, viewModelActionVisibility);


                    if (viewModelActionVisibility != null) {
                        // read viewModel.actionVisibility.get()
                        viewModelActionVisibilityGet = viewModelActionVisibility.get();
                    }
            }
        }
        // The same masks gate the writes, so a view is only touched when one of its inputs
        // changed.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, viewModelActionTextGet);
        }
        // Runs only on a full invalidation, so the listener is attached once and not on every
        // model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.action.setOnClickListener(actionClickCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.action.setVisibility(viewModelActionVisibilityGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Uses the model's visibility on the whole footer root.
            this.rootLayout.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.progressBar.setVisibility(viewModelProgressVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.dranovik.common.views.loadingview.LoadingAction viewModel = mViewModel;



        // Works on one read of mViewModel, so a click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes on the view that was clicked.
            viewModel.onActionClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel.actionText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.actionVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
