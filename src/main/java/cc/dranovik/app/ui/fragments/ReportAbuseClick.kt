/*
 * Exposes the event home view model's report-abuse handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class ReportAbuseClick(private val viewModel: EventHomeFragmentViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onReportAbuseClick()
    }
}
