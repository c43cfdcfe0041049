/*
 * Runs the SDK as one process-wide instance: createInstance stores the first context, and most
 * collaborators are built lazily from it, so no context-based property may be read before that.
 * start restores a stored session, while login and logout set up and tear down credentials, socket
 * connection and heartbeat. Popup messages queue in popupMessageList; showPopupDisplay asks the
 * delegate about the head, and openPopup shows it from a single worker thread. The popupDisplayed
 * flag keeps a second popup from opening while one is up.
 */
package com.garlador.sdk.internal

import android.app.Application
import android.content.Context
import analytics.AnalyticsEventSender
import app.network2.NetworkMonitor
import app.threading.MainHandler
import app.threading.MainThreadChecker
import app.wiring.ApiProvider
import app.wiring.ServiceBundle
import app.wiring.ServiceSet
import com.garlador.sdk.GarladorLogListener
import com.garlador.sdk.GarladorPopupDelegate
import com.garlador.sdk.events.SOLEmitEventResult
import com.garlador.sdk.events.SOLLoginResult
import com.garlador.sdk.events.metadata.ILoginMetadata
import com.garlador.sdk.events.metadata.ILoginResult
import com.garlador.sdk.events.SOLPopupContent
import com.garlador.sdk.exception.EmitEventFailedException
import com.garlador.sdk.exception.LoginFailedException
import com.garlador.sdk.internal.events.SOLAnalyticsEventType
import com.garlador.sdk.internal.events.SOLWebTriggerEvent
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestLogin
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestTransaction
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage
import com.garlador.sdk.internal.providers.MobileApiProvider
import com.garlador.sdk.internal.providers.RepositoryProvider
import com.garlador.sdk.internal.providers.SocketServerProvider
import com.garlador.sdk.internal.services.actions.EventTransaction
import com.garlador.sdk.internal.services.repository.CredentialMetadata
import android.content.Intent
import heartbeat2.HeartbeatScheduler
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.reflect.full.declaredFunctions
import lifecycle2.ActivityLifecycleTracker
import overlay2.OverlayManager
import popup.PopupPresenter
import popup.ThreadedPopupPresenter

/**
 * Main manager of the SDK functionality.
 * It is a singleton accessed through [instance].
 */
internal class GarladorManager private constructor() {

    /**
     * Pending popups, head first; SocketEventListener appends, and in this class only declines,
     * invalid payloads and logout remove entries. The synchronized wrapper makes single calls
     * atomic, but not check-then-act sequences.
     */
    val popupMessageList = Collections.synchronizedList(ArrayList<SOLPopupMessage>())

    /**
     * A plain field, so other classes can set and clear it; while true, showPopupDisplay and
     * openPopup return without showing anything.
     */
    @JvmField
    var popupDisplayed = false

    /**
     * Copy-on-write lets SocketEventListener iterate while listeners are being added or removed.
     */
    val logListeners = CopyOnWriteArrayList<GarladorLogListener>()

    //region  >> >> >> >> >> >> >> >> >> >> >> >>   Dependency Injection  << << << << << << << << << << << << <<

    lateinit var context: Context

    /**
     * Held weakly, so the SDK never keeps the app's delegate alive; once it is collected,
     * popupDelegate reads null and popups open by default.
     */
    var popupDelegateRef: WeakReference<GarladorPopupDelegate>? = null

    /** Always dereferences through the WeakReference. */
    var popupDelegate: GarladorPopupDelegate?
        get() = popupDelegateRef?.get()
        set(value) {
            popupDelegateRef = WeakReference(value)
        }

    val mobileApi by lazy { MobileApiProvider.instance }
    /**
     * Reads context on first use, so it fails if touched before createInstance sets context.
     */
    val webSocketManager by lazy { SocketServerProvider.get(context) }
    val credentialsRepository by lazy { RepositoryProvider.get(context) }
    val heartbeatManager by lazy {HeartbeatScheduler(mobileApi, credentialsRepository) }
    val activityTracker by lazy {ActivityLifecycleTracker(this) }
    val analyticsTracker by lazy { AnalyticsEventSender(context, mobileApi) }
    private val socketEventListener by lazy { SocketEventListener(this) }
    private val popupPresenterDelegate by lazy { PopupActionHandler(this) }
    private val eventRecorder by lazy { ServiceSet(mobileApi, credentialsRepository, webSocketManager) }
    private val sessionManager by lazy { ServiceBundle(mobileApi, credentialsRepository, webSocketManager) }
    private val emitEventClient by lazy { ApiProvider(mobileApi) }
    val popupRouter by lazy { ThreadedPopupPresenter(mainThreadPoster, PopupPresenter(storage)) }
    private val storage by lazy { OverlayManager.getInstance(context.applicationContext as Application) }
    /**
     * A single worker runs queued openPopup calls one at a time, in submission order.
     */
    private val executor by lazy { Executors.newSingleThreadExecutor() }
    private val mainThreadPoster by lazy { MainHandler() }
    private val renderer = MainThreadChecker

    // endregion >> >> >> >> >> >> >> >> >> >> >> >>   Dependency Injection  << << << << << << << << << << << << <<

    fun start() {
        // Runs first, so the session check below reads the repository after it.
        credentialsRepository.clearIfNeeded()
        // The overlay manager follows the activities from start-up, so it holds the resumed one
        // when the first popup comes.
        storage
        val networkMonitor = NetworkMonitor(context)
        networkMonitor.register()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(activityTracker)
        // Attached before setupConnection, so popup messages from a restored session reach the
        // queue.
        webSocketManager.addListener(socketEventListener)
        try {
            // With no stored subscriber, the heartbeat and socket stay off until login starts
            // them.
            if (credentialsRepository.getCurrent() != null) {
                heartbeatManager.start()
                webSocketManager.setupConnection()
            }
        } catch (e: Exception) {
            // Failures while restoring the session are ignored
        }
    }

    // Show the popup dialog based on different conditions.
    fun showPopupDisplay(message: SOLPopupMessage) {
        // A popup already on screen leaves this message queued for a later showNextPopup call.
        if(popupDisplayed) return
        // DELIVERED is recorded even if the delegate later declines or the message turns out to be
        // invalid.
        analyticsTracker.trackPopupClick(message, SOLAnalyticsEventType.DELIVERED, SOLWebTriggerEvent.EMPTY)

        val payload = SOLPopupContent(message)

        if(message.isValid()) {
            // Check if delegate uses callback variant
            val delegate = popupDelegate
            // Kotlin reflection checks whether the delegate's own class declares
            // popupShouldOpenWithCallback. declaredFunctions leaves out inherited members, so a
            // delegate that only inherits it takes the popupShouldOpen path. Any reflection error
            // also yields false.
            val hasCallback = try {
                delegate?.let { d ->
                    d::class.declaredFunctions.any { it.name == "popupShouldOpenWithCallback" }
                } ?: false
            } catch (_: Exception) {
                false
            }

            if (hasCallback) {
                // Read again because the weak reference may have been cleared since the check; if
                // so, the popup opens without asking.
                val callbackDelegate = popupDelegate
                if (callbackDelegate != null) {
                    callbackDelegate.popupShouldOpenWithCallback(payload, object : GarladorPopupDelegate.OpenCallback {
                        // The delegate may answer from any thread; the decision runs on the main
                        // thread, at once if already there.
                        override fun onDecision(shouldOpen: Boolean) {
                            // Run the popup logic on the main thread
                            val runnable = Runnable {
                                if (shouldOpen) {
                                    dispatchPopup(message)
                                } else {
                                    // A decline drops the message and re-enters showPopupDisplay
                                    // with the next head.
                                    popupMessageList.remove(message)
                                    showNextPopup(popupMessageList)
                                }
                            }

                            if (renderer.isMainThread) {
                                runnable.run()
                            } else {
                                mainThreadPoster.handler.post(runnable)

                            }
                        }
                    })
                } else {
                    dispatchPopup(message)
                }
            } else {
                val shouldOpen = popupDelegate?.popupShouldOpen(payload) ?: true
                if(shouldOpen) {
                    dispatchPopup(message)
                } else {
                    popupMessageList.remove(message)
                    showNextPopup(popupMessageList)
                }
            }
        } else {
            // Message payload was invalid — remove from queue, notify delegate of failure
            popupMessageList.removeAll {item -> isSameMessage(message, item)}
            popupDelegate?.onPopupDidFailToOpen(payload)
            showNextPopup(popupMessageList)
        }
    }

    /**
     * Returns null with no network call when no subscriber is stored. Otherwise the request
     * combines the stored credentials with the given type, amount and custom fields.
     */
    fun emitEvent(txType: String, amount: Double?, customFields: String): SOLEmitEventResult? {
        return credentialsRepository.getCurrent()?.let { SubscriberInfo ->
            val params = EventTransaction(
                keyType= SubscriberInfo.keyType,
                keyValue= SubscriberInfo.keyValue,
                memberId= SubscriberInfo.memberId,
                email= SubscriberInfo.email,
                branch= SubscriberInfo.branch,
                brand= SubscriberInfo.brand,
                transactionType= txType,
                transactionAmount = amount,
                customFields= customFields,
                token= SubscriberInfo.token,
            )
            val response = try {
                emitEventClient.mobileApi.emitEvent(SOLRestRequestTransaction(params)).also {
                    // Thrown inside the try, so the catch rewraps it: callers get an
                    // EmitEventFailedException whose cause holds this zero-id message.
                    if(it.hashedSubscriberId == 0L) throw EmitEventFailedException("Failed to Emit Event: ${it.hashedSubscriberId}")
                }
            } catch (error: Exception) {
                throw EmitEventFailedException(error)
            }
            SOLEmitEventResult(response)
        }
    }

    /**
     * Logs the subscriber in on the server, stores the credentials it returns, opens the socket and
     * starts the heartbeat. Any failure is thrown as LoginFailedException.
     */
    fun login(loginMetadata: ILoginMetadata): ILoginResult {
        val response = try {
            sessionManager.mobileApi.login(SOLRestRequestLogin(loginMetadata))
        } catch (error: Exception) {
            throw LoginFailedException(error)
        }
        // Only the request itself is wrapped; errors from saving, connecting or starting the
        // heartbeat reach the caller unchanged. Credentials pair the caller's metadata with the
        // server response.
        val credentials = CredentialMetadata(loginMetadata, response)
        sessionManager.credentialsRepository.save(credentials)
        sessionManager.webSocketManager.setupConnection()
        heartbeatManager.start()
        return SOLLoginResult(credentials)
    }

    /**
     * Closes the popup and empties the queue, stops the heartbeat, closes the socket and forgets
     * the stored subscriber. Failures are thrown as EmitEventFailedException unless ignored.
     */
    fun logout(shouldIgnoreExceptions: Boolean) {
        try {
            // Cleared first, so a later showNextPopup finds nothing to show.
            popupMessageList.clear()
            // dismissPopup only posts to the main thread, so the popup may still be on screen when
            // logout returns.
            dismissPopup()
            // cancel(false) does not interrupt a heartbeat that is already running, but it stops
            // later runs.
            heartbeatManager.heartbeatFuture?.cancel(false)
            heartbeatManager.heartbeatFuture = null
            sessionManager.webSocketManager.closeConnection()
            // Cleared last: if an earlier step throws, the rest are skipped and the credentials
            // stay stored, silently when shouldIgnoreExceptions is true.
            sessionManager.credentialsRepository.clear()
        } catch (error: Exception) {
            if (!shouldIgnoreExceptions) throw EmitEventFailedException(error)
        }
    }

    /** The stored subscriber, null when nobody is logged in. */
    val userInfo: ILoginMetadata?
        get() = credentialsRepository.getCurrent()

    /**
     * Stored on MobileApiProvider rather than on this instance.
     */
    var activeRestfullLogs: Boolean
        get() = MobileApiProvider.activeRestfullLogs
        set(value) {
            MobileApiProvider.activeRestfullLogs = value
        }

    var activeSocketLogs: Boolean
        get() = SocketServerProvider.activeSocketLogs
        set(value) {
            SocketServerProvider.activeSocketLogs = value
        }

    /** true only while both the rest and the socket logs are on; setting it sets both. */
    var activeGlobalLogs: Boolean
        get() = activeRestfullLogs && activeSocketLogs
        set(value) {
            activeRestfullLogs = value
            activeSocketLogs = value
        }

    val libraryVersion: String
        get() = LIBRARY_VERSION

    /** Closes the popup on screen, on the main thread, as if its exit button was tapped. */
    fun dismissPopup() {
        // Handler.post queues the work even on the main thread, so the dismiss runs on a later
        // loop turn.
        mainThreadPoster.handler.post { popupRouter.dismiss() }
    }

    fun registerGarladorLogListener(logListener: GarladorLogListener) {
        // Duplicates are allowed: a listener added twice gets each message twice, and one remove
        // call drops only one copy.
        logListeners.add(logListener)
    }

    fun removeGarladorLogListener(logListener: GarladorLogListener) {
        logListeners.remove(logListener)
    }

    /** A launcher intent (no activity) counts as a push click. */
    fun onNewIntent(intent: Intent?) {
        analyticsTracker.onNewIntent(intent, null)
    }

    // Shows the first queued popup message
    internal fun showNextPopup(list: MutableList<SOLPopupMessage>) {
        if(list.isEmpty()) return
        // Peeks at the head without removing it.
        val messageToShow: SOLPopupMessage = list.first()
        showPopupDisplay(messageToShow)
    }

    private fun dispatchPopup(message: SOLPopupMessage) {
        // Hands opening to the worker thread, so the caller returns before the activity checks
        // run.
        executor.execute { openPopup(message) }
    }

    private fun isSameMessage(popupMessage1: SOLPopupMessage, popupMessage2: SOLPopupMessage): Boolean = popupMessage2 == popupMessage1

    private fun openPopup(message: SOLPopupMessage) {
        // Without a live, resumed activity the message is skipped silently: it stays queued and
        // popupDisplayed stays false.
        val activity = activityTracker.activityRef?.get() ?: return
        if(!activityTracker.resumed) return
        // Checked again because several dispatches can be queued before the first sets the flag;
        // the single worker runs them in turn, so later ones see it set.
        if(popupDisplayed) return
        popupDisplayed = true
        analyticsTracker.trackPopupClick(message, SOLAnalyticsEventType.OPEN, SOLWebTriggerEvent.EMPTY)
        popupRouter.show(activity = activity, message = message, delegate = popupPresenterDelegate)
        // Called right after show returns, on the worker thread rather than the main thread.
        popupDelegate?.onPopupOpened()
    }

    companion object {
        /** Version of this SDK, sent to the server with login and transactions. */
        const val LIBRARY_VERSION = "1.1.24"

        /** Set by createInstance; SdkHolder fails while it is null. */
        @JvmField
        @Volatile
        var instance: GarladorManager? = null

        /** Only the first context is kept; later calls return the existing manager. */
        fun createInstance(context: Context): GarladorManager = instance ?: synchronized(this) {
            // Double-checked locking: the volatile read skips the lock once an instance is set,
            // and the second read inside synchronized stops two callers from each creating a
            // manager.
            instance ?: GarladorManager().also {
                // Context is set before the instance is published, so no thread sees an instance
                // without it.
                it.context = context
                instance = it
            }
        }
    }
}
