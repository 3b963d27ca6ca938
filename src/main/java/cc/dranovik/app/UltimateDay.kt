/*
 * Turns agenda rows loaded from Room into the RemoteDay, UltimateBlock, Track and TrackItem models
 * the agenda screens use. DayWithBlocks.toUltimateDay first copies the loaded relations onto the
 * stored entities, filtering lectures and ordering speakers and tracks. Day.toUltimateDay then
 * maps those entities and links each block back to its day and each track to its block. A missing
 * start or end date becomes the current time.
 */
package cc.dranovik.app

import cc.dranovik.app.backend.models.agenda.Prelegent
import cc.dranovik.app.backend.models.agenda.RemoteDay
import cc.dranovik.app.backend.models.agenda.Track
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.backend.models.agenda.UltimateBlock
import cc.dranovik.app.model.agenda.Block
import cc.dranovik.app.model.agenda.Day
import cc.dranovik.app.model.agenda.DayWithBlocks
import cc.dranovik.app.model.agenda.Lecture
import cc.dranovik.app.model.agenda.LectureWithPrelegent
import cc.dranovik.app.model.remote.agenda.Type
import java.util.Date
import cc.dranovik.app.model.agenda.Track as StoredTrack

/**
 * A day of the stored agenda (Room) in the shape the agenda screens use: blocks, then tracks,
 * then lectures.
 */
fun Day.toUltimateDay(): RemoteDay {
    val remoteDay = RemoteDay(
        id = dayId,
        start = start ?: Date(),
        end = end ?: Date(),
        name = title,
        show_date = showDate,
        blocks = blocks.map { it.toUltimateBlock() }.toMutableList()
    )
    // The back-references are set after construction, once the new day and its blocks exist, so
    // each block points at the new remote day and each track at its new block.
    remoteDay.blocks.forEach { block ->
        block.day = remoteDay
        block.trackList.forEach { it.block = block }
    }
    return remoteDay
}

@JvmName("dayToUltimateDay")
fun toUltimateDay(day: Day): RemoteDay = day.toUltimateDay()

/**
 * A stored day with everything under it: blocks, tracks by sort, and the lectures that [keep]
 * accepts, with their speakers in join order.
 */
fun DayWithBlocks.toUltimateDay(keep: (LectureWithPrelegent) -> Boolean = { true }): RemoteDay {
    day.blocks = block.map { stored ->
        stored.block.tracks = stored.tracks.map { track ->
            track.track.lectures = track.lectures.flatMap { it.lectures.filter(keep) }.map { found ->
                found.lecture.apply {
                    // Each speaker takes the order of its join row, or 0 when the join is absent,
                    // and the list is sorted by that order. Example: joins with orders 2 and 1 put
                    // the second speaker first.
                    prelegents = found.prelegents.flatMap { join -> join.prelegents.onEach { it.order = join.join?.order ?: 0 } }
                        .sortedBy { it.order }
                }
            }
            track.track
        }.sortedBy { it.sort }
        stored.block
    }
    return day.toUltimateDay()
}

private fun Block.toUltimateBlock() = UltimateBlock(
    id = blockId,
    day_id = dayId,
    start = start ?: Date(),
    end = end ?: Date(),
    tracks = tracks.map { it.id },
    trackList = tracks.map { it.toRemoteTrack(this) }.toMutableList()
)

private fun StoredTrack.toRemoteTrack(block: Block): Track {
    // The mask drops the alpha byte before formatting, so a color of 0xFF3366CC becomes "#3366CC".
    val remote = Track(id, title, String.format("#%06X", 0xFFFFFF and color), false)
    remote.sort = sort
    // A block without a start falls back to the track's own stored blockStartDate.
    remote.blockStartDate = block.start ?: blockStartDate
    remote.trackItems = lectures.map { it.toTrackItem() }.toMutableList()
    return remote
}

/**
 * The type is matched by enum name, so a stored type with no remote constant of the same name
 * makes valueOf throw IllegalArgumentException.
 */
internal fun Lecture.toTrackItem(): TrackItem = TrackItem(
    start = start ?: Date(),
    end = end ?: Date(),
    id = id,
    name = title,
    description = description ?: "",
    type = Type.valueOf(type.name),
    span = span,
    prelegents = prelegents.map {
        Prelegent(
            id = it.id,
            first_name = it.firstName,
            last_name = it.lastName,
            current_company = it.currentCompany,
            current_position = it.currentPosition,
            bio = it.bio,
            sort = it.sort
        )
    }.toMutableList(),
    limited = limited,
    attendeesCount = attendeesCount,
    limit = limit,
    qaId = qaId,
    videoStreamConfigured = videoStreamConfigured,
    videoStreamVisibleAlways = videoStreamVisibleAlways,
    videoStreamVisible30minBefore = videoStreamVisible30minBefore,
    showInActivities = showInActivities,
    hideInSchedule = hideInSchedule
).also {
    it.isAddedToMySchedule = myLecture
    it.rate = rate
    it.comment = comment
}
