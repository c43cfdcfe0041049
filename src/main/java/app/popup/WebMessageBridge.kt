/*
 * Receives JSON messages from page scripts through a JavaScript interface and turns them into
 * callbacks on the owning web view. postMessage logs and parses each string, then branches on its
 * type field. Dismiss, navigation and resize work is handed to webView.post so it runs on the
 * view's main thread, while trigger and emit messages are handled on the calling thread. Messages
 * with an unknown type are logged and otherwise ignored.
 */
package app.popup

import android.net.Uri
import android.webkit.JavascriptInterface

import com.garlador.sdk.internal.SdkHolder
import com.garlador.sdk.internal.events.SOLWebTriggerEvent
import com.garlador.sdk.internal.events.SOLWebTriggerType
import com.garlador.sdk.internal.services.ui.view.GarladorWebView

import app.util2.GarladorLogger

import org.json.JSONException
import org.json.JSONObject

internal class WebMessageBridge(private val webView: GarladorWebView) {
    /**
     * Called by the WebView on its JavaScript bridge thread, not the UI thread. Malformed JSON, or
     * a message with no type key, makes JSONObject throw JSONException out of this method, since
     * get throws on a missing key.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun postMessage(message: String) {
        GarladorLogger.logDebug("Garlador-WebView", "Console log payload: $message")
        val event = JSONObject(message)
        if (event["type"] == "action_dismiss") {
            this.webView.post { this.webView.onTapWebDismiss.invoke() }
        } else {
            val messageType = event["type"]
            var targetUrl: String? = null
            if (messageType == "action_trigger") {
                val messageValue = event["message"]
                // A message field that is not a nested object is skipped, and no callback fires.
                val jsonObject: JSONObject? = messageValue as? JSONObject
                if (jsonObject != null) {
                    val trigger = jsonObject
                    // optString returns an empty string for a missing type, which falls to NONE
                    // like any unrecognized tag.
                    val webTriggerType: SOLWebTriggerType = when (trigger.optString("type")) {
                        "tags_a" -> SOLWebTriggerType.LINK
                        "tags_button" -> SOLWebTriggerType.BUTTON
                        "tags_background" -> SOLWebTriggerType.BACKGROUND
                        "tags_image" -> SOLWebTriggerType.IMAGE
                        else -> SOLWebTriggerType.NONE
                    }

                    this.webView.onTapWebTrigger.invoke(
                        SOLWebTriggerEvent(
                            webTriggerType,
                            trigger.optString(
                                "payload"
                            ),
                            trigger.optString("message")
                        )
                    )
                }
            } else if (event["type"] == "action_navigation") {
                val target = event["target"]
                // A target that is not a string, such as a number, leaves targetUrl null, and
                // nothing is posted.
                if (target is String) {
                    targetUrl = target
                }
                if (targetUrl != null) {
                    val uri = Uri.parse(targetUrl)
                    this.webView.post { GarladorWebView.Companion.handleNavigation(this.webView, uri) }
                }
            } else if (event["type"] == "action_resize") {
                // Missing sizes default to 0; toInt truncates, so a height of 120.9 becomes 120.
                val h = event.optDouble("height", 0.0).toInt()
                val w = event.optDouble("width", 0.0).toInt()
                GarladorLogger.logVerbose("height: $h, width: $w")
                this.webView.post { notifyContentLoaded(this.webView, h, w) }

            } else if (event["type"] == "action_emit") {
                val messageValue = event["message"]
                val jsonObject2: JSONObject? = messageValue as? JSONObject
                if (jsonObject2 != null) {
                    val message = jsonObject2
                    GarladorLogger.logDebug("Garlador-WebView", "postMessage: $message")
                    try {
                        SdkHolder.getInstance().emitEvent(
                            message.optString("type"),
                            if (message.optDouble("amount", -1.0) >= 0.0) message.optDouble(
                                "amount",
                                -1.0
                            ) else null,
                            message.optString("custom")
                        )
                    } catch (e: Exception) {
                        // Any exception from emitEvent is caught and dropped here, so it never
                        // leaves postMessage.
                        Unit
                    }
                }
            }
        }
    }

    companion object {
        private fun notifyContentLoaded(view: GarladorWebView, height: Int, width: Int) {
            // Checked when the posted block runs on the UI thread, not when the message arrives. A
            // resize that lands before the view reports loaded fires no callbacks and is not
            // stored for later.
            if (view.loaded) {
                view.onWebViewContentLoaded.invoke()
                view.onWebViewHeightUpdated.invoke(height, width)
                view.announceForAccessibility("Web content loaded")
            }
        }
    }
}
