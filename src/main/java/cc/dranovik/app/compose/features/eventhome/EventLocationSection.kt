/*
 * Shows an event's location as a titled home section holding a map card. EventLocationSection
 * passes the title and visibility to HomeSection and puts MapContainer inside it. MapContainer
 * reads the model's `.value` holders when it composes and picks one of two bodies. One is an error
 * panel built from the model's error text and action. The other is the map image from mapUrl, with
 * an optional button laid over it.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.InfoAction
import cc.dranovik.app.compose.InfoActionModelImp
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme
import cc.dranovik.app.compose.ui.theme.grayLight
import coil.compose.AsyncImage

@Composable
fun EventLocationSection(model: EventLocationSectionModel) {
    HomeSection(model.sectionTitle,
        model.sectionVisible) {
        MapContainer(model)
    }
}

@Composable
private fun MapContainer(model: EventLocationSectionModel) {
    val shape = RoundedCornerShape(8.dp)
    // Clipping comes before clickable, so the touch feedback stays within the theme's medium
    // shape. A tap anywhere on the card calls onMapClicked, even while the error panel is showing.
    Card(modifier = Modifier
        .height(200.dp)
        .clip(MaterialTheme.shapes.medium)
        .clickable { model.onMapClicked.invoke()},
        shape = shape,
        backgroundColor = grayLight,
        elevation = 16.dp) {

        // While mapError is true, no image request is made. InfoActionModelImp takes the action
        // text, the message and the action, in that order.
        if(model.mapError.value) {
            Box(modifier = Modifier
                .fillMaxSize(),
                contentAlignment = Alignment.Center) {
                InfoAction(modifier = Modifier
                    .align(Alignment.Center), viewModel = InfoActionModelImp(model.mapErrorActionText.value, model.mapErrorMessage.value, model.mapErrorAction))
            }
        } else {
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier) {
                AsyncImage(
                    model = model.mapUrl.value,
                    contentDescription = "Map",
                    contentScale = ContentScale.Crop,
                )
                // When uberButton is null, only the image shows. The black background comes after
                // the padding, so it fills the area inside the 4dp inset and not the gap around
                // it.
                model.uberButton?.Draw(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(4.dp)
                        .wrapContentSize()
                        .background(Color.Black)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EventLocationSectionPreview() {
    // Only the theme is composed, with no section content inside it.
    DranovikAppTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun EventLocationSectionPreviewError() {
    DranovikAppTheme {
    }
}
