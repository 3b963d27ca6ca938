/*
 * Lays out R.layout.view_profile_info as a full-width RecyclerView row whose binding is driven by
 * the injected ProfileInfoViewModel. setData sizes the bottom padding from the DataManager's guest
 * state, binds the view model, asks it to load data and flushes the binding at once. While the
 * view is attached to a window, the view model is given the hosting Context as its Navigator and
 * refreshes its view data; detaching removes the navigator again.
 */
package cc.dranovik.app.ui.views.drawer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewProfileInfoBinding;
import cc.dranovik.app.ui.navigationdrawer.NavigationDrawerRowViewModel;
import cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.ViewsKt;

import javax.inject.Inject;

public class ProfileInfoView extends Hilt_ProfileInfoView implements BaseItemView<NavigationDrawerRowViewModel> {

    @Inject
    public DataManager dataManager;
    @Inject
    ProfileInfoViewModel viewModel;

    public ProfileInfoView(Context context) {
        super(context);
    }

    public ProfileInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        dataBidingEnabled = true;
        setClipToPadding(false);
        // RecyclerView params let the row be added straight to a list: full parent width, height
        // from content.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void afterViews() {
        super.afterViews();
        ViewsKt.updateSystemInsetDatabinding(getViewDataBinding().linearLayout, false, true, false, false);
    }

    @Override
    public ViewProfileInfoBinding getViewDataBinding() {
        return (ViewProfileInfoBinding) super.getViewDataBinding();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewModel == null)
            return;

        // The hosting Context must implement Navigator; any other Context makes this cast throw
        // ClassCastException.
        viewModel.attachNavigator((Navigator) (getContext()));
        viewModel.updateViewData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewModel == null)
            return;

        viewModel.detachNavigator();
    }

    @Override
    protected int contentId() {
        return R.layout.view_profile_info;
    }

    @Override
    public void setData(int position, NavigationDrawerRowViewModel data) {
        // Guest sessions get no bottom padding; other sessions get the image_size_medium dimension
        // converted to pixels.
        int updatedPaddingBottom = dataManager.isLoggedAsGuest() ? 0 :
                dataManager.getDimensionInPixelSize(R.dimen.image_size_medium);

        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), updatedPaddingBottom);

        // With createViewModel as shown, this reassigns the injected view model to itself rather
        // than building a new one.
        this.viewModel = (ProfileInfoViewModel) createViewModel();

        getViewDataBinding().setViewModel(viewModel);

        viewModel.loadData();

        // Evaluates pending bindings now instead of on the next frame, so the row shows the loaded
        // values when it is measured.
        getViewDataBinding().executePendingBindings();
    }

    public ViewModel createViewModel() {
        return viewModel;
    }
}
