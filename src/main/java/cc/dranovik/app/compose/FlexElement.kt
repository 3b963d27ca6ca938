/*
 * Holds one measured child with its placement point and measured size.
 */
package cc.dranovik.app.compose

import android.graphics.Point
import androidx.compose.ui.layout.Placeable

class FlexElement(val placeable: Placeable, val place: Point, val width: Int, val height: Int)
