/*
 * Backs a dialog shown for a beacon action. setData stores the action and the beacon minor,
 * publishes content and picture through observable fields, and starts loading the linked event.
 * For a "track" action, the positive button opens the event and lecture screens once that event
 * has loaded. For any other type it opens the action's website. Either path records a
 * beacon_dialog_click stat. setData must come before the text and visibility methods, because they
 * read the lateinit action.
 */
package cc.dranovik.app.ui.dialogs

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.beacons.DranovikBeaconAction
import cc.dranovik.app.backend.models.stats.DranovikStat
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.viewmodels.BaseViewModel

class BeaconActionDialogViewModel(var dataManager: DataManager) : BaseViewModel() {
    /**
     * Stays -1 until setData supplies the minor; it is sent as the stat value.
     */
    private var beaconMinor: Int = -1
    var lectureEvent: Event? = null

    val content = ObservableField<String>()
    val image = ObservableField<String>()

    /**
     * Reading this before setData throws UninitializedPropertyAccessException.
     */
    lateinit var action: DranovikBeaconAction

    fun setData(action: DranovikBeaconAction, beaconMinor: Int) {
        this.action = action
        this.beaconMinor = beaconMinor

        content.set(action.content)
        image.set(action.picture)
        fetchLectureData(action)
    }

    fun getTitle(): String {
        return action.title ?: ""
    }

    /**
     * Hidden only for a booth without a website. For example, type "booth" with website "" gives
     * GONE, while type "booth" with a URL stays VISIBLE.
     */
    fun positiveButtonVisibility() = if (action.type == "booth" && action.website.isNullOrBlank()) View.GONE else View.VISIBLE

    fun positiveText(): String {
        return if (action.type == "booth" && action.website.isNullOrBlank()) "" else dataManager.getString(R.string.show)
    }

    fun negativeText(): String = dataManager.getString(R.string.cancel)

    fun imageVisibility(): Int {
        return if (action.picture.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun contentVisibility(): Int {
        return if (action.content.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun onPositiveButtonClicked(context: Context) {
        when (action.type) {
            "track" -> {
                // The local copy lets the null check smart-cast, since the field is written from
                // the event subscription.
                val lectureEventCopy = lectureEvent
                if (lectureEventCopy == null) {
                    // Starts another load so a later tap can succeed, and tells the user this tap
                    // failed; no click stat is recorded.
                    fetchLectureData(action)
                    dataManager.showToast(dataManager.getString(R.string.Something_went_wrong), 0)
                    return
                }
                sendClickStat()
                val trackItem = action.agendaBaseTrackItem()
                val baseBundle = LectureDetailsActivity.getLectureBaseBundle(dataManager, lectureEventCopy, trackItem, action.day?.show_date ?: true)
                val eventBundle = EventActivity.getEventBaseBundle(lectureEventCopy.id, false, NavigationItem.Type.SCHEDULE.ordinal, dataManager)
                // EventActivity and LectureDetailsActivity are started together, with their
                // bundles in the same order. With a null navigator nothing starts.
                navigator?.startActivities(arrayListOf<Class<out android.app.Activity>>(EventActivity::class.java, LectureDetailsActivity::class.java), mutableListOf(eventBundle, baseBundle))
                navigator?.moveForward(Navigator.Options.DISMISS_DIALOG)
            }

            else -> {
                val website = action.website

                // A non-track action with no website does nothing and records no stat.
                if (website != null) {
                    sendClickStat()
                    dataManager.openWebBrowser(context, website)
                }
            }
        }
    }

    private fun sendClickStat() {
        val stat = DranovikStat("beacon_dialog_click", action.event_id, beaconMinor.toLong())
        stat.time = dataManager.currentTime
        dataManager.addStat(stat)
    }

    private fun fetchLectureData(action: DranovikBeaconAction) {
        // An error shows a toast and is then absorbed by the empty error handler. Each emitted
        // event replaces lectureEvent. The subscription is not stored anywhere.
        dataManager.getEvent(action.event_id)
                .doOnError {
                    dataManager.showToast(dataManager.getString(R.string.lecture_details_beacon_dialog_error), 1)
                }
                .doOnNext { lectureEvent = it }
                .subscribe({ }, { })
    }

    override fun onDestroy() {
        super.onDestroy()

        // The close stat is recorded only when the event loaded.
        if (lectureEvent != null) {
            val stat = DranovikStat("beacon_dialog_close", action.event_id, beaconMinor.toLong())
            stat.time = dataManager.currentTime
            dataManager.addStat(stat)
        }
    }
}
