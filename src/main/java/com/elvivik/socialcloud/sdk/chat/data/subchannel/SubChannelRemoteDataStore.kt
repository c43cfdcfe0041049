/*
 * Wraps the sub-channel REST endpoints. Each method gets a SubChannelApi instance from
 * AmityHttpClient as a Single and flatMaps it into the matching endpoint call. The endpoint is
 * called only after that Single emits, and a failure to get the client becomes the returned
 * Single's error. The class holds no state, so its methods can be called in any order.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.SubChannelListDto
import com.syvavia.ekosdk.internal.api.dto.SubChannelQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.SubChannelCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.SubChannelUpdateRequest
import io.reactivex.rxjava3.core.Single

internal class SubChannelRemoteDataStore {

    fun createSubChannel(
        channelId: String,
        name: String
    ): Single<SubChannelListDto> {
        // The request body is built when this method is called, before anyone subscribes.
        val request = SubChannelCreateRequest(channelId, name)
        return AmityHttpClient.get(SubChannelApi::class)
            .flatMap {
                it.createSubChannel(request)
            }
    }

    fun deleteSubChannel(
        subChannelId: String,
        hardDelete: Boolean
    ): Single<SubChannelListDto> {
        return AmityHttpClient.get(SubChannelApi::class)
            .flatMap {
                it.deleteSubChannel(subChannelId, hardDelete)
            }
    }

    fun fetchSubChannel(
        subChannelId: String
    ): Single<SubChannelListDto> {
        return AmityHttpClient.get(SubChannelApi::class)
            .flatMap {
                it.getSubChannel(subChannelId)
            }
    }

    /**
     * isDeleted defaults to null, and options provides the page limit and token. In the API call,
     * isDeleted comes before excludeMainSubChannel, which is the reverse of this method's
     * parameter order.
     */
    fun querySubChannels(
        internalChannelId: String,
        excludeMainSubChannel: Boolean,
        isDeleted: Boolean? = null,
        options: QueryOptionsRequestParams
    ): Single<SubChannelQueryDto> {
        return AmityHttpClient.get(SubChannelApi::class)
            .flatMap {
                it.querySubChannels(
                    internalChannelId,
                    isDeleted,
                    excludeMainSubChannel,
                    options.limit,
                    options.token
                )
            }
    }

    fun updateSubChannel(
        subChannelId: String,
        name: String
    ): Single<SubChannelListDto> {
        // Only the name goes into the body, and the id is passed as a separate argument.
        val request = SubChannelUpdateRequest(name)
        return AmityHttpClient.get(SubChannelApi::class)
            .flatMap {
                it.updateSubChannel(subChannelId, request)
            }
    }
}
