/*
 * Provides the current time as a Date through an interface instead of a direct clock call.
 */
package cc.dranovik.common.architecture

import java.util.Date

interface TimeResource {

    fun getCurrentTime(): Date
}
