/*
 * Invoking this function object passes its stored context to the view model's onLinkedinClicked.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context

internal class LinkedinClick(val viewModel: EventHomeFragmentViewModel, val ctx: Context) : () -> Unit {
    override fun invoke() {
        viewModel.onLinkedinClicked(ctx)
    }
}
