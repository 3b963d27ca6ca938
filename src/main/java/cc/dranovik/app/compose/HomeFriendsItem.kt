/*
 * Lazy list item that composes the friends section for the event friends model it holds.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class HomeFriendsItem(private val model: EventFriendsSectionModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FriendsSection(model = model)
    }
}
