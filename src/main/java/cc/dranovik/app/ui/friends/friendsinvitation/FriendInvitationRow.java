/*
 * A list row view that inflates the friend_invitation_row layout and binds a
 * FriendInvitationRowViewModel to it. setData stores the row's Invitation.Item as the tag of the
 * deny, accept and image views before binding. setOnClickListener hands one listener to those same
 * three views, so that listener can learn both which view was clicked and which invitation it
 * belongs to from the clicked view alone.
 */
package cc.dranovik.app.ui.friends.friendsinvitation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.FriendInvitationRowBinding;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class FriendInvitationRow extends BaseRelativeView implements BaseItemView<FriendInvitationRowViewModel> {

    public FriendInvitationRow(Context context) {
        super(context);
    }

    public FriendInvitationRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendInvitationRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int contentId() {
        return R.layout.friend_invitation_row;
    }

    @Override
    public FriendInvitationRowBinding getViewDataBinding() {
        return (FriendInvitationRowBinding) super.getViewDataBinding();
    }

    @Override
    public void setData(int position, FriendInvitationRowViewModel viewModel) {
        // Tags are rewritten on each setData, so a recycled row reports the invitation it
        // currently shows rather than the one it was first bound to.
        getViewDataBinding().deny.setTag(viewModel.getModel());
        getViewDataBinding().accept.setTag(viewModel.getModel());
        getViewDataBinding().image.setTag(viewModel.getModel());
        getViewDataBinding().setViewModel(viewModel);
        // Runs the pending binding now, so a reused row shows the new invitation at once instead
        // of waiting for the next scheduled rebind.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        getViewDataBinding().deny.setOnClickListener(l);
        getViewDataBinding().accept.setOnClickListener(l);
        getViewDataBinding().image.setOnClickListener(l);
    }

}
