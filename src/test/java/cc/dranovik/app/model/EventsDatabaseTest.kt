/*
 * Exercises EventsDatabase through RoomDelegate: an agenda parsed with ModelUtils' Gson and stored
 * for event 42, read back as day, block, track and lecture relations; live questions with their
 * likes; and meetings with creator, place and participants. Each test gets a database from
 * buildTestDatabase, closed after it. Reads are RxJava flowables; blockingFirst takes the current
 * rows, and the last test keeps a subscriber open to see the read emit again after an insert.
 */
package cc.dranovik.app.model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.ModelUtils
import cc.dranovik.app.model.agenda.Type
import cc.dranovik.app.model.remote.UserRemote
import cc.dranovik.app.model.remote.agenda.RemoteAgenda
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.TimeUnit

/** The events database through its own DAOs: an agenda stored from the server's shape, meetings, and live reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventsDatabaseTest {

    private lateinit var database: EventsDatabase
    private lateinit var delegate: RoomDelegate

    @Before
    fun setUp() {
        database = EventsDatabase.buildTestDatabase(ApplicationProvider.getApplicationContext())
        delegate = RoomDelegate(database)
    }

    @After
    fun tearDown() = database.close()

    /**
     * Block 10 carries tracks 100 and 101, block 11 carries track 102, and tracks 100 and 102
     * share the name "Main hall", so a track must be joined to its block by id, not by name. Track
     * item 1000 links to prelegent 5 and QA 77; item 1001 has no start or end.
     */
    private val agendaJson = """{"id":7,"timezone":"Europe/Warsaw","sort_tracks_alpha":false,
        "days":[{"id":1,"name":"Day 1","start":"2027-03-10T08:00:00+0000","end":"2027-03-10T18:00:00+0000","show_date":true}],
        "blocks":[{"id":10,"day_id":1,"start":"2027-03-10T08:00:00+0000","end":"2027-03-10T10:00:00+0000","tracks":[100,101]},
                  {"id":11,"day_id":1,"start":"2027-03-10T10:00:00+0000","end":"2027-03-10T12:00:00+0000","tracks":[102]}],
        "tracks":[{"id":100,"name":"Main hall","color":"#FF0000","sort":2,"trackitems_ids":[1000]},
                  {"id":101,"name":"Room B","color":"#00FF00","sort":1,"trackitems_ids":[1001]},
                  {"id":102,"name":"Main hall","sort":1,"trackitems_ids":[1002]}],
        "trackitems":[{"id":1000,"name":"Opening","type":"lecture","start":"2027-03-10T08:00:00+0000","end":"2027-03-10T09:00:00+0000","prelegents_ids":[5],"attendees_limit":0},
                      {"id":1001,"name":"Workshop","type":"activity","show_in_activities":true,"prelegents_ids":[],"attendees_limit":20},
                      {"id":1002,"name":"Lunch","type":"break","prelegents_ids":[],"attendees_limit":0}],
        "prelegents":[{"id":5,"first_name":"Ada","last_name":"Lovelace","categories":[{"id":3,"name":"Keynote","color":"#000000","sort":1}]}],
        "qas":[{"id":77,"trackitem_id":1000,"is_enabled":true,"name":"Ask Ada"}]}"""

    private fun storeAgenda() {
        val agenda = ModelUtils.provideGson().fromJson(agendaJson, RemoteAgenda::class.java)
        // Stored under event id 42, which differs from the agenda's own id 7; every load below
        // uses 42.
        delegate.storeScheduleTransaction(42, agenda)
    }

    @Test
    fun agendaDayReadsBackWithBlocksTracksAndTheirOwnLectures() {
        storeAgenda()

        val day = delegate.getDay(1)!!.blockingFirst()

        assertEquals("Day 1", day.day.title)
        assertEquals(listOf(10L, 11L), day.block.map { it.block.blockId }.sorted())
        val firstBlock = day.block.first { it.block.blockId == 10L }
        // Keyed by track title, which would collide if track 102 leaked into block 10: associate
        // keeps the last pair, so "Lunch" could replace "Opening" under "Main hall".
        val lecturesByTrack = firstBlock.tracks.associate { track ->
            track.track.title to track.lectures.flatMap { it.lectures }.map { it.lecture.title }
        }
        assertEquals(mapOf("Main hall" to listOf("Opening"), "Room B" to listOf("Workshop")), lecturesByTrack)

        val opening = firstBlock.tracks.first { it.track.id == 100L }.lectures.single().lectures.single()
        assertEquals(Type.LECTURE, opening.lecture.type)
        // qaId and qaName come from the qas entry whose trackitem_id is 1000.
        assertEquals(77L, opening.lecture.qaId)
        assertEquals("Ask Ada", opening.lecture.qaName)
        assertEquals("Lovelace", opening.prelegents.single().prelegents.single().lastName)
        // "#FF0000" is stored as an ARGB int with full alpha, 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), firstBlock.tracks.first { it.track.id == 100L }.track.color)
    }

    @Test
    fun agendaOfAnEventIsReplacedWhenStoredAgain() {
        storeAgenda()
        // Stored a second time for the same event.
        storeAgenda()

        val agenda = delegate.loadAgenda(42)!!.blockingFirst().single()!!

        assertEquals("Europe/Warsaw", agenda.schedule.timeZone.id)
        assertEquals(false, agenda.schedule.sortTracksAlphabetic)
        // Still two blocks, not four, so the second store replaced the first instead of adding to
        // it; single also requires exactly one agenda and one day.
        assertEquals(2, agenda.days.single().block.size)
        assertEquals(listOf("Keynote"), delegate.loadPrelegents(42)!!.blockingFirst().single()!!.categories.map { it.name })
    }

    @Test
    fun liveQuestionsOfOneQaReadBackWithTheirLikes() {
        val at = Date(1_800_000_000_000)
        delegate.storeLiveQuestion(
            mutableListOf<LiveQuestionModel?>(
                LiveQuestionModel(1, "Slides?", 42, 77, 3, "Basia", at, at, false, LiveQuestionStatus.APPROVED),
                LiveQuestionModel(2, "Other room", 42, 78, 3, "Basia", at, at, false, LiveQuestionStatus.APPROVED)
            ),
            mutableListOf<LiveQuestionLike?>(LiveQuestionLike(1, 2, false, at, at))
        )

        val rows = delegate.loadLiveQuestionLikesWithLikes(77, 2)!!.blockingFirst()

        // Only the question built with 77 comes back for 77; the one built with 78 is filtered
        // out.
        assertEquals(listOf("Slides?"), rows.map { it!!.liveQuestionModel!!.text })
        assertEquals(listOf(2L), rows.single()!!.likes!!.map { it.userId })
    }

    /**
     * The place takes the meeting id as its last argument and the participant id is 900 plus the
     * meeting id, 905 for meeting 5; the end lies 1,800,000 ms, 30 minutes, after the start.
     */
    private fun meeting(id: Long, creator: UserRemote) = Meeting(
        id = id, eventId = 42, type = MeetingType.PERSONAL, message = "Coffee?",
        startDate = Date(1_800_000_000_000), endDate = Date(1_800_001_800_000), creatorId = creator.id
    ).apply {
        this.creator = creator
        place = MeetingPlace(3, "Lobby", 1, 0, 42, id)
        participants = listOf(Participant(id = 900 + id, userId = 2, status = MeetingStatus.PENDING, first_name = "Ben"))
    }

    @Test
    fun meetingReadsBackWithCreatorPlaceAndParticipants() {
        val creator = UserRemote(id = 1, first_name = "Anna", last_name = "Smith", blockedByMe = true)
        delegate.storeMeetings(listOf(meeting(5, creator)))

        val stored = delegate.loadMeetings(42)!!.blockingFirst().single()!!

        assertEquals("Coffee?", stored.message)
        assertEquals(MeetingType.PERSONAL, stored.type)
        assertEquals(Date(1_800_000_000_000), stored.startDate)
        // Compared with equals, so the creator, blockedByMe included, must survive the round trip
        // as far as UserRemote's equals checks it.
        assertEquals(creator, stored.creator)
        assertEquals("Lobby", stored.place?.name)
        assertEquals(listOf(MeetingStatus.PENDING), stored.participants.map { it.status })
        // The participant was built without a meeting id; 5 must be filled in by storing or
        // loading.
        assertEquals(5L, stored.participants.single().meetingId)
    }

    @Test
    fun meetingsFlowableEmitsAgainAfterAnInsert() {
        val creator = UserRemote(id = 1, first_name = "Anna", last_name = "Smith")
        delegate.storeMeetings(listOf(meeting(5, creator)))
        // Emissions are mapped to the meeting count so the values read as 1 and then 2.
        val subscriber = delegate.loadMeetings(42)!!.map { it.size }.test()
        subscriber.awaitCount(1)

        delegate.storeMeetings(listOf(meeting(6, creator)))

        // The flowable queries again after the insert, which awaitCount waits for.
        subscriber.awaitCount(2)
        // More than two emissions are allowed; only the first count of 1 and the last count of 2
        // are fixed.
        assertTrue(subscriber.values().size >= 2)
        assertEquals(1, subscriber.values().first())
        assertEquals(2, subscriber.values().last())
        // Cancelled so the subscription ends before the database is closed in tearDown.
        subscriber.cancel()
    }
}
