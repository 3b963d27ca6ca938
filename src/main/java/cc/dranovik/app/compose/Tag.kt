/*
 * Chip data for one tag: its text and a packed ARGB colour int.
 */
package cc.dranovik.app.compose

import androidx.annotation.ColorInt

data class Tag(override val text: String, @ColorInt override val color: Int) : ChipModel
