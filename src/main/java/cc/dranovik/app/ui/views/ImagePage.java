/*
 * Shows one image from a URL in a zoomable SubsamplingScaleImageView, with a progress bar and a
 * retry button. setData stores the URL and page index and starts loading. afterViews makes the
 * error button reload whatever URL is stored at click time. loadPageImage hides the error, shows
 * progress and hands a Target to BindingUtils.loadImage. On success the bitmap goes into the image
 * view; on failure the error button appears, tagged with the page index.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.databinding.PageImageBinding;
import cc.dranovik.app.ui.exhibitors.BindingUtils;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImagePage extends BaseRelativeView implements BaseItemView<String> {


    /**
     * Holds the current load's Target until one of its callbacks sets it back to null. Each new
     * load replaces it.
     */
    private ViewUtils.Target target;
    private String url;
    /**
     * Set by setData and stored as the error button's tag when a load fails.
     */
    int page;

    public ImagePage(Context context) {
        super(context);
    }

    public ImagePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImagePage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void afterViews() {
        super.afterViews();
        getViewDataBinding().errorButton.setOnClickListener((View v) ->
                loadPageImage(getViewDataBinding().pageImage,
                        getViewDataBinding().progressBar,
                        getViewDataBinding().errorButton,
                        url));
    }

    @Override
    public PageImageBinding getViewDataBinding() {
        return (PageImageBinding) super.getViewDataBinding();
    }

    @Override
    public void setData(int itemNumber, String url) {
        this.url = url;
        this.page = itemNumber;
        loadPageImage(getViewDataBinding().pageImage,
                getViewDataBinding().progressBar,
                getViewDataBinding().errorButton,
                url);
    }

    /**
     * The progress bar arrives as the recyclerView parameter. Both callbacks hide it, so a retry
     * starts from a visible spinner and a hidden error button.
     */
    private void loadPageImage(SubsamplingScaleImageView imageView, CustomLoadingProgressBar recyclerView, Button errorButton, String url) {
        recyclerView.show();
        errorButton.setVisibility(View.GONE);
        target = new ViewUtils.Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                imageView.setImage(ImageSource.bitmap(bitmap));
                recyclerView.hide();
                target = null;
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                recyclerView.hide();
                errorButton.setTag(page);
                errorButton.setVisibility(View.VISIBLE);
                target = null;
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        BindingUtils.loadImage(target, false, url);
    }

    public void setErrorButtonText(int stringRes) {
        getViewDataBinding().errorButton.setText(stringRes);
    }

    @Override
    protected int contentId() {
        return R.layout.page_image;
    }
}
