/*
 * A header row for the social stream list, built on data binding. The title text can be read and
 * set, and the refresh button takes the click listener. Callers use animate(true) to start the
 * button spinning while a refresh runs and animate(false) to stop it. Stopping only cancels an
 * animation that is still running. The row releases its binding when it leaves the window.
 */
package cc.dranovik.app.ui.social_stream;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.databinding.RowHeaderSocialStreamBinding;
import cc.dranovik.app.viewmodels.SocialStreamItemViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class SocialStreamHeaderRow extends BaseRelativeView implements BaseItemView<SocialStreamItemViewModel> {
    public SocialStreamHeaderRow(Context context) {
        super(context);
    }

    public SocialStreamHeaderRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialStreamHeaderRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Turns on the inherited data-binding flag for this row after the base setup. The casts
        // below assume the binding belongs to the layout from contentId().
        dataBidingEnabled = true;
    }

    @Override
    public RowHeaderSocialStreamBinding getViewDataBinding() {
        // The cast holds because contentId() returns row_header_social_stream, and that layout's
        // data-binding class is RowHeaderSocialStreamBinding.
        return (RowHeaderSocialStreamBinding) super.getViewDataBinding();
    }

    public String getText() {
        return getViewDataBinding().title.getText().toString();
    }

    public void setText(String text) {
        getViewDataBinding().title.setText(text);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Clicks go to the refresh button only, not to the whole row as View.setOnClickListener
        // would arrange.
        getViewDataBinding().refreshButton.setOnClickListener(listener);
    }

    public void handleStopAnimation() {
        // Cancels only an animation that has started and not yet ended. With no animation, or with
        // a finished one, nothing happens.
        if (getViewDataBinding().refreshButton.getAnimation() != null && getViewDataBinding().refreshButton.getAnimation().hasStarted() && !getViewDataBinding().refreshButton.getAnimation().hasEnded()) {
            getViewDataBinding().refreshButton.getAnimation().cancel();
        }
    }

    public void startRotationAnimation() {
        // Each call starts a fresh infinite rotation from ViewUtils, replacing any animation
        // already set on the button.
        getViewDataBinding().refreshButton.startAnimation(ViewUtils.getInfiniteRotationAnimation());
    }

    public void animate(boolean shouldAnimate) {
        if (shouldAnimate)
            startRotationAnimation();
        else
            handleStopAnimation();
    }

    @Override
    protected int contentId() {
        return R.layout.row_header_social_stream;
    }

    @Override
    public void setData(int position, SocialStreamItemViewModel item) {

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a row whose binding was never created.
        if (getViewDataBinding() != null)
            getViewDataBinding().unbind();
    }
}
