/*
 * Inverts the dark-theme state on every invocation, switching it between true and false.
 */
package cc.dranovik.schedule

import androidx.compose.runtime.MutableState

private class ToggleDarkThemeAlt(private val darkTheme: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        darkTheme.value = !darkTheme.value
    }
}
