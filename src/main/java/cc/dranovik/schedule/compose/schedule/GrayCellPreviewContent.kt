/*
 * Same cell preview as the default one, except that the first mock item is copied with a gray
 * background.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

import cc.dranovik.schedule.mockRangeItems

import java.util.Calendar

internal val grayCellPreviewContent: @Composable () -> Unit = {
  val rangeItemImpl = mockRangeItems(Calendar.getInstance()).first().copy(backgroundColor =
    Color.Gray.toArgb())
  Cell(
    rangeItemImpl, 
    modifier = Modifier.width(300.dp))
}
