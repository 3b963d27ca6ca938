/*
 * Card row for one survey. It binds a SurveyViewModel, stores it as a keyed tag on the card,
 * enables the row from the model, and sends clicks to the card.
 */
package cc.dranovik.app.ui.surveys;

import android.content.Context;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewSurveysItemRowCardBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class SurveyRow extends BaseRelativeView implements BaseItemView<SurveyViewModel> {

    public SurveyRow(Context context) {
        super(context);
    }

    @Override
    public ViewSurveysItemRowCardBinding getViewDataBinding() {
        return (ViewSurveysItemRowCardBinding) super.getViewDataBinding();
    }

    @Override
    public void setData(int position, SurveyViewModel item) {
        // The tag is keyed with R.attr.itemModel and set on cardLayout, so a click listener, which
        // receives cardLayout, can fetch the SurveyViewModel.
        getViewDataBinding().cardLayout.setTag(R.attr.itemModel, item);
        getViewDataBinding().setViewModel(item);
        getViewDataBinding().executePendingBindings();
        // The row is disabled unless the survey is active and not yet posted.
        setEnabled(item.isEnabled());
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes only on cardLayout and the row itself gets none, so the card, with its
        // tag, is the view a handler receives.
        getViewDataBinding().cardLayout.setOnClickListener(l);
    }

    @Override
    protected int contentId() {
        return R.layout.view_surveys_item_row_card;
    }
}
