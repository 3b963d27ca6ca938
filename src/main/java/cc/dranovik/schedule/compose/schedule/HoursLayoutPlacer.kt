/*
 * Places hour labels at x 0, centring each one on its hour line: y = round(index·hourSize dp) +
 * round(startOffset dp) − height/2. For example, at density 2 with hourSize 60, startOffset 10 and
 * height 20, index 1 gives 120 + 20 − 10 = 130 px.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

internal class HoursLayoutPlacer(
    private val placeables: List<Placeable>,
    private val layoutScope: MeasureScope,
    private val hourSize: Float,
    private val startOffset: Float
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(layout: Placeable.PlacementScope) {
        // Center each hour label vertically on its hour line
        placeables.forEachIndexed { index, placeable ->
            val yPosition = with(layoutScope) {
                (index * hourSize).dp.roundToPx() +
                        startOffset.dp.roundToPx() -
                        placeable.height / 2
            }
            // placeRelative mirrors x in right-to-left layouts, so labels sit at the start edge.
            with(layout) { placeable.placeRelative(0, yPosition) }
        }
    }
}
