/*
 * Runs Facebook login for a LoginWithFacebookCommand and ignores every other command. The lazy
 * property calls initializeHelper once, on the first login made while an activity is set.
 * beforeHandleCommand runs before every attempt, so after clear it still runs even though no login
 * starts.
 */
package cc.dranovik.common.loginhelper

import android.app.Activity
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor

class LoginWithFacebookExecutor(
    var activity: Activity?,
    facebookLoginHelper: FacebookLoginHelper,
    private val beforeHandleCommand: () -> Unit = {}
) :
    Executor {

    private val facebookLoginHelper: FacebookLoginHelper by lazy {
        facebookLoginHelper.also { it.initializeHelper() }
    }

    override fun execute(command: Command) {
        when (command) {
            is LoginWithFacebookCommand -> handleCommand(command)
        }
    }

    private fun handleCommand(command: LoginWithFacebookCommand) {
        beforeHandleCommand.invoke()
        activity?.let { facebookLoginHelper.login(it, command.loginResultCallback) }
    }

    override fun clear() {
        activity = null
    }
}
