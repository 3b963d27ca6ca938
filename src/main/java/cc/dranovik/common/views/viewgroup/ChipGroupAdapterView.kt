/*
 * A ChipGroup that shows one child view per User item of a viewgroup-package adapter and observes
 * its changes. Setting the adapter registers the view and adds views for existing items. Detaching
 * unregisters it and sets a flag. Attaching re-registers only when that flag is set, so the
 * observer is not registered twice. Changes made while detached are not shown afterwards.
 */
package cc.dranovik.common.views.viewgroup

import android.content.Context
import android.util.AttributeSet

import cc.dranovik.app.backend.models.User

import com.google.android.material.chip.ChipGroup

@Deprecated(message = "User class from common module")
class ChipGroupAdapterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0 )
        : ChipGroup(context, attrs, defStyleAttr), ViewGroupAdapterObserver {

    /**
     * True from detach until the next attach, or until a new adapter is set.
     */
    private var observerDetached = false

    var adapter: ViewGroupAdapter<User>? = null
        set(value) {
            field = value
            value?.registerObserver(this)
            observerDetached = false
            // Existing children are not removed first, so setting an adapter again adds a second
            // set of views.
            field?.items?.forEachIndexed { index, userShareView -> onAddItem(index) }
        }

    override fun onAddItems(startIndex: Int, endIndex: Int) {
        IntRange(startIndex, endIndex).forEach {
            adapter?.let { adapter ->
                addView(adapter.createView(it, this))
            }
        }
    }

    override fun onAddItem(itemPosition: Int) {
        adapter?.let { adapter ->
            addView(adapter.createView(itemPosition, this))
        }
    }

    override fun onRemoveItem(itemPosition: Int) {
        // Negative positions are ignored.
        if (itemPosition >= 0) {
            removeViewAt(itemPosition)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (observerDetached) {
            adapter?.registerObserver(this)
            observerDetached = false
        }
    }

    override fun onDetachedFromWindow() {
        adapter?.unregisterObserver(this)
        observerDetached = true
        super.onDetachedFromWindow()
    }

}
