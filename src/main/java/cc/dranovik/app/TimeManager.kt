/*
 * Exposes the current time both as epoch milliseconds and as a Date.
 */
package cc.dranovik.app

import java.util.Date

interface TimeManager {
    val currentTimeMilliSeconds: Long
    val currentTime: Date
}
