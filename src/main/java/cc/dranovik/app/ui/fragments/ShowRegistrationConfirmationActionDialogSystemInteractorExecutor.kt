/*
 * Shows a bottom sheet of actions for a confirmed event registration. The actions are downloading
 * the ticket PDF and showing the ticket QR code. A ShowRegistrationDialog arrives through execute
 * and is kept in command. The download button then either asks for storage permission first or
 * goes straight to getAndStoreTicket. That method opens an already saved PDF, or downloads one
 * with a progress indicator, stores it and opens it.
 */
package cc.dranovik.app.ui.fragments

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.base.Action
import android.widget.Toast
import cc.dranovik.app.store.SavePDFExecutor
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.QrCodeDialog
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.utils.joinText
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import java.io.IOException

class ShowRegistrationConfirmationActionDialogSystemInteractorExecutor(var fragment: Fragment?,
	val systemInteractor: SystemInteractor<*>,
	val dataManager: DataManager,
	private val savePDFExecutor: SavePDFExecutor) : Executor {

	val prefix = "registration_confirmation_"
	/**
	 * Kept so the permission callback, which runs later, can read the event and attendee ids of
	 * the last shown dialog.
	 */
	var command: ShowRegistrationDialog? = null
	private val requestPermissionCallback =
		object : RequestPermissionHelper.RequestPermissionCallback {
			override fun onPermissionGranted(permissions: Array<String>) {
				try {
					// A local copy lets the null check smart-cast, since command is a mutable
					// property.
					val cmd = command
					if (cmd != null) {
						getAndStoreTicket("confirmation_registration_" + cmd.eventName,
							dataManager.getConfirmationRegistrationPdf(cmd.eventId,
								cmd.attendeeId), prefix)
					}
				} catch (e: IOException) {
					dataManager.showToast(e.message, Toast.LENGTH_LONG)
				}
			}

			override fun onPermissionDenied(permissions: Array<String>,
				autoDeny: Boolean) {
				dataManager.showToast(R.string.external_storage_permission_denied,
					Toast.LENGTH_LONG)
			}

			override fun onShowPermissionRationale(
				activity: Activity,
				permissions: Array<String>,
				requestCode: Int) {
				// Confirming the rationale checks the permission again with this same callback, so
				// a grant still leads to onPermissionGranted.
				DialogFactory.createPermissionRationaleDialog(activity,
					R.string.allow_the_access_to_storage_in_order_to_save_ticket) { _, _ ->
					systemInteractor.checkPermission(WRITE_EXTERNAL_STORAGE, this, true)
				}
					.show()
			}
		}

	init {
		// Set once here so every later store through savePDFExecutor uses the PDF type and
		// description.
		savePDFExecutor.mimeType = "application/pdf"
		savePDFExecutor.fileDescription =
			dataManager.getString(
				R.string.ticket_pdf_description)
	}

	fun execute(command: Action) {
		if (command is ShowRegistrationDialog) {

			// Stored before the sheet is shown so that a grant arriving later downloads this
			// command's ticket.
			this.command = command

			fragment?.run {
				fragmentManager?.let {
					ConfirmationRegistrationActionBottomSheet.getInstance(
						command.eventName,
						command.eventId,
						command.showEventOptionVisible).apply {
	
						downloadPdfTicketClickListener = View.OnClickListener {
							// After clear() sets fragment to null, this click does nothing.
							fragment?.let {
								// If permission is needed, the download waits for
								// requestPermissionCallback; otherwise it starts at once.
								if (savePDFExecutor.isPermissionRequired()) {
									RequestPermissionHelper.checkPermissionsFromFragment(it,
										WRITE_EXTERNAL_STORAGE,
										requestPermissionCallback)
								} else {
									with(command) {
										getAndStoreTicket(eventName,
											dataManager.getConfirmationRegistrationPdf(eventId,
												attendeeId),
											prefix)
									}
								}
							}
						}
	
						showTicketQrCodeOnClickListener = View.OnClickListener {
							with(command) {
								val qrCodeDialog = QrCodeDialog.getInstance(joinText(arrayOf(attendeeFirstName,
									attendeeLastName)),
									eventName,
									code)
								fragmentManager?.let { manager ->
									qrCodeDialog.show(manager,
										"cc.dranovik.app.ui.dialogs.dialog_qr.QrCodeDialog")
								}
							}
						}
					}.show(it, "TICKET_ACTION_BOTTOM_SHEET_TAG")
				}
			}
		}
	}

	private fun getAndStoreTicket(name: String,
		ticketFile: Single<ResponseBody>,
		prefix: String) {
		try {
			// If the file already exists, it is opened and no request is made.
			val fileName = joinText(arrayOf(prefix, "$name.pdf"), separator = "_")
			val existingUri = savePDFExecutor.getUriIfFileExists(fileName)
			if (existingUri != null) {
				savePDFExecutor.openFile(existingUri)
			} else {
				systemInteractor.showProgress(dataManager.getString(R.string.downloading_ticket))
				// Nothing is fetched until subscribe; both paths hide the progress shown above.
				ticketFile
					.doOnSuccess {
						systemInteractor.hideProgress()
						val storedUri = savePDFExecutor.storeFile(fileName, it.byteStream())
						// A null uri means storing failed, so a toast is shown instead of opening
						// the file.
						if (storedUri != null) {
							savePDFExecutor.openFile(storedUri)
						} else {
							val controller = ApplicationController.getInstance()
							Toast.makeText(controller,
								controller.getString(R.string.couldnt_start_screen), Toast.LENGTH_LONG)
								.show()
						}
					}
					.doOnError {
						systemInteractor.hideProgress()
						systemInteractor.showError(it.getErrorMessage(dataManager))
					}
					.subscribe({ }, { })
			}
		} catch (e: IOException) {
			dataManager.showToast(e.message, Toast.LENGTH_LONG)
		}
	}

	override fun execute(command: Command) {
		if (command is ShowRegistrationDialog) {
			// The Executor entry point passes only ShowRegistrationDialog commands on to the
			// Action overload.
			execute(command as Action)
		}
	}

	override fun clear() {
		fragment = null
	}
}
