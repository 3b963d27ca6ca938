/*
 * Turns one AttendeeRegistration into a selectable row model for a user-share list. Each getter
 * reads the registration when it is called, but id is fixed once at construction. Friend status
 * drives both the label's visibility and its text, so the two stay in step. Equality and hashing
 * use id alone, so every row without a user (id -1) equals every other such row.
 */
package cc.dranovik.app.createchat.many

import android.graphics.Color
import android.view.View

import androidx.databinding.Bindable

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.toVisibleOrGone
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.ui.fragments.attendees.AttendeesRowViewModel
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.views.usershare.RecommendEventRowViewModel
import cc.dranovik.common.views.usershare.UserShareRow

class AttendeeRowViewModel(private val remoteAttendee: AttendeeRegistration,
                           private val dataManager: DataManager,
                           private val itemLayout: Int = R.layout.user_selectable_row,
                           val attendeesRowViewModel: AttendeesRowViewModel)
    : BaseViewModel(),
    RecommendEventRowViewModel {

    /**
     * Plain selection flag; nothing in this class changes it.
     */
    @Bindable
    override var checked: Boolean = false

    override var clickable: Boolean = true

    /**
     * Visible only for friends, the same case in which statusLabelText is not empty.
     */
    @get:Bindable
    override val statusLabelVisibility: Int
        get() = remoteAttendee.isFriend().toVisibleOrGone()

    @get:Bindable
    override val checkBoxVisibility: Int
        get() = View.VISIBLE

    @get:Bindable
    override val statusLabelColor: Int
        get() = dataManager.getColor(R.color.accent)

    @get:Bindable
    override val statusLabelText: String
        get() = if (remoteAttendee.isFriend()) dataManager.getString(R.string.FRIEND) else ""

    @get:Bindable
    override val statusLabelTextColor: Int
        get() = Color.WHITE

    @get:Bindable
    override val mainText: String
        get() = remoteAttendee.first_name + " " + remoteAttendee.last_name

    @get:Bindable
    override val subText: String
        get() = remoteAttendee.user?.headline ?: ""

    /**
     * Hidden when the user or its headline is null or empty, so the empty fallback in subText
     * never shows as a blank line.
     */
    @get:Bindable
    override val subTextVisibility: Int
        get() = if (remoteAttendee.user?.headline.isNullOrEmpty()) View.GONE else View.VISIBLE

    @get:Bindable
    override val photo: String
        get() = remoteAttendee.photo

    @get:Bindable
    override val textStyle: Int
        get() = 0

    // Resolved once at construction; -1 when the attendee has no user.
    override val id: Long = remoteAttendee.user?.id ?: -1

    /**
     * Throws when the attendee has no user, which is the case where id is -1.
     */
    override val item: Any
        get() = remoteAttendee.user!!

    /**
     * Setting clickable to false also disables the row.
     */
    override val enabled: Boolean
        get() = clickable

    override val itemType: Int
        get() = itemLayout

    override val model: UserShareRow
        get() = this

    /**
     * Rows for the same user id are equal whatever their registration or checked state.
     */
    override fun equals(other: Any?): Boolean {
        return other is AttendeeRowViewModel && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
