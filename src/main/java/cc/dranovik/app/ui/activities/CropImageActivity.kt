/*
 * Lets the user crop a picked image to a square and upload it as the profile photo. onResume
 * decodes the image at imgUri with a sample size based on half the screen, rejects images under
 * MIN_IMAGE_SIZE, and applies the EXIF rotation. The crop button squares the cropped bitmap,
 * writes it as a JPEG into filesDir and sends it as a multipart part through dataManager. On
 * success the stored user's photo is updated and the new URL is returned with RESULT_OK, while
 * lock and unlock disable and re-enable both buttons around the upload.
 */
package cc.dranovik.app.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.exifinterface.media.ExifInterface
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.User
import android.widget.Toast
import cc.dranovik.app.databinding.ActivityCropImageBinding
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight
import cc.dranovik.common.views.updateSystemInsetDatabinding
import com.edmodo.cropper.CropImageView
import com.edmodo.cropper.cropwindow.CropOverlayView
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

class CropImageActivity : DranovikActivity() {

    /**
     * When null, onResume leaves the default user photo in the crop view and stops there.
     */
    var imgUri: Uri? = null

    /**
     * Written only by lock, unlock and init, and kept equal to the inverse of the buttons' enabled
     * state.
     */
    private var lockFlag = false

    private val onCancelClickListener = View.OnClickListener { finish() }

    private val onCropClickListener = View.OnClickListener {
        viewDataBinding?.let {
            val cropImageView = it.cropImageView ?: return@OnClickListener
            // Disables both buttons so a second tap cannot start another upload; every exit path
            // below restores them, either directly or through returnSuccess or returnFailure.
            lock()
            val croppedImage: Bitmap = cropImageView.croppedImage
            // Keeps the top-left square whose side is the shorter edge, with a minimum of 1 px;
            // for example, a 400x300 crop becomes 300x300 starting at (0,0).
            val image = Bitmap.createBitmap(croppedImage, 0, 0,
                    max(1,
                            if (croppedImage.width > croppedImage.height)
                                croppedImage.height
                            else
                                croppedImage.width
                    ),
                    max(1,
                            if (croppedImage.width > croppedImage.height)
                                croppedImage.height
                            else
                                croppedImage.width
                    )
            )

            // With MIN_IMAGE_SIZE 150, a 140x140 result is rejected and the buttons are enabled
            // again.
            if (image.width < MIN_IMAGE_SIZE || image.height < MIN_IMAGE_SIZE) {

                ApplicationController.getInstance()?.let { Toast.makeText(
                        it,
                        ApplicationController.getInstance()!!.getString(R.string.cropped_area_is_too_small),
                        Toast.LENGTH_SHORT
                ).show() }
                unlock()
                return@OnClickListener
            }
            var file: File?
            files@ run {
                // The file name is fixed, so each upload replaces the file left by the previous
                // one.
                file = File(filesDir, "uploaded_image.jpg")
                if (file?.exists() == true) {
                    file?.delete()
                }
                try {
                    val out = FileOutputStream(file)
                    // Quality 90; on any write failure the error is logged, the buttons are
                    // re-enabled and no upload starts.
                    image.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.flush()
                    out.close()

                } catch (e: Exception) {
                    Log.e("Crop", e.toString())
                    unlock()
                    return@OnClickListener
                }
            }
            // file is always assigned inside the run block above, which is why the non-null
            // assertions hold here.
            val body: RequestBody = file!!.asRequestBody("image/jpeg".toMediaType())
            val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("files", file!!.name, body)
            uploadPhoto(part)
        }
    }

    override fun getViewDataBinding(): ActivityCropImageBinding? =
        super.getViewDataBinding() as? ActivityCropImageBinding

    override fun contentId(): Int = R.layout.activity_crop_image

    /**
     * Data binding is enabled and state is restored from the launching intent's extras before the
     * views are built.
     */
    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
        intent.extras?.let {
            IntentFactoryDranovikApp.restoreSis(this, it)
        }
    }

    /**
     * Both afterViews variants call init, so the listeners and crop settings are applied whether
     * or not there is saved state.
     */
    override fun afterViews() {
        super.afterViews()
        init()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    fun init() {
        viewDataBinding?.let {
            it.cancelButton.setOnClickListener(onCancelClickListener)
            it.cropButton.setOnClickListener(onCropClickListener)

            setCropPaint(it.cropImageView)
            // Fixes the crop window to a square, matching the square cut made in the crop
            // listener.
            it.cropImageView.setAspectRatio(1, 1)
            it.cropImageView.setFixedAspectRatio(true)
            it.cropImageView.minimumHeight = 300
            it.cropImageView.minimumWidth = 300

            val buttonsLayout = it.buttonsLayout
            buttonsLayout.setWindowEdgeToEdgeLight(false, false, true)
            buttonsLayout.updateSystemInsetDatabinding(false, false, false, true)
        }
        // Resets the flag without touching the buttons, which are left in their current enabled
        // state.
        lockFlag = false
    }

    /**
     * Reaches the cropper's private overlay view by reflection and recolors its border, corner and
     * guideline paints with R.color.blue. If a field name is missing or access is refused, the
     * stack trace is printed and the remaining paints keep their defaults.
     */
    private fun setCropPaint(cropImageView: CropImageView) {
        // Setting cropping window color
        try {
            var field = cropImageView.javaClass.getDeclaredField("mCropOverlayView")
            field.isAccessible = true
            var cropOverlayView: CropOverlayView = field.get(cropImageView) as CropOverlayView

            field = cropOverlayView.javaClass.getDeclaredField("mBorderPaint")
            field.isAccessible = true
            val borderPaint = field.get(cropOverlayView) as Paint
            borderPaint.color = dataManager.getColor(R.color.blue)

            field = cropOverlayView.javaClass.getDeclaredField("mCornerPaint")
            field.isAccessible = true
            val cornerPaint = field.get(cropOverlayView) as Paint
            cornerPaint.color = dataManager.getColor(R.color.blue)

            field = cropOverlayView.javaClass.getDeclaredField("mGuidelinePaint")
            field.isAccessible = true
            val guidelinePaint = field.get(cropOverlayView) as Paint
            guidelinePaint.color = dataManager.getColor(R.color.blue)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding?.let {
            val cropImageView = it.cropImageView ?: return
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // The target decode size is half the screen in each dimension.
            val height = metrics.heightPixels / 2
            val width = metrics.widthPixels / 2
            val options: BitmapFactory.Options = BitmapFactory.Options()
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true
            imgUri?.let { uri ->
                try {
                    contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                        BitmapFactory.decodeFileDescriptor(pfd.fileDescriptor, null, options)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            val realHeight: Int = options.outHeight
            val realWidth: Int = options.outWidth
            val widthRatio: Int = realWidth / width
            val heightRatio: Int = realHeight / height
            // Integer division with the smaller ratio keeps both sides at or above the target. For
            // example, a 4000x3000 image against a 540x1170 target gives ratios 7 and 2, so the
            // scale is 2. An image smaller than the target gives 0, which the decoder treats as
            // full size.
            val scale: Int = min(widthRatio, heightRatio)
            Timber.d("Scale factor: $scale")
            options.inJustDecodeBounds = false
            options.inSampleSize = scale
            // The default photo is set first, so the view still shows something if loading fails
            // below.
            cropImageView.setImageBitmap(getDefaultUserImage())
            val bitmap = try {
                getBitmapFromUri(this, imgUri ?: return, options)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

            if (bitmap == null) {
                Toast.makeText(
                        ApplicationController.getInstance(),
                        ApplicationController.getInstance()!!.getString(R.string.error_while_trying_to_load_image),
                        Toast.LENGTH_LONG
                ).show()
                return
            }

            // The check runs on the sampled bitmap, so the limit applies to the decoded size
            // rather than the file's size.
            if (bitmap.height < MIN_IMAGE_SIZE || bitmap.width < MIN_IMAGE_SIZE) {

                Toast.makeText(
                        ApplicationController.getInstance(),
                        ApplicationController.getInstance()!!.getString(R.string.selected_image_is_too_small),
                        Toast.LENGTH_LONG
                ).show()
                return
            }

            cropImageView.setImageBitmap(bitmap)
            // Orientation is read from a second stream opened on the same URI. Only 90, 180 and
            // 270 degree values rotate the view; mirrored and other values leave the image as
            // decoded, and an IOException only logs.
            try {
                (
                        contentResolver.openInputStream(
                            imgUri
                                ?: return
                        )
                                ?: return)
                        .use {
                            val orientationInt = ExifInterface(it)
                                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                            when (orientationInt) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> cropImageView.rotateImage(90)
                                ExifInterface.ORIENTATION_ROTATE_180 -> cropImageView.rotateImage(
                                        180
                                )
                                ExifInterface.ORIENTATION_ROTATE_270 -> cropImageView.rotateImage(
                                        270
                                )
                            }
                        }
            } catch (e: IOException) {
                Timber.e(e, "error crop image.")
            }
        }
    }

    /**
     * Decodes with the caller's options. A null decode result throws at the !!, which the caller
     * in onResume catches before showing the load-error toast.
     */
    private fun getBitmapFromUri(
        context: Context,
        uri: Uri,
        options: BitmapFactory.Options
    ): Bitmap {
        val parcelFileDescriptor: ParcelFileDescriptor? =
                context.contentResolver.openFileDescriptor(uri, "r")
        val realImage: Bitmap? =
                BitmapFactory.decodeFileDescriptor(
                        parcelFileDescriptor?.fileDescriptor, Rect(0, 0, 0, 0), options
                )
        parcelFileDescriptor?.close()
        return realImage!!
    }

    private fun getDefaultUserImage(): Bitmap = BitmapFactory.decodeResource(resources, R.drawable.default_user_photo)

    /**
     * An ApiError shows a failure toast with its message and finishes with RESULT_CANCELED. Any
     * other error only re-enables the buttons, leaving the screen open for another try. On success
     * the stored user gets the returned URL as its photo and is saved, and any exception during
     * that step ends as a failure.
     */
    private fun uploadPhoto(typedFile: MultipartBody.Part) {
        dataManager.uploadPhoto(typedFile).doOnError {
            if (it is ApiError) {
                dataManager.showToast(dataManager.getString(R.string.image_upload_failure) + it.message, Toast.LENGTH_LONG)

                returnFailure()
            }
        }.doOnNext {
            Toast.makeText(
                    ApplicationController.getInstance(),
                    ApplicationController.getInstance()!!.getString(R.string.image_upload_success),
                    Toast.LENGTH_SHORT
            ).show()
            try {
                val user = dataManager.getStoredUser()
                user.photo = it.url
                dataManager.storeUser(user)
                returnSuccess(user)
            } catch (e: Exception) {
                Log.e("CropImageActivity", e.toString())
                returnFailure()
            }
        }.subscribe({}, {
            Timber.e(it)
            if (it !is ApiError) unlock()
        })
    }

    /**
     * Hands the new photo URL back to the caller under the "UPDATE_PROFILE_AVATAR" extra.
     */
    private fun returnSuccess(user: User) {
        unlock()
        val intent = Intent().apply {
            putExtra("UPDATE_PROFILE_AVATAR", user.photo)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun returnFailure() {
        unlock()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun lock() {
        lockFlag = true
        viewDataBinding?.let {
            it.cropButton.isEnabled = !lockFlag
            it.cancelButton.isEnabled = !lockFlag
        }
    }

    private fun unlock() {
        lockFlag = false
        viewDataBinding?.let {
            it.cropButton.isEnabled = !lockFlag
            it.cancelButton.isEnabled = !lockFlag
        }
    }

    companion object {
        private const val MIN_IMAGE_SIZE = 150
    }

}
