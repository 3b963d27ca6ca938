/*
 * Shows a bottom sheet of actions for the ticket in a ShowTicketActionDialog command: open its
 * event, show its QR code, or download its PDF. The command is kept in a field so the storage
 * permission callback can still reach the ticket once permission is granted. The PDF path opens an
 * existing file when there is one. Otherwise it shows progress, fetches the body from the Single,
 * stores it through SavePDFExecutor and opens the stored uri. After clear() the fragment is null,
 * and later commands show nothing.
 */
package cc.dranovik.app.ui.activities.mytickets

import android.Manifest
import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import android.widget.Toast
import cc.dranovik.app.store.SavePDFExecutor
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.QrCodeDialog
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.common.architecture.FragmentSystemInteractor
import cc.dranovik.common.permissions.RequestPermissionHelper
import cc.dranovik.common.utils.joinText

import io.reactivex.rxjava3.core.Single

import java.io.IOException

import okhttp3.ResponseBody

class ShowTicketActionDialogExecutor(
    var fragment: Fragment?,
    val systemInteractor: FragmentSystemInteractor,
    val dataManager: DataManager,
    private val savePDFExecutor: SavePDFExecutor
) : Executor {

 /**
  * The mime type and description are set once, at construction, so that every later store call
  * uses them.
  */
 init {
  savePDFExecutor.mimeType = "application/pdf"
  savePDFExecutor.fileDescription = dataManager.getString(R.string.ticket_pdf_description)
 }

 /**
  * Holds the last command handled. onPermissionGranted reads it after an asynchronous grant, and
  * while it is null a grant downloads nothing.
  */
 var command: ShowTicketActionDialog? = null

 override fun execute(command: Command) {
  when (command) {
   is ShowTicketActionDialog -> {
    this.command = command;
    // Nothing is shown if the fragment was cleared or has no fragment manager.
    fragment?.fragmentManager?.let { fragmentManager ->
     TicketActionBottomSheet.getInstance(command.ticket.event.name ?: "").apply {
      showEventClickListener = View.OnClickListener {
       systemInteractor.startActivity(
        EventActivity::class.java,
        EventActivity.getBundle(
         command.ticket.event.id,
         false,
         NavigationItem.Type.HOME.ordinal
        )
       )
      }
      // When storage permission is needed, the download waits for requestPermissionCallback.
      // Otherwise it starts at once.
      downloadPdfTicketClickListener = View.OnClickListener {
       fragment
        ?.let {
         if (savePDFExecutor.isPermissionRequired()) {
          RequestPermissionHelper.checkPermissionsFromFragment(
           it,
           Manifest.permission.WRITE_EXTERNAL_STORAGE,
           requestPermissionCallback
          )
         } else {
          getAndStoreTicket(
           command.ticket.label,
           dataManager.getTicketPdfUrl(command.ticket.id)
          )
         }
        }
      }
      showTicketQrCodeOnClickListener = View.OnClickListener {
       // The QR dialog is shown from the bottom sheet's own fragment manager
       val sheet = this
       QrCodeDialog.getInstance(
        arrayOf(command.ticket.holderFirstName, command.ticket.holderLastName).joinText(),
        command.ticket.event.name ?: "",
        command.ticket.code
       ).apply {
        // The sheet calls this listener before it dismisses itself, so its fragment manager is
        // still available here.
        sheet.fragmentManager?.let { sheetFragmentManager ->
         show(sheetFragmentManager, "cc.dranovik.app.ui.dialogs.dialog_qr.QrCodeDialog")
        }
       }
      }
      show(fragmentManager, TicketActionBottomSheet.TICKET_ACTION_BOTTOM_SHEET_TAG)
     }
    }
   }
  }
 }

 private fun getAndStoreTicket(name: String, pdfUrl: Single<ResponseBody>) {
  try {
   // The name is built only from the ticket label, so it works as the key for the existing-file
   // check below.
   val fileName = arrayOf("ticket", "$name.pdf").joinText("_")

   // A ticket that is already stored is opened directly, with no request.
   savePDFExecutor.getUriIfFileExists(fileName)?.let { uri ->
    savePDFExecutor.openFile(uri)
   } ?: run {
    systemInteractor.showProgress(dataManager.getString(R.string.downloading_ticket))
    // Progress is hidden on both the error path and the success path before any other UI is shown.
    pdfUrl.doOnError { throwable ->
     systemInteractor.hideProgress()
     systemInteractor.showError(throwable.localizedMessage)
    }
     .doOnSuccess {
      systemInteractor.hideProgress()
      // When storeFile gives no uri, a toast is shown instead of opening a file.
      savePDFExecutor.storeFile(fileName, it.byteStream())?.let { uri ->
       savePDFExecutor.openFile(uri)
      } ?: run {
       Toast.makeText(
        ApplicationController.getInstance(),
        ApplicationController.getInstance().getString(R.string.couldnt_start_screen),
        Toast.LENGTH_LONG
       ).show()
      }
     }
     .subscribe({ }, { })
   }
  } catch (ex: IOException) {
   dataManager.showToast(ex.message, Toast.LENGTH_LONG)
  }
 }

 override fun clear() {
  fragment = null
 }

 /**
  * Reports the outcome of the WRITE_EXTERNAL_STORAGE request started from the download action.
  */
 private val requestPermissionCallback: RequestPermissionHelper.RequestPermissionCallback =
  object : RequestPermissionHelper.RequestPermissionCallback {
   override fun onShowPermissionRationale(
    activity: Activity,
    permissions: Array<String>,
    requestCode: Int
   ) {
    // The dialog's confirm action requests the permission again with this same callback, so the
    // result comes back here.
    DialogFactory.createPermissionRationaleDialog(
     activity,
     R.string.allow_the_access_to_storage_in_order_to_save_ticket
    ) { _, _ ->
     systemInteractor.checkPermission(
      Manifest.permission.WRITE_EXTERNAL_STORAGE, this
     )
    }
     .show()
   }

   override fun onPermissionDenied(permissions: Array<String>, autoDeny: Boolean) {
    dataManager.showToast(R.string.external_storage_permission_denied, Toast.LENGTH_LONG)
   }

   override fun onPermissionGranted(permissions: Array<String>) {
    try {
     // Starts the download with the ticket from the stored command, the same way as the direct
     // path.
     command?.let { command ->
      getAndStoreTicket(
       command.ticket.label,
       dataManager.getTicketPdfUrl(command.ticket.id)
      )
     }
    } catch (ex: IOException) {
     dataManager.showToast(ex.message, Toast.LENGTH_LONG)
    }
   }
  }
}
