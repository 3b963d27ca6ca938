/*
 * Lays out the social stream preview: a header row, then one row per item in the current list. All
 * rows share a null content type.
 */
package cc.dranovik.app.compose.features.socialstream

import androidx.compose.foundation.lazy.LazyListScope
import cc.dranovik.app.compose.EventSocialStreamModel

internal fun LazyListScope.SocialStreamPreviewColumn(vm: EventSocialStreamModel) {

    item {
        SocialStreamPreviewHeader(vm)
    }

    with(vm.items.value) {
        items(
            count = size,
            key = null,
            contentType = SocialStreamPreviewContentType(SocialStreamPreviewNullKey, this),
            itemContent = { index -> SocialStreamPreviewItemContent(this@with)(this, index) },
        )
    }
}
