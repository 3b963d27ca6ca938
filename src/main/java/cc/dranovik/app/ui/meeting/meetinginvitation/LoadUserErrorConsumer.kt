package cc.dranovik.app.ui.meeting.meetinginvitation

import io.reactivex.rxjava3.functions.Consumer

/**
 * Holds no state, so one shared instance serves every subscription.
 */
object LoadUserErrorConsumer : Consumer<Throwable> {
    // Errors while loading the user are ignored
    override fun accept(throwable: Throwable) {
    }
}
