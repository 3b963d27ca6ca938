/*
 * Copies seven values from an ExhibitorNoteRowViewModel into the note row. Title, note, updated
 * date, exhibitor name and exhibitor position are set as text. The logo string goes to
 * BindingUtilsKt.loadCircleImage for the ImageView, and the category list goes to
 * BindingUtils.setCategories for the CirclesView. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and both request a rebind; executeBindings consumes the flags under the
 * lock and rewrites all seven views when either bit is set. No value inside the model is observed,
 * so later changes show up only after setViewModel or invalidateAll.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewExhibitorNoteRowBindingImpl extends ViewExhibitorNoteRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-based slot; every bound view is found through its layout tag
        // instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final cc.dranovik.app.ui.views.CirclesView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewExhibitorNoteRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: the root at index 0 and seven bound children at indices 1
        // to 7, matching the field suffixes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewExhibitorNoteRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views up because the abstract class exposes none, and a local field count of 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Each setTag(null) clears the tag used to locate that view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cc.dranovik.app.ui.views.CirclesView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so bind on the same view finds it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags is harmless because bits 0x1 and 0x2 lead to the same full
                // rebind.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id so callers can tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.exhibitors.notes.ExhibitorNoteRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.notes.ExhibitorNoteRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can ever mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock lets a concurrent setViewModel set a bit
            // that triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.exhibitors.notes.ExhibitorNoteRowViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelNote = null;
        java.lang.String viewModelUpdatedDate = null;
        java.lang.String viewModelLogo = null;
        java.lang.String viewModelExhibitorName = null;
        java.lang.String viewModelExhibitorPosition = null;
        java.util.List<cc.dranovik.app.model.remote.ExhibitorCategoryModel> viewModelExhibitorCategories = null;

        // 0x3 covers the model bit and the invalidation bit; for example, flags 0x1 from
        // setViewModel give 0x1 & 0x3 = 0x1, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all seven values null: the texts are cleared, and
                // loadCircleImage and setCategories receive null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                    // read viewModel.updatedDate
                    viewModelUpdatedDate = viewModel.getUpdatedDate();
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                    // read viewModel.exhibitorName
                    viewModelExhibitorName = viewModel.getExhibitorName();
                    // read viewModel.exhibitorPosition
                    viewModelExhibitorPosition = viewModel.getExhibitorPosition();
                    // read viewModel.exhibitorCategories
                    viewModelExhibitorCategories = viewModel.getExhibitorCategories();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUpdatedDate);
            cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.mboundView4, viewModelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelExhibitorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelExhibitorPosition);
            // The list reference is handed over exactly as the model returned it.
            cc.dranovik.app.ui.exhibitors.BindingUtils.setCategories(this.mboundView7, viewModelExhibitorCategories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
