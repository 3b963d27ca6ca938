/*
 * Merges accepted, non-cancelled meetings into an AltAgenda so they show alongside its scheduled
 * days. Each meeting goes into the day whose midnight-to-next-midnight range, computed in the
 * agenda's time zone, contains its start. If no day matches, a day flagged fakeDay holding just
 * that meeting is appended. Inside a day, meetings sit in a track with id -1 placed first in the
 * first block, and each new item is put at the front. convertMeetingsToMyAgenda runs the same
 * merge over an empty agenda, and days are sorted by start at the end.
 */
package cc.dranovik.app.altagenda

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.AltAgenda
import cc.dranovik.app.backend.models.agenda.Prelegent
import cc.dranovik.app.backend.models.agenda.RemoteDay
import cc.dranovik.app.backend.models.agenda.Track
import cc.dranovik.app.backend.models.agenda.TrackInfo
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.model.remote.agenda.Type
import cc.dranovik.app.backend.models.agenda.UltimateBlock
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.Meetings
import cc.dranovik.app.model.isAccepted
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Returns a fresh Calendar, so the midnight helpers can mutate it freely; the zone changes field
 * arithmetic such as midnight, not the instant.
 */
fun Date.getCalendarInTimeZone(timeZone: TimeZone): Calendar {
    return Calendar.getInstance(timeZone).apply {
        time = this@getCalendarInTimeZone
    }
}

/**
 * This method will merge AltAgenda with Meeting list. If the day of a meeting does not exist, then a fake day is added instead
 */
fun mergeAltAgendaWithMeetings(
        dataManager: DataManager,
        altAgenda: AltAgenda, meetings: Meetings
): AltAgenda {
    // Mutates altAgenda.scheduledDays in place and returns the same object.
    meetings.meetings
            .filter { meeting -> meeting.isAccepted && !meeting.isCancelled }
            .forEach { meeting ->
                val calendar = meeting.startDate.getCalendarInTimeZone(altAgenda.timeZone)
                // Same instant as meeting.startDate; the zone only matters to the midnight
                // calculations.
                val meetingStartDate = calendar.time

                //get remote day
                val currentDay = altAgenda.scheduledDays.find {
                    (getMidnightStartDate(it.start.getCalendarInTimeZone(altAgenda.timeZone)).rangeTo
                        (getMidnightEndDate(it.start.getCalendarInTimeZone(altAgenda.timeZone)))).contains(meetingStartDate)
                }

                // The range is closed at both ends, so a meeting starting exactly at midnight also
                // matches the previous day, and find keeps whichever day comes first in the list.
                if (null == currentDay) {
                    // The fake day spans the meeting's own day and holds one block with a single
                    // meeting track containing just this meeting.
                    altAgenda.scheduledDays.add(
                            RemoteDay(
                                    //todo check this id
                                    meeting.id,
                                    getMidnightStartDate(
                                            meeting.startDate.getCalendarInTimeZone(
                                                    altAgenda.timeZone
                                            )
                                    ),
                                    getMidnightEndDate(
                                            meeting.startDate.getCalendarInTimeZone(
                                                    altAgenda.timeZone
                                            )
                                    ),
                                    "",
                                    false,
                                    mutableListOf(
                                            UltimateBlock().apply {
                                                trackList =
                                                        mutableListOf(
                                                                createTrackFromMeeting(dataManager).apply {
                                                                    trackItems = arrayListOf(
                                                                            createTrackItemFromMeeting(
                                                                                    dataManager,
                                                                                    meeting
                                                                            )
                                                                    )
                                                                }
                                                        )
                                            }
                                    )
                            ).apply {
                                this.fakeDay = true
                            }
                    )
                } else {
                    // Search for the meeting track, as it has always id -1
                    var meetingTrack = currentDay.tracks.find { track -> track.id == -1L }

                    // With no meeting track yet, one is created and inserted as the first track of
                    // the first block, and a block covering the whole day is built if the day has
                    // none.
                    if (null == meetingTrack) {
                        meetingTrack = createTrackFromMeeting(dataManager)
                        //in case first block is not existing, create it
                        if (currentDay.blocks.isEmpty()) {
                            currentDay.blocks =
                                    mutableListOf(
                                            UltimateBlock(
                                                    0,
                                                    currentDay.id,
                                                    currentDay.start,
                                                    currentDay.end,
                                                    listOf(meetingTrack.trackId),
                                                    mutableListOf(meetingTrack)
                                            )
                                    )
                        } else {
                            // Copies the list into a mutable one with the meeting track at index
                            // 0.
                            currentDay.blocks[0].trackList =
                                    currentDay.blocks[0].trackList.toMutableList().apply {
                                        add(0, meetingTrack)
                                    }
                        }
                    }
                    // For a newly created track, trackList[0] of the first block is that track, so
                    // its own items are copied and the new meeting is put in front.
                    meetingTrack.trackItems =
                            currentDay.blocks[0].trackList[0].trackItems.toMutableList().apply {
                                add(0, createTrackItemFromMeeting(dataManager, meeting))
                            }
                }
            }
    // Fake days are appended at the end, so sorting by start restores date order.
    if (altAgenda.scheduledDays.size > 1) {
        altAgenda.scheduledDays.sortBy { it.start }
    }
    return altAgenda
}

fun convertMeetingsToMyAgenda(
        dataManager: DataManager,
        event: Event, meetings: Meetings
): AltAgenda {
    // Starting from no days, each day in the result comes from meetings and is flagged fakeDay.
    return mergeAltAgendaWithMeetings(dataManager, AltAgenda().apply {
        timeZone = event.timezone
        scheduledDays = arrayListOf()
    }, meetings)
}

private fun createTrackFromMeeting(dataManager: DataManager) =
        Track(-1L, dataManager.getString(R.string.meetings), getColorMeeting(dataManager), true)

private fun createTrackItemFromMeeting(dataManager: DataManager, meeting: Meeting): TrackItem =
        MeetingListRowViewModel(meeting, 0L, false, "", null, true, dataManager).run {
            TrackItem().apply {
                id = meeting.id
                this.meeting = meeting
                name = participantNames
                start = meeting.startDate
                end = meeting.endDate
                getPlace().let {
                    // One Prelegent per element of getPlace(), each carrying the meeting's place
                    // name, or an empty name when it has no place.
                    prelegents =
                            getPlace().mapIndexed { _, _ -> Prelegent(0L, meeting.place?.name ?: "") }.toMutableList()
                }
                // The -1 id matches the meeting track's id, tying the item to that track.
                trackInfos = arrayListOf(
                        TrackInfo(
                                -1L,
                                -1,
                                dataManager.getString(R.string.meetings),
                                getColorMeeting(dataManager)
                        )
                )
                // Meeting items always count as in the user's schedule and are typed as
                // non-lectures.
                isAddedToMySchedule = true
                type = Type.NON_LECTURE
            }
        }

/**
 * Masks off the alpha byte and prints six uppercase hex digits, e.g. ARGB 0xFF123456 gives
 * "#123456".
 */
private fun getColorMeeting(dataManager: DataManager) =
        String.format("#%06X", 0xFFFFFF and dataManager.getColor(R.color.green))

/**
 * Mutates the given calendar: adds one day, then zeroes the time, so 14:30 on day D gives 00:00 on
 * day D+1 in the calendar's zone.
 */
fun getMidnightEndDate(calendar: Calendar): Date {
    calendar.apply {
        add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        return time
    }
}

/**
 * Mutates the given calendar to 00:00 of its current day in its zone.
 */
fun getMidnightStartDate(calendar: Calendar): Date {
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        return time
    }
}
