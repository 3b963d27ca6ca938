/*
 * Composable lambda that draws the held painter as a Material Icon, without padding or a tint
 * override, so Icon's default tint applies.
 */
package cc.dranovik.schedule

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

private class RemoveIcon(private val removeIcon: Painter) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = removeIcon,
            contentDescription = ""
        )
    }
}
