/*
 * Renders a component by hosting a classic view when a factory exists, and otherwise draws the
 * default composable content.
 */
package cc.dranovik.app.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView as ComposeAndroidView

class BaseAndroidViewWithComposable<T : View>(
    override val androidView: AndroidView<T>?,
    override val drawDefaultCompose: @Composable () -> Unit
) : AndroidViewWithComposable<T> {

    @Composable
    override fun Draw(modifier: Modifier) {
        // A null view description and a missing factory both choose the fallback, which ignores
        // the modifier.
        if (androidView?.createView == null) {
            drawDefaultCompose()
        } else {
            // The factory builds the view from the context, and update hands that view to the
            // optional refresh callback.
            ComposeAndroidView(
                factory = { context -> androidView.createView(context) },
                modifier = modifier,
                update = { androidView.updateView?.invoke(it) }
            )
        }
    }
}
