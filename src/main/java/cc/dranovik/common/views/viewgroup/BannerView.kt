/*
 * Frame view whose content is the banner_view layout, given to BaseFrameView through contentId,
 * with no behavior of its own.
 */
package cc.dranovik.common.views.viewgroup

import android.content.Context
import android.util.AttributeSet
import cc.dranovik.app.R
import cc.dranovik.common.views.frame.BaseFrameView

class BannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameView(context, attrs, defStyleAttr) {
    override fun contentId() = R.layout.banner_view
}
