/*
 * Invoking this function object passes its stored context to the view model's
 * onEventWebsiteClicked.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context

internal class EventWebsiteClick(val viewModel: EventHomeFragmentViewModel, val ctx: Context) : () -> Unit {
    override fun invoke() {
        viewModel.onEventWebsiteClicked(ctx)
    }
}
