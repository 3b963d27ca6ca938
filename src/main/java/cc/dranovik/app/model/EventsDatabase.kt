package cc.dranovik.app.model

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cc.dranovik.app.model.meetings.MeetingsDao

@Database(
    entities = [
        Schedule::class,
        ScheduleExhibitor::class,
        Session::class,
        SessionEvent::class,
        LiveQuestion::class,
        Meeting::class,
        LiveCustomer::class,
        RegistrationAttendee::class,
        RegistrationProfile::class,
        Reminder::class,
        MeetingReminderPreference::class,
        Stage::class,
        Chat::class,
        PrivateMessage::class,
        Notification::class,
        Broadcast::class,
        Dranovik::class,
        ExhibitorCategory::class,
        CrowdChannelModel::class
    ],
    version = 23,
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
         * Volatile so the unlocked read above sees a fully built instance once another thread
         * publishes it.
         */
        @Volatile
        private var INSTANCE: EventsDatabase? = null

        fun getInstance(context: Context): EventsDatabase {
            var instance = INSTANCE

            if (instance == null) {
                synchronized(this) {
                    // Read INSTANCE again under the lock, because another thread may have built
                    // the database while this one was waiting.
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
         * Shares INSTANCE with getInstance, so whichever is called first fixes the kind of
         * database both of them return until release.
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

        private fun buildDatabase(context: Context): EventsDatabase {
            // A version bump with no migration drops all tables and their data instead of failing.
            return Room.databaseBuilder(
                context.applicationContext,
                EventsDatabase::class.java,
                "eventsDatabase"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        fun buildTestDatabase(context: Context): EventsDatabase {
            // In-memory data is lost on close; main-thread queries are allowed here only.
            return Room.inMemoryDatabaseBuilder(
                context.applicationContext,
                EventsDatabase::class.java
            )
                .allowMainThreadQueries()
                .build()
        }
    }

    /**
     * Closes and clears the shared INSTANCE, not this object, so the next getInstance builds a new
     * database.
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
