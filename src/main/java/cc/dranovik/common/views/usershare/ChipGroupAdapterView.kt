/*
 * A ChipGroup that shows UserShareRow items from a ViewGroupAdapter. It passes the adapter, and
 * its window attach and detach events, to a shared observer helper, which is handed this view when
 * it attaches.
 */
package cc.dranovik.common.views.usershare

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup

class ChipGroupAdapterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ChipGroup(context, attrs, defStyleAttr), ViewGroupAdapterIntegration<UserShareRow> {

    val base = ViewGroupAdapterObserverImplementation()

    override var adapter: ViewGroupAdapter<UserShareRow>?
        get() = base.adapter
        set(value) {
            base.adapter = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The helper gets this group only after the ChipGroup's own attach work has run.
        base.onAttachedToWindow(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        base.onDetachedFromWindow()
    }

}
