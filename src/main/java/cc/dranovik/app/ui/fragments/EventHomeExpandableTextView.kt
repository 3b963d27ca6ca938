/*
 * Tracks whether an event description overflows its height limit. After every layout, the view
 * compares its laid-out height with the view model's maximum description height and writes the
 * result into shared Compose state.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.MutableState
import cc.dranovik.common.utils.convertDpToPixel

class EventHomeExpandableTextView(val expandable: MutableState<Boolean>, val viewModel: EventHomeFragmentViewModel, context: Context) : AppCompatTextView(context) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Subtracting 1 dp before the comparison means a view clamped to exactly the maximum
        // height still counts as expandable.
        val nExpandable = bottom - top > convertDpToPixel((viewModel.maxDescriptionHeightDp - 1).toFloat())
        expandable.value = nExpandable
    }

}
