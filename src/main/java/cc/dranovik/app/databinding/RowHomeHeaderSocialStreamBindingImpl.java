/*
 * Binds a header row with a title, a refresh button and a second text view to a social-stream view
 * model. Two observable slots are watched: slot 1 for the view model and slot 0 for its
 * buttonAnimating boolean, which executeBindings re-registers each time it reads it. Changes set
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the
 * bits and uses masks to update only the affected parts: the click listener, the refreshing state
 * and the title. The second text view is picked up and its tag cleared, but it is never set here.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowHomeHeaderSocialStreamBindingImpl extends RowHomeHeaderSocialStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private OnClickListenerImpl refreshClickedListener;

    /**
     * This layout has several root views; mapBindings searches all of them for three views, and
     * roots[0] serves as the binding's root.
     */
    public RowHomeHeaderSocialStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private RowHomeHeaderSocialStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] is socialStreamFor, [1] is title and [2] is refreshButton; the 2 reserves
        // observable slots 0 and 1.
        super(bindingComponent, roots[0], 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.refreshButton.setTag(null);
        this.socialStreamFor.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used by executeBindings (0xb, 0xa, 0xe), so it forces a
                // full pass.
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
        // Only variable id 337 is accepted; any other id returns false to report that the value
        // was not taken.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel ViewModel) {
        // Replacing the view model sets 0x2, which lies in all three masks, so the listener, the
        // refreshing state and the title are all refreshed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonAnimating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the boolean sets only 0x1, so the next pass re-reads it and calls
     * setRefreshing while the listener and the title stay as they are.
     */
    private boolean onChangeViewModelButtonAnimating(androidx.databinding.ObservableBoolean ViewModelButtonAnimating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 118 sets 0x4, which appears only in mask 0xe, so only the title is re-read.
     */
    private boolean onChangeViewModel(cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonAnimatingGet = false;
        android.view.View.OnClickListener viewModelOnRefreshClickedClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelHeaderText = null;
        androidx.databinding.ObservableBoolean viewModelButtonAnimating = null;
        cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8, 0x2 and 0x1 together. The boolean is re-registered in slot 0 on every
            // such pass, so the watched instance follows the current view model.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonAnimating
                        viewModelButtonAnimating = viewModel.getButtonAnimating();
                    }
                    updateRegistration(0, viewModelButtonAnimating);

                    if (viewModelButtonAnimating != null) {
                        // read viewModel.buttonAnimating.get()
                        viewModelButtonAnimatingGet = viewModelButtonAnimating.get();
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                // A null view model leaves the listener null, so the setOnClickListener below
                // clears any earlier handler.
                if (viewModel != null) {
                    if (refreshClickedListener == null) {
                        refreshClickedListener = new OnClickListenerImpl();
                    }
                    viewModelOnRefreshClickedClickedAndroidViewViewOnClickListener = refreshClickedListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
            }
        }
        // View updates run after all reads, each under the same mask as its read, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.refreshButton.setOnClickListener(viewModelOnRefreshClickedClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives false when either the view model or its boolean is null.
            TwoWayDataBindings.setRefreshing(this.refreshButton, viewModelButtonAnimatingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelHeaderText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel value;
        /**
         * Returns itself only for a non-null value, so a null view model leaves the refresh button
         * with no handler.
         */
        public OnClickListenerImpl setValue(cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshClickedClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonAnimating
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.headerText
        flag 3 (0x8L): null
    flag mapping end*/
}
