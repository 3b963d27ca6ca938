/*
 * Adapts an item-based content-type function to an index lookup. It reads items[index] and returns
 * contentType applied to that item.
 */
package cc.dranovik.app.compose.features.eventhome

private class EventDetailsItemContentTypeAt(
    private val contentType: (Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
