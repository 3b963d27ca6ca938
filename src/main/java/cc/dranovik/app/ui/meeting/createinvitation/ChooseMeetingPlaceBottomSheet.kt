/*
 * Shows a bottom sheet offering three ways to set the meeting place: a suggested place, a custom
 * place or a video call. Before the dialog is set up, the caller fills in the three listener
 * fields and the two flags. setupDialog reads those flags once, so changing them later has no
 * effect on an open sheet. It inflates the layout and builds a ChooseMeetingPlaceViewModel whose
 * visibilities come from the flags. Each button forwards its click to the matching listener and
 * then dismisses the dialog.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import cc.dranovik.app.R
import cc.dranovik.app.databinding.FragmentChooseMeetingPlaceBinding
import cc.dranovik.common.utils.mapToVisibility

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseMeetingPlaceBottomSheet : BottomSheetDialogFragment() {
    @Deprecated("Migrate to view model instead of weak reference.")
    var onChooseSuggestedPlaceClickListener: View.OnClickListener? = null
    @Deprecated("Migrate to view model instead of weak reference.")
    var onChooseCustomPlaceClickListener: View.OnClickListener? = null
    @Deprecated("Migrate to view model instead of weak reference.")
    var onVideoCallClickedListener: View.OnClickListener? = null
    /**
     * Read only inside setupDialog, so it must be set before the sheet is shown.
     */
    var hasSuggestedPlaces = false
    var onlineMeetingsEnabled = false

    override fun setupDialog(dialog: Dialog, style: Int) {
        // The flags are mapped into the view model's visibility fields before it is bound, so
        // hidden options never appear.
        val binding = DataBindingUtil.inflate<FragmentChooseMeetingPlaceBinding>(
                LayoutInflater.from(context), R.layout.fragment_choose_meeting_place, null, false)?.apply {
            val viewModel = ChooseMeetingPlaceViewModel().apply {
                suggestedPlaceOptionVisibility.set(hasSuggestedPlaces.mapToVisibility())
                videoCallOptionVisibility.set(onlineMeetingsEnabled.mapToVisibility())
            }
            setViewModel(viewModel)
        }
        // The non-null assertion throws if inflation returned no binding.
        dialog.setContentView(binding!!.content)
        binding.chooseSuggestedButton.setOnClickListener {
            // A null listener is skipped, but the dialog is still dismissed.
            onChooseSuggestedPlaceClickListener?.onClick(binding.chooseSuggestedButton)
            dialog.dismiss()
        }
        binding.customPlaceButton.setOnClickListener {
            onChooseCustomPlaceClickListener?.onClick(binding.customPlaceButton)
            dialog.dismiss()
        }
        binding.videoCall.setOnClickListener { v: View? ->
            onVideoCallClickedListener?.onClick(binding.videoCall)
            dialog.dismiss()
        }
    }

    companion object {
        const val CHOOSE_MEETING_PLACE_BOTTOM_SHEET_TAG = "CHOOSE_MEETING_PLACE_BOTTOM_SHEET_TAG"
    }
}
