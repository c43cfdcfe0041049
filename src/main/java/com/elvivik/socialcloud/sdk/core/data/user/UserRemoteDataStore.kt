/*
 * Wraps each UserApi call in a Single. Each method first obtains the API client from
 * AmityHttpClient, then flatMaps into the call, so no request is made until the Single is
 * subscribed and the client is available. Responses come back as raw DTOs or JSON, and nothing
 * here writes to the local database.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.model.core.user.UserUpdateOption
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.UserUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class UserRemoteDataStore {

    fun flagUser(userId: String): Single<EkoUserListDto> {
        return AmityHttpClient.get(UserApi::class)
                .flatMap { it.flagUser(userId) }
    }

    fun getUser(userId: String): Single<EkoUserListDto> {
        return AmityHttpClient.get(UserApi::class)
                .flatMap { it.getUser(userId) }
    }

    fun getUserByIds(userIds: List<String>): Single<EkoUserListDto> {
        return AmityHttpClient.get(UserApi::class)
                .flatMap { it.getUserByIds(userIds) }
    }

    fun getUsers(keyword: String?, sortBy: String?, limit: Int?, token: String?): Single<EkoUserListDto> {
        return AmityHttpClient.get(UserApi::class)
                .flatMap { it.queryUsers(keyword ?: "", sortBy, limit, token) }
    }

    /**
     * Returns the raw JsonObject rather than a user list, so the result has to be read from the
     * JSON by the caller.
     */
    fun isFlaggedByMe(userId: String): Single<JsonObject> {
        return AmityHttpClient.get(UserApi::class)
                .flatMap { it.isFlaggedByMe(userId) }
    }

    fun unflagUser(userId: String): Single<EkoUserListDto> {
        return AmityHttpClient.get(UserApi::class)
                .flatMap { it.unflagUser(userId) }
    }

    fun updateUser(userId: String, option: UserUpdateOption): Single<EkoUserListDto> {
        // The request is built as soon as updateUser is called, copying the option's fields, but
        // the network call waits for subscription.
        val request = UserUpdateRequest(
            userId = userId,
            displayName = option.displayName,
            roles = option.roles,
            metadata = option.metadata,
            avatarFileId = option.avatarFileId,
            avatarCustomUrl = option.avatarCustomUrl,
            description = option.description)
        return AmityHttpClient.get(UserApi::class)
            .flatMap { it.updateUser(request) }
    }
}
