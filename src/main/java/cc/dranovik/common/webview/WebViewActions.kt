package cc.dranovik.common.webview

import cc.dranovik.common.architecture.Command

/**
 * List of web view page actions.
 */
object WebViewActions {

    /**
     * The go to next page action.
     */
    class MoveForward: Command

    /**
     * The go to previous page action.
     */
    class MoveBackward: Command

    /**
     * The reload current page action.
     */
    class ReloadPage: Command

    /**
     * The switch mobile/desktop mode action.
     */
    class TogglePageMode: Command

    /**
     * The close menu action.
     */
    class CloseMenu: Command

    /**
     * The create shortcut of current page action.
     */
    class CreateShortcut: Command

    /**
     * Creates move forward action.
     */
    fun moveForward() = MoveForward()

    /**
     * Creates move back action.
     */
    fun moveBackward() = MoveBackward()

    /**
     * Creates reload page action.
     */
    fun reloadPage() = ReloadPage()

    /**
     * Creates switch page mode action.
     */
    fun togglePageMode() = TogglePageMode()

    /**
     * Creates close menu action.
     */
    fun closeMenu() = CloseMenu()

    /**
     * Creates create shortcut action for current page.
     */
    fun createShortcut() = CreateShortcut()
}
