/*
 * Provides the event database helper and the chat database, both as app-wide singletons.
 */
package cc.dranovik.app.di

import android.app.Application
import android.content.Context
import cc.dranovik.app.DatabaseHelper
import cc.dranovik.chat_model.RoomDataBaseHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * DatabaseHelper.getInstance receives the assisted DBFactory, through which per-event
     * databases are built by DBFactoryImpl.
     */
    @Provides
    @Singleton
    fun provideDb(@ApplicationContext context: Context, dbFactory: DBFactoryImpl.DBFactory): DatabaseHelper =
        DatabaseHelper.getInstance(dbFactory, context)

    /**
     * The cast holds because an Android app's application context is its Application instance.
     */
    @Provides
    @Singleton
    fun provideDbChat(@ApplicationContext context: Context): RoomDataBaseHelper =
        RoomDataBaseHelper(context.applicationContext as Application)
}
