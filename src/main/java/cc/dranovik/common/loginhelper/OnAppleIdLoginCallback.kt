/*
 * Receives an Apple ID token with optional names, cancellation or error.
 */
package cc.dranovik.common.loginhelper

interface OnAppleIdLoginCallback {
    fun onSuccess(token: String, firstName: String="", lastName: String="")
    fun onCanceled()
    fun onError(throwable: Throwable)
}
