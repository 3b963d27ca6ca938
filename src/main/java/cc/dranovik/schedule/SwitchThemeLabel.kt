/*
 * Shows the fixed text "Switch theme"; it is private and can only be called within a RowScope.
 */
package cc.dranovik.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.SwitchThemeLabel() {
    Text(text = "Switch theme")
}
