/*
 * Bindable state for the guest-blocked screen: the icon and title start empty, the title starts
 * visible and the screen starts hidden.
 */
package cc.dranovik.app.ui.activities

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.common.views.loadingview.LoadingViewViewModel
import javax.inject.Inject

class GuestBlockedScreenViewModel @Inject constructor() : LoadingViewViewModel(),
        GuestBlockedScreen {
    override val icon = ObservableField<Drawable>()

    override val titleVisibility = ObservableInt(View.VISIBLE)
    override val title = ObservableField<String>()
    override val visibility = ObservableInt(View.GONE)

    /**
     * Forwards the click to the current action, and does nothing if no action is set.
     */
    override fun onActionClicked(view: View) {
        action?.onClick(view)
    }
}
