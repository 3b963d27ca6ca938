/*
 * Declares a my-schedule switch: its flag, event id and attendee state, a nullable view model, and
 * activity-bound init, toolbar clearing and release calls.
 */
package cc.dranovik.app.ui.fragments.altagenda

import android.app.Activity

interface SwitchMySchedule {
    var isMyScheduleFlag: Boolean
    var eventId: Long
    var isAttendee: Boolean

    var viewModel: SwitchMyScheduleDelegate.SwitchMyScheduleViewModel?

    fun invalidateVisibility()
    fun init(activity: Activity, force: Boolean = false)
    fun clearToolbar(activity: Activity?)
    fun release()
}
