/*
 * A radio group whose buttons are built and kept in step by a ViewGroupAdapter. Setting the
 * adapter registers this view as its observer and builds one button per item it already holds.
 * Later add and remove notifications insert or drop children, and detaching from the window
 * unregisters the observer.
 */
package cc.dranovik.app.ui.activities.reportabuse

import android.content.Context
import android.util.AttributeSet
import cc.dranovik.common.views.viewgroup.ViewGroupAdapter
import cc.dranovik.common.views.viewgroup.ViewGroupAdapterObserver

class RadioGroup : android.widget.RadioGroup, ViewGroupAdapterObserver {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var adapter: ViewGroupAdapter<*>? = null
        set(value) {
            field = value
            adapter?.registerObserver(this)
            // Each existing item is inserted at its own index, so the children follow the
            // adapter's order.
            adapter?.items?.forEachIndexed { index, _ -> onAddItem(index) }
        }

    override fun onAddItems(startIndex: Int, endIndex: Int) {
        (startIndex..endIndex).forEach {
            adapter?.let { adapter ->
                addView(adapter.createView(it, this))
            }
        }
    }

    override fun onAddItem(itemPosition: Int) {
        adapter?.let { adapter ->
            addView(adapter.createView(itemPosition, this), itemPosition)
        }
    }

    override fun onRemoveItem(itemPosition: Int) {
        // Negative positions are ignored.
        if (itemPosition >= 0) {
            removeViewAt(itemPosition)
        }
    }

    override fun onDetachedFromWindow() {
        adapter?.unregisterObserver(this)
        super.onDetachedFromWindow()
    }
}
