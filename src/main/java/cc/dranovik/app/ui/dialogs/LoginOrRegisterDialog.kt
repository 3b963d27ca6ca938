/*
 * Shows a bottom sheet prompting sign-in, whose login button opens the launcher activity in guest
 * mode and closes the sheet. Callers may set title and message resources and a cancel listener
 * beforehand; setupDialog reads them when it builds the content, and -1 keeps the layout's own
 * text. handleCommand opens the sheet when a navigation command asks for it.
 */
package cc.dranovik.app.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cc.dranovik.app.R
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Navigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LoginOrRegisterDialog : BottomSheetDialogFragment() {
    /**
     * -1 marks "not set"; any other value is used as a string resource id.
     */
    private var titleText = -1
    private var messageText = -1

    /**
     * Must be called before setupDialog runs, since it reads these fields only once.
     */
    fun setText(title: Int, message: Int) {
        titleText = title
        messageText = message
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.fragment_bottom_sheet, null)
        dialog.setContentView(contentView)
        // The inflated view's parent is the sheet container inside the CoordinatorLayout, and its
        // layout params carry the BottomSheetBehavior.
        val view = contentView.parent as View
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Swiping the sheet fully away only hides it, so the fragment is dismissed
                    // here as well.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        dialog.findViewById<View>(R.id.loginButton).setOnClickListener { v ->
            val intent = Intent(context, LauncherActivity::class.java)
            intent.putExtras(LauncherActivity.launcherAsGuest)
            startActivity(intent)
            dialog.dismiss()
        }
        if (titleText != -1) {
            (dialog.findViewById<View>(R.id.textViewTitle) as TextView).setText(titleText)
        }
        if (messageText != -1) {
            (dialog.findViewById<View>(R.id.textViewMessage) as TextView).setText(messageText)
        }
        if (onCancelListener != null) {
            dialog.setOnCancelListener(onCancelListener)
        }
    }

    private var onCancelListener: DialogInterface.OnCancelListener? = null

    fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) {
        this.onCancelListener = onCancelListener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Forwards the cancel to the caller's listener after the fragment's own handling.
        if (onCancelListener != null) onCancelListener!!.onCancel(dialog)
    }

    companion object {
        const val LOGIN_REGISTER_DIALOG_TAG = "LOGIN_REGISTER_DIALOG_TAG"

        fun handleCommand(
            activity: DranovikActivity,
            option: Navigator.Options,
            vararg data: Any?
        ) {
            val command: Command? = getCommand(option, data)
            // Only the app's own Command type is handled; null or any other type returns silently,
            // as does any other command id below.
            val cmd = command as? cc.dranovik.app.base.Command ?: return
            if (cmd.commandId === cc.dranovik.app.base.Command.CommandId.LOGIN_REGISTER_DIALOG) {
                DialogFactory.createLoginOrRegisterDialog()
                    .show(activity.supportFragmentManager, "CreateOrLoginDialog")
            }
        }
    }
}
