/*
 * Hosts the user-report screen: Hilt injects the view model, createViewModel restores intent
 * extras into its shared base before handing it over, and afterViews titles the window from it.
 */
package cc.dranovik.app.ui.activities.blockedusers.reportabuse

import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.bundle.toCustomBundle

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ReportUserActivity : Hilt_ReportUserActivity() {

    @Inject
    lateinit var reportUserViewModel: ReportUserViewModel

    override fun createViewModel(): ViewModel {
        // Restore the report state passed in through the launching intent
        intent?.extras?.let {
            // Extras go into base, since the view model delegates its Report state to it.
            IntentFactoryDranovikApp.restoreSis(
                reportUserViewModel.base,
                it.toCustomBundle()
            )
        }
        return reportUserViewModel
    }

    override fun afterViews() {
        super.afterViews()
        title = getViewModel()?.screenTitle
    }

    companion object {
        const val REPORT_USER_REQUEST_CODE = 303
    }
}
