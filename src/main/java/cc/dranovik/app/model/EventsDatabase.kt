/*
 * Defines the app's single Room database, with its entity list, version, converters and four DAO
 * accessors. The companion lazily builds either an on-disk database or an in-memory test one and
 * keeps it in one volatile field. Both getters write that same field, so whichever runs first
 * decides what every later caller gets until release clears it.
 */
package cc.dranovik.app.model

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cc.dranovik.app.model.agenda.Block
import cc.dranovik.app.model.agenda.Day
import cc.dranovik.app.model.agenda.Lecture
import cc.dranovik.app.model.agenda.LecturePrelegentJoin
import cc.dranovik.app.model.agenda.Prelegent
import cc.dranovik.app.model.agenda.PrelegentCategory
import cc.dranovik.app.model.agenda.PrelegentCategoryJoin
import cc.dranovik.app.model.agenda.Schedule
import cc.dranovik.app.model.agenda.Track
import cc.dranovik.app.model.agenda.TrackLectureJoin
import cc.dranovik.app.model.meetings.MeetingsDao
import cc.dranovik.app.model.remote.UserRemote

/**
 * Raising version with no migration supplied triggers the destructive fallback set in
 * buildDatabase, so existing local rows are dropped. exportSchema false means no schema file is
 * written.
 */
@Database(
    entities = [
        Schedule::class,
        Day::class,
        Block::class,
        Track::class,
        Lecture::class,
        Prelegent::class,
        PrelegentCategory::class,
        PrelegentCategoryJoin::class,
        LecturePrelegentJoin::class,
        TrackLectureJoin::class,
        Exhibitor::class,
        ExhibitorCategory::class,
        ExhibitorCategoryJoin::class,
        ExhibitorNote::class,
        LiveQuestionModel::class,
        LiveQuestionLike::class,
        Meeting::class,
        MeetingPlace::class,
        Participant::class,
        UserRemote::class
    ],
    version = 47,
    exportSchema = false
)
@TypeConverters(DateConverter::class, StringListConverter::class)
abstract class EventsDatabase : RoomDatabase() {

    abstract fun scheduleDao(): ScheduleDao

    abstract fun liveQuestionDao(): LiveQuestionDao

    abstract fun meetingsDao(): MeetingsDao

    abstract fun exhibitorCategoryDao(): ExhibitorCategoryDao

    companion object {

        /**
         * Volatile so a value written inside the lock is visible to threads that read it outside
         * the lock.
         */
        @Volatile
        private var INSTANCE: EventsDatabase? = null

        fun getInstance(context: Context): EventsDatabase {
            var instance = INSTANCE

            if (instance == null) {
                synchronized(this) {
                    // Re-read under the lock: a thread that waited here while another built the
                    // database must reuse that one instead of building a second.
                    instance = INSTANCE
                    if (instance == null) {
                        instance = buildDatabase(context)
                        INSTANCE = instance
                    }
                }
            }

            return instance!!
        }

        /**
         * Same locking as getInstance but builds the in-memory database; since it shares INSTANCE,
         * calling it after getInstance returns the on-disk one.
         */
        fun getTestInstance(context: Context): EventsDatabase {
            var instance = INSTANCE

            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        instance = buildTestDatabase(context)
                        INSTANCE = instance
                    }
                }
            }

            return instance!!
        }

        /**
         * Uses the application context so the singleton holds no Activity; any version change
         * without a migration wipes and recreates the tables.
         */
        private fun buildDatabase(context: Context): EventsDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                EventsDatabase::class.java,
                "eventsDatabase"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * In-memory data disappears once the database closes, and main-thread queries are allowed
         * so tests can call DAOs directly.
         */
        fun buildTestDatabase(context: Context): EventsDatabase {
            return Room.inMemoryDatabaseBuilder(
                context.applicationContext,
                EventsDatabase::class.java
            )
                .allowMainThreadQueries()
                .build()
        }
    }

    /**
     * Closes whatever INSTANCE holds, not necessarily this object, then clears it so the next
     * getter builds a fresh database.
     */
    fun release() {
        INSTANCE?.apply {
            if (isOpen) {
                close()
            }
        }
        INSTANCE = null
    }
}
