/*
 * Converts a time span into pixels: whole minutes between start and end, times minuteHeight.
 */
@file:JvmName("GridPageFragmentKt")

package cc.dranovik.app.ultimateagenda

import java.util.Date
import java.util.concurrent.TimeUnit

fun getHeight(start: Date, end: Date, minuteHeight: Float) =
    (minuteHeight * TimeUnit.MILLISECONDS.toMinutes(end.time - start.time)).toInt()
