/*
 * Receives a LinkedIn token, cancellation or error from login.
 */
package cc.dranovik.common.loginhelper

interface OnLinkedinLoginCallback {
    fun onSuccess(token: String)
    fun onCanceled()
    fun onError(throwable: Throwable)
}
