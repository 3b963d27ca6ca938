/*
 * Shows a bottom-anchored dialog with scrolling wheels for day, hour, minute and, in 12-hour mode,
 * AM/PM, and reports the chosen moment through a listener. Callers build it with newInstance,
 * which packs the limits, texts, initial date, time zone and minute step into one parcelable
 * argument that onCreateView requires. setViewData fills each wheel and then scrolls each one to a
 * start date in one-shot pre-draw callbacks. A shared scroll listener rebuilds selectedDate from
 * all wheels whenever any of them moves, and the set button hands that value to the companion's
 * listener. A single Calendar is reused for every calculation, so each user sets its time first.
 */
package cc.dranovik.common.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.R
import cc.dranovik.common.databinding.FragmentDateAndTimePickerBinding
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.isInPast
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateAndTimePicker : DialogFragment() {
    companion object {
        /**
         * Held in the companion, so one listener serves every instance of the picker; it is not
         * saved in the fragment arguments.
         */
        var onDateSetListener: OnDateSetListener? = null
        const val DATE_AND_TIME_PICKER_BOTTOM_SHEET_TAG =
            "cc.dranovik.app.ui.datapicker.DATE_AND_TIME_PICKER_BOTTOM_SHEET_TAG"
        const val DEFAULT_ARG_KEY = "cc.dranovik.app.ui.datapicker.DefaultArgKey"
        /**
         * The minute step defaults to 15 and must be positive, because setViewData uses it both as
         * a range step and as a divisor.
         */
        fun newInstance(
            firstDate: Date,
            lastDate: Date,
            title: String,
            message: String,
            setDate: Date?,
            timeZone: TimeZone,
            minuteInterval: Int = 15
        ) = DateAndTimePicker().apply {
            arguments = getBundle(firstDate, lastDate, title, message, setDate, timeZone, minuteInterval)
        }

        /**
         * Wraps all values in one DateAndTimePickerArg under DEFAULT_ARG_KEY, the only key
         * onCreateView reads.
         */
        fun getBundle(
            firstDate: Date,
            lastDate: Date,
            title: String,
            message: String,
            setDate: Date?,
            timeZone: TimeZone,
            minuteInterval: Int
        ): Bundle = Bundle().apply {
            putParcelable(
                DEFAULT_ARG_KEY, DateAndTimePickerArg(
                    firstDate,
                    lastDate,
                    title,
                    message,
                    setDate,
                    timeZone,
                    minuteInterval
                )
            )
        }
    }

    lateinit var args: DateAndTimePickerArg
    private lateinit var binding: FragmentDateAndTimePickerBinding
    private var clockMode24h = false
    /**
     * Keeps the creation time until the scroll listener first rebuilds it from the wheels.
     */
    private var selectedDate: Date = Date()
    /**
     * Shared scratch calendar in the picker's time zone; setViewData, the one-shot callbacks and
     * createDateFromPicker each overwrite its time before reading it.
     */
    lateinit var calendar: Calendar
    lateinit var timezone: TimeZone
    private var minuteInterval = 15


    interface OnDateSetListener {
        fun onCancel()
        fun onDismiss()
        fun onSet(date: Date)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without the parcelable argument the dialog cannot start, so it must be created through
        // newInstance or getBundle.
        args = arguments?.getParcelable(DEFAULT_ARG_KEY) ?: throw RuntimeException("No arguments provided")
        clockMode24h = DateManager.is24HourFormat(context)
        timezone = args.timeZone
        minuteInterval = args.minuteInterval
        calendar = Calendar.getInstance(timezone)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_date_and_time_picker,
            null,
            false
        )
        setClockPeriodView(binding)
        binding.setButton.setOnClickListener {
            // The chosen date is also stored as the button's tag before the listener is told and
            // the dialog closes.
            it.tag = selectedDate
            onDateSetListener?.onSet(selectedDate)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onDateSetListener?.onCancel()
            dismiss()
        }

        binding.titleView.text = args.title
        binding.messageView.text = args.message

        setViewData(binding)
        return binding.content
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached after onSet or onCancel too, since both buttons call dismiss.
        onDateSetListener?.onDismiss()
    }

    private fun setViewData(binding: FragmentDateAndTimePickerBinding) {
        val now = Date()
        // The first selectable day is never before now: a past firstDate is replaced by the
        // current time.
        var firstDate = args.firstDate.run { if (isInPast(now)) now else this }
        val lastDate = args.lastDate
        // Falls back to the unclamped firstDate; a start that is past or less than one step ahead
        // becomes now plus the step, e.g. 10:07 with step 15 gives 10:22.
        val setDate = args.setDate ?: args.firstDate
        if (setDate.isInPast(now) || isSetDateLestThenTimeIntervalInFuture(now, setDate)) {
            calendar.time = now
            calendar.add(Calendar.MINUTE, minuteInterval)
        } else {
            calendar.time = setDate
        }
        val startDate = calendar.time
        // Copies firstDate through the calendar so the loop below can advance the calendar one day
        // at a time from it.
        calendar.time = firstDate
        firstDate = calendar.time
        val datesList = mutableListOf(firstDate)
        //generate number of next days. 10 years only
        val dayCount = DateManager.getDaysBetween(
            timezone,
            firstDate,
            lastDate ?: Date(firstDate.time + TimeUnit.DAYS.toMillis(365) * 10)
        )
        // Each step adds one calendar day, so the list holds dayCount + 1 dates, firstDate
        // included.
        for (i in 1..dayCount) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            datesList.add(calendar.time)
        }
        binding.dayView.adapter = DateAdapter(datesList, timezone)

        val hourList = mutableListOf<String>()
        // Hour labels are 0 to 23 in 24-hour mode and 1 to 12 otherwise; selectedHour maps them
        // back to Calendar fields.
        if (clockMode24h) {
            for (i in 0..23) {
                hourList.add(i.toString())
            }
        } else {
            for (i in 1..12) {
                hourList.add(i.toString())
            }
        }
        binding.hourView.adapter = TimeAdapter(hourList)

        val minuteList = mutableListOf<String>()
        // With step 15 the labels are 00, 15, 30, 45; 00 is added separately because the loop
        // starts at the step.
        minuteList.add("00")
        for (i in minuteInterval..59 step minuteInterval) {
            minuteList.add(i.toString())
        }
        binding.minuteView.adapter = TimeAdapter(minuteList)
        if (!clockMode24h) {
            binding.clockPeriodView.adapter = TimeAdapter(listOf("AM", "PM"))
        }

        // All four wheels share one scroll listener, so moving any of them recomputes the whole
        // date.
        binding.dayView.viewDataBinding.recyclerView.addOnScrollListener(onScrollListener)
        binding.minuteView.viewDataBinding.recyclerView.addOnScrollListener(onScrollListener)
        binding.hourView.viewDataBinding.recyclerView.addOnScrollListener(onScrollListener)
        binding.clockPeriodView.viewDataBinding.recyclerView.addOnScrollListener(onScrollListener)
        binding.executePendingBindings()

        // Position is 2 plus the index of the step at or below the start minute: minute 37 with
        // step 15 gives index 2 (label 30), position 4.
        binding.minuteView.viewDataBinding.recyclerView.registerOneShotListener {
            calendar.time = startDate
            val minuteIndex = calendar.get(Calendar.MINUTE)
            binding.minuteView.viewDataBinding.recyclerView.layoutManager?.scrollToPosition(
                2 + minuteIndex / minuteInterval
            )
            true
        }

        binding.hourView.viewDataBinding.recyclerView.registerOneShotListener {
            calendar.time = startDate
            // 12 o'clock is the last entry of the 12h list
            val hourValue = if (clockMode24h) {
                // 24-hour labels start at 0, so the hour plus the same offset of 2 is the
                // position, e.g. 14 gives 16.
                calendar.get(Calendar.HOUR_OF_DAY) + 2
            } else {
                // HOUR_OF_DAY % 12 + 1 equals the label's index plus 2, e.g. 14:00 gives 3 for
                // label 2; hours 0 and 12 give 1 and go to 13 instead.
                val value = calendar.get(Calendar.HOUR_OF_DAY) % 12 + 1
                if (value == 1) {
                    13
                } else {
                    value
                }
            }
            binding.hourView.viewDataBinding.recyclerView.layoutManager?.scrollToPosition(
                hourValue
            )
            true
        }

        if (!clockMode24h) {
            binding.clockPeriodView.viewDataBinding.recyclerView.registerOneShotListener {
                calendar.time = startDate
                val value = calendar.get(Calendar.AM_PM)
                // Only PM needs a move, to position 3, its index 1 plus the offset of 2; AM is
                // left in place.
                if (value == Calendar.PM) {
                    binding.clockPeriodView.viewDataBinding.recyclerView.layoutManager?.scrollToPosition(
                        3
                    )
                }
                true
            }
        }

        binding.dayView.viewDataBinding.recyclerView.registerOneShotListener {
            calendar.time = startDate
            // The day position is the day count from firstDate to the start date, scrolled to with
            // no pixel offset.
            val position = DateManager.getDaysBetween(timezone, firstDate, startDate).toInt()
            (binding.dayView.viewDataBinding.recyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(position, 0)
            true
        }

    }

    /**
     * True when setDate falls before now plus one minute step, e.g. step 15 and setDate 10 minutes
     * ahead.
     */
    private fun isSetDateLestThenTimeIntervalInFuture(now: Date, setDate: Date): Boolean {
        val millisecondsInFuture = now.time + TimeUnit.MINUTES.toMillis(minuteInterval.toLong())
        return millisecondsInFuture > setDate.time
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Stretches the dialog to full screen width, height fitted to the content, on a white
            // background.
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window!!.setBackgroundDrawable(
                ColorDrawable(Color.WHITE)
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.run {
            // The title feature must be removed before the dialog's content is set; the window is
            // then pinned to the bottom of the screen.
            requestFeature(Window.FEATURE_NO_TITLE)
            val params = this.attributes
            params.gravity = Gravity.BOTTOM
            params.flags = params.flags
            attributes = params
        }
        return dialog
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val newSelectedDate = createDateFromPicker()
            // Dates compare by instant, so the text is only rewritten when the picked moment
            // changes.
            if (selectedDate != newSelectedDate) {
                selectedDate = newSelectedDate
                binding.dateTextView.text = getDateFormattedText(selectedDate)
            }
        }
    }

    /**
     * Runs execute on the next pre-draw pass and then unregisters, so each wheel is positioned
     * once; returning true lets that frame draw.
     */
    private fun RecyclerView.registerOneShotListener(execute: () -> Boolean) {
        var listener: ViewTreeObserver.OnPreDrawListener? = null
        // listener is declared before assignment so the lambda can refer to itself when removing
        // it.
        listener = ViewTreeObserver.OnPreDrawListener {
            val result = execute()
            listener?.let {
                this.viewTreeObserver.removeOnPreDrawListener(it)
            }
            result
        }
        this.viewTreeObserver.addOnPreDrawListener(listener)
    }

    private fun setClockPeriodView(binding: FragmentDateAndTimePickerBinding) {
        if (clockMode24h) {
            val params = binding.minuteView.layoutParams as ConstraintLayout.LayoutParams
            params.endToStart = ConstraintLayout.LayoutParams.UNSET
            // In 24-hour mode the minute wheel's end is moved from its previous anchor to the
            // content's end and the AM/PM wheel is hidden.
            params.endToEnd = binding.content.id
            binding.clockPeriodView.isVisible = false
        }
    }

    private fun createDateFromPicker(): Date {
        // Starts from the selected day, then overwrites hour and minute from the wheels and zeroes
        // seconds and milliseconds.
        calendar.time = selectedDay
        if (clockMode24h) {
            calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
        } else {
            // Calendar.HOUR takes 0 to 11, which is why selectedHour turns the 12 label into 0 in
            // this mode.
            calendar.set(Calendar.HOUR, selectedHour)
            calendar.set(Calendar.AM_PM, selectedPeriod)
        }
        calendar.set(Calendar.MINUTE, selectedMinute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.timeZone = timezone
        return calendar.time
    }

    private val selectedMinute: Int
        get() = (binding.minuteView.selectedValue as String?)?.toInt() ?: 0

    private val selectedHour: Int
        get() = when (val hour = (binding.hourView.selectedValue as String).toInt()) {
            12 -> if (!clockMode24h) {
                0
            } else {
                hour
            }
            else -> hour
        }

    private val selectedPeriod: Int
        get() = when ((binding.clockPeriodView.selectedValue as String?) ?: "AM") {
            "AM" -> Calendar.AM
            else -> Calendar.PM
        }

    private val selectedDay: Date
        get() = binding.dayView.selectedValue as Date

    private fun getDateFormattedText(date: Date): String {
        // Passes the picker's own time zone so the text matches the wheels rather than the device
        // zone.
        return DateManager.getDateTimeLong(date, timezone)
    }
}
