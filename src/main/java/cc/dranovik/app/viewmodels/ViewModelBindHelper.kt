package cc.dranovik.app.viewmodels

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cc.dranovik.app.ui.activities.BadgeDrawerArrowDrawable
import cc.dranovik.app.ui.activities.DranovikActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Binds view models to views that are not data-bound.
 */
object ViewModelBindHelper {

    /**
     * The drawer's hamburger icon shows the total of unread notifications, messages,
     * recommendations and invitations as a badge while the activity lives.
     */
    @JvmStatic
    fun bindViewModel(
        activity: DranovikActivity,
        drawerToggle: ActionBarDrawerToggle,
        totalNotificationCountViewModel: TotalNotificationCountViewModel?
    ) {
        val badge = BadgeDrawerArrowDrawable.createBadgeDrawable(activity, activity.dataManager)
        drawerToggle.drawerArrowDrawable = badge
        val viewModel = totalNotificationCountViewModel ?: return
        val disposable = viewModel.provideTotalNotificationObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ total ->
                badge.text = viewModel.badgeText
                badge.isEnabled = total > 0
            }, {})
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposable.dispose()
            }
        })
    }
}
