/*
 * Composable lambda that draws the held painter as a Material Icon, inset by 8.dp on every side.
 */
package cc.dranovik.schedule

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

private class RemoveIconWithPadding(private val removeIcon: Painter) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = removeIcon,
            contentDescription = "",
            modifier = Modifier.padding(8.dp),
            tint = contentColorFor(MaterialTheme.colors.primary)
        )
    }
}
