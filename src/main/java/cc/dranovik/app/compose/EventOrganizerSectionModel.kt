/*
 * Describes an event's organizer section: name, text, website with its click handler, and optional
 * email and chat actions.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Name, text and website may be null; visibility defaults to a new Compose state holding true, and
 * website clicks do nothing unless a handler is given.
 */
data class EventOrganizerSectionModel (
    val name: String?,
    val text: String?,
    val website: String?,
    val websiteEnabled: Boolean,
    val onWebsiteClick: () -> Unit = { },
    val email: ButtonActionModel? = null,
    val chat: ButtonActionModel? = null,
    override var sectionVisible: State<Boolean> = mutableStateOf(true),
    override var sectionTitle: String,
) : Section
