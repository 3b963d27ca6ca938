/*
 * Keeps the Context given at construction and passes it to the organizer website handler on each
 * call.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context

internal class OrganizerWebsiteClick(
    private val viewModel: EventHomeFragmentViewModel,
    private val ctx: Context
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onOrganizerWebsiteButtonClicked(ctx)
    }
}
