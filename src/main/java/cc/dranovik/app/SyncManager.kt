/*
 * Each method builds a Completable that takes the first item of an API stream, stores it locally
 * as a side effect and then drops the value. syncUserData stores the profile only when its Gson
 * JSON differs from the string kept under PreferencesKey.USER, so an unchanged profile causes no
 * write. The agenda and exhibitor syncs move to the io scheduler before writing to the database.
 * Nothing runs until the Completable is subscribed, and an API error or an empty stream ends it
 * with an error.
 */
package cc.dranovik.app

import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.retrofit.DranovikApi
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.common.base.PreferencesKey
import cc.dranovik.common.managers.ResourcesManager
import cc.dranovik.common.websocket.WebSocketManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Copies server data into the local stores: the user's profile into preferences, an event's
 * agenda and exhibitors into the database. Each sync runs on io when subscribed.
 */
class SyncManager @Inject constructor(
    private val databaseHelper: DatabaseHelper,
    private val retrofitManager: DranovikApi,
    private val resourcesManager: ResourcesManager,
    private val preferencesManager: PreferencesManager,
    private val webSocketManager: WebSocketManager
) {

    /**
     * A matching profile makes filter return an empty Maybe, and ignoreElement completes in either
     * case.
     */
    fun syncUserData(): Completable =
        retrofitManager.dashboardProfile.firstOrError()
            .filter { user: User -> DranovikService.Creator.provideGson().create().toJson(user) != preferencesManager.getString(null, PreferencesKey.USER) }
            .doOnSuccess { user: User -> preferencesManager.setObject(null, PreferencesKey.USER, user) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

    fun syncAgenda(eventId: Long): Completable =
        retrofitManager.getAgendaFlowable(eventId).firstOrError()
            .observeOn(Schedulers.io())
            .doOnSuccess { databaseHelper.storeScheduleTransaction(eventId, it) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

    fun syncExhibitors(eventId: Long): Completable =
        retrofitManager.getExhibitorsCategoriesListFlowable(eventId).firstOrError()
            .observeOn(Schedulers.io())
            .doOnSuccess { databaseHelper.storeExhibitors(eventId, it) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
}
