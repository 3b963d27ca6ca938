/*
 * Room converter that stores a VirtualMeetingService by its enum name; reading NULL, or a name
 * that valueOf rejects, yields UNKNOWN instead of throwing, while a null service is written as
 * NULL.
 */
package cc.dranovik.app.model

import androidx.room.TypeConverter
import cc.dranovik.app.model.agenda.VirtualMeetingService

class VirtualMeetingConverter {
    @TypeConverter
    fun fromVirtualMeetingService(value: String?): VirtualMeetingService {
        return value?.let {
            try {
                VirtualMeetingService.valueOf(it)
            } catch (e: IllegalArgumentException) {
                VirtualMeetingService.UNKNOWN
            }
        } ?: VirtualMeetingService.UNKNOWN
    }

    @TypeConverter
    fun toVirtualMeetingService(service: VirtualMeetingService?): String? {
        return service?.name
    }
}
