/*
 * API error for a user who is not logged in, whose image and title resource ids fall back to
 * placeholder defaults while they are left at zero.
 */
package cc.dranovik.common.exceptions

import cc.dranovik.common.R

open class UserNotLoggedInError : ApiError {
    var image: Int = 0
        get() {
            if (field == 0) return R.drawable.image_placeholder
            return field
        }

    var title: Int = 0
        get() {
            if (field == 0) return R.string.user_not_logged_in_title
            else return field
        }

    constructor(status: String, cause: Cause) : super(status, cause)
    constructor(message: String, code: Int) : super(message, code)
}
