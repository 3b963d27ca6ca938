/*
 * A FrameLayout that builds its own vertical column of progress bar, image, title, info text and
 * action button in code, and switches between states by making only some of them visible. Every
 * show method goes through showOnly, which hides all five children, shows the chosen ones and then
 * makes the view itself visible; hide() and show() change only the outer view. Pressing the action
 * button first shows the progress bar, unless that has been turned off, and then calls the
 * listener set last through setOnErrorClick or showError.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shows one of: a progress bar, an error with an action button, an info text with an optional
 * image and title, or nothing (hidden).
 */
@AndroidEntryPoint
public class LoadingView extends Hilt_LoadingView {
    @Inject
    DataManager dataManager;

    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView titleView;
    private TextView infoView;
    private Button actionButton;
    private View.OnClickListener onErrorClick;
    private boolean showProgressBarOnErrorClick = true;

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the Hilt constructor has injected the view, and leaves it in the progress state.
     */
    private void init(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        imageView = new ImageView(context);
        titleView = new TextView(context);
        infoView = new TextView(context);
        infoView.setGravity(Gravity.CENTER);
        actionButton = new Button(context);
        // The progress bar appears before the listener runs, so a retry started there shows as
        // loading at once; with setShowProgressBarOnErrorClick(false) the error stays until the
        // listener changes it.
        actionButton.setOnClickListener(v -> {
            if (showProgressBarOnErrorClick) {
                showProgressBar();
            }
            if (onErrorClick != null) {
                onErrorClick.onClick(v);
            }
        });
        content.addView(progressBar);
        content.addView(imageView);
        content.addView(titleView);
        content.addView(infoView);
        content.addView(actionButton);
        // The column spans the width, takes only the height it needs and is centred in the frame.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showOnly(progressBar);
    }

    /**
     * All children are hidden first, so the result depends only on the arguments; for example
     * showOnly(infoView, actionButton) leaves the progress bar, image and title gone. The final
     * setVisibility also undoes an earlier hide().
     */
    private void showOnly(View... views) {
        progressBar.setVisibility(GONE);
        imageView.setVisibility(GONE);
        titleView.setVisibility(GONE);
        infoView.setVisibility(GONE);
        actionButton.setVisibility(GONE);
        for (View view : views) {
            view.setVisibility(VISIBLE);
        }
        setVisibility(VISIBLE);
    }

    public void bind(ProgressActionDecorator decorator) {
        ProgressActionDecorator.attachView(this, decorator);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void showProgressBar() {
        showOnly(progressBar);
    }

    public void showError(String errorText) {
        infoView.setText(errorText);
        // The retry label is filled in only when the button has no text yet, so text from
        // setActionText or the three-argument showError is kept; without a dataManager the button
        // keeps its empty text.
        if (actionButton.getText().length() == 0 && dataManager != null) {
            actionButton.setText(dataManager.getString(R.string.RETRY));
        }
        showOnly(infoView, actionButton);
    }

    public void showError(String errorText, View.OnClickListener onClick) {
        setOnErrorClick(onClick);
        showError(errorText);
    }

    public void showError(String errorText, String actionText, View.OnClickListener onClick) {
        // Set before showError(errorText) checks for empty text, so this label replaces the retry
        // label.
        actionButton.setText(actionText);
        showError(errorText, onClick);
    }

    public void showInfo() {
        // The image takes part only when a drawable is set.
        if (imageView.getDrawable() != null) {
            showOnly(imageView, titleView, infoView);
        } else {
            showOnly(titleView, infoView);
        }
        // Runs after showOnly so an empty title is hidden again and takes no space.
        titleView.setVisibility(titleView.getText().length() == 0 ? GONE : VISIBLE);
    }

    public void showInfoText(CharSequence text) {
        setInfoText(text);
        showInfo();
    }

    public void setInfoText(CharSequence text) {
        infoView.setText(text);
    }

    public void setTitle(int title) {
        // 0 means no resource and clears the title, which showInfo then hides.
        if (title == 0) {
            titleView.setText("");
        } else {
            titleView.setText(title);
        }
    }

    public void setImage(int image) {
        // 0 clears the drawable, so showInfo leaves the image out.
        if (image == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(image);
        }
    }

    public void setActionText(CharSequence text) {
        actionButton.setText(text);
    }

    public void setOnErrorClick(View.OnClickListener onErrorClick) {
        this.onErrorClick = onErrorClick;
    }

    public void setShowProgressBarOnErrorClick(boolean showProgressBarOnErrorClick) {
        this.showProgressBarOnErrorClick = showProgressBarOnErrorClick;
    }

    public void setActionButtonColor(int color) {
        // 0 keeps the current text colour; any other value is read as a colour resource id and
        // resolved against this view's context.
        if (color != 0) {
            actionButton.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    public void setProgressColorFilter(int color) {
        // The tint applies only while the bar has an indeterminate drawable; SRC_IN keeps the
        // drawable's shape and paints it in the given colour value, which is not a resource id.
        if (progressBar.getIndeterminateDrawable() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
