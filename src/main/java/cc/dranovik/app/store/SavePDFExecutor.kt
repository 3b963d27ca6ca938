/*
 * Contract for saving a streamed file and viewing it, with a nullable context, file metadata, a
 * permission flag, an existence lookup, storage and opening.
 */
package cc.dranovik.app.store

import android.content.Context
import android.net.Uri

import java.io.IOException
import java.io.InputStream

interface SavePDFExecutor {
    var context: Context?
    var fileDescription: String
    var mimeType: String

    fun isPermissionRequired(): Boolean
    fun getUriIfFileExists(fileName: String): Uri?
    @Throws(IOException::class)
    fun storeFile(fileName: String, inputStream: InputStream): Uri?
    fun openFile(uri: Uri)
}
