/*
 * Room DAO for event agendas: schedules, days, blocks, tracks, lectures, prelegents, prelegent
 * categories and the tables linking them. Most writes are REPLACE inserts.
 * storeScheduleTransaction turns a RemoteAgenda into these rows in one transaction. It writes the
 * schedule, its days and blocks, and a track for each block and track id. It then writes lectures
 * merged with their Q&A settings, track–lecture links, and the event's prelegents with their
 * categories and both link tables. Reads return Flowables, some through relation classes such as
 * DayWithBlocks.
 */
package cc.dranovik.app.model

import android.graphics.Color
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import cc.dranovik.app.model.agenda.Block
import cc.dranovik.app.model.agenda.Day
import cc.dranovik.app.model.agenda.DayWithBlocks
import cc.dranovik.app.model.agenda.FullScheduleSchedule
import cc.dranovik.app.model.agenda.Lecture
import cc.dranovik.app.model.agenda.LecturePrelegentJoin
import cc.dranovik.app.model.agenda.LectureWithPrelegentAndTracks
import cc.dranovik.app.model.agenda.Prelegent
import cc.dranovik.app.model.agenda.PrelegentCategory
import cc.dranovik.app.model.agenda.PrelegentCategoryJoin
import cc.dranovik.app.model.agenda.PrelegentWithCategoryJoin
import cc.dranovik.app.model.agenda.PrelegentWithLecture
import cc.dranovik.app.model.agenda.Schedule
import cc.dranovik.app.model.agenda.Track
import cc.dranovik.app.model.agenda.TrackLectureJoin
import cc.dranovik.app.model.agenda.Type
import cc.dranovik.app.model.remote.agenda.RemoteAgenda
import io.reactivex.rxjava3.core.Flowable
import java.util.TimeZone

@Dao
abstract class ScheduleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAgenda(vararg schedules: Schedule)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAgendaDays(vararg days: Day)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAgendaBlocks(vararg blocks: Block)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAgendaTracks(vararg blocks: Track)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeAgendaLectures(vararg lectures: Lecture)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeAgendaPrelegents(vararg prelegents: Prelegent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeAgendaPrelegentCategories(vararg prelegents: PrelegentCategory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeAgendaPrelegentCategoryJoin(vararg prelegents: PrelegentCategoryJoin)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeLecturePrelegentsJoin(vararg prelegents: LecturePrelegentJoin)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeTrackLectureJoin(vararg trackLectureJoin: TrackLectureJoin)

    @Delete
    abstract fun deleteAgenda(vararg note: Schedule)

    @Delete
    abstract fun dropSchedule(vararg note: Schedule)

    @Update
    abstract fun updateAgenda(vararg note: Schedule)

    @Update
    abstract fun updateLecture(vararg note: Lecture)

    /**
     * Replaces the event's agenda: the old schedule row goes first, and with it (by cascade) its
     * days, blocks, tracks and track links; lectures and prelegents are written over by id.
     */
    @Transaction
    open fun storeScheduleTransaction(eventId: Long, remoteAgenda: RemoteAgenda) {
        // A null timezone falls back to the device default, and getTimeZone turns an unrecognized
        // ID into GMT.
        val schedule = Schedule(
            id = remoteAgenda.id,
            sortTracksAlphabetic = remoteAgenda.sortTracksAlphabetic,
            eventId = eventId,
            timeZone = remoteAgenda.timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        )
        dropSchedule(schedule)
        insertAgenda(schedule)
        // Every day is tied to this schedule's id, and a null name becomes an empty string.
        insertAgendaDays(*remoteAgenda.days.map {
            Day(it.id, it.name.orEmpty(), it.start, it.end, it.show_date, schedule.id)
        }.toTypedArray())
        insertAgendaBlocks(*remoteAgenda.blocks.map { Block(it.id, it.start, it.end, it.day_id) }.toTypedArray())

        // Tracks are looked up by id, and a block's track id with no matching track is skipped. A
        // track used by two blocks yields two Track objects, each carrying that block's id and
        // times.
        val remoteTracks = remoteAgenda.tracks.associateBy { it.id }
        insertAgendaTracks(*remoteAgenda.blocks.flatMap { block ->
            block.tackIds.mapNotNull { remoteTracks[it] }.map {
                Track(
                    id = it.id,
                    title = it.name.orEmpty(),
                    color = parseColor(it.color),
                    sort = it.sort,
                    blockStartDate = block.start,
                    blockEndDate = block.end,
                    blockId = block.id
                )
            }
        }.toTypedArray())

        // Q&A settings are keyed by lecture id, and if two share a lecture, associateBy keeps the
        // last. A lecture without one keeps its default qa fields.
        val qas = remoteAgenda.qas.associateBy { it.lectureId }
        storeAgendaLectures(*remoteAgenda.lectures.map { remote ->
            val qa = qas[remote.id]
            // The remote type maps to Type by constant name, with null giving UNKNOWN; missing
            // stream flags become false and 0.
            Lecture(
                id = remote.id,
                start = remote.start,
                end = remote.end,
                title = remote.name.orEmpty(),
                description = remote.description,
                rate = remote.rate,
                myLecture = remote.addedToMySchedule,
                type = remote.type?.let { Type.valueOf(it.name) } ?: Type.UNKNOWN,
                limited = remote.limited,
                attendeesCount = remote.attendeesCount,
                limit = remote.limit,
                videoStreamConfigured = remote.videoStreamConfigured ?: false,
                videoStreamVisibleAlways = remote.videoStreamVisibleAlways ?: false,
                videoStreamVisible30minBefore = remote.videoStreamVisible30minBefore ?: 0,
                showInActivities = remote.showInActivities,
                hideInSchedule = remote.hideInSchedule
            ).apply {
                if (qa != null) {
                    qaId = qa.id
                    qaEnabled = qa.enabled ?: false
                    qaBeforeLecture = qa.qaBeforeLecture
                    qaIncognito = qa.incognito
                    qaName = qa.name.orEmpty()
                    // Start and end overwrite the defaults only when present.
                    qa.start?.let { qaStart = it }
                    qa.end?.let { qaEnd = it }
                }
            }
        }.toTypedArray())
        storeTrackLectureJoin(*remoteAgenda.tracks.flatMap { track ->
            track.trackitems_ids.map { TrackLectureJoin(track.id, it) }
        }.toTypedArray())

        // Clears the event's prelegents before writing the new set, so ones absent from the
        // response are removed.
        dropPrelegents(eventId)
        storeAgendaPrelegents(*remoteAgenda.prelegents.map {
            Prelegent(
                id = it.id,
                firstName = it.first_name,
                lastName = it.last_name,
                currentCompany = it.current_company.orEmpty(),
                currentPosition = it.current_position.orEmpty(),
                photo = it.photo.orEmpty(),
                bio = it.bio.orEmpty(),
                sort = it.sort,
                eventId = eventId,
                facebookUrl = it.facebook_url,
                twitterUrl = it.twitter_url,
                linkedinUrl = it.linkedin_url,
                instagramUrl = it.instagram_url
            )
        }.toTypedArray())
        // Categories shared by several prelegents are written once, by first occurrence of each
        // id. A null id is stored as -1 and a null sort as 0.
        storeAgendaPrelegentCategories(*remoteAgenda.prelegents.flatMap { it.categories }.distinctBy { it.id }.map {
            PrelegentCategory(it.id ?: -1L, it.name, it.color, it.sort ?: 0, it.createdAt?.time, it.updatedAt?.time)
        }.toTypedArray())
        // One link per prelegent and category, using the same -1 for a null category id.
        storeAgendaPrelegentCategoryJoin(*remoteAgenda.prelegents.flatMap { prelegent ->
            prelegent.categories.map { PrelegentCategoryJoin(prelegent.id, it.id ?: -1L) }
        }.toTypedArray())
        // The index records each prelegent's position, so ids [12, 5] on lecture 3 give (3, 12, 0)
        // and (3, 5, 1).
        storeLecturePrelegentsJoin(*remoteAgenda.lectures.flatMap { lecture ->
            lecture.prelegents_ids.mapIndexed { index, prelegentId -> LecturePrelegentJoin(lecture.id, prelegentId, index) }
        }.toTypedArray())
    }

    @Query("DELETE from agenda_prelegent where eventId=:eventId")
    abstract fun dropPrelegents(eventId: Long)

    @Transaction
    @Query("SELECT * FROM agenda_days WHERE dayId=:dayId")
    abstract fun getDay(dayId: Long): Flowable<DayWithBlocks>

    @Query("SELECT * FROM agenda WHERE eventId=:eventId")
    abstract fun loadAgenda(eventId: Long): Flowable<List<FullScheduleSchedule>>

    /**
     * One row per prelegent–category link, or one row with null category columns, which
     * RoomDelegate groups back per prelegent.
     */
    @Query("SELECT agenda_prelegent.*,prelegent_category_join.*,agenda_prelegent_category.* FROM agenda_prelegent LEFT OUTER JOIN prelegent_category_join ON agenda_prelegent.id = prelegent_category_join.prelegentId LEFT OUTER JOIN agenda_prelegent_category ON prelegent_category_join.categoryId =  agenda_prelegent_category.prelegent_category_id WHERE eventId=:eventId")
    abstract fun loadPrelegents(eventId: Long): Flowable<List<PrelegentWithCategoryJoin>>

    @Query("SELECT * FROM agenda_lecture WHERE id=:lectureId")
    abstract fun loadLecture(lectureId: Long): Flowable<LectureWithPrelegentAndTracks>

    @Query("SELECT * FROM agenda_prelegent WHERE id=:prelegentId")
    abstract fun loadPrelegent(prelegentId: Long): Flowable<PrelegentWithLecture>

    /**
     * Null, empty or unparsable colors fall back to the color of a default Track, while "#FF0000"
     * parses to opaque red.
     */
    private fun parseColor(color: String?): Int {
        return try {
            if (color.isNullOrEmpty()) Track().color else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Track().color
        }
    }
}
