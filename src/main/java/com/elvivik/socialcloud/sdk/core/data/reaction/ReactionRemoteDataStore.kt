/*
 * Sends reaction requests to the server through the ReactionApi obtained from AmityHttpClient and
 * returns each response as an RxJava Single. For adding and removing, the request body is wrapped
 * in a callable, so it is built only on subscription and then chained into the API call. Querying
 * passes the filters straight to queryReactions. Nothing is stored locally here.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionAddedDto
import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionRemovedDto
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.AddReactionRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveReactionRequest
import io.reactivex.rxjava3.core.Single

internal class ReactionRemoteDataStore {

    fun addReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String
    ): Single<ReactionAddedDto> {
        // The trailing argument is set only for MESSAGE references and is null for every other
        // type; all three calls in this class use the same rule.
        return Single.fromCallable {
            AddReactionRequest(
                referenceType.value,
                referenceId,
                reactionName,
                if (referenceType == AmityReactionReferenceType.MESSAGE) 5 else null
            )
        }.flatMap { request ->
            AmityHttpClient.get(ReactionApi::class).flatMap { api -> api.addReaction(request) }
        }
    }

    fun removeReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String
    ): Single<ReactionRemovedDto> {
        return Single.fromCallable {
            RemoveReactionRequest(
                referenceType.value,
                referenceId,
                reactionName,
                if (referenceType == AmityReactionReferenceType.MESSAGE) 5 else null
            )
        }.flatMap { request ->
            AmityHttpClient.get(ReactionApi::class).flatMap { api -> api.removeReaction(request) }
        }
    }

    fun getReactions(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String? = null,
        limit: Int? = null,
        token: String? = null,
    ): Single<EkoReactionAndUserListDto> {
        // An empty name is treated like null, so both "" and null give a query with no name
        // filter, while a name such as "like" is passed as is.
        val actualReactionName = when {
            reactionName.isNullOrEmpty() -> null
            else -> reactionName
        }

        // The limit and token are passed through unchanged, including when they are null.
        return AmityHttpClient.get(ReactionApi::class).flatMap { api ->
            api.queryReactions(
                referenceType.value,
                referenceId,
                actualReactionName,
                if (referenceType == AmityReactionReferenceType.MESSAGE) 5 else null,
                limit,
                token
            )
        }
    }
}
