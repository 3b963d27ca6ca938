/*
 * Connects a QuickLoginViewModel to the quick-login layout. One cached click listener forwards
 * each button's click to the model's onLoginClick, and the container's visibility comes from the
 * model's ObservableInt. Two observable slots are registered: slot 1 watches the model and slot 0
 * watches its visibility, and a whole-object change on either sets a dirty bit and requests a
 * rebind. executeBindings rewires listeners only when the model bits (0x6) are set, but updates
 * visibility for any bit (0x7).
 */
package cc.dranovik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.BR;
import cc.dranovik.common.viewmodels.QuickLoginViewModel;

public class QuickLoginViewBindingImpl extends QuickLoginViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once on first need and reused. Each pass only repoints it at the current model
     * through setValue.
     */
    private OnClickListenerImpl mViewModelOnLoginClickAndroidViewViewOnClickListener;

    public QuickLoginViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots map to the views: 0 = container, 1 and 2 and 6 and 3 to 5 = the buttons, in
        // the order the constructor below passes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuickLoginViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots: 0 for the visibility ObservableInt and 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        // each tag holds "login/password" for a quick-login test account
        this.adam.setTag("tester1@mail.example/PASSWORD_PLACEHOLDER");
        // Clears the container's mapping tag. Each button's tag is overwritten with a fixed
        // string, and that tag stays on the view later passed to onLoginClick.
        this.container.setTag(null);
        this.emilia.setTag("tester2@mail.example/PASSWORD_PLACEHOLDER");
        this.marek.setTag("tester3@mail.example/PASSWORD_PLACEHOLDER");
        this.mikolaj.setTag("tester4@mail.example/PASSWORD_PLACEHOLDER");
        this.olga.setTag("tester5@mail.example/PASSWORD_PLACEHOLDER");
        this.zosia.setTag("tester6@mail.example/PASSWORD_PLACEHOLDER");
        setRootTag(root);
        // Ensures the first pass runs and applies the null-model defaults before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x6 and 0x4 & 0x7 are both nonzero, so an invalidation rewires the
                // listeners and refreshes visibility.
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
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((QuickLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickLoginViewModel ViewModel) {
        // Registers the model in slot 1 before storing it, so a later notifyChange on the model
        // reaches onFieldChange with local id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler: 0 for the visibility value, 1 for the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.dranovik.common.viewmodels.QuickLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        // Only BR._all marks the visibility dirty, which is the id that ObservableInt.set notifies
        // with. Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.common.viewmodels.QuickLoginViewModel ViewModel, int fieldId) {
        // The model is refreshed only on a whole-object notifyChange. A change to a single
        // property id is ignored here.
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
        int viewModelVisibilityGet = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are cleared under the lock, so changes arriving
            // during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelVisibility = null;
        cc.dranovik.common.viewmodels.QuickLoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;

        // Example: a new visibility value sets 0x1. 0x1 & 0x7 is nonzero, so the container
        // updates, and 0x1 & 0x6 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVisibility()
                    viewModelVisibility = viewModel.getVisibility();
                }
            // Re-registers slot 0 on every pass, so the watch follows whichever ObservableInt the
            // current model returns. With a null model, null is registered.
            updateRegistration(0, viewModelVisibility);


                // A null model or null visibility leaves the value at 0, which is View.VISIBLE.
                if (viewModelVisibility != null) {
                    // read viewModel.getVisibility().get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            // The listener work runs only when the model changed or the binding was invalidated
            // (bits 0x2 or 0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLoginClick
                    viewModelOnLoginClickAndroidViewViewOnClickListener = ((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All six buttons get the same listener. It is null when there is no model, which
            // removes their click handling.
            this.adam.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.emilia.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.marek.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.mikolaj.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.olga.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.zosia.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the value read above: 0 when there is no model or no visibility value.
            this.container.setVisibility(viewModelVisibilityGet);
        }
    }
    /**
     * Holds the model that clicks are forwarded to. setValue returns null for a null model, so the
     * binding then installs no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.dranovik.common.viewmodels.QuickLoginViewModel value;
        public OnClickListenerImpl setValue(cc.dranovik.common.viewmodels.QuickLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLoginClick(view);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
