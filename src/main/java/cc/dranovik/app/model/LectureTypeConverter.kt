/*
 * Room type converter that stores agenda Type values as their enum names.
 */
package cc.dranovik.app.model

import androidx.room.TypeConverter
import cc.dranovik.app.model.agenda.Type

class LectureTypeConverter {

    /**
     * A null value, or a stored name matching no Type constant, reads back as UNKNOWN instead of
     * throwing.
     */
    @TypeConverter
    fun fromTimestamp(value: String?): Type? {
        return value?.let {
            try {
                Type.valueOf(it)
            } catch (e: IllegalArgumentException) {
                Type.UNKNOWN
            }
        } ?: Type.UNKNOWN
    }

    @TypeConverter
    fun dateToTimestamp(type: Type?): String? {
        return type?.name
    }
}
