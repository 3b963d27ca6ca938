/*
 * Declares the data the user details screen reads: friendship state that can be set, profile text,
 * social links, phone number, event tags, the backing User and event and attendee ids. Extending
 * Serializable lets getStartBundle put an instance into a Bundle.
 */
package cc.dranovik.app.ui.activities.attendedetails;

import cc.dranovik.app.backend.models.TagModel;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.ui.fragments.userrow.UserRowI;

import java.io.Serializable;
import java.util.List;

public interface IUserDetails extends Serializable, UserRowI {
    boolean isFriend();

    void setFriend(boolean friend);

    User.FriendshipStatus getFriendshipStatus();

    List<TagModel> getEventTags();

    User getUserModel();

    String getDescription();

    String getTwitterProfile();

    String getCurrentCompany();

    String getCurrentPosition();

    String getInstagramProfileUrl();

    String getLinkedinProfileUrl();

    String getFacebookProfileUrl();

    String getPhoneNumber();

    void setFriendshipStatus(User.FriendshipStatus friendshipStatus);

    @Override
    String getDisplayName();

    @Override
    String getImageUrl();

    long getEventId();

    long getAttendeeId();
}
