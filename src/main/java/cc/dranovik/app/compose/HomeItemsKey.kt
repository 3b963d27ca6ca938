/*
 * Turns a per-item key function into an index-based key lookup for lazy lists.
 */
package cc.dranovik.app.compose

class HomeItemsKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
