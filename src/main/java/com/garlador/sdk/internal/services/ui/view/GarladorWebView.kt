/*
 * Shows a popup page in a transparent web view. loadContent must be called once the callbacks are
 * assigned. It styles the view, installs the FS-wrapped client and the "appInterface" bridge, and
 * loads the HTML with asset links added before its head ends. After the page finishes, the loaded
 * flag is set, so link taps go through handleNavigation to the callbacks. onSizeChanged and onDraw
 * share clipPath to clip drawing to rounded corners.
 */
package com.garlador.sdk.internal.services.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.popup.WebMessageBridge
import app.popup2.ContentContainerViewModel
import app.popup2.GarladorWebViewViewModel
import com.fullstory.FS
import com.garlador.sdk.internal.events.SOLWebTriggerEvent

/**
 * The popup's web view: loads the popup HTML with the SDK's script and style links injected, clips
 * its drawing to the content box's rounded corners and hands page events (JS bridge messages and
 * link taps) to the popup through its callbacks.
 */
internal class GarladorWebView : WebView {
    /**
     * Rebuilt in onSizeChanged and applied in every onDraw.
     */
    private val clipPath = Path()
    /**
     * Set by configureDisplay, but clipPath reads it only in onSizeChanged. A radius change
     * therefore reaches the clip on the next size change.
     */
    private var cornerRadius = 0f

    /** Set once the page has finished loading; navigation and resize events count only then. */
    internal var loaded = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    internal fun loadContent(viewModel: GarladorWebViewViewModel, containerViewModel: ContentContainerViewModel) {
        // Enables remote debugging of web contents only for debuggable app builds. The setting is
        // static, so it applies to every WebView in the process.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Runs before the page loads, so the rounded background and radius are in place for the
        // first layout.
        configureDisplay(viewModel, containerViewModel)

        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        this.webChromeClient = WebChromeClient()
        // Move events are consumed so the content does not scroll
        this.setOnTouchListener { _: View, event: MotionEvent -> event.action == MotionEvent.ACTION_MOVE }
        // Starts invisible. Nothing in this class makes it visible again.
        this.visibility = View.INVISIBLE

        FS.setWebViewClient(this, object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Set before calculateHeight runs, so link taps from here on go to the callbacks
                // instead of being left to the WebView.
                loaded = true
                view?.apply {
                    FS.trackWebView(this)
                    // Runs the page's calculateHeight() after every finished load, including later
                    // navigations inside the view.
                    loadUrl("javascript:calculateHeight();")
                }
            }

            // Both overloads route to handleNavigation. Older platform versions call the string
            // form, which is parsed into a Uri first.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleNavigation(this@GarladorWebView, request.url)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleNavigation(this@GarladorWebView, Uri.parse(url))
            }
        })
        // Exposes the bridge to page script under the name appInterface. It must be added before
        // loadDataWithBaseURL for the first page to see it.
        this.addJavascriptInterface(WebMessageBridge(this), "appInterface")

        FS.trackWebView(this)
        this.loadDataWithBaseURL(null, injectCommands(viewModel.content), "text/html", "utf-8", null)
    }

    /**
     * Save and restore keep the clip from leaking into anything drawn after this view.
     */
    public override fun onDraw(canvas: Canvas) {
        val checkpoint = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    /**
     * For example, w=300, h=200 and cornerRadius=16 give a 300×200 rectangle with 16-pixel rounded
     * corners.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipPath.addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }

    private fun init() {
        // Without this, the view could skip onDraw and the clip would never apply.
        setWillNotDraw(false)
        this.isVerticalScrollBarEnabled = false
        this.isHorizontalScrollBarEnabled = false
        this.scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
        this.overScrollMode = OVER_SCROLL_ALWAYS
    }

    private fun configureDisplay(viewModel: GarladorWebViewViewModel, containerViewModel: ContentContainerViewModel) {
        setBackgroundColor(Color.TRANSPARENT)
        background = GradientDrawable().apply {
            // The view's own colour is cleared first. The rounded drawable then paints the page
            // background, or nothing when backgrounds are off.
            setColor(if (viewModel.isBackgroundEnabled) viewModel.backgroundColor else Color.TRANSPARENT)
            cornerRadius = containerViewModel.borderRadius
        }
        cornerRadius = containerViewModel.borderRadius
        invalidate()
    }

    /** Adds the SDK's stylesheet and scripts from the app's assets to the page head. */
    private fun injectCommands(document: String): String {
        // With the lists below, this builds one stylesheet link and four script tags, in list
        // order. Every "</head>" is replaced, and a document with none is returned unchanged.
        var result = ""
        for (file in CSS_FILES) {
            result += "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///$ANDROID_ASSET/$file\">\n"
        }
        for (file in JS_FILES) {
            result += "<script type=\"text/javascript\" src=\"file:///$ANDROID_ASSET/$file\"></script>\n"
        }
        return document.replace("</head>", "\n$result\n</head>")
    }

    companion object {
        const val ANDROID_ASSET = "android_asset"
        private val CSS_FILES = listOf("css/GarladorStyle.css")
        private val JS_FILES = listOf(
            "js/Garlador_Nexus.js",
            "js/Garlador_Helpers.js",
            "js/Garlador_Communication.js",
            "js/Garlador_Monitor_tags.js"
        )

        /**
         * A link with a scheme goes to onTapWebExternalNavigation, one without to
         * onTapWebInternalNavigation; blocked pages are swallowed. Nothing is handled before the
         * page has loaded.
         */
        fun handleNavigation(view: GarladorWebView, uri: Uri?): Boolean {
            // Returning false lets the WebView load the URL itself. This is what happens for the
            // initial data load and for anything before onPageFinished.
            if (uri == null || !view.loaded) return false
            // A blocked-page URL calls no callback, but the true below still stops the load.
            if (!uri.toString().contains("about:blank#blocked")) {
                if (uri.scheme != null) {
                    view.onTapWebExternalNavigation(uri.toString())
                } else {
                    view.onTapWebInternalNavigation(uri.toString())
                }
            }
            // True tells the WebView not to load the URL, so every handled tap stays inside the
            // callbacks.
            return true
        }
    }

    /**
     * These lateinit callbacks throw UninitializedPropertyAccessException if read before
     * assignment. handleNavigation reads the two navigation ones once the page has loaded.
     */
    internal lateinit var onTapWebInternalNavigation: (String) -> Unit
    internal lateinit var onTapWebExternalNavigation: (String) -> Unit
    internal lateinit var onTapWebDismiss: () -> Unit
    internal lateinit var onTapWebTrigger: (SOLWebTriggerEvent) -> Unit
    internal lateinit var onWebViewContentLoaded: () -> Unit
    internal lateinit var onWebViewHeightUpdated: (Int?, Int?) -> Unit
}
