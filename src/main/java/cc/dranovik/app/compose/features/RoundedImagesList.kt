/*
 * Draws a horizontal row of overlapping circular avatars loaded from URLs, capped at
 * maxAvatarsCount, with a trailing "+N" circle when more URLs exist. Each avatar is a strokeColor
 * circle with a smaller centered image clipped to a circle, so the background shows as a ring.
 */
package cc.dranovik.app.compose.features

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.BaseImage
import kotlin.math.min

@Composable
fun RoundImagesListPreview() {
    // Five URLs against the default cap of 4 renders four avatars plus a "+1" circle.
    RoundImagesList(
        urls = listOf(
            "https://cdn.example/photos/avatar-1.jpg",
            "https://cdn.example/photos/avatar-2.jpg",
            "https://cdn.example/photos/avatar-3.jpeg",
            "https://cdn.example/photos/avatar-4.jpg",
            "https://cdn.example/photos/avatar-4.jpg"
        )
    )
}

@Composable
fun RoundImagesList(
    urls: List<String>,
    modifier: Modifier = Modifier,
    maxAvatarsCount: Int = 4,
    imageSize: Dp = 56.dp,
    offsetDp: Int = -5,
    border: Dp = 4.dp,
    strokeColor: Color = MaterialTheme.colors.background,
    total: Int = urls.size,
    placeholder: Painter? = null,
    errorRes: Int? = null
) {
    Row(
        modifier = modifier,
    ) {
        // The range is 1-based, so an empty list gives 1..0 and draws nothing. Offset shifts
        // drawing without changing Row layout, so with offsetDp -5 avatars move 0, -5, -10, -15 dp
        // and overlap their left neighbour.
        for (i in 1..min(urls.size, maxAvatarsCount)) {
            Box(
                modifier = Modifier
                    .size(imageSize)
                    .offset(x = (offsetDp * (i - 1)).dp)
                    .clip(CircleShape)
                    .background(strokeColor)
            ) {
                // The image is imageSize minus border, for example 56 - 4 = 52 dp, leaving a 2 dp
                // ring of strokeColor on each side.
                BaseImage(
                    contentDescription = urls[i - 1],
                    data = urls[i - 1],
                    modifier = Modifier
                        .size(imageSize - border)
                        .clip(CircleShape)
                        .align(Alignment.Center),
                    placeholder = placeholder,
                    errorRes = errorRes
                )
            }
        }

        // Circle with the count of avatars that did not fit
        if (urls.size > maxAvatarsCount) {
            // maxAvatarsCount * offsetDp continues the offset sequence, so with 4 and -5 this
            // circle sits at -20 dp.
            Box(
                modifier = Modifier
                    .size(imageSize)
                    .offset(x = (maxAvatarsCount * offsetDp).dp)
                    .clip(CircleShape)
                    .background(strokeColor)
            ) {
                Box(
                    modifier = Modifier
                        .size(imageSize - border)
                        .clip(CircleShape)
                        .background(MaterialTheme.colors.primary)
                        .align(Alignment.Center)
                ) {
                    // The count uses total rather than urls.size, so a caller can report more
                    // items than it passed URLs for. With the defaults, five URLs give "+1".
                    Text(
                        text = "+" + (total - maxAvatarsCount),
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colors.onPrimary
                    )
                }
            }
        }
    }
}
