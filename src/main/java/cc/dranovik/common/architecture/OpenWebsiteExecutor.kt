/*
 * Acts only on OpenWebsite commands and hands their URL to handleLinkClick with the held activity;
 * once clear nulls the activity, execute does nothing.
 */
package cc.dranovik.common.architecture

import android.app.Activity
import cc.dranovik.common.utils.handleLinkClick

class OpenWebsiteExecutor(var context: Activity?) : Executor {
    override fun execute(command: Command) {
        if (command is OpenWebsite) {
            context?.let {
                handleLinkClick(it, command.url, null)
            }
        }
    }

    override fun clear() {
        context = null
    }
}
