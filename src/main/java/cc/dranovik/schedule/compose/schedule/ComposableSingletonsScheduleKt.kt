/*
 * Holds the two cell preview lambdas as reassignable properties set to the shared preview
 * contents.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsScheduleKt {
  internal var cellPreview: @Composable () -> Unit = cellPreviewContent
  internal var grayCellPreview: @Composable () -> Unit = grayCellPreviewContent
}
