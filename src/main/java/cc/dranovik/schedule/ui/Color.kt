/*
 * Color constants that the light and dark palettes in the schedule theme draw on.
 */
package cc.dranovik.schedule.ui

import androidx.compose.ui.graphics.Color

val purple200 = Color(0xFFBB86FC)

val purple500 = Color(0xFF6200EE)

val purple700 = Color(0xFF3700B3)

val teal200 = Color(0xFF03DAC5)
