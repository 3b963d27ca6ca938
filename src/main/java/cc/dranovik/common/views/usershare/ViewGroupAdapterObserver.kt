/*
 * Callbacks for a cleared list, an inclusive index range added, one added position, or one removed
 * position.
 */
package cc.dranovik.common.views.usershare

interface ViewGroupAdapterObserver {
    fun clear()
    fun onAddItems(startIndex: Int, endIndex: Int)
    fun onAddItem(itemPosition: Int)
    fun onRemoveItem(itemPosition: Int)
}
