/*
 * Declares the local persistence contract for event data. Store methods write meetings,
 * participants, live questions with likes, exhibitors with categories and notes, and agenda
 * schedules with days, blocks, lectures, prelegents and tracks. Load and get methods return RxJava
 * Flowables for one event or record id. Most list parameters and Flowable results are nullable and
 * may hold null elements, so callers must handle both.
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

interface RoomDatabaseI {
    fun clearAllTables()
    fun close()
    fun loadMeetings(eventId: Long): Flowable<List<Meeting?>>?
    fun storeLiveQuestion(liveQuestionModel: LiveQuestionModel?, liveQuestionLike: LiveQuestionLike?)
    fun loadLiveQuestionLikes(liveQuestionId: Long): Flowable<List<LiveQuestionLike?>>?
    fun storeLiveQuestion(liveQuestionModel: MutableList<LiveQuestionModel?>?, liveQuestionLike: MutableList<LiveQuestionLike?>?)
    fun storeAgendaPrelegents(prelegents: List<Prelegent?>?)
    fun loadPrelegents(eventID: Long): Flowable<List<Prelegent?>>?
    fun loadPrelegent(prelegentId: Long): Flowable<PrelegentWithLecture>?
    fun storeNotes(exhibitorNotes: MutableList<ExhibitorNote?>?)
    /**
     * The null default for liveQuestionStatus is declared here and applies to every
     * implementation, since Kotlin forbids overriding functions from redeclaring default values.
     */
    fun loadLiveQuestionLikesWithLikes(
        qaId: Long,
        userId: Long,
        liveQuestionStatus: LiveQuestionStatus? = null
    ): Flowable<MutableList<LiveQuestionWithLikes?>>?

    fun storeParticipants(participants: MutableList<Participant?>?)
    fun loadAgenda(eventId: Long): Flowable<MutableList<FullScheduleSchedule?>>?
    fun loadExhibitor(id: Long): Flowable<Exhibitor>?
    fun loadExhibitorsCategoriesWithExhibitors(eventId: Long): Flowable<List<CategoryWithExhibitors?>>?
    fun loadLecture(lectureId: Long): Flowable<LectureWithPrelegentAndTracks>?
    fun loadExhibitorsForCategory(
        eventId: Long,
        exhibitorCategoryId: Long
    ): Flowable<MutableList<Exhibitor?>>?

    fun storeExhibitors(exhibitors: MutableList<ExhibitorModel?>?)
    /**
     * Single-note writes take a non-null ExhibitorNote, unlike the bulk storeNotes, which accepts
     * a nullable list.
     */
    fun updateNote(note: ExhibitorNote)
    fun storeScheduleDays(schedule: MutableList<Day?>?)
    fun storeAgendaLectures(lectures: MutableList<Lecture?>?)
    fun storeExhibitorCategoryJoins(relations: MutableList<ExhibitorCategoryJoin?>?)
    /**
     * The out projection lets callers pass a MutableList of any ExhibitorCategoryModel subtype,
     * while the method itself can only read from it.
     */
    fun storeCategories(categories: MutableList<out ExhibitorCategoryModel?>?)
    fun loadExhibitorsNotes(eventId: Long): Flowable<MutableList<ExhibitorNoteModel?>>?
    fun storeSchedule(schedule: Schedule?)
    fun storeScheduleBlocks(schedule: MutableList<Block?>?)
    fun getExhibitorsWithoutCategory(id: Long): Flowable<MutableList<Exhibitor?>>?
    fun loadExhibitorCategories(id: Long): Flowable<List<ExhibitorCategory?>>?
    fun getDay(dayId: Long): Flowable<DayWithBlocks>?
    fun storeLecturePrelegentsJoin(lecturePrelegentsJoin: List<LecturePrelegentJoin?>)
    fun removeNote(note: ExhibitorNote)
    fun insertNote(model: ExhibitorNote)
    fun storeMeetings(it: List<Meeting?>?)
    /**
     * Takes the remote agenda for one id in a single call, alongside the piecewise storeSchedule,
     * storeScheduleDays, storeScheduleBlocks and storeAgendaLectures writes.
     */
    fun storeScheduleTransaction(id: Long, schedule: RemoteAgenda?)
    /**
     * Overloads storeExhibitors with an event id and the whole response model, whereas the other
     * overload takes only a list of ExhibitorModel.
     */
    fun storeExhibitors(eventId: Long, exhibitorsResponseModel: ExhibitorsResponseModel?)
    fun updateAgendaLectures(listOf: MutableList<Lecture?>?)
    fun storeAgendaTracks(tracks: List<Track?>?)
}
