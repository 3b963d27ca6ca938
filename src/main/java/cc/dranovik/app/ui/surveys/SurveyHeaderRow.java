/*
 * Header row of the surveys list, binding a SurveyViewModel to the row_header_survey layout on a
 * relative base view.
 */
package cc.dranovik.app.ui.surveys;

import android.content.Context;
import android.util.AttributeSet;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.RowHeaderSurveyBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class SurveyHeaderRow extends BaseRelativeView implements BaseItemView<SurveyViewModel> {
    public SurveyHeaderRow(Context context) {
        super(context);
    }

    public SurveyHeaderRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurveyHeaderRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public RowHeaderSurveyBinding getViewDataBinding() {
        return (RowHeaderSurveyBinding) super.getViewDataBinding();
    }

    /**
     * No tag is set here, so the item cannot be read back from this view. executePendingBindings
     * applies the data before the next frame.
     */
    @Override
    public void setData(int position, SurveyViewModel item) {
        getViewDataBinding().setViewModel(item);
        getViewDataBinding().executePendingBindings();
    }

    /**
     * Must stay row_header_survey, or the RowHeaderSurveyBinding cast in getViewDataBinding fails.
     */
    @Override
    protected int contentId() {
        return R.layout.row_header_survey;
    }
}
