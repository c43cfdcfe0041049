/*
 * Declares the Retrofit endpoints for reactions: adding one by POST, listing them page by page by
 * GET, and removing one by DELETE with a JSON body. Each call returns an RxJava Single that emits
 * the parsed response once or signals the error.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionAddedDto
import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionRemovedDto
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.AddReactionRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveReactionRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface ReactionApi {
    @POST(value = "api/v2/reactions")
    fun addReaction(@Body addReactionRequest: AddReactionRequest)
            : Single<ReactionAddedDto>

    /**
     * Retrofit leaves out any query parameter whose value is null, so only referenceType and
     * referenceId are always sent. The token argument selects a later page.
     */
    @GET(value = "api/v3/reactions")
    fun queryReactions(
        @Query(value = "referenceType") referenceType: String,
        @Query(value = "referenceId") referenceId: String,
        @Query(value = "reactionName") reactionName: String? = null,
        @Query(value = "referenceVersion") referenceVersion: Int? = null,
        @Query(
            value = "options[limit]",
            encoded = true
        ) limit: Int? = null,
        @Query(
            value = "options[token]",
            encoded = true
        ) token: String? = null
    ): Single<EkoReactionAndUserListDto>

    @HTTP(method = "DELETE", path = "api/v2/reactions", hasBody = true)
    fun removeReaction(@Body removeReactionRequest: RemoveReactionRequest): Single<ReactionRemovedDto>
}
