/*
 * Relays each adapter callback to every observer registered on the android.database.Observable
 * base, so the adapter can call it like a single observer. Registration, removal and their
 * duplicate checks come from the base class.
 */
package cc.dranovik.common.views.usershare

import android.database.Observable

class ViewGroupAdapterDataObservable : Observable<ViewGroupAdapterObserver>(), ViewGroupAdapterObserver {

    override fun clear() {
        mObservers.forEach {
            it.clear()
        }
    }

    override fun onAddItems(startIndex: Int, endIndex: Int) {
        mObservers.forEach {
            it.onAddItems(startIndex, endIndex)
        }
    }

    override fun onAddItem(itemPosition: Int) {
        mObservers.forEach {
            it.onAddItem(itemPosition)
        }

    }

    override fun onRemoveItem(itemPosition: Int) {
        mObservers.forEach {
            it.onRemoveItem(itemPosition)
        }

    }

}
