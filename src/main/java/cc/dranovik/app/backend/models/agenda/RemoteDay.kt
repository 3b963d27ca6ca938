/*
 * Models one agenda day as blocks of tracks, and exposes lazily computed views over all tracks in
 * those blocks. Each lazy view is built once on first access, so later changes to blocks or their
 * tracks do not show up in it. Reading trackItems also rewrites trackInfos on the item objects
 * held by the tracks.
 */
package cc.dranovik.app.backend.models.agenda

import java.util.Date

data class RemoteDay(
        var id: Long = 0,
        var start: Date = Date(),
        var end: Date = Date(),
        var name: String? = null,
        var show_date: Boolean = false,
        var blocks: MutableList<UltimateBlock> = ArrayList()
) {
    var fakeDay = false

    val scheduledFilterableItems by lazy {
        // Drops tracks that have no items.
        blocks.map { it.trackList }.flatten().filter { it.trackItems.isNotEmpty() }
    }

    val filterableItems by lazy {
        blocks.map { it.trackList }.flatten().map { it.clone() }
    }

    val tracks by lazy {
        blocks.map { it.trackList }.flatten()
    }

    // Items that appear in several tracks are merged into one, collecting all of their tracks and track infos.
    val trackItems by lazy {
        blocks.asSequence()
                .map { it.trackList }
                .flatten()
                .map { track ->
                    track.trackItems.forEach { it.trackInfos = mutableListOf(track.toTrackInfo()) }
                    track.trackItems
                }
                .flatten()
                .groupBy { it.id to (it.meeting == null) }
                .map {
                    val ti = it.value.first()

                    val tracks = ti.tracks.toMutableList()
                    val trackInfos = ti.trackInfos.toMutableList()

                    // The first item becomes the result, gaining the tracks and track infos of
                    // every later duplicate.
                    it.value.forEachIndexed() { index, trackItemRemote ->
                        if (index != 0) {
                            tracks.addAll(trackItemRemote.tracks)
                            trackInfos.addAll(trackItemRemote.trackInfos)
                        }
                    }

                    ti.tracks = tracks
                    ti.trackInfos = trackInfos

                    ti
                }
                .toList()
    }
}
