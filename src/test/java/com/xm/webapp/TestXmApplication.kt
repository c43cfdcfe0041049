package com.xm.webapp

import android.app.Activity
import android.content.ComponentName
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.garlador.sdk.internal.PopupTestServer
import com.garlador.sdk.internal.initProvider.GarladorInitProvider
import com.google.firebase.FirebaseApp
import com.syvavia.ekosdk.internal.init.EkoSdkInitProvider
import java.lang.ref.WeakReference
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Robolectric

/**
 * The app as the tests start it: on a device the manifest's providers (FirebaseInitProvider, the
 * popup SDK's GarladorInitProvider, the social SDK's EkoSdkInitProvider) are created before
 * Application.onCreate; Robolectric creates them only after it (robolectric issue #8461), so
 * XmApplication.onCreate's BugTracker.init would find no FirebaseApp. This restores the device's order
 * and then runs the real XmApplication.onCreate.
 *
 * Under Robolectric, Firebase Sessions' bound service has no messenger, so its background thread
 * throws after an activity event; Crashlytics (installed by BugTracker.init) exits the JVM when no
 * default handler stands behind it. The handler set here logs such a throw instead.
 *
 * A sandbox keeps androidx.startup's and the process lifecycle's statics from its first test's app:
 * they are set back to a new process's, and the manifest's androidx.startup InitializationProvider
 * (which Robolectric does not create) attaches the process lifecycle to this app, so that its
 * activities move it to the foreground. WorkManager's instance is dropped too (it would run the work
 * with the first app's worker factory), AppsFlyer's SDK is a new one (the old one keeps the first app's
 * listener), Compose's main-thread dispatchers schedule afresh (newComposeDispatchers), and the app is named its own process: Robolectric leaves
 * ApplicationInfo.processName null, which WorkManager takes for a secondary process that runs no work.
 */
class TestXmApplication : XmApplication() {
    override fun onCreate() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                Log.e("TestXmApplication", "uncaught on ${thread.name}", error)
            }
        }
        newProcessLifecycle()
        newComposeDispatchers()
        FirebaseApp.initializeApp(this)
        PopupTestServer.newAppProcess()
        com.xm.webTrader.AppAgainstBackend.newAppProcess()
        Robolectric.buildContentProvider(GarladorInitProvider::class.java)
            .create(ProviderInfo().apply { authority = "$packageName.GarladorInitProvider" })
        Robolectric.buildContentProvider(EkoSdkInitProvider::class.java)
            .create(packageManager.getProviderInfo(ComponentName(this, EkoSdkInitProvider::class.java), 0))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += WeakReference(activity) }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        super.onCreate()
    }

    private val activities = mutableListOf<WeakReference<Activity>>()

    /**
     * Robolectric ends each test's app with onTerminate and then clears the main looper, but this app's
     * threads still post to it (e.g. the stand-in's quotes): a redraw of its screens while Robolectric sets
     * up the next test, before the next app, fails that set-up. Each screen's window asks for a frame
     * here, which the clearing drops: a window with a frame pending asks for none again, so they draw no more.
     */
    override fun onTerminate() {
        activities.mapNotNull { it.get()?.window?.peekDecorView() }.forEach { it.requestLayout() }
        super.onTerminate()
    }

    /**
     * Compose's UI dispatchers of the main thread (AndroidUiDispatcher.Main and the thread's own, which
     * every window's recomposer runs on) outlive the test's app: one whose run was still pending when
     * Robolectric cleared the main looper at a test's end counts itself scheduled for ever, so no later
     * screen runs its effects or redraws. As a new process has none of the earlier apps' screens, their
     * recomposers are stopped first (their effects and endless animations would run again), and then
     * each dispatcher is scheduled afresh.
     */
    private fun newComposeDispatchers() {
        Recomposer.runningRecomposers.value.forEach { info ->
            (info.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(info) as Recomposer).cancel()
        }
        val type = AndroidUiDispatcher::class.java
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)
            .map { it[ContinuationInterceptor] as AndroidUiDispatcher }.distinct().forEach { dispatcher ->
                synchronized(field("lock").get(dispatcher)) {
                    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(dispatcher, false) }
                }
                dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
            }
    }

    private fun newProcessLifecycle() {
        applicationInfo.processName = packageName
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // AppsFlyer's SDK instance (its one static field of its own type) holds its first app's conversion listener
        val appsFlyer = com.appsflyer.AppsFlyerLib.getInstance().javaClass
        appsFlyer.declaredFields.single { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == appsFlyer }
            .apply { isAccessible = true }.set(null, appsFlyer.getDeclaredConstructor().newInstance())
        val owner = ProcessLifecycleOwner.get()
        listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        Robolectric.buildContentProvider(InitializationProvider::class.java)
            .create(ProviderInfo().apply { authority = "$packageName.androidx-startup" })
    }
}
