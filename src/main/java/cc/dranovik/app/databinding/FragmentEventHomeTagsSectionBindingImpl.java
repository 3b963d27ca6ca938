/*
 * Binds the event home view model to the tags section card. The card and its select button get a
 * click listener that calls onSelectTagClick, and the loading view is bound to the model's my-tags
 * progress decorator. Three observed objects feed one dirty mask, registered as local fields 0, 1
 * and 2: the tag list field, the progress decorator and the model. The model also reports three
 * named properties as separate bits. Change callbacks and setViewModel OR bits in under the
 * binding's lock, and executeBindings swaps the mask to zero, then updates only the views whose
 * bits are set.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import cc.dranovik.app.R;

public class FragmentEventHomeTagsSectionBindingImpl extends FragmentEventHomeTagsSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is mapped by id rather than by tag; it takes slot 5, after the five
        // tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.myTagsHeader, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final cc.dranovik.app.ui.views.LoadingView mboundView4;
    // variables
    private cc.dranovik.app.databinding.FragmentEventHomeTagsSectionBindingImpl.OnClickListenerImpl mViewModelOnSelectTagClickAndroidViewViewOnClickListener;

    public FragmentEventHomeTagsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the five tagged views plus the header mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEventHomeTagsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the slots 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (cc.dranovik.tagsview.TagsView) bindings[1]
            );
        // Each tagged view's tag is cleared after mapping; the header is left as it is, because it
        // was found by id, not by tag.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cc.dranovik.app.ui.views.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.selectTagsHint.setTag(null);
        this.tagsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every mask tested in executeBindings contains
                // it, so each view update runs on the next pass.
                mDirtyFlags = 0x40l;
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
        // 337: viewModel
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel) {
        // Slot 2 tracks the model itself, so its property callbacks arrive in onFieldChange as
        // local field 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in every view mask: 0x4c for the card, 0x44 for the button listener,
            // 0x46 for the loading view, and 0x45, 0x54 and 0x64 for the rest. A new model
            // therefore refreshes all of them.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field slot decides the cast: slot 0 is the tag list field, slot 1 the progress
        // decorator and slot 2 the model; an unknown slot triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyTags((androidx.databinding.ObservableField<java.util.ArrayList<cc.dranovik.app.viewmodels.TagViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelMyTagsProgressActionDecorator((cc.dranovik.app.viewmodels.ProgressActionDecorator) object, fieldId);
            case 2 :
                return onChangeViewModel((cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyTags(androidx.databinding.ObservableField<java.util.ArrayList<cc.dranovik.app.viewmodels.TagViewModel>> ViewModelMyTags, int fieldId) {
        // Field id 0 signals that the field's value as a whole changed, which is how
        // ObservableField.set reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyTagsProgressActionDecorator(cc.dranovik.app.viewmodels.ProgressActionDecorator ViewModelMyTagsProgressActionDecorator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel ViewModel, int fieldId) {
        // Id 0 marks the whole model dirty. Each of the three named property ids sets its own bit,
        // so only views that depend on that property are rebound. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 280) {
            // tagCardClickable
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 282) {
            // tagViewVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 244) {
            // selectTagViewVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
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
        androidx.databinding.ObservableField<java.util.ArrayList<cc.dranovik.app.viewmodels.TagViewModel>> viewModelMyTags = null;
        cc.dranovik.app.viewmodels.ProgressActionDecorator viewModelMyTagsProgressActionDecorator = null;
        cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel viewModel = mViewModel;
        boolean viewModelTagCardClickable = false;
        cc.dranovik.app.databinding.FragmentEventHomeTagsSectionBindingImpl.OnClickListenerImpl viewModelOnSelectTagClickAndroidViewViewOnClickListener = null;
        java.util.ArrayList<cc.dranovik.app.viewmodels.TagViewModel> javaUtilArrayListCcDranovikAppViewmodelsTagViewModelViewModelMyTagsGet = null;
        int viewModelTagViewVisibility = 0;
        int viewModelSelectTagViewVisibility = 0;

        // 0x7f is the union of all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fl) != 0) {


            if ((dirtyFlags & 0x54l) != 0) {

            }
            if ((dirtyFlags & 0x45l) != 0) {

                    updateRegistration(0, viewModelMyTags);


                    if (viewModelMyTags != null) {
                        // read viewModel.myTags.get()
                        javaUtilArrayListCcDranovikAppViewmodelsTagViewModelViewModelMyTagsGet = viewModelMyTags.get();
                    }
            }
            // Mask 0x4c rebuilds the listener when the model changed, when the card-clickable
            // property changed, or on a full invalidate.
            if ((dirtyFlags & 0x4cl) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSelectTagClick(android.view.View)
                            viewModelOnSelectTagClickAndroidViewViewOnClickListener = (((mViewModelOnSelectTagClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectTagClickAndroidViewViewOnClickListener = new cc.dranovik.app.databinding.FragmentEventHomeTagsSectionBindingImpl.OnClickListenerImpl()) : mViewModelOnSelectTagClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0x64l) != 0) {

            }
            if ((dirtyFlags & 0x46l) != 0) {

                        // Reads the decorator through the model's my-tags view model; with a null
                        // model it stays null.
                        if (viewModel != null) {
                            // read viewModel.myTagsProgressActionDecorator
                            viewModelMyTagsProgressActionDecorator = viewModel.getMyTagsViewModel().getActionDecorator();
                        }
                        // Re-registers slot 1 on the current decorator and drops the old one, so a
                        // swapped decorator still raises bit 0x2 on change.
                        updateRegistration(1, viewModelMyTagsProgressActionDecorator);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4cl) != 0) {

            // ViewBindingAdapter.setOnClick sets both the listener and the card's clickable state
            // in one call.
            ViewBindingAdapter.setOnClick(this.mboundView0, viewModelOnSelectTagClickAndroidViewViewOnClickListener, viewModelTagCardClickable);
        }
        if ((dirtyFlags & 0x64l) != 0) {

            this.mboundView3.setVisibility(viewModelSelectTagViewVisibility);
            this.selectTagsHint.setVisibility(viewModelSelectTagViewVisibility);
        }
        if ((dirtyFlags & 0x44l) != 0) {

            // The select button's listener rebinds only under 0x44, on a model change or a full
            // invalidate, and not on the card-clickable bit.
            this.mboundView3.setOnClickListener(viewModelOnSelectTagClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x46l) != 0) {

            // Hands the current decorator, possibly null, to the loading view whenever the model
            // or the decorator changed.
            this.mboundView4.bind(viewModelMyTagsProgressActionDecorator);
        }
        if ((dirtyFlags & 0x54l) != 0) {

            this.tagsView.setVisibility(viewModelTagViewVisibility);
        }
        if ((dirtyFlags & 0x45l) != 0) {

            this.tagsView.setTags(javaUtilArrayListCcDranovikAppViewmodelsTagViewModelViewModelMyTagsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value;
        public OnClickListenerImpl setValue(cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the caller clears the click handler instead
            // of installing one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectTagClick(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myTags
        flag 1 (0x2L): viewModel.myTagsProgressActionDecorator
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.tagCardClickable
        flag 4 (0x10L): viewModel.tagViewVisibility
        flag 5 (0x20L): viewModel.selectTagViewVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
