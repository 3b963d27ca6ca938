/*
 * Holds the banner text and visibility as observable fields for data binding. Visibility defaults
 * to GONE, so a banner stays hidden until it is shown.
 */
package cc.dranovik.common.views.banner

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.common.viewmodels.BaseViewModel

class BannerViewModel(
    text: String? = "",
    var icon: Drawable? = null,
    visibility: Int = View.GONE
) : BaseViewModel() {
    val text = ObservableField(text)

    val visibility = ObservableInt(visibility)
}
