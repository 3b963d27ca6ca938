/*
 * Shows an alert dialog with a title, a message and a QR code image that is rendered in the
 * background from a string passed in the arguments. onCreateDialog reads the arguments, builds the
 * dialog and calls createView. createView waits for the first pre-draw of the image view so that
 * its measured width can become the bitmap size. The encode task runs off the main thread and
 * hands its bitmap or error back through a weak reference to generateQrCode(bitmap) or onError.
 * The QR string, title and message are saved with the instance state and read back by
 * restoreQrCode when the dialog is recreated.
 */
package cc.dranovik.app.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import android.widget.Toast
import cc.dranovik.app.databinding.DialogInviteByQrBinding
import cc.dranovik.app.ui.AsyncTaskResult
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.ApiError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class QrCodeDialog : Hilt_QrCodeDialog() {

    @Inject
    lateinit var dataManager: DataManager

    private var binding: DialogInviteByQrBinding? = null

    /**
     * Created anew in each createView call; an AsyncTask can be executed only once, so every
     * execute below uses the instance made for the current view.
     */
    private lateinit var encodeQrCodeTask: AsyncTask<String, String, AsyncTaskResult<Bitmap>>
    /**
     * Text to encode; it stays null if the dialog has no arguments, which generateQrCode treats
     * the same as an empty string.
     */
    private var qrCode: String? = null

    var title = ""
    var message = ""

    /**
     * Must run before generateQrCode(width) or restoreQrCode, since it initializes
     * encodeQrCodeTask and binding.
     */
    private fun createView(activity: Activity, savedInstanceState: Bundle?): RelativeLayout? {
        encodeQrCodeTask = createEncodeTask(WeakReference(this), dataManager)

        val inflater: LayoutInflater = activity.layoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_invite_by_qr, null, false)

        // The QR code is encoded once the image view has been measured, so its width is known
        val preDrawListener: ViewTreeObserver.OnPreDrawListener =
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed on the first call so the code is encoded once, not on every redraw.
                    binding?.ivImage?.viewTreeObserver?.removeOnPreDrawListener(this)
                    // Falls back to 0 when the binding is gone; the task turns a zero width into
                    // an error result.
                    val size: Int = binding?.ivImage?.measuredWidth ?: 0
                    if (savedInstanceState == null) {
                        generateQrCode(size)
                    } else {
                        restoreQrCode(savedInstanceState, size)
                    }
                    return true
                }
            }
        binding?.ivImage?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)

        // Progress stays visible until the bitmap arrives; INVISIBLE rather than GONE keeps the
        // image view in the layout so it still gets a measured width.
        showProgress()
        return binding?.content
    }

    fun generateQrCode(width: Int) {
        // A cancelled task is never executed again; the dialog closes instead.
        if (qrCode.isNullOrEmpty() || encodeQrCodeTask.isCancelled) {
            dataManager.showToast(R.string.Something_went_wrong)

            // Tags the crash report log with the stored user's id so the empty-code case can be
            // traced to a user.
            FirebaseCrashlytics.getInstance().setUserId(dataManager.storedUser.id.toString())
            FirebaseCrashlytics.getInstance().log("Empty qr code")

            dismissAllowingStateLoss()
        } else {
            // Both values travel as strings: index 0 is the content and index 1 is the width in
            // pixels.
            encodeQrCodeTask.execute(qrCode, width.toString())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args: Bundle? = arguments
        if (args != null) {
            title = args.getString(TITLE_ARG, "")
            message = args.getString(MESSAGE_ARG, "")
            // Missing keys become empty strings, so an absent QR code ends in the error path of
            // generateQrCode.
            qrCode = args.getString(QR_CODE_ARG, "")
        }

        val activity: Activity? = activity
        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)

            builder.setView(createView(activity, savedInstanceState))

            builder.setNegativeButton(
                dataManager.getString(R.string.close),
                { dialog, _ -> safeDismissDialog(dialog) }
            )

            return builder.create()
        }
        // Without an attached activity no custom dialog is built and createView never runs.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroyView() {
        // Cleared so that a late task result finds no binding and does nothing.
        binding = null
        super.onDestroyView()
    }

    /**
     * Called from the task's onPostExecute on the main thread with the finished bitmap.
     */
    fun generateQrCode(bitmap: Bitmap) {
        val binding = binding ?: return
        binding.ivImage?.setImageBitmap(bitmap)
        showQrCode()
    }

    private fun showProgress() {
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.ivImage?.visibility = View.INVISIBLE
    }

    private fun showQrCode() {
        binding?.progressBar?.visibility = View.GONE
        binding?.ivImage?.visibility = View.VISIBLE
    }

    internal fun onError(message: String) {
        Toast.makeText(ApplicationController.getInstance(), message, android.widget.Toast.LENGTH_SHORT).show()
        dismissAllowingStateLoss()
        dismiss()
    }

    /**
     * Cancels the background encoding with interruption before closing; any exception from either
     * step is swallowed.
     */
    override fun dismissAllowingStateLoss() {
        try {
            encodeQrCodeTask.cancel(true)
            super.dismissAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Uses the same keys as the arguments, so restoreQrCode can read back whatever the fields held
     * when the state was saved.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(QR_CODE_ARG, qrCode)
        outState.putString(TITLE_ARG, title)
        outState.putString(MESSAGE_ARG, message)
    }

    fun restoreQrCode(savedInstanceState: Bundle, width: Int) {
        // Each value falls back to the one already read from the arguments if the saved state
        // lacks it.
        qrCode = savedInstanceState.getString(QR_CODE_ARG, qrCode)
        title = savedInstanceState.getString(TITLE_ARG, title)
        message = savedInstanceState.getString(MESSAGE_ARG, message)
        restoreQrCodeImage(qrCode, width)
    }

    private fun restoreQrCodeImage(qrCode: String?, width: Int) {
        encodeQrCodeTask.execute(qrCode, width.toString())
    }

    companion object {
        const val DIALOG_QR = "cc.dranovik.app.ui.dialogs.dialog_qr.QrCodeDialog"
        private const val QR_CODE_ARG = "qr_code"
        private const val TITLE_ARG = "title"
        private const val MESSAGE_ARG = "message"

        fun getInstance(title: String, message: String, qrCode: String): QrCodeDialog {
            val dialog = QrCodeDialog()
            val bundle = Bundle()
            bundle.putString(TITLE_ARG, title)
            bundle.putString(MESSAGE_ARG, message)
            bundle.putString(QR_CODE_ARG, qrCode)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Kept in the companion and given only a weak reference, so the running task does not hold
         * the dialog in memory.
         */
        private fun createEncodeTask(
            weakReference: WeakReference<QrCodeDialog>,
            dataManager: DataManager
        ): AsyncTask<String, String, AsyncTaskResult<Bitmap>> {
            return object : AsyncTask<String, String, AsyncTaskResult<Bitmap>>() {
                override fun doInBackground(vararg params: String): AsyncTaskResult<Bitmap> {
                    try {
                        val writer = QRCodeWriter()
                        val width = params[1].toInt()

                        if (width == 0) {
                            return AsyncTaskResult(
                                ApiError(dataManager.getString(R.string.Something_went_wrong), 0)
                            )
                        } else {
                            // A width by width matrix is requested, so the bitmap is square and
                            // matches the view; for example, 600 gives a 600x600 bitmap and
                            // 360,000 setPixel calls.
                            val matrix =
                                writer.encode(params[0], BarcodeFormat.QR_CODE, width, width)

                            val bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
                            for (i in 0 until width) {
                                for (j in 0 until width) {
                                    bitmap.setPixel(
                                        i,
                                        j,
                                        if (matrix[i, j]) Color.BLACK else Color.WHITE
                                    )
                                }
                            }

                            return AsyncTaskResult(bitmap)
                        }
                    } catch (e: WriterException) {
                        return AsyncTaskResult(e)
                    }
                }

                override fun onPostExecute(result: AsyncTaskResult<Bitmap>) {
                    // The dialog may have been garbage collected after it closed; in that case the
                    // result is dropped.
                    val qrCodeDialog = weakReference.get() ?: return
                    if (result.error != null) {
                        qrCodeDialog.onError(dataManager.getString(R.string.Something_went_wrong))
                    } else {
                        // The only success result built above is made from a bitmap, so the
                        // non-null assertion holds for it.
                        qrCodeDialog.generateQrCode(result.result!!)
                    }
                }
            }
        }
    }
}
