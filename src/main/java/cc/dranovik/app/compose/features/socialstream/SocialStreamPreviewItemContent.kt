/*
 * Draws one row of the lazy list. It looks up the item at the given position in the captured list
 * and renders it with 16 dp padding.
 */
package cc.dranovik.app.compose.features.socialstream

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.SocialStreamItem

internal class SocialStreamPreviewItemContent(
    private val items: List<SocialStreamItem>
) {

    @Composable
    operator fun invoke(ls: LazyItemScope, item: Int) {
        with(ls) {
            EventHomeSocialStreamItem(items[item], Modifier.padding(16.dp))
        }
    }
}
