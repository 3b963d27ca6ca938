/*
 * Shows a bottom sheet with a take-photo button and a choose-from-gallery button, and passes each
 * tap to a listener the caller assigns. The layout is inflated when the dialog is set up. Each
 * button calls its listener, if one is set, with the tapped view, then dismisses the sheet.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ChoosePhotoBootmSheetBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ChoosePhotoBottomSheet : Hilt_ChoosePhotoBottomSheet() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Either listener may stay null. A tap on its button then only dismisses the sheet.
     */
    var onTakePhotoClickListener: View.OnClickListener? = null
    var onChooseFormGalleryClickListener: View.OnClickListener? = null

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val binding: ChoosePhotoBootmSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.choose_photo_bootm_sheet,
            null,
            false
        )

        dialog.setContentView(binding.content)

        binding.choosePhotoButton.setOnClickListener {
            onChooseFormGalleryClickListener?.onClick(binding.choosePhotoButton)
            dialog.dismiss()
        }
        binding.takePhotoButton.setOnClickListener {
            onTakePhotoClickListener?.onClick(binding.takePhotoButton)
            dialog.dismiss()
        }
    }

    companion object {
        const val CHOOSE_PHOTO_BOTTOM_SHEET_TAG = "CHOOSE_PHOTO_PLACE_BOTTOM_SHEET_TAG"
    }
}
