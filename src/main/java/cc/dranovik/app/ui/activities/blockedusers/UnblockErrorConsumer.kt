/*
 * Error callback for unblock requests on the blocked-users list: it shows the error message as a
 * long toast and hides the list screen's progress indicator.
 */
package cc.dranovik.app.ui.activities.blockedusers

import android.widget.Toast

import cc.dranovik.app.DataManager
import io.reactivex.rxjava3.functions.Consumer

internal class UnblockErrorConsumer(
    private val dataManager: DataManager,
    private val model: BlockedUsersViewModel
) : Consumer<Throwable> {

    @Throws(Throwable::class)
    override fun accept(it: Throwable) {
        dataManager.showToast(it.message, Toast.LENGTH_LONG)
        model.navigator?.hideProgress()
    }
}
