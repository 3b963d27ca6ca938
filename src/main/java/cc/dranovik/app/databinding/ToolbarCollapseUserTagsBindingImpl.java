/*
 * Keeps a collapsing toolbar with avatar, names, headline and tag list in sync with an observable
 * CollapseUserWithTagsToolbarViewModel. setViewModel registers the model as observed field 0.
 * Property notifications set per-property bits through onChangeViewModel, and executeBindings
 * writes only the views whose masks match. Tags and tags visibility have no bit of their own and
 * use the mask 0x81, so they refresh only for a new model, a change to all properties, or
 * invalidateAll. Example: a tags-only notification makes onChangeViewModel return false, and the
 * tag list keeps its old contents.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ToolbarCollapseUserTagsBindingImpl extends ToolbarCollapseUserTagsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three ID'd views fill slots 1 to 3 in the order the base constructor expects. The
        // image, the three texts and the tags view take slots 4 to 8.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final cc.dranovik.tagsview.TagsView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ToolbarCollapseUserTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three ID'd views, and five views reached only by their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarCollapseUserTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (cc.dranovik.app.ui.views.CustomToolbar) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // TagsView receives a list and a visibility in executeBindings.
        this.mboundView8 = (cc.dranovik.tagsview.TagsView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and appears in every mask, so all properties,
                // tags included, are reread.
                mDirtyFlags = 0x80L;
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
            setViewModel((cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel ViewModel) {
        // Makes the new model observed field 0, so its notifications come back through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, including the tags mask 0x81, so a new model refreshes
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; any other id returns false.
                return onChangeViewModel((cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel ViewModel, int fieldId) {
        // BR._all maps to bit 0x1, which is the only notification path that refreshes the tags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.kanjiName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.kanjiVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.headline) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.headlineVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Notifications for unlisted properties, tags and tagsVisibility among them, return false
        // and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelDisplayName = null;
        java.lang.String viewModelKanjiName = null;
        int viewModelKanjiVisibility = 0;
        java.lang.String viewModelHeadline = null;
        int viewModelHeadlineVisibility = 0;
        java.util.List<cc.dranovik.app.viewmodels.TagViewModel> viewModelTags = null;
        int viewModelTagsVisibility = 0;
        cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel viewModel = mViewModel;

        // Mask 0xff matches any set bit, so the per-property checks below run whenever some flag
        // is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x81 is only invalidate-all (0x80) and model replaced or all changed (0x01); no
            // property bit leads here.
            if ((dirtyFlags & 0x81L) != 0) {

                    // With a null model, the tags list stays null and its visibility stays 0
                    // (View.VISIBLE).
                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.getTags();
                        // read viewModel.tagsVisibility
                        viewModelTagsVisibility = viewModel.getTagsVisibility();
                    }
            }
            // Mask 0x83 adds the imageUrl bit 0x2 to the two refresh-all bits. The masks below add
            // 0x4, 0x8, 0x10, 0x20 and 0x40 for their own properties.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kanjiName
                        viewModelKanjiName = viewModel.getKanjiName();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kanjiVisibility
                        viewModelKanjiVisibility = viewModel.getKanjiVisibility();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headline
                        viewModelHeadline = viewModel.getHeadline();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headlineVisibility
                        viewModelHeadlineVisibility = viewModel.getHeadlineVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            // api target 1

            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.mboundView4, viewModelImageUrl);
        }
        // Each write uses the same mask as its read, so a view is never written with a value left
        // at its default when that property was not read.
        if ((dirtyFlags & 0x85L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelKanjiName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelKanjiVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHeadline);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(viewModelHeadlineVisibility);
        }
        // The tag list and its visibility are always written together because they share one mask.
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            this.mboundView8.setTags(viewModelTags);
            this.mboundView8.setVisibility(viewModelTagsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel.displayName
        flag 3 (0x8L): viewModel.kanjiName
        flag 4 (0x10L): viewModel.kanjiVisibility
        flag 5 (0x20L): viewModel.headline
        flag 6 (0x40L): viewModel.headlineVisibility
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
