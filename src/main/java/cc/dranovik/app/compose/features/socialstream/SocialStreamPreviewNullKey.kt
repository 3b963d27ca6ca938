/*
 * Returns null for every item, so all rows given it share one type.
 */
package cc.dranovik.app.compose.features.socialstream

import cc.dranovik.app.compose.SocialStreamItem

internal object SocialStreamPreviewNullKey : (SocialStreamItem) -> Any? {

    override fun invoke(item: SocialStreamItem): Any? {
        return null
    }
}
