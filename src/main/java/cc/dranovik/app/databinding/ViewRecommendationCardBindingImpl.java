/*
 * Fills the recommendation card from a RecommendationViewModel. Event name and date go to two text
 * views, the event logo string goes to an image view through loadImage, and the recommending users
 * go to the avatars list. setViewModel sets bit 0 and invalidateAll sets bit 1. executeBindings
 * takes and clears the bits under the binding's lock, and if either is set it reads all four
 * values and writes them. The root and the four bound views sit in slots 0–4 of the mapped array.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewRecommendationCardBindingImpl extends ViewRecommendationCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only close, mainCardLayout and viewPage are found by id, in slots 5–7. Slots 0–4 hold
        // the views that receive values.
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.mainCardLayout, 6);
        sViewsWithIds.put(R.id.viewPage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewRecommendationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: five bound views plus three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewRecommendationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cc.dranovik.app.ui.views.AvatarsListView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        // Tags are cleared only on the five views in slots 0–4 that receive bound values. The
        // id-only views in slots 5–7 are left as inflated.
        this.avatarsListView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 has no variable of its own and stands for a full refresh. The 0x3 mask in
                // executeBindings treats it like a view-model change.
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.ui.recommendations.RecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.recommendations.RecommendationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending full refresh. For example, 0x2 | 0x1 gives 0x3, and one
            // pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so edits inside the view model do not reach the card until
        // setViewModel or invalidateAll is called again.
        switch (localFieldId) {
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
        cc.dranovik.app.ui.recommendations.RecommendationViewModel viewModel = mViewModel;
        java.lang.String viewModelEventName = null;
        java.lang.String viewModelEventLogo = null;
        java.lang.String viewModelEventDate = null;
        java.util.List<cc.dranovik.app.backend.models.User> viewModelRecommendedBy = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves all four locals null. The texts are then cleared,
                // loadImage receives null and the avatar list receives null.
                if (viewModel != null) {
                    // read viewModel.eventName
                    viewModelEventName = viewModel.getEventName();
                    // read viewModel.eventLogo
                    viewModelEventLogo = viewModel.getEventLogo();
                    // read viewModel.eventDate
                    viewModelEventDate = viewModel.getEventDate();
                    // read viewModel.recommendedBy
                    viewModelRecommendedBy = viewModel.getRecommendedBy();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written whenever any bit is set, so setting the same view model
            // twice still calls loadImage again.
            this.avatarsListView.setAvatarsUser(viewModelRecommendedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEventName);
            cc.dranovik.common.utils.BindingUtilsKt.loadImage(this.mboundView2, viewModelEventLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEventDate);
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
