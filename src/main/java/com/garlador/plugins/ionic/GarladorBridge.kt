/*
 * Connects a Capacitor JavaScript layer to the Garlador SDK. Calls from JavaScript arrive as JSON
 * objects together with Action or OnCallback listeners, are forwarded to GarladorSDK, and results
 * come back as string maps. In the other direction, the class is the SDK's popup delegate and log
 * listener, and it turns each SDK callback into a named event on the GarladorBridgeDelegate set
 * with setDelegate. Popup open requests and navigation-dismiss requests take two steps: the SDK's
 * decision callback is held in a field until JavaScript answers through onStoreShouldOpen or
 * onStoreShouldDismiss, which also save the answer in private shared preferences. Events raised
 * while no delegate is set are not forwarded.
 */
package com.garlador.plugins.ionic

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.content.edit

import com.getcapacitor.JSObject
import com.garlador.sdk.GarladorLogListener
import com.garlador.sdk.GarladorPopupDelegate
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.events.metadata.ILoginMetadata
import com.garlador.sdk.events.metadata.IPopupContent

import org.json.JSONException
import org.json.JSONObject

class GarladorBridge(context: Context): GarladorLogListener, GarladorPopupDelegate {

    /**
     * Event name used by onMessage for each SDK log line it forwards to JavaScript.
     */
    object LogEventsNames {
        const val LOG_MESSAGE_RECEIVED = "onGarladorLogMessageReceived"
    }

    /**
     * Names under which popup lifecycle callbacks reach the delegate; the delegate receives these
     * exact strings.
     */
    object DelegateEventName {
        const val POPUP_SHOULD_OPEN = "popupShouldOpen"
        const val ON_POPUP_OPENED = "onPopupOpened"
        const val ON_POPUP_CLOSED = "onPopupClosed"
        const val ON_POPUP_CLICKED = "onPopupClicked"
        const val ON_NAVIGATION_DISMISS_POPUP = "onNavigationDismissPopup"
        const val NAVIGATION_SHOULD_DISMISS_POPUP = "navigationShouldDismissPopup"
    }

    /**
     * Keys in the private preferences file that hold JavaScript's last open and dismiss decisions.
     * Each key is removed when a new request of its kind arrives.
     */
    internal object StorageKeys {
        const val SHOULD_OPEN_POPUP = "garlador.shouldOpenPopup"
        const val SHOULD_DISMISS_POPUP = "garlador.shouldDismissPopup"
        const val PREFERENCES_KEY = "garlador_ionic_bridge"
    }

    private val preferences = context.getSharedPreferences(
        StorageKeys.PREFERENCES_KEY, Context.MODE_PRIVATE)

    /**
     * Used by runOnUiThread to hand SDK decision callbacks to the main thread when the answer
     * comes from another thread.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())



    /**
     * Result channel for request-style calls: onSuccess gets a map of string values, and onFailure
     * gets the exception caught while calling the SDK.
     */
    interface OnCallback {
        fun onSuccess(replay: Map<String, String>)
        fun onFailure(exception: Exception)
    }

    /**
     * Completion signal for calls that return no data; it is run after the work is done.
     */
    fun interface Action {
        fun execute()
    }

    /**
     * Receiver of events sent to JavaScript. The overload without data is used for popup opened,
     * closed and clicked.
     */
    interface GarladorBridgeDelegate {
        fun notifyEvent(name:String, data: JSObject)
        fun notifyEvent(name:String)
    }

    /**
     * Pending SDK decision callbacks, at most one of each. A field is set when the SDK asks and
     * cleared after JavaScript's answer is handed over. A newer request overwrites an unanswered
     * one.
     */
    private var callbackShouldOpen: GarladorPopupDelegate.OpenCallback? = null
    private var callbackShouldDismiss: GarladorPopupDelegate.DismissCallback? = null

    private var delegate: GarladorBridgeDelegate? = null

    /**
     * Registers this instance as the SDK's popup delegate at construction, so popup callbacks can
     * arrive before setDelegate is called; such callbacks are not forwarded.
     */
    init {
        GarladorSDK.delegate = this
    }


    /**
     * Log lines reach onMessage only after this registration. The Action runs once the listener is
     * registered.
     */
    fun onConnectLogListener(callback: Action) {
        GarladorSDK.registerGarladorLogListener(this)
        callback.execute()
    }

    fun onRemoveLogListener(callback: Action) {
        GarladorSDK.removeGarladorLogListener(this)
        callback.execute()
    }

    /**
     * Any exception from the action is caught and discarded, so a failing SDK callback does not
     * propagate out of the main-thread call.
     */
    private fun doSafely(action: Runnable) {
        try {
            action.run()
        } catch (e: Exception) {}
    }

    /**
     * Runs the action at once when already on the main thread; otherwise it posts the action to
     * the main looper and returns before it runs.
     */
    private fun runOnUiThread(action: Runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            doSafely(action)
        } else {
            mainThreadHandler.post { doSafely(action) }
        }
    }

    /**
     * Answers the pending open request in three steps. First the decision is written to
     * preferences, then it is handed to the SDK callback on the main thread, and then the field is
     * cleared so that a repeated call does not answer twice. With no pending request, only the
     * preference is written. Off the main thread, the caller's Action may run before the posted
     * decision is delivered.
     */
    fun onStoreShouldOpen(state: Boolean, callback: Action) {
        preferences.edit {
            putBoolean(StorageKeys.SHOULD_OPEN_POPUP, state)
        }

        // The lambda captures the callback, so clearing the field below does not affect a delivery
        // that is already posted.
        callbackShouldOpen?.let { callback ->
            runOnUiThread {
                callback.onDecision(state)
            }
        }
        callbackShouldOpen = null
        callback.execute()
    }

    /**
     * Same sequence as onStoreShouldOpen, applied to the navigation dismiss request and its own
     * preference key.
     */
    fun onStoreShouldDismiss(state: Boolean, callback: Action) {
        preferences.edit {
            putBoolean(StorageKeys.SHOULD_DISMISS_POPUP, state)
        }

        callbackShouldDismiss?.let { callback ->
            runOnUiThread {
                callback.onDecision(state)
            }
        }
        callbackShouldDismiss = null
        callback.execute()
    }

    fun onEmitEvent(metadata: JSONObject, callback: OnCallback): Any? {
        return try {
            // Missing keys fall back to an empty name and an amount of 0.0.
            val name = metadata.optString("name", "")
            val amount = metadata.optDouble("amount", 0.0)
            var customFields = metadata.optString("customFields", "{}")
            // An explicitly empty customFields string is also replaced, so the SDK receives "{}"
            // rather than an empty string.
            if (customFields == "") {
                customFields = "{}"
            }
            // Returns the SDK result after reporting it. If anything throws, onFailure runs and
            // the method returns Unit from the catch branch. A null result is reported as
            // hashedSubscriberId "null", because calling toString on null yields that text.
            GarladorSDK.onEmitEvent(name, amount, customFields).also {
                callback.onSuccess(mapOf("hashedSubscriberId" to it?.hashedSubscriberId.toString()))
            }
        }catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    fun onLogin(metadata: JSONObject, callback: OnCallback) {
        try {
            // The JavaScript keys "amount" and "popupToken" map to transactionAmount and token.
            // Transaction id and type are left null.
            val loginMetadata = BridgeLoginMetadata(
                brand = metadata.optString("brand", ""),
                branch = metadata.optString("branch", ""),
                email = metadata.optString("email", ""),
                customFields = metadata.optString("customFields", "{}"),
                keyType = metadata.optString("keyType", ""),
                keyValue = metadata.optString("keyValue", ""),
                transactionAmount = metadata.optDouble("amount", 0.0),
                memberId = metadata.optString("memberId", ""),
                token = metadata.optString("popupToken", "")
            )
            val result = GarladorSDK.onLogin(loginMetadata)
            // As in onEmitEvent, a null SDK result gives the string "null" here.
            callback.onSuccess(mapOf("hashedSubscriberId" to result?.hashedSubscriberId.toString()))
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    fun onLogout(callback: OnCallback) {
        try {
            GarladorSDK.onLogout(false)
            callback.onSuccess(mapOf())
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    fun onCurrentUser(callback: OnCallback) {
        // There is no try block here, so an exception from this SDK call reaches the caller
        // instead of onFailure. A null login info is reported as a failure.
        val loginInfo = GarladorSDK.getCurrentLoginInfo()
        loginInfo?.let {
            val replay = buildUserResponse(loginInfo)
            callback.onSuccess(replay)
        } ?: callback.onFailure(Exception("Failed to fetch current user"))
    }

    fun onDismissPopup(callback: OnCallback) {
        try {
            GarladorSDK.dismissGarladorPopup()
            callback.onSuccess(mapOf())
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Builds the reply with the same keys that onLogin reads, so JavaScript gets back the shape it
     * sent. Nulls become empty strings, customFields becomes "{}", and amount becomes text; for
     * example, 12.5 gives "12.5" and null gives "0".
     */
    private fun buildUserResponse(info : ILoginMetadata): Map<String, String> {
        return mapOf(
            "brand" to (info.brand ?: ""),
            "branch" to (info.branch ?: ""),
            "email" to (info.email ?: ""),
            "customFields" to (info.customFields ?: "{}"),
            "keyType" to (info.keyType ?: ""),
            "keyValue" to (info.keyValue ?: ""),
            "popupToken" to (info.token ?: ""),
            "memberId" to (info.memberId ?: ""),
            "amount" to (info.transactionAmount ?: 0).toString()
        )
    }

    /**
     * Both helpers skip any entry that JSONObject.put rejects and keep the others.
     * objectMapToJSONString accepts values of any type, while toJSONString accepts only strings.
     */
    companion object {
        private fun objectMapToJSONString(data: Map<String, Any?>): String {
            val jsonObject = JSONObject()
            data.forEach { (key, value) ->
                try {
                    jsonObject.put(key, value)
                } catch (e: JSONException) {}
            }
            return jsonObject.toString()
        }

        private fun toJSONString(data: Map<String, String>): String {
            val jsonObject = JSONObject()
            data.forEach { (key, value) ->
                try {
                    jsonObject.put(key, value)
                } catch (e: JSONException) {}
            }
            return jsonObject.toString()
        }
    }

    fun providerLibraryVersion(): String {
        return GarladorSDK.libraryVersion
    }

    fun providerOSVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    /**
     * Only one delegate is held, and a later call replaces the earlier one.
     */
    fun setDelegate(delegate: GarladorBridgeDelegate) {
        this.delegate = delegate
    }

    /**
     * JvmName makes the JVM getter getIsActiveNetworkLogs instead of Kotlin's default
     * isActiveNetworkLogs.
     */
    @get:JvmName("getIsActiveNetworkLogs")
    val isActiveNetworkLogs: Boolean
        get() = GarladorSDK.activeRestfullLogs

    /**
     * Writes straight through to the same SDK flag that the getter above reads.
     */
    fun setActiveNetworkLogs(state: Boolean) {
        GarladorSDK.activeRestfullLogs = state
    }

    /// GarladorLogListener Protocol CallBack Methods
    override fun onMessage(message: String) {
        // Each SDK log line becomes a LOG_MESSAGE_RECEIVED event with the text under "message".
        // Without a delegate, the line is dropped.
        delegate?.let {
            val jsObjectData = JSObject().apply {
                put("message", message)
            }
            it.notifyEvent(LogEventsNames.LOG_MESSAGE_RECEIVED, jsObjectData)
        }
    }

    /// GarladorPopupDelegate Protocol CallBack Methods
    override fun popupShouldOpenWithCallback(
        message: IPopupContent,
        callback: GarladorPopupDelegate.OpenCallback
    ) {
        // Kept until JavaScript answers through onStoreShouldOpen.
        callbackShouldOpen = callback

        // Clears the previous decision, so the stored value only ever reflects an answer to the
        // current request.
        preferences.edit {
            remove(StorageKeys.SHOULD_OPEN_POPUP)
        }

        delegate?.let {
            val jsObjectData = JSObject().apply {
                put("messageId", message.messageId)
                put("messageHTML", message.messageHTML)
                // Both maps are sent as JSON text rather than nested objects, so the JavaScript
                // side receives strings to parse.
                put("webhookParams", toJSONString(message.webhookParams))
                put("rawWebhookPayload", objectMapToJSONString(message.rawWebhookPayload))
            }
            it.notifyEvent(DelegateEventName.POPUP_SHOULD_OPEN, jsObjectData)
        }
    }

    override fun popupShouldDismissForNavigationOnClickTriggerWithCallback(
        urlString: String,
        callback: GarladorPopupDelegate.DismissCallback
    ) {
        // Kept until JavaScript answers through onStoreShouldDismiss.
        callbackShouldDismiss = callback

        // Same reset as for the open request, applied to the dismiss key.
        preferences.edit {
            remove(StorageKeys.SHOULD_DISMISS_POPUP)
        }

        delegate?.let {
            val jsObjectData = JSObject().apply {
                put("url", urlString)
            }
            it.notifyEvent(DelegateEventName.NAVIGATION_SHOULD_DISMISS_POPUP, jsObjectData)
        }
    }

    /**
     * The opened, closed and clicked notices carry no data; only the navigation-close notice below
     * adds the url.
     */
    override fun onPopupOpened() {
        delegate?.notifyEvent(DelegateEventName.ON_POPUP_OPENED)
    }

    override fun onPopupClosed() {
        delegate?.notifyEvent(DelegateEventName.ON_POPUP_CLOSED)
    }

    override fun onPopupClosedForNavigationOnClickTrigger(urlString: String) {
        delegate?.let {
            val jsObjectData = JSObject().apply {
                put("url", urlString)
            }
            it.notifyEvent(DelegateEventName.ON_NAVIGATION_DISMISS_POPUP, jsObjectData)
        }
    }

    override fun onPopupClicked() {
        delegate?.notifyEvent(DelegateEventName.ON_POPUP_CLICKED)
    }
}
