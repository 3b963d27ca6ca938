/*
 * Keeps one shared helper that passes the general database interface through to a wrapped Room
 * database and also opens a separate social stream database for each event id. Every per-event
 * read or write goes through provideSocialStreamDatabase, which caches the database until
 * releaseSocialStreamDatabase closes it. Queries return the DAO's paging factories or Flowables
 * unchanged, so callers pick their own threading.
 */
package cc.dranovik.app

import android.content.Context

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import cc.dranovik.app.backend.models.SocialStreamItem
import cc.dranovik.app.di.DBFactoryImpl
import cc.dranovik.app.model.EventsDatabase
import cc.dranovik.app.model.RoomDatabaseI
import cc.dranovik.app.model.RoomDelegate

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Kotlin class delegation sends every RoomDatabaseI call that is not overridden here to
 * roomDatabase.
 */
class DatabaseHelper(
    val roomDatabase: RoomDatabaseI,
    private val dbFactory: DBFactoryImpl.DBFactory
) : RoomDatabaseI by roomDatabase {

    abstract class SocialStreamDataBase : RoomDatabase() {
        abstract fun getSocialStreamItemsDao(): SocialStreamItemsDao
    }

    /**
     * Released databases are closed and removed from this map.
     */
    private val dataBases = hashMapOf<Long, SocialStreamDataBase>()

    companion object {
        private var instance: DatabaseHelper? = null

        fun getInstance(
            factory: DBFactoryImpl.DBFactory,
            application: Context,
            test: Boolean = false
        ): DatabaseHelper {
            // Only the first call builds the helper; later calls ignore factory, application and
            // test, so a test database must be asked for on the first call.
            if (instance == null) {
                instance = DatabaseHelper(
                    RoomDelegate(if (test) EventsDatabase.getTestInstance(application)
                    else EventsDatabase
                        .getInstance(application)),
                    factory
                )
            }
            return instance!!
        }
    }

    /**
     * Clears only the wrapped roomDatabase, not the per-event databases; the work runs on the io
     * scheduler and completion arrives on the main thread.
     */
    fun clearTables() =
        Completable.fromAction { roomDatabase.clearAllTables() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    interface SocialStreamItemsDao {
        fun getSocialStreamItems(): DataSource.Factory<Int, SocialStreamItem>

        fun getSocialStreamItemsLimited(limit: Int): Flowable<List<SocialStreamItem>>

        fun getSocialStreamAfterItem(where: Long, limit: Int): Flowable<List<SocialStreamItem>>

        fun getSocialStreamBeforeItem(where: Long, limit: Int): Flowable<List<SocialStreamItem>>

        fun getSocialStreamBeforeItem(where: Long): Flowable<List<SocialStreamItem>>

        fun storeSocialStreamItems(items: List<SocialStreamItem>)
    }

    /**
     * Writes on the caller's thread, first opening the event's database if it is not cached.
     */
    fun storeListSocialStreamItems(eventId: Long, items: List<SocialStreamItem>) {
        val dao = provideSocialStreamDatabase(eventId).getSocialStreamItemsDao()
        dao.storeSocialStreamItems(items)
    }

    /**
     * Closes the event's database and forgets it; an unknown event id does nothing.
     */
    @Synchronized
    fun releaseSocialStreamDatabase(eventId: Long) {
        dataBases.remove(eventId)?.close()
    }

    // Reuses the event's database until it is released, otherwise opens a new one.
    @Synchronized
    fun provideSocialStreamDatabase(eventId: Long): SocialStreamDataBase =
        dataBases.getOrPut(eventId) { dbFactory.create(eventId).create() }

    fun getSocialStreamsQuery(eventId: Long): DataSource.Factory<Int, SocialStreamItem> =
        provideSocialStreamDatabase(eventId).getSocialStreamItemsDao().getSocialStreamItems()


    fun getSocialStreamsQueryLimited(
        eventId: Long,
        limit: Int = 10
    ): Flowable<List<SocialStreamItem>> =
        provideSocialStreamDatabase(eventId).getSocialStreamItemsDao().getSocialStreamItemsLimited(limit)


    /**
     * Because where follows the defaulted limit, callers must pass it by name, for example where =
     * id with limit left at 10.
     */
    fun getSocialStreamsQueryLimitedPositionalAfter(
        eventId: Long,
        limit: Int = 10,
        where: Long
    ): Flowable<List<SocialStreamItem>> =
        provideSocialStreamDatabase(eventId).getSocialStreamItemsDao().getSocialStreamAfterItem(
            where,
            limit
        )


    /**
     * Uses the DAO overload without a limit, so the result size is left to that query.
     */
    fun getSocialStreamsQueryLimitedPositionalBefore(
        eventId: Long,
        where: Long
    ): Flowable<List<SocialStreamItem>> =
        provideSocialStreamDatabase(eventId).getSocialStreamItemsDao().getSocialStreamBeforeItem(
            where
        )

    /**
     * Drops only the singleton reference; the next getInstance call builds a new helper with an
     * empty database map.
     */
    fun release() {
        instance = null
    }
}
