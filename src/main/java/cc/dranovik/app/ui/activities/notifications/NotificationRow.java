/*
 * Displays one notification as a list row. On creation the view takes the full width, wraps its
 * height, gets medium padding on every side and inflates the row layout. Each setData call applies
 * the row model's background, keeps the model as the view's tag and binds it into the layout.
 */
package cc.dranovik.app.ui.activities.notifications;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.RowNotificationBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.constraint.BaseConstraintView;

public class NotificationRow extends BaseConstraintView implements BaseItemView<NotificationRowViewModel> {


    public NotificationRow(Context context) {
        super(context);
    }

    public NotificationRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void beforeViews() {
        super.beforeViews();
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) getResources().getDimension(R.dimen.spacing_medium);
        setPadding(padding, padding, padding, padding);
    }

    @Override
    protected int contentId() {
        return R.layout.row_notification;
    }


    @Override
    public RowNotificationBinding getViewDataBinding() {
        return (RowNotificationBinding) super.getViewDataBinding();
    }


    @Override
    public void setData(int position, NotificationRowViewModel materialRowViewModel) {
        // The background is read from the model on every bind, so one row can look different for
        // each item it shows.
        setBackgroundResource(materialRowViewModel.getBackgroundRes());
        // The model is stored as the tag so that code holding only the view can get its item back
        // through getTag().
        setTag(materialRowViewModel);
        getViewDataBinding().setViewModel(materialRowViewModel);
        // Running the pending bindings now applies the new values at once rather than on the next
        // frame, so a reused row does not briefly show the previous item.
        getViewDataBinding().executePendingBindings();
    }
}
