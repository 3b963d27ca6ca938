/*
 * Room type converters that store LiveQuestionStatus as its enum constant name.
 */
package cc.dranovik.app.model

import androidx.room.TypeConverter

class LiveQuestionStatusConverter {
    @TypeConverter
    fun stringToLiveQuestionStatus(value: String): LiveQuestionStatus {
        // Any stored string that matches no constant reads back as REJECTED instead of failing the
        // query.
        try {
            return LiveQuestionStatus.valueOf(value)
        } catch (e: IllegalArgumentException) {
            return LiveQuestionStatus.REJECTED
        }
    }

    @TypeConverter
    fun liveQuestionStatusToString(liveQuestionStatus: LiveQuestionStatus?): String? {
        // A null status is stored as a null column value.
        return liveQuestionStatus?.name
    }
}
