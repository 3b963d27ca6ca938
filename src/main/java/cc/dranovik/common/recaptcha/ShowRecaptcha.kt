/*
 * A command carrying a page address and a token callback. RecaptchaExecutor answers it with
 * ReCaptcha.show in its current activity, and does nothing when activity is null or the command is
 * of another type.
 */
package cc.dranovik.common.recaptcha

import android.app.Activity
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor

class ShowRecaptcha(val onSuccess: (token: String) -> Unit, val site: String) : Command {

    class RecaptchaExecutor(var activity: Activity?) : Executor {
        override fun execute(command: Command) {
            val activity = activity ?: return

            if (command is ShowRecaptcha) {
                ReCaptcha.show(activity, command.site) {
                    command.onSuccess(it)
                }
            }
        }
    }
}
