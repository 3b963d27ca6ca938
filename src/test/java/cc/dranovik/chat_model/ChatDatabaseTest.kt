/*
 * Tests RoomDataBaseHelper against a fresh in-memory Room database for each test. Each test stores
 * one conversation with id 30, with its two members and numbered messages, then reads it back
 * either directly or as a paged list. The paged reads go through firstOnMainThread, which idles
 * the Robolectric main looper until the first list arrives. One test checks the id-list converter
 * on null and on a short list.
 */
package cc.dranovik.chat_model

import android.app.Application
import android.os.Looper
import androidx.paging.PagedList
import androidx.paging.rxjava3.RxPagedListBuilder
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.common.room.Converters
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** The chat database through RoomDataBaseHelper: a conversation with its members and messages, and the paged messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatDatabaseTest {

    private lateinit var room: DataBase
    private lateinit var helper: RoomDataBaseHelper

    private val anna = ChatUser(1, "Anna", "Smith", "anna.png")
    private val ben = ChatUser(2, "Ben", "Brown", "ben.png")

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The helper is queried on the test thread, which Room refuses without
        // allowMainThreadQueries.
        room = Room.inMemoryDatabaseBuilder(app, DataBase::class.java).allowMainThreadQueries().build()
        helper = RoomDataBaseHelper(app, room)
    }

    @After
    fun tearDown() = room.close()

    /**
     * Each id step adds one minute, so a higher id is always later: id 3 gets 1_800_000_180_000.
     */
    private fun message(id: Long, author: ChatUser) =
        Message(id = id, text = "message $id", createdAt = Date(1_800_000_000_000 + id * 60_000), userId = author.id)

    private fun storeConversation(messageCount: Int) {
        // Odd ids are Anna's and even ids are Ben's, so with 3 messages the last is Anna's and
        // with 2 it is Ben's.
        val messages = (1L..messageCount).map { message(it, if (it % 2 == 0L) ben else anna) }
        helper.saveConversation(Conversation(key = "", id = 30, readAt = Date(0), updatedAt = Date(0), creatorId = 1,
            lastMessage = messages.last(), attendees = listOf(anna, ben)))
        // Messages are stored separately from the conversation row, under its id 30.
        helper.saveMessages(30, messages)
    }

    @Test
    fun conversationReadsBackWithMembersAndItsMessagesNewestFirst() {
        storeConversation(3)

        val conversation = helper.getConversation(30).blockingFirst().single()

        assertEquals(listOf("Anna", "Ben"), conversation.attendees.map { it.firstName }.sorted())
        // Ids come back newest first, ordered by their creation times.
        assertEquals(listOf(3L, 2L, 1L), conversation.messages!!.map { it.id })
        assertEquals(3L, conversation.lastMessage!!.id)
        assertEquals("Anna", conversation.lastMessage!!.user.firstName)
    }

    @Test
    fun conversationListShowsTheStoredConversationWithItsLastMessage() {
        storeConversation(2)

        // getMessageList here pages conversations rather than messages, and only the first emitted
        // list is checked.
        val list = RxPagedListBuilder(helper.getMessageList(""), PagedList.Config.Builder().setPageSize(10).build()).buildFlowable(BackpressureStrategy.LATEST).firstOnMainThread()

        assertEquals(listOf(30L), list.map { it.id })
        assertEquals(2L, list.single().lastMessage!!.id)
        assertEquals("Ben", list.single().lastMessage!!.user.firstName)
    }

    @Test
    fun messagesArePagedNewestFirst() {
        storeConversation(25)
        // Without placeholders the list grows only as pages load, so its size shows how many items
        // have loaded.
        val config = PagedList.Config.Builder().setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10).setPageSize(10).setPrefetchDistance(1).build()

        // Load key 0 starts at the newest message, so the first page holds ids 25 down to 16.
        val paged = RxPagedListBuilder(helper.getMessages(30), config).setInitialLoadKey(0)
            .buildFlowable(BackpressureStrategy.LATEST).firstOnMainThread()

        assertEquals((25L downTo 16L).toList(), paged.map { it.id })
        // Touching the last item falls within the prefetch distance of 1 and requests the next
        // page of 10, which is delivered on the main looper.
        paged.loadAround(paged.size - 1)
        val deadline = System.currentTimeMillis() + 5_000
        while (paged.size < 20 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After the second page, ids 25 down to 6 are present, with 5 still unloaded.
        assertEquals((25L downTo 6L).toList(), paged.map { it.id })
    }

    @Test
    fun aNullIdListIsStoredAndReadBackAsNull() {
        val converters = Converters()

        // Casting null selects the List overload, and the round trip keeps null as null.
        assertNull(converters.fromLongArray(converters.fromLongArray(null as List<Long>?)))
        assertEquals(listOf(1L, 2L), converters.fromLongArray(converters.fromLongArray(listOf(1L, 2L))))
    }

    /** Paged lists are handed over on the main thread, which the test itself runs on. */
    private fun <T : Any> Flowable<T>.firstOnMainThread(): T {
        // test() subscribes at once and records every emitted list.
        val first = test()
        val deadline = System.currentTimeMillis() + 5_000
        // Emissions are posted to the main looper, so it is idled every 10 ms for up to 5 seconds.
        // If nothing arrives in that time, first() throws NoSuchElementException.
        while (first.values().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return first.values().first()
    }
}
