/*
 * Adapts the events database to RoomDatabaseI by handing each call to the schedule, live-question,
 * meetings or exhibitor DAO. Incoming nullable lists become arrays with nulls removed, and a null
 * list or object means nothing is written. Several reads come back from the DAO as one row per
 * joined relation. The mappings here group those rows and copy the relations onto the first row's
 * object, so callers get one object per entity.
 */
package cc.dranovik.app.model

import cc.dranovik.app.model.agenda.Block
import cc.dranovik.app.model.agenda.Day
import cc.dranovik.app.model.agenda.DayWithBlocks
import cc.dranovik.app.model.agenda.FullScheduleSchedule
import cc.dranovik.app.model.agenda.Lecture
import cc.dranovik.app.model.agenda.LecturePrelegentJoin
import cc.dranovik.app.model.agenda.LectureWithPrelegentAndTracks
import cc.dranovik.app.model.agenda.Prelegent
import cc.dranovik.app.model.agenda.PrelegentWithLecture
import cc.dranovik.app.model.agenda.Schedule
import cc.dranovik.app.model.agenda.Track
import cc.dranovik.app.model.remote.ExhibitorCategoryModel
import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.app.model.remote.ExhibitorNoteModel
import cc.dranovik.app.model.remote.agenda.RemoteAgenda
import io.reactivex.rxjava3.core.Flowable

/**
 * RoomDatabaseI over the events database: each call goes to the DAO that owns its tables, and rows
 * read with their relations come back as the models with those relations filled in.
 */
class RoomDelegate(private val database: EventsDatabase) : RoomDatabaseI {

    /**
     * Custom getters, so each use asks the database for the DAO again rather than caching it.
     */
    private val scheduleDao get() = database.scheduleDao()
    private val liveQuestionDao get() = database.liveQuestionDao()
    private val meetingsDao get() = database.meetingsDao()
    private val exhibitorCategoryDao get() = database.exhibitorCategoryDao()

    override fun clearAllTables() = database.clearAllTables()

    override fun close() = database.close()

    /**
     * Copies each row's participants onto its meeting object, which is then emitted in place of
     * the row.
     */
    override fun loadMeetings(eventId: Long): Flowable<List<Meeting?>>? =
        meetingsDao.loadMeetings(eventId).map<List<Meeting?>> { list ->
            list.map { it.meeting.apply { participants = it.participants } }
        }

    /**
     * Each non-null argument goes through its own DAO call and so its own transaction: a failure
     * storing the like leaves an already stored question in place.
     */
    override fun storeLiveQuestion(liveQuestionModel: LiveQuestionModel?, liveQuestionLike: LiveQuestionLike?) {
        liveQuestionModel?.let { liveQuestionDao.storeLiveQuestion(it) }
        liveQuestionLike?.let { liveQuestionDao.storeLiveQuestionLike(it) }
    }

    override fun loadLiveQuestionLikes(liveQuestionId: Long): Flowable<List<LiveQuestionLike?>>? =
        liveQuestionDao.loadLiveQuestionLikes(liveQuestionId).map<List<LiveQuestionLike?>> { it }

    override fun storeLiveQuestion(
        liveQuestionModel: MutableList<LiveQuestionModel?>?,
        liveQuestionLike: MutableList<LiveQuestionLike?>?
    ) = liveQuestionDao.storeLiveQuestion(
        liveQuestionModel.orEmpty().filterNotNull(),
        liveQuestionLike.orEmpty().filterNotNull()
    )

    override fun storeAgendaPrelegents(prelegents: List<Prelegent?>?) =
        scheduleDao.storeAgendaPrelegents(*prelegents.orEmpty().filterNotNull().toTypedArray())

    /**
     * Rows come one per prelegent–category pair. Grouping by prelegent id keeps the first row's
     * prelegent and gives it the categories collected from all its rows.
     */
    override fun loadPrelegents(eventID: Long): Flowable<List<Prelegent?>>? =
        scheduleDao.loadPrelegents(eventID).map<List<Prelegent?>> { list ->
            list.groupBy { it.prelegent.id }.values.map { rows ->
                rows.first().prelegent.apply {
                    // Duplicates are removed by category id in first-seen order: rows for
                    // prelegent 7 with categories 1, 2, 1 give categories 1 and 2.
                    categories = rows.flatMap { row -> row.joins.flatMap { it.joins } }.distinctBy { it.id }
                }
            }
        }

    override fun loadPrelegent(prelegentId: Long): Flowable<PrelegentWithLecture>? =
        scheduleDao.loadPrelegent(prelegentId)

    override fun storeNotes(exhibitorNotes: MutableList<ExhibitorNote?>?) =
        exhibitorCategoryDao.insertAll(*exhibitorNotes.orEmpty().filterNotNull().toTypedArray())

    override fun loadLiveQuestionLikesWithLikes(
        qaId: Long,
        userId: Long,
        liveQuestionStatus: LiveQuestionStatus?
    ): Flowable<MutableList<LiveQuestionWithLikes?>>? =
        liveQuestionDao.loadLiveQuestionLikesWithLikesNew(qaId, userId, liveQuestionStatus).map { it.toMutableList<LiveQuestionWithLikes?>() }

    override fun storeParticipants(participants: MutableList<Participant?>?) =
        meetingsDao.storeParticipants(*participants.orEmpty().filterNotNull().toTypedArray())

    override fun loadAgenda(eventId: Long): Flowable<MutableList<FullScheduleSchedule?>>? =
        scheduleDao.loadAgenda(eventId).map { it.toMutableList<FullScheduleSchedule?>() }

    /**
     * An exhibitor id with no rows emits nothing rather than an empty result. Rows come one per
     * linked category; the first row's exhibitor gets every non-null category and the first row's
     * note.
     */
    override fun loadExhibitor(id: Long): Flowable<Exhibitor>? =
        exhibitorCategoryDao.loadExhibitor(id).filter { it.isNotEmpty() }.map { rows ->
            rows.first().exhibitor!!.apply {
                categories = rows.mapNotNull { it.category }
                note = rows.first().note
            }
        }

    override fun loadExhibitorsCategoriesWithExhibitors(eventId: Long): Flowable<List<CategoryWithExhibitors?>>? =
        exhibitorCategoryDao.loadCategoriesWithExhibitors(eventId).map<List<CategoryWithExhibitors?>> { it }

    override fun loadLecture(lectureId: Long): Flowable<LectureWithPrelegentAndTracks>? =
        scheduleDao.loadLecture(lectureId)

    /**
     * The DAO takes the category id before the event id, the reverse of this method's order.
     */
    override fun loadExhibitorsForCategory(eventId: Long, exhibitorCategoryId: Long): Flowable<MutableList<Exhibitor?>>? =
        exhibitorCategoryDao.loadExhibitorsForCategory(exhibitorCategoryId, eventId).map { it.toMutableList<Exhibitor?>() }

    override fun storeExhibitors(exhibitors: MutableList<ExhibitorModel?>?) =
        exhibitorCategoryDao.insertAll(*exhibitors.orEmpty().filterNotNull().map { Exhibitor.from(it) }.toTypedArray())

    override fun updateNote(note: ExhibitorNote) = exhibitorCategoryDao.updateNote(note)

    override fun storeScheduleDays(schedule: MutableList<Day?>?) =
        scheduleDao.insertAgendaDays(*schedule.orEmpty().filterNotNull().toTypedArray())

    override fun storeAgendaLectures(lectures: MutableList<Lecture?>?) =
        scheduleDao.storeAgendaLectures(*lectures.orEmpty().filterNotNull().toTypedArray())

    override fun storeExhibitorCategoryJoins(relations: MutableList<ExhibitorCategoryJoin?>?) =
        exhibitorCategoryDao.insertAll(*relations.orEmpty().filterNotNull().toTypedArray())

    override fun storeCategories(categories: MutableList<out ExhibitorCategoryModel?>?) =
        exhibitorCategoryDao.insertAll(*categories.orEmpty().filterNotNull().map { ExhibitorCategory.from(it) }.toTypedArray())

    /**
     * Rows lacking a note or an exhibitor are dropped, and the rest are grouped by exhibitor. Each
     * group gives one note model from its first row, holding that exhibitor with all the
     * categories from the group.
     */
    override fun loadExhibitorsNotes(eventId: Long): Flowable<MutableList<ExhibitorNoteModel?>>? =
        exhibitorCategoryDao.loadNotes(eventId).map<MutableList<ExhibitorNoteModel?>> { rows ->
            rows.filter { it.note != null && it.exhibitor != null }
                .groupBy { it.exhibitor!!.id }.values.map { group ->
                    ExhibitorNoteModel.from(group.first().note!!).apply {
                        exhibitor = ExhibitorModel.from(group.first().exhibitor!!.apply {
                            categories = group.mapNotNull { it.category }
                        })
                    }
                }.toMutableList<ExhibitorNoteModel?>()
        }

    override fun storeSchedule(schedule: Schedule?) {
        schedule?.let { scheduleDao.insertAgenda(it) }
    }

    override fun storeScheduleBlocks(schedule: MutableList<Block?>?) =
        scheduleDao.insertAgendaBlocks(*schedule.orEmpty().filterNotNull().toTypedArray())

    override fun getExhibitorsWithoutCategory(id: Long): Flowable<MutableList<Exhibitor?>>? =
        exhibitorCategoryDao.loadExhibitorsWithoutCategories(id).map { it.toMutableList<Exhibitor?>() }

    override fun loadExhibitorCategories(id: Long): Flowable<List<ExhibitorCategory?>>? =
        exhibitorCategoryDao.loadExhibitorCategories(id).map<List<ExhibitorCategory?>> { it }

    override fun getDay(dayId: Long): Flowable<DayWithBlocks>? = scheduleDao.getDay(dayId)

    override fun storeLecturePrelegentsJoin(lecturePrelegentsJoin: List<LecturePrelegentJoin?>) =
        scheduleDao.storeLecturePrelegentsJoin(*lecturePrelegentsJoin.filterNotNull().toTypedArray())

    override fun removeNote(note: ExhibitorNote) = exhibitorCategoryDao.deleteNote(note)

    override fun insertNote(model: ExhibitorNote) = exhibitorCategoryDao.insertAll(model)

    /**
     * Meetings are stored before their participants, in two separate DAO calls. Each participant
     * is copied with meetingId set to its meeting's id, so a meeting 12 with two participants
     * stores two participant rows with meetingId 12.
     */
    override fun storeMeetings(it: List<Meeting?>?) {
        val meetings = it.orEmpty().filterNotNull()
        meetingsDao.storeMeetings(*meetings.toTypedArray())
        meetingsDao.storeParticipants(*meetings.flatMap { meeting ->
            meeting.participants.map { participant -> participant.copy(meetingId = meeting.id) }
        }.toTypedArray())
    }

    override fun storeScheduleTransaction(id: Long, schedule: RemoteAgenda?) {
        schedule?.let { scheduleDao.storeScheduleTransaction(id, it) }
    }

    override fun storeExhibitors(eventId: Long, exhibitorsResponseModel: ExhibitorsResponseModel?) {
        exhibitorsResponseModel?.let { exhibitorCategoryDao.storeExhibitors(eventId, it) }
    }

    override fun updateAgendaLectures(listOf: MutableList<Lecture?>?) =
        scheduleDao.updateLecture(*listOf.orEmpty().filterNotNull().toTypedArray())

    override fun storeAgendaTracks(tracks: List<Track?>?) =
        scheduleDao.insertAgendaTracks(*tracks.orEmpty().filterNotNull().toTypedArray())
}
