/*
 * Invoking this function object passes its stored context to the view model's onTwitterClicked.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context

internal class TwitterClick(val viewModel: EventHomeFragmentViewModel, val ctx: Context) : () -> Unit {
    override fun invoke() {
        viewModel.onTwitterClicked(ctx)
    }
}
