/*
 * Holds one agenda lecture as a mutable record covering timing, title, speakers, tracks,
 * attendance limits, virtual meeting, video stream visibility and Q&A settings, with a default for
 * every property.
 */
package cc.dranovik.app.model.agenda

import java.util.Date

/**
 * Every property has a default, so a no-argument constructor exists. qaStart and qaEnd take the
 * time of construction. The generated equals, hashCode and copy use all these var properties, so
 * changing one alters the hash of an instance already stored in a hashed collection.
 */
data class Lecture(
        var id: Long = -1,
        var start: Date? = null,
        var end: Date? = null,
        var title: String = "",
        var description: String? = null,
        var rate : Int = 0,
        var myLecture : Boolean = false,
        var type : Type = Type.UNKNOWN,
        var prelegents : List<Prelegent> = listOf(),
        var span : Int = 1,
        var endTrackId: Long = -1,
        var startTrackId: Long = -1,
        var comment: String? = null,
        var tracks: List<Track> = listOf(),
        var qaEnabled: Boolean = false,

        var limited: Boolean = false,
        var attendeesCount: Int = 0,
        var limit: Int = 0,
        var virtualMeeting: VirtualMeeting = VirtualMeeting(),

        var videoStreamConfigured: Boolean = false,
        var videoStreamVisibleAlways: Boolean = false,
        var videoStreamVisible30minBefore: Int = 0,

        // QA
        var qaId: Long = -1,
        var qaBeforeLecture: Boolean = false,
        var showInActivities: Boolean = false,
        var hideInSchedule: Boolean = false,
        var qaStart: Date = Date(),
        var qaEnd: Date = Date(),
        var qaName: String = "",
        var qaIncognito: Boolean = false
)
