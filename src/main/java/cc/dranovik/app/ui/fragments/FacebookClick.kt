/*
 * Invoking this function object passes its stored context to the view model's onFacebookClicked.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context

internal class FacebookClick(val viewModel: EventHomeFragmentViewModel, val ctx: Context) : () -> Unit {
    override fun invoke() {
        viewModel.onFacebookClicked(ctx)
    }
}
