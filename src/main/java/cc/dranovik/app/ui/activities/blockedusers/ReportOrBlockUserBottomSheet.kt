/*
 * Bottom sheet that offers to report or block a user and hands the choice to its host activity.
 * setupDialog inflates the layout into the dialog and hooks the sheet behavior so that swiping the
 * sheet hidden dismisses the dialog. It also wires both buttons to the activity's ReportOrBlock
 * callbacks and closes the dialog after each tap. A cancel listener, when present, is both set on
 * the dialog and called from onCancel.
 */
package cc.dranovik.app.ui.activities.blockedusers

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import cc.dranovik.app.R
import cc.dranovik.app.databinding.FragmentBottomSheetReportBlockUserBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportOrBlockUserBottomSheet : Hilt_ReportOrBlockUserBottomSheet() {

    private var titleText: Int = -1
    private var messageText: Int = -1
    private var onCancelListener: DialogInterface.OnCancelListener? = null

    /**
     * Stores the title and message resource ids; both stay -1 until this is called.
     */
    fun setText(title: Int, message: Int) {
        this.titleText = title
        this.messageText = message
    }


    override fun setupDialog(dialog: Dialog, style: Int) {
        val binding: FragmentBottomSheetReportBlockUserBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_bottom_sheet_report_block_user,
                null,
                false
            )
        dialog.setContentView(binding.root)
        // Get the BottomSheetBehavior
        val bottomSheetBehavior = (binding.root.parent as View).layoutParams
            .let { (it as CoordinatorLayout.LayoutParams).behavior }

        // Dismiss the dialog once the sheet is hidden
        if (bottomSheetBehavior != null && bottomSheetBehavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        // Because of the safe cast, a tap only closes the dialog when the host activity does not
        // implement ReportOrBlock.
        binding?.blockButton?.setOnClickListener {
            (activity as? ReportOrBlock)?.onClickedBlockUser()
            dialog.dismiss()
        }

        binding?.reportButton?.setOnClickListener {
            (activity as? ReportOrBlock)?.onClickedReportUser()
            dialog.dismiss()
        }
        onCancelListener?.let {
            dialog.setOnCancelListener(it)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }
}
