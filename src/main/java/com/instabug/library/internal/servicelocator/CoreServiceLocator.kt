/*
 * Acts as a process-wide registry that builds the library's core collaborators and hands them out.
 * Most of them are lazy singletons created on first access and wired to the ordered executor from
 * PoolProvider. Log data written through the DataWatcher goes into a DataHubRegistry that holds
 * both a throttled hub and a rate-limited hub. Repro capturing fans out through a composite proxy
 * to the automatic steps proxy and the manual proxy, which writes into the shared screenshot cache
 * directory. Callers assign activityTracker and invocationManager from outside, and
 * invocationManager must be set before the screen capture registry is first created.
 */
package com.instabug.library.internal.servicelocator

import android.content.Context
import android.os.Build
import com.instabug.apm.cache.handler.session.SharedPreferencesRequest
import com.instabug.library.Instabug
import com.instabug.library.R
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.core.eventbus.ActivityLifecycleSubscriberImpl
import com.instabug.library.core.eventbus.DefaultActivityLifeCycleEventHandler
import com.instabug.library.datahub.DataHubBufferWrapper
import com.instabug.library.datahub.DataHubLimits
import com.instabug.library.datahub.DataHubLogsAdapter
import com.instabug.library.datahub.DataHubRegistry
import com.instabug.library.datahub.DataHubRequestFactory
import com.instabug.library.datahub.RateLimitedDataHub
import com.instabug.library.datahub.ThrottledDataHub
import com.instabug.library.diagnostics.nonfatals.NonFatalsReporter
import com.instabug.library.interactionstracking.InteractionsTracker
import com.instabug.library.interactionstracking.defaultUiNodesTransformer
import com.instabug.library.internal.sharedpreferences.SharedPreferencesHolder
import com.instabug.library.internal.storage.AttachmentManager
import com.instabug.library.invocation.InvocationManagerContract
import com.instabug.library.invocation.invoker.screenshotcaptorregistery.IBGRegistryScreenCaptureCallback
import com.instabug.library.invocation.invoker.screenshotcaptorregistery.ScreenCaptureRegistry
import com.instabug.library.invocation.invoker.screenshotcaptorregistery.ScreenCaptureRegistryImpl
import com.instabug.library.logscollection.DataWatcher
import com.instabug.library.logscollection.LogsCollector
import com.instabug.library.logscollection.LogsCollectorImpl
import com.instabug.library.networkDiagnostics.caching.NetworkDiagnosticsCache
import com.instabug.library.networkDiagnostics.configuration.NetworkDiagnosticsConfig
import com.instabug.library.networkDiagnostics.manager.NetworkDiagnosticsManager
import com.instabug.library.performanceclassification.DevicePerformanceClassHelper
import com.instabug.library.screenshot.analytics.CommonAnalyticsCollector
import com.instabug.library.screenshot.analytics.ScreenShotAnalyticsMapper
import com.instabug.library.screenshot.analytics.ScreenshotAnalytics
import com.instabug.library.screenshot.subscribers.ScreenshotsAnalyticsEventBus
import com.instabug.library.tracking.ActivityLifecycleMonitor
import com.instabug.library.tracking.ActivityTracker
import com.instabug.library.tracking.IBGComposeLifeCycleMonitor
import com.instabug.library.tracking.LifeCycleEventHandler
import com.instabug.library.tracking.ViewTracker
import com.instabug.library.user.UserManagerImpl
import com.instabug.library.user.UserProviderImpl
import com.instabug.library.util.CoolDownThrottle
import com.instabug.library.util.LimitConstraintsApplierImpl
import com.instabug.library.util.threading.OrderedExecutor
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.util.threading.ReturnableSingleThreadExecutor
import com.instabug.library.visualusersteps.CompositeReproCapturingProxy
import com.instabug.library.visualusersteps.ReproCapturingProxy
import com.instabug.library.visualusersteps.ReproScreenshotsCacheDirectory
import com.instabug.library.visualusersteps.ReproStepsCapturingProxy
import com.instabug.library.visualusersteps.ReproStepsCapturingProxyImpl
import com.instabug.library.visualusersteps.ReproStepsProvider
import com.instabug.library.visualusersteps.ReproStepsProxy
import com.instabug.library.visualusersteps.manual.ManualReproProxy
import com.instabug.library.visualusersteps.manual.configuration.ManualReproConfiguration

internal object CoreServiceLocator {
    /**
     * Builds a new property on every call and caches nothing, so two calls with the same key
     * return separate objects that read the same "instabug" preferences file.
     */
    @JvmStatic
    fun createPreferencesProperty(defaultValue: Any?, key: String) =
        InstabugPreferencesProperty(defaultValue, key)

    /**
     * The pair's first element is the key and its second is the default, so ("k" to 5) becomes
     * createPreferencesProperty(5, "k").
     */
    @JvmStatic
    fun createPreferencesProperty(keyValue: Pair<String, Any?>) =
        createPreferencesProperty(keyValue.second, keyValue.first)

    /**
     * Returns a new subscriber around the given handler on every call.
     */
    @JvmStatic
    fun createActivityLifecycleSubscriber(eventHandler: DefaultActivityLifeCycleEventHandler) =
        ActivityLifecycleSubscriberImpl(eventHandler)

    /*DataWatcher*/
    private val dataWatcher by lazy {
        // The collector's storage is the DataHubRegistry wrapped as buffer storage, so the first
        // access also creates the registry and both of its hubs.
        LogsCollectorImpl(executor = getOrderedExecutor(), dataHubStorage = DataHubBufferWrapper(bufferStorage = dataHub))
    }

    @JvmStatic
    fun getDataWatcher(): DataWatcher {
        return dataWatcher
    }

    /**
     * Blocks the calling thread until the "SharedPrefs" single-thread executor has run the request
     * and returned its holder, so every preferences load in this document is serialised through
     * that one thread.
     */
    @JvmStatic
    fun getSharedPreferences(context: Context, name: String): SharedPreferencesHolder? {
        val sharedPreferencesHolder: SharedPreferencesHolder? = getSharedPrefsExecutor().executeAndGet(
            SharedPreferencesRequest(
                3,
                context,
                name
            )
        )
        // A null holder is reported as a non-fatal with a SharedPrefsNullException on every such
        // call, but it is still returned rather than thrown, so callers must handle null.
        if (sharedPreferencesHolder == null) {
            NonFatalsReporter.reportNonFatal(
                0,
                "Trying to access sharedPref while being NULL",
                SharedPrefsNullException()
            )
        }
        return sharedPreferencesHolder
    }

    /**
     * Each call creates a new applier with its own DevicePerformanceClassHelper, so the two data
     * hubs do not share one.
     */
    @JvmStatic
    fun createLimitConstraintsApplier(): LimitConstraintsApplierImpl =
        LimitConstraintsApplierImpl(DevicePerformanceClassHelper())

    /**
     * The executor is not stored here; each component receives whatever PoolProvider returns at
     * the moment that component is created.
     */
    @JvmStatic
    fun getOrderedExecutor(): OrderedExecutor = PoolProvider.getInstance().orderedExecutor

    /**
     * One handler instance is shared by the activity lifecycle monitor and the Compose lifecycle
     * monitor.
     */
    private val lifeCycleEventHandler by lazy { LifeCycleEventHandler() }
    private val activityLifecycleMonitor by
        lazy { ActivityLifecycleMonitor(lifeCycleEventHandler) }
    private val composeLifeCycleMonitor =
        lazy {
            IBGComposeLifeCycleMonitor(
                lifeCycleEventHandler,
                reproStepsCapturingProxy
            )
        }
    private val viewTracker = lazy { ViewTracker() }

    /**
     * Stays null until code outside this object assigns it.
     */
    @JvmStatic
    var activityTracker: ActivityTracker? = null

    /**
     * getScreenCaptureRegistry reads this on every call, while screenCaptureRegistry captures its
     * value only once, when the registry is first built.
     */
    @JvmStatic
    var invocationManager: InvocationManagerContract? = null

    @JvmField
    val instabugViewIds =
        intArrayOf(
            R.id.instabug_decor_view,
            R.id.instabug_extra_screenshot_button,
            R.id.instabug_floating_button,
            R.id.instabug_in_app_notification,
            R.id.instabug_intro_dialog
        )

    private val commonAnalyticsCollector =
        lazy {
            CommonAnalyticsCollector().apply {
                screenshotAnalytics = ScreenshotAnalytics()
            }
        }
    private val screenshotsAnalyticsEventBus = lazy {
        ScreenshotsAnalyticsEventBus
    }

    /**
     * Returns an instance of the proxy to record repro steps
     */
    @JvmStatic
    fun getReproCapturingProxy(): ReproCapturingProxy {
        return reproCapturingProxy
    }

    /**
     * Writes into the same cache directory instance that getWatchableSpansCacheDirectory returns.
     */
    private val manualReproCapturingProxy by lazy {
        ReproStepsProxy(
            getWatchableSpansCacheDirectory(),
            getOrderedExecutor()
        )
    }

    /**
     * Lists the automatic steps proxy before the manual one. That same automatic proxy instance
     * also backs getReproStepsCapturingProxy, ManualReproProxy and the Compose monitor.
     */
    private val reproCapturingProxy by lazy {
        CompositeReproCapturingProxy(
            listOf(
                reproStepsCapturingProxy,
                manualReproCapturingProxy
            )
        )
    }

    /**
     * The steps provider gets its own single-thread executor named "steps-executor", separate from
     * the ordered executor that the proxy uses.
     */
    private val reproStepsCapturingProxy by lazy {
        ReproStepsCapturingProxyImpl(
            ReproStepsProvider.getInstance(PoolProvider.getSingleThreadExecutor("steps-executor")),
            getOrderedExecutor()
        )
    }

    /**
     * Returns an instance of the directory for caching watchable spans screenshots
     */
    @JvmStatic
    fun getWatchableSpansCacheDirectory(): WatchableSpansCacheDirectory {
        return watchableSpansCacheDirectory
    }

    /**
     * Context and attachment directory are passed as lambdas, so they are resolved each time the
     * directory calls them, not when the directory is created.
     */
    private val watchableSpansCacheDirectory by lazy {
        ReproScreenshotsCacheDirectory(
            getOrderedExecutor(),
            { Instabug.getApplicationContext() },
            { AttachmentManager.getAttachmentInternalDirectory(it) }
        )
    }


    /**
     * Returns an instance of the activity lifecycle event monitor.
     */
    @JvmStatic
    fun getActivityLifecycleMonitor(): ActivityLifecycleMonitor {
        return activityLifecycleMonitor
    }

    private val userManager by lazy { UserManagerImpl() }

    private val userProvider by lazy { UserProviderImpl() }

    /**
     * On API 34 and above, the callback is bound to whatever invocationManager holds at first
     * creation, and a later reassignment does not reach it. Below API 34 the value is null.
     */
    private val screenCaptureRegistry by lazy {
        if (Build.VERSION.SDK_INT >= 34) {
            ScreenCaptureRegistryImpl(IBGRegistryScreenCaptureCallback(invocationManager))
        } else {
            null
        }
    }

    @JvmStatic
    fun getScreenCaptureRegistry(): ScreenCaptureRegistry? {
        // Both checks run on every call. On API 33 or lower, with a null manager, or with
        // screenshot invocation disabled, this returns null without creating the registry.
        return if (
            Build.VERSION.SDK_INT >= 34 &&
            invocationManager?.isScreenshotInvocationEnabled() == true
        ) {
            screenCaptureRegistry
        } else {
            null
        }
    }

    /**
     * Wraps the throttled hub in a logs adapter; logsCollector below does the same for the
     * rate-limited hub.
     */
    private val logsDataHub by lazy {
        LogsCollector.LogsCollectorProvider.create(
            DataHubLogsAdapter(
                throttledDataHub
            )
        )
    }

    private val logsCollector by lazy {
        LogsCollector.LogsCollectorProvider.create(
            DataHubLogsAdapter(
                limitedDataHub
            )
        )
    }

    /**
     * Registers both hubs under one executor. Its providers resolve the application context and
     * attachment directory through lambdas when the registry calls them.
     */
    private val dataHub by lazy {
        DataHubRegistry(
            executor = getOrderedExecutor(),
            dataHubProviders = DataHubRequestFactory.DataHubProviders(
                appContextProvider = { Instabug.getApplicationContext() },
                attachmentsDirectoryProvider = { AttachmentManager.getAttachmentInternalDirectory(it) }
            ),
            dataHubs = listOf(
                throttledDataHub,
                limitedDataHub
            )
        )
    }

    /**
     * Uses a limit of 100, compared with 1000 for the rate-limited hub, and each hub gets its own
     * constraints applier.
     */
    private val throttledDataHub by lazy {
        ThrottledDataHub(
            getOrderedExecutor(),
            DataHubLimits(
                100,
                createLimitConstraintsApplier()
            )
        )
    }

    private val limitedDataHub by lazy {
        RateLimitedDataHub(
            getOrderedExecutor(),
            DataHubLimits(
                1000,
                createLimitConstraintsApplier()
            )
        )
    }


    private val interactionsTracker by lazy {
        // The tracker gets a lambda rather than the value, so it reads uiNodesTransformers only
        // when the lambda is invoked.
        InteractionsTracker({ uiNodesTransformers })
    }

    /**
     * This is assigned eagerly while the object initialises, so the tracker's lambda finds it set
     * even though it is declared after the tracker.
     */
    private val uiNodesTransformers = defaultUiNodesTransformer

    private val networkDiagnosticsManager by lazy {
        // Draws its ordered, scheduled and main-thread executors from PoolProvider. Its cache
        // looks up the application context lazily through a lambda.
        NetworkDiagnosticsManager(
            executor = getOrderedExecutor(),
            notificationManager = NetworkDiagnosticsConfig(),
            cache = NetworkDiagnosticsCache {
                Instabug.getApplicationContext()
            },
            scheduledExecutor = PoolProvider.getInstance().scheduledExecutor,
            mainThreadExecutor = PoolProvider.getInstance().mainExecutor
        )
    }

    private val screenshotAnalyticsMapper by lazy { ScreenShotAnalyticsMapper() }

    private val manualReproConfiguration by lazy { ManualReproConfiguration() }

    private val manualReproProxy by lazy {
        // Wraps the same automatic steps proxy with the manual configuration and a new
        // CoolDownThrottle.
        ManualReproProxy(
            reproStepsCapturingProxy,
            manualReproConfiguration,
            CoolDownThrottle()
        )
    }


    @JvmStatic
    fun getReproStepsCapturingProxy(): ReproStepsCapturingProxy = reproStepsCapturingProxy

    @JvmStatic
    fun getSharedPrefsExecutor(): ReturnableSingleThreadExecutor {
        // The executor is fetched by the name "SharedPrefs" on every call, and
        // getSharedPreferences sends each of its requests through it.
        return PoolProvider.getReturnableSingleThreadExecutor("SharedPrefs")
    }

}
