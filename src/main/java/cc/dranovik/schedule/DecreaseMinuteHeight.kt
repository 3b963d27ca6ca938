/*
 * Shrinks a shared minute-height state by 1.dp per call, so composables reading that state
 * recompose with the new height.
 */
package cc.dranovik.schedule

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class DecreaseMinuteHeight(private val minuteHeight: MutableState<Dp>) : () -> Unit {
    override fun invoke() {
        minuteHeight.value -= 1.dp
    }
}
