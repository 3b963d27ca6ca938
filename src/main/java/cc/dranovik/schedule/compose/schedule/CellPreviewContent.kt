/*
 * Preview content that shows the first mock range item as a Cell 300 dp wide.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cc.dranovik.schedule.mockRangeItems

import java.util.Calendar

internal val cellPreviewContent: @Composable () -> Unit = {
  val rangeItemImpl = mockRangeItems(Calendar.getInstance()).first()
  Cell(
    rangeItemImpl, 
    modifier = Modifier.width(300.dp))
}
