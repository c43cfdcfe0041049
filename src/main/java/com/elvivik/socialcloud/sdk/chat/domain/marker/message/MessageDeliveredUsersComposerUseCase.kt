/*
 * Fetches one page of a message's delivered users, then caches the users it names through
 * MessageReadUsersComposerUseCase.cacheUsers before emitting the page. If that user fetch fails,
 * the whole Single fails.
 */
package com.elvivik.socialcloud.sdk.chat.domain.marker.message

import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageDeliveredUsersRequest
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageReadUsersApi
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.MessageDeliveredUsersQueryDto
import io.reactivex.rxjava3.core.Single

/** As MessageReadUsersComposerUseCase, for the users a message was delivered to. */
internal class MessageDeliveredUsersComposerUseCase {

    fun execute(request: MessageDeliveredUsersRequest): Single<MessageDeliveredUsersQueryDto> {
        // Membership filters are sent as their apiKey values, and an empty filter list is sent as
        // null. Limit and token pass through unchanged for paging.
        return AmityHttpClient.get(MessageReadUsersApi::class)
            .flatMap { api ->
                api.getDeliveredUsers(
                    request.messageId,
                    request.memberships.map { it.apiKey }.ifEmpty { null },
                    request.limit,
                    request.token
                )
            }
            .flatMap { dto ->
                MessageReadUsersComposerUseCase.cacheUsers(dto.userIds).andThen(Single.just(dto))
            }
    }
}
