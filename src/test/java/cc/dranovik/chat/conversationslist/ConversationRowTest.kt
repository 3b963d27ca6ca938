/*
 * Robolectric tests of how a conversation row is titled and styled for the member viewing it, and
 * how a video call link in a push text is rewritten. Each test builds plain model objects and
 * passes them with a viewing user into the title function, the row view model or the string
 * extension, then checks the result.
 */
package cc.dranovik.chat.conversationslist

import android.app.Application
import android.graphics.Typeface
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.model.User
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.R
import cc.dranovik.chat.removeVideoCallLink
import cc.dranovik.chat_model.ChatUser
import cc.dranovik.chat_model.Conversation
import cc.dranovik.chat_model.Message
import cc.dranovik.chat_model.remote.RemoteConversation
import cc.dranovik.chat_model.remote.RemoteEvent
import cc.dranovik.common.architecture.StringsResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date

/** A conversation row as each member sees it: titled by the other members, bold while another's message is unread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationRowTest {

    /**
     * A dynamic proxy answers every ChatRepositoryManager call with null, so a method with a
     * primitive return type would throw NullPointerException if the code under test called it.
     */
    private val repository = Proxy.newProxyInstance(
        ChatRepositoryManager::class.java.classLoader, arrayOf(ChatRepositoryManager::class.java)
    ) { _, _, _ -> null } as ChatRepositoryManager

    private val anna = User(1, "Anna", "Smith")
    private val ben = User(2, "Ben", "Brown")
    private val cleo = User(3, "Cleo", "Stone")

    /**
     * Ben's last message is stamped 2000 ms, so readAt decides the state: 1000 ms is before it and
     * reads as unread, while 3000 ms is after it and reads as read.
     */
    private fun conversation(readAt: Date) = Conversation(
        id = 30, readAt = readAt, updatedAt = readAt,
        lastMessage = Message(id = 9, text = "See you", createdAt = Date(2_000), userId = ben.id),
        attendees = listOf(ChatUser(1, "Anna", "Smith"), ChatUser(2, "Ben", "Brown"), ChatUser(3, "Cleo", "Stone"))
    )

    @Test
    fun titleNamesTheOtherMembersOrTheEvent() {
        val remote = RemoteConversation(30).apply { subscribers = listOf(anna, ben, cleo) }

        // The title lists every subscriber except the viewer, in subscriber order.
        assertEquals("Ben Brown, Cleo Stone", createConversationTitle(repository, remote, anna))
        assertEquals("Anna Smith, Cleo Stone", createConversationTitle(repository, remote, ben))
        // Once an event is set, its name replaces the member list.
        remote.event = RemoteEvent(id = 4, logo = null, name = "Summit chat")
        assertEquals("Summit chat", createConversationTitle(repository, remote, ben))
        // With no remote conversation the title is an empty string.
        assertEquals("", createConversationTitle(repository, null, ben))
    }

    @Test
    fun readStateFollowsTheReadTimeAndTheLastMessageAuthor() {
        val unread = conversation(readAt = Date(1_000))
        val read = conversation(readAt = Date(3_000))

        assertFalse(unread.isRead)
        assertTrue(read.isRead)
        // Replacing the last message with a default Message makes the row read even with readAt at
        // the epoch.
        assertTrue(conversation(Date(0)).apply { lastMessage = Message() }.isRead)

        // Ben wrote the unread last message, so only Anna's row is bold and Ben's stays normal.
        val annasRow = ConversationRowViewModel(0, unread, repository, anna)
        val bensRow = ConversationRowViewModel(0, unread, repository, ben)
        assertEquals(Typeface.BOLD, annasRow.textStyle)
        assertEquals(Typeface.NORMAL, bensRow.textStyle)
        assertEquals(Typeface.NORMAL, ConversationRowViewModel(0, read, repository, anna).textStyle)
        assertEquals("Ben Brown, Cleo Stone", annasRow.mainText)
        assertEquals("See you", annasRow.subText)
        // Asked for Anna's counterpart, getOther returns Ben, the first attendee who is not Anna
        // in this list.
        assertEquals("Ben", unread.getOther(anna)?.firstName)
    }

    @Test
    fun videoCallLinkInAPushReadsAsAVideoCall() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // This proxy treats the first argument of any call as a string resource id and resolves it
        // through the application context.
        val strings = Proxy.newProxyInstance(StringsResource::class.java.classLoader, arrayOf(StringsResource::class.java)) { _, _, args ->
            context.getString(args[0] as Int)
        } as StringsResource

        // The link is swapped for the localized video call text, and the "Ben: " prefix before it
        // is kept.
        assertEquals("Ben: ${context.getString(R.string.video_call)}", "Ben: video://30".removeVideoCallLink(strings))
    }
}
