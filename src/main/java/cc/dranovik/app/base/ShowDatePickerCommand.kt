/*
 * Carries the listener, date range, texts and time zone for a date picker; setDate defaults to
 * startDate when omitted.
 */
package cc.dranovik.app.base

import cc.dranovik.common.fragments.DateAndTimePicker
import java.util.Date
import java.util.TimeZone

data class ShowDatePickerCommand
constructor(val positiveClickListener: DateAndTimePicker.OnDateSetListener, val startDate: Date, val endDate:Date, val setDate: Date? = startDate, val title: String, val content: String, val positiveButtonText: String? = null, val timeZone: TimeZone) : Action()
