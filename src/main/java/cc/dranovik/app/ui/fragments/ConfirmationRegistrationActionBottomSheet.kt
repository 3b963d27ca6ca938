/*
 * Shows a bottom sheet with three choices for a registration: open the event, show a ticket QR
 * code, or download a PDF ticket. getInstance puts the event id, show-event flag and title into
 * the fragment arguments. setupDialog then inflates the layout, hands those arguments to
 * restoreSis, and wires each choice to run its action and close the sheet. The QR and PDF actions
 * come only from listener fields the caller sets on the instance, since they are not in the
 * arguments.
 */
package cc.dranovik.app.ui.fragments

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.toVisibleOrGone
import cc.dranovik.app.databinding.ConfirmationRegistrationActionBottomSheetBinding
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

class ConfirmationRegistrationActionBottomSheet() : BottomSheetDialogFragment() {

    var title: String? = ""
    /**
     * Starts at -1, which is also getInstance's default when no event is given.
     */
    var eventId: Long = -1
    var showEventOptionVisible: Boolean = false
    var showTicketQrCodeOnClickListener: View.OnClickListener? = null
    var downloadPdfTicketClickListener: View.OnClickListener? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        val binding: ConfirmationRegistrationActionBottomSheetBinding =
            DataBindingUtil.inflate<ConfirmationRegistrationActionBottomSheetBinding>(
                LayoutInflater.from(context),
                R.layout.confirmation_registration_action_bottom_sheet,
                null,
                false
            )

        dialog.setContentView(binding.content)
        // Runs before binding.run, so any field values that restoreSis sets are in place when the
        // views read them.
        arguments?.let { IntentFactoryDranovikApp.restoreSis(this, it) }

        binding.run {
            title.text = this@ConfirmationRegistrationActionBottomSheet.title ?: ""
            showEvent.visibility = showEventOptionVisible.toVisibleOrGone()

            showEvent.setOnClickListener {
                requireActivity().startActivity(
                    Routing.getEvent(requireActivity(), eventId, NavigationItem.Type.HOME.ordinal)
                )
                // Each choice closes the sheet after acting, so the sheet handles at most one
                // choice per showing.
                dialog.dismiss()
            }
            showTicketQrCode.setOnClickListener {
                // If no listener was set, a tap only closes the sheet.
                showTicketQrCodeOnClickListener?.onClick(binding.showTicketQrCode)
                dialog.dismiss()
            }
            downloadPdfTicket.setOnClickListener {
                downloadPdfTicketClickListener?.onClick(binding.downloadPdfTicket)
                dialog.dismiss()
            }
        }
    }

    companion object {
        fun getInstance(
            title: String,
            eventId: Long = -1,
            showEventOption: Boolean = false
        ): ConfirmationRegistrationActionBottomSheet {
            return ConfirmationRegistrationActionBottomSheet().apply {
                arguments = IntentFactoryDranovikApp.createBundleConfirmationRegistrationActionBottomSheet(
                    eventId,
                    showEventOption,
                    title
                )

            }
        }
    }
}
