/*
 * Shows the popup's HTML in a WebView that clips its drawing to rounded corners and injects asset
 * CSS and scripts into the page head. The host must assign all the lateinit callbacks and then
 * call applyViewModel, which styles the view, installs the clients and the JS bridge, and loads
 * the content. Once the page finishes, isLoaded turns true; from then on link clicks and bridge
 * messages are turned into callback calls on the UI thread. Before that point, navigation is left
 * to the WebView and resize messages are ignored.
 */
package com.garlador.sdk.presentation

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
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.popup2.GarladorWebViewViewModel
import com.fullstory.FS
import org.json.JSONObject

/**
 * This custom WebView clips its drawing to a rounded rectangle using the supplied corner radius.
 */
internal class GarladorWebView : WebView {
    /**
     * Rebuilt from the current size and cornerRadius on every size change, then used as the clip
     * in onDraw.
     */
    private val clipPath = Path()
    private var cornerRadius = 0f

    /**
     * Stays false until the first onPageFinished; handleUri and the resize messages only act once
     * it is true.
     */
    internal var isLoaded = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    // region internal methods
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    internal fun applyViewModel(viewModel: GarladorWebViewViewModel, containerViewModel: ContentContainerViewModel){
        // Remote content debugging is switched on only when the app is built as debuggable.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        configureDisplay(viewModel, containerViewModel)

        val settings = this.settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        this.setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY)
        this.webChromeClient = WebChromeClient()
        // Consume move events so the content does not scroll
        this.setOnTouchListener { _: View, event: MotionEvent -> event.action == MotionEvent.ACTION_MOVE }
        // The view starts invisible; applyViewModel itself never makes it visible again.
        this.visibility = View.INVISIBLE

        FS.setWebViewClient(this, object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Setting the flag first means the navigation and resize handling below are active
                // before the height script runs.
                isLoaded = true
                view?.apply {
                    FS.trackWebView(this)
                    // Calls the page-side calculateHeight function after load, which can lead to
                    // an action_resize message through the bridge.
                    loadUrl("javascript:calculateHeight();")
                }
            }

            // Returning false lets the WebView load the URL itself, which is what happens for
            // every URL before isLoaded is set.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleUri(view, request.url)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUri(view, Uri.parse(url))
            }
        })
        // The page reaches JSBridge as window.appInterface, and its postMessage is the only
        // exposed method.
        this.addJavascriptInterface(JSBridge(), "appInterface")

        val injectedHtml = injectGarladorSDKCommands(viewModel.content)
        FS.trackWebView(this)
        this.loadDataWithBaseURL(null, injectedHtml, "text/html", "utf-8", null)

    }
    // endregion

    // region WebView

    public override fun onDraw(canvas: Canvas) {
        // Saving and restoring the canvas keeps the rounded clip from leaking into anything drawn
        // after this view.
        val checkpoint = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip path depends on the view's width and height, so it has to be rebuilt whenever
        // these change.
        updateClipPath()
    }

    inner class JSBridge {
        @JavascriptInterface
        fun postMessage(message: String) {
            // Runs on a WebView background thread, which is why each action is posted to the UI
            // thread; the message must be a JSON object with a "type" key, and unknown types are
            // ignored.
            val jsonMessage = JSONObject(message)
            when {
                jsonMessage["type"] == "action_dismiss" -> {
                    post { onTapWebDismiss() }
                }
                jsonMessage["type"] == "action_trigger" -> {
                    val value = jsonMessage["message"] as? String
                    if (value != null) {
                        post { onTapWebTrigger(value) }
                    }
                }
                jsonMessage["type"] == "action_navigation" -> {
                    val target = jsonMessage["target"] as? String
                    if (target != null) {
                        post { handleUri(this@GarladorWebView, Uri.parse(target)) }
                    }
                }
                jsonMessage["type"] == "action_resize" -> {
                    // Missing or non-numeric sizes become 0 and fractions are truncated, so a
                    // height of 312.8 arrives as 312.
                    val height: Int = jsonMessage.optDouble("height", 0.0).toInt()
                    val width: Int = jsonMessage.optDouble("width", 0.0).toInt()
                    post {
                        // Checked inside the posted block, so a message sent before the page
                        // finished is dropped even if it is handled later.
                        if (this@GarladorWebView.isLoaded) {
                            // First call the content update, then the resize event
                            onWebViewContentLoaded()
                            onWebViewHeightUpdated(height, width)
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region private methods
    private fun init() {
        // WebView can skip onDraw; clearing this flag makes sure the clipping override runs.
        setWillNotDraw(false)
        this.isVerticalScrollBarEnabled = false
        this.isHorizontalScrollBarEnabled = false
        this.scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
        this.overScrollMode = OVER_SCROLL_ALWAYS
    }


    private fun updateClipPath() {
        clipPath.reset()
        val w = width.toFloat()
        val h = height.toFloat()
        // Covers the whole view with the same radius on both axes; a radius of 0 gives a plain
        // rectangle.
        clipPath.addRoundRect(0f, 0f, w, h, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }

    private fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        invalidate()
    }

    private fun configureDisplay(viewModel: GarladorWebViewViewModel, containerViewModel: ContentContainerViewModel) {
        setBackgroundColor(Color.TRANSPARENT)
        val backgroundDrawable = GradientDrawable().apply {
            setColor(if (viewModel.isBackgroundEnabled) viewModel.backgroundColor else Color.TRANSPARENT)
            cornerRadius = containerViewModel.borderRadius
        }
        background = backgroundDrawable
        setCornerRadius(containerViewModel.borderRadius)
    }

    private fun handleUri(view: WebView, uri: Uri?) : Boolean{
        // A null URI, or any navigation before the page has loaded, is left to the WebView.
        if (uri == null || !isLoaded) return false
        // Blocked loads are swallowed: no callback fires, but true is still returned, so nothing
        // is loaded.
        if (!uri.toString().contains("about:blank#blocked", ignoreCase = false)) {
            // Any URI with a scheme, such as https or a deep link, counts as external; relative
            // links without a scheme go to the internal callback.
            if (uri.scheme != null) {
                onTapWebExternalNavigation(uri.toString())
            } else {
                onTapWebInternalNavigation(uri.toString())
            }
        }
        return true
    }
    // endregion

    // region injected methods

    private fun injectGarladorSDKCommands(document: String) :  String{
        // The CSS link is injected before the scripts, so in the final head the stylesheet comes
        // first, followed by the four scripts in list order.
        val commands = ArrayList<String>()
        var resultDocument = document

        // Inject GarladorStyle.css
        commands.add("css/GarladorStyle.css")
        resultDocument = injectHeadCSSCommands(resultDocument, commands)

        // Inject Garlador Tracking JS script (Garlador_Nexus, Garlador_Helpers, Garlador_Communication, Garlador_Monitor_tags)
        commands.clear()
        commands.add("js/Garlador_Nexus.js")
        commands.add("js/Garlador_Helpers.js")
        commands.add("js/Garlador_Communication.js")
        commands.add("js/Garlador_Monitor_tags.js")
        resultDocument = injectHeadJavaScriptCommands(resultDocument, commands)

        return resultDocument
    }

    private fun injectHeadJavaScriptCommands(document: String, filesToLink: List<String>): String {
        return injectHeadCommands(document, "<script type=\"text/javascript\" src=\"%s\"></script>\n", filesToLink)
    }

    private fun injectHeadCSSCommands(document: String, filesToLink: List<String>): String {
        return injectHeadCommands(document, "<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\">\n", filesToLink)
    }

    private fun injectHeadCommands(document: String, format: String, filesToLink: List<String>): String {
        var result = ""
        for (filePath in filesToLink) {
            result += String.format(format, "file:///${ANDROID_ASSET}/" + filePath)
        }

        if (result.isNotEmpty()) {
            result = "\n$result\n"
            // Every "</head>" match gets the tags in front of it; a document without "</head>" is
            // returned unchanged, with nothing injected.
            return document.replace("</head>", result + "</head>")
        }

        return document
    }

    // endregion

    // region public

    companion object {
        const val GARLADOR_DEEPLINK_SCHEME = "garlador_deeplink://"
        const val ANDROID_ASSET = "android_asset"
    }

    /**
     * These callbacks must all be assigned before the page loads or sends bridge messages; reading
     * one that is still unset throws UninitializedPropertyAccessException.
     */
    internal lateinit var onTapWebInternalNavigation: (String) -> Unit
    internal lateinit var onTapWebExternalNavigation: (String) -> Unit
    internal lateinit var onTapWebDismiss: () -> Unit
    internal lateinit var onTapWebTrigger: (String) -> Unit
    internal lateinit var onWebViewContentLoaded : () -> Unit
    internal lateinit var onWebViewHeightUpdated: (Int, Int) -> Unit
    // endregion
}
