/*
 * Drives the loading panel's root, progress bar, info text and action button from a LoadingAction
 * view model. Each of seven ObservableInt or ObservableField properties on the view model has its
 * own observer slot and dirty bit, and the view model itself uses slot 6 and bit 0x40. Changes set
 * bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits, re-reads
 * and re-registers only the properties whose bits are set, then pushes the values to the views.
 * Clicks on the action button come back through _internalCallbackOnClick and go to the view
 * model's onActionClicked.
 */
package cc.dranovik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.BR;

public class ViewLoadingCommonBindingImpl extends ViewLoadingCommonBinding implements cc.dranovik.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no extra id lookups, so mapBindings gets null for
        // both.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with this binding as its Listener and source id 1, the id that reaches
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit n matches observer slot n: 0x1 info text color, 0x2 progress visibility, 0x4 root
     * visibility, 0x8 info text, 0x10 info text visibility, 0x20 action text, 0x40 the view model,
     * 0x80 action visibility. 0x100 means full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewLoadingCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four bound views: index 0 is the root ConstraintLayout, 1 the progress bar, 2 the info
        // text and 3 the action button.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewLoadingCommonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 8 is the number of observer slots, one for each observable listed at mDirtyFlags.
        super(bindingComponent, root, 8
                , (cc.dranovik.common.views.loadingview.GoneButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
        );
        this.action.setTag(null);
        this.infoText.setTag(null);
        this.mboundView0 =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings pass, which sees bit 0x100,
        // can attach it to the action button.
        mCallback1 = new cc.dranovik.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is enough, because every mask checked in executeBindings includes it, so
            // all properties are re-read.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no nested bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.views.loadingview.LoadingAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.common.views.loadingview.LoadingAction ViewModel) {
        // Bit 0x40 is in every per-property mask, so a new view model causes all seven properties
        // to be re-read.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInfoTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelInfoText((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 4:
                return onChangeViewModelInfoTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModel((cc.dranovik.common.views.loadingview.LoadingAction) object, fieldId);
            case 7:
                return onChangeViewModelActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below follows the same pattern with its own bit: only fieldId BR._all marks the
     * bit and returns true; any other id returns false.
     */
    private boolean onChangeViewModelInfoTextColor(androidx.databinding.ObservableInt ViewModelInfoTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInfoText(androidx.databinding.ObservableField<CharSequence> ViewModelInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInfoTextVisibility(androidx.databinding.ObservableInt ViewModelInfoTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(cc.dranovik.common.views.loadingview.LoadingAction ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionVisibility(androidx.databinding.ObservableInt ViewModelActionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelActionVisibilityGet = 0;
        cc.dranovik.common.views.loadingview.LoadingAction viewModel = mViewModel;
        int viewModelProgressVisibilityGet = 0;
        int viewModelInfoTextColorGet = 0;
        java.lang.String viewModelActionTextGet = null;
        int viewModelInfoTextVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        androidx.databinding.ObservableField<CharSequence> viewModelInfoText = null;
        java.lang.CharSequence viewModelInfoTextGet = null;
        androidx.databinding.ObservableInt viewModelInfoTextColor = null;
        androidx.databinding.ObservableInt viewModelInfoTextVisibility = null;
        int viewModelVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        androidx.databinding.ObservableInt viewModelActionVisibility = null;

        // Swap-and-clear under the lock, so a change that arrives during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1ff covers all nine bits. The locals default to 0 or null, but a value is written to a
        // view only when that view's own mask matched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 = own bit 0x1 | view model 0x40 | full rebind 0x100, and each block below uses
            // the same form with its own bit. Example: dirtyFlags 0x8 after an infoText change
            // matches only 0x148, so only the info text is re-read and set.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoTextColor
                        viewModelInfoTextColor = viewModel.getInfoTextColor();
                    }
                    // Re-registering moves the observer to whatever instance the view model now
                    // returns; a null instance drops it.
                    updateRegistration(0, viewModelInfoTextColor);


                    if (viewModelInfoTextColor != null) {
                        // read viewModel.infoTextColor.get()
                        viewModelInfoTextColorGet = viewModelInfoTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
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
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText = viewModel.getInfoText();
                    }
                    updateRegistration(3, viewModelInfoText);


                    if (viewModelInfoText != null) {
                        // read viewModel.infoText.get()
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoTextVisibility
                        viewModelInfoTextVisibility = viewModel.getInfoTextVisibility();
                    }
                    updateRegistration(4, viewModelInfoTextVisibility);


                    if (viewModelInfoTextVisibility != null) {
                        // read viewModel.infoTextVisibility.get()
                        viewModelInfoTextVisibilityGet = viewModelInfoTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    updateRegistration(5, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.actionText.get()
                        viewModelActionTextGet = viewModelActionText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionVisibility
                        viewModelActionVisibility = viewModel.getActionVisibility();
                    }
                    updateRegistration(7, viewModelActionVisibility);


                    if (viewModelActionVisibility != null) {
                        // read viewModel.actionVisibility.get()
                        viewModelActionVisibilityGet = viewModelActionVisibility.get();
                    }
            }
        }
        // Attached only on full rebind, because mCallback1 never changes and the view model is
        // read at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.action.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Action text comes from the actionText field and is null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.action.setVisibility(viewModelActionVisibilityGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.infoText.setVisibility(viewModelInfoTextVisibilityGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Passes the color int, 0 when the view model is missing, to the project's color
            // adapter for infoText.
            cc.dranovik.common.utils.BindingAdaptersKt.color(this.infoText, viewModelInfoTextColorGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Visibility ints go straight to setVisibility, so with a null view model the root is
            // set to 0, which is View.VISIBLE.
            this.mboundView0.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.progressBar.setVisibility(viewModelProgressVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        cc.dranovik.common.views.loadingview.LoadingAction viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks with no view model set are dropped; sourceId is not checked because mCallback1 is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onActionClicked(callbackArg_0);
        }
    }
}
