/*
 * Callback invoked by GandalfHelperSharedPreferences when it decides an update is required.
 */
package cc.dranovik.common.architecture

interface GandalfListener {
    fun onCallGandalf()
}
