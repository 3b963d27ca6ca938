/*
 * Saves files into the shared public Downloads directory and hands them out as FileProvider
 * content Uris. storeFile copies the stream there, registers the file with DownloadManager using
 * the fileDescription and mimeType properties, and returns its Uri. getUriIfFileExists returns the
 * same kind of Uri for a name that is already saved, and openFile starts a viewer using mimeType.
 * Every method does nothing, or returns null, while context is null. Callers should set both
 * properties before storeFile because they default to empty strings.
 */
package cc.dranovik.app.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import cc.dranovik.app.R
import android.widget.Toast

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import timber.log.Timber

class SavePDFExecutorImpPreQPublicDownload(
    override var context: Context?
): SavePDFExecutor {

    override var fileDescription: String = ""
    override var mimeType: String = ""

    override fun isPermissionRequired(): Boolean = true

    override fun getUriIfFileExists(fileName: String): Uri? {
        with(context) {
            return if (this == null) {
                null
            } else {
                val file = File(getParentDirectory(), fileName)
                if (file.exists()) getUriForFile(this, file) else null
            }
        }
    }

    @Throws(IOException::class)
    override fun storeFile(fileName: String, inputStream: InputStream): Uri? {
        with(context) {
            return if (this == null) {
                null
            } else {
                val file = File(getParentDirectory(), fileName)
                // If the output file can't be opened, the input is closed here because the later
                // finally block has not been reached yet.
                val fileOutputStream = try {
                    FileOutputStream(file)
                } catch (e: IOException) {
                    inputStream.close()
                    throw e
                }

                // Both streams are closed in every case. A copy IOException is logged, the partial
                // file deleted and the exception rethrown, so registration and the returned Uri do
                // not follow.
                try {
                    inputStream.copyTo(fileOutputStream)
                } catch (e: IOException) {
                    Timber.e(e)
                    file.delete()
                    throw e
                } finally {
                    inputStream.close()
                    fileOutputStream.close()
                }

                // Runs only after a successful copy and uses the current fileDescription and
                // mimeType.
                file.notifyDownloadDatabaseAboutFile(this,fileName, fileDescription, mimeType)

                return getUriForFile(this, file)
            }
        }
    }

    private fun getParentDirectory(): File? = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    )

    /**
     * FileProvider throws IllegalArgumentException when the authority is unknown or the file lies
     * outside its configured paths.
     */
    private fun getUriForFile(
        context: Context,
        file: File,
    ) = FileProvider.getUriForFile(
        context,
        "cc.dranovik.app.fileprovider",
        file
    )

    override fun openFile(uri: Uri) {
        with(context) {
            if (this == null) {
                return
            }

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK lets startActivity work even when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(uri, mimeType)
            // Gives the chosen viewer temporary read access to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e)
                this@SavePDFExecutorImpPreQPublicDownload.context?.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.couldnt_start_screen),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }
    }
}
