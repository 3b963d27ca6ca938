/*
 * Plain BlockColumn that holds the given items, with a light gray header by default.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.ui.graphics.Color

class TrackColumnImpl(
    override val headerText: String = "Light gray column",
    override val headerColor: Color = Color.LightGray,
    override val items: List<RangeItemImpl>
) : BlockColumn
