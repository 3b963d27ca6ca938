/*
 * Shows an AnnouncementViewModel as a card row inflated from news_row_layout. afterViews builds
 * one property-change callback that recolors the card, and setData moves that callback from the
 * previously bound model to the new one. setData also chooses the link behavior by expansion state
 * and tags the card, survey button and text view with the model. setOnClickListener sends one
 * listener to those three children. Because setData uses the callback, afterViews must run before
 * the first setData.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Observable;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.NewsRowLayoutBinding;
import cc.dranovik.app.viewmodels.AnnouncementViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.LinkUtils;
import cc.dranovik.common.views.frame.BaseFrameView;

public class NewsRow extends BaseFrameView implements BaseItemView<AnnouncementViewModel> {

    /**
     * Created once per row and moved between models, so a single row never has more than one model
     * notifying it.
     */
    private Observable.OnPropertyChangedCallback callback;

    public NewsRow(Context context) {
        super(context);
    }

    @Override
    protected int contentId() {
        return R.layout.news_row_layout;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void afterViews() {
        super.afterViews();
        getViewDataBinding().textViewNews.disableOverflow();
        getViewDataBinding().textViewNews.disableReadMoreButton();

        // Reads the currently bound model rather than the sender, so the card always takes the
        // color of whatever this row shows now.
        callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AnnouncementViewModel announcementViewModel = getViewDataBinding().getViewModel();
                // Guards the window in which no model has been bound yet.
                if(announcementViewModel != null){
                    getViewDataBinding().cardLayout.setCardBackgroundColor(announcementViewModel.getBackgroundColor());
                }
            }
        };
    }

    @Override
    public void setData(int position, AnnouncementViewModel announcementViewModel) {
        // Expanded items route link taps to the application-wide handler. Collapsed items get a
        // handler whose onLinkClick returns false for every URL.
        if(announcementViewModel.isExpanded()){
            getViewDataBinding().textViewNews.description.setMovementMethod(
                    ApplicationController.getInstance().linkHandler);
        } else{
            getViewDataBinding().textViewNews.description.setMovementMethod(new LinkUtils.TextViewLinkHandler() {
                @Override
                public boolean onLinkClick(View view, String url) {
                    return false;
                }
            });
        }
        // The three views that share the click listener each carry the model under
        // R.attr.itemModel, so the listener can read it from the view it receives.
        getViewDataBinding().cardLayout.setTag(R.attr.itemModel, announcementViewModel);
        getViewDataBinding().btnShowSurvey.setTag(R.attr.itemModel, announcementViewModel);
        getViewDataBinding().textViewNews.setTag(R.attr.itemModel, announcementViewModel);
        AnnouncementViewModel previousViewModel = getViewDataBinding().getViewModel();
        // Unregistering from the old model first means that, for example, binding the same model
        // twice removes and then re-adds the callback instead of registering it twice. It also
        // stops an old model from keeping a callback that refers to this row.
        if(previousViewModel != null){
            previousViewModel.removeOnPropertyChangedCallback(callback);
        }
        getViewDataBinding().setViewModel(announcementViewModel);
        // Sets the color directly because the callback only fires on later property changes, not
        // on binding.
        getViewDataBinding().cardLayout.setCardBackgroundColor(announcementViewModel.getBackgroundColor());

        // The new model was just stored in the binding, so getViewModel returns it here.
        getViewDataBinding().getViewModel().addOnPropertyChangedCallback(callback);

        getViewDataBinding().executePendingBindings();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Clicks are taken from the three children instead of the row itself, so the row view
        // keeps no listener of its own.
        getViewDataBinding().cardLayout.setOnClickListener(onClickListener);
        getViewDataBinding().btnShowSurvey.setOnClickListener(onClickListener);
        getViewDataBinding().textViewNews.setOnClickListener(onClickListener);
    }


    @Override
    public NewsRowLayoutBinding getViewDataBinding() {
        return (NewsRowLayoutBinding) super.getViewDataBinding();
    }
}
