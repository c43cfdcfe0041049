package com.xm.webTrader

import android.content.pm.Signature
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.AppsFlyerLogger
import com.xm.analytics.FullStoryEvents
import com.xm.analytics.GA4AnalyticsEventLogger
import com.xm.backend.Backend
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.internal.UserSymbolsTuple
import com.xm.webapp.XmApplication
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/**
 * The tests' way of running the real app (TestXmApplication) against the backend stand-in: the
 * stand-in's settings as system properties, the app's graph, and waiting while the main looper runs.
 */
object AppAgainstBackend {

    /** The stand-in started last and not yet stopped. */
    @Volatile private var running: Backend? = null

    fun start(): Backend = Backend().start().also { backend ->
        TestKeyStore.install()
        backend.appSettings().forEach { (key, value) -> System.setProperty(key, value) }
        backend.store.addSymbol("EURUSD", "Euro vs US Dollar", 5, 100_000.0, "Forex", 1.08512)
        running = backend
    }

    fun stop(backend: Backend) {
        if (running === backend) running = null
        backend.appSettings().keys.forEach { System.clearProperty(it) }
        backend.stop()
    }

    /**
     * Each test app is a new process (TestXmApplication calls this as it starts): the running stand-in
     * ends the earlier apps' trading sockets and sessions, whose quotes would otherwise still reach
     * the earlier app's screens on the main looper the new test uses. Nothing when no stand-in runs.
     */
    fun newAppProcess() {
        running?.endEarlierApps()
    }

    val app: XmApplication
        get() = ApplicationProvider.getApplicationContext<XmApplication>().also { app ->
            // The app's start does not ready AnalyticsManager yet (requested of XmApplication.onCreate);
            // until it does, ready it as the start would, with loggers that keep the events.
            AnalyticsManager.getInstance().takeUnless { it.initialized }?.init(app, events, FullStoryEvents(), events)
        }

    /** Signs the app as an installed app is signed (the stored log-in is encrypted with a key from its signature). */
    fun signAsInstalled() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("308201a0308201090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f"))
    }

    /** The analytics events the app sent (AppsFlyer and GA4). */
    val events = SentEvents()

    class SentEvents : AppsFlyerLogger, GA4AnalyticsEventLogger {
        val sent: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
        override fun trackEvent(eventName: String) { sent += eventName }
        override fun setCustomerUserId(userId: String) = Unit
        override fun getAppsFlyerId(): String? = null
        override fun logEvent(eventName: String) { sent += eventName }
    }

    /** Runs the main looper until [done] or 20 s. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The answer of [single] (its value or its error), waiting while the main looper runs. */
    fun <T : Any> await(single: Single<T>): Result<T> {
        var result: Result<T>? = null
        single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        idleUntil { result != null }
        return result ?: Result.failure(AssertionError("no answer within 20 s"))
    }

    fun await(completable: Completable): Result<Unit> = await(completable.toSingleDefault(Unit))

    /**
     * The login screen's email log-in (LoginType.Manual.WithEmail) through the app's XmWebTrader.
     * The app's start reports "no user yet" on the web trader's error stream (XmWebTrader.autoLogin);
     * on a device the splash and log-in screens the user passed through have taken that event, so a
     * successful log-in takes it too, or a screen opened next would send the user back to the log-in.
     */
    fun emailLogin(email: String, password: String): Result<UserSymbolsTuple> =
        await(
            app.appComponent.xmWebTrader.login(
                LoginType.Manual.WithEmail(LoginCredentials(userName = email, password = password, deviceId = "device-1"), LoginIntent.Email)
            )
        ).onSuccess { app.appComponent.xmWebTrader.getErrorLiveData().value?.getContentIfNotHandled() }
}

/**
 * A job test class against the backend stand-in: one stand-in for the class, started before its first
 * test and stopped after its last. A subclass's own @BeforeClass (e.g. more symbols) runs after this one's.
 */
abstract class BackendJobTest {

    companion object {
        lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppAgainstBackend.stop(backend)
    }
}
