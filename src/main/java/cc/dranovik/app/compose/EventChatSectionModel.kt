/*
 * Chat section model implementing Section; visibility defaults to a new State holding true, and
 * chatAction defaults to a no-op.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class EventChatSectionModel(
        override var sectionVisible: State<Boolean> = mutableStateOf(true),
        override var sectionTitle: String,
        var sectionDescription: String,
        val ctaText: String,
        val chatAction: () -> Unit = {}
) : Section
