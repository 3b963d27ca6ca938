/*
 * Draws one AnnouncementViewModel into the news row: the title, date, survey button and expandable
 * content get their text, colour and visibility from the model's getters. mDirtyFlags tracks
 * changes, with bit 0x1 for the view model and bit 0x2 for a full refresh. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind, and executeBindings later takes
 * and clears the bits under the same lock before pushing the values into the views. Any set bit
 * leads to every getter being read, so each pass rewrites all bound views together.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class NewsRowLayoutBindingImpl extends NewsRowLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is found by id, in slot 5; slots 0 to 4 are filled from the binding tags
        // in the layout.
        sViewsWithIds.put(R.id.cardLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewsRowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-slot array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsRowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, which observes the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (cc.dranovik.app.ui.views.ExpandableTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view once the view is held in
        // a field.
        this.btnShowSurvey.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewNews.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x2 alone is enough: executeBindings tests
                // against 0x3, so every view is refreshed on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit waits for executeBindings; the initial all-ones value counts
        // as pending until the first pass.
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
        // Only the viewModel id is accepted; any other id returns false so that the caller knows
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.app.viewmodels.AnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.viewmodels.AnnouncementViewModel ViewModel) {
        // Moves the observer in local field 0 from the previous model to this one, so that the
        // model's change notifications reach onFieldChange; passing null only drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, not of the model, that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.dranovik.app.viewmodels.AnnouncementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.dranovik.app.viewmodels.AnnouncementViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty and returns true to
        // trigger a rebind; a notification for a single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.viewmodels.AnnouncementViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelTitleVisibility = 0;
        int viewModelTitleTetColor = 0;
        java.lang.String viewModelDateText = null;
        int viewModelDateTextColor = 0;
        java.lang.String viewModelContentText = null;
        int viewModelContentTetColor = 0;
        int viewModelContentVisibility = 0;
        int viewModelSurveyVisibility = 0;
        java.lang.String viewModelButtonTextId = null;
        int viewModelSurveyTextColor = 0;
        cc.dranovik.app.ui.views.ExpandableTextView.IsExpandableListener viewModelExpandableListener = null;

        // Mask 0x3 covers the model bit and the full-refresh bit. With a null model every local
        // keeps its default, giving null texts, colour 0 (transparent) and visibility 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.titleTetColor
                    viewModelTitleTetColor = viewModel.getTitleTetColor();
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.dateTextColor
                    viewModelDateTextColor = viewModel.getDateTextColor();
                    // read viewModel.contentText
                    viewModelContentText = viewModel.getContentText();
                    // read viewModel.contentTetColor
                    viewModelContentTetColor = viewModel.getContentTetColor();
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.getContentVisibility();
                    // read viewModel.surveyVisibility
                    viewModelSurveyVisibility = viewModel.getSurveyVisibility();
                    // read viewModel.buttonTextId
                    viewModelButtonTextId = viewModel.getButtonTextId();
                    // read viewModel.surveyTextColor
                    viewModelSurveyTextColor = viewModel.getSurveyTextColor();
                    // read viewModel.expandableListener
                    viewModelExpandableListener = viewModel.expandableListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // getButtonTextId returns a String, so the button gets that text directly rather than
            // as a resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowSurvey, viewModelButtonTextId);
            this.btnShowSurvey.setTextColor(viewModelSurveyTextColor);
            this.btnShowSurvey.setVisibility(viewModelSurveyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            this.mboundView1.setTextColor(viewModelTitleTetColor);
            this.mboundView1.setVisibility(viewModelTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDateText);
            this.mboundView2.setTextColor(viewModelDateTextColor);
            this.textViewNews.setIsExpandableListener(viewModelExpandableListener);
            // The content goes through setTextHtml on the inner description view, and its colour
            // is applied to that inner view too, while the visibility call below applies to the
            // whole ExpandableTextView.
            cc.dranovik.app.BindingUtilsKt.setTextHtml(this.textViewNews.description, viewModelContentText);
            this.textViewNews.description.setTextColor(viewModelContentTetColor);
            this.textViewNews.setVisibility(viewModelContentVisibility);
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
