/*
 * Hosts the camera QR scanner. On creation it builds the view model, routes that model's
 * permission requests back to this activity and asks for the camera permission. The helper's
 * grant, denial and rationale callbacks are forwarded to the view model, whose blockedScreen state
 * decides whether the Compose content shows the scanner or an info screen with an action. A
 * scanned code goes back to the caller as an OK result under QR_CODE_RESPONSE and the activity
 * finishes; canceling finishes without setting a result.
 */
package cc.dranovik.app.ui.activities.qrscanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.compose.InfoActionWithIcon
import cc.dranovik.app.compose.features.scanner.ScannerComponent
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme
import cc.dranovik.common.permissions.RequestPermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrScannerActivity : Hilt_QrScannerActivity(), RequestPermissionHelper.RequestPermissionCallback {

    lateinit var vm: QrScannerViewModel

    @Inject
    lateinit var dataManager: DataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = QrScannerViewModel(dataManager).apply {
            // The request object built by the view model is ignored here, so every request it
            // raises goes out with auto redirect on and no rationale.
            onRequestPermissionCallback = {
                this@QrScannerActivity.requestPermission(autoRedirect = true, shouldShowPermissionRatinal = false)
            }
        }
        // The first request runs with auto redirect off and the default of showing a rationale.
        requestPermission(false)
    }

    private fun requestPermission(autoRedirect: Boolean, shouldShowPermissionRatinal: Boolean = true) {
        RequestPermissionHelper.checkPermissionsFromActivity(this,
                arrayOf(Manifest.permission.CAMERA),
                this,
                "ScannerCameraRequest",
                shouldShowPermissionRatinal,
                autoRedirect)
    }

    override fun addTopView(): View {
            return ComposeView(this).apply {
                setContent {
                    DranovikAppTheme(false) {

                        // Reading the mutable state inside setContent makes Compose redraw
                        // whenever the view model sets or clears the blocked screen.
                        vm.blockedScreen.value?.apply {
                            Surface {
                                InfoActionWithIcon(viewModel = this)
                            }
                        } ?: run {
                            ScannerComponent(tooltip =getString(R.string.scan_qr_code_tooltip))
                        }
                    }
                }
            }
        }

    override fun onShowPermissionRationale(activity: Activity, permissions: Array<String>, requestCode: Int) {
        vm.handleDeniedPermission(false)
    }

    override fun onPermissionDenied(permissions: Array<String>, autoDeny: Boolean) {
        vm.handleDeniedPermission(autoDeny)
    }

    override fun onPermissionGranted(permissions: Array<String>) {
        vm.onPermissionGranted()
        onPermissionGranted()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        RequestPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onSuccess(code: String) {
        handleResult(code)
    }

    /**
     * Scan failures are ignored and the scanner stays open.
     */
    override fun onFailure(e: java.lang.Exception) {
        //nothing
    }

    override fun onCanceled() {
        finish()
    }


    private fun handleResult(code: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(QR_CODE_RESPONSE, code)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        const val QR_CODE_REQUEST = 91
        const val QR_CODE_RESPONSE = "qrRES"

    }
}
