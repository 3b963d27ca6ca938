/*
 * A vertical, end-aligned column that shows or hides every child except fab_expand_menu_button
 * whenever expanded is set. The listener is notified before the children change. expand and
 * collapse only set the property, so setting the same value again re-notifies the listener and
 * reapplies visibility.
 */
package cc.dranovik.common.views.floatingbutton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import cc.dranovik.common.R
import cc.dranovik.common.utils.children

class FloatingActionsMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var listener: OnExpandListener? = null
    var expanded = false
        set(value) {
            field = value
            if (value) {
                listener?.onChanged(true)
                // Items whose itemVisible is false stay GONE, because
                // FloatingActionItem.setVisibility overrides the request.
                children().filter { it.id != R.id.fab_expand_menu_button }.forEach {
                    it.visibility = View.VISIBLE
                }
            } else {
                listener?.onChanged(false)
                children().filter { it.id != R.id.fab_expand_menu_button }.forEach {
                    it.visibility = View.GONE
                }
            }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.END
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks go to the expand button when a descendant with that id exists. Otherwise the menu
        // itself takes the listener.
        findViewById<View>(R.id.fab_expand_menu_button)?.setOnClickListener(l) ?: super.setOnClickListener(l)
    }

    fun expand() {
        expanded = true
    }

    fun collapse() {
        expanded = false
    }

    interface OnExpandListener {
        fun onChanged(expand: Boolean)
    }
}
