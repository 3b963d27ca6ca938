/*
 * Room converter that stores a TimeZone by its id; a NULL column reads back as the default zone,
 * never as null.
 */
package cc.dranovik.app.model

import androidx.room.TypeConverter
import java.util.TimeZone

class TimeZoneConverter {
    @TypeConverter
    fun fromTimeZone(value: String?): TimeZone {
        return value?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
    }

    @TypeConverter
    fun timeZoneToString(timeZone: TimeZone?): String? {
        return timeZone?.id
    }
}
