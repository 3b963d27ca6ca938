/*
 * Turns an index into the key of items[idx]; out-of-range indices throw.
 */
package cc.dranovik.schedule

class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(idx: Int): Any {
        return key(items[idx])
    }
}
