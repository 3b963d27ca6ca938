/*
 * Shows one blocked-user list row by inflating a layout with an action text and binding a
 * UserRowViewModel to it through data binding, on a white button-style background.
 */
package cc.dranovik.app.ui.activities.blockedusers

import android.content.Context
import android.util.AttributeSet

import cc.dranovik.app.R
import cc.dranovik.app.databinding.MaterialRowWithActionTextBinding
import cc.dranovik.app.ui.fragments.userrow.UserRowViewModel
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.linear.BaseLinearView

class BlockedUserRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearView(context, attrs, defStyleAttr), BaseItemView<UserRowViewModel> {

    override fun beforeViews() {
        super.beforeViews()
        setBackgroundResource(R.drawable.white_button_rect_bg)
    }

    override fun contentId(): Int {
        return R.layout.material_row_with_action_text
    }

    /**
     * The position is ignored. If the inflated binding is not the expected type the row stays
     * unchanged. executePendingBindings applies the item at once, so a reused row does not briefly
     * show the previous user.
     */
    override fun setData(position: Int, item: UserRowViewModel?) {
        val binding = viewDataBinding
        if (binding !is MaterialRowWithActionTextBinding) {
            return
        }
        // The tag holds the bound item, or null when no item is given.
        tag = item
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
