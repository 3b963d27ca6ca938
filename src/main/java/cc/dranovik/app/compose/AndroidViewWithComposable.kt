/*
 * Declares a drawable component with an optional hosted-view description and a default composable,
 * rendered through Draw with a modifier.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.view.View

interface AndroidViewWithComposable<T : View> {
    val androidView: AndroidView<T>?
    val drawDefaultCompose: @Composable () -> Unit

    @Composable
    fun Draw(modifier: Modifier)
}
