/*
 * Turns one agenda track item of an event into bindable values for a row in the online meetings
 * list, with item and join callbacks supplied through the assisted factory. Most getters recompute
 * from the item and the data manager's current time on each read, so a refreshed binding shows the
 * lecture's current state. The id, startDate, endDate, avatarsImages and liveNowText fields are
 * instead fixed when the row is built. The timing decisions come from the TrackItem extensions
 * isNow, isLiveNow, forceJoin and shouldForceJoin30MinBefore.
 */
package cc.dranovik.app.onlinemeetings.home

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.common.comparators.RangeItem
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.utils.formatDateTime
import cc.dranovik.common.utils.isInFuture
import cc.dranovik.common.utils.isInPast
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date

class LectureOnlineMeetingRowViewModel @AssistedInject constructor(
    private val dataManager: DataManager,
    @Assisted var event: Event,
    @Assisted var item: TrackItem,
    @Assisted("onItemClicked") val onItemClicked: ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel>,
    @Assisted("onJoinLiveNowClicked") val onJoinLiveNowClicked: ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel>,
) : BaseViewModel(), ItemViewModel, RangeItem {

    private val _avatarsImages by lazy {
        item.prelegents?.map { it.photo ?: "" }.orEmpty()
    }

    /**
     * Reading the lazy value here evaluates it during construction, so the avatar list keeps the
     * first item's speakers even if item is reassigned. A speaker without a photo yields an empty
     * string, which keeps one entry per speaker.
     */
    @field:Bindable
    val avatarsImages = _avatarsImages

    @field:Bindable
    val liveNowText =
        dataManager.getString(R.string.live_now).uppercase(dataManager.locale)

    // Range values are captured from the item at construction time.
    override val id = item.id

    override val startDate = item.startDate

    override val endDate = item.end

    @get:Bindable
    val totalSpeakersCount: Int
        get() = item.prelegents?.size ?: 0

    @get:Bindable
    val avatarsVisible: Boolean
        get() = item.prelegents.isNullOrEmpty().not()

    @get:Bindable
    val prelegentName: String
        get() = item.prelegents?.firstOrNull()
            ?.run {
                // Only the first speaker is described, and blank parts are dropped: position Dev
                // with a blank company gives "Name - Dev", while both filled gives "Name - Dev at
                // Co". With no speakers the text is empty.
                when {
                    current_position.isBlank() && current_company.isBlank() -> displayName
                    current_position.isBlank() -> "$displayName - $current_company"
                    current_company.isBlank() -> "$displayName - $current_position"
                    else -> "$displayName - $current_position at $current_company"
                }
            }.orEmpty()

    @get:Bindable
    val prelegentNameVisible: Boolean
        get() = item.prelegents.isNullOrEmpty().not()

    @get:Bindable
    val lectureName: String
        get() = item.name

    @get:Bindable
    val dateText: String
        get() = item.start.formatDateTime(event.timezoneText ?: "UTC", longFormat = false)

    @get:Bindable
    val dateVisible: Int
        get() = (!item.isNow(dataManager.currentTime)).mapToVisibility()

    @get:Bindable
    val chipVisible: Int
        get() = item.isNow(dataManager.currentTime).mapToVisibility()

    @get:Bindable
    val joinLiveNowIcon: Drawable?
        get() = when (item.isNow(dataManager.currentTime)) {
            true -> dataManager.getDrawable(R.drawable.ic_baseline_videocam_24)
            else -> null
        }

    @get:Bindable
    val joinLiveNowText: String
        get() = dataManager.getString(
            when {
                // The branch order matters. An ended item shows recordings only when forced, and
                // otherwise shows past. A forced item that has not ended passes isLiveNow and
                // shows join live now even before it starts.
                item.end.isInPast(dataManager.currentTime) && item.forceJoin() -> R.string.watch_recordings
                item.end.isInPast(dataManager.currentTime) -> R.string.past
                item.isLiveNow(dataManager.currentTime) -> R.string.join_live_now
                else -> R.string.upcoming_lecture
            }
        )

    @get:Bindable
    val joinLiveNowColor: Int
        get() = dataManager.getColor(
            when (isButtonEnabled) {
                true -> R.color.raspberry
                else -> R.color.gray50
            }
        )

    @get:Bindable
    val isButtonEnabled: Boolean
        get() = item.isNow(dataManager.currentTime) || item.forceJoin() || item.shouldForceJoin30MinBefore(
            dataManager.currentTime
        ) && item.end.isInFuture(dataManager.currentTime)

    override val itemType: Int
        get() = R.layout.row_lecture_online_meeting

    fun getStartDateIncludingBeforeMinutes(): Date {
        return item.startDateIncludingBeforeMinutes
    }

    @AssistedFactory
    interface AssistedFactoryLectureOnlineMeetingRowViewModel {
        fun create(
            event: Event,
            item: TrackItem,
            @Assisted("onItemClicked") onItemClicked: ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel>,
            @Assisted("onJoinLiveNowClicked") onJoinLiveNowClicked: ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel>,
        ): LectureOnlineMeetingRowViewModel
    }

}
