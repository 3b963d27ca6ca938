package cc.dranovik.app.backend.models.agenda

import java.util.TimeZone

/**
 * The whole agenda of an event for the grid view: its days (each with blocks, tracks and
 * lectures) and the event's time zone.
 */
data class UltimateAgenda(
    var days: List<RemoteDay> = emptyList(),
    var timeZone: TimeZone? = null
) {
    /**
     * The same days, blocks and tracks holding only the lectures the user added to their schedule.
     */
    val mySchedule: UltimateAgenda
        get() = UltimateAgenda(
            days.map { day ->
                day.copy(blocks = day.blocks.map { block ->
                    block.copy(trackList = block.trackList.map { track ->
                        track.clone().apply { trackItems = track.trackItems.filter { it.isAddedToMySchedule } }
                    }.toMutableList())
                }.toMutableList())
            },
            timeZone
        )
}
