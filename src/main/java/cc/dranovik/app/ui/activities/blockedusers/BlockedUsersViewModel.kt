/*
 * Backs the blocked-users screen as an endless list of user rows. loadData fetches the blocked
 * users and wraps each one for the base list, and it finishes the screen when none are left.
 * Tapping a row asks for confirmation and then sends an unblock request. Errors go to
 * UnblockErrorConsumer; success hides progress and calls onRefresh.
 */
package cc.dranovik.app.ui.activities.blockedusers

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.ui.fragments.userrow.UserRowViewModel
import cc.dranovik.common.lists.BaseItemView
import javax.inject.Inject

class BlockedUsersViewModel @Inject constructor(dataManager: DataManager) :
    EndlessRecyclerViewModel<UserRowViewModel>(dataManager) {

    override fun getScreenTitle(): String = dataManager.getString(R.string.blocked_users)

    /**
     * The page argument only reaches super. The request itself takes no page, and its result goes
     * to handleResponse with fixed arguments plus the empty-state text.
     */
    override fun loadData(showProgress: Boolean, page: Int) {
        super.loadData(showProgress, page)

        // The empty error consumer in subscribe stops RxJava from passing the error on to its
        // global handler after doOnError has reported it.
        dataManager.blockedUsers
            .doOnError { throwable -> onError(throwable.message, 1) }
            .doOnNext { users ->
                this.handleResponse(
                    users.items.map { UserRowViewModel(it) },
                    1,
                    false,
                    dataManager.getString(R.string.blocked_users_empty_state)
                )
                // Nothing left to show once every user has been unblocked
                if (users.items.isEmpty()) {
                    navigator?.finish()
                }
            }
            .subscribe({}, {})
    }

    override fun createItemView(context: Context, i: Int): BaseItemView<UserRowViewModel> {
        val view = BlockedUserRow(context)
        view.setOnClickListener(onItemClicked)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    private val onItemClicked = View.OnClickListener {
            // Each row's tag must hold its UserRowViewModel, or this cast throws.
            view -> val model = (view.tag as UserRowViewModel).model

        navigator?.showInfo(
            "",
            dataManager.getString(R.string.unblck_user_message),
            dataManager.getString(R.string.unblock),
            DialogInterface.OnClickListener { dialog, which ->

                navigator?.showProgress(dataManager.getString(R.string.processing))

                // Passing false requests unblocking, the reverse of the true used when blocking.
                // Inside these SAM lambdas, this is still the view model, which
                // UnblockErrorConsumer uses to reach the navigator.
                dataManager.blockUser(model.userId, false)
                    .doOnError(UnblockErrorConsumer(dataManager, this))
                    .doOnComplete {
                        navigator?.hideProgress()
                        onRefresh()
                        dialog.dismiss()
                    }.subscribe({}, {
                        navigator?.hideProgress()
                        dialog.dismiss()
                    })
            },
            dataManager.getString(R.string.cancel),
            null
        )
    }

}
