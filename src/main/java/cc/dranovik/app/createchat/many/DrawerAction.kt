package cc.dranovik.app.createchat.many

import cc.dranovik.common.architecture.Command

/**
 * Opens, closes or toggles the filter drawer of the screen.
 */
class DrawerAction(val action: Action) : Command {
    enum class Action { Open, Close, Toggle }
}
