/*
 * Bundles a button's observable text, style, visibility and enabled flag with its click handler;
 * by default the button is filled, visible, enabled and does nothing on click.
 */
package cc.dranovik.app.compose

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class ButtonActionModel(
    val text: State<String>,
    val style: State<String> = mutableStateOf("filled"),
    val visible: State<Int> = mutableStateOf(View.VISIBLE),
    val enabled: State<Boolean> = mutableStateOf(true),
    val onClick: () -> Unit = {},
)
