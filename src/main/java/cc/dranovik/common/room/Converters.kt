/*
 * Room converters turn Date into epoch milliseconds and List<Long> into Gson JSON text, and back
 * again. A null Date stays null, and the two list methods differ only in parameter type.
 */
package cc.dranovik.common.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromLongArray(longs: List<Long>?): String {
        // Gson writes a null list as the text null, which reads back as a null list.
        return Gson().toJson(longs)
    }

    @TypeConverter
    fun fromLongArray(jsonLongs: String): List<Long>? {
        return Gson().fromJson(jsonLongs, object : TypeToken<List<Long>>() {}.type)
    }
}
