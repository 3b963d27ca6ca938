/*
 * Floating actions menu that keeps the isExpanded of each FloatingActionButtonExtended child in
 * step with the menu. Setting an update listener stores the caller's listener and installs an
 * internal one instead, which forwards each event and then updates the children. Until a listener
 * is set, even a null one, the children are not updated.
 */
package cc.dranovik.common.views.fab

import android.content.Context
import android.util.AttributeSet
import cc.dranovik.common.utils.children
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.getbase.floatingactionbutton.FloatingActionsMenu.OnFloatingActionsMenuUpdateListener

class FloatingActionsMenuExtended : FloatingActionsMenu {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var callerListener: OnFloatingActionsMenuUpdateListener? = null
    private val onFloatingActionsMenuUpdateListener = object : OnFloatingActionsMenuUpdateListener {
        override fun onMenuExpanded() {
            callerListener?.onMenuExpanded()
            // This runs after the caller is notified, and views returned by children() that are
            // not FloatingActionButtonExtended are skipped.
            for (view in children()) {
                val fabExtended = view as? FloatingActionButtonExtended
                fabExtended?.isExpanded = true
            }
        }

        override fun onMenuCollapsed() {
            callerListener?.onMenuCollapsed()
            for (view in children()) {
                val fabExtended = view as? FloatingActionButtonExtended
                fabExtended?.isExpanded = false
            }
        }
    }

    override fun setOnFloatingActionsMenuUpdateListener(listener: OnFloatingActionsMenuUpdateListener?) {
        callerListener = listener
        super.setOnFloatingActionsMenuUpdateListener(onFloatingActionsMenuUpdateListener)
    }
}
