/*
 * A data-free action identified only by its CommandId value, so one class covers many simple
 * requests.
 */
package cc.dranovik.app.base

data class Command(
    var commandId: CommandId
) : Action() {
    enum class CommandId{
        CLOSE_DIALOG, OPEN_SEARCH, CLEAR_NAVIGATION, NAVIGATION_UPDATE, INIT_MARKERS,
        CLEAR_START_MARKER, LOGIN_REGISTER_DIALOG, CLEAR_END_MARKER, CLEAR_PIN_MARKER,
        HIDE_NAVIGATION_APPROVE_DIALOG, SCROLL_TO_TOP_SEARCH_ITEMS, CLEAR_SELECTION
    }
}
