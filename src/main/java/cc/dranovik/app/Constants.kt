package cc.dranovik.app

import java.util.concurrent.TimeUnit

object Constants {
    /**
     * How long after a visit the app reopens the last visited event at start.
     */
    @JvmField
    val REMEMBER_EVENT_TIME_REMAINING: Long = TimeUnit.HOURS.toMillis(1)
}
