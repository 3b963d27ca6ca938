/*
 * Base screen for QR scanning. It stacks the camera preview under an optional view from addTopView
 * and serves as both the scan callback and the lifecycle owner. At creation it starts the camera
 * only if camera permission is already granted. Otherwise the camera starts only when
 * onPermissionGranted is called.
 */
package cc.dranovik.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cc.dranovik.common.utils.setWindowEdgeToEdge

abstract class ScannerActivity : AppCompatActivity(), QrCodeCallback {

    private lateinit var previewView: CameraPreview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootLayout = FrameLayout(this)

        rootLayout.setWindowEdgeToEdge(true, true, true)

        previewView = CameraPreview(this)
        rootLayout.addView(previewView)

        // Added after the preview, so it draws on top of it.
        val topView = addTopView()
        topView?.let {
            rootLayout.addView(it)
        }
        setContentView(rootLayout)

        if (allPermissionsGranted()) {
            previewView.startCamera(this, this)
        }
    }

    abstract fun addTopView(): View?

    private fun allPermissionsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            baseContext,
            REQUIRED_PERMISSION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis executor. The camera bindings end with this activity's lifecycle.
        previewView.shutDown()
    }

    fun onPermissionGranted() {
        previewView.startCamera(this, this)
    }

    companion object {
        const val REQUIRED_PERMISSION = Manifest.permission.CAMERA
    }
}
