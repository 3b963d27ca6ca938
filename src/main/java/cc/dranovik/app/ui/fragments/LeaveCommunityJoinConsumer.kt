/*
 * Handles a successful leave: logs a stat, hides progress, toasts a confirmation and clears the
 * event's attendee flag. Private events then go back; public ones update and stay.
 */
package cc.dranovik.app.ui.fragments

import cc.dranovik.app.R
import cc.dranovik.app.backend.models.join.JoinEvent
import cc.dranovik.app.backend.models.stats.StatBuilder
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.base.BusEvent

import io.reactivex.rxjava3.functions.Consumer

internal class LeaveCommunityJoinConsumer(
    private val viewModel: EventHomeFragmentViewModel
) : Consumer<JoinEvent> {

    override fun accept(it: JoinEvent) {
        // The stat is tagged home_button_leave and carries the event id bundle.
        viewModel.dataManager.addStat(
            StatBuilder(
                "home_button_leave",
                StatBuilder.getEventBundle(viewModel.event.id),
                null
            ).createFacebookStats()
        )
        viewModel.navigator?.hideProgress()
        viewModel.dataManager.showToast(R.string.you_have_left)
        // For a private event, setEventChanged and goBack run only when isNavigatorAttached is
        // true.
        if (viewModel.event.is_private) {
            viewModel.event.isAttendee = false
            if (viewModel.isNavigatorAttached()) {
                viewModel.setEventChanged(viewModel.event)
                viewModel.navigator?.goBack()
            }
        } else {
            // A public event stays shown: it is stored, broadcast as EVENT_UPDATED, the screen is
            // refreshed, and its notification channel is deleted.
            viewModel.event.isAttendee = false
            viewModel.setEventInternal(viewModel.event)
            viewModel.dataManager.postEvent(
                BusEvent.Event.EVENT_UPDATED,
                viewModel.event
            )
            viewModel.navigator?.moveForward(Navigator.Options.REFRESH_EVENT)
            viewModel.dataManager
                .deleteNotificationChannel(viewModel.dataManager.getEventNotificationChannelId(viewModel.event.id))
        }
    }
}
