/*
 * Backs one agenda row for a TrackItem within an Event. It exposes display values for data binding
 * and handles adding the item to, or removing it from, the user's schedule. Track colour and the
 * joined track names are computed once in init; every other getter reads the model and dataManager
 * again each time it is read. Adding runs from onAddToMyAgendaClick, which checks attendee status
 * and asks limited lectures for confirmation, then calls addToMyAgenda. On success the model is
 * changed, saved through updateLecture, and the bound properties are notified so the row redraws.
 * The extension functions at the end decide status text, fullness and whether the item is past.
 */
package cc.dranovik.app.altagenda

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.MySchedule
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.backend.models.stats.StatBuilder
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.QrCodeViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.extensions.toColor
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel

class LectureRowViewModel(
    var event: Event,
    var model: TrackItem,
    val onClickListener: (View.OnClickListener)? = null,
    var dataManager: DataManager
) : BaseViewModel() {
    /**
     * Only the row with this set shows its time range; see timeRangeVisibility.
     */
    var first = false
    var shouldAnimate = false
    var last = false
    var trackColor = 0
    var tracks = ""

    /**
     * The model's own colour wins, then blue when there are no track infos, otherwise the first
     * track's colour.
     */
    init {
        if (!model.color.isNullOrBlank()) {
            trackColor = model.color!!.toColor()
        } else if (model.trackInfos.isNullOrEmpty()) {
            trackColor = Color.BLUE
        } else {
            trackColor = model.trackInfos[0].color.toColor()
        }
        // Joins track names with a separator between them but not after the last, so tracks A, B,
        // C give "A, B, C" and an empty list gives "".
        val names = StringBuilder(20)
        val size = model.trackInfos.size
        for (i in 0 until size) {
            names.append(model.trackInfos[i].trackName)
            if (i < model.trackInfos.size - 1)
                names.append(", ")
        }
        tracks = names.toString()
    }

    fun speakersText(): String {
        return model.prelegentsNames ?: ""
    }

    /**
     * The title is dimmed to black54 once the item's end time has passed.
     */
    val titleTextColor: Int
        get() = dataManager.getColor(
            if (model.isPast(
                    dataManager
                )
            ) R.color.black54 else R.color.black87
        )

    val timeRange: String
        get() = DateManager.getFormattedStartToEndDate(
            model.start, model.end, event.timezone, false, true, true, dataManager.is24HourFormat
        )

    /**
     * Items that are not lectures get the gray background.
     */
    val background: Int
        @Bindable get() {
            return if (model.isNonLectureType()) R.drawable.gray_bg else R.drawable.white_button_rect_bg
        }

    val timeRangeVisibility: Int
        get() = if (first) View.VISIBLE else View.GONE

    val name: String
        get() = model.name

    val speakersTextVisibility: Int
        get() = if (!speakersText().isNullOrBlank()) View.VISIBLE else View.GONE

    val signUpRequiredTextVisibility: Int
        @Bindable get() = model.limited.mapToVisibility()

    val signUpRequiredTextColor: Int
        @Bindable get() = dataManager.getColor(if (signUpStatusDisabled) R.color.black54 else R.color.green)

    val signUpRequiredDrawableColor: Drawable
        @Bindable get() = dataManager.getDrawable(
            R.drawable.ic_sign_up_required_20dp,
            if (signUpStatusDisabled) R.color.lecture_icon_color_disabled else R.color.green
        )

    /**
     * The item counts as closed when it is past or full, unless the user is already in it. With
     * limit 20 and 20 attendees, a user who has not joined sees it disabled, while one who has
     * joined still sees green.
     */
    private val signUpStatusDisabled: Boolean
        get() = (model.isPast(dataManager) || model.isLimitedLectureOverreached()) && !model.isAddedToMySchedule

    val activitySignUpStatus: String
        @Bindable get() = model.signUpRequiredStatus(dataManager)

    /**
     * Branch order matters. A joined limited item shows the signed-up icon, a joined open item a
     * filled bookmark, a limited item not joined the sign-up icon, and anything else an empty
     * bookmark. Each is greyed by its own past or full test.
     */
    val addToMyAgendaIcon: Drawable
        @Bindable get() {
            return when {
                model.isAddedToMySchedule && model.limited -> dataManager.getDrawable(
                    R.drawable.ic_signed_up_24dp,
                    if (signUpStatusDisabled) R.color.black_disabled else R.color.green
                )
                model.isAddedToMySchedule -> dataManager.getDrawable(
                    R.drawable.ic_bookmark_white_24dp,
                    if (model.isPast(dataManager)) R.color.black_disabled else R.color.accent
                )
                !model.isAddedToMySchedule && model.limited -> dataManager.getDrawable(
                    R.drawable.ic_sign_up_required_24dp,
                    if (model.isPast(dataManager) || model.isLimitedLectureOverreached()) R.color.black_disabled else R.color.green
                )
                else -> dataManager.getDrawable(
                    R.drawable.ic_bookmark_border_white_24dp,
                    if (model.isPast(dataManager)) R.color.black_disabled else R.color.accent
                )
            }
        }


    /**
     * Passes this row to the listener through the view's tag. Without a listener the click does
     * nothing.
     */
    fun onClickAddToMyAgenda(view: View) {
        if (onClickListener != null) {
            view.tag = this
            onClickListener.onClick(view)
        }
    }

    /**
     * Non-attendees are offered to join the event, which switches to the home tab. Attendees
     * confirm first for a limited item that has not ended; every other item is added at once.
     */
    fun onAddToMyAgendaClick(navigator: Navigator?) {
        if (event.isAttendee) {
            if (model.limited && !model.isPast(dataManager)) {
                //open confirmation dialog
                navigator?.showInfo(
                    dataManager.getString(R.string.sign_up_to_lecture_dialog_title),
                    dataManager.getString(R.string.sign_up_to_lecture_dialog_message),
                    dataManager.getString(R.string.sign_up),
                    { dialog, _ ->
                        addToMyAgenda(navigator)
                        // The dialog closes right after the request starts, because addToMyAgenda
                        // returns before the post finishes.
                        dialog.safeDismissDialog()
                    },
                    dataManager.getString(R.string.cancel),
                    { dialog, _ ->
                        dialog.safeDismissDialog()
                    }
                )
            } else {
                addToMyAgenda(navigator)
            }
        } else {
            navigator?.showInfo(
                "",
                dataManager.getString(R.string.user_permission_to_add_lecture_to_agenda),
                dataManager.getString(R.string.join_event),
                { _, _ ->
                    navigator.command(
                        QrCodeViewModel.ChangeEventTabCommand(
                            NavigationItem.Type.HOME
                        )
                    )
                },
                dataManager.getString(R.string.later),
                { dialog, _ -> dialog.safeDismissDialog() }
            )
        }
    }

    /**
     * The stat is recorded before the request, whatever its outcome. Both event.id and model.id
     * must be non-null, or the !! operators throw.
     */
    private fun addToMyAgenda(navigator: Navigator?) {
        dataManager.addStat(
            StatBuilder(
                "lecture_button_myschedule",
                StatBuilder.getLectureBundle(event.id!!, model.id!!)
            ).createFacebookStats()
        )
        // doOnError only watches the failure. The empty error consumer in subscribe then consumes
        // it, so it does not reach RxJava's global handler.
        dataManager.postLecture(MySchedule(model.id), event.id!!)
            .doOnError { t ->
                if (navigator != null) {
                    navigator.showError(
                        dataManager.getString(R.string.error),
                        t.getErrorMessage(dataManager)
                    )
                } else {
                    dataManager.showToast(t.message, Toast.LENGTH_SHORT)
                }
            }.doOnNext {
                // The count is raised locally, once per emitted item, instead of being fetched
                // again.
                model.attendeesCount = model.attendeesCount + 1
                model.isAddedToMySchedule = true
                dataManager.updateLecture(model)
                dataManager.showToast(
                    ApplicationController.getInstance().getString(
                        if (model.limited)
                            R.string.sign_up_limited_lecture_success_message
                        else
                            R.string.added_to_my_schedule
                    ),
                    Toast.LENGTH_SHORT
                )

                // These are the bindable values that depend on isAddedToMySchedule or the count.
                // Visibility is left out because limited does not change.
                notifyPropertyChanged(BR.addToMyAgendaIcon)
                notifyPropertyChanged(BR.activitySignUpStatus)
                notifyPropertyChanged(BR.signUpRequiredTextColor)
                notifyPropertyChanged(BR.signUpRequiredDrawableColor)
            }
            .subscribe({}, {})
    }

    /**
     * Local state changes only in doOnComplete, so a stream that fails or never completes leaves
     * the row as it was.
     */
    fun removeFormMyAgenda(navigator: Navigator?) {
        dataManager.deleteLecture(event.id!!, model.id!!)
            .doOnError { t ->
                if (navigator != null) {
                    navigator.showError(
                        dataManager.getString(R.string.error),
                        t.getErrorMessage(dataManager)
                    )
                } else {
                    dataManager.showToast(t.message, Toast.LENGTH_SHORT)
                }
            }
            .doOnComplete {
                dataManager.showToast(
                    dataManager.getString(
                        if (model.limited)
                            R.string.leave_limited_lecture_success_message
                        else
                            R.string.removed_from_my_schedule
                    ),
                    Toast.LENGTH_SHORT
                )
                model.isAddedToMySchedule = false
                // Lowers the count, matching the increment in addToMyAgenda.
                model.attendeesCount = model.attendeesCount - 1
                dataManager.updateLecture(model)
                notifyPropertyChanged(BR.addToMyAgendaIcon)
                notifyPropertyChanged(BR.activitySignUpStatus)
            }
            .subscribe({}, {})
    }
}

/**
 * Checks run in order. Unlimited items give "", and signed-up beats closed. With 12 attendees and
 * limit 30 on an open, future item, the last branch formats 12 and 30.
 */
internal fun TrackItem.signUpRequiredStatus(dataManager: DataManager): String {
    return when {
        !limited -> ""
        isAddedToMySchedule -> dataManager.getString(R.string.signed_up_activity_lecture_status)
        isPast(dataManager) -> dataManager.getString(R.string.sing_up_status_closed)
        isLimitedLectureOverreached() -> dataManager.getString(
            R.string.sing_up_status_closed_with_counters,
            attendeesCount,
            limit
        )
        else -> dataManager.getString(
            R.string.sign_up_required_with_counters,
            attendeesCount,
            limit
        )
    }
}

/**
 * Unlimited items are never full. A limited item is full once attendees reach the limit, so 30 of
 * 30 counts as full.
 */
fun TrackItem.isLimitedLectureOverreached() = (limited && attendeesCount >= limit)
/**
 * Past means the current time is strictly after the item's end.
 */
fun TrackItem.isPast(dataManager: DataManager) = dataManager.currentTime.after(end)
