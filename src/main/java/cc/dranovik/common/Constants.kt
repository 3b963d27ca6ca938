/*
 * Holds shared string constants: a WebSocket scheme and a badge overflow label.
 */
package cc.dranovik.common

object Constants {
    const val SCHEME_WEB_SOCKET = "wss"
    const val BADGE_OVERFLOW_NUMBER = "+99"
}
