/*
 * Mirrors a ViewGroupAdapter of UserShareRow items into a ViewGroup that it only holds between
 * onAttachedToWindow and onDetachedFromWindow. It adds one child per item and removes children by
 * index. Until a view group is attached, every callback does nothing. Attaching rebuilds all
 * children from the current items, so changes made while detached still show up.
 */
package cc.dranovik.common.views.usershare

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

class ViewGroupAdapterObserverImplementation :
        ViewGroupAdapterObserver,
        ViewGroupAdapterIntegration<UserShareRow> {

    private var viewGroup: ViewGroup? = null

    override var adapter: ViewGroupAdapter<UserShareRow>? = null
        set(value) {
            field = value
            // Registers this and replays the current items; with no view group attached yet, the
            // replay adds nothing.
            value?.registerObserver(this)
            field?.items?.forEachIndexed { index, userShareView -> onAddItem(index) }
        }

    override fun clear() {
        viewGroup?.removeAllViews()
    }

    override fun onAddItems(startIndex: Int, endIndex: Int) {
        IntRange(startIndex, endIndex).forEach {
            adapter?.let { adapter -> viewGroup?.let { viewGroup -> viewGroup.addView(adapter.createView(it, viewGroup)) } }
        }
    }

    override fun onAddItem(itemPosition: Int) {
        adapter?.let { adapter ->
            viewGroup?.let { viewGroup ->
                val addView =  adapter.createView(itemPosition, viewGroup)
                viewGroup.addView(addView)
                (viewGroup.parent as? ScrollView)?.let { sv -> sv.postDelayed({ sv.fullScroll(View.FOCUS_DOWN) }, 100)}
            }
        }
    }

    override fun onRemoveItem(itemPosition: Int) {
        if (itemPosition >= 0) {
            viewGroup?.removeViewAt(itemPosition)
        }
    }


    fun onAttachedToWindow(viewGroup: ViewGroup) {
        this.viewGroup = viewGroup
        // Clears the children first, so the rebuild gives exactly one child per item.
        viewGroup.removeAllViews()
        adapter?.items?.forEachIndexed { index, _ -> onAddItems(index, index) }
        // The android Observable throws IllegalStateException on duplicate registration, and also
        // on unregistering an observer that is not registered. Unregistering first and ignoring
        // that error leaves this registered exactly once.
        try {
            adapter?.unregisterObserver(this)
        } catch (e: IllegalStateException) {
        }
        adapter?.registerObserver(this)
    }

    fun onDetachedFromWindow() {
        viewGroup = null
        adapter?.unregisterObserver(this)
    }


}
