/*
 * Header row above a multiple-choice question list, showing the question text and tooltip from a
 * QuestionHeaderViewModel. initView lays the view out vertically at full width and sets the
 * application's link handler as the movement method on both text views, so links in them respond
 * to taps. The view model arrives either through setData, which the list uses and which binds
 * immediately, or through setViewModel, which leaves the binding to its next scheduled pass.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewQuestionHeaderRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.linear.BaseLinearView;

public class QuestionHeaderView extends BaseLinearView implements BaseItemView<TypedBaseItemViewModelDranovik> {
    public QuestionHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public QuestionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuestionHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    protected int contentId() {
        return R.layout.view_question_header_row;
    }

    private void initView(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        // The bottom padding uses the normal spacing, while the sides use the medium spacing.
        setPadding(margin, 0, margin, context.getResources().getDimensionPixelSize(R.dimen.spacing_normal));
        setOrientation(LinearLayout.VERTICAL);

        // The binding is read right after the super constructor returns, so its views must already
        // exist when initView runs.
        getViewDataBinding().questionView.setMovementMethod(ApplicationController.getInstance().linkHandler);
        getViewDataBinding().questionToolTip.setMovementMethod(ApplicationController.getInstance().linkHandler);
    }

    @Override
    public void setData(int position, TypedBaseItemViewModelDranovik baseItemViewModel) {
        // The cast throws for any item that is not a QuestionHeaderViewModel.
        getViewDataBinding().setViewModel(((QuestionHeaderViewModel) baseItemViewModel));
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public ViewQuestionHeaderRowBinding getViewDataBinding() {
        return (ViewQuestionHeaderRowBinding) super.getViewDataBinding();
    }

    public void setViewModel(QuestionHeaderViewModel headerViewModel) {
        getViewDataBinding().setViewModel(headerViewModel);
    }
}
