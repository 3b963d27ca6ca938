/*
 * A list row for a checkbox-style survey option, bound to a QuestionRowViewModel through
 * ViewCheckboxRowBinding. Every constructor runs initView, which sizes the row to full width, pads
 * it and makes it focusable, so that gaining focus fires a click. setData binds the row's view
 * model and tags both the row and its customText field with it, so a shared click listener can
 * find the item from whichever view it receives. setOnClickListener also forwards touch-ups on
 * customText to the same listener and handles the Done key there.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewCheckboxRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.views.constraint.BaseConstraintView;

public class QuestionCheckboxRow extends BaseConstraintView implements BaseItemView<TypedBaseItemViewModelDranovik> {
    public QuestionCheckboxRow(Context context) {
        super(context);
        initView(context);
    }

    public QuestionCheckboxRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuestionCheckboxRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    protected int contentId() {
        return R.layout.view_checkbox_row;
    }

    public void initView(Context context) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        // Top padding is zero and the bottom gets the medium spacing, so stacked rows have one gap
        // between them.
        setPadding(margin, 0, margin, margin);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Any focus gain is turned into a click, so focusing the row selects it the same way a tap
        // would.
        setOnFocusChangeListener((view, b) -> {
            if (b) {
                view.performClick();
            }
        });
    }

    @Override
    public void setData(int position, TypedBaseItemViewModelDranovik baseItemViewModel) {
        // The cast throws ClassCastException for any other item type, so only QuestionRowViewModel
        // items may be routed to this row.
        getViewDataBinding().setViewModel(((QuestionRowViewModel) baseItemViewModel));
        setTag(baseItemViewModel);
        // Bindings are applied immediately rather than on the next frame, so the row shows this
        // item's values by the time setData returns.
        getViewDataBinding().executePendingBindings();
        // customText carries the same tag as the row because the touch forwarding below passes
        // customText, not the row, to the click listener.
        getViewDataBinding().customText.setTag(baseItemViewModel);
    }

    @Override
    public ViewCheckboxRowBinding getViewDataBinding() {
        return (ViewCheckboxRowBinding) super.getViewDataBinding();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Only ACTION_UP counts as a click. Returning false lets the text field still receive the
        // touch and take focus.
        getViewDataBinding().customText.setOnTouchListener((view, motionEvent) -> {
            if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                l.onClick(view);
            }
            return false;
        });
        getViewDataBinding().customText.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                getViewDataBinding().customText.clearFocus();
            }
            return true;
        });
        // On Done, the keyboard is hidden and focus is cleared; getContext must be an Activity or
        // the cast throws. Other actions return false, so the default handling runs.
        getViewDataBinding().customText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboard((Activity) getContext());
                getViewDataBinding().customText.clearFocus();
                return true;
            }
            return false;
        });
    }
}
