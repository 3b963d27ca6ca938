/*
 * Turns a per-item content-type function into the index-based form that lazy list builders take.
 */
package cc.dranovik.app.compose

class HomeItemsContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * The index must be within items.size.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
