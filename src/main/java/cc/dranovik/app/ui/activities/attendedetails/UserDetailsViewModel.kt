package cc.dranovik.app.ui.activities.attendedetails

import cc.dranovik.app.DataManager

import io.reactivex.rxjava3.core.Flowable

/**
 * Runs only while subscribed. Refresh fires once per mismatched row, e.g. rows 1 (blocked) and 2
 * (unblocked) with ids [2] cause two refreshes.
 */
fun listenForUserChanges(onRefresh: OnRefreshUsers, dataManager: DataManager): Flowable<List<Long>> {
    return dataManager
            .blockedUsersIds
            .doOnNext { blockedUsersIds ->
                onRefresh.getItems().forEach { userRowI ->
                    if (userRowI.isBlocked != blockedUsersIds.contains(userRowI.userId)) {
                        onRefresh.onRefreshUsers()
                    }
                }
            }
}
