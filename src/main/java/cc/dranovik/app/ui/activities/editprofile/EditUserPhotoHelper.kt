/*
 * Drives a profile photo change. A bottom sheet offers camera or gallery, the chosen image goes to
 * CropImageActivity, and after cropping the stored user's photo is copied into the observable
 * image field. attachNavigation and initRequestPermissionHelper must run before onEditPhotoClick,
 * and detachNavigator undoes them. onActivityResult, onRequestPermissionsResult and moveForward
 * take the host's results and navigation requests, telling requests apart by the REQUEST_ codes.
 * photoPath and photoDate hold a pending camera shot across the activity round trip.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity

import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.command
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.ui.activities.CropImageActivity
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.WritableState
import cc.dranovik.common.permissions.RequestPermissionHelper

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp

import java.io.File
import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class EditUserPhotoHelper
@Inject constructor(
    private val dataManager: DataManager
) : WritableState {


    companion object {

        /**
         * Request codes passed to startActivityForResult; onActivityResult branches on them, so
         * they must stay distinct.
         */
        const val REQUEST_GALLERY = 20
        const val REQUEST_CAMERA = 30
        const val REQUEST_CROP = 40
        const val PHOTO_DATE_ARG = "PHOTO_DATE"
        const val PHOTO_URI_ARG = "PHOTO_URI"
        const val PHOTO_FILE_ARG = "PHOTO_FILE"
        const val PHOTO_METHOD_ARG = "PHOTO_METHOD"
    }

     // Command sent by onEditPhotoClick; moveForward answers it by showing ChoosePhotoBottomSheet.
     class ShowChoosePhotoBottomSheet : Action()

    var imageUri: Uri? = null
    private var requestPermissionHelper: RequestPermissionHelper? = null
    var cameraAlternativeMethod = false
    // Time the camera was launched. It is reset to 0 when the camera returns without RESULT_OK.
    var photoDate = 0L
    // Absolute path of the temp file the camera writes into. onActivityResult turns it back into a
    // content URI for cropping.
    var photoPath: String? = null

    private var navigator: Navigator? = null
    var image = ObservableField<String>("")

    // Must run before the take-photo option is used. It creates the callback that checkPermission
    // receives; until then a null callback is passed.
    fun initRequestPermissionHelper(){
        requestPermissionHelper = RequestPermissionHelper

        photoPermissionCallback = object : RequestPermissionHelper.RequestPermissionCallback {

            override fun onShowPermissionRationale(activity: Activity, permissions: Array<String>, requestCode: Int) {
                Timber.d("Camera permission onShowPermissionRationale")
            }

            override fun onPermissionDenied(permissions: Array<String>, autoDeny: Boolean) {
                dataManager.showToast(dataManager.getString(R.string.camera_permission_denied), Toast.LENGTH_LONG)
            }

            override fun onPermissionGranted(permissions: Array<String>) {
                openCamera()
            }

        }
    }

    private var photoPermissionCallback: RequestPermissionHelper.RequestPermissionCallback?=null

    // Creates an empty temp file under cache/Pictures, gives the camera a content URI for it as
    // EXTRA_OUTPUT, and asks the navigator to open the camera. moveForward handles OPEN_CAMERA by
    // starting the intent with REQUEST_CAMERA. mkdir creates only that last directory level.
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val context = ApplicationController.getInstance() as Context

        try {
            val storageDir = File(context.cacheDir, "Pictures")
            if (!storageDir.exists())
                storageDir.mkdir()
            val f = File.createTempFile("tmp", ".img", storageDir)
            photoPath = f.absolutePath
            // The authority must match the app's declared FileProvider, and onActivityResult uses
            // the same string. getUriForFile throws if the file lies outside the provider's
            // configured paths.
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    context,
                    "cc.dranovik.app.fileprovider",
                    f
                )
            )

            photoDate = System.currentTimeMillis()
            navigator?.moveForward(
                Navigator.Options.OPEN_CAMERA,
                takePictureIntent
            )
        } catch (e: ActivityNotFoundException) {
            // Catches ActivityNotFoundException if starting the capture raises it. An IOException
            // from createTempFile lands in the next branch with a generic error toast.
            dataManager.showToast(R.string.couldnt_start_screen)
        } catch (err: IOException) {
            dataManager.showToast(R.string.Something_went_wrong)
        }

    }

    private fun openGallery() {

        // Nothing happens until a navigator is attached.
        if (navigator != null) {
            var intent = Intent(Intent.ACTION_PICK)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            intent = Intent.createChooser(intent, "Select File")
            // This assignment replaces every flag on the chooser intent. moveForward adds the read
            // grant again before starting it.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            navigator?.moveForward(
                Navigator.Options.OPEN_GALLERY,
                intent
            )

        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        activity: Activity
    ) {
        // Forwards to the permission helper, which then reaches photoPermissionCallback. The
        // out-projected array is cast to the type that helper takes.
        requestPermissionHelper?.onRequestPermissionsResult(
            requestCode,
            permissions as Array<String>,
            grantResults,
            activity
        )
    }

    fun attachNavigation(navigator: Navigator?) {
        this.navigator = navigator
    }

    // Unregisters the permission callback and drops the navigator. openGallery and
    // onEditPhotoClick then do nothing until attachNavigation runs again.
    fun detachNavigator() {
        requestPermissionHelper?.unregisterCallback(photoPermissionCallback)
        navigator = null
    }

    // Reads the pending camera state from the PHOTO_ keys. Missing keys give null, false and 0.
    fun getExtra(savedInstanceState: Bundle) {
        with(savedInstanceState) {
            photoPath = getString(PHOTO_FILE_ARG)
            cameraAlternativeMethod = getBoolean(PHOTO_METHOD_ARG)
            photoDate = getLong(PHOTO_DATE_ARG)
            imageUri = getParcelable(PHOTO_URI_ARG)
        }
    }

    // Both instance-state methods delegate to SisFactoryDranovikApp with this helper.
    override fun saveInstanceState(bundle: Bundle) {
        SisFactoryDranovikApp.saveSis(
            this,
            bundle
        )
    }

    override fun restoreInstanceState(bundle: Bundle) {
        SisFactoryDranovikApp.restoreSis(
            this,
            bundle
        )
    }

    fun onActivityResult(
        navigator: Navigator,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        when (requestCode) {

            // A picked image goes straight to cropping with its content URI. A cancel, missing
            // data or a null URI does nothing.
            REQUEST_GALLERY -> if (resultCode == Activity.RESULT_OK && data != null) {

                val selectedImageUri = data.data

                if (selectedImageUri != null)
                    navigator.startActivityForResult(
                        CropImageActivity::class.java,
                        IntentFactoryDranovikApp.createBundleCropImageActivity(selectedImageUri),
                        REQUEST_CROP
                    )
            }

            REQUEST_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {

                    // photoPath must have been set, by openCamera or by restored state, for the
                    // shot to reach cropping; otherwise the result is dropped.
                    if (!photoPath.isNullOrEmpty()) {

                        val context = ApplicationController.getInstance() as Context

                        val u = FileProvider.getUriForFile(
                            context,
                            "cc.dranovik.app.fileprovider",
                            File(photoPath)
                        )

                        navigator.startActivityForResult(
                            CropImageActivity::class.java,
                            IntentFactoryDranovikApp.createBundleCropImageActivity(u),
                            REQUEST_CROP
                        )
                    }
                } else {
                    photoDate = 0L
                }
            }

            // The result code isn't checked here. Whatever user is stored now supplies the photo
            // for image, unless isDefaultUser() is true, and any exception is logged and shown as
            // a toast.
            REQUEST_CROP -> {

                try {
                    val user = dataManager.storedUser

                    if (!user.isDefaultUser()) {
                        image.set(user.photo)
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    dataManager.showToast(e.message, Toast.LENGTH_LONG)
                }

            }
        }
    }


    // Turns navigation requests into UI actions. The bottom-sheet command shows the chooser, while
    // OPEN_CAMERA and OPEN_GALLERY start the Intent in data[0] for a result with the matching
    // request code. Nothing starts when activity is null or data is empty.
    fun moveForward(
        activity: FragmentActivity?,
        options: Navigator.Options,
        data: Array<out Any?>
    ) {

        val action = getCommand(
            options,
            data
        )

        if (action is ShowChoosePhotoBottomSheet) {

            val choosePhotoBottomSheet = ChoosePhotoBottomSheet()

            choosePhotoBottomSheet.onTakePhotoClickListener = View.OnClickListener {

                // Passes photoPermissionCallback to the navigator's permission check; once the
                // permission is granted, the callback calls openCamera.
                navigator?.checkPermission(
                    arrayOf(Manifest.permission.CAMERA),
                    photoPermissionCallback,
                    "takePhoto"
                )

            }


            choosePhotoBottomSheet.onChooseFormGalleryClickListener = View.OnClickListener {
                openGallery()
            }


            activity?.supportFragmentManager?.let {
                choosePhotoBottomSheet.show(it, "CHOOSE_PHOTO_PLACE_BOTTOM_SHEET_TAG")
            }
        } else if (options == Navigator.Options.OPEN_CAMERA) {
            // getOrNull guards an empty data array. The first element is then cast to Intent.
            if (data.getOrNull(0) != null) {

                val intent = data[0] as Intent
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                activity?.startActivityForResult(intent,
                    EditUserPhotoHelper.REQUEST_CAMERA
                )

            }
        } else if( options == Navigator.Options.OPEN_GALLERY){
            if (data.getOrNull(0) != null) {

                val intent = data[0] as Intent
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                activity?.startActivityForResult(intent,
                    EditUserPhotoHelper.REQUEST_GALLERY
                )

            }
        }

    }


    // UI entry point for changing the photo; it does nothing unless a navigator is attached.
    fun onEditPhotoClick() {
        navigator?.command(ShowChoosePhotoBottomSheet())
    }


}
