/*
 * Wraps content in MaterialTheme, choosing the dark or light palette and supplying the shared
 * typography and shapes.
 */
package cc.dranovik.app.compose.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Sets only the primary, primaryVariant and secondary colours; every other colour keeps the
 * darkColors default.
 */
private val DarkColorPalette = darkColors(
    primary = blue200,
    primaryVariant = blue700,
    secondary = raspberry500
)

/**
 * Also sets the background and white content on primary, beyond what the dark palette overrides.
 */
private val LightColorPalette = lightColors(
    primary = blue500,
    primaryVariant = blue700,
    secondary = raspberry500,
    background = backgroundLight,
    onPrimary = Color.White
)

@Composable
fun DranovikAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
