/*
 * Holds a LinkedIn login callback plus client id and redirect URI.
 */
package cc.dranovik.common.loginhelper

import cc.dranovik.common.architecture.Command

class LoginWithLinkedinCommand(val callback: OnLinkedinLoginCallback, val clientId: String,
                               val liRedirectUri: String) : Command
