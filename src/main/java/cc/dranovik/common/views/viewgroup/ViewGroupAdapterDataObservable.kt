/*
 * Relays each callback to every observer registered on the android.database.Observable base. There
 * is no clear callback to relay, because this package's observer interface does not declare one.
 */
package cc.dranovik.common.views.viewgroup

import android.database.Observable

@Deprecated(message = "User class from common module")
class ViewGroupAdapterDataObservable: Observable<ViewGroupAdapterObserver>(), ViewGroupAdapterObserver {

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
