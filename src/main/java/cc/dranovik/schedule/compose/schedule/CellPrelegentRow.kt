/*
 * Draws one row for a range item: a small icon, then its text in bold, with both centred
 * vertically.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The item supplies both the icon resource id and the text shown in this row.
 */
class CellPrelegentRow(private val rangeItem: RangeItemImpl) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 8.dp padding applies on every side of the row.
        Row(
            Modifier.padding(8.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // The same text serves as the icon's content description, so screen readers announce
            // what the row shows. The 16.dp icon is tinted with the theme's onSurface color.
            Icon(
                painter = painterResource(id = rangeItem.prelegentIcon),
                contentDescription = rangeItem.prelegentsText,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colors.onSurface
            )
            // Leaves an 8.dp gap between the icon and the text.
            Spacer(Modifier.width(8.dp))
            // The body2 style with bold weight makes this text stand out from normal body text.
            Text(
                text = rangeItem.prelegentsText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
