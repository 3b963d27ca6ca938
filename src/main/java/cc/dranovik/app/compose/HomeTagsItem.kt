package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * List item wrapping the tags section; the scope parameter is unused.
 */
internal class HomeTagsItem(
    private val model: TagsSectionModel,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override operator fun invoke(p1: LazyItemScope) = EventHomTagsSection(model = model)
}
