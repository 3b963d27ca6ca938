/*
 * Shared Compose building blocks: a container that switches between a centered spinner, a
 * message-with-action screen and caller content according to a loading state, plus message
 * screens, outlined and underlined text buttons, and an image that chooses how to draw from the
 * runtime type of its source. LoadingContainer builds on MaxSizeCenterBox, AppProgress and
 * InfoAction, and reads state, data and action details from one view model object. Both buttons
 * share one layout: optional leading content, a single-line centered label, then optional trailing
 * content. The preview functions pass fixed view models into these composables.
 */
package cc.dranovik.app.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.Locale

/**
 * Draws one branch per state value. Loading shows a centered progress indicator. Error and Info
 * both show InfoAction, so the object passed in must also implement InfoActionModel because it is
 * cast without a check. Loaded calls body with the current data. Any other state draws nothing.
 */
@Composable
fun <T> LoadingContainer(viewModel: LoadingView<T>, body: @Composable (T) -> Unit) {
    val state = viewModel.state.value
    when (state) {
        LoadingState.Loading -> MaxSizeCenterBox {
            AppProgress()
        }

        LoadingState.Error, LoadingState.Info -> {
            InfoAction(viewModel = viewModel as InfoActionModel)
        }

        LoadingState.Loaded -> {
            val data = viewModel.data.value
            // A Loaded state with null data draws nothing instead of calling body, so body only
            // ever receives a non-null T.
            if (data != null) body(data)
        }

        else -> {}
    }
}

@Composable
fun MaxSizeCenterBox(
    modifier: Modifier = Modifier,
    body: @Composable () -> Unit
) {
    // fillMaxSize comes first and the caller's modifier is chained after it with then. Callers can
    // add padding or a background, but the box still takes all available space and centers its
    // child.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        body()
    }
}

@Composable
fun AppProgress() {
    CircularProgressIndicator()
}

@Composable
fun InfoActionWithIcon(viewModel: InfoActionWithImageModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message doubles as the icon's content description. The icon must be a drawable
        // resource id because it is resolved through painterResource.
        Icon(
            painterResource(viewModel.icon),
            viewModel.message
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = viewModel.title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = viewModel.message,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        // Button's first parameter is onClick, so viewModel.action runs on every tap.
        Button(viewModel.action) {
            Text(viewModel.actionText)
        }
    }
}

@Preview
@Composable
fun PreviewInfoActionWithIcon() {
    InfoActionWithIcon(
        viewModel = InfoActionModelWithImageImp(
            true,
            R.drawable.ic_event_logo_preview,
            "To unclock screen you need to log in.",
            "LOG IN",
            "Locked screen"
        ) {}
    )
}

@Composable
fun InfoAction(modifier: Modifier = Modifier, viewModel: InfoActionModel) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(viewModel.message)
        Spacer(Modifier.height(16.dp))
        Button(viewModel.action) {
            Text(viewModel.actionText)
        }
    }
}

@Preview
@Composable
fun LoadingContainerPreviewProgress() {
    // The anonymous view model keeps its inherited loadData, and the empty body means the
    // container contributes no caller content.
    LoadingContainer(object : LoadingViewModel<Boolean>("Retry".uppercase(Locale.ROOT)) {}) {

    }
}

@Preview
@Composable
fun LoadingContainerPreviewLoaded() {
    LoadingContainer(object : LoadingViewModel<Boolean>("Retry".uppercase(Locale.ROOT)) {
        // Reports false through onDataLoaded instead of fetching anything. The body stays empty,
        // so the loaded value is never drawn.
        override fun loadData() = onDataLoaded(false)
    }) {

    }
}

@Preview
@Composable
fun LoadingContainerPreviewError() {
    LoadingContainer(object : LoadingViewModel<Boolean>("Retry".uppercase(Locale.ROOT)) {
        override fun loadData() {
            // Reports a failure through onError so the preview shows how the container reacts to
            // an error.
            onError(RuntimeException("Some error"))
        }
    }) {

    }
}

/**
 * textColor and borderColor default to color, because Kotlin defaults can read earlier parameters.
 * Passing only color therefore tints the label, the border and the button content together.
 */
@Composable
fun BaseOutlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    textColor: Color = color,
    borderColor: Color = color,
    enabled: Boolean = true,
    startContent: @Composable () -> Unit = {},
    endContent: @Composable () -> Unit = {},
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = BorderStroke(2.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = color
        )
    ) {
        startContent()
        // maxLines = 1 with Visible overflow keeps the label on one line without an ellipsis, so
        // long text can draw past the button's bounds.
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            maxLines = 1
        )
        endContent()
    }
}

/**
 * Uses the same slot layout as BaseOutlinedButton, but the border is 0dp and transparent by
 * default and the background follows the theme background, so only the label stands out.
 */
@Composable
fun BaseUnderlineButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    textColor: Color = color,
    borderColor: Color = Color.Transparent,
    enabled: Boolean = true,
    startContent: @Composable () -> Unit = {},
    endContent: @Composable () -> Unit = {},
    underlineEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = BorderStroke(0.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = MaterialTheme.colors.background,
            contentColor = color
        )
    ) {
        startContent()
        // When underlineEnabled is true, the underline is applied as one span over the whole
        // label. Otherwise the text is appended with no span.
        val string = buildAnnotatedString {
            if (underlineEnabled) {
                withStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(text)
                }
            } else {
                append(text)
            }
        }
        Text(
            text = string,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            maxLines = 1
        )
        endContent()
    }
}

/**
 * errorRes and placeholder only take effect in the async branch. The Painter, Int and ImageVector
 * branches draw at once and ignore both. Every branch crops the image to fill the modifier's
 * bounds.
 */
@Composable
fun BaseImage(
    contentDescription: String,
    data: Any,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    @DrawableRes
    errorRes: Int? = null
) {
    // An Int is always read as a drawable resource id. For example, data = 5 goes to
    // painterResource and never to Coil. Anything that is not a Painter, Int or ImageVector, such
    // as a URL string, becomes the data of a Coil request.
    when (data) {
        is Painter -> Image(
            painter = data,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter
        )

        is Int -> Image(
            painter = painterResource(data),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter
        )

        is ImageVector -> Image(
            imageVector = data,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter
        )

        else -> {
            // The Context is read only in this branch, because only the Coil request builder needs
            // it.
            val context = LocalContext.current
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .apply {
                        // The error drawable is set only when a resource id is given. Without
                        // errorRes, no error image is configured on the request.
                        if (errorRes != null) {
                            error(errorRes)
                        }
                    }
                    .data(data)
                    .build(),
                contentDescription = contentDescription,
                modifier = modifier,
                placeholder = placeholder,
                contentScale = ContentScale.Crop,
                colorFilter = colorFilter
            )
        }
    }
}
