/*
 * Adapts the general abuse-report flow to reporting a user, delegating Report to the injected base
 * while overriding title, description, options and payload. A send click validates, builds a user
 * payload and posts it; success hides progress, sets an OK result and closes the screen.
 */
package cc.dranovik.app.ui.activities.blockedusers.reportabuse

import cc.dranovik.app.backend.models.ReportOption
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.ReportAbuseModel
import cc.dranovik.app.ui.activities.reportabuse.Report
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseViewModel
import cc.dranovik.common.architecture.Navigator

import javax.inject.Inject

class ReportUserViewModel @Inject constructor(
    val dataManager: DataManager,
    val base: ReportAbuseViewModel
) : Report by base {

    init {
        // Offer only the user report options that have an id
        optionsAdapter.items.clear()
        optionsAdapter.items.addAll(items.filter { it.getId() != 0 })
    }

    override fun getScreenTitle(): String = dataManager.getString(R.string.report_user)
    override val screenDescription: String get() = dataManager.getString(R.string.report_user_description)

    override val items: List<ReportOption> get() = ReportAbuseModel.ReportUserOption.values().toList()
    override val optionsAdapter get() = base.optionsAdapter

    override fun onSendButtonClick() {
        // Without a navigator nothing can be validated or closed, so the click is ignored.
        val navigator = navigator ?: return
        if (!validate(navigator)) return
        report(createPayload())
    }

    override fun createPayload() = base.createPayload().apply {
        userId = this@ReportUserViewModel.id
        // The event id is cleared, so the payload names only the user through userId.
        eventId = null
    }

    override fun report(reportAbuseModel: ReportAbuseModel) {
        beforeRequest()
        getReportFlowable(reportAbuseModel)
            .doOnError(this::handleError)
            .doOnNext {
                // Errors are already routed to handleError by doOnError; the empty subscribe
                // handlers keep RxJava from raising them as unhandled.
                navigator?.let { handleSuccess(it) }
            }
            .subscribe({ }, { })
    }

    override fun handleSuccess(navigator: Navigator) {
        hideProgress(navigator)
        setResultOk(navigator)
        navigator.finish()
    }

    // No info dialog is shown after reporting a user
    override fun showInfoDialogAfterReport(navigator: Navigator) {
    }
}
