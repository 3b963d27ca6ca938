/*
 * Assisted-injection factory. Dagger supplies DBFactory, whose create(id) fixes the event id, and
 * create() then builds a Room database named after that id.
 */
package cc.dranovik.app.di

import androidx.room.Room
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DatabaseHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Opens the social-stream database of one event; DatabaseHelper keeps one per event id.
 */
class DBFactoryImpl @AssistedInject constructor(@Assisted private val id: Long) {

    @AssistedFactory
    interface DBFactory {
        fun create(id: Long): DBFactoryImpl
    }

    /**
     * Each call builds a new database object, for example "social_stream_42" for id 42. With
     * destructive migration, a schema version change drops the stored data instead of failing.
     */
    fun create(): DatabaseHelper.SocialStreamDataBase =
        Room.databaseBuilder(
            ApplicationController.getInstance(),
            DatabaseHelper.SocialStreamDataBase::class.java,
            "social_stream_$id"
        )
            .fallbackToDestructiveMigration()
            .build()
}
