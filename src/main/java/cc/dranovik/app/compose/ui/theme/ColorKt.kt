/*
 * Named colour constants for the theme palettes. DranovikRed is the same value as raspberry500,
 * which both palettes use as their secondary colour.
 */
package cc.dranovik.app.compose.ui.theme

import androidx.compose.ui.graphics.Color

val blue200 = Color(0xFF529BC8)
val blue500 = Color(0xFF0D6D97)
val blue700 = Color(0xFF0B6288)
val backgroundLight = Color(0xFFFBFBFB)
val green = Color(0xFF2AA25D)
val orange = Color(0xFFEE5F20)
val gray = Color(0xFF222325)
val grayLight = Color(0xFFE6E6E6)
val raspberry700 = Color(0xFFCA2337)
val raspberry500 = Color(0xFFCA233F)

/**
 * The brand's red, the same as the secondary colour.
 */
val DranovikRed = raspberry500
