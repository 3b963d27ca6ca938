/*
 * Click callback that passes a social stream item to its own handler.
 */
package cc.dranovik.app.compose

internal class HomeSocialStreamItemClick(private val item: SocialStreamItem) : () -> Unit {
    override operator fun invoke() = item.onItemClicked(item)
}
