/*
 * Wraps the message HTTP API. Each method gets MessageApi from AmityHttpClient and flatMaps into a
 * single call, so the request is made only after get emits. Every method yields a MessageQueryDto,
 * the same type that MessageQueryPersister.persist saves.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.session.SessionError
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageUpdateDataRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class MessageRemoteDataStore {

    fun queryMessages(subChannelId: String, filterByParentId: Boolean? = null, parentId: String? = null, isDeleted: Boolean? = null, includingTags: AmityTags? = null, excludingTags: AmityTags? = null, dataType: String? = null, aroundMessageId: String? = null, limit: Int? = null, sortBy: String? = null, token: String? = null): Single<MessageQueryDto> {
        // Example: token "t", aroundMessageId "m" and sortBy "s" send only token "t", with no
        // around id and no sort order. This happens because sortBy is dropped whenever
        // aroundMessageId is non-null, even when the token has already discarded that id.
        return AmityHttpClient.get(MessageApi::class)
                .flatMap {
                    // a page token overrides aroundMessageId, and aroundMessageId overrides sortBy
                    it.queryMessages(subChannelId, filterByParentId, parentId, isDeleted, includingTags, excludingTags, dataType, if (token != null) null else aroundMessageId, limit = limit, sortBy = if (aroundMessageId != null) null else sortBy, token = token)
                }
    }

    fun createMessage(messageId: String, parentId: String?, subChannelId: String, fileId: String?, type: String, data: JsonObject, tags: AmityTags, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Single<MessageQueryDto> {
        // The request is built before the session check in either case, and messageId fills both
        // of its first two arguments.
        val request = CreateMessageRequest(messageId, messageId, subChannelId, parentId, fileId, type, data, tags, metadata, mentionees)
        // Only this method checks the session. Unless the state is Established, it returns an
        // error built from the current state without asking AmityHttpClient for the API.
        AmityCoreClient.getCurrentSessionState().let {
            if (it != SessionState.Established) {
                return Single.error(SessionError.fromState(it))
            }
        }

        return AmityHttpClient.get(MessageApi::class).flatMap { it.createMessage(request) }
    }

    /**
     * Fetch and delete both answer with the same MessageQueryDto shape as a query, so callers can
     * persist the result the same way.
     */
    fun getMessage(messageId: String): Single<MessageQueryDto> {
        return AmityHttpClient.get(MessageApi::class).flatMap { it.getMessage(messageId) }
    }

    fun deleteMessage(messageId: String): Single<MessageQueryDto> {
        return AmityHttpClient.get(MessageApi::class).flatMap { it.deleteMessage(messageId) }
    }

    fun updateMessage(messageId: String, data: JsonObject?, tags: AmityTags?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Single<MessageQueryDto> {
        // Null fields are passed to the request unchanged.
        val request = MessageUpdateDataRequest(data, tags, metadata, mentionees)
        return AmityHttpClient.get(MessageApi::class).flatMap { it.updateMessage(messageId, request) }
    }
}
