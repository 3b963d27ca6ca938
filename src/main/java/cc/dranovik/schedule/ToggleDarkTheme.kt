/*
 * Flips the shared dark-theme flag on each call, so two calls restore the original value.
 */
package cc.dranovik.schedule

import androidx.compose.runtime.MutableState

private class ToggleDarkTheme(private val darkTheme: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        darkTheme.value = !darkTheme.value
    }
}
