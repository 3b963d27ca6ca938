/*
 * Holds the state and the send logic of the report-abuse form for the event in id. The option
 * buttons come from optionsAdapter. Changes to selectedOption control the free-text field's
 * visibility, focus and keyboard through navigator commands. Sending validates every field, builds
 * a ReportAbuseModel and subscribes to the data manager's request, which ends in an error or in a
 * success dialog that finishes the screen. Form fields and the success flag survive instance-state
 * saving.
 */
package cc.dranovik.app.ui.activities.reportabuse

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.ReportAbuseModel
import cc.dranovik.app.backend.models.ReportOption
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.views.viewgroup.ViewGroupAdapter
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import timber.log.Timber

class ReportAbuseViewModel @Inject constructor(private val dataManager: DataManager) :
    BaseViewModel(),
    Report {

    override fun getScreenTitle(): String = dataManager.getString(R.string.report_abuse)

    override var id: Long = 0

    override val emailAddressFromEditText: ObservableField<String> = ObservableField()
    /**
     * -1 means nothing is chosen. getKeyById maps it, and any index outside the adapter's items,
     * to UNKNOWN.
     */
    override val selectedOption = ObservableInt(-1)
    override val otherReasonVisibility = ObservableInt()
    override val descriptionText: ObservableField<String> = ObservableField("")
    override val optionsAdapter: ViewGroupAdapter<ReportOption>

    var onDialogPositiveClicked: DialogInterface.OnClickListener
    /**
     * Set once the request succeeds, and saved so that success handling can run again after the
     * screen is recreated.
     */
    private var reported = false

    /**
     * A new list of every reason key, including any whose id is 0. The adapter leaves those out,
     * so positions here and in optionsAdapter.items can differ.
     */
    override val items: List<ReportOption>
        get() = ReportAbuseModel.AbuseReasonsKey.values().toList()

    override val screenDescription: String
        get() = dataManager.getString(R.string.report_abuse_description)

    init {
        optionsAdapter = object : ViewGroupAdapter<ReportOption>() {
            // Inside this object, items resolves to the adapter's own filtered list. The button
            // text therefore matches the option that getKeyById reads at the same position.
            override fun createView(itemPosition: Int, parent: ViewGroup): View {
                val button: RadioButton = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.report_radio_button,
                        parent,
                        false
                    ) as RadioButton
                button.tag = itemPosition
                button.setText(items[itemPosition].getId())
                return button
            }
        }.apply {
            // Options whose id is 0 are dropped, and selectedOption is read as an index into this
            // filtered list.
            this.items.addAll(this@ReportAbuseViewModel.items.filter { it.getId() != 0 })
        }
        otherReasonVisibility.set(View.GONE)

      // Runs on every change to selectedOption. While navigator is null nothing happens, not even
      // the visibility update. Navigator commands are sent only while it is attached.
      selectedOption.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val key: ReportOption = getKeyById()
                navigator?.let { navigator ->
                    if (isNavigatorAttached()) {
                        // Any real choice sends this command, whether or not the option has a text
                        // field.
                        if (!key.isUnknown()) navigator.moveForward(Navigator.Options.DISABLE_FOCUS_FROM_EMAIL_EDIT_TEXT)
                    }
                    otherReasonVisibility.set(
                        if (key.hasTextField()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )
                    if (isNavigatorAttached()) {
                        // An option with a text field is scrolled to and its field is focused.
                        // Every other option hides the keyboard.
                        if (key.hasTextField()) {
                            navigator.moveForward(Navigator.Options.SCROLL_TO_POSITION, 33)
                            navigator.moveForward(Navigator.Options.REQUEST_FOCUS_OTHER_EDIT_TEXT)
                        } else {
                            navigator.moveForward(Navigator.Options.HIDE_KEYBOARD)
                        }
                    }
                }
            }
        })

        // The email is prefilled only for a stored user who is not the default user.
        if (!dataManager.getStoredUser().isDefaultUser) {
            emailAddressFromEditText.set(dataManager.getStoredUser().email)
        }

        onDialogPositiveClicked = DialogInterface.OnClickListener { _, _ -> navigator?.finish() }
    }

    override fun onSendButtonClick() {
        navigator?.let {
            // Invalid input stops here, after validate has shown its errors.
            if (!validate(navigator = it)) return
            report(createPayload())
        }
    }

    override fun report(reportAbuseModel: ReportAbuseModel) {
        beforeRequest()
        // Errors are handled in doOnError and success in doOnNext, so both subscribe callbacks are
        // empty. Passing an error consumer keeps RxJava from routing the error to its global
        // handler.
        getReportFlowable(reportAbuseModel)
            .doOnError {
                handleError(it)
            }
            .doOnNext {
                // Success is handled only while a navigator is attached. Otherwise nothing is
                // shown and reported stays false.
                if (isNavigatorAttached()) {
                    navigator?.apply {
                        handleSuccess(this)
                    }
                }
            }
            .subscribe({ }, { })
    }

    override fun getReportFlowable(reportAbuseModel: ReportAbuseModel): Flowable<ReportAbuseModel> {
       return dataManager.sendReportAbuse(reportAbuseModel)
    }

    override fun handleError(throwable: Throwable) {
        // With no attached navigator, the progress indicator is not hidden here and the message is
        // shown as a toast.
        if (isNavigatorAttached()) {
            navigator?.hideProgress()
            navigator?.run {
                showError(
                    dataManager.getString(R.string.error),
                    throwable.message.orEmpty()
                )
            }
        } else {
            dataManager.showToast(throwable.message, Toast.LENGTH_LONG)
        }
        Timber.d(throwable.message)
    }

    override fun beforeRequest() {
        navigator?.showProgress(dataManager.getString(R.string.processing))
    }

    override fun createPayload(): ReportAbuseModel {
        val model = ReportAbuseModel()
        // This is UNKNOWN's key when nothing valid is selected, but validate rejects that case
        // before a payload is built.
        model.reason = getKeyById().getKey()
        model.description = descriptionText.get()
        model.email = emailAddressFromEditText.get()
        model.setEventId(id)
        return model
    }

    override fun validate(navigator: Navigator): Boolean {

        // All three checks run even after one fails, so a single call can request several error
        // dialogs.
        var result = true

        if (getKeyById().isUnknown()) {
                navigator.showError(
                    dataManager.getString(R.string.report_abuse_validation_title),
                    dataManager.getString(R.string.report_abuse_validation_select)
                )
                result = false
        }

        // && binds tighter than ||. The check fails when the text field is visible and the
        // description is empty, or whenever the description is longer than 2000 characters.
        if (otherReasonVisibility.get() == View.VISIBLE && Utils.isEmpty(descriptionText.get()) || descriptionText.get()!!.length > 2000) {
            navigator.showError(
                dataManager.getString(R.string.report_abuse_validation_title),
                dataManager.getString(R.string.report_abuse_description_length_error)
            )
            result = false
        }


        if (Utils.isEmpty(emailAddressFromEditText.get()) || !Utils.isValidEmailAddress(
                emailAddressFromEditText.get()
            )
        ) {
            navigator.showError(
                dataManager.getString(R.string.report_abuse_validation_title),
                dataManager.getString(R.string.report_abuse_validation_email)
            )
            result = false
        }
        return result
    }

    // Falls back to UNKNOWN while no valid option is selected
    private fun getKeyById(): ReportOption =
        optionsAdapter.items.getOrElse(selectedOption.get()) { ReportAbuseModel.AbuseReasonsKey.UNKNOWN }

    override fun handleSuccess(navigator: Navigator) {
        Timber.d("SUCCESS")
        // Hides the progress indicator, records RESULT_OK and the reported flag, then shows the
        // dialog whose OK button finishes the screen.
        hideProgress(navigator)
        setResultOk(navigator)
        showInfoDialogAfterReport(navigator)
    }

    override fun setResultOk(navigator: Navigator) {
        reported = true
        navigator.setResult(Activity.RESULT_OK, Bundle())
    }

    override fun hideProgress(navigator: Navigator) {
        navigator.hideProgress()
    }

    override fun showInfoDialogAfterReport(navigator: Navigator) {
        navigator.showInfo(
            dataManager.getString(R.string.report_abuse_success_title),
            dataManager.getString(R.string.report_abuse_success_message),
            dataManager.getString(R.string.OK),
            onDialogPositiveClicked
        )
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        bundle.putLong(EVENT_ID_KEY, id)
        bundle.putString(EMAIL_ADDRESS_FROM_EDIT_TEXT_KEY, emailAddressFromEditText.get())
        bundle.putInt(OTHER_REASON_VISIBILITY_KEY, otherReasonVisibility.get())
        bundle.putString(DESCRIPTION_TEXT_KEY, descriptionText.get())
        bundle.putInt(SELECTED_OPTION_KEY, selectedOption.get())
        bundle.putBoolean(REPORTED_KEY, reported)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        id = bundle.getLong(EVENT_ID_KEY)
        emailAddressFromEditText.set(bundle.getString(EMAIL_ADDRESS_FROM_EDIT_TEXT_KEY))
        // Visibility is restored directly because the selection callback only recomputes it when a
        // navigator is present.
        otherReasonVisibility.set(bundle.getInt(OTHER_REASON_VISIBILITY_KEY))
        descriptionText.set(bundle.getString(DESCRIPTION_TEXT_KEY))
        selectedOption.set(bundle.getInt(SELECTED_OPTION_KEY))
    }

    override fun restoreInstanceState(navigator: Navigator, bundle: Bundle) {
        super.restoreInstanceState(navigator, bundle)
        // A saved success is replayed, so the result is set again and the success dialog
        // reappears.
        reported = bundle.getBoolean(REPORTED_KEY)
        if (reported) handleSuccess(navigator)
    }

    companion object {
        const val EVENT_ID_KEY = "eventIdKey"
        const val EMAIL_ADDRESS_FROM_EDIT_TEXT_KEY = "emailAddressFromEditTextKey"
        const val OTHER_REASON_VISIBILITY_KEY = "otherReasonVisibilityKey"
        const val DESCRIPTION_TEXT_KEY = "descriptionTextKey"
        const val SELECTED_OPTION_KEY = "selectedOptionKey"
        const val REPORTED_KEY = "reported_key"
    }
}
