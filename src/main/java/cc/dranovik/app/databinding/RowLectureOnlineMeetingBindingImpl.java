/*
 * Binds one lecture online-meeting row card to a LectureOnlineMeetingRowViewModel and routes its
 * two clicks to listeners on that model. Each observed property has its own dirty bit, which
 * onChangeViewModel sets from the property id. The view model itself uses bit 0x1, and bit 0x8000
 * requests a full refresh. Setters and change callbacks only OR bits in and request a rebind.
 * executeBindings then reads only the getters whose masks overlap the taken bits and writes only
 * the matching views. Both clicks pass through numbered callback objects into
 * _internalCallbackOnClick, which fetches the listener from the current view model at click time.
 */
package cc.dranovik.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public class RowLectureOnlineMeetingBindingImpl extends RowLectureOnlineMeetingBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two barriers are found by id and go to slots 7 and 8 of the bindings array. Slots 0
        // to 6 are the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.prelegentsSectionBarrier, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Button in slot 6. It receives the join text, icon, background colour, enabled state and a
     * tag holding the view model, and it carries the id 2 click callback.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Both listeners are built once in the constructor. Id 1 is attached to the root card and id 2
     * to the button, and each forwards its id to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback48;

    public RowLectureOnlineMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must cover every index the private constructor reads, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowLectureOnlineMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single slot 0 that
        // setViewModel registers.
        super(bindingComponent, root, 1
            , (cc.dranovik.common.views.avatarlist.AvatarListView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            );
        // Binding tags are cleared on each view this class writes to.
        this.avatarsListView.setTag(null);
        this.chip.setTag(null);
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.prelegentDescription.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback49 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        mCallback48 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are built, because the full refresh it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every mask in executeBindings includes 0x8000,
                // so the next pass rereads all getters. It also reattaches the listeners and the
                // avatar number, and no other bit triggers those.
                mDirtyFlags = 0x8000L;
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
        // 337 is the id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not set.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel ViewModel) {
        // Moves the observer in slot 0 from the previous view model to this one, so later property
        // changes on it reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every per-property mask, so replacing the view model refreshes all
            // displayed values. It does not redo the listeners or the avatar number, which need
            // 0x8000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Notifications for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit, as the flag table at the end lists. For example, id
        // 167 sets 0x2 (liveNowText), and 0x2 occurs only in mask 0x8003, so the next pass rereads
        // and sets just the chip text. Id 0 sets 0x1, the same bit as a new view model, and
        // refreshes every value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An unknown property id leaves the flags unchanged and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps any bit set while views are being written
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveNowText = null;
        boolean viewModelAvatarsVisible = false;
        int viewModelChipVisible = 0;
        int viewModelTotalSpeakersCount = 0;
        int viewModelDateVisible = 0;
        Drawable viewModelJoinLiveNowIcon = null;
        boolean viewModelButtonEnabled = false;
        java.lang.String viewModelLectureName = null;
        java.util.List<java.lang.String> viewModelAvatarsImages = null;
        cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel viewModel = mViewModel;
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelJoinLiveNowText = null;
        java.lang.String viewModelPrelegentName = null;
        int viewModelJoinLiveNowColor = 0;
        boolean viewModelPrelegentNameVisible = false;

        // 0xffff covers all sixteen bits in use, so the getters are read only when at least one
        // bit is set.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is the property's own bit or bits plus 0x1 (view model replaced) and
            // 0x8000 (full refresh). With a null view model the local keeps its default, so text
            // becomes null, booleans false and ints 0.
            if ((dirtyFlags & 0x8003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveNowText
                        viewModelLiveNowText = viewModel.getLiveNowText();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarsVisible
                        viewModelAvatarsVisible = viewModel.getAvatarsVisible();
                    }
            }
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chipVisible
                        viewModelChipVisible = viewModel.getChipVisible();
                    }
            }
            // totalSpeakersCount and avatarsImages share mask 0x80c1 because setAvatarsData needs
            // both values. A change to either bit, 0x40 or 0x80, rereads both.
            if ((dirtyFlags & 0x80c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSpeakersCount
                        viewModelTotalSpeakersCount = viewModel.getTotalSpeakersCount();
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateVisible
                        viewModelDateVisible = viewModel.getDateVisible();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.joinLiveNowIcon
                        viewModelJoinLiveNowIcon = viewModel.getJoinLiveNowIcon();
                    }
            }
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.isButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lectureName
                        viewModelLectureName = viewModel.getLectureName();
                    }
            }
            if ((dirtyFlags & 0x80c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarsImages
                        viewModelAvatarsImages = viewModel.getAvatarsImages();
                    }
            }
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.joinLiveNowText
                        viewModelJoinLiveNowText = viewModel.getJoinLiveNowText();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prelegentName
                        viewModelPrelegentName = viewModel.getPrelegentName();
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.joinLiveNowColor
                        viewModelJoinLiveNowColor = viewModel.getJoinLiveNowColor();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prelegentNameVisible
                        viewModelPrelegentNameVisible = viewModel.getPrelegentNameVisible();
                    }
            }
        }
        // Only a full refresh sets the avatar number of 2 and attaches the two click listeners.
        // These values are constant, so they are not redone on other bits.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.avatarsListView.setAvatarNumber(2);
            this.mboundView0.setOnClickListener(mCallback48);
            this.mboundView6.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.avatarsListView, viewModelAvatarsVisible);
        }
        if ((dirtyFlags & 0x80c1L) != 0) {

            // Receives the count and the image list together. With a null view model these are 0
            // and null.
            cc.dranovik.common.views.avatarlist.AvatarListViewKt.setAvatarsData(this.avatarsListView, viewModelTotalSpeakersCount, viewModelAvatarsImages);
        }
        if ((dirtyFlags & 0x8003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, viewModelLiveNowText);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            // getChipVisible returns an int that goes straight to setVisibility, so it must be a
            // View visibility constant. The default 0 from a null view model is View.VISIBLE.
            this.chip.setVisibility(viewModelChipVisible);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, viewModelDateText);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // The date has the same int contract as the chip, so a null view model leaves the date
            // visible.
            this.dateTextView.setVisibility(viewModelDateVisible);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            this.mboundView6.setIcon(viewModelJoinLiveNowIcon);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            // setBackgroundColor takes a colour int, so the default 0 from a null view model is
            // fully transparent.
            this.mboundView6.setBackgroundColor(viewModelJoinLiveNowColor);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            this.mboundView6.setEnabled(viewModelButtonEnabled);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            // The button's tag follows the view model. It is set again on bit 0x1 or 0x8000, not
            // on property changes.
            this.mboundView6.setTag(viewModel);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelJoinLiveNowText);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelLectureName);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prelegentDescription, viewModelPrelegentName);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            cc.dranovik.common.utils.ViewUtilsKt.visibleOrGone(this.prelegentDescription, viewModelPrelegentNameVisible);
        }
    }
    /**
     * Reads mViewModel once into a local, so the null check and the listener call use the same
     * model even if setViewModel runs concurrently. The listener is fetched at click time, so a
     * listener replaced on the model takes effect without a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        // localize variables for thread safety
        // viewModel.onJoinLiveNowClicked
        cc.dranovik.common.lists.ListAdapter.OnItemClickedListener<cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel> viewModelOnJoinLiveNowClicked = null;
        // viewModel
        cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel viewModel = mViewModel;
        // viewModel.onJoinLiveNowClicked != null
        boolean viewModelNotNull_1 = false;
        // viewModel.onItemClicked != null
        boolean viewModelOnItemClickedJavaLangObjectNull = false;
        // viewModel.onItemClicked
        cc.dranovik.common.lists.ListAdapter.OnItemClickedListener<cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel> viewModelOnItemClickedJavaLangObject = null;
    
    
        // sourceId 2 comes from the button and calls onJoinLiveNowClicked; sourceId 1 comes from
        // the root card and calls onItemClicked. Each passes the row's view model. A null view
        // model or a null listener makes the click do nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // read viewModel.onJoinLiveNowClicked
                    viewModelOnJoinLiveNowClicked = viewModel.getOnJoinLiveNowClicked();
                }
    
    
                if (viewModelNotNull) {
    
    
                    // read viewModel.onJoinLiveNowClicked != null
                    viewModelNotNull_1 = viewModelOnJoinLiveNowClicked != null;
                    if (viewModelNotNull_1) {
                        viewModelOnJoinLiveNowClicked.onItemClicked(viewModel);
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // read viewModel.onItemClicked
                    viewModelOnItemClickedJavaLangObject = viewModel.getOnItemClicked();
                }
    
    
                if (viewModelNotNull) {
    
    
                    // read viewModel.onItemClicked != null
                    viewModelOnItemClickedJavaLangObjectNull = viewModelOnItemClickedJavaLangObject != null;
                    if (viewModelOnItemClickedJavaLangObjectNull) {
                        viewModelOnItemClickedJavaLangObject.onItemClicked(viewModel);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.liveNowText
        flag 2 (0x4L): viewModel.chipVisible
        flag 3 (0x8L): viewModel.dateText
        flag 4 (0x10L): viewModel.dateVisible
        flag 5 (0x20L): viewModel.lectureName
        flag 6 (0x40L): viewModel.avatarsImages
        flag 7 (0x80L): viewModel.totalSpeakersCount
        flag 8 (0x100L): viewModel.avatarsVisible
        flag 9 (0x200L): viewModel.prelegentName
        flag 10 (0x400L): viewModel.prelegentNameVisible
        flag 11 (0x800L): viewModel.joinLiveNowIcon
        flag 12 (0x1000L): viewModel.joinLiveNowColor
        flag 13 (0x2000L): viewModel.buttonEnabled
        flag 14 (0x4000L): viewModel.joinLiveNowText
        flag 15 (0x8000L): null
    flag mapping end*/
}
