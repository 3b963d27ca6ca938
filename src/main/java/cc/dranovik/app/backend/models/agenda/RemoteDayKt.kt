/*
 * Extensions that give a day a display title and turn a track into a TrackInfo.
 */
@file:JvmName("RemoteDayKt")

package cc.dranovik.app.backend.models.agenda

import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.Utils

import java.util.TimeZone

fun RemoteDay.getTitle(timeZone: TimeZone): CharSequence {
    return with(name) {
        // An empty name falls back to the start date, formatted in the given zone.
        if (Utils.isEmpty(this)) DateManager.getDateMedium(start, timeZone, true) else this
    } ?: ""
}

fun Track.toTrackInfo(): TrackInfo {
    return TrackInfo(id, sort, name, color_2)
}
