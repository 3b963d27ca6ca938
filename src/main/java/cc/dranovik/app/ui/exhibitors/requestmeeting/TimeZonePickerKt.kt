/*
 * Formats a time zone as its ID plus its short display name, using daylight time if it applies
 * now.
 */
@file:JvmName("TimeZonePickerKt")

package cc.dranovik.app.ui.exhibitors.requestmeeting

import java.util.Date
import java.util.TimeZone

fun TimeZone.toFormattedName() = "$id (${getDisplayName(inDaylightTime(Date()), TimeZone.SHORT)})"
