/*
 * Uncaught-exception handler that records a crash before passing the exception on to the previous
 * default handler.
 */
package cc.dranovik.app

import javax.inject.Inject

class GlobalExceptionHandler @Inject constructor(
    private val dataManager: PreferencesManager
) : Thread.UncaughtExceptionHandler {

    /**
     * Captured at construction, so this object must be built before it is installed as the default
     * handler.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        dataManager.reportACrash()
        defaultHandler?.uncaughtException(t, e)
    }

}
