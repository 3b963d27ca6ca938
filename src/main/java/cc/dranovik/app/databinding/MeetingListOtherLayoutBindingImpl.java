/*
 * Binds a MeetingListOtherFragmentViewModel to meeting_list_other_layout: the view model's adapter
 * goes to the RecyclerView, and its emptyViewText and emptyViewVisible drive a TextView. The
 * binding observes the view model as local field 1 and the ObservableInt returned by
 * emptyViewVisible as local field 0. Their change callbacks and setViewModel set separate dirty
 * bits, and executeBindings re-reads and re-applies only the values whose mask matches. Flag 0x8,
 * set by invalidateAll, is part of every mask, so a full invalidate refreshes all three bindings.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class MeetingListOtherLayoutBindingImpl extends MeetingListOtherLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MeetingListOtherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: 0 is the root, 1 the RecyclerView found by id, and 2 the
        // TextView for the empty state.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetingListOtherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots used by updateRegistration: 0 for
        // emptyViewVisible and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel ViewModel) {
        // Registers the new view model as local field 1 before storing it, so its property
        // notifications reach onChangeViewModel. Replacing the view model moves the listener off
        // the old one.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableInt reports its changes with BR._all, so only that id sets 0x1. Of the masks in
     * executeBindings, only 0xb (visibility) contains 0x1.
     */
    private boolean onChangeViewModelEmptyViewVisible(androidx.databinding.ObservableInt ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.emptyViewText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids of the view model are ignored and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel viewModel = mViewModel;
        cc.dranovik.app.ui.meeting.meetinglist.MeetingListAdapter viewModelAdapter = null;
        androidx.databinding.ObservableInt viewModelEmptyViewVisible = null;
        int viewModelEmptyViewVisibleGet = 0;
        java.lang.String viewModelEmptyViewText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa is 0x2 | 0x8, so the adapter is re-read only when the view model itself changes
            // or everything is invalidated.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisible
                        viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                    }
                    // Runs even when the value is null, so the observer follows whichever
                    // ObservableInt the view model currently returns, or is dropped when there is
                    // none.
                    updateRegistration(0, viewModelEmptyViewVisible);


                    // Without a view model or an ObservableInt the visibility stays 0, which is
                    // View.VISIBLE, so the empty-state text is shown.
                    if (viewModelEmptyViewVisible != null) {
                        // read viewModel.emptyViewVisible.get()
                        viewModelEmptyViewVisibleGet = viewModelEmptyViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewText
                        viewModelEmptyViewText = viewModel.getEmptyViewText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmptyViewText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(viewModelEmptyViewVisibleGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            cc.dranovik.common.utils.BindingUtilsKt.adapter(this.recyclerView, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyViewVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.emptyViewText
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
