/*
 * Holds items and notifies observers of additions after the list changes, and of removals before
 * the item is removed. It has no clear operation, and its createView must return a non-null view.
 */
package cc.dranovik.common.views.viewgroup

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList

@Deprecated(message = "User class from common module")
abstract class ViewGroupAdapter<T> {

    private val viewGroupAdapterDataObservable = ViewGroupAdapterDataObservable()
    /**
     * Assigning a new list directly sends no notification, so attached views keep their old
     * children.
     */
    var items: ObservableArrayList<T> = ObservableArrayList()


    fun addItems(items: List<T>) {
        this.items.addAll(items)
        // Computed after addAll. For example, three items plus two new ones give lastIndex 4, so
        // the range is 4-2+1 = 3 up to 4. An empty input gives a start one above the end.
        viewGroupAdapterDataObservable.onAddItems(this.items.lastIndex - items.size + 1, this.items.lastIndex)
    }

    fun addItem(item: T) {
        items.add(item)
        viewGroupAdapterDataObservable.onAddItem(items.lastIndex)
    }

    fun removeItem(item: T) {
        val indexOfItem = items.indexOf(item)
        if (indexOfItem == -1) return
        // Notifies while the item is still at this index, then removes it.
        viewGroupAdapterDataObservable.onRemoveItem(indexOfItem)
        items.removeAt(indexOfItem)
    }


    fun registerObserver(viewGroupAdapterObserver: ViewGroupAdapterObserver) {
        viewGroupAdapterDataObservable.registerObserver(viewGroupAdapterObserver)
    }


    abstract fun createView(itemPosition: Int, parent: ViewGroup): View


    fun unregisterObserver(viewGroupAdapterObserver: ViewGroupAdapterObserver) {
        viewGroupAdapterDataObservable.unregisterObserver(viewGroupAdapterObserver)
    }


}
