/*
 * Keeps the Context given at construction so shortcut creation can run as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context

internal class CreateShortcutClick(
    private val viewModel: EventHomeFragmentViewModel,
    private val ctx: Context
) : Function0<Unit> {
    override fun invoke() {
        viewModel.createShortcut(ctx)
    }
}
