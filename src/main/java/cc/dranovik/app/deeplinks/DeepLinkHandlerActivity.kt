package cc.dranovik.app.deeplinks

import android.content.Intent
import android.os.Bundle
import cc.dranovik.app.DataManager
import cc.dranovik.app.Routing
import cc.dranovik.app.ui.activities.JoinEventWithEmailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Entry for links opened from outside the app. An event link (`…/events/<id>`) opens that event
 * over the events list; invitation, meeting and magic links go to JoinEventWithEmailActivity;
 * anything else opens the events list. The activity shows nothing and finishes at once.
 */
@AndroidEntryPoint
class DeepLinkHandlerActivity : Hilt_DeepLinkHandlerActivity() {
    @Inject
    lateinit var dataManager: DataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        val segments = uri?.pathSegments.orEmpty()
        val eventsIndex = segments.indexOf("events")
        val eventId = segments.getOrNull(eventsIndex + 1)?.toLongOrNull()
        when {
            uri == null -> startActivity(Routing.getEventsList(this))
            eventsIndex >= 0 && eventId != null -> startActivities(
                arrayOf(Routing.getEventsList(this), Routing.getEvent(this, eventId, 0))
            )
            segments.any { it in JOIN_LINK_SEGMENTS } || uri.host in JOIN_LINK_SEGMENTS ->
                startActivity(Intent(Intent.ACTION_VIEW, uri, this, JoinEventWithEmailActivity::class.java))
            else -> startActivity(Routing.getEventsList(this))
        }
        finish()
    }

    companion object {
        private val JOIN_LINK_SEGMENTS = setOf("join-event", "join-meeting", "open-meeting", "magic-link")
    }
}
