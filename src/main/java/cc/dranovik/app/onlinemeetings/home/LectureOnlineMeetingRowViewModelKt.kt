/*
 * Time rules that row view models use to decide whether a lecture is running, joinable or about to
 * start. Each rule takes the current time as a parameter instead of reading a clock.
 */
@file:JvmName("LectureOnlineMeetingRowViewModelKt")

package cc.dranovik.app.onlinemeetings.home

import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.common.utils.isBetween
import cc.dranovik.common.utils.isInFuture
import java.util.Date
import java.util.concurrent.TimeUnit

fun TrackItem.isNow(current: Date): Boolean {
    return current.isBetween(start, end)
}

fun TrackItem.isLiveNow(current: Date): Boolean {
    return forceJoin() || shouldForceJoin30MinBefore(current) || isNow(current)
}

fun TrackItem.forceJoin(): Boolean {
    // A missing flag counts as not forced.
    return videoStreamVisibleAlways ?: false
}

// True while the current time lies within the configured number of minutes before the start.
fun TrackItem.shouldForceJoin30MinBefore(current: Date): Boolean {
    // A value of 0 switches the rule off. A null value passes the first check, but then zero
    // minutes are subtracted, so the window starts at start itself. With 30 minutes and a 10:00
    // start, 9:45 falls inside the window.
    return ((videoStreamVisible30minBefore == null || videoStreamVisible30minBefore != 0) && start.isInFuture(
        current
    ) && current.isBetween(
        Date(
            start.time - TimeUnit.MINUTES.toMillis(
                (videoStreamVisible30minBefore ?: 0).toLong()
            )
        ), start
    ))
}
