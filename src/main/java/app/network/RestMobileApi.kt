/*
 * Sends SDK metadata to the REST endpoints in IEndpoints as Gson JSON trees and returns the typed
 * responses. emitEvent, login and reportEvent go through executeWithRetry, which keeps retrying
 * unsuccessful or failed calls. sendHeartBeat runs its call once. Each method wraps any exception,
 * including the failure exceptions it throws itself, in a RuntimeException. All calls are
 * synchronous and can block the calling thread for about three minutes of retry sleeps (12 × 15 s
 * = 180 s).
 */
package app.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garlador.sdk.events.metadata.IEmitEventMetadata
import com.garlador.sdk.events.metadata.ILoginMetadata
import com.garlador.sdk.exception.EmitEventFailedException
import com.garlador.sdk.exception.LoginFailedException
import com.garlador.sdk.internal.events.metadata.IAnalyticsEventMetadata
import com.garlador.sdk.internal.events.metadata.IHeartbeatEventMetadata
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestAnalyticsEvent
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestHeartbeatEvent
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestLogin
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestTransaction
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseLogin
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseTransaction
import com.garlador.sdk.internal.services.network_restfull.IEndpoints
import com.garlador.sdk.internal.services.network_restfull.IMobileApi
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestAnalyticsEventAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestHeartbeatEventAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestLoginAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestTransactionAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestResponseTransactionAdapter
import response.ConvertedResponseBody
import retrofit2.Call
import retrofit2.Response

internal class RestMobileApi(val api: IEndpoints): IMobileApi {

    companion object {
        @JvmField
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(SOLRestRequestLogin::class.java, SOLRestRequestLoginAdapter())
            .registerTypeAdapter(SOLRestRequestTransaction::class.java, SOLRestRequestTransactionAdapter())
            .registerTypeAdapter(SOLRestRequestAnalyticsEvent::class.java, SOLRestRequestAnalyticsEventAdapter())
            .registerTypeAdapter(SOLRestRequestHeartbeatEvent::class.java, SOLRestRequestHeartbeatEventAdapter())
            .registerTypeAdapter(SOLRestResponseTransaction::class.java, SOLRestResponseTransactionAdapter())
            .create()
    }

    /**
     * Executes a clone of the call and, while it is not successful, re-executes fresh clones of it
     * up to 12 more times, 15 seconds apart. If no response was ever received, a 499 error response is returned.
     *
     * @param inCall The original call to be executed.
     * @return The Retrofit response.  This can be successful or failure (as reported by `Response#isSuccessful()`).
     */
    fun executeWithRetry(inCall: Call<*>): Response<*> {
        // Each attempt runs on a fresh clone, because a Retrofit Call can be executed only once;
        // inCall itself is never executed.
        val call = inCall.clone()
        // Any exception on the first attempt, such as a network error, becomes null so that the
        // retry loop runs.
        var response: Response<*>? = try {
            call.clone().execute()
        } catch (clientEx: Exception) {
            null
        }
        var retryCount = 0
        // At most 13 attempts in all: for example, a server that always answers 500 is called
        // once, then 12 more times, and the last 500 response is returned.
        while ((response == null || !response.isSuccessful) && retryCount < 12) {
            try {
                // The sleep comes before every retry, so even the first retry waits 15 seconds.
                Thread.sleep(15000)
                response = call.clone().execute()
            } catch (ie: InterruptedException) {
                // Restores the interrupt flag and stops retrying, returning whatever response was
                // last received, or the 499 fallback.
                Thread.currentThread().interrupt()
                break
            } catch (e: Exception) {
            } finally {
                // Counted in finally, so attempts that threw still use up a retry.
                ++retryCount
            }
        }
        // When every attempt threw, a synthetic 499 error is returned; its isSuccessful is false,
        // so callers take their failure path.
        return response
            ?: Response.error<Any>(499, ConvertedResponseBody())
    }

    override fun emitEvent(metadata: IEmitEventMetadata): SOLRestResponseTransaction {

        try {
            // The metadata is converted to a JSON tree before the endpoint call is built.
            val response = executeWithRetry(api.emitEvent(gson.toJsonTree(metadata)))

            if(!response.isSuccessful) {
                // The message comes from the error body and may be null.
                throw EmitEventFailedException(response.errorBody()?.string())
            }

            // A null or differently typed body makes this cast throw, and that is wrapped like any
            // other failure.
            return response.body() as SOLRestResponseTransaction
        } catch (e: Exception) {
            // Callers always receive a RuntimeException, whose cause is the original exception.
            throw RuntimeException(e)
        }


    }

    override fun login(user: ILoginMetadata): SOLRestResponseLogin {
        try {

            // Same flow as emitEvent, but with login metadata and LoginFailedException on an
            // unsuccessful response.
            val response = executeWithRetry(api.login(gson.toJsonTree(user)))

            if(!response.isSuccessful) {
                throw LoginFailedException(response.errorBody()?.string())
            }

            return response.body() as SOLRestResponseLogin
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }


    override fun reportEvent(event: IAnalyticsEventMetadata) {
        try {

            // The final response is discarded, so a report that stays unsuccessful after all
            // retries does not throw.
            executeWithRetry(api.reportEvent(gson.toJsonTree(event)))

        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun sendHeartBeat(request: IHeartbeatEventMetadata) {
        try {

            // Runs once with no retry; the response is not checked, so only exceptions thrown by
            // the call reach the wrapper.
            api.sendHeartBeat(gson.toJsonTree(request)).execute()

        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
