/*
 * Routes a scanned QR code by its type code. For type "e" it opens EventActivity for the returned
 * event and then shows the server message, and for type "f" it only shows the message. For type
 * "s" it either shows the spot dialog inside the event already on screen or starts EventActivity
 * for the spot's event. The `event` field must be set by the caller beforehand, since the "s"
 * branch compares against it.
 */
package cc.dranovik.app.viewmodels

import android.os.Bundle
import android.widget.Toast
import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.QrCodeActionResponse
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

class QrCodeViewModel @Inject constructor(
        private val dataManager: DataManager) : BaseViewModel() {

    /**
     * The event currently displayed; the "s" branch uses its id to decide whether a spot belongs
     * here.
     */
    var event: Event? = null

    fun handleScannedQrCode(qrCodeActionResponse: QrCodeActionResponse) {
        when (qrCodeActionResponse.qrCodeType) {
            "e" -> {
                // A tagged event the user was not already attending gets the bundle built with the
                // true flag; every other non-null event gets a plain bundle from putEvent.
                if (qrCodeActionResponse.event != null && qrCodeActionResponse.event!!.hasTags() && !qrCodeActionResponse.wasAttendee) {
                    getNavigator()?.startActivity(EventActivity::class.java, EventActivity.getBundle(qrCodeActionResponse.event, true, dataManager))
                } else {
                    // A null event returns here, so no activity starts and the toast below is
                    // skipped too.
                    val event = qrCodeActionResponse.event ?: return
                    getNavigator()?.startActivity(EventActivity::class.java, Bundle().apply {
                        putEvent(event, dataManager)
                    })
                }
                dataManager.showToast(qrCodeActionResponse.message, Toast.LENGTH_LONG)
            }
            "f" -> {
                dataManager.showToast(qrCodeActionResponse.message, Toast.LENGTH_LONG)
            }
            "s" -> {
                // If both qrSpot and event are null, null == null holds and this branch runs with
                // a null spot.
                if (qrCodeActionResponse.qrSpot?.evetnId == event?.id) {
                    getNavigator()?.moveForward(Navigator.Options.SHOW_QR_SPOT_DIALOG, qrCodeActionResponse.qrSpot)
                    getNavigator()?.command(ChangeEventTabCommand(NavigationItem.Type.QR_SPOT_LIST))
                } else {
                    // A spot without an event id falls back to -1L, and the QR spot list tab is
                    // preselected through its ordinal.
                    getNavigator()?.startActivity(EventActivity::class.java,
                            EventActivity.getBundle(qrCodeActionResponse.qrSpot?.evetnId ?: -1L, false, NavigationItem.Type.QR_SPOT_LIST.ordinal, qrCodeActionResponse.qrSpot))
                }
            }
        }

    }

    /**
     * Sent through the navigator's command to switch the event screen to the given tab.
     */
    data class ChangeEventTabCommand(val navInt: NavigationItem.Type) : Action()
}
