/*
 * Bottom sheet that shows a title taken from its arguments and three action buttons. Each button
 * calls the listener the caller assigned, then dismisses the dialog. Listeners that were never
 * assigned are skipped, so a click just closes the sheet.
 */
package cc.dranovik.app.ui.activities.mytickets

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import cc.dranovik.app.R
import cc.dranovik.app.databinding.TicketActionBottomSheetBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TicketActionBottomSheet : BottomSheetDialogFragment() {
 var downloadPdfTicketClickListener: View.OnClickListener? = null
 var showTicketQrCodeOnClickListener: View.OnClickListener? = null
 var showEventClickListener: View.OnClickListener? = null

 override fun setupDialog(dialog: Dialog, style: Int) {
  val binding: TicketActionBottomSheetBinding =
   DataBindingUtil.inflate(
    LayoutInflater.from(context),
    R.layout.ticket_action_bottom_sheet,
    null,
    false
   )
  dialog.setContentView(binding.content)

  // With missing arguments, or no TITLE entry, the title is empty.
  binding.title.text = arguments
   ?.getString(TITLE, "") ?: ""

  binding.showTicketQrCode.setOnClickListener {
   // The listener runs before dismiss, so it can still use this sheet's fragment manager.
   showTicketQrCodeOnClickListener?.onClick(binding.showTicketQrCode)
   dialog.dismiss()
  }

  binding.downloadPdfTicket.setOnClickListener {
   downloadPdfTicketClickListener?.onClick(binding.downloadPdfTicket)
   dialog.dismiss()
  }

  binding.showEvent.setOnClickListener {
   showEventClickListener?.onClick(binding.showEvent)
   dialog.dismiss()
  }
 }

 companion object {
  const val TITLE = "cc.dranovik.app.ui.activities.mytickets.TITLE"
  const val TICKET_ACTION_BOTTOM_SHEET_TAG = "TICKET_ACTION_BOTTOM_SHEET_TAG"

  /**
   * Puts the title in the arguments under TITLE, where setupDialog reads it.
   */
  fun getInstance(title: String): TicketActionBottomSheet {
   return TicketActionBottomSheet().apply {
    arguments = bundleOf(Pair(TITLE, title))
   }
  }
 }
}
