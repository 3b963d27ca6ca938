/*
 * Lets a listener expose its user rows and reload them on demand.
 */
package cc.dranovik.app.ui.activities.attendedetails

import cc.dranovik.app.ui.fragments.userrow.UserRowI

interface OnRefreshUsers {
    fun onRefreshUsers()

    fun getItems(): List<UserRowI>
}
