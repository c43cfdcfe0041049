/*
 * Drives the popup SDK end to end under Robolectric against the PopupServer kept by
 * PopupTestServer, covering login, event emission, push reports, popup display and dismissal,
 * socket reconnection, background handling and connectivity callbacks. Every test reaches the SDK
 * through its process-wide singletons (GarladorManager, SdkHolder, GarladorSDK). For that reason
 * setUp logs out and drains the main looper first, and tests that change the delegate or the popup
 * queue reset them in finally. The server keeps its events across tests, so setUp records their
 * count in mark and nextEvent only matches events after it. The popup tests share showPopup, which
 * puts a popup on a fresh activity and feeds the page's resize message so that the show transition
 * completes.
 */
package com.garlador.sdk.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.network2.ConnectionListener
import app.network2.ConnectivityCallback
import app.network2.NetworkMonitor
import app.popup.WebMessageBridge
import com.garlador.plugins.ionic.GarladorBridge
import com.garlador.sdk.GarladorPopupDelegate
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.events.metadata.ILoginMetadata
import com.garlador.sdk.events.metadata.IPopupContent
import com.garlador.sdk.exception.EmitEventFailedException
import com.garlador.sdk.internal.initProvider.GarladorBroadcastReceiver
import com.garlador.sdk.internal.initProvider.GarladorInitProvider
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupWebhook
import com.garlador.sdk.internal.services.network_websocket.IWebSocketManager
import com.garlador.sdk.internal.services.network_websocket.adapters.SOLPopupMessageAdapter
import com.garlador.sdk.internal.services.ui.view.GarladorWebView
import com.garlador.standin.PopupServer
import com.google.gson.JsonParser
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import overlay2.OverlayContainerView
import overlay2.OverlayManager
import popup.PopupPresenter
import popup.view.PopupDialog

/**
 * The popup SDK's jobs, each through the SDK's own code, against the popup server's stand-in
 * (stubs/server, com.garlador.standin.PopupServer). The SDK is a process-wide singleton, so each
 * test starts from a logged-out SDK; the server keeps its state, so each test reads the events
 * that came after its start.
 */
@RunWith(RobolectricTestRunner::class)
class GarladorSdkTest {

    /**
     * The server outlives every test of the class inside PopupTestServer and is closed only after
     * the last test, which frees its socket port for other test classes.
     */
    companion object {
        @JvmStatic
        @AfterClass
        fun stopServer() = PopupTestServer.stop()
    }

    /**
     * Read again from ApplicationProvider on every access, so it is always the application of the
     * test that is running.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Each access goes through PopupTestServer.server, which starts a new PopupServer when none is
     * running, so reading this property is enough to bring one up.
     */
    private val server get() = PopupTestServer.server

    /** Number of events the server had when the test started. */
    private var mark = 0

    /**
     * The defaults memberId "m1" and brand "xm" are the pair the tests pass to server.subscriber
     * to find the subscriber this login creates; keyValue repeats memberId.
     */
    private class Login(
        override val email: String? = "ann@example.com",
        override val memberId: String? = "m1",
        override val branch: String? = "b1",
        override val brand: String? = "xm",
        override val keyType: String? = "memberId",
        override val keyValue: String? = "m1",
        override val transactionAmount: Double? = null,
        override val transactionId: String? = null,
        override val transactionType: String? = null,
        override val customFields: String? = "{}",
        override val token: String? = "tok"
    ) : ILoginMetadata

    /**
     * The order matters: the server first, so the SDK's clients find it, then the manager, then
     * logout and a drain of the main looper. Work that logout queues therefore runs before mark is
     * taken.
     */
    @Before
    fun setUp() {
        // The stand-in is up before the SDK builds its clients.
        server
        // The manager is created only when none exists, so one manager serves every test in the
        // sandbox; startUpProviderCreatesTheSdk puts it back after clearing it.
        if (GarladorManager.instance == null) GarladorManager.createInstance(app)
        GarladorSDK.onLogout()
        // logout closes any popup through the main thread
        shadowOf(Looper.getMainLooper()).idle()
        // For example, if the server already holds 12 events, mark becomes 12 and nextEvent skips
        // those 12.
        mark = server.events().size
    }

    @Test
    fun startUpProviderCreatesTheSdk() {
        // Kept so the finally block can restore the shared manager for the tests that follow.
        val before = GarladorManager.instance
        GarladorManager.instance = null
        try {
            // With no manager, SdkHolder.getInstance throws, which shows that the provider below
            // is what creates one.
            assertThrows(RuntimeException::class.java) { SdkHolder.getInstance() }
            // This authority carries the app's package prefix and is accepted;
            // startUpProviderRejectsTheLibraryAuthority shows that the library's own prefix is
            // refused.
            val info = ProviderInfo().apply { authority = "com.xm.webapp.GarladorInitProvider" }
            Robolectric.buildContentProvider(GarladorInitProvider::class.java).create(info)
            // assertSame requires the manager to be built on the application object itself, not on
            // a wrapper context.
            assertSame(app, SdkHolder.getInstance().context)
        } finally {
            GarladorManager.instance = before
        }
    }

    @Test
    fun startUpProviderRejectsTheLibraryAuthority() {
        // The authority under the library's own package makes the provider throw
        // IllegalStateException while it is created.
        val info = ProviderInfo().apply { authority = "com.garlador.sdk.GarladorInitProvider" }
        assertThrows(IllegalStateException::class.java) {
            Robolectric.buildContentProvider(GarladorInitProvider::class.java).create(info)
        }
    }

    @Test
    fun loginStoresTheSubscriberStartsTheHeartbeatAndLogoutForgetsIt() {
        // The beat count before login, or 0 when the server has no such subscriber yet. The check
        // below compares against it because the subscriber may still carry beats from earlier
        // tests.
        val beats = server.subscriber("m1", "xm")?.heartbeats ?: 0
        val result = GarladorSDK.onLogin(Login())

        val subscriber = server.subscriber("m1", "xm")!!
        // The hashed id that onLogin returns must be the one the server assigned to the
        // subscriber.
        assertEquals(subscriber.hashedId, result.hashedSubscriberId)
        // Transactions are pairs of name and amount; login records its name "LOGIN" as the latest
        // one.
        assertEquals("LOGIN", subscriber.transactions.last().first)
        assertEquals("m1", GarladorSDK.getCurrentLoginInfo()?.memberId)
        assertTrue("no heartbeat ping after login", server.await { subscriber.heartbeats > beats })
        // Exactly one socket: login opens a single connection for this subscriber.
        assertTrue("no socket after login", server.await { server.socketCount(subscriber) == 1 })

        GarladorSDK.onLogout()
        // Logout clears the login info that getCurrentLoginInfo reported.
        assertNull(GarladorSDK.getCurrentLoginInfo())
    }

    @Test
    fun emitEventSendsTheTransactionOfTheLoggedInSubscriber() {
        GarladorSDK.onLogin(Login())

        // The result is nullable; emitEventWithoutLoginSendsNothing shows null is the answer when
        // no one is logged in.
        val result = GarladorSDK.onEmitEvent("deposit", 25.0, "{}")

        val subscriber = server.subscriber("m1", "xm")!!
        assertEquals(subscriber.hashedId, result!!.hashedSubscriberId)
        assertEquals("deposit" to 25.0, subscriber.transactions.last())
    }

    @Test
    fun capacitorBridgeEmitsTheEventAndAnswersTheCall() {
        GarladorSDK.onLogin(Login())
        val bridge = GarladorBridge(app)
        var answer: Map<String, String>? = null
        try {
            // The integer amount 25 in the JSON reaches the server as 25.0.
            bridge.onEmitEvent(JSONObject("""{"name":"deposit","amount":25,"customFields":"{}"}"""), object : GarladorBridge.OnCallback {
                // The assertions come straight after the call with no wait, so the bridge has to
                // call onSuccess before onEmitEvent returns.
                override fun onSuccess(replay: Map<String, String>) {
                    answer = replay
                }

                override fun onFailure(exception: Exception) {
                    // Any failure ends the test with the bridge's exception as its cause.
                    throw AssertionError(exception)
                }
            })

            val subscriber = server.subscriber("m1", "xm")!!
            // The answer map holds strings, so the server's hashed id is compared through
            // toString.
            assertEquals(subscriber.hashedId.toString(), answer?.get("hashedSubscriberId"))
            assertEquals("deposit" to 25.0, subscriber.transactions.last())
        } finally {
            GarladorSDK.delegate = null
        }
    }

    @Test
    fun emitEventFailsWhenTheServerKnowsNoSubscriber() {
        GarladorSDK.onLogin(Login())
        // The server drops the subscriber the SDK still holds.
        server.removeSubscriber("m1", "xm")

        // Once the server drops the subscriber the SDK still holds, emitting throws
        // EmitEventFailedException instead of returning null.
        assertThrows(EmitEventFailedException::class.java) { GarladorSDK.onEmitEvent("deposit", 25.0, "{}") }
    }

    @Test
    fun emitEventWithoutLoginSendsNothing() {
        // This is null when the server has no such subscriber; the check below then passes as null
        // equals null.
        val before = server.subscriber("m1", "xm")?.transactions?.size

        // setUp logged out, so onEmitEvent returns null and the server's transaction count stays
        // as it was.
        assertNull(GarladorSDK.onEmitEvent("deposit", 25.0, "{}"))
        assertEquals(before, server.subscriber("m1", "xm")?.transactions?.size)
    }

    @Test
    fun deliveredPushIsReported() {
        // A receive intent with the notification extra and the push ids; the SDK reports it as
        // ESP_DELIVERED with content type PUSH and the userId taken from subscriberId.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("gcm.notification.e", "1")
            .putExtra("contentId", "c1")
            .putExtra("promotionId", "p1")
            .putExtra("subscriberId", "s1")
            .putExtra("garladorMessageUUID", "u1")

        GarladorBroadcastReceiver().onReceive(app, push)

        val event = nextEvent("ESP_DELIVERED")
        assertEquals("PUSH", event?.contentType)
        assertEquals("s1", event?.userId)

        // A OneSignal push carries the ids in its "custom" JSON.
        mark = server.events().size
        // The second push carries its ids only in the nested "custom" JSON under "a", with the
        // snake_case keys content_id and promotion_id.
        val oneSignal = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("custom", """{"a":{"content_id":"c2","promotion_id":"p2","subscriberId":"s2","garladorMessageUUID":"u2"}}""")

        GarladorBroadcastReceiver().onReceive(app, oneSignal)

        val oneSignalEvent = nextEvent("ESP_DELIVERED")
        assertEquals("s2", oneSignalEvent?.userId)
        assertEquals("p2", oneSignalEvent?.promotionId)
    }

    @Test
    fun otherBroadcastsAreNotReported() {
        GarladorBroadcastReceiver().onReceive(app, Intent("some.other.ACTION").putExtra("contentId", "c1"))

        // The match-all predicate accepts any event after mark within one second, so null means
        // the broadcast sent nothing at all.
        assertNull(server.awaitEvent(1, mark) { true })
    }

    @Test
    fun pushOpenedFromTheLauncherIsReportedAsClick() {
        // A launcher intent that carries the push's extras is reported as ESP_CLICK with its
        // promotion id.
        val opened = Intent(Intent.ACTION_MAIN)
            .putExtra("gcm.n.analytics_data", "1")
            .putExtra("contentId", "c1")
            .putExtra("promotionId", "p1")
            .putExtra("subscriberId", "s1")

        // SplashScreen hands its opening intent to the app's wrapper, which passes it to the SDK.
        com.xm.garlador.GarladorManager.trackIntent(opened)

        val event = nextEvent("ESP_CLICK")
        assertEquals("p1", event?.promotionId)
    }

    /** Shows a popup over a new activity through the presenter, as the SDK opens one, and plays its show transition. */
    private fun showPopup(manager: GarladorManager): Pair<OverlayContainerView, PopupDialog> {
        // The overlay is a process-wide instance; its activityRef decides which activity the popup
        // attaches to.
        val overlay = OverlayManager.getInstance(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        overlay.activityRef = WeakReference(activity)
        val message = SOLPopupMessage(
            identifier = "p1",
            htmlContent = "<!DOCTYPE html><html><head></head><body>Hi</body></html>",
            webhookParam = SOLPopupWebhook(contentId = "c1", subscriberId = "s1", promotionId = "pr1")
        )
        // The message is queued and popupDisplayed is set before show, the state the SDK is in
        // while a popup is up. The tests later check that the queue empties and the flag clears.
        manager.popupMessageList.add(message)
        manager.popupDisplayed = true

        // PopupActionHandler(manager) routes the page's actions back to this manager.
        PopupPresenter(overlay).show(activity, message, PopupActionHandler(manager))
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // single() fails the test if the content view holds no overlay layer or more than one.
        val layer = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<OverlayContainerView>().single()
        val dialog = overlay.overlay as PopupDialog
        // The page has loaded and reports its size through the JS bridge: the show transition runs.
        dialog.garladorWebView.loaded = true
        // Setting loaded first lets the resize message (height 300, width 400) start the show
        // transition.
        WebMessageBridge(dialog.garladorWebView).postMessage("""{"type":"action_resize","height":300,"width":400}""")
        // idleFor moves the main looper's clock forward ten seconds, so the delayed transition
        // steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return layer to dialog
    }

    @Test
    fun popupShowsOverTheActivityAndClosesFromThePage() {
        val manager = SdkHolder.getInstance()
        var closed = 0
        // Counts onPopupClosed calls, so the test can require exactly one close.
        val delegate = object : GarladorPopupDelegate {
            override fun onPopupClosed() {
                closed++
            }
        }
        GarladorSDK.delegate = delegate
        try {
            val (layer, dialog) = showPopup(manager)
            // Once the show transition ends, the layer is visible and fully opaque.
            assertEquals(View.VISIBLE, layer.visibility)
            assertEquals(1f, layer.alpha)

            // The page's close action: the hide transition runs, the overlay leaves and the queue moves on.
            WebMessageBridge(dialog.garladorWebView).postMessage("""{"type":"action_dismiss"}""")
            // Runs the hide transition queued by the dismiss message.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

            // A null parent means the layer left the activity's content view.
            assertNull(layer.parent)
            assertFalse(manager.popupDisplayed)
            assertTrue(manager.popupMessageList.isEmpty())
            assertEquals(1, closed)
            assertNotNull(nextEvent("ESP_CLOSED"))
        } finally {
            // Cleared in finally so a failing test leaves no queued message for the next one.
            manager.popupMessageList.clear()
            GarladorSDK.delegate = null
        }
    }

    @Test
    fun popupClosesWhenThePageAsksOnTheWebViewsBridgeThread() {
        val manager = SdkHolder.getInstance()
        try {
            val (layer, dialog) = showPopup(manager)
            // The web view hands the page's messages to the bridge on a thread of its own.
            var failure: Throwable? = null
            // The message is posted from a plain thread that is joined; any exception is captured
            // rather than lost on that thread.
            thread { failure = runCatching { WebMessageBridge(dialog.garladorWebView).postMessage("""{"type":"action_dismiss"}""") }.exceptionOrNull() }.join()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

            // Posting off the main thread must not throw, and the close still completes once the
            // main looper is drained.
            assertNull(failure)
            assertNull(layer.parent)
            assertFalse(manager.popupDisplayed)
        } finally {
            manager.popupMessageList.clear()
        }
    }

    @Test
    fun internalLinkClosesThePopupWhenTheDelegateAgreesThroughItsCallback() {
        val manager = SdkHolder.getInstance()
        val navigated = mutableListOf<String>()
        val delegate = object : GarladorPopupDelegate {
            override fun popupShouldDismissForNavigationOnClickTriggerWithCallback(
                urlString: String,
                callback: GarladorPopupDelegate.DismissCallback
            ) {
                // Agrees at once through the callback, so the popup closes for the navigation.
                callback.onDecision(true)
            }

            override fun onPopupClosedForNavigationOnClickTrigger(urlString: String) {
                navigated.add(urlString)
            }
        }
        GarladorSDK.delegate = delegate
        try {
            val (layer, dialog) = showPopup(manager)

            // A link without a scheme is the host app's own navigation.
            GarladorWebView.handleNavigation(dialog.garladorWebView, android.net.Uri.parse("promo/deposit"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

            // The delegate receives the URL exactly as it was given to handleNavigation.
            assertEquals(listOf("promo/deposit"), navigated)
            assertNull(layer.parent)
            assertFalse(manager.popupDisplayed)
        } finally {
            manager.popupMessageList.clear()
            GarladorSDK.delegate = null
        }
    }

    /**
     * Builds the message through the same JSON adapter the socket uses. The id and html are
     * spliced in raw, so they must not contain double quotes; the test strings contain none.
     */
    private fun wireMessage(id: String, html: String): SOLPopupMessage = SOLPopupMessageAdapter().fromJson(
        """{"id":"$id","html":"$html","position":"middle_center","theme":${PopupTestServer.THEME},""" +
            """"webhookParams":{"content_id":"c1","promotion_id":"p1","subscriberId":"s1"}}"""
    )

    @Test
    fun socketPopupIsQueuedOnceOfferedToTheDelegateAndInvalidOnesAreDropped() {
        val manager = SdkHolder.getInstance()
        // The queue and the flag are reset because other tests may leave them set.
        manager.popupMessageList.clear()
        manager.popupDisplayed = false
        var offered = 0
        // Holds its decision back, so the message stays at the head of the queue.
        val delegate = object : GarladorPopupDelegate {
            override fun popupShouldOpenWithCallback(message: IPopupContent, callback: GarladorPopupDelegate.OpenCallback) {
                offered++
            }
        }
        GarladorSDK.delegate = delegate
        val listener = SocketEventListener(manager)
        try {
            listener.onPopupMessageReceived(wireMessage("m1", "<!DOCTYPE html><html><head></head><body>Hi</body></html>"))
            // The same id a second time is not queued again.
            listener.onPopupMessageReceived(wireMessage("m1", "<!DOCTYPE html><html><head></head><body>Hi</body></html>"))
            // HTML without a full document is dropped.
            listener.onPopupMessageReceived(wireMessage("m2", "<p>no document</p>"))

            assertEquals(listOf("m1"), manager.popupMessageList.map { it.uniqueId })
            // At least one offer is required; the exact count is not checked.
            assertTrue(offered >= 1)
            // The delivered report for a socket popup has content type WIDGET.
            assertEquals("WIDGET", nextEvent("ESP_DELIVERED")?.contentType)
        } finally {
            manager.popupMessageList.clear()
            GarladorSDK.delegate = null
        }
    }

    @Test
    fun socketClosedByTheServerConnectsAgainAndStillBringsPopups() {
        // The promotion fires on the event name "deposit_back", which the test emits after the
        // reconnect.
        server.addPromotion("p-back", "c-back", "deposit_back", "<!DOCTYPE html><html><head></head><body>Hi</body></html>",
            JsonParser.parseString(PopupTestServer.THEME).asJsonObject)
        GarladorSDK.onLogin(Login())
        val subscriber = server.subscriber("m1", "xm")!!
        assertTrue("no socket after login", server.await { server.socketCount(subscriber) == 1 })
        // Kept so the new socket can be told apart from this closed one.
        val closed = subscriber.sockets.single()
        // A blocking queue, because popups arrive on the socket's thread and the test waits for
        // them with poll.
        val popups = LinkedBlockingQueue<SOLPopupMessage>()
        val listener = object : IWebSocketManager.OnSocketEventListener {
            override fun onManagerMessage(event: String) {}
            override fun onPopupMessageReceived(message: SOLPopupMessage) { popups.add(message) }
        }
        val socket = SdkHolder.getInstance().webSocketManager
        // Removed in finally because the socket manager is a singleton that keeps its listeners.
        socket.addListener(listener)
        try {
            // The server closes the connection (as on a restart): the SDK connects and signs in again ...
            closed.close(1001, "going away")
            // Signed in again means exactly one socket, and not the closed one; this wait uses a
            // longer timeout than the other awaits here.
            assertTrue("not signed in again", server.await(10) { subscriber.sockets.singleOrNull()?.let { it !== closed } == true })
            // ... and a popup fired after that reaches the app.
            GarladorSDK.onEmitEvent("deposit_back", 10.0, "{}")
            val deadline = System.nanoTime() + Duration.ofSeconds(5).toNanos()
            var popup: SOLPopupMessage? = null
            // Polls for up to one second at a time and skips any other popup, such as one the
            // socket manager replays to a new listener, until p-back arrives or five seconds pass.
            while (popup?.webhookParams?.get("promotion_id") != "p-back" && System.nanoTime() < deadline) popup = popups.poll(1, TimeUnit.SECONDS)
            assertEquals("p-back", popup?.webhookParams?.get("promotion_id"))
        } finally {
            socket.removeListener(listener)
        }
    }

    /** The first analytics event with opcode since the test's start; null when none comes in time. */
    private fun nextEvent(code: String, seconds: Long = 5): PopupServer.Event? =
        server.awaitEvent(seconds, mark) { it.opcode == code }

    @Test
    fun serverPopupWaitsInTheBackgroundAndOpensWhenTheAppResumes() {
        val manager = SdkHolder.getInstance()
        val overlay = OverlayManager.getInstance(app)
        val tracker = manager.activityTracker
        // The tracker gets lifecycle events only while registered, so it is unregistered in
        // finally.
        app.registerActivityLifecycleCallbacks(tracker)
        try {
            val screen = Robolectric.buildActivity(Activity::class.java).setup()
            overlay.activityRef = WeakReference(screen.get())
            // Pausing puts the app in the background before the popup arrives.
            screen.pause()

            SocketEventListener(manager).onPopupMessageReceived(wireMessage("m1", "<!DOCTYPE html><html><head></head><body>Hi</body></html>"))

            assertNotNull(nextEvent("ESP_DELIVERED"))
            // Only one second is allowed here, since no open event is expected at all.
            assertNull("opened while the app was in the background", nextEvent("ESP_OPEN", 1))
            assertFalse(manager.popupDisplayed)
            // The message stays queued while the app is in the background.
            assertEquals(listOf("m1"), manager.popupMessageList.map { it.uniqueId })

            screen.resume()

            assertNotNull(nextEvent("ESP_OPEN"))
            val deadline = System.nanoTime() + Duration.ofSeconds(5).toNanos()
            // The main looper is drained repeatedly until the overlay has a container, or five
            // seconds pass.
            while (overlay.container == null && System.nanoTime() < deadline) shadowOf(Looper.getMainLooper()).idle()
            val content = screen.get().findViewById<ViewGroup>(android.R.id.content)
            assertSame(content, overlay.container?.parent)
            assertEquals("m1", (overlay.overlay as PopupDialog).viewModelFactory.message.uniqueId)
            assertTrue(manager.popupDisplayed)
        } finally {
            app.unregisterActivityLifecycleCallbacks(tracker)
            // Dismisses the open popup and runs its transition, then resets the queue and the flag
            // for later tests.
            manager.popupRouter.dismiss()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            manager.popupMessageList.clear()
            manager.popupDisplayed = false
        }
    }

    @Test
    fun heartbeatStopsInTheBackgroundAndRestartsOnReturn() {
        GarladorSDK.onLogin(Login())
        val subscriber = server.subscriber("m1", "xm")!!
        // The heartbeat has started before the tracker gets any lifecycle events.
        assertTrue(server.await { subscriber.heartbeats > 0 })
        val manager = SdkHolder.getInstance()
        val heartbeat = manager.heartbeatManager
        val tracker = manager.activityTracker
        app.registerActivityLifecycleCallbacks(tracker)
        try {
            val screen = Robolectric.buildActivity(Activity::class.java).setup()
            // The running future is kept to check both that it is reused and that it is cancelled
            // later.
            val running = heartbeat.heartbeatFuture
            assertNotNull(running)

            // A short pause, such as switching activities, keeps the heartbeat.
            screen.pause().resume()
            // The same future shows that a short pause neither stopped nor restarted the
            // heartbeat.
            assertSame(running, heartbeat.heartbeatFuture)

            // Past the delay in the background the heartbeat stops ...
            screen.pause()
            val deadline = System.nanoTime() + Duration.ofSeconds(5).toNanos()
            // The stop comes after a delay and off the main looper, so the test sleeps in 50 ms
            // steps for up to five seconds.
            while (!(tracker.heartbeatPending && heartbeat.heartbeatFuture == null) && System.nanoTime() < deadline) Thread.sleep(50)
            assertTrue(tracker.heartbeatPending)
            assertNull(heartbeat.heartbeatFuture)
            assertTrue(running!!.isCancelled)

            // ... and it starts again, with a ping, when the app comes back.
            val beats = subscriber.heartbeats
            screen.resume()
            // Resuming clears the pending flag and starts a new future at once, followed by a
            // ping.
            assertFalse(tracker.heartbeatPending)
            assertNotNull(heartbeat.heartbeatFuture)
            assertTrue("no heartbeat ping after return", server.await { subscriber.heartbeats > beats })
        } finally {
            app.unregisterActivityLifecycleCallbacks(tracker)
        }
    }

    @Test
    fun externalLinkLeavesThePopupForTheBrowserAndEmptiesTheQueue() {
        val manager = SdkHolder.getInstance()
        try {
            val (layer, dialog) = showPopup(manager)
            val activity = layer.context as Activity
            // The launch goes from the tracker's activity, so it is pointed at the popup's
            // activity.
            manager.activityTracker.activityRef = WeakReference(activity)
            val url = "https://example.com/promo"
            // Without a resolving activity, the VIEW intent for the URL would find nothing to
            // open.
            shadowOf(app.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } }
            )

            GarladorWebView.handleNavigation(dialog.garladorWebView, Uri.parse(url))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

            // nextStartedActivity returns the intent the activity launched, or null when it
            // launched none.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started?.action)
            assertEquals(url, started?.dataString)
            assertNull(layer.parent)
            assertFalse(manager.popupDisplayed)
            assertTrue(manager.popupMessageList.isEmpty())
            // Leaving for the browser is no close of the popup.
            assertNull(nextEvent("ESP_CLOSED", 1))
        } finally {
            manager.popupMessageList.clear()
        }
    }

    @Test
    fun connectivityChangesReachTheListeners() {
        val seen = mutableListOf<Boolean>()
        val listener = ConnectionListener { seen.add(it) }
        // listeners is static, so this one is removed in finally.
        NetworkMonitor.listeners.add(listener)
        try {
            // register adds a ConnectivityCallback; last() takes the newest, because earlier
            // registrations can still be listed.
            NetworkMonitor(app).register()
            val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
            val callback = shadowOf(connectivityManager).networkCallbacks.filterIsInstance<ConnectivityCallback>().last()
            val network = connectivityManager.activeNetwork!!

            // Losing and then regaining the network flips connected to false and then true, and
            // the listener sees both changes in that order.
            callback.onLost(network)
            assertFalse(NetworkMonitor.connected)
            callback.onAvailable(network)
            assertTrue(NetworkMonitor.connected)
            assertEquals(listOf(false, true), seen)
        } finally {
            NetworkMonitor.listeners.remove(listener)
        }
    }
}
