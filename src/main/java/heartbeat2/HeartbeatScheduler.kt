/*
 * Sends heartbeat pings to the mobile API, using the current credentials from the repository.
 * start cancels any running schedule. Then, if credentials exist, it runs sendPing on one
 * background thread, first after 100 ms and afterwards with the credentials' heartbeatInterval in
 * milliseconds between the end of one ping and the start of the next. Credentials are read once
 * per start, so later changes take effect only when start is called again. A heartbeatInterval of
 * zero or less makes scheduleWithFixedDelay throw.
 */
package heartbeat2

import app.wiring.ApiGateway
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestHeartbeatEvent
import com.garlador.sdk.internal.services.network_restfull.IMobileApi
import com.garlador.sdk.internal.services.repository.CredentialMetadata
import com.garlador.sdk.internal.services.repository.ICredentialsRepository
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import app.util2.GarladorLogger

internal class HeartbeatScheduler(
    mobileApi: IMobileApi,
    val repository: ICredentialsRepository
) {
    private val reporter = ApiGateway(mobileApi)
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var heartbeatFuture: ScheduledFuture<*>? = null

    fun start() {
        // cancel(false) lets a ping already in progress finish; repeated start calls replace the
        // old schedule rather than adding a second one.
        heartbeatFuture?.cancel(false)
        heartbeatFuture = null

        val current = repository.getCurrent()
        // With no current credentials nothing is scheduled and heartbeatFuture stays null.
        if(current!=null) {
            heartbeatFuture = scheduler.scheduleWithFixedDelay(
                { sendPing(this, current) },
                100, current.heartbeatInterval, TimeUnit.MILLISECONDS)
        }
    }

    companion object {
        fun sendPing(
            sender: HeartbeatScheduler,
            metadata: CredentialMetadata
        ){
            // The catch matters: an exception escaping a fixed-delay task would suppress every
            // later run of that schedule.
            try {
                GarladorLogger.logDebug("Garlador-Heartbeat", "sending heartbeat ping")
                val api = sender.reporter.mobileApi
                // Null credential fields are sent as empty strings.
                api.sendHeartBeat(
                    SOLRestRequestHeartbeatEvent(
                        metadata.brand ?: "",
                        metadata.branch ?: "",
                        metadata.memberId ?: "",
                        metadata.keyType ?: "",
                        metadata.keyValue ?: ""
                    )
                )
            } catch (e: Exception) {
                GarladorLogger.logError("Garlador-Heartbeat", "can't send heartbeat: $e")
            }
        }
    }

}
