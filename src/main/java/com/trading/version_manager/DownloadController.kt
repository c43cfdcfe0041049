/*
 * Downloads an APK from a URL into the app's external downloads folder with the system
 * DownloadManager, and opens the installer when that download completes. enqueueDownload deletes
 * any old file, enqueues the request, keeps its id and registers a completion receiver. That
 * receiver checks the id, runs the callback and launches installation through a FileProvider
 * content URI.
 */
package com.trading.version_manager

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

class DownloadController(
    private val context: Context,
    private val url: String,
    private val appPackageName: String,
    private val authority: String,
    private val downloadNotificationTitle: String? = null,
    private val downloadNotificationDescription: String? = null,
    private val onDownloadFinished: () -> Unit = { }
) {

    // Stays -1 until enqueue returns an id; the completion receiver compares each broadcast
    // against it.
    private var downloadId: Long = -1L

    val destination: String =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path +
                "/" + generateApkName()
    val uri: Uri = Uri.parse(FILE_PROTOCOL + destination)

    fun enqueueDownload() {
        val file = File(destination)
        // Removes a previous copy at this path so an old APK is not left there.
        if (file.exists()) {
            file.delete()
        }

        (context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.run {
            val downloadUri = Uri.parse(url)
            val request = DownloadManager.Request(downloadUri).apply {
                setMimeType(MIME_TYPE)
                setTitle(downloadNotificationTitle)
                setDescription(downloadNotificationDescription)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationUri(uri)
            }
            downloadId = enqueue(request)
        }

        // The receiver stays registered until a completion broadcast with the matching id arrives.
        showInstallOption(
                destination = destination,
                uri = uri
        )

    }

    fun runInstallation(destination: String, uri: Uri) {
        val install = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider whose configured paths cover this file; the
        // installer gets read access through the flag below.
        val contentUri = FileProvider.getUriForFile(
                context, authority, File(destination)
        )
        install.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        install.data = contentUri
        context.startActivity(install)
    }

    // For package a.b.c this yields a-b-c.apk.
    private fun generateApkName(): String {
        return appPackageName.replace(".", "-") + ".apk"
    }

    private fun showInstallOption(destination: String, uri: Uri) {
        val onComplete = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Ignores completion broadcasts for other downloads.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                onDownloadFinished.invoke()
                runInstallation(destination, uri)
                // Unregisters itself so later completions do not start installation again.
                context.unregisterReceiver(this)
            }
        }

        context.registerReceiver(
                onComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    companion object {
        private const val APP_INSTALL_PATH = "\"application/vnd.android.package-archive\""
        private const val FILE_PROTOCOL = "file://"
        private const val MIME_TYPE = "application/vnd.android.package-archive"
    }
}
