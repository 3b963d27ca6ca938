/*
 * Opens a date picker bounded by the event's dates and remembers the chosen date. event and
 * timeZone must be assigned before showSetDateDialog; otherwise it throws
 * UninitializedPropertyAccessException. onDateSet is told of each choice.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.ShowDatePickerCommand
import cc.dranovik.app.base.command
import cc.dranovik.common.fragments.DateAndTimePicker
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.viewmodels.BaseViewModel

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

class SetDateDelegate @Inject constructor(val dataManager: DataManager) : BaseViewModel() {
    lateinit var event: Event

    // The latest selectable date is one year after the event ends
    private fun getDateAfterEvent(event: Event): Date =
        DateManager.getNewDate(event.endDate, 365)

    lateinit var timeZone: TimeZone

    var value: Date? = null

    /**
     * Called after value is updated, with the same date.
     */
    var onDateSet: ((Date) -> Unit)? = null

    fun showSetDateDialog() {
        // Without a navigator, no picker opens and value stays unchanged. The picker starts on the
        // previous choice, or on the earliest allowed date if there is none.
        getNavigator()?.command(
            ShowDatePickerCommand(
                object : DateAndTimePicker.OnDateSetListener {
                    override fun onSet(date: Date) {
                        value = date
                        onDateSet?.invoke(date)
                    }

                    // Cancelling or dismissing the picker keeps the earlier value.
                    override fun onCancel() {}
                    override fun onDismiss() {}
                },
                getDateBeforeEventOrNow(event.startDate),
                getDateAfterEvent(event),
                value ?: getDateBeforeEventOrNow(event.startDate),
                dataManager.getString(R.string.meeting_startdate_picker_title),
                dataManager.getString(R.string.meeting_startdate_picker_message),
                null,
                timeZone
            )
        )
    }

    /**
     * Returns the later of now and the date shifted by getNewDate(date, -365); a null date gives
     * now. For example, if the shifted date is already past, now is returned.
     */
    private fun getDateBeforeEventOrNow(date: Date?): Date {
        val now = dataManager.currentTime
        date ?: return now

        DateManager.getNewDate(date, -365).let {
            return if (!now.after(it)) it else now
        }
    }
}
