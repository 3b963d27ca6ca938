/*
 * Holds an optional factory that builds a view and an optional callback that refreshes it.
 */
package cc.dranovik.app.compose

import android.content.Context
import android.view.View

class AndroidView<T : View>(
    val createView: ((Context) -> T)?,
    val updateView: ((T) -> Unit)?,
)
