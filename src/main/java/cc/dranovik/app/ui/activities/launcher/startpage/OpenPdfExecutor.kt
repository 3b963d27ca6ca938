/*
 * Executor that handles OpenPdf commands by opening the URL as a PDF view intent from the fragment
 * it was created with. The fragment is passed through the assisted factory at creation time and
 * dropped in clear. If the viewer fails to start, the executor falls back in turn to a web
 * browser, then a market search intent, then a store search page in the browser. If every step
 * fails, it shows a generic error toast.
 */
package cc.dranovik.app.ui.activities.launcher.startpage

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class OpenPdfExecutor @AssistedInject constructor(@Assisted var fragment: Fragment?,
    val dataManager: DataManager): Executor {
    override fun clear() {
        // Dropping the fragment here releases the reference. After clear, execute returns at the
        // null check without starting anything.
        fragment = null
        super.clear()
    }

    override fun execute(command: Command) {
        if (command is OpenPdf) {
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setDataAndType(Uri.parse(command.pdfUrl), "application/pdf")
            // The intent is built before this null check, so a cleared executor builds the intent
            // but never uses it.
            val context = fragment ?: return

            try {
                context.startActivity(pdfIntent)
            } catch (e: Exception) {
                dataManager.showToast(R.string.couldnt_start_screen)
                try {
                    dataManager.openWebBrowser(context.requireContext(), command.pdfUrl)
                } catch (e: Exception) {
                    try {
                        val martketIntent = Intent(Intent.ACTION_VIEW)
                        martketIntent.data = Uri.parse("market://search?q=pdf")
                        context.startActivity(martketIntent)
                    } catch (e: Exception) {
                        try {
                            dataManager.openWebBrowser(context.requireContext(), "https://play.google." +
                                    "com/store/search?q=pdf")
                        } catch (e: Exception) {
                            dataManager.showToast(R.string.Something_went_wrong)
                        }
                    }
                }
            }
        }
    }

    /**
     * Dagger generates the factory implementation, which supplies the fragment as the assisted
     * argument and injects DataManager.
     */
    @AssistedFactory
    interface AssistedFactoryOpenPdfExecutor {
        fun create(fragment: Fragment): OpenPdfExecutor
    }
}
