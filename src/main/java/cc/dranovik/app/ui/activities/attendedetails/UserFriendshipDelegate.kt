package cc.dranovik.app.ui.activities.attendedetails

import cc.dranovik.app.backend.models.User

/**
 * Itself an OnFriendshipChanged, and also holds another in `onFriendshipChanged`.
 */
interface UserFriendshipDelegate : OnFriendshipChanged {
    var onFriendshipChanged: OnFriendshipChanged?
    var user: IUserDetails
    fun onClickFriendshipButton()
    fun onFriendFriendshipButtonClicked()
    fun onNotInvitedFriendshipButtonClicked()
    fun onGotInvitationFriendshipButtonClicked()
    fun isUserSetup(): Boolean

    override fun onChanged(friendshipStatus: User.FriendshipStatus)
}
