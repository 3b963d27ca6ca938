/*
 * A vertical form for rating a lecture, bound through data binding to a LectureRateViewModel.
 * beforeViews makes the container focusable, so the save view can take focus away from the comment
 * field. setOnClickListener is overridden to attach the caller's listener to the save view, not to
 * the container. getRate reads the rate from the bound model, so setViewModel must be called
 * first.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewLectureRateBinding;
import cc.dranovik.common.views.linear.BaseLinearView;

public class LectureRateView extends BaseLinearView {


    public LectureRateView(Context context) {
        super(context);
    }

    public LectureRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LectureRateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setOrientation(LinearLayout.VERTICAL);
        // Without focus in touch mode, requestFocus in the save handler could not move focus off
        // the comment field.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setViewModel(LectureRateViewModel data) {
        getViewDataBinding().setLectureRateViewModel(data);
    }

    public LectureRateViewModel getViewModel() {
        return getViewDataBinding().getLectureRateViewModel();
    }

    @Override
    public ViewLectureRateBinding getViewDataBinding() {
        return (ViewLectureRateBinding) super.getViewDataBinding();
    }

    /**
     * getLectureRateViewModel returns null until setViewModel has bound a model.
     */
    public int getRate() {
        return getViewDataBinding().getLectureRateViewModel().getRate().get();
    }

    /**
     * The container itself never receives this listener. A tap on save first takes focus onto this
     * view and clears it from the comment field, then calls l if it is not null.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {

        getViewDataBinding().saveRateView.setOnClickListener(v -> {
                    LectureRateView.this.requestFocus();
                    if (getViewDataBinding() != null) {
                        getViewDataBinding().commentView.clearFocus();
                    }

                    if (l != null) {
                        l.onClick(v);
                    }
                }
        );
    }

    @Override
    protected int contentId() {
        return R.layout.view_lecture_rate;
    }
}
