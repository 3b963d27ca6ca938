/*
 * Index-to-key adapter that fetches items[index] and returns key applied to it. An index outside
 * the list throws.
 */
package cc.dranovik.app.compose.features.eventhome

private class EventDetailsItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
