/*
 * Draws map pin markers on a Canvas, plus a circular icon button, each with a preview. MapMarker
 * paints a pointer triangle, an outer circle, an inner circle and a tinted icon in that order, so
 * each layer covers the one before. Marker geometry comes from the size the modifier gives, and
 * height should exceed width so the circle sits above the pointer.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun MapMarker(
    modifier: Modifier = Modifier,
    icon: Painter,
    outerBackgroundColor: Color,
    innerBackgroundColor: Color,
    iconTintColor: Color
) {
    Canvas(modifier = Modifier.then(modifier)) {
        val outerColor = outerBackgroundColor
        val innerColor = innerBackgroundColor

        // Half the height surplus; shifting up by it moves the circle centre to width/2, so
        // 50x60dp gives delta 5dp and centre (25,25)dp.
        val delta = (size.height - size.width) / 2
        val finalRectSize = size.width

        // Pointer triangle below the circle, ending at the bottom centre
        val pointerPath = Path().apply {
            // Base and insets are fixed dp: on 50x60dp the triangle runs (6.5,40) to (25,60) to
            // (43.5,40)dp, and filling closes it.
            moveTo(6.5.dp.toPx(), 40.dp.toPx())
            lineTo(size.width / 2, size.height)
            lineTo(size.width - 6.5.dp.toPx(), 40.dp.toPx())
        }

        // Drawn before the circles so the outer circle hides the triangle's base.
        drawPath(
            path = pointerPath,
            color = outerColor
        )

        translate(top = -delta) {
            drawCircle(
                color = outerColor,
                radius = finalRectSize / 2
            )

            // Scaling pivots on the canvas centre, so the inner circle keeps its centre with
            // radius 20dp at 50dp width, leaving a 5dp outer ring.
            scale(scale = 0.8f) {
                drawCircle(
                    color = innerColor,
                    radius = size.width / 2
                )
            }
        }

        val centralIcon = icon
        val centerX = size.width / 2 - centralIcon.intrinsicSize.width / 2
        // Uses width, not height, to centre the icon in the top square where the circle sits.
        val centerY = size.width / 2 - centralIcon.intrinsicSize.height / 2

        translate(left = centerX, top = centerY) {
            with(centralIcon) {
                draw(
                    size = intrinsicSize,
                    colorFilter = ColorFilter.tint(iconTintColor)
                )
            }
        }
    }
}
@Composable
fun CircleWithIcon(
    modifier: Modifier = Modifier,
    icon: Painter,
    innerBackgroundColor: Color,
    iconTintColor: Color
) {
    // The background follows the caller's modifier, so the circle fills the size that modifier
    // sets.
    IconButton(
        modifier = modifier.background(
            color = innerBackgroundColor,
            shape = CircleShape
        ),
        onClick = {
        },
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = iconTintColor
        )
    }
}
@Preview
@Composable
fun CircleWithIconPreview() {
    val icon = rememberVectorPainter(Icons.Default.Email)
    CircleWithIcon(
        modifier = Modifier
            .size(size = 50.dp),
        icon = icon,
        innerBackgroundColor = Color.Blue,
        iconTintColor = Color.White
    )
}

@Preview
@Composable
fun MapMarkerPreview() {
    val icon = rememberVectorPainter(Icons.Default.Email)
    MapMarker(
        modifier = Modifier.size(
            width = 50.dp,
            height = 60.dp
        ),
        icon = icon,
        outerBackgroundColor = Color.Magenta,
        innerBackgroundColor = Color.Blue,
        iconTintColor = Color.White
    )
}
