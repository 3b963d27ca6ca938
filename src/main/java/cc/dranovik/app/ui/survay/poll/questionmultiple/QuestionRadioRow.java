/*
 * A list row for one answer option of a question, on a constraint base view that inflates
 * view_radio_row. Each of the three constructors sizes and pads the row through initView. setData
 * binds a QuestionRowViewModel and tags both the row and its customText field with it.
 * setOnClickListener also sends a finger lift on customText to the same listener, so touching the
 * text field counts as picking the row.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewRadioRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.views.constraint.BaseConstraintView;

public class QuestionRadioRow extends BaseConstraintView implements BaseItemView<TypedBaseItemViewModelDranovik> {
    public QuestionRadioRow(Context context) {
        super(context);
        initView(context);
    }

    public QuestionRadioRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuestionRadioRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from all three constructors. The row gets full width and a height that wraps its
     * content, with medium spacing on the left, right and bottom and none on top.
     */
    public void initView(Context context) {
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        int marginLarge = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        setPadding(marginLarge, 0, marginLarge, marginLarge);
    }

    @Override
    public void setData(int position, TypedBaseItemViewModelDranovik item) {
        // The cast assumes every item given to this row is a QuestionRowViewModel; any other
        // subtype throws ClassCastException here.
        getViewDataBinding().setViewModel((QuestionRowViewModel) item);
        setTag(item);
        // Applies the bindings at once, so a recycled row shows this item's values before it is
        // next drawn.
        getViewDataBinding().executePendingBindings();
        // Tagging customText lets a listener that receives the text field as its view find the
        // item, because the touch listener below passes customText to onClick.
        getViewDataBinding().customText.setTag(item);

    }

    @Override
    public ViewRadioRowBinding getViewDataBinding() {
        return (ViewRadioRowBinding) super.getViewDataBinding();
    }

    @Override
    public void setOnClickListener(OnClickListener newListener) {
        super.setOnClickListener(newListener);
        // Returning false leaves the touch unconsumed, so the text field still takes focus and
        // places the caret. Only ACTION_UP calls the listener, which gives one call per tap.
        getViewDataBinding().customText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                newListener.onClick(v);
            }
            return false;
        });
        getViewDataBinding().customText.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                getViewDataBinding().customText.clearFocus();
            }
            return true;
        });
        // On the Done action this hides the keyboard, drops focus and consumes the action. Other
        // actions return false and keep their default handling. The cast requires the view's
        // context to be an Activity.
        getViewDataBinding().customText.setOnEditorActionListener((textView, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                Utils.hideKeyboard((Activity) getContext());
                getViewDataBinding().customText.clearFocus();
                return true;
            }
            return false;
        });
    }

    @Override
    protected int contentId() {
        return R.layout.view_radio_row;
    }
}
