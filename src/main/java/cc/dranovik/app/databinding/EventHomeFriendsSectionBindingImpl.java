/*
 * Pushes EventHomeFragmentViewModel data into the friends card: the avatar list's users, its total
 * count and its click handler. Bits in mDirtyFlags record what changed: 0x1 means the model
 * reference or all of its properties, 0x2 means property id 19, and 0x4 means a full invalidate.
 * The model is observed in local slot 0, so its change notifications reach onFieldChange, which
 * sets bits. executeBindings then reads and clears the bits under the lock and updates only the
 * views whose masks match.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;

import java.util.List;

public class EventHomeFriendsSectionBindingImpl extends EventHomeFriendsSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the text view's id to index 2 of the bindings array, so mapBindings can find that
        // view by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attendingFriendsTextView, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnAvatarsClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EventHomeFriendsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 3-entry array: 0 is the CardView root, 1 is the avatar list, and 2 is the text
        // view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventHomeFriendsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, and setViewModel uses it for the
        // model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (cc.dranovik.app.ui.views.AvatarsListView) bindings[1]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.avatarsListView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidates so that the first pass binds every view, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough, because both masks used in executeBindings (0x7 and
                // 0x5) include it, so every view is written.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 337: viewModel variable id
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel) {
        // Moves observation in slot 0 from the old model to the new one. Passing null only stops
        // observing the old model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it is treated like a new model (0x1). Id 19
        // sets only 0x2. Any other id returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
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
        // Reads and clears the bits under the same lock the setters use, so a change that arrives
        // during binding sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelGetAvatarsUsers = null;
        cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnAvatarsClickedAndroidViewViewOnClickListener = null;
        // If the model is null, these defaults are written: a count of 0, a null click listener
        // and a null user list.
        int viewModelGetTotalFriendsCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.avatarsUsers
                    viewModelGetAvatarsUsers = viewModel.getAvatarsUsers();
                }

                // Example: when only property 19 fires, dirty is 0x2. 0x2 & 0x7 is nonzero, so the
                // users are read again, but 0x2 & 0x5 is zero, so the count and the listener keep
                // the values they already had.
                if (((dirtyFlags & 0x5L) != 0) && viewModel != null) {
                    // read viewModel.totalFriendsCount

                    viewModelOnAvatarsClickedAndroidViewViewOnClickListener = ((mViewModelOnAvatarsClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAvatarsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAvatarsClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    viewModelGetTotalFriendsCount = viewModel.getTotalFriendsCount();
                }
        }
        // Runs only for a new model or a full invalidate (0x1 or 0x4), the same condition under
        // which the count and the listener were read.
        if ((dirtyFlags & 0x5L) != 0) {

            this.avatarsListView.setTotalAvatars(viewModelGetTotalFriendsCount);
            this.avatarsListView.setOnClickListener(viewModelOnAvatarsClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.avatarsListView.setAvatarsUser(viewModelGetAvatarsUsers);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        /**
         * Returns null for a null model, so the view then gets no click listener at all.
         */
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onAvatarsClicked on the model captured by the last setValue.
            this.value.onAvatarsClicked(); 
        }
    }
}
