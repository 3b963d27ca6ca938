/*
 * Shows a bottom sheet of actions for a registration confirmation and handles its two buttons:
 * saving the ticket PDF and showing a QR code dialog. execute keeps the command so the permission
 * callback can still reach it after the asynchronous storage grant. Saving first looks for an
 * already stored file. Otherwise it fetches the PDF through DataManager's Single, stores it with
 * SavePDFExecutor and opens it, using the Navigator for progress and errors. init configures the
 * shared SavePDFExecutor for PDFs, and clear drops the fragment reference.
 */
package cc.dranovik.app.ui.fragments

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import android.widget.Toast
import cc.dranovik.app.store.SavePDFExecutor
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.QrCodeDialog
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.utils.joinText

import io.reactivex.rxjava3.core.Single

import java.io.IOException

import okhttp3.ResponseBody

/**
 * fragment is a var so that clear can release it.
 */
class ShowRegistrationConfirmationActionDialogExecutor(
    var fragment: Fragment?,
    val systemInteractor: Navigator,
    val dataManager: DataManager,
    private val savePDFExecutor: SavePDFExecutor
) {

    /**
     * Prefix for stored ticket file names; getAndStoreTicket joins it to the file name.
     */
    val prefix = "registration_confirmation_"

    /**
     * Set by execute. onPermissionGranted does nothing while it is null.
     */
    var command: ShowRegistrationDialog? = null

    private val requestPermissionCallback = object : RequestPermissionHelper.RequestPermissionCallback {
        override fun onShowPermissionRationale(activity: Activity, permissions: Array<String>, requestCode: Int) {
            // The rationale button asks for the permission again with this same callback, so a
            // grant still reaches onPermissionGranted.
            DialogFactory.createPermissionRationaleDialog(
                activity,
                R.string.allow_the_access_to_storage_in_order_to_save_ticket
            ) { dialog, which ->
                systemInteractor.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", this)
            }
                .show()
        }

        override fun onPermissionDenied(permissions: Array<String>, autoDeny: Boolean) {
            dataManager.showToast(R.string.external_storage_permission_denied, Toast.LENGTH_LONG)
        }

        override fun onPermissionGranted(permissions: Array<String>) {
            try {
                command?.let {
                    // The name passed here is "confirmation_registration_" plus the event name,
                    // and getAndStoreTicket then adds prefix in front of it.
                    getAndStoreTicket(
                        "confirmation_registration_${it.eventName}",
                        dataManager.getConfirmationRegistrationPdf(it.eventId, it.attendeeId), prefix
                    )
                }
            } catch (e: IOException) {
                // Covers IOException thrown synchronously while building or handling the request;
                // failures inside the Single go to doOnError instead.
                dataManager.showToast(e.message, Toast.LENGTH_LONG)
            }
        }
    }

    fun execute(command: Command) {
        // Any other Command type is ignored.
        if (command is ShowRegistrationDialog) {
            this.command = command

            // Nothing is shown if the fragment was cleared or has no fragment manager.
            fragment?.fragmentManager?.let { fragmentManager ->
                val bottomSheet = ConfirmationRegistrationActionBottomSheet.getInstance(
                    command.eventName,
                    command.eventId,
                    command.showEventOptionVisible
                )

                bottomSheet.downloadPdfTicketClickListener = View.OnClickListener {
                    fragment?.let { fragment ->
                        if (savePDFExecutor.isPermissionRequired()) {
                            // When SavePDFExecutor needs a permission, the download waits for
                            // requestPermissionCallback; otherwise it starts right away.
                            RequestPermissionHelper.checkPermissionsFromFragment(
                                fragment,
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                requestPermissionCallback
                            )
                        } else {
                            // getConfirmationRegistrationPdf is called before the stored-file
                            // check, but its Single is only subscribed when no stored file exists.
                            getAndStoreTicket(
                                command.eventName,
                                dataManager.getConfirmationRegistrationPdf(command.eventId, command.attendeeId), prefix
                            )
                        }
                    }
                }

                bottomSheet.showTicketQrCodeOnClickListener = View.OnClickListener {
                    // The dialog gets the attendee's first and last names joined, the event name
                    // and the code.
                    val dialog = QrCodeDialog.getInstance(
                        joinText(arrayOf(command.attendeeFirstName, command.attendeeLastName)),
                        command.eventName,
                        command.code
                    )

                    // Uses the bottom sheet's own fragment manager and does nothing if the sheet
                    // is detached.
                    bottomSheet.fragmentManager?.let { fragmentManager ->
                        dialog.show(
                            fragmentManager,
                            "cc.dranovik.app.ui.dialogs.dialog_qr.QrCodeDialog"
                        )
                    }
                }

                bottomSheet.show(fragmentManager, "TICKET_ACTION_BOTTOM_SHEET_TAG")
            }
        }
    }

    // Opens the ticket if it is already stored, otherwise downloads and stores it first
    private fun getAndStoreTicket(
        fileName: String,
        ticketFile: Single<ResponseBody>,
        prefix: String
    ) {
        try {
            val name = joinText(arrayOf(prefix, "$fileName.pdf"), separator = "_")
            // A non-null uri means the ticket was saved before, so it is opened without
            // downloading.
            val uri = savePDFExecutor.getUriIfFileExists(name)
            if (uri == null) {
                systemInteractor.showProgress(dataManager.getString(R.string.downloading_ticket))

                // All work happens in doOnError and doOnSuccess. The empty error consumer in
                // subscribe keeps failures from reaching RxJava's global error handler.
                ticketFile
                    .doOnError {
                        systemInteractor.hideProgress()
                        systemInteractor.showError(getErrorMessage(it, dataManager))
                    }
                    .doOnSuccess { ticketBody ->
                        systemInteractor.hideProgress()
                        // If storeFile returns null, a toast is shown instead of opening the file.
                        val uri = savePDFExecutor.storeFile(name, ticketBody.byteStream())
                        if (uri != null) {
                            savePDFExecutor.openFile(uri)
                        } else {
                            Toast.makeText(
                                ApplicationController.getInstance(),
                                ApplicationController.getInstance()
                                    .getString(R.string.couldnt_start_screen),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }.subscribe({ }, { })
            } else {
                savePDFExecutor.openFile(uri)
            }
        } catch (e: IOException) {
            // Reports an IOException from the lookup or from starting the download as a long
            // toast.
            dataManager.showToast(e.message, Toast.LENGTH_LONG)
        }
    }

    /**
     * After this call, execute shows nothing and download clicks do nothing.
     */
    fun clear() {
        fragment = null
    }

    init {
        // Runs at construction, so every file this executor stores uses the PDF mime type and the
        // ticket description.
        savePDFExecutor.mimeType = "application/pdf"
        val fileDescription = dataManager.getString(R.string.ticket_pdf_description)
        savePDFExecutor.fileDescription = fileDescription
    }
}
