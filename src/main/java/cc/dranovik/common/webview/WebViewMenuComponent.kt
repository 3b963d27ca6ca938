package cc.dranovik.common.webview

import androidx.annotation.ColorInt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * The groop of methods of in webview menu bar.
 */
interface WebViewMenuComponent
{
    /**
     * The forward button tint color
     */
    @get:ColorInt
    val forwardButtonTintColor: ObservableInt

    /**
     * The backward button tint color
     */
    @get:ColorInt
    val backwardButtonTintColor: ObservableInt

    /**
     * Is switch desktop mode text.
     */
    val siteModeText:String

    /**
     * Desktop mode button qualifier
     */
    val siteModeChecked:ObservableBoolean

    /**
     * Set to true if show "add to home screen" option.
     */
    var showCreateShortcutOption: Boolean

    /**
     * Set to true if show "open in web" option.
     */
    var showOpenInWebBrowserOption: Boolean

    /**
     * Set to true if "share" option.
     */
    var showShareOption: Boolean

    /**
     * Set to true if "desktop" option.
     */
    var showDesktopPageOption: Boolean

    /**
     * Check if forward is available.
     */
    val forwardButtonEnabled: ObservableBoolean

    /**
     * Check if backward is available.
     */
    val backwardButtonEnabled: ObservableBoolean

    /**
     * Fires's on backward click.
     */
    fun onBackwardClicked()

    /**
     * Fires's on forward click.
     */
    fun onForwardClicked()

    /**
     * Fires's on page mode switch click.
     */
    fun onSideModeClicked()

    /**
     * Fires's on refresh click.
     */
    fun onRefreshClicked()

    /**
     * Fires's on add to home screen click.
     */
    fun onAddToHomeScreenClicked()

    /**
     * Fires's on open in web browser click.
     */
    fun onOpenInWebBrowserClicked()

    /**
     * Fires's on share click.
     */
    fun onShareClicked()
}
