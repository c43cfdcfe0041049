package com.elvivik.socialcloud.sdk.chat.domain.marker.message

import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageReadUsersApi
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageReadUsersRequest
import com.elvivik.socialcloud.sdk.core.data.user.UserQueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserRemoteDataStore
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.MessageReadUsersQueryDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * A page of a message's readers with their users: the page names the users by id, so they are
 * fetched and cached before the page is handed on (a page without users skips the fetch).
 */
internal class MessageReadUsersComposerUseCase {

    fun execute(request: MessageReadUsersRequest): Single<MessageReadUsersQueryDto> {
        return AmityHttpClient.get(MessageReadUsersApi::class)
            .flatMap { api ->
                api.getReadUsers(
                    request.messageId,
                    request.memberships.map { it.apiKey }.ifEmpty { null },
                    request.limit,
                    request.token
                )
            }
            .flatMap { dto -> cacheUsers(dto.userIds).andThen(Single.just(dto)) }
    }

    companion object {
        fun cacheUsers(userIds: List<String>): Completable {
            if (userIds.isEmpty()) return Completable.complete()
            return UserRemoteDataStore().getUserByIds(userIds)
                .flatMapCompletable { UserQueryPersister().persist(it) }
        }
    }
}
