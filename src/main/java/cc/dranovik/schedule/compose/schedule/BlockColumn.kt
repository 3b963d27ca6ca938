/*
 * Describes a column of range items under a colored header label.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.ui.graphics.Color

interface BlockColumn {
    val items: List<RangeItemImpl>
    val headerText: String
    val headerColor: Color
}
