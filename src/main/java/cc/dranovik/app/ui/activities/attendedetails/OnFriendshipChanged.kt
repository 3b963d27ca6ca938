/*
 * Callback that receives a user's new friendship status once it changes.
 */
package cc.dranovik.app.ui.activities.attendedetails

import cc.dranovik.app.backend.models.User

interface OnFriendshipChanged {
    fun onChanged(friendshipStatus: User.FriendshipStatus)
}
