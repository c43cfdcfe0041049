/*
 * Sends poll operations to the server. Each method builds its request, gets the PollApi client
 * from AmityHttpClient as a Single and flatMaps into the matching endpoint. Creation first
 * converts the typed answers into a JSON array. Closing is sent as a status update to CLOSED
 * through the update endpoint, not a dedicated one. Results come back as raw DTOs for the caller
 * to map or persist.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPollAnswer
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EkoPollQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.PollCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollVoteRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class PollRemoteDataStore {
    fun createPoll(
        question: String,
        answers: List<AmityPollAnswer.Data>,
        answerType: String,
        closedIn: Long?
    ): Single<EkoPollQueryDto> {
        // The answers are serialized here because the request carries them as a JsonArray, not as
        // typed objects.
        val createRequest = PollCreateRequest(
            question = question,
            answers = convertAnswersToJsonArray(answers),
            answerType = answerType,
            closedIn = closedIn,
        )
        // No request is sent until the returned Single is subscribed to, and both client lookup
        // errors and HTTP errors reach the caller through it.
        return AmityHttpClient.get(PollApi::class)
            .flatMap { api -> api.createPoll(createRequest) }
    }

    fun deletePoll(pollId: String): Single<EkoDeletionDto> {
        return AmityHttpClient.get(PollApi::class)
            .flatMap { api -> api.deletePoll(pollId) }
    }

    fun closePoll(pollId: String): Single<EkoPollQueryDto> {
        val updateRequest = PollUpdateRequest(
            status = AmityPoll.Status.CLOSED.value,
        )
        return AmityHttpClient.get(PollApi::class)
            .flatMap { api -> api.updatePoll(pollId, updateRequest) }

    }

    fun vote(pollId: String, answerIds: List<String>): Single<EkoPollQueryDto> {
        val voteRequest = PollVoteRequest(
            answerIds = answerIds
        )
        return AmityHttpClient.get(PollApi::class)
            .flatMap { api -> api.votePoll(pollId, voteRequest) }
    }

    /**
     * Each answer becomes {"dataType": ..., "data": ...} (the same two fields the server returns on
     * a poll answer); an UNKNOWN answer carries no data.
     */
    private fun convertAnswersToJsonArray(answers: List<AmityPollAnswer.Data>): JsonArray {
        val array = JsonArray()
        answers.forEach { answer ->
            val json = JsonObject()
            json.addProperty("dataType", answer.apiKey)
            // For example, a TEXT answer "Yes" becomes {"dataType": <its apiKey>, "data": "Yes"}.
            if (answer is AmityPollAnswer.Data.TEXT) {
                json.addProperty("data", answer.data)
            }
            array.add(json)
        }
        return array
    }
}
