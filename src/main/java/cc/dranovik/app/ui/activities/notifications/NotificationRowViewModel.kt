/*
 * Adapts one notification for display as a list row, and derives its look from whether the
 * notification has been read. An empty readAt marks it new, which shows the indicator icon and the
 * "new" label, and selects the highlighted background, bold text and the darker color. The main
 * text falls back from header to message, and the message moves to the sub text only when a header
 * is present. The timestamp is shown relative to the later of server and device time.
 */
package cc.dranovik.app.ui.activities.notifications

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.Bindable
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.DranovikNotification
import cc.dranovik.app.viewmodels.MaterialRowViewModel
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel

class NotificationRowViewModel(
        val item: DranovikNotification,
        private var dataManager: DataManager) : BaseViewModel(),
        MaterialRowViewModel<DranovikNotification>, ViewModel {


    val logoUrl: String
        get() = item.logoUrl
    override fun getIconDetails(): Drawable? =
        null
    override fun getTextDetails(): String = dataManager.getString(R.string.NEW)

    @DrawableRes
    fun getBackgroundRes() = if (isNew())
        R.drawable.selectable_background_rect_new
    else
        R.drawable.white_button_rect_bg

    override fun getDate(): String? {
        // Uses whichever clock is further ahead, so a device clock running behind the server does
        // not shrink the elapsed time shown.
        val current = maxOf(dataManager.serverTime, dataManager.currentTime)
        return DateManager.getItemTimeAgo(current, item.createdAt, dataManager.timeZone)
    }

    /**
     * INVISIBLE keeps the icon's space in the layout for read rows, while the detail text uses
     * GONE and gives its space up.
     */
    override fun iconVisibility() = if (isNew()) View.VISIBLE else View.INVISIBLE
    fun isNew() = TextUtils.isEmpty(item.readAt)
    override fun getTextDetailsVisibility() = if (isNew()) View.VISIBLE else View.GONE
    fun setVisibility(): Int {
        return if (isNew()) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getTextColor(): Int {
        return dataManager.getColor(if (isNew()) R.color.black87 else R.color.black60)
    }

    override fun setDataManager(dataManager: DataManager) {
        this.dataManager = dataManager
    }

    override fun getPhoto(): String = logoUrl

    override fun getMainText(): String {
        // A null or blank header yields the message. For example, a header of " " shows the
        // message here and also hides the sub text.
        return if (getModel().header.isNullOrBlank()) getModel().message else getModel().header ?: getModel().message
    }

    override fun getTextStyle(): Int {
        return if (isNew()) {
            Typeface.BOLD
        } else {
            Typeface.NORMAL
        }
    }

    fun getHeadlineTextStyle() = getTextStyle()

    override fun getModel(): DranovikNotification {
        return item
    }

    override fun getSubText(): String? =
        if (item.header.isNullOrBlank()) {
            null
        } else {
            item.message

        }
    override fun getSubTextVisibility(): Int =
        (!item.header.isNullOrBlank()).mapToVisibility()

    override fun getMain2Text(): String =
        ""

    override fun getMain2Visibility(): Int = View.GONE
    override fun additionalContainerLayoutVisibility(): Int = View.VISIBLE


    override fun getDateVisibility(): Int =
        View.VISIBLE
}
