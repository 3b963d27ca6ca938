/*
 * Turns a per-item content-type function into the index-based form a lazy list expects by looking
 * up each index in the captured list.
 */
package cc.dranovik.app.compose.features.socialstream

import cc.dranovik.app.compose.SocialStreamItem

internal class SocialStreamPreviewContentType(
    private val contentType: (item: SocialStreamItem) -> Any?,
    private val items: List<SocialStreamItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
