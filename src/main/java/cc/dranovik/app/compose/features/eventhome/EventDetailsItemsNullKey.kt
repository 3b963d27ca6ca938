/*
 * Key function that ignores its item and always returns null.
 */
package cc.dranovik.app.compose.features.eventhome

private object EventDetailsItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
