/*
 * List row view for one Facebook friend. The view is inflated from facebook_friend_row and bound
 * to a FacebookFriendRowViewModel. setData stores the item both as the invite button's tag and on
 * the binding, then flushes the bindings at once. Click listeners set on the row go to the invite
 * button instead, so a handler can read the friend back from the clicked view's tag.
 */
package cc.dranovik.app.ui.facebookfreinds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.FacebookFriendRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class FacebookFriendRow extends BaseRelativeView implements BaseItemView<FacebookFriendRowViewModel> {

    public FacebookFriendRow(Context context) {
        super(context);
    }

    public FacebookFriendRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FacebookFriendRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int contentId() {
        return R.layout.facebook_friend_row;
    }

    @Override
    public void afterViews() {
        super.afterViews();

        // The background is applied after the inflated content exists, on top of the base view's
        // setup.
        setBackgroundResource(R.drawable.white_button_rect_bg);
    }

    @Override
    public FacebookFriendRowBinding getViewDataBinding() {
        return (FacebookFriendRowBinding)super.getViewDataBinding();
    }

    @Override
    public void setData(int position, FacebookFriendRowViewModel item) {
        // The tag carries the item, so one shared click listener can tell which friend's invite
        // button was pressed.
        getViewDataBinding().buttonInvite.setTag(item);
        getViewDataBinding().setViewModel(item);

        // Flushes bindings now rather than on the next frame, so a recycled row shows its new
        // friend immediately.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is attached only to the invite button and not passed to the row itself, so
        // taps elsewhere on the row are not delivered to it.
        getViewDataBinding().buttonInvite.setOnClickListener(l);
    }
}
