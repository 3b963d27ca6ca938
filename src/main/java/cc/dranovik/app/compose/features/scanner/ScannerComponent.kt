/*
 * Draws a QR-scanner overlay over the whole screen: everything is dimmed except a centered clear
 * square 70% of the width wide, and a tooltip composable is placed at the top center. The draw
 * pass computes a pixel offset from the measured height and stores it in Compose state. The
 * content block reads that state as vertical padding, so the tooltip's position follows the layout
 * once a frame has been drawn.
 */
package cc.dranovik.app.compose.features.scanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ScannerComponent(
    tooltip: String,
    tooltipColor: Color = MaterialTheme.colors.onPrimary,
    text: @Composable (Modifier) -> Unit =
        {
            Text(
                text = tooltip,
                modifier = it,
                color = tooltipColor,
                style = MaterialTheme.typography.h5
            )
        }
) {
    // Offset in pixels; until the first draw runs, the tooltip uses 200 px.
    var qrSize by remember { mutableStateOf(200f) }

    Box(
        Modifier
            .fillMaxSize()
            .drawWithContent {
                val w = size.width
                val h = size.height
                val size = w * 0.7f
                // Half of the gap above the square, so the tooltip sits midway in it. For example,
                // w=1000 and h=2000 give a 700 square, a 650 gap and qrSize 325.
                qrSize = (h - size) / 4

                // Dims the whole area and clears a centered square for the scan frame
                drawWithLayer(this) {
                    drawRect(Color.Black.copy(0.4f))
                    drawRect(
                        color = Color.Transparent,
                        topLeft = Offset(
                            (w - size) / 2,
                            (h - size) / 2
                        ),
                        size = Size(size, size),
                        blendMode = BlendMode.SrcIn
                    )
                }
                // Content is drawn after the overlay, so the tooltip stays undimmed.
                drawContent()
            }
    ) {
        text(
            Modifier
                .align(Alignment.TopCenter)
                .padding(
                    horizontal = 24.dp,
                    vertical = pxToDp(qrSize)
                )
        )
    }
}

/**
 * Converts with the current screen density.
 */
@Composable
fun pxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

// Draws into a separate layer so the blend mode only affects what the block draws
private fun drawWithLayer(
    drawScope: DrawScope,
    block: DrawScope.() -> Unit
) {
    with(drawScope) {
        drawContext.canvas.nativeCanvas.apply {
            // With null bounds and paint, the layer covers the whole canvas; restoreToCount
            // composites it back.
            val checkPoint = saveLayer(null, null)
            block()
            restoreToCount(checkPoint)
        }
    }
}

/**
 * Preview with the sample tooltip text and the default color.
 */
@Preview
@Composable
fun PreviewScannerComponent() {
    ScannerComponent(
        tooltip = "Scan qr code",
        tooltipColor = MaterialTheme.colors.onPrimary
    )
}
