/*
 * Room converter that stores a List<String> as JSON text through the shared Gson instance and
 * parses it back; null maps to null in both directions.
 */
package cc.dranovik.app.model

import androidx.room.TypeConverter
import cc.dranovik.app.ModelUtils
import com.google.gson.reflect.TypeToken

class StringListConverter {
    @TypeConverter
    fun fromString(value: String?): List<String>? {
        return value?.let { ModelUtils.provideGson().fromJson(it, object : TypeToken<List<String>>() {}.type) }
    }

    @TypeConverter
    fun toString(list: List<String>?): String? {
        return list?.let { ModelUtils.provideGson().toJson(it) }
    }
}
