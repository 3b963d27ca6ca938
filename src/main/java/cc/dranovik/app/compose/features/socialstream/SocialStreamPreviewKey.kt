/*
 * Turns a per-item key function into an index-based one by looking up each index in the captured
 * list.
 */
package cc.dranovik.app.compose.features.socialstream

import cc.dranovik.app.compose.SocialStreamItem

internal class SocialStreamPreviewKey(
    private val key: (item: SocialStreamItem) -> Any,
    private val items: List<SocialStreamItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
