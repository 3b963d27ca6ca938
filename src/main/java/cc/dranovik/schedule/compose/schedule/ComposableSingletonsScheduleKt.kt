package cc.dranovik.schedule.compose.schedule

import androidx.compose.runtime.Composable

@Suppress("PrivatePropertyName")
internal object ComposableSingletonsScheduleKt {
  /**
   * These are var, so the preview content can be reassigned.
   */
  internal var lambda_1: @Composable () -> Unit = cellPreviewContent
  internal var lambda_2: @Composable () -> Unit = grayCellPreviewContent
}
