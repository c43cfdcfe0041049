/*
 * Retrofit interface for the poll REST endpoints, where each call yields a Single that emits one
 * decoded response or an error. Create, update and vote all return the same poll query payload,
 * while delete returns only a deletion result.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EkoPollQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.PollCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollVoteRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PollApi {

    @POST("api/v3/polls")
    fun createPoll(
        @Body request: PollCreateRequest
    ): Single<EkoPollQueryDto>

    @DELETE("api/v3/polls/{pollId}")
    fun deletePoll(
        @Path("pollId") pollId: String? = null,
    ): Single<EkoDeletionDto>

    @PUT("api/v3/polls/{pollId}")
    fun updatePoll(
        @Path("pollId") pollId: String? = null,
        @Body request: PollUpdateRequest
    ): Single<EkoPollQueryDto>

    @POST("api/v3/polls/{pollId}/votes")
    fun votePoll(
        @Path("pollId") pollId: String? = null,
        @Body request: PollVoteRequest
    ): Single<EkoPollQueryDto>
}
