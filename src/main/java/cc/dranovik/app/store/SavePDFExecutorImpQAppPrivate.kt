/*
 * Saves files into this app's own external Downloads directory and hands them out as FileProvider
 * content Uris. storeFile copies the stream there, registers the file with DownloadManager and
 * returns its Uri. getUriIfFileExists returns the same kind of Uri for a name that is already
 * saved, and openFile starts a viewer. Every method does nothing, or returns null, while context
 * is null. isPermissionRequired reports false for this location.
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

class SavePDFExecutorImpQAppPrivate(
    override var context: Context?
): SavePDFExecutor {

    override var fileDescription: String = ""
    override var mimeType: String = ""

    override fun isPermissionRequired(): Boolean = false

    override fun getUriIfFileExists(fileName: String): Uri? {
        with(context) {
            return if (this == null) {
                null
            } else {
                val file = File(getParentDirectory(this), fileName)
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
                val file = File(getParentDirectory(this), fileName)
                val fileOutputStream = try {
                    FileOutputStream(file)
                } catch (e: IOException) {
                    inputStream.close()
                    throw e
                }

                // Both streams are closed in every case. A copy IOException is logged, the partial
                // file deleted and the exception rethrown, so no registration or Uri follows.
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

                // The description and MIME type are fixed here, so the fileDescription and
                // mimeType properties have no effect on the registration.
                file.notifyDownloadDatabaseAboutFile(this,fileName, "Dranovik ticket", "application/pdf")

                return getUriForFile(this, file)
            }
        }
    }

    /**
     * Returns the app-specific external Downloads folder, which is removed when the app is
     * uninstalled.
     */
    private fun getParentDirectory(context: Context): File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

    private  fun getUriForFile(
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
            // The type comes from the resolver for the FileProvider Uri, which derives it from the
            // file extension, so the mimeType property is not used and the result may be null.
            val mime = contentResolver.getType(uri)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A null type leaves the intent with only the data Uri, and the system then matches
            // viewers by the Uri alone.
            intent.setDataAndType(uri, mime)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                startActivity(intent)
            } catch (e: Exception) {
                // Any launch failure, such as no app that handles the type, is logged and reported
                // with a long toast instead of propagating.
                Timber.e(e)
                this@SavePDFExecutorImpQAppPrivate.context?.let {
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
