/*
 * Wraps a per-item function so callers can pass a list index instead.
 */
package cc.dranovik.schedule

class ContentTypeForIndex<T : Any>(
    private val contentType: ((item: T) -> Any?),
    private val items: List<T>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int) = contentType.invoke(items[index])
}
