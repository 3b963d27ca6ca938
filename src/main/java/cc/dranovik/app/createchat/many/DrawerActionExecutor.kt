/*
 * Carries out DrawerAction commands on the single drawer side given by gravity, and ignores every
 * other command type. Toggle checks whether that side is open, then closes or opens it. Once clear
 * drops the drawer reference, every command returns without doing anything.
 */
package cc.dranovik.app.createchat.many

import androidx.drawerlayout.widget.DrawerLayout
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor

class DrawerActionExecutor(
    val gravity: Int,
    var drawer: DrawerLayout?
) : Executor {

    override fun execute(command: Command) {
        val drawer = drawer?: return
        if (command is DrawerAction) {
            val action = command.action
            when (action) {
                DrawerAction.Action.Open -> drawer.openDrawer(gravity)
                DrawerAction.Action.Close -> drawer.closeDrawer(gravity)
                DrawerAction.Action.Toggle -> {
                    if (drawer.isDrawerOpen(gravity))
                        drawer.closeDrawer(gravity)
                    else
                        drawer.openDrawer(gravity)
                }
            }
        }
    }

    override fun clear() {
        super.clear()
        drawer = null
    }
}
