/*
 * Carries a social stream section whose items and refreshing flag are Compose states updated
 * elsewhere.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.State

/**
 * Both click handlers default to no-ops, while the visibility and refreshing states have no
 * defaults and must be supplied.
 */
class EventSocialStreamModel (
    override var sectionVisible: State<Boolean>,
    override var sectionTitle: String,
    val hashTagsText: String,
    val items: State<List<SocialStreamItem>>,
    val buttonText: String,
    val showAllClick: () -> Unit = { },
    val onRefreshClick: () -> Unit = { },
    val refreshing: State<Boolean>,
    val refreshContentDescription: String?
) : Section
