/*
 * Keeps the user's note for an event. It loads the note through the data manager into a retryable
 * loading view model, lets the user edit it in a text-input dialog, and saves it back.
 * loadAttendee fills both the observable note and the dialog text. The dialog's positive button
 * sends the dialog text to updateAttendeeNote and, on success, refreshes the shown note and closes
 * the dialog. Callbacks reach the view model through a weak reference. Saving state copies the
 * dialog text and loaded data into fields before saveSis, and restoring reads them back after
 * restoreSis.
 */
package cc.dranovik.app.onlinemeetings.home

import android.os.Bundle
import android.text.InputType

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.base.command
import cc.dranovik.app.compose.LoadingState
import cc.dranovik.app.compose.LoadingViewModel
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.architecture.WritableState
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.extensions.message
import cc.dranovik.common.viewmodels.BaseViewModel

import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp

import java.lang.ref.WeakReference

import javax.inject.Inject

class AttendeeDescriptionViewModel @Inject constructor(val dataManager: DataManager) : BaseViewModel(),
    WritableState {

    /**
     * These two fields are set in saveInstanceState just before saveSis receives this view model,
     * and read in restoreInstanceState right after restoreSis.
     */
    var text: String = ""
    var dataToSave: String? = null
    var event: Event? = null

    /**
     * Retry loader that reruns loadAttendee for the current event and does nothing while event is
     * null.
     */
    var progressViewModel: LoadingViewModel<String> =
        object : LoadingViewModel<String>(dataManager.getString(R.string.RETRY)) {
            override fun loadData() {
                event?.let { loadAttendee(weakReference, it.id) }
            }
        }

    /**
     * Compose-observable note, empty when nothing is loaded yet or the server returned no
     * description.
     */
    private var attendeeDescription: String by mutableStateOf("")
    val sectionTitle: String
        get() = dataManager.getString(R.string.my_event_note)

    val emptyStateActionText: String
        get() = dataManager.getString(R.string.attendee_note_cta_text).uppercase()
    val emptyStateText: String
        get() = dataManager.getString(R.string.attendee_description_empty_state)
    private val dialogViewModel =
        MessageWithTextInputLayoutDialogViewModel(
            dataManager,
            dataManager.getString(R.string.attendee_note_dialog_title),
            dataManager.getString(R.string.attendee_description_empty_state),
            "",
            dataManager.getString(R.string.attendee_description_input_hint),
            dataManager.getString(R.string.SAVE),
            dataManager.getString(R.string.cancel),
            null,
            null,
            // Multi-line text input with capitalized sentences
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
            1000,
            showKeyboard = true
        )
    /**
     * Bundle key holding the LoadingState name.
     */
    private val loadingStateKey = "cc.dranovik.app.onlinemeetings.home.AttendeeDescriptionViewModel.loadingState"
    /**
     * Callbacks capture this weak reference so a pending request does nothing once the view model
     * is gone.
     */
    val weakReference = WeakReference(this)

    init {
        initCallbacks(weakReference)
    }

    private fun initCallbacks(weakReference: WeakReference<AttendeeDescriptionViewModel>) {
        dialogViewModel.setPositiveButtonClick { dialog, _ ->
            val viewModel = weakReference.get() ?: return@setPositiveButtonClick
            // Without an event, the click is ignored. On error the dialog stays open, since it is
            // only dismissed in doOnSuccess.
            viewModel.event?.let {
                viewModel.dataManager.updateAttendeeNote(it.id, viewModel.dialogViewModel.text.get().orEmpty())
                    .doOnError { throwable ->
                        viewModel.navigator.handleError(viewModel.dataManager, throwable)
                    }
                    .doOnSuccess { user ->
                        attendeeDescription = user.attendeeDescription.orEmpty()
                        progressViewModel.data.value = attendeeDescription
                        dialog.safeDismissDialog()
                        dataManager.showToast(R.string.saved)
                    }
                    .subscribe()
            }
        }
    }

    internal fun loadAttendee(weakReference: WeakReference<AttendeeDescriptionViewModel>, eventId: Long) {
        // Shows the spinner only when no note has been loaded, so a reload keeps the current note
        // visible.
        if (progressViewModel.data.value == null)
            progressViewModel.state.value = LoadingState.Loading
        dataManager.getAttendee(eventId)
            .doOnError { throwable ->
                weakReference.get()?.apply {
                    progressViewModel.showInfo(
                        throwable.message(dataManager),
                        dataManager.getString(R.string.RETRY)
                    ) {
                        // The retry action repeats the same request with the same event id and
                        // weak reference.
                        loadAttendee(weakReference, eventId)
                    }
                }
            }
            .doOnSuccess { registration ->
                weakReference.get()?.apply {
                    attendeeDescription = registration.attendeeDescription.orEmpty()
                    progressViewModel.onDataLoaded(attendeeDescription)
                    // The dialog gets the raw value, which may be null, unlike
                    // attendeeDescription.
                    dialogViewModel.text.set(registration.attendeeDescription)
                }
            }
            .subscribe()
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        text = dialogViewModel.text.get().orEmpty()
        dataToSave = progressViewModel.data.value
        // Only the state name goes into the bundle; restoreInstanceState turns it back into a
        // LoadingState.
        bundle.putString(loadingStateKey, progressViewModel.state.value.name)
        SisFactoryDranovikApp.saveSis(this, bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
        progressViewModel.data.value = dataToSave
        attendeeDescription = dataToSave.orEmpty()
        // A missing key falls back to Loading. A stored name that matches no LoadingState makes
        // valueOf throw.
        progressViewModel.state.value = LoadingState.valueOf(bundle.getString(loadingStateKey, LoadingState.Loading.name))
        dialogViewModel.text.set(text)
    }

    fun loadData() {
        event?.let {
            loadAttendee(weakReference, it.id)
        }
    }

    fun onActionClicked() {
        // Each opening resets the dialog to the last loaded or saved note, dropping earlier
        // unsaved edits.
        dialogViewModel.text.set(attendeeDescription)
        navigator?.command(ShowDialogWithEditText(dialogViewModel))
    }
}
