/*
 * Manages one day's page of the agenda grid. The day's blocks become BlockViewModel items in a
 * sticky-header adapter, and each item gets listeners that either open lecture details or add or
 * remove the lecture from the user's schedule. A zoom scale sets the hour and minute heights.
 * onScaleChanged pushes the new minute height to every block and reports the scale to
 * onScaleGestureListener. The companion provide must run before anything else, because it sets the
 * lateinit provider and event and the day before init builds the items.
 */
package cc.dranovik.app.ultimateagenda

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.isPast
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.MySchedule
import cc.dranovik.app.backend.models.agenda.RemoteDay
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.ultimateagenda.adapter.sticikyheader.AdapterWithStickyHeaders
import cc.dranovik.app.viewmodels.QrCodeViewModel
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Flowable

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Because no assisted parameters are declared, dataManager is the only dependency Dagger supplies
 * through the factory.
 */
class GridPageViewModel @AssistedInject constructor(val dataManager: DataManager) : BaseViewModel() {
    lateinit var event: Event
    private lateinit var provider: LocalViewModelProvider
    var day: RemoteDay = RemoteDay()
    /**
     * Height of one hour at scale 1, in pixels converted from 150dp.
     */
    private val baseHourHeight: Int = Utils.convertDpToPixel(150f)
    var scale: Float = BASE_SCALE
    /**
     * Starts at BASE_SCALE, so the initial hour is 3 × baseHourHeight. If baseHourHeight is 300px,
     * hourHeight is 900px and minuteHeight is 15px.
     */
    private var hourHeight = baseHourHeight * scale
    var minuteHeight = hourHeight / 60

    @AssistedFactory
    interface DranovikViewModelFactory {
        fun createGridPageViewModel(): GridPageViewModel
    }

    /**
     * Caches sticky header views by header position, so repeated getHeaderView calls reuse a view
     * instead of building a new one.
     */
    val weakHashMap = WeakHashMap<Int, RecyclerView>()

    private fun initAdapter(weakReference: WeakReference<GridPageViewModel>) =
        object : AdapterWithStickyHeaders() {
            override fun getHeaderView(context: Context, headerPosition: Int): View {
                // The view model is read through a weak reference. A missing model or missing
                // entry falls through to building a new header, which is then stored for that
                // position.
                val item = weakReference.get()?.weakHashMap?.get(headerPosition)
                if (item != null) return item
                val newHeaderView =
                    getStickyHeader(context, columnWidth)
                weakHashMap[headerPosition] = newHeaderView
                return newHeaderView
            }

            override fun createViewItem(
                context: Context, @LayoutRes viewType: Int
            ): BaseItemView<BlockViewModel> {
                // Each block view receives the horizontal scroll listener and attaches it, if one
                // is set when the view is created.
                val view = AgendaGridBlockView(context, trackHorizontalScrollListener)
                trackHorizontalScrollListener?.let { view.attachScrollListener(it) }
                return view
            }
        }

    /**
     * Declared before columnWidth, so the adapter already exists when the columnWidth setter runs.
     */
    val adapter = initAdapter(WeakReference(this))
    var mainListState: Parcelable? = null
    var trackHorizontalScrollListener: RecyclerView.OnScrollListener? = null
    var onScaleGestureListener: OnScaleListener? = null

    fun init() {
        initViewModels()
    }

    /**
     * Drops the listener references that the views' callbacks were set to.
     */
    override fun onDestroy() {
        super.onDestroy()
        trackHorizontalScrollListener = null
        onScaleGestureListener = null
    }

    private fun initViewModels() {
        // The clicked view's tag must be an AgendaTrackItemViewModel. The lecture details screen
        // opens with this page's event and the day's show_date.
        val clickListener = View.OnClickListener {
            (it.tag as AgendaTrackItemViewModel).let { item ->
                navigator?.startActivity(
                    LectureDetailsActivity::class.java,
                    LectureDetailsActivity.getLectureKotlinBundle(
                        dataManager, event, item.model, day.show_date
                    )
                )
            }
        }
        val starOnClickListener = View.OnClickListener {
            it.tag.let { data ->
                data as AgendaTrackItemViewModel
                // Non-attendees cannot change their schedule. They get a prompt whose positive
                // button switches to the HOME tab, and the handler returns without building a
                // request.
                if (event.isAttendee.not()) {
                    navigator?.showInfo(
                        "",
                        dataManager.getString(R.string.user_permission_to_add_lecture_to_agenda),
                        dataManager.getString(R.string.join_event),
                        { dialog, _ ->
                            navigator?.command(
                                QrCodeViewModel.ChangeEventTabCommand(
                                    NavigationItem.Type.HOME
                                )
                            )
                        },
                        dataManager.getString(R.string.later),
                        { dialog, _ -> dialog.safeDismissDialog() },
                    )
                    return@let
                }
                // The state is captured at click time. It chooses delete or post, the dialog
                // texts, and the value handleFlowable flips to on success.
                val addedToMySchedule = data.model.isAddedToMySchedule
                // The request is only subscribed in handleFlowable, so cancelling a dialog never
                // subscribes it.
                val flowable = flowable(addedToMySchedule, data)
                if (addedToMySchedule) {
                    // Removal always asks for confirmation. Limited lectures get a title and
                    // "leave" wording, and others get a plain remove prompt.
                    navigator?.showInfo(
                        if (data.model.limited) dataManager.getString(R.string.leave_from_lecture_dialog_title)
                        else "",
                        dataManager.getString(
                            if (data.model.limited) R.string.leave_from_lecture_dialog_message
                            else R.string.confirm_message_remove_lecture_from_my_agenda
                        ),
                        dataManager.getString(
                            if (data.model.limited) R.string.leave_limited_lecture_positive_button_text
                            else R.string.remove
                        ),
                        { dialog, _ ->
                            handleFlowable(flowable, data, addedToMySchedule)
                            dialog.dismiss()
                        },
                        dataManager.getString(R.string.cancel),
                        { dialog, _ -> dialog.dismiss() },
                    )
                } else {
                    // Adding a limited lecture that is not past needs sign-up confirmation. Any
                    // other addition runs immediately.
                    if (data.model.limited && !data.model.isPast(dataManager)) {
                        navigator?.showInfo(
                            dataManager.getString(R.string.sign_up_to_lecture_dialog_title),
                            dataManager.getString(R.string.sign_up_to_lecture_dialog_message),
                            dataManager.getString(R.string.sign_up),
                            { dialog, _ ->
                                handleFlowable(flowable, data, addedToMySchedule)
                                dialog.safeDismissDialog()
                            },
                            dataManager.getString(R.string.cancel),
                            { dialog, _ -> dialog.safeDismissDialog() },
                        )
                    } else {
                        handleFlowable(flowable, data, addedToMySchedule)
                    }
                }
            }
        }

        // Items are built with the current minuteHeight and columnWidth. Later changes reach them
        // through onScaleChanged and the columnWidth setter.
        val data = day.blocks.map {
            BlockViewModel.provide(event, it, clickListener, starOnClickListener, minuteHeight, columnWidth, provider)
        }

        adapter.setItems(data)
    }

    /**
     * Runs the add or remove request and updates the local lecture on success.
     */
    private fun handleFlowable(
        flowable: Flowable<out Any>,
        data: AgendaTrackItemViewModel,
        addedToMySchedule: Boolean
    ) {
        // On error, the navigator shows the message. If that call yields null, for example when no
        // navigator is attached, a toast shows it instead.
        flowable.doOnError {
            navigator?.showError(
                dataManager.getString(R.string.error),
                it.getErrorMessage(dataManager)
            )
                ?: dataManager.showToast(it.message, Toast.LENGTH_SHORT)
        }.doOnNext {
            // Sets the flag to the opposite of the state captured at click time, then stores the
            // lecture through dataManager. The toast text follows the new state and the limited
            // flag: four possible messages.
            data.model.isAddedToMySchedule = !addedToMySchedule
            dataManager.updateLecture(data.model)
            dataManager.showToast(
                dataManager.getString(
                    if (data.model.isAddedToMySchedule) {
                        if (data.model.limited) R.string.sign_up_limited_lecture_success_message
                        else R.string.added_to_my_schedule
                    } else {
                        if (data.model.limited) R.string.leave_limited_lecture_success_message
                        else R.string.removed_from_my_schedule
                    }
                ), Toast.LENGTH_SHORT
            )
        }.subscribe({ }, { })
    }

    /**
     * An added lecture produces a delete request and a missing one produces a post, both scoped to
     * this event's id.
     */
    private fun flowable(addedToMySchedule: Boolean, data: AgendaTrackItemViewModel): Flowable<out Any> {
        val flowable: Flowable<out Any>
        if (addedToMySchedule) {
            flowable = dataManager.deleteLecture(event.id, data.model.id)
        } else {
            flowable = dataManager.postLecture(MySchedule(data.model.id), event.id)
        }
        return flowable
    }

    var columnWidth: Int = 0
        set(value) {
            field = value
            adapter.items.forEach { adapter ->
                adapter.columnWidth = field
            }
        }

    /**
     * Recomputes the heights from the new scale. At scale 4 with a 300px base, the hour is 1200px
     * and the minute is 20px. Every block and the whole adapter are then refreshed.
     */
    fun onScaleChanged(scale: Float) {
        this.scale = scale
        hourHeight = baseHourHeight * scale
        minuteHeight = hourHeight / 60
        val selectedMinuteHeight = minuteHeight
        adapter.items.forEach { adapter -> adapter.notifyHeightChanged(selectedMinuteHeight) }
        adapter.notifyDataSetChanged()
        onScaleGestureListener?.onScale(scale)
    }

    /**
     * Multiplies the current scale by the gesture factor and clamps it to [MIN_SCALE, MAX_SCALE].
     * For example, 4.5 × 1.2 = 5.4 becomes 5. Heights are not recomputed here; onScaleChanged does
     * that.
     */
    fun transformDetectorToScale(scaleGestureDetector: ScaleGestureDetector): Float {
        this.scale *= scaleGestureDetector.scaleFactor
        this.scale = MIN_SCALE.coerceAtLeast(this.scale.coerceAtMost(MAX_SCALE))
        return scale
    }

    /**
     * Two pages are equal when their RemoteDay values are equal, whatever their event, scale or
     * adapter state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GridPageViewModel
        if (day != other.day) return false
        return true
    }

    override fun hashCode(): Int {
        return day.hashCode()
    }

    fun notifyCurrentTimeChanged() {
        adapter.items.forEach { adapter -> adapter.notifyCurrentTimeChanged() }
    }

    /**
     * The key includes day.id, so each day keeps its own zoom in a shared bundle.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        bundle.putFloat("scaleKey_" + day.id, scale)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        // Falls back to BASE_SCALE when no value was saved for this day, then reapplies the
        // heights.
        this.scale = bundle.getFloat("scaleKey_" + day.id, BASE_SCALE)
        onScaleChanged(scale)
    }

    /**
     * Hands the scale to the navigator with the restore-scroll option and leaves this model's
     * scale unchanged.
     */
    fun setScaleAndSaveScroll(scale: Float){
        navigator?.moveForward(Navigator.Options.SET_SCALE_AND_RESTORE_SCROLL, scale)
    }

    companion object {

        @MainThread
        fun provide(
            event: Event,
            dayId: Long,
            day: RemoteDay? = null,
            provider: LocalViewModelProvider
        ): GridPageViewModel {
            // The key is the class name followed by dayId, so each day id has its own key in the
            // provider.
            val viewModel = provider.provide(
                GridPageViewModel::class.qualifiedName + dayId,
                GridPageViewModel::class.java
            )
            viewModel.provider = provider
            viewModel.event = event
            // The id is written to the current day first. When a day is passed, it replaces that
            // object entirely.
            viewModel.day.id = dayId
            if (day != null) {
                viewModel.day = day
            }
            // Rebuilds the adapter items on every provide call, using the fields just assigned.
            viewModel.init()
            return viewModel
        }
    }
}
