/*
 * Each method first waits for the HTTP client's Single of MessageFlagApi, then sends its request.
 * An error from either step reaches the subscriber. Nothing is stored here, so the caller must
 * persist the returned message payloads.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.flag

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class MessageFlagRemoteDataStore {

    fun flagMessage(messageId: String): Single<MessageQueryDto> =
        AmityHttpClient.get(MessageFlagApi::class).flatMap { it.flagMessage(messageId) }

    fun unflagMessage(messageId: String): Single<MessageQueryDto> =
        AmityHttpClient.get(MessageFlagApi::class).flatMap { it.unflagMessage(messageId) }

    fun isFlaggedByMe(messageId: String): Single<JsonObject> =
        AmityHttpClient.get(MessageFlagApi::class).flatMap { it.isFlaggedByMe(messageId) }
}
