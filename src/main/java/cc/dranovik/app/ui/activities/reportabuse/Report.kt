/*
 * The contract for a report-abuse screen model: form state exposed as observables, an adapter for
 * the reason options, and a send pipeline split into separate members. In ReportAbuseViewModel,
 * sending runs validate, then createPayload and report. report calls beforeRequest, subscribes to
 * getReportFlowable and ends in handleSuccess or handleError, and each step can be overridden on
 * its own.
 */
package cc.dranovik.app.ui.activities.reportabuse

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.app.backend.models.ReportAbuseModel
import cc.dranovik.app.backend.models.ReportOption
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.views.viewgroup.ViewGroupAdapter
import io.reactivex.rxjava3.core.Flowable

interface Report : ViewModel {

    var id: Long

    override fun getScreenTitle(): String

    val emailAddressFromEditText: ObservableField<String>

    val items: List<ReportOption>

    val selectedOption: ObservableInt

    val otherReasonVisibility: ObservableInt

    val descriptionText: ObservableField<String>

    val optionsAdapter: ViewGroupAdapter<ReportOption>

    val screenDescription: String

    fun onSendButtonClick()

    fun report(reportAbuseModel: ReportAbuseModel)

    fun getReportFlowable(reportAbuseModel: ReportAbuseModel):Flowable<ReportAbuseModel>

    fun beforeRequest()

    fun createPayload(): ReportAbuseModel

    fun validate(navigator: Navigator):Boolean

    fun handleSuccess(navigator: Navigator):Unit

    fun setResultOk(navigator: Navigator)

    fun hideProgress(navigator: Navigator)

    fun showInfoDialogAfterReport(navigator: Navigator)

    fun handleError(throwable: Throwable)

}
