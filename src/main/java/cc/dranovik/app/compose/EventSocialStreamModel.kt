package cc.dranovik.app.compose

import androidx.compose.runtime.State

/**
 * A plain class, so equality is by identity. Items and refreshing are held as State, so readers
 * see later updates.
 */
class EventSocialStreamModel (
    override var sectionVisible: State<Boolean>,
    override var sectionTitle: String,
    private val hashTagsText: String,
    private val items: State<List<SocialStreamItem>>,
    private val buttonText: String,
    private val showAllClick: () -> Unit = { },
    private val onRefreshClick: () -> Unit = { },
    private val refreshing: State<Boolean>,
    private val refreshContentDescription: String?
) : Section {
    fun getHashTagsText(): String {
        return hashTagsText
    }

    fun getItems(): State<List<SocialStreamItem>> {
        return items
    }

    fun getButtonText(): String {
        return buttonText
    }

    fun getShowAllClick(): () -> Unit {
        return showAllClick
    }

    // Defaults to a no-op, so calling it is harmless when no refresh handler was given.
    fun getOnRefreshClick(): () -> Unit {
        return onRefreshClick
    }

    fun getRefreshing(): State<Boolean> {
        return refreshing
    }

    fun getRefreshContentDescription(): String? {
        return refreshContentDescription
    }
}
