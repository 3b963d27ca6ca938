/*
 * Command that carries a callback receiving a Microsoft access token or failure.
 */
package cc.dranovik.common.loginhelper

import cc.dranovik.common.architecture.Command

class LoginWithMicrosoftCommand(val callback: LoginCallback) : Command {
    interface LoginCallback {
        fun onSuccess(token: String)
        fun onFailure(e: Throwable)
    }
}
