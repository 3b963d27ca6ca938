/*
 * Lazy list item that composes the event tags section for the tags model it holds.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class HomeTagsItem(
    private val model: TagsSectionModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = EventHomTagsSection(section = model)
}
