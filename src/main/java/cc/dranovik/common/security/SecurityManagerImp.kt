/*
 * Implements the device checks: root detection from build tags and su files, emulator detection
 * through the Context extension, and a per-event gate. checkJailbreak returns false to let an
 * event pass, or returns true after calling onBlock or onJailbreakUserDecide to stop it. Once
 * onContinueFlow records an event id, later checks for that id pass.
 */
package cc.dranovik.common.security

import android.content.Context
import android.os.Build
import java.io.File

class SecurityManagerImp(val context: Context) : SecurityManager{
    /**
     * Holds event ids the user chose to continue with. The shown code only adds to it, so entries
     * last for this instance's lifetime.
     */
    private val userAllowedJailBreakSet = mutableSetOf<Long>()

    override fun isRooted(): Boolean {
        return when {
            Build.TAGS != null && Build.TAGS.contains("test-keys") -> true
            File("/system/app/Superuser.apk").exists() -> true
            File("/system/xbin/su").exists() -> true
            else -> false
        }
    }

    override fun isEmulator(): Boolean{
        return context.isEmulator()
    }

    override fun checkJailbreak(eventId: Long, jailbreakDetection: Boolean?, jailbreakDetectionUserDecide: Boolean?, fromCallback: Boolean, onContinueJailBreak: SecurityManager.OnContinueJailBreak): Boolean {
        // The order matters: callbacks, disabled detection and unrooted devices pass first, before
        // the user-decision branch is reached.
        return when {
            fromCallback -> false
            jailbreakDetection != true -> false
            !isRooted() -> false
            jailbreakDetectionUserDecide != true -> { // jailbreakDetection == true
                onContinueJailBreak.onBlock()
                true
            }
            userAllowedJailBreakSet.contains(eventId) -> false
            else -> { // jailbreakDetectionUserDecide == true
                onContinueJailBreak.onJailbreakUserDecide()
                true
            }
        }
    }

    override fun onContinueFlow(eventId: Long) {
        userAllowedJailBreakSet.add(eventId)
    }
}
