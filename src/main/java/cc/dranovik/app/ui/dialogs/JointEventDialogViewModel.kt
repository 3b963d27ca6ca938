/*
 * Derives the join-event dialog's option button visibilities from the current event and forwards
 * option clicks. Each visibility is recomputed on every read and is GONE while no event is set, so
 * changing event changes the next read.
 */
package cc.dranovik.app.ui.dialogs

import android.view.View
import cc.dranovik.app.backend.models.Event
import cc.dranovik.common.architecture.BaseDialogViewModel
import cc.dranovik.common.utils.mapToVisibility
import javax.inject.Inject

class JointEventDialogViewModel @Inject constructor(): BaseDialogViewModel() {

    var event: Event? = null

    var onClickedListener: View.OnClickListener? = null

    val ticketNoButtonVisibility: Int
        get() {
            val event = event ?: return View.GONE
            return if (event.ticketed) View.VISIBLE else View.GONE
        }

    val passcodeButtonVisibility: Int
        get() {
            val event = event ?: return View.GONE
            return event.passcodeEnabled.mapToVisibility()
        }

    val joinQrButtonVisibility: Int
        get() {
            val event = event ?: return View.GONE
            return if (event.enable_qrcode) View.VISIBLE else View.GONE
        }

    fun onOptionClicked(view: View) {
        // The click is forwarded before the dialog closes. With no listener set, the dialog still
        // closes.
        onClickedListener?.onClick(view)
        dismiss()
    }

}
