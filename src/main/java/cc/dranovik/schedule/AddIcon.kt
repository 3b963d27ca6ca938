/*
 * Draws the Material filled Add (plus) icon; being private, it can only be called from within this
 * file.
 */
package cc.dranovik.schedule

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

@Composable
private fun AddIcon() {
    Icon(imageVector = Icons.Default.Add, contentDescription = "")
}
