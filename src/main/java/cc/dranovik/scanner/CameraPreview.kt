/*
 * Shows the back camera's preview and feeds its frames to QR code scanning. startCamera waits for
 * the process camera provider. Then, on the main thread, it builds a preview use case and an
 * analysis use case and binds both to the given lifecycle owner. Analysis runs on a private
 * single-thread executor, which shutDown stops.
 */
package cc.dranovik.scanner

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import cc.dranovik.common.R
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        // The child reuses this view's attributes and gets the id R.id.content, which the
        // surfaceProvider getter looks up on each access.
        val child = PreviewView(context, attrs).apply { id = R.id.content }
        addView(child)
    }

    private val surfaceProvider: Preview.SurfaceProvider
        get() = findViewById<PreviewView>(R.id.content).surfaceProvider

    var preview: Preview? = null
    /**
     * With a single thread, frames reach the analyzer one at a time and in order.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    fun startCamera(listener: QrCodeCallback, lifecycleOwner: LifecycleOwner) {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(this.context)

        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val previewUseCase = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(surfaceProvider)
                    // Stays null until the provider is ready, so pauseCameraPreview and
                    // resumeCameraPreview do nothing before that.
                    preview = it
                }
            // Keeping only the latest frame drops frames that arrive while the analyzer still
            // holds one. YUV_420_888 is a format InputImage.fromMediaImage accepts.
            val imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                .build()
                .apply {
                    setAnalyzer(cameraExecutor, QrCodeAnalyzer(listener))
                }
            val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Clears earlier bindings so that a second startCamera call does not add use cases
                // on top of ones already bound.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    previewUseCase,
                    imageAnalyzer,
                )
            } catch (e: Exception) {
                // A failure is only logged, and the callback is not told.
                Log.e(TAG, "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    fun pauseCameraPreview() {
        preview?.camera?.close()
    }

    fun resumeCameraPreview() {
        preview?.camera?.open()
    }

    fun shutDown() {
        cameraExecutor.shutdown()
    }

    companion object {
        private const val TAG = "CameraXApp"
    }
}
