/*
 * Copies the event from the hosting EventActivity's view model into the fragment view model
 * whenever a User is emitted; the User itself is never read.
 */
package cc.dranovik.app.ui.fragments

import cc.dranovik.app.backend.models.User
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.common.architecture.Navigator

import io.reactivex.rxjava3.functions.Consumer

internal class AttachNavigatorConsumer(
    private val navigator: Navigator,
    private val model: EventHomeFragmentViewModel
) : Consumer<User> {
    override fun accept(it: User) {
        if (navigator is EventHomeFragment) {
            val activity = navigator.activity
            if (activity is EventActivity) {
                val event = activity.viewModel.event
                // Here it names the event, not the User; a null event skips the update.
                event?.let {
                    model.setEvent(it)
                }
            }
        }
    }
}
