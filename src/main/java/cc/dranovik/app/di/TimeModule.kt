/*
 * Provides the clock and the date formatter, both as singletons.
 */
package cc.dranovik.app.di

import android.content.Context
import cc.dranovik.app.TimeManager
import cc.dranovik.common.utils.DateTimeFormatter
import cc.dranovik.common.utils.DateTimeFormatterImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TimeModule {

    /**
     * currentTimeMilliSeconds reads System.currentTimeMillis on every access. currentTime wraps
     * one such reading in a new Date, so two calls can differ by the time between them.
     */
    @Provides
    @Singleton
    fun provideTimeManager(): TimeManager = object : TimeManager {
        override val currentTimeMilliSeconds: Long
            get() = System.currentTimeMillis()
        override val currentTime: Date
            get() = Date(currentTimeMilliSeconds)
    }

    @Provides
    @Singleton
    fun provideDateAndTimeFormatter(@ApplicationContext context: Context): DateTimeFormatter =
        DateTimeFormatterImp(context)
}
