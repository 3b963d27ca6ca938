/*
 * Sums four count streams from the data manager into one notification total and stores the latest
 * total in a data-binding field, from which the count and badge text are read. The field only
 * changes while someone subscribes to the flowable returned by provideTotalNotificationObservable.
 */
package cc.dranovik.app.viewmodels

import androidx.databinding.ObservableInt

import cc.dranovik.app.DataManager

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class TotalNotificationCountViewModel @Inject constructor(
    val dataManager: DataManager
) {

    var totalNotificationsCountObservable: ObservableInt = ObservableInt(0)
    val totalNotificationsCount: Int
        get() = totalNotificationsCountObservable.get()

    val badgeText: String
        get() = getBadgeText(totalNotificationsCount)

    /**
     * combineLatest emits nothing until every source has emitted at least once. After that, each
     * new value from any source re-sums the latest value of all four, for example 2 + 0 + 5 + 1
     * gives 8.
     */
    fun provideTotalNotificationObservable(): Flowable<Int> {
        return Flowable.combineLatest(
            listOf(
                dataManager.getNotificationsCountFlowable(),
                dataManager.messagesCount,
                dataManager.recommendationsCount,
                dataManager.invitationsCount
            )
        ) { args ->
            var total = 0
            args.forEach {
                total += (it as Int)
            }
            total
        }.doOnNext { value ->
            totalNotificationsCountObservable.set(value)
        }
    }


}

/**
 * Counts below 100 show as they are, so 42 gives "42"; 100 or more shows "+99", so 150 gives
 * "+99".
 */
fun getBadgeText(count: Int): String =
    if (count < 100) "$count" else "+99"
