/*
 * Wraps one Invitation.Item and exposes bindable values for a row: the sender's display name,
 * image URL and current position, the invitation message, and visibility flags for the position
 * and the message. Each getter reads the wrapped item at the moment it is called, and no change
 * notifications are raised, so a rebind is needed to show edits to the item.
 */
package cc.dranovik.app.ui.friends.friendsinvitation;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.backend.models.Invitation;

import java.io.Serializable;

public class FriendInvitationRowViewModel extends BaseObservable implements Serializable, EndlessRecyclerViewModel.DataManagerIntegration {
    private Invitation.Item model;

    public FriendInvitationRowViewModel(Invitation.Item model) {
        this.model = model;
    }

    public Invitation.Item getModel() {
        return model;
    }

    @Bindable
    public String getName() {
        // The sender getters all dereference from_user, so an item with a null sender throws when
        // the binding evaluates.
        return model.from_user.getDisplayName();
    }

    @Bindable
    public String getPhoto() {
        return model.from_user.getImageUrl();
    }

    @Bindable
    public String getPosition() {
        return model.from_user.current_position;
    }

    @Bindable
    public int getPositionVisibility() {
        String position = model.from_user.current_position;
        // Null, empty and whitespace-only values all hide the line. For example, "  " trims to ""
        // and gives GONE, while " CTO " gives VISIBLE. getMessageVisibility applies the same rule
        // to the message.
        return position == null || TextUtils.isEmpty(position.trim()) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getMessage() {
        return model.message;
    }

    @Bindable
    public int getMessageVisibility() {
        String message = model.message;
        return message == null || TextUtils.isEmpty(message.trim()) ? View.GONE : View.VISIBLE;
    }

    @Override
    public void setDataManager(DataManager dataManager) {

    }
}
