/*
 * Channel creation, lookup, membership, search and update calls go to the remote channel API.
 * Every method asks AmityHttpClient for a ChannelApi as a Single and flatMaps into one endpoint
 * call, so the request runs only once that client Single emits and each result arrives as a
 * Single<ChannelQueryDto>. The class holds no state of its own, so calls need no set order. In
 * createChannel, createConversationChannel and queryChannels, empty lists and tags are turned into
 * null before they reach the request.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateConversationWithUserIdsRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

internal class ChannelRemoteDataStore {

    /**
     * Builds the request body when called, before subscription. The type is sent as
     * creationType.apiKey. An empty tags or userIds value becomes null, so userIds = emptyList()
     * is passed the same as no userIds at all.
     */
    fun createChannel(
        creationType: AmityChannel.Type,
        displayName: String? = null,
        avatarFileId: String? = null,
        metadata: JsonObject? = null,
        tags: AmityTags? = null,
        userIds: List<String>? = null,
        isPublic: Boolean? = null
    ): Single<ChannelQueryDto> {

        val channel = CreateChannelRequest(
            type = creationType.apiKey,
            displayName = displayName,
            tags = if (tags.isNullOrEmpty()) null else tags,
            avatarFileId = avatarFileId,
            metadata = metadata,
            isPublic = isPublic,
            userIds = if (userIds.isNullOrEmpty()) null else userIds,
        )

        // The one CreateChannelRequest built above is captured here and sent inside the flatMap.
        return AmityHttpClient.get(ChannelApi::class).flatMap { api ->

            api.createChannel(channel)
        }
    }

    /**
     * Unlike createChannel, there is no type or isPublic parameter; the conversation request
     * carries only these five values.
     */
    fun createConversationChannel(
        displayName: String? = null,
        avatarFileId: String? = null,
        metadata: JsonObject? = null,
        tags: AmityTags? = null,
        userIds: List<String>? = null
    ): Single<ChannelQueryDto> {

        // The request keeps its default isDistinct = true (the same members reuse one
        // conversation). Empty user ids and tags are nulled, as in createChannel.
        val conversation = CreateConversationWithUserIdsRequest(
            displayName = displayName,
            avatarFileId = avatarFileId,
            userIds = if (userIds.isNullOrEmpty()) null else userIds,
            tags = if (tags.isNullOrEmpty()) null else tags,
            metadata = metadata
        )

        return AmityHttpClient.get(ChannelApi::class).flatMap { api ->

            api.createConversationChannel(conversation)
        }
    }

    /**
     * Fetches one channel by id.
     */
    fun getChannel(
        channelId: String
    ): Single<ChannelQueryDto> {

        return AmityHttpClient.get(ChannelApi::class).flatMap {

            it.getChannel(
                channelId = channelId
            )
        }
    }

    /**
     * The default empty list is passed to the API unchanged; it is not turned into null as in
     * queryChannels.
     */
    fun getChannels(
        channelIds: List<String> = emptyList()
    ): Single<ChannelQueryDto> {

        return AmityHttpClient.get(ChannelApi::class).flatMap {

            it.getChannels(
                channelIds = channelIds
            )
        }
    }

    /**
     * Joining and leaving both resolve to a ChannelQueryDto, the same result type as the queries.
     */
    fun joinChannel(
        channelId: String
    ): Single<ChannelQueryDto> {

        return AmityHttpClient.get(ChannelApi::class).flatMap {
            it.joinChannel(channelId = channelId)
        }

    }

    fun leaveChannel(
        channelId: String
    ): Single<ChannelQueryDto> {

        return AmityHttpClient.get(ChannelApi::class).flatMap {

            it.leaveChannel(
                channelId = channelId
            )
        }
    }

    /**
     * Paging comes from options: options.limit becomes limit and options.token becomes nextPage.
     * sortBy is sent as orderBy. filter and isDeleted pass through as given, null included, while
     * empty types and tag lists become null.
     */
    fun queryChannels(
        types: List<String>? = null,
        filter: String? = null,
        includingTags: List<String>? = null,
        excludingTags: List<String>? = null,
        isDeleted: Boolean? = null,
        sortBy: String? = null,
        options: QueryOptionsRequestParams
    ): Single<ChannelQueryDto> {

        return AmityHttpClient.get(ChannelApi::class).flatMap {
            it.queryChannels(
                includingTags = if (includingTags.isNullOrEmpty()) null else includingTags,
                excludingTags = if (excludingTags.isNullOrEmpty()) null else excludingTags,
                types = if (types.isNullOrEmpty()) null else types,
                filter = filter,
                orderBy = sortBy,
                isDeleted = isDeleted,
                limit = options.limit,
                nextPage = options.token
            )
        }
    }

    /**
     * Tags are passed as given here, so an empty AmityTags reaches the request instead of becoming
     * null as in createChannel.
     */
    fun updateChannel(
        channelId: String,
        displayName: String? = null,
        avatarFileId: String? = null,
        metadata: JsonObject? = null,
        tags: AmityTags? = null
    ): Single<ChannelQueryDto> {

        val channel = ChannelUpdateRequest(
            channelId = channelId,
            displayName = displayName,
            tags = tags,
            metadata = metadata,
            avatarFileId = avatarFileId
        )

        // The channelId goes both in the call argument and inside the request body.
        return AmityHttpClient.get(ChannelApi::class).flatMap { api ->
            api.updateChannel(channelId, channel)
        }
    }
}
