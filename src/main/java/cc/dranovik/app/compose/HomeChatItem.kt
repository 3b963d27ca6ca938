/*
 * Lazy list item that composes the event chat section for the model it holds.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class HomeChatItem(private val model: EventChatSectionModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EventChatSection(model = model)
    }
}
