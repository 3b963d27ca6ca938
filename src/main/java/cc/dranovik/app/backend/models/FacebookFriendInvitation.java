/*
 * Body inviting a user to friendship with a message; userId is written under the user_id key.
 */
package cc.dranovik.app.backend.models;

import com.google.gson.annotations.SerializedName;

public class FacebookFriendInvitation {
    @SerializedName("user_id")
    public long userId;
    public String message;

    public FacebookFriendInvitation(long userId, String message) {
        this.userId = userId;
        this.message = message;
    }
}
