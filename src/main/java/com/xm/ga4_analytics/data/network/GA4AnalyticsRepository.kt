/*
 * Sends selected analytics events to a GA4 collection endpoint. logEvent checks the event name
 * against successEvents, then waits on the app instance id flow and, for each non-null id, posts a
 * GA4Request built from that id and the current profile id. The request goes through the lazily
 * created api, with two query parameters. The work runs fire-and-forget in the repository's own IO
 * scope, and failures are reported to BugTracker rather than thrown to the caller.
 */
package com.xm.ga4_analytics.data.network


import com.trading.common.net.qualifier.UserProfileId
import javax.inject.Inject
import com.trading.core.util.hexToString
import com.xm.analytics.AccountCreationEvent
import com.xm.analytics.Deposit
import com.xm.analytics.Event
import com.xm.analytics.FirstDeposit
import com.xm.analytics.GA4AnalyticsEventLogger
import com.xm.contract.ga4_analytics.GA4AnalyticsConfig
import com.xm.ga4_analytics.data.network.request.GA4Event
import com.xm.ga4_analytics.data.network.request.GA4Request
import com.xm.logger.BugTracker
import dagger.Lazy
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import javax.inject.Named
import com.trading.core.CoreModule

@Singleton
class GA4AnalyticsRepository @Inject constructor(
    private val api: Lazy<GA4AnalyticsApi>,
    private val config: GA4AnalyticsConfig,
    private val appInstanceIdTask: Flow<String?>,
    @UserProfileId private val profileIdProvider: () -> String,
    @Named(CoreModule.IO_DISPATCHER) private val ioDispatcher: CoroutineDispatcher
) : GA4AnalyticsEventLogger {

    /**
     * A SupervisorJob keeps one failed send from cancelling other sends launched in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    override fun logEvent(eventName: String) {
        // Any other event name is ignored, with no request and no log entry.
        if (successEvents.any { it.name == eventName }) {
            // Each matching call starts a new collection, so the same event can be sent once for
            // every non-null id this flow emits.
            appInstanceIdTask
                .filterNotNull()
                .map { appInstanceId ->

                    val profileId = profileIdProvider()
                    // Values are masked before logging, so debug logs show only the first three
                    // characters.
                    val firebaseAppId = maskValue("313A3337333437363331373032333A616E64726F69643A64356635653633643464623932343132".hexToString())
                    val apiSecret = maskValue(config.apiSecret())
                    Timber.d(
                        "[GA4] sending event $eventName with \n" +
                            " - appInstanceId: $appInstanceId,\n" +
                            " - profileId: $profileId, \n" +
                            " - firebase_app_id: $firebaseAppId, \n" +
                            " - api_secret: $apiSecret"
                    )
                    // The request reads profileIdProvider again rather than reusing profileId, so
                    // the value sent can differ from the value logged if the provider changes in
                    // between.
                    api.get().collect(
                        request = GA4Request(
                            appInstanceId = appInstanceId,
                            userId = profileIdProvider(),
                            events = listOf(GA4Event(eventName))
                        ),
                        query = mapOf(
                            "firebase_app_id" to "313A3337333437363331373032333A616E64726F69643A64356635653633643464623932343132".hexToString(),
                            "api_secret" to config.apiSecret()
                        )
                    )
                }
                .catch { error ->
                    BugTracker.getInstance().logAsync(
                        level = 2,
                        tag = "[GA4]",
                        message = "Failed to send event to Google Analytics",
                        throwable = error,
                        data = mapOf("event" to eventName)
                    )
                }
                .onEach {
                    // This runs only after collect returns, because catch ends the flow on the
                    // first error.
                    Timber.d("[GA4] on send success event: $eventName")
                }
                .flowOn(ioDispatcher)
                .launchIn(scope)
        }
    }

    /**
     * Keeps at most three leading characters and appends a fixed mask, so "abcdef" becomes
     * "abc********" and "ab" becomes "ab********".
     */
    private fun maskValue(value: String): String {
        try {
            return value.take(3) + "********"
        } catch (e: Throwable) {
            return ""
        }
    }

    companion object {
        val successEvents: List<Event> = listOf(
            AccountCreationEvent.BasicProfile.Success,
            AccountCreationEvent.AdvancedProfile.SuccessV2,
            FirstDeposit.firstDeposit,
            Deposit.SUCCESS
        )
    }
}
