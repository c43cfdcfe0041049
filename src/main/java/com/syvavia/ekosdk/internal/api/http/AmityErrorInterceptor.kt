package com.syvavia.ekosdk.internal.api.http

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the authenticated HTTP client: turns the server's session errors into
 * session events while a session is established (or its token is being renewed). A global ban ends
 * the session (TerminationCodeReceive); any other 401 means the access token is no longer accepted
 * (TokenExpire, which starts a token renewal). The response goes on to the caller unchanged.
 */
internal class AmityErrorInterceptor(
    private val sessionStateEventBus: SessionStateEventBus
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code != 401 && response.code != 403) return response
        val state = sessionStateEventBus.getCurrentEvent()
        if (state != SessionState.Established && state != SessionState.TokenExpired) return response
        // The body is peeked, so the caller can still read it.
        val body = try {
            response.peekBody(MAX_ERROR_BODY).string()
        } catch (e: Exception) {
            null
        }
        val json = try {
            body?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        }
        val code = json?.get("code")?.takeIf { it.isJsonPrimitive }?.asInt
        val message = json?.get("message")?.takeIf { it.isJsonPrimitive }?.asString
        if (code == AmityError.USER_IS_GLOBAL_BANNED.code) {
            CoreClient.appEventBus.publish(
                AppEvent.TerminationCodeReceive(AmityException.create(message, null, AmityError.USER_IS_GLOBAL_BANNED))
            )
        } else if (response.code == 401 && state == SessionState.Established) {
            CoreClient.appEventBus.publish(AppEvent.TokenExpire)
        }
        return response
    }

    private companion object {
        const val MAX_ERROR_BODY = 64L * 1024
    }
}
