/*
 * Starts LinkedIn login for a LoginWithLinkedinCommand by storing its callback on the helper and
 * opening the auth form with LINKED_IN_REQUEST. The owning screen must forward onActivityResult
 * here so the helper can deliver the result. After clear drops the activity, commands only replace
 * the callback.
 */
package cc.dranovik.common.loginhelper

import android.app.Activity
import android.content.Intent
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor

class LoginWithLinkedInExecutor(
    var activity: Activity?,
    private val linkedinLoginHelper: LinkedinLoginHelper
) : Executor {
    override fun execute(command: Command) {
        if (command is LoginWithLinkedinCommand) {
            linkedinLoginHelper.loginResultCallback = command.callback
            activity?.let {
                linkedinLoginHelper.openAuthForm(
                    it,
                    LinkedInAuthActivity.LINKED_IN_REQUEST,
                    command.clientId,
                    command.liRedirectUri
                )
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        linkedinLoginHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun clear() {
        activity = null
    }
}
