/*
 * Receives the outcome of each scan that QrCodeAnalyzer finishes, from its Task listeners.
 */
package cc.dranovik.scanner

interface QrCodeCallback {
    fun onFailure(e: Exception)
    fun onCanceled()
    fun onSuccess(code: String)
}
