/*
 * Shows a bottom sheet with two entries: one opens the user's own QR code screen through the
 * hosting DranovikActivity's navigator, and the other starts QrScannerActivity for a result.
 * setupDialog inflates the sheet and hooks the sheet behavior so that hiding the sheet dismisses
 * the dialog. It also wires both entries to log a stat, navigate and then dismiss. handleCommand
 * in the companion creates and shows the sheet when a navigator option resolves to
 * ShowQrScannerOptionsDialog.
 */
package cc.dranovik.app.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.stats.FacebookStat
import cc.dranovik.app.base.ShowQrScannerOptionsDialog
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity
import cc.dranovik.common.architecture.Navigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrOptionsDialog : Hilt_QrOptionsDialog() {

    @Inject
    lateinit var dataManager: DataManager

    private var onCancelListener: DialogInterface.OnCancelListener? = null
    private var titleText = -1
    private var messageText = -1

    fun setText(title: Int, message: Int) {
        titleText = title
        messageText = message
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView: View = View.inflate(getContext(), R.layout.qr_options_fragment_bottom_sheet, null)

        dialog.setContentView(contentView)

        // Reads the layout params of the view the sheet content was placed into; the cast expects
        // them to be CoordinatorLayout params.
        val params: CoordinatorLayout.LayoutParams =
            (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior: CoordinatorLayout.Behavior<*>? = params.behavior

        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet fully down hides it; dismissing here removes the dialog
                    // instead of leaving a hidden sheet behind.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        val shareQrCodeOption: View = dialog.findViewById(R.id.myQrCodeOption)
        shareQrCodeOption.setOnClickListener {
            // Logs the stat, closes the drawer, then asks the navigator for the friend QR code
            // screen; both navigation calls are skipped if the host is not a DranovikActivity.
            dataManager.addStat(FacebookStat(
                "sidemenu_qrcode_image",
                Bundle()
            )
            )

            (activity as? DranovikActivity)?.moveForward(Navigator.Options.CLOSE_DRAWER)
            (activity as? DranovikActivity)?.moveForward(Navigator.Options.SHOW_FRIEND_QRCODE)

            dialog.dismiss()
        }

        val scannerOption: View = dialog.findViewById(R.id.scannerOption)
        scannerOption.setOnClickListener {
            val intent = Intent(context, QrScannerActivity::class.java)

            dataManager.addStat(FacebookStat(
                "sidemenu_qrcode_scanner",
                Bundle()
            )
            )
            // Started from the host activity, so the scan result is delivered to the activity's
            // onActivityResult under QR_CODE_REQUEST rather than to this dialog.
            activity?.startActivityForResult(intent, QrScannerActivity.QR_CODE_REQUEST)
            (activity as? DranovikActivity)?.moveForward(Navigator.Options.CLOSE_DRAWER)

            dialog.dismiss()
        }

        onCancelListener?.let {
            dialog.setOnCancelListener(it)
        }
    }

    /**
     * Forwards cancellation, such as a back press or an outside tap, to the listener when one is
     * set.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        onCancelListener?.onCancel(dialog)
    }

    companion object {

        private const val LOGIN_REGISTER_DIALOG_TAG = "QR_OPTIONS_DIALOG_TAG"

        fun handleCommand(activity: DranovikActivity, option: Navigator.Options, vararg data: Any?) {
            // Returns early when the option yields no command; any command other than
            // ShowQrScannerOptionsDialog is ignored.
            val command = getCommand(option, data) ?: return
            if (command is ShowQrScannerOptionsDialog) {
                val dialog = QrOptionsDialog()
                dialog.show(activity.supportFragmentManager, LOGIN_REGISTER_DIALOG_TAG)
                return
            }
        }
    }
}
