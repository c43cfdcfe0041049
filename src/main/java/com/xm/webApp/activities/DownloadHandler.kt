/*
 * Turns a web view download into a DownloadManager request. The whole request is built before the
 * manager is looked up, so if no manager is available the download is dropped with a warning log
 * and nothing is enqueued.
 */
package com.xm.webapp.activities

import android.app.Activity
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import com.xm.logger.BugTracker

/**
 * The web view's downloads (statements, documents): each file goes to the system download
 * manager, with the page's cookies and user agent, into the public Downloads folder.
 */
class DownloadHandler(private val activity: Activity) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        // The name is guessed from the URL, Content-Disposition and MIME type. The same name
        // serves as the notification title and as the file name in Downloads.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimeType)
            // DownloadManager makes its own HTTP request, so the cookies stored for this URL are
            // copied in. If there are none, no header is added.
            CookieManager.getInstance().getCookie(url)?.let { addRequestHeader("Cookie", it) }
            userAgent?.let { addRequestHeader("User-Agent", it) }
            setTitle(fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        val manager = activity.getSystemService(DownloadManager::class.java)
        if (manager == null) {
            BugTracker.getInstance().logWithTag(2, "DownloadHandler", "no download manager for $fileName")
            return
        }
        manager.enqueue(request)
    }
}
