/*
 * Floating action button that, inside a FloatingActionsMenuExtended, acts on clicks only while the
 * menu is expanded and collapses the menu before passing the click on. The wrapped listener is
 * shared with the button's label, which the menu enables and disables through isExpanded.
 */
package cc.dranovik.common.views.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.R

class FloatingActionButtonExtended @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FloatingActionButton(context, attrs, defStyleAttr) {
    override fun setOnClickListener(l: View.OnClickListener?) {
        val parent = parent
        // Outside such a menu, including before the button has a parent, the listener is set as
        // given.
        if (parent !is FloatingActionsMenuExtended) {
            super.setOnClickListener(l)
            return
        }
        internalOnClickListener = View.OnClickListener { v ->
            val parent = this@FloatingActionButtonExtended.parent
            if (parent is FloatingActionsMenuExtended) {
                if (!parent.isExpanded) return@OnClickListener
                parent.collapse()
            }
            l?.onClick(v)
        }
        super.setOnClickListener(internalOnClickListener)
        isExpanded = parent.isExpanded
    }

    var isExpanded: Boolean = false
        set(expanded) {
            field = expanded
            val fabLabelTmp = getTag(R.id.fab_label)
            val fabLabel = when (fabLabelTmp is TextView) {
                true -> fabLabelTmp
                false -> null
            }
            fabLabel?.setOnClickListener(if (expanded) internalOnClickListener else null)
            fabLabel?.let {
                // View.setOnClickListener makes the view clickable even when it is given null, so
                // clickability is turned off again here.
                if (!expanded) it.isClickable = false
            }
        }

    private var internalOnClickListener: View.OnClickListener? = null
}
