/*
 * Builds one Chip per UserShareRow by inflating a chip layout and labelling it with the row's main
 * text.
 */
package cc.dranovik.common.views.usershare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.dranovik.common.R
import com.google.android.material.chip.Chip

class UserViewGroupAdapter : ViewGroupAdapter<UserShareRow>() {
    var onClickListener: View.OnClickListener? = null

    override fun createView(itemPosition: Int, parent: ViewGroup): View? {
        val item = items[itemPosition]
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_chip_view, parent, false)
        // The row is stored as the tag so the close-icon listener can tell which user to remove.
        // If the inflated view is not a Chip, null is returned.
        return (view as? Chip)?.apply {
            text = item.mainText
            tag = item
            setOnCloseIconClickListener(onClickListener)
        }
    }
}
