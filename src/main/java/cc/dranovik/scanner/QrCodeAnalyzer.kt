/*
 * Runs ML Kit barcode scanning on camera frames and reports the results through a QrCodeCallback.
 * analyze starts a scan only when no earlier one is pending and keeps its Task in task. Each
 * listener reports first and then closes the frame. Only the first barcode found in a frame is
 * passed on.
 */
package cc.dranovik.scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QrCodeAnalyzer(private val listener: QrCodeCallback) : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient()
    private var task: Task<List<Barcode>>? = null

    override fun analyze(imageProxy: ImageProxy) {
        // Skip the frame while the previous scan is still running.
        if (task?.isComplete == null || task?.isComplete == true) {
            // On the first frame task is null, so isComplete is null and the scan starts. A frame
            // without an image is not scanned.
            imageProxy.image?.let { image ->
                val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
                task = scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        barcodes.firstOrNull()?.let { barcode ->
                            val code = barcode.rawValue ?: ""
                            // A missing raw value is reported as an empty string. Task listeners
                            // run on the main thread.
                            listener.onSuccess(code)
                            // Keeping the frame open for five seconds holds back further analysis.
                            CoroutineScope(Dispatchers.IO).launch {
                                delay(5000)
                                imageProxy.close()
                            }
                        } ?: run {
                            // No barcode was found, so the frame is closed at once and the next
                            // one can be delivered.
                            imageProxy.close()
                        }
                    }.addOnFailureListener { exception ->
                        listener.onFailure(exception)
                        imageProxy.close()
                    }.addOnCanceledListener {
                        listener.onCanceled()
                        imageProxy.close()
                    }
            }
        }
    }
}
