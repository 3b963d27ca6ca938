/*
 * Additions arrive as an inclusive index range or one position; removals arrive as the position
 * before removal.
 */
package cc.dranovik.common.views.viewgroup

@Deprecated(message = "User class from common module")
interface ViewGroupAdapterObserver {

    fun onAddItems(startIndex: Int, endIndex: Int)

    fun onAddItem(itemPosition: Int)

    fun onRemoveItem(itemPosition: Int)

}
