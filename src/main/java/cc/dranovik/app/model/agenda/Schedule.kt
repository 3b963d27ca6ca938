/*
 * Room entity for one event's schedule; days are ignored by Room, so a loaded schedule starts with
 * an empty list.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.TimeZone

/**
 * When not given, timeZone takes the device's default zone and tracks sort alphabetically.
 */
@Entity()
data class Schedule(@PrimaryKey var id: Long = -1L,
                    var sortTracksAlphabetic: Boolean = true,
                    var eventId: Long = -1L,
                    @Ignore var days: List<Day> = listOf(),
                    var timeZone: TimeZone = TimeZone.getDefault())
