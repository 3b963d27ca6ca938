/*
 * Pairs a track item with an optional time zone; sorting compares only the track items' start
 * values.
 */
package cc.dranovik.app.backend.models.speakeragenda

import cc.dranovik.app.backend.models.agenda.TrackItem
import java.io.Serializable
import java.util.TimeZone

data class SpeakerItem(var trackItem: TrackItem, var timeZone: TimeZone? = null) : Comparable<SpeakerItem>, Serializable {
    override fun compareTo(another: SpeakerItem) = trackItem.start.compareTo(another.trackItem.start)
}
