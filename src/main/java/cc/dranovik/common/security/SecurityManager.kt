/*
 * Defines device integrity checks: root and emulator detection, plus a per-event root gate that
 * reports through OnContinueJailBreak, and onContinueFlow to record a user's choice to proceed.
 */
package cc.dranovik.common.security

interface SecurityManager {
    fun isRooted(): Boolean
    fun isEmulator(): Boolean
    fun checkJailbreak(eventId: Long, jailbreakDetection: Boolean?, jailbreakDetectionUserDecide: Boolean?, fromCallback: Boolean, onContinueJailBreak: OnContinueJailBreak): Boolean
    fun onContinueFlow(eventId: Long)

    interface OnContinueJailBreak{
        fun onJailbreakUserDecide()
        fun onBlock()
        fun onContinue()
    }
}
