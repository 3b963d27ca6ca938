/*
 * Registers a file that is already written with the system DownloadManager as a completed
 * download, scanned by the media scanner, showing a notification unless the caller turns it off.
 */
package cc.dranovik.app.store

import android.app.DownloadManager
import android.content.Context

import java.io.File

fun File.notifyDownloadDatabaseAboutFile(
    localContext: Context,
    fileName: String,
    description: String,
    mimeType: String,
    showNotification: Boolean = true,
) {
    val downloadManager = localContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val realPath = absolutePath
    val length = length()
    val isMediaScannerScanFile = true
    downloadManager.addCompletedDownload(fileName, description, isMediaScannerScanFile, mimeType, realPath, length, showNotification)
}
