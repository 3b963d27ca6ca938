/*
 * Keeps a list of items and reports each change to registered observers through one shared
 * observable, so views can add or remove children at matching indices. Additions notify after the
 * list changes, giving the new positions. Removal and clear notify before the list changes, so the
 * index still points at the item. Subclasses build each child view in createView.
 */
package cc.dranovik.common.views.usershare

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList

abstract class ViewGroupAdapter<T> {

    private val viewGroupAdapterDataObservable = ViewGroupAdapterDataObservable()
    val items: ObservableArrayList<T> = ObservableArrayList()


    fun addItems(items: List<T>) {
        // Both branches give items.size, so three items plus two new ones give the range 3..4; an
        // empty input list gives an end one below the start, an empty range.
        val startIndex = if (this.items.isEmpty()) {
            0
        } else {
            this.items.size
        }
        this.items.addAll(items)
        viewGroupAdapterDataObservable.onAddItems(startIndex, startIndex + items.size - 1)
    }


    fun addItem(item: T) {
        items.add(item)
        viewGroupAdapterDataObservable.onAddItem(items.lastIndex)
    }

    fun removeItem(item: T) {
        val indexOfItem = items.indexOf(item)
        if(indexOfItem != -1) {
            // Notifying before removeAt lets observers drop the child at the index the item still
            // holds.
            viewGroupAdapterDataObservable.onRemoveItem(indexOfItem)
            items.removeAt(indexOfItem)
        } else {
            Log.e("ViewGroupAdapter", "Couldn't remove item.")
        }
    }

    fun clear() {
        viewGroupAdapterDataObservable.clear()
        items.clear()
    }

    fun registerObserver(viewGroupAdapterObserver: ViewGroupAdapterObserver) {
        viewGroupAdapterDataObservable.registerObserver(viewGroupAdapterObserver)
    }

    fun unregisterObserver(viewGroupAdapterObserver: ViewGroupAdapterObserver) {
        viewGroupAdapterDataObservable.unregisterObserver(viewGroupAdapterObserver)
    }

    abstract fun createView(itemPosition: Int, parent: ViewGroup): View?


}
