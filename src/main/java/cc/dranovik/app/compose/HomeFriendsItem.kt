package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * List item showing FriendsSection; the scope is not used.
 */
internal class HomeFriendsItem(private val model: EventFriendsSectionModel): @androidx.compose.runtime.Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        FriendsSection(model = model)
    }
}
