/*
 * Turns push-notification opens and popup clicks into analytics events and sends them to the
 * mobile API on a background thread. onNewIntent passes on only two kinds of launch: a main-action
 * intent with no activity, or one of OneSignal's notification-opened activities. Those go to
 * trackPushIntent, which tries the OneSignal parser, then the FCM parser, and can submit up to two
 * events for one intent. trackPopupClick builds an event from a popup's webhook ids plus click
 * metadata. Both routes end in submitEvent, which queues sendEvent on a lazily created
 * single-thread executor, so events go out one at a time in submit order.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.push.FcmPushParser
import app.push.OneSignalPushParser
import app.util.formatBundle
import app.wiring.ApiHolder
import com.garlador.sdk.internal.events.SOLAnalyticsEventType
import com.garlador.sdk.internal.events.SOLWebTriggerEvent
import com.garlador.sdk.internal.events.SOLWebTriggerType
import com.garlador.sdk.internal.events.metadata.IAnalyticsEventMetadata
import com.garlador.sdk.internal.persistence.dataTypes.SOLAnalyticsContentType
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestAnalyticsEvent
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage
import com.garlador.sdk.internal.services.network_restfull.IMobileApi
import java.util.concurrent.Executors
import app.util2.GarladorLogger

internal class AnalyticsEventSender(private val context: Context, server: IMobileApi) {
    /**
     * Created on the first sendEvent call, on the executor thread, not when the sender is
     * constructed.
     */
    private val reporter = lazy { createReporter(server) }
    private val executor = lazy { newExecutor() }

    fun onNewIntent(intent: Intent?, activity: Activity?){
        GarladorLogger.logDebug("Garlador-Analytics", "onNewIntent - $intent, activity - $activity")
        // A null intent produces no event.
        intent ?: return

        when {
            // call when app is launched from native app (home screen)
            activity == null -> {
                // With no activity, only an ACTION_MAIN intent counts as a push open; any other
                // action is ignored.
                if (intent.action == Intent.ACTION_MAIN) {
                    trackPushIntent(intent, SOLAnalyticsEventType.CLICK)
                }
            }

            // call when a OneSignal notification is opened
            activity.javaClass.`package`?.name.equals("com.onesignal.notifications.activities", true) -> {
                // The package match ignores case, and a null package compares false; only these
                // two class names in that package are tracked, so any other activity there yields
                // no event.
                when (activity.javaClass.simpleName) {
                    "NotificationOpenedActivity"
                        -> trackPushIntent(intent, SOLAnalyticsEventType.CLICK)

                    "NotificationOpenedActivityAndroid22AndOlder"
                        -> trackPushIntent(intent, SOLAnalyticsEventType.CLICK)
                }
            }
        }
    }

    fun trackPopupClick(message: SOLPopupMessage, action: SOLAnalyticsEventType, event: SOLWebTriggerEvent){
        // A popup without webhook params is never reported.
        val webhook = message.webhookParam ?: return

        // Missing ids become empty strings, so the check below rejects null and empty alike; all
        // three ids must be non-empty for an event to be sent.
        val contentId = webhook.contentId ?: ""
        val promotionId = webhook.promotionId ?: ""
        val subscriberId = webhook.subscriberId ?: ""

        if (contentId.isEmpty() || promotionId.isEmpty() || subscriberId.isEmpty())
            return

        // The identifier falls back to an empty string, and the popup's record type is passed in
        // the content-type position.
        val analyticsEvent = SOLRestRequestAnalyticsEvent(
            message.identifier ?: "",
            action,
            message.recordType,
            contentId,
            subscriberId,
            promotionId
        )

        // Image, link and background clicks send the payload as both URLs. Button clicks send it
        // as click_info and set both URL keys to "none". Any other trigger type sends the event
        // with no click metadata.
        when(event.type) {
            SOLWebTriggerType.IMAGE,
            SOLWebTriggerType.LINK,
            SOLWebTriggerType.BACKGROUND
            -> {
                analyticsEvent.metadata["click_type"] = event.type.value
                analyticsEvent.metadata["click_url"] = event.payload
                analyticsEvent.metadata["click_full_url"] = event.payload
            }
            SOLWebTriggerType.BUTTON
            -> {
                analyticsEvent.metadata["click_type"] = event.type.value
                analyticsEvent.metadata["click_info"] = (event.payload)

                analyticsEvent.metadata["click_url"] = "none"
                analyticsEvent.metadata["click_full_url"] = "none"
            }
            else -> { }
        }

        submitEvent(analyticsEvent)
    }

    fun trackPushIntent(intent: Intent, action: SOLAnalyticsEventType) {
        // Dumping the extras is best-effort; any exception it throws is swallowed so that tracking
        // still goes ahead.
        try {
            intent.extras?.let { extras ->
                GarladorLogger.logDebug("Garlador-Analytics", "intent extras:")
                GarladorLogger.logDebug("Garlador-Analytics", formatBundle(extras, 0))
                GarladorLogger.logDebug("Garlador-Analytics", "------------------------------------------------------")
            }
        } catch (e: Exception) {
            //nothing
        }

        // Order matters: firstOrNull picks the OneSignal parser over the FCM parser when both
        // accept the intent.
        val parsers = arrayListOf(
            OneSignalPushParser(),
            FcmPushParser()
        )

        // has parsers for intent
        val intentParser = parsers.firstOrNull { it.isSupported(intent) }
        // First path: the parser whose isSupported accepts the intent resolves it with
        // resolveFallback, and the result is reported with the caller's action and messageId in
        // both id positions.
        val intentData = intentParser?.resolveFallback(intent)
        if (intentData != null) {
            submitEvent(
                SOLRestRequestAnalyticsEvent(
                    intentData.messageId,
                    action,
                    SOLAnalyticsContentType.PUSH,
                    intentData.contentId,
                    intentData.subscriberId,
                    intentData.promotionId,
                    intentData.messageId
                )
            )
        }

        // has parsers for open channel
        val openChannelParser = parsers.firstOrNull { it.canHandle(context, intent) }
        // Second path, independent of the first: canHandle also receives the context, and the
        // event is always CLICK whatever action was passed in. One intent can therefore yield two
        // events, one, or none.
        val openChannelData = openChannelParser?.resolveIntent(intent)
        if (openChannelData != null) {
            submitEvent(
                SOLRestRequestAnalyticsEvent(
                    openChannelData.messageId,
                    SOLAnalyticsEventType.CLICK,
                    SOLAnalyticsContentType.PUSH,
                    openChannelData.contentId,
                    openChannelData.subscriberId,
                    openChannelData.promotionId,
                    openChannelData.messageId
                )
            )
        }
    }

    /**
     * Returns at once; the send happens later on the executor thread, and failures there are only
     * logged.
     */
    private fun submitEvent(event: SOLRestRequestAnalyticsEvent) {
        executor.value.execute {
            sendEvent(
                metadata = event,
                sender = this
            )
        }
    }

    companion object {
        fun createReporter(mobileApi: IMobileApi) = ApiHolder(mobileApi)
        fun newExecutor() = Executors.newSingleThreadExecutor()
        fun sendEvent(
            metadata: IAnalyticsEventMetadata,
            sender: AnalyticsEventSender
        ){
            try {
                GarladorLogger.logDebug("Garlador-Analytics", "sending analytics event: ${metadata.operationCode}")
                // Reading reporter.value here creates the ApiHolder the first time an event is
                // sent.
                val api = sender.reporter.value.mobileApi
                api.reportEvent(metadata)
            } catch (e: Exception) {
                GarladorLogger.logDebug("Garlador-Analytics", "can't sending analytics event: $e")
            }
        }
    }

}
