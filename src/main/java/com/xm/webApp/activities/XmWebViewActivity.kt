/*
 * Hosts a WebView that loads a URL passed in intent extras, optionally adding a key through
 * UrlHelper.appendUrlQuery and sending custom request headers, and links it to a swipe-to-refresh
 * spinner, a toolbar and analytics. Builder.launch packs those extras and stores its tracker in a
 * static companion field. The nested WebViewClient reads that tracker to report errors and page
 * starts until an onDestroy that is not a configuration change clears it. XmWebChromeClient drives
 * the spinner from load progress, shows full-screen custom views, asks for camera permission and
 * opens a file/camera chooser, whose result comes back through onActivityResult via the shared
 * filePathCallback and pendingImageUri fields. XmWebViewClient hands messaging, mail, phone and
 * other non-web links to outside apps, reloads same-host links with the key and headers, and logs
 * deposit results and CDN-blocked responses.
 */
package com.xm.webapp.activities

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fullstory.FS
import com.trading.core.ui.databinding.BindableText
import com.trading.core.util.orElse
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.Deposit
import com.xm.analytics.Event
import com.xm.analytics.parameter.StringParameter
import com.xm.app.ai.ui.AIWebViewActivity
import com.xm.feature.client_support.utils.openLineApp
import com.xm.feature.client_support.utils.openTelegram
import com.xm.feature.client_support.utils.openViber
import com.xm.feature.client_support.utils.openWhatsApp
import com.xm.logger.BugTracker
import com.xm.sharedui.managers.PermissionOptions
import com.xm.sharedui.managers.requestPermissionInContext
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webapp.R
import com.xm.webapp.ui.uimodels.isNotNullOrEmpty

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Open so subclasses can override getScreenTag and isStandardWebView; it implements
 * SwipeRefreshFunctionality so that the pull gesture calls onRefresh, which reloads the page.
 */
open class XmWebViewActivity : AppCompatActivity(), SwipeRefreshFunctionality {

    /**
     * The extra keys below are shared by Builder.launch, which writes them, and the lazy fields,
     * which read them, so both sides must keep the same strings.
     */
    companion object {
        private const val INTENT_ARG_DOMAIN = "domain_url"
        private const val INTENT_ARG_SECRET_KEY = "secret_key"
        private const val INTENT_ARG_USER_AGENT = "user_agent"
        private const val INTENT_ARG_HEADERS = "headers"
        /**
         * Request code for the chooser started in onShowFileChooser, matched again in
         * onActivityResult.
         */
        private const val PICK_FILE_RQ_CODE = 1
        private const val LOCATION_PERMISSION_RQ_CODE = 2

        /**
         * Static, so it outlives a single activity instance: Builder.launch sets it before
         * starting the activity, and onDestroy clears it only when the activity is not being
         * recreated.
         */
        private var tracker: XmWebViewTracker? = null
    }

    val webView: WebView by lazy { findViewById(R.id.act_webview_wv) }
    val swipeRefreshLayout: SwipeRefreshLayout by lazy { findViewById(R.id.act_webview_swipe_refresh) }
    /**
     * Falls back to an empty string when the extra is missing; reportError and the same-host check
     * in shouldOverrideUrlLoading compare against this original URL, not the current page.
     */
    val url: String by lazy { intent.getStringExtra(INTENT_ARG_DOMAIN) ?: "" }
    /**
     * Read from the secret-key extra despite its name; when non-null it is added to the first URL
     * and to later same-host navigations.
     */
    private val domain: String? by lazy { intent.getStringExtra(INTENT_ARG_SECRET_KEY) }
    private val userAgent: String by lazy { intent.getStringExtra(INTENT_ARG_USER_AGENT) ?: "" }
    /**
     * A safe cast, so a missing extra or one of another type gives null, and loadUrl then sends no
     * extra headers.
     */
    private val headers: HashMap<String, String>? by lazy { intent.getSerializableExtra(INTENT_ARG_HEADERS) as? HashMap<String, String> }

    private val downloadHandler = DownloadHandler(this)

    /**
     * Holds the WebView callback of the chooser that is open; it must get exactly one value or
     * null, or the page's file input stays blocked.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI of the temp file the camera writes into; it is used as the result when the
     * chooser returns no data URI.
     */
    private var pendingImageUri: Uri? = null

    open fun getScreenTag(): BugTracker.ScreenTag = BugTracker.ScreenTag.WEB_VIEW

    /**
     * Reports false only for instances of the AIWebViewActivity subclass.
     */
    open fun isStandardWebView(): Boolean = this !is AIWebViewActivity

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Stays null unless a file or photo was picked, so cancelling or an empty result hands the
        // page null.
        var results: Array<Uri>? = null

        if (resultCode == Activity.RESULT_OK) {
            val data = intent?.data
            when (requestCode) {
                PICK_FILE_RQ_CODE -> {
                    if (data != null) {
                        results = arrayOf(data)
                    } else if (pendingImageUri != null) {
                        results = arrayOf(pendingImageUri as Uri)
                    }
                }
            }
        } else if (requestCode == PICK_FILE_RQ_CODE) {
            // The callback is nulled right after, which turns the onReceiveValue call below into a
            // no-op and keeps the callback to a single delivery.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
        // Other request codes leave filePathCallback untouched, apart from the reset below.
        filePathCallback?.onReceiveValue(results)
        pendingImageUri = null
        filePathCallback = null
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Walks back through the page history first; the activity closes only once the history is
        // empty.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        val webView = this.webView

        webView.settings.apply {
            // The activity's user agent (WebSettings has an Int userAgent of its own).
            val ua = this@XmWebViewActivity.userAgent
            if (ua.isNotEmpty()) {
                userAgentString = ua
            }
            // File and content access stay enabled for the page itself, while file URLs are kept
            // from reading other files or origins.
            allowContentAccess = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
        }
        webView.webChromeClient = XmWebChromeClient()
        FS.setWebViewClient(webView, XmWebViewClient())
        webView.setDownloadListener(downloadHandler)

        // A URL that already holds the key is left unchanged, so the key is never appended twice.
        var urlToLoad = url

        domain?.let {
            if (!urlToLoad.contains(it)) {
                urlToLoad = UrlHelper.appendUrlQuery(urlToLoad, it)
            }
        }

        val headers = headers

        FS.trackWebView(webView)

        // A null headers map loads the URL with no extra request headers.
        webView.loadUrl(urlToLoad, headers)

        setSupportActionBar(findViewById(R.id.toolbar_live))
        supportActionBar?.apply {
            setHomeAsUpIndicator(null)
        }

        swipeRefreshLayout.apply {
            // Starts the spinner for the first load; onProgressChanged or an error callback turns
            // it off.
            isRefreshing = true
            setOnRefreshListener(this@XmWebViewActivity)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_web_view, menu)
        return true
    }

    override fun onDestroy() {
        webView.destroy()
        swipeRefreshLayout.apply {
            setOnRefreshListener(null)
        }
        // On rotation the activity is recreated and the new instance still needs the tracker, so
        // it is kept.
        if (!isChangingConfigurations) {
            tracker = null
        }
        BugTracker.getInstance().clearScreen(getScreenTag(), javaClass.simpleName)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_close -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("NewApi")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSION_RQ_CODE -> {
                if (grantResults.isNotEmpty()) {
                    val turnOnGPS = grantResults[0]
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Called by the swipe gesture; the spinner is then cleared by onProgressChanged once the
     * reload reaches 100.
     */
    override fun onRefresh() {
        webView.reload()
    }

    override fun onResume() {
        super.onResume()
        // Screen tag and class name are stored on resume and cleared in onDestroy, so the tracker
        // reflects whichever instance is in front.
        BugTracker.getInstance().currentScreen = getScreenTag()
        BugTracker.getInstance().currentScreenPath = this.javaClass.simpleName
    }

    /**
     * Callbacks that XmWebViewClient sends to the static tracker: load and SSL errors go to
     * onError, and every page start goes to onPageStarted2.
     */
    interface XmWebViewTracker {
        fun onError(activity: XmWebViewActivity, url: String, error: String)
        fun onException(activity: XmWebViewActivity, exception: Exception)
        fun onPageStarted2(activity: XmWebViewActivity, url: String)
    }

    /**
     * Collects launch options; its domain becomes the URL to load, and its key becomes the value
     * appended to same-host URLs.
     */
    class Builder {
        var domain: String = ""
        var key: String? = null
        var tracker: XmWebViewTracker? = null
        var headers: HashMap<String, String>? = null

        fun launch(activity: Activity, destinationClass: Class<*>) {
            val intent = Intent(activity, destinationClass).apply {
                putExtra(INTENT_ARG_DOMAIN, domain)
                putExtra(INTENT_ARG_SECRET_KEY, key)
                // An empty user agent makes onCreate keep the WebView's default user agent string.
                putExtra(INTENT_ARG_USER_AGENT, "")
                putExtra(INTENT_ARG_HEADERS, headers)
            }
            // Set before startActivity so the tracker is already in place when the new activity's
            // clients fire.
            XmWebViewActivity.Companion.tracker = tracker
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.open_in, R.anim.open_out)
        }
    }

    /**
     * Inner class, so it can reach the activity's window, spinner and the filePathCallback and
     * pendingImageUri fields.
     */
    private inner class XmWebChromeClient : WebChromeClient() {

        var customView: View? = null
        /**
         * Holds the activity orientation saved when a custom view is shown; onHideCustomView
         * restores it.
         */
        var requestedOrientation: Int = -1
        /**
         * UI state saved in onShowCustomView and restored in onHideCustomView on versions below R.
         */
        var systemUiVisibility: Int = View.SYSTEM_UI_FLAG_FULLSCREEN

        @Throws(IOException::class)
        private fun createImageFile(): File {
            // The timestamp prefix is followed by a random suffix from createTempFile and the .jpg
            // extension, so each call gives a new file.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_$timeStamp" + "_"
            // App-specific external Downloads folder, which needs no storage permission; a null
            // result makes createTempFile use the default temp directory.
            val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            return File.createTempFile(imageFileName, ".jpg", storageDir)
        }

        private fun getFallbackPermissionOptions(): PermissionOptions {
            return PermissionOptions(
                deniedTitle = BindableText.ofResource(R.string.web_view_permission_rationale_title),
                deniedMessage = BindableText.ofResource(R.string.web_view_permission_rationale_message))
        }

        /**
         * Reverses onShowCustomView: removes the full-screen view, then restores the system bars
         * and the saved orientation.
         */
        override fun onHideCustomView() {
            (window?.decorView as FrameLayout).removeView(customView)
            customView = null

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                window?.decorView?.systemUiVisibility = systemUiVisibility
            } else {
                window?.setDecorFitsSystemWindows(true)
            }

            this@XmWebViewActivity.requestedOrientation = requestedOrientation
        }

        /**
         * Only video capture is handled: the camera permission is requested and only that resource
         * is granted, and only once the user allows it.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            for (permission in request.resources) {
                when (permission) {
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                        requestPermissionInContext(
                            context = this@XmWebViewActivity,
                            permission = Manifest.permission.CAMERA,
                            onPermissionGranted = { request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) },
                            options = getFallbackPermissionOptions())
                    }
                }
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Reads the WebView's own progress rather than newProgress; for example, at 45 with no
            // spinner it starts the spinner, and at 100 with the spinner on it stops it.
            val viewProgress = view.progress
            swipeRefreshLayout.apply {
                when {
                    isRefreshing && viewProgress == 100 -> isRefreshing = false
                    !isRefreshing && viewProgress != 100 -> isRefreshing = true
                }
            }
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // if a view already exists then immediately terminate the new one
            if (customView != null) {
                // Tells WebView the second view was dismissed, so only one full-screen view is
                // shown at a time.
                callback.onCustomViewHidden()
                return
            }

            customView = view

            // Save the system UI visibility to return to the original state
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Uses the saved flags to restore the UI on hide; the full-screen view is added
                // with MATCH_PARENT in both directions.
                systemUiVisibility = window?.decorView?.windowSystemUiVisibility ?: View.GONE
                (window?.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
                // Set UI to fullscreen
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            } else {
                systemUiVisibility = window?.decorView?.visibility ?: View.GONE
                (window?.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
                window?.setDecorFitsSystemWindows(false)
            }

            // Saves the activity's orientation into this client's field of the same name, which
            // onHideCustomView reads.
            requestedOrientation = this@XmWebViewActivity.requestedOrientation
        }

        @SuppressLint("QueryPermissionsNeeded")
        override fun onShowFileChooser(webView: WebView,
                                       filePathCallback: ValueCallback<Array<Uri>>,
                                       fileChooserParams: FileChooserParams): Boolean {
            // A chooser still open gets null first, so WebView is never left waiting on a callback
            // that has been replaced.
            if (this@XmWebViewActivity.filePathCallback != null) {
                this@XmWebViewActivity.filePathCallback?.onReceiveValue(null)
            }
            this@XmWebViewActivity.filePathCallback = filePathCallback

            // The camera is offered only when some app handles image capture and a temp file can
            // be made; in every other case the camera intent is dropped or never offered.
            var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent!!.resolveActivity(packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    BugTracker.getInstance().logAsync(3, "WebView", "Unable to create Image File", ex, null)
                }
                // The FileProvider URI lets the camera app write into this app's file; the same
                // URI is kept for onActivityResult.
                if (photoFile != null) {
                    val uri = FileProvider.getUriForFile(this@XmWebViewActivity,
                                                         getString(R.string.file_provider_authority),
                                                         photoFile)
                    this@XmWebViewActivity.pendingImageUri = uri
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                } else {
                    takePictureIntent = null
                }
            }

            // Document picker for any MIME type; it is the chooser's main intent, and the camera
            // is added as an extra option.
            val documentIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            documentIntent.addCategory(Intent.CATEGORY_OPENABLE)
            documentIntent.type = "*/*"

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, documentIntent)
            // With no camera intent, an empty array leaves only the document picker.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                                   takePictureIntent?.let { arrayOf(it) } ?: arrayOf())
            startActivityForResult(chooserIntent, PICK_FILE_RQ_CODE)

            // Returning true tells WebView that the callback will be answered, which happens in
            // onActivityResult.
            return true
        }
    }

    private inner class XmWebViewClient : WebViewClient() {

        /**
         * Stops the spinner and reports the activity's start URL together with the failing
         * request, e.g. "Error: net::ERR_X for request <failing url>".
         */
        private fun reportError(error: String, request: String) {
            swipeRefreshLayout.isRefreshing = false
            tracker?.onError(activity = this@XmWebViewActivity,
                             url = url,
                             error = "Error: $error for request $request")
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            // The toolbar's up arrow shows only while there is history to go back to, and tapping
            // it goes back through onBackPressed.
            supportActionBar?.setDisplayHomeAsUpEnabled(view.canGoBack())
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // A PDF link is reloaded inside an online document viewer; the host check stops the
            // viewer's own URL from triggering this again.
            if (!url.contains("docs.google.com") && url.endsWith(".pdf")) {
                val pdfUrl = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}"
                FS.trackWebView(view)
                view.loadUrl(pdfUrl)
            }
            // Runs for every page start, including the PDF redirect above.
            tracker?.onPageStarted2(activity = this@XmWebViewActivity, url = url)
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?,
                                     request: WebResourceRequest?,
                                     error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Both error overloads route through reportError, so the tracker message has the same
            // format whatever the API level.
            reportError(error = error?.description.toString(),
                        request = request?.url.toString())
        }

        override fun onReceivedHttpError(view: WebView?,
                                         request: WebResourceRequest?,
                                         errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)

            // The response counts as blocked only when its server header contains "akamai" in any
            // case; a missing response or header counts as false.
            val isAkamaiError = errorResponse
                ?.responseHeaders
                ?.get("server")
                ?.contains("akamai", ignoreCase = true)
                .orElse { false }

            if (isAkamaiError) {
                val urlPath = request?.url?.path
                // Blocked image requests for png and svg are ignored, so only the remaining
                // resources are logged.
                if (urlPath?.endsWith("png") == true || urlPath?.endsWith("svg") == true) {
                    return
                }
                val url = request?.url.toString()
                val cookie = CookieManager.getInstance().getCookie(url)
                val cookieLog = "sanitizerSkip" + url
                // Keeps only cookie names, not values; for example "a=1; b=2" splits into "a=1"
                // and " b=2", which become "a" and "b", joined as "a;b".
                val cookieValue = cookie.orEmpty().split(";").joinToString(";") { it.substringBefore("=").trim() }
                val params = mapOf("url" to cookieLog, "cookie" to cookieValue)

                BugTracker.getInstance().logAsync(3,
                                                       "AkamaiInvestigationCN",
                                                       "API failed Akamai blocked " + errorResponse?.statusCode.toString() + " " + request?.url?.host,
                                                       null,
                                                       params)
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedSslError(view: WebView?,
                                        handler: SslErrorHandler?,
                                        error: SslError?) {
            // The base WebViewClient cancels the load on an SSL error, so the spinner is stopped
            // and the tracker is told here.
            super.onReceivedSslError(view, handler, error)
            swipeRefreshLayout.isRefreshing = false
            tracker?.onError(this@XmWebViewActivity, url, error?.toString() ?: "SSL error!")
        }

        /**
         * Logs the crash with the current URL and then closes the screen, because this WebView can
         * no longer be used.
         */
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
            BugTracker.getInstance().logAsync(
                3,
                "WebView",
                "Rendering exception",
                null,
                mapOf("url" to view.url.toString(), "error" to detail?.toString()))
            finish()
            // Returning true tells the system the crash was handled, so the app process keeps
            // running.
            return true
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Sends the request form to the string form, so both API levels follow the same rules.
            return shouldOverrideUrlLoading(view, request.url.toString())
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Messaging, mail and phone schemes open outside apps; runCatching means a missing app
            // fails quietly, and returning true stops the WebView from loading the link.
            if (url.startsWith("whatsapp:", ignoreCase = true)) {
                runCatching { this@XmWebViewActivity.openWhatsApp(url) }
                return true
            }
            if (url.startsWith("https://line.me/R/", ignoreCase = true)) {
                runCatching { this@XmWebViewActivity.openLineApp(url) }
                return true
            }
            if (url.startsWith("viber:", ignoreCase = true)) {
                runCatching { this@XmWebViewActivity.openViber(url) }
                return true
            }
            if (url.startsWith("tg:", ignoreCase = true)) {
                runCatching { this@XmWebViewActivity.openTelegram(url) }
                return true
            }
            if (url.startsWith("mailto:", ignoreCase = true)) {
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                return true
            }
            if (url.startsWith("tel:", ignoreCase = true)) {
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                return true
            }
            // Any other non-http scheme is tried as an outside intent; only failures are logged,
            // and the WebView never loads the link.
            if (!url.startsWith("http", ignoreCase = true)) {
                val runCatching = runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                if (runCatching.isFailure) {
                    val params = mutableMapOf("url" to url)
                    BugTracker.getInstance().logWithExtras(2, "WebView not able to handle url", params)
                }
                return true
            }
            // With a non-blank key, a link to the start URL's host is loaded by hand with the key
            // and headers, so each same-host page carries them; such links return before the
            // deposit check below.
            domain?.let {
                if (it.isNotBlank()) {
                    val baseUrl = Uri.parse(this@XmWebViewActivity.url)
                    val nextUrl = Uri.parse(url)
                    // A URL with no host never matches, so relative or odd links fall through to
                    // the default load.
                    if (nextUrl.host != null && baseUrl.host == nextUrl.host) {
                        var urlToLoad = url
                        if (!urlToLoad.contains(it)) {
                            urlToLoad = UrlHelper.appendUrlQuery(urlToLoad, it)
                        }
                        val headers = this@XmWebViewActivity.headers
                        FS.trackWebView(view)
                        view.loadUrl(urlToLoad, headers)
                        return true
                    }
                }
            }
            // Deposit result pages are logged but still load normally, because the method ends
            // with false.
            if (url.contains("payment/deposit") || url.contains("payment/result/forward")) {
                val depositSuccessRegex = "payment/deposit/(.*?)/(success|check|fail)".toRegex()
                val pmsDepositSuccessRegex = "payment/result/forward/(.*?)/(success|check|fail)".toRegex()
                // For example, ".../payment/deposit/card/success" gives group 1 "card" and group 2
                // "success", which log Deposit.SUCCESS with q_dpm set to "card".
                val depositSuccessResult = depositSuccessRegex.find(url) ?: pmsDepositSuccessRegex.find(url)
                if (depositSuccessResult != null) {
                    var depositAction: String = depositSuccessResult.groupValues[1]
                    var depositStatus: String = depositSuccessResult.groupValues[2]
                    if (depositAction.isNotNullOrEmpty() && depositStatus.isNotNullOrEmpty()) {
                        with(AnalyticsManager.getInstance()) {
                            val bundle = AnalyticsBundle(null)
                            StringParameter("q_dpm", depositAction).apply(bundle)
                            when (depositStatus) {
                                "success" -> Deposit.SUCCESS
                                "check" -> Deposit.CHECK
                                "fail" -> Deposit.FAIL
                                else -> null
                            }?.let {
                                with(Event) { it.logDeposit(bundle) }
                            }
                        }
                    }
                }
            }
            // False lets the WebView load the URL itself.
            return false
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Older API error callback; null values become the text "null" through toString.
            reportError(error = description.toString(), request = failingUrl.toString())
        }
    }

}
