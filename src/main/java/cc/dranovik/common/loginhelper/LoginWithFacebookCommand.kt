/*
 * Command carrying the optional callback that receives the Facebook login result.
 */
package cc.dranovik.common.loginhelper

import cc.dranovik.common.architecture.Command

class LoginWithFacebookCommand(val loginResultCallback: FacebookLoginHelper.LoginResultCallback?) : Command
