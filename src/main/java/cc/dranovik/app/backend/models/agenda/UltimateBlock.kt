package cc.dranovik.app.backend.models.agenda

import java.util.Date

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor.
 */
data class UltimateBlock(
	var id: Long = 0,
	var day_id: Long = 0,

	var start: Date = Date(),
	var end: Date = Date(),
	var tracks: List<Long> = emptyList(),

	var trackList: MutableList<Track> = ArrayList()
) {
	// Kept out of the constructor so it is not part of equals, hashCode, toString and copy
	var day: RemoteDay? = null
}
